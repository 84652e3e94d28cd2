/*
 * Drives a fund holdings screen: a header with total amount and three return figures that can be
 * masked for privacy, a paged list of holdings, and empty or error views over that list. Data
 * flows one way. The fragment asks FundHoldSummaryModel to load through refreshData and
 * loadHoldings, and gets results back through the summary, privacy, holdList, loadingState and
 * errorMessage LiveData observed in initView. The privacy flag is shared state: the checkbox
 * writes it, and its observer persists it, broadcasts it as a FlagHolder and re-renders the
 * header. The first load waits for the first onResume, after initView has set up the observers,
 * the adapter and loadService. Most taps post an analytics event under page id 1170 before opening
 * another screen.
 */
package com.finance.oneaset.fund.holding.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpHelper
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.fund.holding.R
import com.finance.oneaset.fund.holding.adapter.FundHoldListAdapter
import com.finance.oneaset.fund.holding.databinding.HoldingHoldSummaryLayoutBinding
import com.finance.oneaset.fund.holding.entity.FundHoldBean
import com.finance.oneaset.fund.holding.entity.FundHoldingSummaryBean
import com.finance.oneaset.fund.holding.model.FundHoldSummaryModel
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates
import com.finance.oneaset.router.FundRankRouterUtil
import com.finance.oneaset.router.FundTransactionRouterUtil
import com.finance.oneaset.router.RedeemUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import app.common.DialogHelper
import dialog.NoticeHelper
import app.events.FlagHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Also acts as the click listener for the three return labels, which all route through onClick.
 */
class FundHoldSummaryFragment : BaseFinanceFragment<HoldingHoldSummaryLayoutBinding>(), View.OnClickListener {

    /**
     * Created lazily by initAdapter and kept across refreshes; it stays null until initView runs,
     * so every use goes through a safe call or a null check.
     */
    private var holdingAdapter: FundHoldListAdapter? = null
    private lateinit var mFundHoldSummaryModel: FundHoldSummaryModel
    /**
     * Row index of the last holding the user acted on. The item click and both tip callbacks set
     * it, and onActivityResult reads it back; it starts at 0.
     */
    private var selectedPosition = 0
    /**
     * Wraps portfolioRefreshLayout once initLoadService runs, and switches that area between the
     * list, the empty view and the error view.
     */
    private var loadService: LoadService<*>? = null
    /**
     * Guards onResume so that refreshData runs only on the first resume of this fragment instance;
     * later resumes do not reload.
     */
    private var firstLoad = true

    override fun createBinding(): HoldingHoldSummaryLayoutBinding {
        return HoldingHoldSummaryLayoutBinding.inflate(layoutInflater)
    }

    override fun getSensorsPageId(): Int {
        return 1170
    }

    override fun onRefreshClick(v: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4129 is handled, and it redraws just the row at selectedPosition
        // rather than the whole list.
        if (requestCode == 4129) {
            holdingAdapter?.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Registers the empty and error views over portfolioRefreshLayout and fills in their image,
     * text and button. It is called last in initView, so until then loadService is null and the
     * safe-call showCallback uses do nothing.
     */
    private fun initLoadService() {
        loadService = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build()
            .register(binding.portfolioRefreshLayout)

        // Both callbacks push the image 20 dp down from the top; dp2px converts that to pixels for
        // the current screen density.
        loadService?.setCallBack(
            EmptyCallback::class.java
        ) { context, view ->
            val btn_ok = view.findViewById<TextView>(R.id.btn_ok)!!
            val image_view = view.findViewById<ImageView>(R.id.image_view)!!
            image_view.setImageResource(R.drawable.widget_ic_no_data_ppd)
            val lp = image_view.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(
                0,
                DensityUtil.dp2px(requireContext(), 20f),
                0,
                0
            )
            image_view.layoutParams = lp
            val content = view.findViewById<TextView>(R.id.tv_empty)!!
            content.text = getString(R.string.holding_list_empty_data_tip)
            btn_ok.text = getString(R.string.holding_see_more_fund)
            // The empty view's button posts element 0006 and then opens the fund ranking screen.
            btn_ok.setOnClickListener { //点击事件
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0006")
                    .post()
                FundRankRouterUtil.jumpFundRankActivity(requireContext())
            }
        }

        loadService?.setCallBack(
            ErrorCallback::class.java
        ) { context, view ->
            val image_view = view.findViewById<ImageView>(R.id.image_view)!!
            image_view.setImageResource(R.drawable.widget_ic_error_ppd)
            val lp = image_view.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(
                0,
                DensityUtil.dp2px(requireContext(), 20f),
                0,
                0
            )
            image_view.layoutParams = lp
            val content = view.findViewById<TextView>(R.id.tv_empty)!!
            content.text = getString(R.string.base_no_network)

            val btn_ok = view.findViewById<TextView>(R.id.btn_ok)!!
            btn_ok.text = getString(R.string.holding_try_again)
            // Retry reruns the full refresh: the summary, the adapter check and the first page of
            // holdings.
            btn_ok.setOnClickListener {
                refreshData()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the model and its LiveData outlive configuration changes but
        // are shared with no other screen.
        mFundHoldSummaryModel =
            ViewModelProvider(this).get(FundHoldSummaryModel::class.java)

        // Pull-to-refresh belongs to swipeRefreshLayout. portfolioRefreshLayout only pages, and
        // load-more stays off until a loading state turns it on.
        binding.portfolioRefreshLayout.setEnableRefresh(false)
        binding.portfolioRefreshLayout.setEnableLoadMore(false)
        binding.portfolioRefreshLayout.setOnLoadMoreListener { loadHoldings() }
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }

        // 1. 首先清除 RecyclerView 的自动焦点
        binding.portfolioRecyclerView.setFocusable(false)

        // 2. 然后将焦点设置给顶部内容
        binding.topContentLayout.setFocusable(true)

        mFundHoldSummaryModel.summary.observe(this) { summary -> updateSummary(summary) }

        // Single sink for privacy changes. It stores the flag under assets_privacy, posts it as a
        // FlagHolder for onMessageEvent, syncs the checkbox, and re-renders the header from the
        // cached summary, which is skipped while that summary is null.
        mFundHoldSummaryModel.privacy.observe(this) { isPrivacy ->
            SpHelper.putObjectByKey(requireContext(), "assets_privacy", isPrivacy)
            EventBus.getDefault().post(FlagHolder(isPrivacy))
            // Setting the checkbox to the state it already has does not fire its change listener,
            // so this does not loop back into privacy.
            binding.assetsPrivacyCheckBox.isChecked = isPrivacy
            bindSummaryText(isPrivacy, mFundHoldSummaryModel.summary.value)
        }
        // Writing to privacy routes the toggle through the observer above instead of updating
        // views here.
        binding.assetsPrivacyCheckBox.setOnCheckedChangeListener { view, isChecked ->
            mFundHoldSummaryModel.privacy.value = isChecked
            SensorsDataPoster.newBuilderWithPageId(1170)
                .clickEvent()
                .elementId("0002")
                .post()
        }

        binding.earningsDetailLayout.setOnClickListener {
            // 添加明细查看
            SensorsDataPoster.newBuilderWithPageId(1170)
                .clickEvent()
                .elementId("0008")
                .post()
            // Passes the cached totalIncome, which is null if no summary has arrived yet.
            FundAllReturnDetailActivity.start(requireContext(), mFundHoldSummaryModel.summary.value?.totalIncome)
        }

        binding.transactionHistoryLayout.setOnClickListener { _ ->
            FundTransactionRouterUtil.launchFundTransactionCenterActivity(requireContext(), -1)
            // 添加交易历史查看
            SensorsDataPoster.newBuilderWithPageId(1170)
                .clickEvent()
                .elementId("0009")
                .post()
        }

        initAdapter()
        // Remembers the tapped row before opening the detail screen. fundId is force-unwrapped, so
        // a holding without one throws here.
        holdingAdapter?.setOnItemClickListener { _, data, position ->
            val bean = data as FundHoldBean
            selectedPosition = position
            SensorsDataPoster.newBuilderWithPageId(1170)
                .clickEvent()
                .elementId("0010")
                .productId(bean.fundId)
                .post()
            FundHoldDetailActivity.start(requireContext(), bean.fundId!!)
        }

        // Both tip actions look the row up again in the adapter's holdings by position and post
        // element 0011, with content 1 for the confirm tip and 0 for the processing tip.
        holdingAdapter?.onActionListener = object : FundHoldListAdapter.HoldingActionListener {
            override fun onConfirmTipClick(position: Int, url: String) {
                selectedPosition = position
                val item = holdingAdapter?.holdings?.get(selectedPosition)
                RedeemUtil.launchRedeemPurchaseOrderActivity(requireContext(), item?.orderId)
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0011")
                    .elementContent("1")
                    .productId(item?.fundId)
                    .post()
            }

            override fun onProcessingTipClick(position: Int, url: String) {
                selectedPosition = position
                val item = holdingAdapter?.holdings?.get(selectedPosition)
                FundTransactionRouterUtil.launchFundTransactionCenterActivity(requireContext(),
                    item?.fundId, item?.fundName, item?.fundIcon, 1, -1)
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0011")
                    .elementContent("0")
                    .productId(item?.fundId)
                    .post()
            }
        }

        // 设置加载状态变化监听
        mFundHoldSummaryModel.loadingState.observe(
            this
        ) { state ->
            Logger.logVerbose("loadingState $state")
            // Maps model states onto the progress window and the two refresh layouts. Refreshing
            // and loading more both show the same progress window, and each of the three finished
            // states dismisses it.
            when (state) {
                RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING, RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE -> showProgressWindow()
                // More pages remain, so the no-more flag is cleared and paging is re-enabled; the
                // next scroll to the bottom calls loadHoldings.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA -> {
                    hideLoading()
                    binding.portfolioRefreshLayout.resetNoMoreData()
                    binding.portfolioRefreshLayout.setEnableLoadMore(true)
                    binding.portfolioRefreshLayout.finishLoadMore()
                }
                // Last page reached: the footer shows its no-more state and further load-more
                // requests stop.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA -> {
                    hideLoading()
                    binding.portfolioRefreshLayout.finishLoadMoreWithNoMoreData()
                    binding.portfolioRefreshLayout.setEnableLoadMore(false)
                    binding.portfolioRefreshLayout.setNoMoreData(true)
                }
                // A refresh restarts paging from scratch, so any earlier no-more flag is cleared,
                // load-more is enabled again, and both layouts' spinners are stopped.
                RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH -> {
                    hideLoading()
                    binding.portfolioRefreshLayout.resetNoMoreData()
                    binding.portfolioRefreshLayout.finishRefresh()
                    binding.portfolioRefreshLayout.finishLoadMore()
                    binding.portfolioRefreshLayout.setEnableLoadMore(true)
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                // Stops both spinners, hides the list title and replaces the content with the
                // error view, whose button calls refreshData.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR -> {
                    binding.portfolioRefreshLayout.finishLoadMore()
                    binding.portfolioRefreshLayout.setEnableLoadMore(false)
                    binding.swipeRefreshLayout.setRefreshing(false)
                    binding.holdingListTv.setVisibility(View.GONE)
                    loadService?.showCallback(ErrorCallback::class.java)
                }
                else -> {}
            }
        }

        // 设置错误信息监听
        mFundHoldSummaryModel.errorMessage.observe(
            this
        ) { errorMsg ->
            Logger.logVerbose("errorMsg $errorMsg")
            // showErrorMessage ignores its code argument, so an empty string is passed.
            showErrorMessage("", errorMsg)
        }


        // 设置数据观察者
        mFundHoldSummaryModel.holdList.observe(this) { items ->
            updateList(items)
        }

        // All three labels share onClick, which picks the dialog text by view id.
        binding.holdingReturnsTv.setOnClickListener(this)
        binding.yesterdayReturnTv.setOnClickListener(this)
        binding.cumulativeReturnTv.setOnClickListener(this)

        binding.portfolioRefreshLayout.setEnableRefresh(false)
        binding.portfolioRefreshLayout.setOnLoadMoreListener { loadHoldings() }

        // Sets up the collapsible asset panel with two sizes, 1 dp and 48 dp, converted to pixels.
        binding.expandLayout.initExpand(
            false,
            DensityUtil.dp2px(requireContext(), 1f),
            DensityUtil.dp2px(requireContext(), 48f)
        )


        // Toggles the panel from its current state and flips the arrow to match. Element 0001 gets
        // content 1 when collapsing and 0 when expanding.
        binding.expandImage.setOnClickListener { v: View? ->
            if (binding.expandLayout.isExpand()) {
                //收起资产列表
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0001")
                    .elementContent("1")
                    .post()
                binding.expandLayout.collapse()
                binding.expandImage.setImageResource(R.drawable.holding_arrow_down)
            } else {
                //弹出资产列表
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0001")
                    .elementContent("0")
                    .post()
                binding.expandLayout.expand()
                binding.expandImage.setImageResource(R.drawable.holding_arrow_up)
            }
        }

        initLoadService()
    }


    override fun initData() {}

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Safe to call repeatedly; the adapter and layout manager are attached once per view.
        if (holdingAdapter == null) {
            holdingAdapter = FundHoldListAdapter(requireContext())
        }
        if (binding.portfolioRecyclerView.adapter !== holdingAdapter) {
            binding.portfolioRecyclerView.setAdapter(holdingAdapter)
            binding.portfolioRecyclerView.setLayoutManager(MyLinearLayoutManager(requireContext()))
        }
    }

    /**
     * Rebinds the header text for the current privacy flag and shows the unpaid-orders banner only
     * for a positive count. For example, a count of 2 shows the banner with 2 formatted into the
     * pending-payment text, while 0 hides it.
     */
    private fun updateSummary(summary: FundHoldingSummaryBean) {
        val isPrivacy = mFundHoldSummaryModel.privacy.value
        // Requires privacy to hold a value before the first summary is delivered;
        // a null there throws.
        bindSummaryText(isPrivacy!!, summary)
        if (summary.unPaidOrderCount > 0) {
            binding.toUnpaidPageLayout.visibility = View.VISIBLE
            // The listener is set again on every summary update; it posts element 0007 and then
            // opens the transaction center with -1.
            binding.toUnpaidPageLayout.setOnClickListener { v: View? ->
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0007")
                    .post()
                FundTransactionRouterUtil.launchFundTransactionCenterActivity(requireContext(), -1)
            }
            binding.unpaidTv.text =
                getString(R.string.holding_pending_payment_tip, summary.unPaidOrderCount)
        } else {
            binding.toUnpaidPageLayout.visibility = View.GONE
        }
    }

    /**
     * Hands the items to the adapter with true, then picks the state view from the adapter's
     * itemCount after the update, not from items itself. If the adapter is null, the comparison is
     * false and the success branch runs.
     */
    fun updateList(items: ArrayList<FundHoldBean>?) {
        holdingAdapter?.updateHoldings(items, true)

        if (holdingAdapter?.itemCount == 0) {
            loadService?.showCallback(
                EmptyCallback::class.java
            )
            binding.holdingListTv.setVisibility(View.GONE)
        } else {
            loadService?.showSuccess()
            binding.holdingListTv.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Requests the next page; only portfolioRefreshLayout's load-more listener calls it.
     */
    private fun loadHoldings() {
        mFundHoldSummaryModel.loadMoreHoldList(this)
    }

    /**
     * Full reload, called from the first onResume, from swipe-to-refresh and from the error view's
     * retry. The summary is requested first, then the adapter is attached if needed before the
     * first page is asked for; the results come back through holdList and loadingState.
     */
    private fun refreshData() {
        mFundHoldSummaryModel.loadSummary(this)
        initAdapter()
        mFundHoldSummaryModel.refreshHoldList(this)
    }

    /**
     * Writes the four header amounts, or the privacy symbol into all four when masked. The total
     * amount is formatted with false and the three income figures with true. A null summary leaves
     * the views untouched, which happens when privacy changes before any summary has loaded.
     */
    private fun bindSummaryText(
        isPrivacy: Boolean,
        summary: FundHoldingSummaryBean?
    ) {
        if (summary == null) return
        if (isPrivacy) {
            binding.totalAmountTv.setText(getText(R.string.privacy_symbol))
            binding.holdingReturnsValue.setText(getText(R.string.privacy_symbol))
            binding.yesterdayReturn.setText(getText(R.string.privacy_symbol))
            binding.cumulativeReturn.setText(getText(R.string.privacy_symbol))
        } else {
            binding.totalAmountTv.text = FormatUtils.formatRupiahSigned(summary.totalAmount, false)
            binding.holdingReturnsValue.text = FormatUtils.formatRupiahSigned(summary.totalHoldingIncome, true)
            binding.cumulativeReturn.text = FormatUtils.formatRupiahSigned(summary.totalIncome, true)
            binding.yesterdayReturn.text = FormatUtils.formatRupiahSigned(summary.yesterdayEarnings,true)
        }
    }

    /**
     * Thin wrappers over NoticeHelper, so the loading-state observer can show and dismiss one
     * shared progress window.
     */
    fun hideLoading() {
        NoticeHelper.dismiss()
    }

    /**
     * code is not used; only the message is shown, against the hosting activity.
     */
    fun showErrorMessage(code: String?, message: String?) {
        NoticeHelper.showMessageText(activity, message)
    }

    fun showProgressWindow() {
        NoticeHelper.showProgress()
    }


    /**
     * Receives the FlagHolder type that the privacy observer posts. With an adapter present, it
     * copies the flag into privacyMode and redraws every row; without one, it only creates and
     * attaches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(assetsPrivacyEvent: FlagHolder) {
        if (null == holdingAdapter) {
            initAdapter()
        } else {
            holdingAdapter!!.privacyMode = assetsPrivacyEvent.flag
            holdingAdapter!!.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
        // Deferring the first load to onResume means initView, the observers and loadService are
        // all in place before any data arrives.
        if (firstLoad) {
            firstLoad = false
            refreshData()
        }
    }

    /**
     * Chooses the dialog's title and tip by the tapped view id. componentContent is 0, 1 or 2 for
     * holding, yesterday and cumulative returns, and it tags every event from this dialog. For
     * example, tapping yesterdayReturnTv posts element 0003 with 1 and opens the yesterday-return
     * dialog. Any other view gets an empty title and tip, with content 0.
     */
    override fun onClick(view: View?) {
        val title: String
        val tip: String
        var componentContent: String = "0"
        when (view?.id) {
            R.id.holdingReturnsTv -> {
                title = getString(R.string.holding_holding_returns)
                tip = getString(R.string.holding_holding_return_des_tip)
                componentContent = "0"
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0003")
                    .elementContent(componentContent)
                    .post()
            }
            R.id.yesterdayReturnTv -> {
                title = getString(R.string.holding_yesterday_return_tip)
                tip = getString(R.string.holding_yestoday_return_des_tip)
                componentContent = "1"
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0003")
                    .elementContent(componentContent)
                    .post()
            }
            R.id.cumulativeReturnTv -> {
                title = getString(R.string.holding_cumulative_return)
                tip = getString(R.string.holding_cumulative_return_des_tip)
                componentContent = "2"
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0003")
                    .elementContent(componentContent)
                    .post()
            }
            else -> {
                title = ""
                tip = title
            }
        }
        // The first callback posts element 0004 through onShowEvent and the second posts 0005;
        // both reuse the componentContent picked above.
        DialogHelper.createSingleButtonDialog(
            requireContext(),
            title, tip,
            getString(R.string.ok),
            {
                onShowEvent(
                    componentContent
                )
            },
            {
                SensorsDataPoster.newBuilderWithPageId(1170)
                    .clickEvent()
                    .elementId("0005")
                    .elementContent(componentContent)
                    .post()
            },
            R.drawable.shape_bg_ff7d0f_radius_24
        )
    }


    /**
     * Posts element 0004 tagged with the label's componentContent, so the three return dialogs can
     * be told apart.
     */
    private fun onShowEvent(componentContent: String) {
        SensorsDataPoster.newBuilderWithPageId(1170)
            .clickEvent()
            .elementId("0004")
            .elementContent(componentContent)
            .post()
    }
}
