/*
 * Shows the signed-in user's asset overview: totals, yesterday's and cumulative returns, a
 * two-column grid of holdings by business type, an insurance summary and a daily income bar chart.
 * loadData fires three presenter requests, and each one reports back separately through
 * onAssetIndex, onPortfolioDetail, onIncomeTrend or onLoadError, so the three areas fill in
 * independently and in any order. A single privacy flag, persisted under "assets_privacy" and
 * spread through a FlagHolder event, masks every amount. The fragment reloads on pull-to-refresh,
 * on resume while a load is still pending, on return from the monthly report page and on several
 * EventBus events.
 */
package com.finance.oneaset.order.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.stetho.common.LogUtil
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.DisplayUtils
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.SpHelper
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.entity.ContinueOrder
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderFragmentHomePortfolioBinding
import com.finance.oneaset.order.databinding.OrderItemBusinessLayoutBinding
import com.finance.oneaset.order.entity.AssetIndexBean
import com.finance.oneaset.order.entity.IncomeTrendData
import com.finance.oneaset.order.entity.PortfolioDetailBean
import com.finance.oneaset.order.entity.PortfolioItem
import com.finance.oneaset.order.ui.view.ProfitBarChartFragment
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.router.FundHomeRouterUtil
import com.finance.oneaset.router.P2pRouterUtil
import com.finance.oneaset.router.TransactionRecordsCenterRouter
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.ItemViewBindingHolder
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as ChartValueSelectedListener
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import app.common.DialogHelper
import app.common.IncreaseTextUtil
import app.common.OperationalPopupManager
import app.events.CancelOrderEvent
import app.events.FlagHolder
import app.events.LevelFlag
import app.events.LoginEvent
import app.events.NoticeParser
import app.events.PortfolioRefreshEvent
import app.events.RefreshEvent
import app.events.UserBeanAlterEvent
import order.view.HomeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.popup.PopupHelper
import order.presenter.AssetPresenter
import app.analytics.PersonalEventTracker
import app.session.UserHelper
import java.util.ArrayList

class HomePortfolioFragment : BaseFinanceMvpFragment<AssetPresenter?, OrderFragmentHomePortfolioBinding?>(),
    HomeView, View.OnClickListener {
    private var portfolioDetail: PortfolioDetailBean? = null
    private var assetIndex: AssetIndexBean? = null
    /**
     * Fraction from 0 to 1 of the title bar background's opacity, computed by the scroll listener
     * and reapplied whenever the background is reset or the page resumes.
     */
    private var scrollAlpha = 0f
    /**
     * Mirrors the persisted "assets_privacy" flag; when true, amounts are replaced by a privacy
     * symbol everywhere.
     */
    private var privacyHidden = false
    /**
     * Income of the day shown in dayEarningsTV, taken from the newest chart day or the chart entry
     * last selected, so a later index refresh can redraw it.
     */
    private var latestIncome = 0.0
    /**
     * Starts true so the first onResume triggers a load; only a successful onAssetIndex clears it,
     * so a failed first load is retried on the next resume.
     */
    private var pendingRefresh = true
    /**
     * True while the loading placeholder icon is showing; the new-user guide is held back until
     * hideEntryIcon clears it.
     */
    private var inPreviewPage = true
    /**
     * Asset list from the latest portfolio detail, shared by reference with businessAdapter.
     */
    private var portfolioItems = ArrayList<PortfolioItem>()
    private var businessAdapter: BusinessAdapter? = null
    /**
     * Guide popup, built at most once per fragment instance and never reset to null.
     */
    private var guidePopup: PopupHelper? = null
    /**
     * Built lazily on the first resume and reattached to the scroll view on every resume.
     */
    private var scrollListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * Binds each PortfolioItem into one grid cell that shows its name, amount and yesterday's
     * earnings, and sends a click to a destination chosen by the item's type string.
     */
    inner class BusinessAdapter(
        private val mContext: Context,
        private var business: ArrayList<PortfolioItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val typeFixed = "fixed"
        private val typeFund = "fund"
        private val typeFlexible = "flexible"
        private val typeGold = "gold"
        /**
         * Separate from the fragment's own flag of the same name; only setPrivacyHidden changes
         * it, so updateBusinessList must push it before notifying.
         */
        private var privacyHidden = false

        fun getContext(): Context {
            return mContext
        }

        /**
         * Replaces the list reference only; the caller must notify the adapter afterwards.
         */
        fun setItems(business: ArrayList<PortfolioItem>) {
            this.business = business
        }

        fun setPrivacyHidden(hidden: Boolean) {
            privacyHidden = hidden
        }

        override fun getItemCount(): Int {
            return business.size
        }

        /**
         * An item with assetsStatus false shows its assetsMsg in the regular style and hides the
         * earnings line; otherwise it shows the formatted total in the medium style plus
         * yesterday's earnings. Both branches go through setPrivacyText, so a hidden state masks
         * the message too.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bindingHolder = holder as ItemViewBindingHolder<OrderItemBusinessLayoutBinding>
            val item = bindingHolder.binding
            item.businessNameTv.text = business[position].name
            val portfolioItem = business[position]
            val totalAmount = portfolioItem.totalAmount
            if (!portfolioItem.assetsStatus) {
                item.earningsTv.visibility = View.GONE
                item.amountTv.setTextAppearance(requireContext(), R.style.style_000_16)
                setPrivacyText(item.amountTv, portfolioItem.assetsMsg, privacyHidden)
            } else {
                item.earningsTv.visibility = View.VISIBLE
                item.amountTv.setTextAppearance(requireContext(), R.style.style_000_16_medium)
                setPrivacyText(item.amountTv, FormatUtils.formatRupiah(totalAmount), privacyHidden)
                setPrivacyText(
                    item.earningsTv, IncreaseTextUtil.formatEarnings(
                        mContext,
                        business[position].yesterdayEarnings
                    ), privacyHidden
                )
            }
            // The listener reads business[position] when clicked, not when bound, so it uses
            // whatever list the adapter holds at that moment.
            item.getRoot().setOnClickListener {
                val type = business[position].type
                if (type == typeFixed) {
                    startActivity(Intent(getContext(), PropertyOrderSummaryActivity::class.java))
                } else if (type == typeFund) {
                    SensorsDataPoster.create(1018).click().element("0024")
                        .post()
                    FundHomeRouterUtil.launchHoldingActivity(requireContext())
                } else if (type == typeFlexible) {
                    FlexibleManagerActivity.launch(
                        requireContext(),
                        getString(R.string.order_current_property_title_tip)
                    )
                } else if (type == typeGold) {
                    // For the gold type, navigation happens only when linkUrl is non-empty, but
                    // the analytics event is posted either way.
                    if (!TextUtils.isEmpty(business[position].linkUrl)) FinancialH5RouterUtil.launchFinancialH5Activity(
                        activity,
                        business[position].linkUrl
                    )
                    SensorsDataPoster.create(1018).element("0025").click().post()
                } else {
                    // Any type string other than the four known ones only shows a toast.
                    ToastUtil.showShortToast(getString(R.string.order_function_upgrade_version))
                }
            }
        }

        /**
         * The row is inflated without a parent, so the item root gets no layout params from the
         * RecyclerView at inflate time.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            i: Int
        ): RecyclerView.ViewHolder {
            val binding = OrderItemBusinessLayoutBinding.inflate(LayoutInflater.from(
                mContext))
            return ItemViewBindingHolder(binding)
        }
    }

    /**
     * Shows the loading icon first, which marks the page as in preview. It then offsets the title
     * bar and the property block by the status bar height, restores the saved privacy flag, and
     * wires pull-to-refresh to loadData.
     */
    override fun initView(view: View, bundle: Bundle?) {
        showEntryIcon()
        binding!!.titleLl.setPadding(
            DensityUtil.dp2px(requireContext(), 16f),
            DisplayUtils.getStatusBarHeight(requireContext()),
            DensityUtil.dp2px(requireContext(), 16f),
            0
        )
        // The status bar height is added on top of the margin already in the layout, not set in
        // its place.
        val params = binding!!.myPropertyRl.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            params.marginStart,
            params.topMargin + DisplayUtils.getStatusBarHeight(requireContext()),
            params.marginEnd,
            params.bottomMargin
        )
        // The checkbox is checked before its listener is attached, so restoring the saved state
        // does not post an event.
        privacyHidden = SpHelper.getBooleanByKey(context, "assets_privacy", false)
        binding!!.assetsRefreshSRL.setOnRefreshListener { loadData() }
        binding!!.assetsAmountCB.isChecked = privacyHidden
        // Persists the new flag and broadcasts it; the fragment applies it in its own FlagHolder
        // handler, not here.
        binding!!.assetsAmountCB.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            SpHelper.putObjectByKey(context, "assets_privacy", isChecked)
            EventBus.getDefault().post(FlagHolder(isChecked))
        }
    }

    override fun initData() {}
    override fun createPresenter(): AssetPresenter {
        return AssetPresenter(this)
    }

    override fun createBinding(): OrderFragmentHomePortfolioBinding {
        return OrderFragmentHomePortfolioBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Success path for the index request. It clears pendingRefresh, ends the refresh animation,
     * stores the bean and redraws the header. Click listeners that read assetIndex are attached
     * only after it is assigned, so those handlers can count on it being set.
     */
    override fun onAssetIndex(assetIndexBean: AssetIndexBean) {
        LogUtil.d(" showResult  inPreviewPage $inPreviewPage isResumed ${isResumed}")
        pendingRefresh = false
        // inPreviewPage is still true at this point on the first load, because hideEntryIcon runs
        // at the end of this method; the guide then gets shown from onResume.
        if (!inPreviewPage && isResumed) showNewUserGuide()
        binding!!.assetsRefreshSRL.finishRefresh()
        showContentView()
        assetIndex = assetIndexBean
        binding!!.titleLl.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.common_color_white
            )
        )
        // setBackgroundColor creates a new drawable, so the current scroll opacity is applied
        // again; for example, 0.5 gives alpha 127.
        binding!!.titleLl.background.alpha = (scrollAlpha * 255).toInt()
        updateAssetIndexView(assetIndexBean, !privacyHidden)
        // The count caps at "99+" for anything over 99, and the plural string is used for counts
        // above 1. For example, 150 shows "99+" plus the plural text, and 1 shows "1" plus the
        // singular text.
        if (assetIndexBean.unpaidOrderCount > 0) {
            SpanUtils.with(binding!!.unpaidOrderTV)
                .append(if (assetIndexBean.unpaidOrderCount > 99) "99+" else assetIndexBean.unpaidOrderCount.toString())
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff4d4f))
                .append(getString(if (assetIndexBean.unpaidOrderCount > 1) R.string.order_notice_unpaid_orders_tip_back else R.string.order_notice_unpaid_order_tip_back))
                .create()
            binding!!.toUnpaidOrderLl.visibility = View.VISIBLE
            binding!!.toUnpaidOrderLl.setOnClickListener(this)
        } else {
            binding!!.toUnpaidOrderLl.visibility = View.GONE
        }
        // The continue-lend block and its button start hidden on every index refresh;
        // onTotalAmount shows the block again only for a positive amount.
        hideSecondaryViews()
        binding!!.insuranceLl.setOnClickListener(this)
        binding!!.continueInvestRateBtn.setOnClickListener(this)
        binding!!.totalBalanceTipTV.setOnClickListener(this)
        binding!!.historyTransactionIv.setOnClickListener(this)
        // The monthly report view is looked up by id and forced non-null, so the layout must
        // contain month_annal_tv.
        binding!!.root.findViewById<View>(R.id.month_annal_tv)!!.setOnClickListener(this)
        hideEntryIcon()
    }

    /**
     * Routes clicks from the views registered in onAssetIndex. Most branches pair navigation with
     * an analytics post for page 1018.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Opens the monthly report for a result with request code 4128. onActivityResult
            // reloads on that same code, so the two values must stay equal.
            R.id.month_annal_tv -> {
                assetIndex?.apply {
                    val monthlyReportUrl = monthlyReportColumn?.getMonthlyReportUrl()
                    if (!TextUtils.isEmpty(monthlyReportUrl)) {
                        FinancialH5RouterUtil.launchFinancialH5ActivityForResult(
                            this@HomePortfolioFragment,
                            monthlyReportUrl, "", 4128
                        )
                        PersonalEventTracker.trackClick1018("0007")
                    }
                }
            }
            // Requests the matured amount; the answer arrives in onTotalAmount, which may open the
            // continue-invest list.
            R.id.continue_invest_rateBtn -> {
                presenter!!.loadTotalAmount(this)
                PersonalEventTracker.trackClick1018("0008")
            }
            R.id.total_balance_tipTV -> assetIndex?.apply {
                DialogHelper.createSingleButtonDialog(
                    activity,
                    this@HomePortfolioFragment.getString(R.string.balance),
                    maturedQaContent,
                    this@HomePortfolioFragment.getString(R.string.order_confirm)
                )
            }
            R.id.to_unpaid_order_ll -> {
                TransactionRecordsCenterRouter.launchTransactionRecordsCenterActivity(
                requireContext(), 1, 1,-1,-1)
                SensorsDataPoster.create(1018).click().element("0021")
                    .post()
            }
            R.id.history_transaction_iv -> {
                // Opens the record center on the first tab-like argument 1 when unpaid orders
                // exist, otherwise on 2. The forced unwrap relies on assetIndex being set, which
                // holds because this listener is attached in onAssetIndex.
                TransactionRecordsCenterRouter.launchTransactionRecordsCenterActivity(
                requireContext(), if (assetIndex?.unpaidOrderCount!! > 0) 1 else 2,
                    1,-1,-1)
                // Clears the unread flag locally so a later privacy redraw does not show the badge
                // again before the next index load.
                assetIndex?.isHasProcessingUnread = false
                binding!!.unreadTransactionTV.visibility = View.GONE
                SensorsDataPoster.create(1018).click().element("0020").post()
            }
            R.id.insuranceLl -> {
                FinancialH5RouterUtil.launchFinancialH5Activity(
                    requireActivity(),
                    ApiHelper.getInstance().getAppBaseUrl() + "insurance/Insurance/service", ""
                )
                SensorsDataPoster.create(1018).click().element("0022")
                    .post()
            }
        }
    }

    /**
     * Stores the detail so applyPrivacy can redraw it, rebuilds the business grid, and shows the
     * insurance block. That block shows counts when insuranceCount is positive and an empty holder
     * otherwise; it is hidden entirely when isShow is false.
     */
    override fun onPortfolioDetail(detailBean: PortfolioDetailBean) {
        showContentView()
        portfolioDetail = detailBean
        updateBusinessList(detailBean, !privacyHidden)
        val insurance = detailBean.insurance
        // With a null insurance object, the insurance views keep whatever state they had before.
        insurance?.apply {
            if (isShow) {
                binding!!.insuranceLl.visibility = View.VISIBLE
                if (insuranceCount > 0) {
                    showInsuranceInfo(true)
                    val familyCount = familyCount
                    val id = R.style.style_000_16_medium
                    SpanUtils.with(binding!!.insuranceProtectTv)
                        .append(insuranceCount.toString())
                        .setSpans(TextAppearanceSpan(context, id))
                        .append(getString(R.string.order_policy_number_tip))
                        .create()
                    SpanUtils.with(binding!!.memberInProtectTv)
                        .append(familyCount.toString())
                        .setSpans(TextAppearanceSpan(context, id))
                        .append(getString(R.string.order_family_member_count_tip))
                        .create()
                } else {
                    showInsuranceInfo(false)
                }
            } else {
                binding!!.insuranceLl.visibility = View.GONE
            }
        }
    }

    /**
     * The chart is shown only when at least one day has non-zero income. An empty list, or one
     * where every income equals 0.0, hides it.
     */
    override fun onIncomeTrend(incomeTrendData: IncomeTrendData) {
        if (incomeTrendData.dailyEarningDataList.isNotEmpty()) {
            val flag =
                incomeTrendData.dailyEarningDataList.all { it.income == 0.0 }
            if (flag) {
                setIncomeChartVisible(false)
            } else {
                setIncomeChartVisible(true)
                bindIncomeTrend(incomeTrendData)
            }
        } else {
            setIncomeChartVisible(false)
        }
    }

    /**
     * A positive amount shows the matured block with the amount and then opens the continue-invest
     * product list; zero or a negative amount hides the block and navigates nowhere.
     */
    override fun onTotalAmount(continueInvestAmount: Double) {
        if (continueInvestAmount > 0) {
            binding!!.continueLendCL.visibility = View.VISIBLE
            binding!!.maturedAmountTV.text = FormatUtils.formatRupiahSigned(continueInvestAmount, false)
        } else {
            binding!!.continueLendCL.visibility = View.GONE
        }
        // assetIndex is forced non-null here for continueInterest, so this callback must follow a
        // successful onAssetIndex.
        if (continueInvestAmount > 0) {
            P2pRouterUtil.launchP2pContinueProductList(
                requireContext(), ContinueOrder(
                    continueInvestAmount,
                    assetIndex!!.continueInterest, 0
                )
            )
        }
    }

    /**
     * Dispatches on the request tag. An index failure takes the whole page to the network error
     * state, a detail failure hides the grid and shows the empty insurance holder, and a chart
     * failure hides the chart. Unknown tags only toast the message.
     */
    override fun onLoadError(tag: String?, data: String?) {
        if ("data_from_asset_index" == tag) {
            binding!!.assetsRefreshSRL.finishRefresh(false)
            hideEntryIcon()
            showNetworkError()
            ToastUtil.showShortToast(data)
        } else if ("data_from_portfolio_detail" == tag) {
            // Passing null takes the hide branch of updateBusinessList without touching the
            // adapter.
            updateBusinessList(null, !privacyHidden)
            showInsuranceInfo(false)
        } else if ("data_from_portfolio_profit_chart" == tag) {
            binding!!.chartLl.visibility = View.GONE
        } else {
            ToastUtil.showShortToast(data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4128) {
            loadData()
        }
    }

    override fun onRefreshClick(view: View) {
        loadData()
    }

    /**
     * Reloads only while pendingRefresh is set, and retries the guide once loading is done. It
     * restores the title bar opacity and reattaches the scroll listener.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) loadData()
        LogUtil.d(" onResume inPreviewPage $inPreviewPage")
        if (!inPreviewPage) showNewUserGuide()
        binding!!.titleLl.background?.alpha = (scrollAlpha * 255).toInt()
        // The listener sets opacity to scrollY divided by 55% of the background image's bottom
        // edge, capped at 1. For example, y 100 and height 300 give 220, so scrollY 110 yields 0.5
        // (alpha 127), and scrollY 500 caps at 1 (alpha 255).
        if (scrollListener == null) {
            scrollListener =
                NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val y1 = binding!!.assetsBgIv.y
                    val maxVisibleHeight =
                        (y1 + binding!!.assetsBgIv.height) * 0.55f //总布局可展示 的最大高度
                    scrollAlpha = Math.abs(scrollY) / maxVisibleHeight
                    if (scrollAlpha > 1f) {
                        scrollAlpha = 1f
                    }
                    Logger.logVerbose("percentage $scrollAlpha")
                    Logger.logVerbose("scrollY " + scrollY)
                    binding!!.titleLl.background?.alpha = (scrollAlpha * 255).toInt()
                }
        }
        binding!!.contentScrollview.setOnScrollChangeListener(scrollListener)
        // Uses the same position value that onStop clears and the PortfolioRefreshEvent handler
        // shows.
        OperationalPopupManager.getInstance().showForPosition(3)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Drops any popup still queued for this position once the page is no longer visible.
        OperationalPopupManager.getInstance().removePending(3)
    }

    override fun getSensorsPageId(): Int = 1018

    private fun hideSecondaryViews() {
        binding!!.continueLendCL.visibility = View.GONE
        binding!!.continueInvestRateBtn.visibility = View.GONE
    }

    private fun showInsuranceInfo(hasData: Boolean) {
        if (hasData) {
            binding!!.insuranceCl.visibility = View.VISIBLE
            binding!!.insuranceEmptyHolder.visibility = View.GONE
        } else {
            binding!!.insuranceCl.visibility = View.GONE
            binding!!.insuranceEmptyHolder.visibility = View.VISIBLE
        }
    }

    private fun setIncomeChartVisible(visible: Boolean) {
        binding!!.chartLl.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns without requests when UserHelper reports no valid session, so pull-to-refresh,
     * events and onResume do nothing while signed out.
     */
    private fun loadData() {
        if (!UserHelper.hasValidSession()) {
            return
        }
        // The three requests are independent; each ends in its own success or error callback.
        presenter!!.loadAssetIndex(this)
        presenter!!.loadPortfolioDetail(this)
        presenter!!.loadIncomeTrend(this)
    }

    /**
     * Leaves the preview state, which allows showNewUserGuide to run from onResume and
     * onAssetIndex.
     */
    private fun hideEntryIcon() {
        inPreviewPage = false
        binding?.portfolioLoadingIv?.visibility = View.GONE
    }

    private fun showEntryIcon() {
        inPreviewPage = true
        binding?.portfolioLoadingIv?.visibility = View.VISIBLE
    }

    /**
     * Writing false makes showNewUserGuide skip the popup from then on.
     */
    private fun markNewUserGuideShown() {
        SpHelper.putObjectByKey(requireContext(), "new_indicate_transaction_record", false)
    }

    /**
     * Shows the transaction-record tooltip only while the stored flag (default true) is set and
     * the fragment is resumed.
     */
    private fun showNewUserGuide() {
        val show = SpHelper.getBooleanByKey(
            context,
            "new_indicate_transaction_record", true
        )
        LogUtil.d(" setNewUserIndicate isResumed ${isResumed}")
        if (show && isResumed) {
            // An existing popup is dismissed first, which also runs its dismiss listener. A new
            // popup is built and shown only while guidePopup is still null.
            guidePopup?.dismiss()
            if (guidePopup == null) {
                val tooltipView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.order_layout_new_user_indicate_left_top, rootView as ViewGroup, false)
                val closeIv = tooltipView.findViewById<View>(R.id.close_iv)
                tooltipView.findViewById<TextView>(R.id.notice_tv)!!
                    .text = getString(R.string.order_check_transaction_records_here_tip)
                guidePopup = PopupHelper.Builder(requireContext())
                    .setAnchorView(tooltipView)
                    .setOnDismissListener {
                            markNewUserGuideShown()
                    }
                    .build()
                // The offsets of -205 dp and -3 dp place the tooltip relative to the history icon
                // it points at.
                guidePopup!!.showAsDropDown(
                    binding?.historyTransactionIv,
                    DensityUtil.dp2px(requireContext(), -205f),
                    DensityUtil.dp2px(requireContext(), -3f)
                )
                closeIv!!.setOnClickListener { guidePopup!!.dismiss() }
            }
        }
    }

    /**
     * Fills the header from the index bean. visible is the inverse of the privacy flag.
     * isHasProcessingUnread must be non-null or the forced unwrap throws.
     */
    private fun updateAssetIndexView(data: AssetIndexBean, visible: Boolean) {
        binding!!.unreadTransactionTV.visibility = if (data.isHasProcessingUnread!!) View.VISIBLE else View.GONE
        if (visible) {
            if (data.isAssetsStatus) {
                binding!!.assetsTV.setTextAppearance(requireContext(), R.style.style_000_24_bold)
                binding!!.assetsTV.text = FormatUtils.formatRupiahSigned(data.total, false)
            } else {
                binding!!.assetsTV.setTextAppearance(requireContext(), R.style.style_000_16)
                binding!!.assetsTV.text = data.assetsMsg
            }
            binding!!.totalReturnTV.text = FormatUtils.formatRupiahSigned(data.totalIncome, true)
            binding!!.returnOfYesterdayTV.text = FormatUtils.formatRupiahSigned(data.lastIncome, true)
            binding!!.maturedAmountTV.text = FormatUtils.formatRupiahSigned(data.maturedAmount, false)
            // Uses latestIncome rather than a field of the bean, so the day income comes from the
            // chart data or the last selected bar.
            binding!!.dayEarningsTV.text = IncreaseTextUtil.formatIncrease(requireContext(), latestIncome, false)
        } else {
            val privacySymbol = getString(R.string.order_privacy_synbol)
            if (data.isAssetsStatus) {
                binding!!.assetsTV.setTextAppearance(requireContext(), R.style.style_000_24_bold)
                binding!!.assetsTV.text = privacySymbol
            } else {
                binding!!.assetsTV.setTextAppearance(requireContext(), R.style.style_000_16)
                binding!!.assetsTV.text = data.assetsMsg
            }
            binding!!.assetsTV.text = privacySymbol
            binding!!.totalReturnTV.text = privacySymbol
            binding!!.returnOfYesterdayTV.text = privacySymbol
            binding!!.maturedAmountTV.text = privacySymbol
            // The masked day income switches to the smaller 12 style, matching the masked state in
            // onValueSelected.
            binding!!.dayEarningsTV.setTextAppearance(requireContext(), R.style.style_000_12)
            binding!!.dayEarningsTV.text = privacySymbol
        }
    }

    /**
     * Reuses one adapter and one two-column grid for the fragment's lifetime. Later calls only
     * swap the list, push the privacy flag and rebind every cell, so a privacy toggle reaches
     * items that are already visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateBusinessList(detailBean: PortfolioDetailBean?, visible: Boolean) {
        if (null != detailBean) {
            portfolioItems = detailBean.assetList
            if (portfolioItems == null || portfolioItems.isEmpty()) {
                binding!!.businessDetailLl.visibility = View.GONE
            } else {
                binding!!.businessDetailLl.visibility = View.VISIBLE
            }
            if (businessAdapter == null) {
                businessAdapter = BusinessAdapter(requireContext(), portfolioItems)
                binding!!.gridBusinessRecycler.adapter = businessAdapter
                if (binding!!.gridBusinessRecycler.layoutManager == null) {
                    binding!!.gridBusinessRecycler.layoutManager =
                        GridLayoutManager(requireContext(), 2)
                }
            } else {
                businessAdapter!!.setItems(portfolioItems)
            }
            // The adapter's own flag must be set before notifyDataSetChanged, or the cells rebind
            // with the old mask.
            businessAdapter!!.setPrivacyHidden(!visible)
            businessAdapter!!.notifyDataSetChanged()
        } else {
            // Also reached from applyPrivacy before any detail has loaded, so toggling privacy
            // early leaves the grid hidden.
            binding!!.businessDetailLl.visibility = View.GONE
        }
    }

    /**
     * A null view is ignored. hidden shows the privacy_symbol string and otherwise shows text.
     */
    private fun setPrivacyText(textView: TextView?, text: CharSequence?, hidden: Boolean) {
        if (textView != null) {
            textView.text = if (hidden) requireContext().getString(R.string.privacy_symbol) else text
        }
    }

    /**
     * Handles the broadcast flag. It syncs the checkbox; setting the state it already has does not
     * fire the change listener again, so no second event is posted. It then redraws the header and
     * grid only from data already loaded.
     */
    private fun applyPrivacy(hidden: Boolean) {
        binding!!.assetsAmountCB.isChecked = hidden
        privacyHidden = hidden
        assetIndex?.let { updateAssetIndexView(it, !hidden) }
        updateBusinessList(portfolioDetail, !hidden)
    }

    /**
     * Shows the newest day's date and income, then mounts a new chart fragment whose bar selection
     * updates the date, latestIncome and the masked or coloured income text.
     */
    private fun bindIncomeTrend(incomeTrendData: IncomeTrendData) {
        val size = incomeTrendData.dailyEarningDataList.size
        if (size <= 0) {
            setIncomeChartVisible(false)
            return
        }
        // The last element is treated as the newest day. It fills the date and income shown before
        // anything is selected; while hidden, the income keeps its mask.
        val columnsBean = incomeTrendData.dailyEarningDataList[size - 1]
        binding!!.selectedDateTv.text = FormatUtils.formatDate(columnsBean.getDate())
        if (!privacyHidden) IncreaseTextUtil.setIncreaseText(requireContext(), binding!!.dayEarningsTV, columnsBean.getIncome(), false)
        // Stored even while hidden, so unmasking later through updateAssetIndexView shows the
        // right value.
        latestIncome = columnsBean.getIncome()
        val fragment = ProfitBarChartFragment.newInstance(incomeTrendData)
        fragment.setChartListener(object : ChartValueSelectedListener {
            override fun onNothingSelected() {
                Logger.logVerboseWithTag(
                    "Nothing selected",
                    "Nothing selected."
                )
            }

            // The entry's y value is the income and its data is cast to Long as the date, so
            // entries without Long data would throw ClassCastException.
            override fun onValueSelected(e: Entry, highlight: ChartHighlight?) {
                latestIncome = e.getY().toDouble()
                Logger.logVerboseWithTag("Entry selected", e.toString())
                binding!!.selectedDateTv.text = FormatUtils.formatDate(e.getData() as Long)
                if (privacyHidden) {
                    binding!!.dayEarningsTV.setTextAppearance(requireContext(), R.style.style_000_12)
                    binding!!.dayEarningsTV.text = getString(R.string.privacy_symbol)
                } else {
                    IncreaseTextUtil.setIncreaseText(
                        requireContext(),
                        binding!!.dayEarningsTV,
                        e.getY().toDouble(),
                        false
                    )
                }
                SensorsDataPoster.create(1018)
                    .click().element("0023")
                    .content(e.getData().toString()).post()
            }
        })
        // replace swaps out any chart mounted by an earlier load. commitAllowingStateLoss lets the
        // commit go through even if a response arrives after state is saved.
        childFragmentManager.beginTransaction().replace(R.id.trend_chart_fl, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Order cancellations, notices, generic refreshes and login all just reload, subject to the
     * session check in loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: CancelOrderEvent?) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: NoticeParser?) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: RefreshEvent?) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: LoginEvent?) {
        loadData()
    }

    /**
     * Resets the three header amounts to a formatted zero without changing the stored beans or the
     * privacy mask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: LevelFlag?) {
        binding!!.assetsTV.text = FormatUtils.formatRupiahSigned(0.0, true)
        binding!!.totalReturnTV.text = FormatUtils.formatRupiahSigned(0.0, true)
        binding!!.returnOfYesterdayTV.text = FormatUtils.formatRupiahSigned(0.0, true)
    }

    /**
     * Skips the reload when the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBeanAlterEvent: UserBeanAlterEvent) {
        if (!isDetached) {
            loadData()
        }
    }

    /**
     * Delivered on the main thread, so applyPrivacy may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(assetsPrivacyEvent: FlagHolder) {
        applyPrivacy(assetsPrivacyEvent.flag)
    }

    /**
     * Shows the operational popup for the page's position only while resumed; otherwise onResume
     * shows it later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: PortfolioRefreshEvent?) {
        if (isResumed) {
            OperationalPopupManager.getInstance().showForPosition(3)
        }
    }
}
