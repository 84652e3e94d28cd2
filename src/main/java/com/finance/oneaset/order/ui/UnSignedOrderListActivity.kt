/*
 * Shows a paged list of orders that are waiting for a signature. Tapping an order fetches a
 * signature token, builds a signing URL from the token and the order id, and opens it as an H5
 * page for result with request code 4135. When that page returns, a CancelOrderEvent is posted on
 * the default EventBus and the first page is reloaded. A hasMore flag and an integer load state
 * from the view model drive the load-more footer, the progress dialog and the LoadSir error view
 * that wraps smartRefreshLayout.
 */
package com.finance.oneaset.order.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.finance.oneaset.Logger
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.SignatureToken
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderActivityUnsignedOrderLayoutBinding
import com.finance.oneaset.order.entity.UnSignedBean
import com.finance.oneaset.order.ui.adapter.UnSignedOrderListAdapter
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import app.property.order.PropertyUnsignedModel
import app.common.SignatureUrlBuilder
import app.net.FinanceApi
import app.events.CancelOrderEvent
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class UnSignedOrderListActivity : BaseFinanceActivity<OrderActivityUnsignedOrderLayoutBinding>() {
    private val viewModel = PropertyUnsignedModel()

    /**
     * Stays null until initAdapter first runs, which guards against adding the decoration twice.
     */
    private var adapter: UnSignedOrderListAdapter? = null

    private var loadService: LoadService<*>? = null

    override fun getLayoutId(): Int {
        return R.layout.order_activity_unsigned_order_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.order_to_be_signed_title))

        // Load-more is switched on and off straight from this flag rather than through the load
        // states.
        viewModel.getHasMore().observe(this, Observer { hasLoadMore ->
            Logger.logVerbose("hasLoadMore $hasLoadMore")
            binding.smartRefreshLayout.setEnableLoadMore(hasLoadMore)
        })

        // numeric loading states reported by the view model
        viewModel.getLoadState().observe(this, Observer { loadState ->
            Logger.logVerbose("loadingState $loadState")
            // States 1 and 3 show the progress dialog, 2 and 4 end both spinners, 5 shows the
            // error view, and any other value is ignored.
            when (loadState) {
                1, 3 -> {
                    showLoading()
                }

                2, 4 -> {
                    hideLoading()
                    with(binding.smartRefreshLayout) {
                        finishRefresh()
                        finishLoadMore()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                // Stops both spinners and swaps in the error view, whose retry button calls
                // refresh.
                5 -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.swipeRefreshLayout.isRefreshing = false
                    loadService?.showCallback(ErrorCallback::class.java)
                }

                else -> {}
            }
        }
        )
        viewModel.getErrorMessage().observe(
            this,
            Observer { errorMsg ->
                Logger.logVerbose("errorMsg $errorMsg")
                showErrorDialog("", errorMsg)
            }
        )

        // Every emitted list replaces the adapter's items through showList.
        viewModel.getUnsignedList().observe(
            this,
            Observer { learnedCourses ->
                showList(learnedCourses)
            }
        )

        // SwipeRefreshLayout handles pull-to-refresh, so smartRefreshLayout only pages.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> loadMore() }
        binding.swipeRefreshLayout.setOnRefreshListener{ refresh() }

        initLoadService()
    }

    private fun initAdapter() {
        if (adapter == null) {
            val divider: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_eff2f7)!!
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(divider)
            binding.recyclerView.addItemDecoration(itemDecoration)

            adapter = UnSignedOrderListAdapter(this)
            binding.recyclerView.layoutManager = MyLinearLayoutManager(this)
            // A new token is fetched on every tap. onApiError and handleComplete are empty, so
            // only a successful fetch leads to navigation.
            adapter?.setOnItemClickListener { view, item, position ->
                val onGoingBean = item as UnSignedBean

                FinanceApi
                    .fetchSignatureToken(this, object : ApiObserver<SignatureToken>() {
                        // The token's accessToken and the tapped order's id go into the URL. The
                        // request code 4135 must match the one checked in onActivityResult.
                        override fun onData(signatureToken: SignatureToken) {
                            // 4135 is the request code for the signing page
                            FinancialH5RouterUtil.launchFinancialH5ActivityForResult(
                                this@UnSignedOrderListActivity, SignatureUrlBuilder.buildPayingAddressUrl(signatureToken.accessToken, onGoingBean.orderId.toString()), "", 4135
                            )
                        }

                        override fun handleComplete() {}

                        override fun onApiError(code: String, message: String) {

                        }
                    })
            }
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * If adapter is null, adapter?.itemCount == 0 is false, so showSuccess runs.
     */
    fun showList(list: ArrayList<UnSignedBean>?) {
        adapter?.updateItems(list, true)
        if (adapter?.itemCount == 0) {
            loadService?.showCallback(EmptyCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
    }

    override fun initListeners() {}

    /**
     * refresh builds the adapter first, so the initAdapter call after it does nothing.
     */
    override fun afterInit() {
        refresh()
        initAdapter()
    }

    private fun initLoadService() {
        loadService = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build()
            .register(binding.smartRefreshLayout)
        // Same layout as the error view, but with the no-data image and btn_ok hidden.
        loadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            view.findViewById<ImageView>(R.id.image_view)!!.setImageResource(R.drawable.widget_ic_no_data_ppd)
            view.findViewById<TextView>(R.id.tv_empty)!!.setText(getString(R.string.order_list_empty_data_tip))
            view.findViewById<TextView>(R.id.btn_ok)!!.visibility = View.GONE
        }
        // btn_ok becomes a retry that reloads from the first page.
        loadService?.setCallBack(ErrorCallback::class.java) { context, view ->
            view.findViewById<ImageView>(R.id.image_view)!!.setImageResource(R.drawable.widget_ic_error_ppd)
            view.findViewById<TextView>(R.id.tv_empty)!!.setText(getString(R.string.base_no_network))
            view.findViewById<TextView>(R.id.btn_ok)!!.text = getString(R.string.order_try_again)
            view.findViewById<TextView>(R.id.btn_ok)!!.setOnClickListener { _ -> refresh() }
        }
    }

    /**
     * initAdapter comes first so the list has an adapter before any page arrives.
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
     * The title is ignored and the action lambda is empty.
     */
    fun showErrorDialog(title: String?, errorMsg: String?) {
        NoticeHelper.showMessageTextWithAction(this, errorMsg) {

        }
    }

    override fun createBinding(): OrderActivityUnsignedOrderLayoutBinding {
        return OrderActivityUnsignedOrderLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Returns 0, unlike the earnings screen's 1121.
     */
    override fun getSensorsPageId(): Int {
        return 0
    }

    /**
     * For request 4135 the result code and data are not checked, so the event and reload happen
     * however the signing page closed. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4135 -> {
                // The event is posted before the reload.
                EventBus.getDefault().post(CancelOrderEvent())
                refresh()
            }
        }
    }
}
