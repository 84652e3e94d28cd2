/*
 * Shows a paged list of earnings records under two header amounts. afterInit hands the two amounts
 * from the intent extras to the view model's presenter, and LiveData observers write them into the
 * header. Pages are requested through the presenter's loadFirstPage and loadNextPage and come back
 * through the earnings LiveData into showList. An integer load state from the view model drives
 * the progress dialog, the load-more footer and the LoadSir error view, which wraps
 * portfolioRefresh. The observers and loadService are set up in initData. Their calls are
 * null-safe, so a state or list that arrives before then changes nothing.
 */
package com.finance.oneaset.order.ui

import android.graphics.drawable.Drawable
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
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderActivityPropertyEarningsLayoutBinding
import com.finance.oneaset.order.entity.EarningBean
import com.finance.oneaset.order.ui.adapter.PropertyEarningsAdapter
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import com.luojilab.router.facade.annotation.RouteNode
import app.property.order.PropertyEarningsModel
import dialog.NoticeHelper
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

@RouteNode(path = "/p2p/property/earning", desc = "定期收益列表")
class PropertyEarningsActivity : BaseFinanceActivity<OrderActivityPropertyEarningsLayoutBinding>() {
    /**
     * A new view model is made for each activity instance, and its presenter fetches pages with
     * this activity passed in.
     */
    private val viewModel: PropertyEarningsModel = PropertyEarningsModel()

    /**
     * Stays null until initAdapter first runs; the null check there keeps the divider decoration
     * and click listener from being added twice.
     */
    private var adapter: PropertyEarningsAdapter? = null

    /**
     * Set by initLoadService; it swaps the empty or error view in place of portfolioRefresh.
     */
    private var loadService: LoadService<*>? = null

    override fun getLayoutId(): Int {
        return R.layout.order_activity_property_earnings_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.order_regular_earnings_details_tip))
        showToolbar()

        // Null amounts are skipped. The total amount, seeded from the "lastIncome" extra, goes
        // into yesterdaysEarningsText.
        viewModel.getTotalAmount().observe(this, Observer{ amount ->
            amount?.let {
                binding.yesterdaysEarningsText.text = FormatUtils.formatRupiahSimpleSigned(it, true)
            }
        })
        // The pending amount, seeded from the "totalIncome" extra, goes into totalRevenueText.
        viewModel.getPendingAmount().observe(this, Observer{ amount ->
            amount?.let {
                binding.totalRevenueText.text = FormatUtils.formatRupiahSimpleSigned(it, true)
            }
        })


        // numeric loading states reported by the view model
        viewModel.getLoadState().observe(this, Observer{ state ->
            Logger.logVerbose("loadingState $state")
            // States 1 and 3 show the progress dialog. State 2 ends a refresh, 4 marks the last
            // page, 5 reopens load-more, and 6 shows the error view. Any other value is ignored.
            when (state) {
                // With footer-follow enabled, the footer stays under the list and shows the
                // "nothing more" text set in initAdapter.
                4 -> {
                    hideLoading()
                    binding.portfolioRefresh.finishLoadMoreWithNoMoreData()
                    binding.portfolioRefresh.setNoMoreData(true)
                    binding.portfolioRefresh.setEnableFooterFollowWhenNoMoreData(true)
                }
                5 -> {
                    hideLoading()
                    // Clears a no-more flag left by an earlier state 4 so the next page can be
                    // requested.
                    binding.portfolioRefresh.resetNoMoreData()
                    binding.portfolioRefresh.setEnableLoadMore(true)
                    binding.portfolioRefresh.finishLoadMore()
                }
                1, 3-> {
                    showLoading()
                }
                // Resets no-more so a fresh first page can page again, then stops both the
                // SmartRefresh spinner and the SwipeRefreshLayout spinner.
                2 -> {
                    hideLoading()
                    binding.portfolioRefresh.resetNoMoreData()
                    binding.portfolioRefresh.finishRefresh()
                    binding.portfolioRefresh.finishLoadMore()
                    binding.swipeRefresh.isRefreshing = false
                }
                // Stops both spinners and shows the error view; its retry button calls refresh.
                6 -> {
                    binding.portfolioRefresh.finishLoadMore()
                    binding.swipeRefresh.isRefreshing = false
                    loadService?.showCallback(ErrorCallback::class.java)
                }
                else -> {
                }
            }
        })
        // The empty title is passed along, but showErrorDialog does not use it.
        viewModel.getErrorMessage().observe(this, Observer{ errorMsg ->
            Logger.logVerbose("errorMsg $errorMsg")
            showErrorDialog("", errorMsg)
        })

        // Every emitted list goes to showList, which also picks between the empty view and the
        // content.
        viewModel.earnings.observe(this, Observer{ bigDecimals ->
            showList(bigDecimals)
        })

        // Pull-to-refresh belongs to swipeRefresh, so portfolioRefresh is left with load-more
        // only.
        binding.portfolioRefresh.setEnableRefresh(false)
        binding.portfolioRefresh.setOnLoadMoreListener { refreshLayout -> loadMore() }
        binding.swipeRefresh.setOnRefreshListener{ refresh() }

        initLoadService()
    }

    /**
     * Runs from both refresh and afterInit; only the first call builds anything.
     */
    private fun initAdapter() {
        if (adapter == null) {
            val divider: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_eff2f7)!!
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(divider)
            binding.portfolioList.addItemDecoration(itemDecoration)

            binding.refreshFooter.setTextNothing(getString(R.string.order_earning_limit_data_tip))
            binding.refreshFooter.setAccentColor(ContextCompat.getColor(this, R.color.common_color_bdc2cc))
            binding.refreshFooter.setTextSizeTitle(12f)

            adapter = PropertyEarningsAdapter(this)
            binding.portfolioList.layoutManager = MyLinearLayoutManager(this)
            // Items are cast to EarningBean. A tap opens the detail page and posts a click event
            // under page id 1121, the same id getSensorsPageId returns.
            adapter?.setOnItemClickListener{ view, item, position ->
                val earningBean = item as EarningBean
                PropertyDetailActivity.launch(this, earningBean.id, earningBean.orderType, false)
                SensorsDataPoster.newBuilderWithPageId(1121).asClickEvent().setElementId("0005").setProductId(earningBean.productId.toString()).setOrderId(earningBean.id.toString()).post()
            }
            binding.portfolioList.adapter = adapter
        }
    }

    /**
     * If adapter is still null, adapter?.itemCount is null, and null == 0 is false, so showSuccess
     * runs instead of the empty view.
     */
    fun showList(list: ArrayList<EarningBean>?) {
        adapter?.updateItems(list, true)
        if (adapter?.itemCount == 0) {
            loadService?.showCallback(EmptyCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
    }

    override fun initListeners() {}

    /**
     * Missing extras default to 0.0. The amounts are set before the first load. refresh already
     * builds the adapter, so the initAdapter call after it returns at once.
     */
    override fun afterInit() {
        viewModel.getPresenter().setPendingAmount(intent.getDoubleExtra("totalIncome", 0.0))
        viewModel.getPresenter().setTotalAmount(intent.getDoubleExtra("lastIncome", 0.0))
        refresh()
        initAdapter()
    }

    private fun initLoadService() {
        loadService = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build()
            .register(binding.portfolioRefresh)
        // The empty view hides btn_ok, so it offers no action.
        loadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            view.findViewById<ImageView>(R.id.image_view)!!.setImageResource(R.drawable.ic_asset_result_none)
            view.findViewById<TextView>(R.id.tv_empty)!!.setText(getString(R.string.order_list_empty_data_tip))
            view.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btn_ok)!!.visibility = View.GONE
        }
        // The error view turns btn_ok into a retry that reloads the first page.
        loadService?.setCallBack(ErrorCallback::class.java) { context, view ->
            view.findViewById<ImageView>(R.id.image_view)!!.setImageResource(R.drawable.widget_ic_error_ppd)
            view.findViewById<TextView>(R.id.tv_empty)!!.setText(getString(R.string.base_no_network))
            view.findViewById<TextView>(R.id.btn_ok)!!.setText(getString(R.string.order_try_again))
            view.findViewById<TextView>(R.id.btn_ok)!!.setOnClickListener { _ -> refresh() }
        }
    }

    /**
     * Builds the adapter before requesting data so that showList has somewhere to put the results.
     */
    private fun refresh() {
        initAdapter()
        viewModel.getPresenter().loadFirstPage(this)
    }

    private fun loadMore() {
        viewModel.getPresenter().loadNextPage(this)
    }

    fun showLoading() {
        NoticeHelper.showProgress()
    }

    fun hideLoading() {
        NoticeHelper.dismiss()
    }

    /**
     * The action lambda is empty, so dismissing the message triggers nothing.
     */
    fun showErrorDialog(title: String?, errorMsg: String?) {
        NoticeHelper.showMessageTextWithAction(this, errorMsg) {
        }
    }

    override fun createBinding(): OrderActivityPropertyEarningsLayoutBinding {
        return OrderActivityPropertyEarningsLayoutBinding.inflate(layoutInflater)
    }

    override fun getSensorsPageId(): Int {
        return 1121
    }
}
