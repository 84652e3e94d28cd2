/*
 * Shows the return history of one fund: a header built from launch extras, and a list that fills
 * from FundReturnDetailModel's LiveData. start() packs the fund's code, name, icon and cumulative
 * return into the Intent, and initData() reads them back, draws the header and observes the model.
 * refreshData() and loadMoreData() ask the model for data, and the model answers through three
 * streams: loading state, error message and the list. The loading state drives two refresh
 * widgets: portfolioRefresh is used only for load-more, and refreshLayout only for
 * pull-to-refresh. A LoadSir wrapper around portfolioRefresh swaps in an empty or error page.
 */
package com.finance.oneaset.fund.holding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.ImageLoader
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.fund.holding.R
import com.finance.oneaset.fund.holding.adapter.FundReturnAdapter
import com.finance.oneaset.fund.holding.databinding.HoldingActivitySingleFundReturnLayoutBinding
import com.finance.oneaset.fund.holding.entity.FundReturnBean
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import com.luojilab.router.facade.annotation.RouteNode
import dialog.NoticeHelper
import fundholding.FundReturnDetailModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

@RouteNode(path = "/fund/holding/return", desc = "基金收益列表")
class FundReturnDetailActivity : BaseFinanceActivity<HoldingActivitySingleFundReturnLayoutBinding>() {
    private var adapter: FundReturnAdapter? = null
    /**
     * Created with the activity, so the LiveData it exposes is observed with this activity as the
     * lifecycle owner.
     */
    private val viewModel = FundReturnDetailModel()
    private var loadService: LoadService<Any>? = null
    /**
     * Set only from the "fundCode" extra in initData, and passed to both model load calls and both
     * analytics events.
     */
    private var fundCode = ""

    companion object {
        /**
         * The extra keys written here must match the ones initData() reads.
         */
        fun start(
            context: Context,
            fundCode: String,
            fundName: String?,
            fundIcon: String?,
            cumulativeReturn: Double?
        ) {
            val intent = Intent(context, FundReturnDetailActivity::class.java)
            intent.putExtra("fundCode", fundCode)
            intent.putExtra("fundName", fundName)
            intent.putExtra("fundIcon", fundIcon)
            intent.putExtra("cumulativeReturn", cumulativeReturn)
            context.startActivity(intent)
        }

        private fun onItemClick(view: View?, item: Any?, position: Int) {
            val fundBean = item as FundReturnBean
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page-view event; it is paired with the asViewTwo() event in onDestroy, and both send the
        // same page id and fundCode.
        SensorsDataPoster.newBuilderWithPageId(1173)
            .asView()
            .setProductId(fundCode)
            .build()
    }


    override fun onDestroy() {
        // Posted before super.onDestroy() so the event is built while the activity still holds its
        // fields.
        SensorsDataPoster.newBuilderWithPageId(1173)
            .asViewTwo()
            .setProductId(fundCode)
            .build()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.holding_activity_single_fund_return_layout
    }

    override fun createBinding(): HoldingActivitySingleFundReturnLayoutBinding {
        return HoldingActivitySingleFundReturnLayoutBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
    }

    override fun afterInit() {
        // refreshData() already calls initRecyclerView(), so the call after it finds the adapter
        // set and does nothing.
        refreshData()
        initRecyclerView()
    }


    private fun initRecyclerView() {
        // The null check makes this method safe to call on every refresh: the divider, footer
        // setup and adapter are added once. Without it, each refresh would stack another divider
        // decoration.
        if (adapter == null) {
            //分割线
            val dividerDrawable = ContextCompat.getDrawable(
                this, R.drawable.shape_divider_eff2f7
            )!!
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(dividerDrawable)
            binding.portfolioList.addItemDecoration(divider)
            // The footer text shows when portfolioRefresh is put in its no-more-data state.
            binding.refreshFooter.setTextNothing(getString(R.string.holding_earning_limit_data_tip))
            binding.refreshFooter.setAccentColor(
                ContextCompat.getColor(
                    this, R.color.common_color_98a1b3
                )
            )
            binding.refreshFooter.setTextSizeTitle(12f)
            adapter = FundReturnAdapter(this)
            binding.portfolioList.layoutManager = MyLinearLayoutManager(this)
            adapter?.setOnItemClickListener { view, item, position ->
                onItemClick(view, item, position)
            }
            binding.portfolioList.adapter = adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.holding_return_details_title))
        // If the extra is missing, the user sees a toast and finish() is requested; fundCode keeps
        // its initial value.
        intent.getStringExtra("fundCode")?.let {
            fundCode = it
        } ?: run {
            ToastUtil.showLongToast("fundCode is empty!!")
            finish()
        }
        val fundName = intent.getStringExtra("fundName")
        val icon = intent.getStringExtra("fundIcon")
        // A missing extra reads as 0.0, which is then formatted as a signed rupiah amount.
        val cumulativeReturn = intent.getDoubleExtra("cumulativeReturn", 0.0)
        val formatRupiahSimpleSigned = FormatUtils.formatRupiahSimpleSigned(cumulativeReturn, true)
        binding.holdingName.text = fundName
        binding.cumulativeReturn.text = formatRupiahSimpleSigned
        // Load-more stays off until the model reports a finished refresh or a page that has more
        // data.
        binding.portfolioRefresh.setEnableLoadMore(false)
        ImageLoader.loadCircleWithBorder(
            this,
            binding.fundCompanyImage,
            icon,
            R.drawable.holding_icon_placeholder_default,
            R.drawable.holding_icon_placeholder_default,
            0.5f,
            ContextCompat.getColor(this, R.color.common_color_ffdedede),
            null
        )


        //当前状态
        viewModel.loadingState.observe(this) {
            Logger.logVerbose("loadingState $it")
            when (it) {
                // A refresh and a load-more both show the same global progress dialog.
                RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING -> showLoading()
                RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE -> {
                    showLoading()
                }

                // Clears any earlier no-more-data flag so that a later pull-up can load again.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA -> {
                    //上拉加载更多完成，仍然有数据
                    hideLoading()
                    binding.portfolioRefresh.resetNoMoreData()
                    binding.portfolioRefresh.setEnableLoadMore(true)
                    binding.portfolioRefresh.finishLoadMore()
                    binding.refreshLayout.setRefreshing(false)
                }
                // Locks the footer in its "no more" state: load-more is turned off and the footer
                // text set in initRecyclerView stays visible below the list.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA -> {
                    //上拉加载更多完成，并且没有更多数据
                    hideLoading()
                    binding.portfolioRefresh.finishLoadMoreWithNoMoreData()
                    binding.portfolioRefresh.setEnableLoadMore(false) //不允许上拉
                    binding.portfolioRefresh.setNoMoreData(true)
                    binding.portfolioRefresh.setEnableFooterFollowWhenNoMoreData(true)
                    binding.refreshLayout.setRefreshing(false)
                }
                // After a full refresh the list may have been replaced, so the no-more-data flag
                // is reset and load-more is turned back on.
                RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH -> {
                    hideLoading()
                    binding.portfolioRefresh.resetNoMoreData()
                    binding.portfolioRefresh.finishRefresh()
                    binding.portfolioRefresh.finishLoadMore()
                    binding.portfolioRefresh.setEnableLoadMore(true)
                    binding.refreshLayout.setRefreshing(false)
                }
                // The error page from LoadSir replaces the list. Its retry button is wired in
                // showErrorState.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR -> {
                    binding.portfolioRefresh.finishLoadMore()
                    binding.portfolioRefresh.setEnableLoadMore(false)
                    binding.refreshLayout.setRefreshing(false)
                    loadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }

        //错误
        viewModel.errorMessage.observe(this) {
            Logger.logVerbose("errorMsg $it")
            // The title is passed empty, and showErrorDialog does not use it anyway.
            showErrorDialog("", it)
        }

        viewModel.fundReturnList.observe(this) {
            updateList(it)
        }


        //加载更多
        binding.portfolioRefresh.setEnableRefresh(false)
        binding.portfolioRefresh.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            loadMoreData()
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        initLoadService()
    }

    private fun initLoadService() {
        // Registering on portfolioRefresh makes LoadSir own that view's area, so its Empty and
        // Error pages cover the list area only and the header stays visible.
        loadService = LoadSir.Builder().addCallback(EmptyCallback()).addCallback(ErrorCallback()).build()
            .register(binding.portfolioRefresh)
        //无数据时 显示的 空界面
        loadService?.setCallBack(EmptyCallback::class.java) { context, view: View ->
            showEmptyState(context, view)
        }
        loadService?.setCallBack(ErrorCallback::class.java) { context, view: View ->
            showErrorState(context, view)
        }
    }

    private fun loadMoreData() {
        // The load-more path calls loadFundByCode, while refreshData() calls loadFundPageByCode.
        viewModel.loadFundByCode(this, fundCode)
    }

    private fun doNothing() {}

    private fun refreshData() {
        // Ensures the adapter exists before any list update can arrive from the model.
        initRecyclerView()
        viewModel.loadFundPageByCode(this, fundCode)
    }

    fun showErrorDialog(title: String?, errorMessage: String?) {
        // The dialog's action callback runs doNothing(), so tapping the action only closes the
        // dialog.
        NoticeHelper.showMessageTextWithAction(this, errorMessage) {
            doNothing()
        }
    }

    fun hideLoading() {
        NoticeHelper.dismiss()
    }

    fun showLoading() {
        NoticeHelper.showProgress()
    }

    /**
     * Receives each list emitted by fundReturnList.
     */
    fun updateList(list: ArrayList<FundReturnBean>?) {
        // The empty check below uses the adapter's item count after this update, not the size of
        // the list passed in.
        adapter?.updateReturns(list, true)
        // A count of 0 shows the empty page; any other count removes the overlay and shows the
        // list.
        if (adapter?.itemCount == 0) {
            loadService?.showCallback(EmptyCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
    }

    private fun showEmptyState(resources: Context, view: View) {
        // The !! calls throw if the callback layout does not have these ids.
        val imageView = view.findViewById<ImageView>(R.id.image_view)!!
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        imageView.setImageResource(R.drawable.widget_ic_no_data_ppd)
        tvEmpty.text = getString(R.string.list_empty_data_tip)
        val btn = view.findViewById<TextView>(R.id.btn_ok)!!
        // The empty page has no action, so the button shared with the error layout is hidden here.
        btn.visibility = View.GONE
    }

    private fun showErrorState(resources: Context, view: View) {
        val imageView = view.findViewById<ImageView>(R.id.image_view)!!
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        imageView.setImageResource(R.drawable.widget_ic_error_ppd)
        tvEmpty.text = getString(R.string.base_no_network)
        val btn = view.findViewById<TextView>(R.id.btn_ok)!!
        btn.text = getString(R.string.holding_try_again)
        // The button is made visible again, since the empty state may have hidden it.
        btn.visibility = View.VISIBLE
        btn.setOnClickListener { v: View ->
            onRetryClick(resources, v)
        }
    }

    private fun onRetryClick(resources: Context, v: View) {
        // Retry runs the same full reload as pull-to-refresh. Once data comes back, updateList
        // replaces the error page with the list or with the empty page.
        refreshData()
    }
}
