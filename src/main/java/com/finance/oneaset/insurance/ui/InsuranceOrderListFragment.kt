/*
 * Shows one tab of insurance orders in a paged, pull-to-refresh list and keeps payment countdowns
 * ticking for the visible rows. The presenter loads pages, and onOrderListLoaded turns each
 * qualifying order's remaining expiredMs into an absolute payEndTimeMills before handing the rows
 * to the adapter. It then shows the empty view, the error view or the list. Scroll callbacks
 * record the visible range, and refreshCountdownPositions turns it into pendingCountdownPositions,
 * keeping countdownListener registered with CountDownManager while any rows are left. Each tick
 * recomputes expiredMs from the deadline, redraws those rows, and posts RefreshOrderEvent once one
 * reaches zero, which reloads the first page.
 */
package com.finance.oneaset.insurance.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.Logger
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceFragmentInsuranceOrderListBinding
import com.finance.oneaset.insurance.entity.InsuranceOrderBean
import com.finance.oneaset.insurance.entity.InsuranceOrderListWrap
import com.finance.oneaset.insurance.ui.adapter.InsuranceOrderListAdapter
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import app.net.support.TimeUtils
import dialog.NoticeHelper
import app.insurance.nav.InsuranceNavigation
import app.common.CountDownManager
import app.session.UserHelper
import insurance.order.OrderListPresenter
import insurance.view.InsuranceOrderListView
import app.events.RefreshOrderEvent
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Collections

class InsuranceOrderListFragment : BaseFinanceMvpFragment<OrderListPresenter, InsuranceFragmentInsuranceOrderListBinding>(),
    InsuranceOrderListView {

    companion object {
        /**
         * Stores orderType under "order_type", the key onCreate reads back; a fragment built
         * without arguments makes the !! in onCreate throw.
         */
        fun createFragment(orderType: Int): InsuranceOrderListFragment {
            val fragment = InsuranceOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("order_type", orderType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Selects which orders the presenter loads; it is also sent as orderType + 1, so 0 becomes the
     * tab index and model id "1".
     */
    var orderType: Int = 0
        private set

    private var adapter: InsuranceOrderListAdapter? = null
    private var loadService: LoadService<*>? = null
    /**
     * True for the first load and pull-to-refresh, false for load-more; each listener sets it
     * before calling the presenter.
     */
    private var isRefresh = true
    /**
     * Paging cursor from the last loaded page; a refresh always requests null, and a null or empty
     * value disables load-more.
     */
    private var nextPage: String? = ""
    private var firstVisiblePosition:Int = 0
    private var lastVisiblePosition:Int = 0
    /**
     * Adapter indices of visible rows whose countdown is still running; refreshCountdownPositions
     * clears and rebuilds it from scratch.
     */
    val pendingCountdownPositions: MutableList<Int> = Collections.synchronizedList(ArrayList())
    /**
     * It is added only through addCountdownPosition and removed on pause, when no qualifying row
     * remains, or after an order runs out.
     */
    private val countdownListener: CountDownManager.CountDownListener =
        object : CountDownManager.CountDownListener {
            override fun onTick() {
                val currentAdapter = adapter
                // Ticks are ignored unless the fragment is resumed, so rows are never recomputed
                // in the background.
                if (currentAdapter == null || lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return
                }

                var hasExpiredInCurrentTick = false
                for (pos in pendingCountdownPositions) {
                    val order = currentAdapter.getOrderList()[pos]
                    if (order.policyStatus == 201 ||
                        order.policyStatus == 202
                    ) {
                        // Remaining time comes from the fixed deadline rather than by
                        // decrementing, so missed ticks cause no drift: a payEndTimeMills of
                        // 1,000,060,000 at now 1,000,000,000 gives expiredMs 60,000.
                        order.expiredMs = order.payEndTimeMills - TimeUtils.currentTimeMillis()
                        if (order.expiredMs <= 0) {
                            hasExpiredInCurrentTick = true
                        }
                    }
                    // The payload lets the adapter rebind only the countdown part of the row.
                    currentAdapter.notifyItemChanged(pos, R.id.un_pay_countdown)
                }

                // Any order reaching zero triggers a single full reload and removes this listener;
                // the rebuild below adds it back only if a visible row still has time left.
                if (hasExpiredInCurrentTick) {
                    EventBus.getDefault().post(RefreshOrderEvent())
                    CountDownManager.removeListener(this)
                }
                refreshCountdownPositions()
            }

            override fun onFinish() {}
        }

    override fun createPresenter(): OrderListPresenter = OrderListPresenter(this)

    override fun createBinding(): InsuranceFragmentInsuranceOrderListBinding =
        InsuranceFragmentInsuranceOrderListBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int = R.layout.insurance_fragment_insurance_order_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when arguments are missing; createFragment always supplies them, and an
        // absent key falls back to 0.
        orderType = arguments?.getInt("order_type", 0)!!
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logVerbose("task size :${CountDownManager.getTaskList().size}")
    }
    /**
     * Posted by onTick when a countdown runs out; reloads the first page on the main thread,
     * creating the adapter first if there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshOrderEvent) {
        ensureAdapter()
        Logger.logVerbose("onMessageEvent getOrderList")
        presenter.loadOrderList(this, null, orderType, true)
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks from reaching this fragment while it is not resumed; onResume re-adds the
        // listener through refreshCountdownPositions.
        CountDownManager.removeListener(countdownListener)
    }

    override fun onResume() {
        super.onResume()
        // Qualifying rows are recomputed before CountDownManager restarts, because onPause removed
        // the listener.
        refreshCountdownPositions()
        CountDownManager.startCountDown()
    }

    /**
     * Skips duplicate positions, then registers the listener and starts ticking; the list is never
     * empty after an add, so both calls run every time.
     */
    private fun addCountdownPosition(position: Int) {
        if (!pendingCountdownPositions.contains(position)) {
            pendingCountdownPositions.add(position)
        }
        if (!pendingCountdownPositions.isEmpty()) {
            CountDownManager.addListener(countdownListener)
            CountDownManager.startCountDown()
        }
    }

    fun refreshCountdownPositions() {
        val currentAdapter = adapter ?: return
        // If there is no adapter, the previous positions are kept.
        pendingCountdownPositions.clear()
        if (currentAdapter.getOrderList().isEmpty()) {
            CountDownManager.removeListener(countdownListener)
            return
        }
        // The range starts at 0..0 and follows the rows shown after each layout or scroll.
        for (index in firstVisiblePosition..minOf(lastVisiblePosition, currentAdapter.getOrderList().size - 1)) {
            val order = currentAdapter.getOrderList()[index]
            // Only orders with policyStatus 201 or 202 and expiredMs above 0 keep ticking.
            val expired =
                order.policyStatus == 201 || order.policyStatus == 202
            if (expired && order.expiredMs > 0) {
                addCountdownPosition(index)
            }
        }
        // Removing the listener when no visible row qualifies stops tick work on screens without
        // countdowns.
        if (pendingCountdownPositions.isEmpty()) {
            CountDownManager.removeListener(countdownListener)
        }
    }

    /**
     * Only stores the range; it has no effect until refreshCountdownPositions runs.
     */
    fun setVisibleRange(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        this.firstVisiblePosition = firstVisiblePosition
        this.lastVisiblePosition = lastVisiblePosition
    }

    /**
     * Used before reloads that can run outside initView; an adapter created here does not get the
     * model id that initView sets.
     */
    private fun ensureAdapter() {
        if (adapter == null) {
            val createdAdapter = InsuranceOrderListAdapter(context)
            adapter = createdAdapter
            binding.recyclerView.adapter = createdAdapter
        }
    }

    /**
     * Ends both the refresh and load-more indicators, since either may have started the request,
     * then shows the error view, whose button retries.
     */
    override fun onOrderListFailed(code: String?, message: String?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        NoticeHelper.showMessageText(activity, message)
        loadService?.showCallback(ErrorCallback::class.java)
    }

    override fun initData() {
        Logger.logVerbose("initData getOrderList")
        // The first load asks for the first page with a null cursor while isRefresh is still true.
        presenter.loadOrderList(this, null, orderType, isRefresh)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setDisableContentWhenLoading(true)
        binding.refreshLayout.setDisableContentWhenRefresh(true)
        // Without a valid session, the load-more spinner is closed and no request is sent.
        binding.refreshLayout.setOnLoadMoreListener {
            if (!UserHelper.hasValidSession()) {
                binding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            isRefresh = false
            Logger.logVerbose("setOnLoadMoreListener getOrderList")
            presenter.loadOrderList(this, nextPage, orderType, isRefresh)
        }
        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            Logger.logVerbose("setOnRefreshListener getOrderList")
            presenter.loadOrderList(this, null, orderType, isRefresh)
        }
        // The !! needs the adapter to exist already, as initView creates it; a click opens the
        // order detail and sends a click event tagged with the tab index.
        adapter!!.setOnItemClickListener { view, item, position ->
            val order = item as InsuranceOrderBean
            InsuranceNavigation.openOrderDetail(
                requireActivity(), order.orderId,
                order.policyStatus.toString(), order.productCode.toString()
            )
            SensorsDataPoster.newBuilderWithPageId(1108)
                .asClick()
                .setModelId("0004")
                .setTabIndex((orderType + 1).toString())
                .setProductCode(order.productCode.toString())
                .setOrderId(order.orderId.toString())
                .post()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        Logger.logVerbose("orderType $orderType")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val shapeDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_divider_f6f8fa_h_8
        )
        val itemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! fails if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(shapeDrawable!!)
        binding.recyclerView.addItemDecoration(itemDecoration)
        adapter = InsuranceOrderListAdapter(context)
        adapter!!.setModelId((orderType + 1).toString())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = MyLinearLayoutManager(context)
        // 需要监听首末位置来判断需要倒计时的item
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()
                    //当前最后一个Position的itemView的位置
                    val lastViewPosition =
                        if (lastCompletelyVisibleItemPosition == 0) {
                            0
                        } else lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition
                    // lastViewPosition is 0 when the last visible position is 0 or equals the
                    // first, and then the range is not updated: first 2 and last 6 give 4 and
                    // update it, while first 3 and last 3 do not.
                    if (lastViewPosition != 0) { // 说明有新出现的itemView或有隐藏的itemView
                        setVisibleRange(
                            firstCompletelyVisibleItemPosition,
                            lastCompletelyVisibleItemPosition
                        )
                        // During a drag or fling only the range is stored; the countdown set is
                        // rebuilt once scrolling is idle, here or in onScrollStateChanged.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            refreshCountdownPositions()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshCountdownPositions()
                }
            }
        })
        // LoadSir wraps the RecyclerView so the empty and error views can replace it, and
        // showSuccess restores it.
        loadService = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build().register(binding.recyclerView)
        loadService?.setCallBack(EmptyCallback::class.java
            ) { context, emptyView ->
            val imageView = emptyView.findViewById<ImageView>(R.id.image_view)!!
            imageView.setImageResource(R.drawable.ic_result_none)
            val tv = emptyView.findViewById<TextView>(R.id.tv_empty)!!
            tv.text = getString(R.string.insurance_no_insurance_policy_tip)
            val btnOk = emptyView.findViewById<TextView>(R.id.btn_ok)!!
            btnOk.visibility = View.GONE
        }
        loadService?.setCallBack(ErrorCallback::class.java
            ) { context, view ->
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            imageView.setImageResource(R.drawable.widget_ic_error_ppd)
            val tv = view.findViewById<TextView>(R.id.tv_empty)!!
            tv.text = getString(R.string.base_no_network)
            val btnOk = view.findViewById<TextView>(R.id.btn_ok)!!
            btnOk.text = getString(R.string.insurance_try_again)
            // Retry reloads the first page with refresh set to true, the same request that
            // onRefreshClick sends.
            btnOk.setOnClickListener {
                ensureAdapter()
                Logger.logVerbose("setOnClickListener getOrderList")
                presenter.loadOrderList(this, null, orderType, true)
            }
        }
    }

    override fun onRefreshClick(view: View) {
        Logger.logVerbose("onRefreshClick getOrderList")
        ensureAdapter()
        presenter.loadOrderList(this, null, orderType, true)
    }

    /**
     * Ends both indicators, because either pull-to-refresh or load-more may have led here.
     */
    override fun onOrderListLoaded(insuranceOrderListWrap: InsuranceOrderListWrap<InsuranceOrderBean>, isRefresh: Boolean) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        insuranceOrderListWrap.content.forEach {
            // expiredMs is a remaining duration, so adding it to the current time fixes a
            // deadline: expiredMs 90,000 becomes now + 90,000, and 30 seconds later onTick yields
            // 60,000.
            if (it.policyStatus == 201 || it.policyStatus == 202) {
                it.payEndTimeMills = TimeUtils.currentTimeMillis() + it.expiredMs
            }
        }
        adapter?.updateOrders(insuranceOrderListWrap.content, isRefresh)
        nextPage = insuranceOrderListWrap.nextPage
        // If the adapter is empty after the update, the empty view is shown; when canBuy is false,
        // the empty view is first reconfigured with the no-policy tip and a hidden button.
        if (adapter!!.getOrderList().isEmpty()) {
            if (!insuranceOrderListWrap.canBuy) {
                loadService?.setCallBack(EmptyCallback::class.java
                    ) { context, view ->
                    val imageView =
                        view.findViewById<ImageView>(R.id.image_view)!!
                    imageView.setImageResource(R.drawable.ic_result_none)
                    val tv =
                        view.findViewById<TextView>(R.id.tv_empty)!!
                    tv.text =
                        getString(R.string.insurance_no_insurance_policy_tip)
                    val btnOk =
                        view.findViewById<TextView>(R.id.btn_ok)!!
                    btnOk.visibility = View.GONE
                }
            }
            loadService?.showCallback(EmptyCallback::class.java)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            loadService?.showSuccess()
            binding.refreshLayout.setEnableLoadMore(true)
        }
        // This last call decides load-more from nextPage alone, so an empty cursor disables it
        // even when rows are shown.
        binding.refreshLayout.setEnableLoadMore(!nextPage.isNullOrEmpty())
        // Newly loaded rows may need countdowns, so the pending set is rebuilt against the current
        // visible range.
        refreshCountdownPositions()
    }
}
