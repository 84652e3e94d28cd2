/*
 * Shows a fund's return list under a cumulative-return header, paging data from
 * FundReturnDetailModel into a RecyclerView. initData binds the header, subscribes to the model's
 * loading state, error message and list LiveData, and wires two refresh widgets: portfolioRefresh
 * only loads more pages, while refreshLayout handles pull-to-refresh. afterInit then creates the
 * adapter and starts the first refresh. Each loading state updates both widgets and the progress
 * dialog, and a LoadSir status layout wrapped around portfolioRefresh switches between the list,
 * an empty view and an error view with a retry button.
 */
package com.finance.oneaset.fund.holding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.fund.holding.R
import com.finance.oneaset.fund.holding.adapter.FundReturnAdapter
import com.finance.oneaset.fund.holding.databinding.HoldingActivityAllFundReturnLayoutBinding
import com.finance.oneaset.fund.holding.entity.FundReturnBean
import com.finance.oneaset.fund.holding.model.RecyclerViewLoadingStates
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import com.luojilab.router.facade.annotation.RouteNode
import dialog.NoticeHelper
import fundholding.FundReturnDetailModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

@RouteNode(path = "/fund/holding/return", desc = "基金收益列表")
class FundAllReturnDetailActivity :
    BaseFinanceActivity<HoldingActivityAllFundReturnLayoutBinding>() {
    /**
     * Constructed directly as a field, so each activity instance gets its own model with its own
     * paging state.
     */
    private val viewModel = FundReturnDetailModel()
    /**
     * Null until initRecyclerView first runs; that null check keeps the divider, footer styling
     * and layout manager from being applied twice.
     */
    private var adapter: FundReturnAdapter? = null
    override fun createBinding(): HoldingActivityAllFundReturnLayoutBinding {
        return HoldingActivityAllFundReturnLayoutBinding.inflate(layoutInflater)
    }

    companion object {
       /**
        * Stores the value under the key that initData reads back; a null value ends up as the 0.0
        * default there.
        */
       fun start(context: Context, cumulativeReturn: Double?) {
           context.startActivity(Intent(context, FundAllReturnDetailActivity::class.java).apply {
               putExtra("cumulativeReturn", cumulativeReturn)
           })
       }
    }

    /**
     * Null until initStatusLayout runs; every use goes through ?. so a state change that arrives
     * earlier skips the status views.
     */
    private var statusLayout: LoadService<Any>? = null

    override fun getSensorsPageId(): Int = 1172

    override fun initListeners() {
    }

    override fun initData(bundle: Bundle?) {
        setPlainTitle(getString(R.string.holding_return_details_title))

        var cumulativeReturn = intent.getDoubleExtra("cumulativeReturn", 0.0)
        binding.cumulativeReturn.text = FormatUtils.formatRupiahSimpleSigned(cumulativeReturn,true)

        // Load-more stays off until a page arrives with more data behind it, so the footer cannot
        // call loadMore before the first page is in.
        binding.portfolioRefresh.setEnableLoadMore(false)
        viewModel.loadingState.observe(this, object : Observer<RecyclerViewLoadingStates> {
            override fun onChanged(state: RecyclerViewLoadingStates?) {
                Logger.logVerbose("loadingState $state")
                when (state) {
                    // Both first-page refresh and next-page loading show the same blocking
                    // progress dialog.
                    RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE, RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING -> {
                        showLoading()
                    }

                    // A page arrived and more remain, so both spinners stop and load-more is
                    // switched on for the next page.
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA -> {
                        hideLoading()
                        binding.portfolioRefresh.finishLoadMore()
                        binding.portfolioRefresh.setEnableLoadMore(true)
                        binding.portfolioRefresh.finishRefresh()
                        binding.refreshLayout.isRefreshing = false
                    }

                    // Last page reached: the footer shows the no-more-data text set in
                    // initRecyclerView and stays under the list even when the list does not fill
                    // the screen.
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA -> {
                        hideLoading()
                        binding.portfolioRefresh.finishLoadMoreWithNoMoreData()
                        binding.portfolioRefresh.setEnableLoadMore(false)
                        binding.portfolioRefresh.setEnableFooterFollowWhenNoMoreData(true)
                        binding.portfolioRefresh.setEnableLoadMoreWhenContentNotFull(true)
                        binding.refreshLayout.isRefreshing = false
                    }

                    // resetNoMoreData clears a no-more-data footer left from an earlier end of
                    // list, so paging can start again after a refresh.
                    RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH -> {
                        hideLoading()
                        binding.portfolioRefresh.finishLoadMore()
                        binding.portfolioRefresh.resetNoMoreData()
                        binding.portfolioRefresh.finishRefresh()
                        binding.portfolioRefresh.setEnableLoadMore(true)
                        binding.refreshLayout.isRefreshing = false
                    }

                    // Spinners stop and the error view covers the list; its retry button calls
                    // refreshData.
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR -> {
                        binding.portfolioRefresh.finishRefresh()
                        binding.portfolioRefresh.setEnableLoadMore(false)
                        binding.refreshLayout.isRefreshing = false
                        statusLayout?.showCallback(ErrorCallback::class.java)
                    }

                    else -> {}
                }
            }
        })

        // The code argument is passed empty because showErrorMsg only displays the message text.
        viewModel.errorMessage.observe(this, object : Observer<String> {
            override fun onChanged(msg: String?) {
                Logger.logVerbose("errorMsg $msg")
                showErrorMsg("", msg)
            }
        })
        // Each list emission replaces the adapter content and then picks between the empty view
        // and the list.
        viewModel.fundReturnList.observe(this, object : Observer<ArrayList<FundReturnBean>> {
            override fun onChanged(list: ArrayList<FundReturnBean>?) {
                updateList(list)
            }
        })
        // refreshLayout owns pull-to-refresh, so portfolioRefresh serves only load-more.
        binding.portfolioRefresh.setEnableRefresh(false)
        binding.portfolioRefresh.setOnLoadMoreListener { loadMoreData() }
        binding.refreshLayout.setOnRefreshListener { refreshData() }

        // Must exist before a LOAD_ERROR or list result arrives, or those status changes are
        // skipped through the null checks.
        initStatusLayout()
    }



    /**
     * refreshData already builds the adapter, so the following initRecyclerView call finds it
     * non-null and does nothing.
     */
    override fun afterInit() {
        refreshData()
        initRecyclerView()
    }


    private fun loadMoreData() {
        viewModel.loadMore(this)
    }

    /**
     * Creates the adapter before the model is asked for data, so the list result has an adapter to
     * fill.
     */
    private fun refreshData() {
        initRecyclerView()
        viewModel.refresh(this)
    }
    override fun getLayoutId(): Int =R.layout.holding_activity_all_fund_return_layout

    private fun initRecyclerView() {
        if (adapter == null) {
            val divider = ContextCompat.getDrawable(this, R.drawable.shape_divider_eff2f7)
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(divider!!)
            binding.portfolioList.addItemDecoration(decoration)
            // This is the text finishLoadMoreWithNoMoreData shows once the last page is reached.
            binding.refreshFooter.setTextNothing(getString(R.string.holding_earning_limit_data_tip))
            binding.refreshFooter.setAccentColor(ContextCompat.getColor(this, R.color.common_color_98a1b3))
            binding.refreshFooter.setTextSizeTitle(12f)
            adapter = FundReturnAdapter(this)
            binding.portfolioList.layoutManager = MyLinearLayoutManager(this)
            adapter?.setOnItemClickListener { view, item, position ->
                // Items must be fund returns; the click itself triggers nothing else
                item as FundReturnBean
            }

            binding.portfolioList.adapter = adapter
        }
    }

    private fun initStatusLayout() {
        statusLayout = LoadSir.Builder().addCallback(EmptyCallback()).addCallback(ErrorCallback())
            .build().register(binding.portfolioRefresh)
        // Empty view: no-data image and text, with the action button hidden since there is nothing
        // to retry.
        statusLayout?.setCallBack(EmptyCallback::class.java) { context: Context?, view: View ->
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            imageView.setImageResource(R.drawable.widget_ic_no_data_ppd)
            val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
            tvEmpty.text = getString(R.string.list_empty_data_tip)
            val btnOk = view.findViewById<TextView>(R.id.btn_ok)!!
            btnOk.visibility = View.GONE
        }
        // The error view reuses the same layout ids but shows the no-network text and a visible
        // retry button that reruns refreshData.
        statusLayout?.setCallBack(ErrorCallback::class.java) { context: Context?, view: View ->
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            imageView.setImageResource(R.drawable.widget_ic_error_ppd)
            val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
            tvEmpty.text = getString(R.string.base_no_network)
            val btnOk = view.findViewById<TextView>(R.id.btn_ok)!!
            btnOk.text = getString(R.string.holding_try_again)
            btnOk.visibility = View.VISIBLE
            btnOk.setOnClickListener { refreshData() }
        }
    }

    fun showLoading() {
        NoticeHelper.showProgress()
    }

    fun hideLoading() {
        NoticeHelper.dismiss()
    }


    fun showErrorMsg(code: String?, msg: String?) {
        NoticeHelper.showMessageTextWithAction(this, msg) { }
    }

    /**
     * The empty view shows when the adapter holds no items after the update; a null adapter gives
     * a null itemCount, which is not 0, so it falls to showSuccess.
     */
    fun updateList(fundReturnList: ArrayList<FundReturnBean>?) {
        adapter?.updateReturns(fundReturnList, true)
        if (adapter?.itemCount == 0) {
            statusLayout?.showCallback(EmptyCallback::class.java)
        } else {
            statusLayout?.showSuccess()
        }
    }


}
