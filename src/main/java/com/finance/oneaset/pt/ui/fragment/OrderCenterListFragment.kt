/*
 * Shows one tab of an order list: a paged RecyclerView inside a pull-to-refresh layout, topped by
 * product chips or a date-and-filter header depending on the "tab" and "fromType" arguments, with
 * a live countdown on rows that have not yet expired. Data flows one way: user actions call
 * OrderCenterDataModel.loadOrderList, and the LiveData observers registered in initView react to
 * the results. loadingState drives the refresh header and footer, the progress dialog and the
 * error view, while orderListLiveData feeds onOrderListLoaded. onOrderListLoaded hands the rows to
 * the adapter, resets the visible range and calls updateCountDown, which registers
 * countDownCallback with CountDownManager while any visible row is still counting. timePickerFlag
 * stays true until the user commits a date in the selector, and it decides whether loads carry a
 * time window.
 */
package com.finance.oneaset.pt.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.net.support.TimeUtils
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.adapter.OrderCenterListAdapter
import com.finance.oneaset.pt.databinding.PtOrderCenterFragmentRecordsListBinding
import com.finance.oneaset.pt.databinding.PtTransactionViewRecordsProductFilterBinding
import com.finance.oneaset.pt.entity.OrderListBean
import com.finance.oneaset.pt.entity.OrderListConditionBean
import com.finance.oneaset.pt.model.OrderCenterDataModel
import com.finance.oneaset.pt.ui.dialog.OrderCenterFilterRegularPrdSelectorDialog
import com.finance.oneaset.pt.ui.dialog.OrderCenterFilterSelectorDialog
import com.finance.oneaset.pt.view.datetimeselector.DateTimeSelectorView
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.router.GoldRouterUtil
import com.finance.oneaset.router.InsuranceRouterUtil
import com.finance.oneaset.router.P2pOrderRouterUtil
import com.finance.oneaset.router.P2pUnpaidOrderDetailRouter
import com.finance.oneaset.router.RedeemUtil
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import app.config.CacheConfig as AppConstantsUtil
import app.config.FilterTypes
import app.common.CountDownManager
import app.events.CancelOrderEvent
import app.events.MarkerEntity
import app.events.NoticeParser
import java.util.Collections
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.events.RefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Every view access goes through binding!!, so methods that touch views must only run while the
 * fragment's view binding exists.
 */
class OrderCenterListFragment : BaseFinanceFragment<PtOrderCenterFragmentRecordsListBinding?>() {
    /**
     * Created lazily by initRecyclerView; until then, onOrderListLoaded's adapter?.addItems call
     * and the countdown code do nothing.
     */
    private var adapter: OrderCenterListAdapter? = null
    private var emptyLoadService: LoadService<*>? = null
    /**
     * Set to true in onResume, and only for the processType and payFundType tabs.
     */
    private var hasResumedOnce = false
    /**
     * Set to true in initView; updateVisibleRange and updateCountDown return at once while it is
     * false, and onPause only unregisters the tick listener when it is true.
     */
    private var countDownActive = false
    private val orderCenterDataModel = OrderCenterDataModel()

    /**
     * Defaults to 1; initView treats only the value 2 as the regular-product variant (payFund or
     * history tab). showFilterDialog uses the same value to pick which dialog to open.
     */
    private var fromType = 1

    /**
     * Stays true until a date is committed in showTimeSelector, and is never set back to true.
     * While true, loads pass null times, onOrderListLoaded derives the date window from the newest
     * row, and scrolling rewrites dateTv from the top row.
     */
    private var timePickerFlag = true
    /**
     * Inclusive adapter index range that updateCountDown scans. Starting lastVisiblePosition at -1
     * makes the scan loop skip until a page has loaded or the range has been computed.
     */
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    /**
     * Adapter positions whose rows currently show a running countdown. updateCountDown clears and
     * rebuilds the list each time it runs, and onTick iterates over it to rebind those rows.
     */
    val countDownPositions: MutableList<Int> = Collections.synchronizedList(
        ArrayList()
    )

    /**
     * Adds each position at most once, then registers countDownCallback and starts the shared
     * countdown. updateCountDown calls this for every qualifying row, so addListener and
     * startCountDown run once per such row.
     */
    private fun addCountDownPosition(position: Int) {
        if (!countDownPositions.contains(position)) {
            countDownPositions.add(position)
        }
        if (!countDownPositions.isEmpty()) {
            CountDownManager.addListener(this.countDownCallback)
            CountDownManager.startCountDown()
        }
    }

    /**
     * Fires on each CountDownManager tick. Only while the fragment is RESUMED, it rebinds each
     * tracked row with the R.id.count_down_tv payload, which asks for a partial bind rather than a
     * full one. It then calls updateCountDown, so rows whose expiredTime has passed drop out, and
     * the listener is removed once none remain.
     */
    private var countDownCallback: CountDownManager.CountDownListener =
        object : CountDownManager.CountDownListener {
            override fun onTick() {
                Logger.logVerbose(" onTick getServerTime " + TimeUtils.getServerTime())
                adapter?.let { adapter ->
                    if (Lifecycle.State.RESUMED == lifecycle.currentState) {
                        for (position in countDownPositions) {
                            adapter.notifyItemChanged(position, R.id.count_down_tv)
                        }
                        updateCountDown()
                    }
                }
            }

            // Nothing happens on finish; rows stop counting only when updateCountDown finds no
            // unexpired rows.
            override fun onFinish() {
            }
        }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        if (adapter == null) {
            // The divider drawable must resolve, because the !! below throws if getDrawable
            // returns null.
            val divider = ContextCompat.getDrawable(
                requireActivity(), R.drawable.shape_divider_eff2f7
            )
            val dividerItemDecoration = DividerItemDecoration(
                requireActivity(), DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(divider!!)
            binding!!.recyclerView.addItemDecoration(dividerItemDecoration)
            adapter = OrderCenterListAdapter(requireActivity())

            binding!!.recyclerView.setAdapter(adapter)
            // The scroll listener and updateVisibleRange cast this manager to LinearLayoutManager,
            // so MyLinearLayoutManager must stay a subclass of it.
            val linearLayoutManager = MyLinearLayoutManager(requireActivity())
            binding!!.recyclerView.setLayoutManager(linearLayoutManager)

            binding!!.refreshLayout.setEnableLoadMore(true)
            // This text appears in the footer once setNoMoreData(true) is applied by the
            // hasLoadMore observer or by loading states 4 and 6.
            binding!!.footer.setTextNothing(getString(R.string.pt_no_more_data_tip))
            binding!!.footer.setAccentColor(
                ContextCompat.getColor(
                    requireContext(), R.color.common_color_98a1b3
                )
            )
            binding!!.footer.setTextSizeTitle(12f)
            // The adapter passes the clicked item as Any; onItemClick casts it to
            // OrderListBean.ContentDTO, so every item in the adapter must be of that type.
            adapter?.setOnItemClickListener { view: View?, o: Any, i: Int ->
                onItemClick(
                    view, o, i
                )
            }

            binding!!.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling settles, the range is recomputed and countdown membership is
                    // rebuilt, so rows that scrolled into view start counting and rows that left
                    // stop being rebound.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateVisibleRange()
                        updateCountDown()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The range is kept current on every scroll step, but countdown membership
                    // only changes on idle or on the next tick.
                    updateVisibleRange()
                    // The date label follows the top row only until the user picks a date; after
                    // that, dateTv keeps the label set in showTimeSelector.
                    if (timePickerFlag) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        if (firstVisibleItemPosition >= 0) {
                            val itemViewType =
                                adapter?.getItemViewType(firstVisibleItemPosition)
                            // Only a top row of view type 1 updates the label; the item is read by
                            // its adapter position, so positions and getItems() indexes must line
                            // up.
                            if (itemViewType == 1) {
                                val topBean: OrderListBean.ContentDTO? =
                                    adapter?.getItems()?.get(firstVisibleItemPosition)
                                Logger.logVerbose("topBean " + topBean)
                                topBean?.let {
                                    // 更新时间选择器文本
                                    binding!!.dateTv.setText(
                                        FormatUtils.formatMonthYear(
                                            it.createTime
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Turns the layout manager's first and last visible positions into an item index range,
     * adjusting the ends when they land on view types 100 or 200. Does nothing when
     * countDownActive is false, when the adapter or layout manager is missing, or when the list is
     * empty or null.
     */
    fun updateVisibleRange() {
        if (!countDownActive) {
            return
        }
        val layoutManager = binding!!.recyclerView.getLayoutManager() as LinearLayoutManager?
        if (layoutManager != null && adapter != null) {
            val list: MutableList<*>? = adapter!!.getItems()
            if (list != null && !list.isEmpty()) {
                var curFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                var itemViewType =
                    adapter?.getItemViewType(curFirstVisiblePosition)
                var curLastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                if (itemViewType == 100) //去除首尾
                {
                    curFirstVisiblePosition = 0
                } else if (itemViewType == 200) {
                    curLastVisiblePosition = 0
                    curFirstVisiblePosition = 0
                }
                // Example: 10 items, with visible rows 3 to 7 of ordinary types, gives a range of
                // 3..7. If the last visible row is type 200, the end becomes 9 (list.size - 1). If
                // it is type 100, the range collapses to 0..0.
                itemViewType =
                    adapter?.getItemViewType(curLastVisiblePosition)
                if (itemViewType == 100) {
                    curLastVisiblePosition = 0
                    curFirstVisiblePosition = 0
                } else if (itemViewType == 200) {
                    curLastVisiblePosition = list.size - 1
                }

                // updateCountDown indexes adapter.getItems() with these values, so both must be
                // valid item indexes.
                firstVisiblePosition = curFirstVisiblePosition
                lastVisiblePosition = curLastVisiblePosition
            }
        }
    }

    /**
     * Routes a tapped row to a detail screen chosen by jumpType. An unlisted jumpType does
     * nothing, because the when has no else branch.
     */
    private fun onItemClick(view: View?, o: Any, i: Int) {
        val bean = o as OrderListBean.ContentDTO
        when (bean.jumpType) {
            // For 3001, bean.type 200 opens launchRedeemSellOrderActivity and 100 opens
            // launchRedeemPurchaseOrderActivity; any other type does nothing.
            3001 -> if (bean.type == 200) {
                RedeemUtil.launchRedeemSellOrderActivity(
                    context,
                    bean.instructionId.toString()
                )
            } else if (bean.type == 100) {
                RedeemUtil.launchRedeemPurchaseOrderActivity(
                    context,
                    bean.instructionId.toString()
                )
            }

            3002 -> RedeemUtil.launchRedeemWaitPurchaseActivity(
                context,
                bean.orderId.toString()
            )

            // This is the only branch that passes the fragment itself rather than a context or
            // activity.
            1001 -> P2pOrderRouterUtil.launchPropertyDetail(
                this@OrderCenterListFragment,
                bean.orderId.toLong(),
                1,
                -1
            )

            1 -> P2pUnpaidOrderDetailRouter.launchUnpaidOrderDetailActivity(
                context,
                3,
                1,
                1,
                bean.orderId.toString(),
                bean.productCode, 0
            )

            2004 -> InsuranceRouterUtil.launchOrderConfirm(
                context,
                bean.orderId.toLong(),
                bean.productCode.toString()
            )

            2003 -> FinancialH5RouterUtil.launchFinancialH5Activity(
                context,
                bean.url
            )

            // The 2001 and 2002 branches use requireContext(), which throws if the fragment is
            // detached; the other branches pass the nullable context or activity as is.
            2002 -> InsuranceRouterUtil.launchUnpaidOrderDetail(
                requireContext(),
                bean.orderId.toLong(),
                bean.productCode.toString(), false
            )

            2001 -> InsuranceRouterUtil.launchOrderDetail(requireContext(), bean.orderId.toLong())
            4001 -> GoldRouterUtil.launchGoldBuyOrderDetailActivity(activity, bean.orderId.toString())
            4002 -> GoldRouterUtil.launchGoldBuyUnpayDetailActivity(activity, bean.orderId.toString())
            4003 -> GoldRouterUtil.launchGoldSellOrderDetailActivity(activity, bean.orderId.toString())
            4004 -> GoldRouterUtil.launchGoldGiftDetailActivity(activity, bean.orderId.toString())
            // Request code 4144 matches the check in onActivityResult, which reloads the list and
            // posts refresh events when this screen returns.
            4005 -> GoldRouterUtil.launchGoldRewardOrderDetailActivityForResult(activity, false, bean.orderId.toLong(), 4144)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pt_order_center_fragment_records_list
    }

    /**
     * Reads the arguments and sets up the header for one of four tabs: payFund and history when
     * fromType is 2, process and all otherwise. It then registers the shared observers for loading
     * state, errors and list data, and wires pull-to-refresh and load-more.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding!!.refreshLayout.setPrimaryColorsId(R.color.common_000000)
        // The !! throws when the fragment has no arguments; newInstance always supplies them.
        orderCenterDataModel.tab.value = arguments?.getString("tab", FilterTypes.DEFAULT.processType)!!
        countDownActive = true
        fromType = arguments?.getInt("fromType", 1)!!
        if (fromType == 2) {
            // The value 1 is set here, but the productType observer is only registered on the
            // process tab, so this does not trigger a load.
            orderCenterDataModel.productType.setValue(1)
            if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.payFundType) {
                binding!!.historyTransactionRl.visibility = View.GONE
                binding!!.flexBox.visibility = View.GONE
                binding!!.moreShadowIv.visibility = View.GONE
            } else if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.historyType) {
                binding!!.historyTransactionRl.visibility = View.VISIBLE
                binding!!.flexBox.visibility = View.GONE
                binding!!.moreShadowIv.visibility = View.GONE
                initTimeText()
                // On the history tab, each orderType change rewrites the filter label with the
                // matching name from recordsFilter. orderTypes must not be null once recordsFilter
                // is loaded, because the loop uses !!.
                orderCenterDataModel.orderType.observe(this, object : Observer<Int?> {
                    override fun onChanged(integer: Int?) {
                        Logger.logVerbose(" orderType " + integer)
                        if (integer != null) {
                            val listConditionBean: OrderListConditionBean? =
                                orderCenterDataModel.recordsFilter.getValue() as OrderListConditionBean?
                            if (listConditionBean != null) {
                                for (orderTypesDTO in listConditionBean.orderTypes!!) {
                                    if (orderTypesDTO.orderType == integer) {
                                        binding!!.regularFilterTv.text = orderTypesDTO.name
                                    }
                                }
                            }
                        }
                    }
                })
            }
        } else {
            // Registered for every tab outside fromType 2, but chips are only built on the process
            // tab.
            orderCenterDataModel.systemTypes.observe(this, object : Observer<List<OrderListConditionBean.SystemTypesDTO>> {
                override fun onChanged(productTypeList: List<OrderListConditionBean.SystemTypesDTO>) {
                    Logger.logVerbose(" productTypeList " + productTypeList)
                    if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.processType) {
                        bindSystemTypes(productTypeList)
                    }
                }
            })
            if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.processType) {
                binding!!.flexBox.visibility = View.VISIBLE
                binding!!.historyTransactionRl.visibility = View.GONE
                binding!!.moreShadowIv.visibility = View.GONE
                // Each chip selection sets productType, and this observer then loads page "1" with
                // no dates for that group. Standard LiveData also redelivers an already-set value
                // when the observer becomes active.
                orderCenterDataModel.productType.observe(this, object : Observer<Int> {
                    override fun onChanged(productGroup: Int) {
                        Logger.logVerbose("productGroup $productGroup")
                        // 加载数据
                        orderCenterDataModel.loadOrderList(
                            this@OrderCenterListFragment, "1",
                            null, null,
                            FilterTypes.DEFAULT.processType, productGroup
                        )
                    }
                })
            } else if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.allType) {
                binding!!.flexBox.visibility = View.GONE
                binding!!.moreShadowIv.visibility = View.GONE
                binding!!.regularFilterTv.visibility = View.VISIBLE
                initTimeText()
            }
        }
        // Load-more is re-enabled on every update, and it is marked as exhausted when no more
        // pages remain. Clearing the no-more state is left to loading states 2 and 5.
        orderCenterDataModel.hasLoadMore.observe(this, object : Observer<Boolean> {
            override fun onChanged(hasLoadMore: Boolean) {
                Logger.logVerbose("hasLoadMore " + hasLoadMore)
                // 设置加载较多功能是否开启 true开启 false关闭
                binding!!.refreshLayout.setEnableLoadMore(true)
                // 设置是否没有更多数据，
                if (!hasLoadMore) {
                    binding!!.refreshLayout.setNoMoreData(true)
                }
            }
        })
        // 页面状态
        orderCenterDataModel.loadingState.observe(this, object : Observer<Int?> {
            override fun onChanged(loadingState: Int?) {
                Logger.logVerbose("loadingState $loadingState")
                when (loadingState) {
                    // The loading states map as follows: 1 starts a refresh, 3 shows the spinner,
                    // 2 ends a normal load, 5 re-arms load-more after 300ms, 4 marks no more data,
                    // and 6 shows the error view.
                    1 -> binding!!.refreshLayout.autoRefresh()
                    5 -> {
                        dismissLoading()
                        binding!!.refreshLayout.finishLoadMore()
                        binding!!.refreshLayout.postDelayed({
                            binding!!.refreshLayout.resetNoMoreData()
                            binding!!.refreshLayout.setEnableAutoLoadMore(true)
                            binding!!.refreshLayout.setEnableLoadMore(true)
                        }, 300)
                    }

                    2 -> {
                        binding!!.refreshLayout.finishRefresh()
                        binding!!.refreshLayout.finishLoadMore()
                        binding!!.refreshLayout.closeHeaderOrFooter()
                        // The !! requires hasLoadMore to be set before state 2 is posted.
                        // Resetting here undoes an earlier setNoMoreData(true) when more pages do
                        // remain.
                        val hasLoadMore = orderCenterDataModel.hasLoadMore.getValue()!!
                        if (hasLoadMore) {
                            // 再次设置加载更多功能 异常情况
                            binding!!.refreshLayout.resetNoMoreData()
                        }
                        dismissLoading()
                    }

                    4 -> {
                        dismissLoading()
                        // 刷新结束
                        binding!!.refreshLayout.finishRefresh()
                        binding!!.refreshLayout.setNoMoreData(true)
                        binding!!.refreshLayout.finishLoadMore()
                    }

                    6 -> {
                        Logger.logVerbose("loadingState LOADING_STATE_LOAD_ERROR  ")
                        dismissLoading()
                        // 刷新失败
                        binding!!.refreshLayout.finishRefresh(
                            0,
                            false,
                            true
                        )
                        // The error view's retry button calls onErrorRetry, through bindErrorView.
                        if (emptyLoadService != null) {
                            emptyLoadService!!.showCallback(ErrorCallback::class.java)
                        }
                        NoticeHelper.showMessageText(
                            requireActivity(),
                            orderCenterDataModel.errorMsg.value
                        )
                    }

                    3 ->
                        showLoading()
                }
            }
        })
        // This observer shows a message whenever errorMsg changes, separately from the message
        // shown by loading state 6.
        orderCenterDataModel.errorMsg.observe(this, object : Observer<String> {
            override fun onChanged(errorMessage: String) {
                Logger.logVerbose("errorMsg " + errorMessage)
                showErrorToast("", errorMessage)
            }
        })
        orderCenterDataModel.orderListLiveData.observe(this, object : Observer<OrderListBean> {
            override fun onChanged(o: OrderListBean) {
                onOrderListLoaded(o)
            }
        })
        // Refresh ends up enabled. Pulling the list calls onRefreshList, which reloads the first
        // page through loadData.
        binding!!.refreshLayout.setEnableRefresh(false)
        // 下拉刷新
        binding!!.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefreshList(
                refreshLayout
            )
        }
        binding!!.refreshLayout.setEnableRefresh(true)
        // 加载更多
        binding!!.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onLoadMoreList(
                refreshLayout
            )
        }
        // 空布局
        initEmptyLoadService()
    }

    override fun onRefreshClick(view: View) {
    }

    /**
     * LoadSir registers on refreshLayout, so the empty and error callbacks replace the refresh
     * layout in place. setCallBack runs the bind functions each time that callback's view is
     * shown.
     */
    private fun initEmptyLoadService() {
        emptyLoadService =
            LoadSir.Builder().addCallback(EmptyCallback()).addCallback(ErrorCallback()).build()
                .register(
                    binding!!.refreshLayout
                )
        emptyLoadService?.setCallBack(
            EmptyCallback::class.java
        ) { context: Context, view: View ->
            bindEmptyView(
                context,
                view
            )
        }
        emptyLoadService?.setCallBack(
            ErrorCallback::class.java
        ) { context: Context, view: View ->
            bindErrorView(
                context,
                view
            )
        }
    }

    /**
     * Shows the empty image and text, and hides the action button, so the empty state offers no
     * retry.
     */
    private fun bindEmptyView(context: Context, view: View) {
        val imageView: ImageView = view.findViewById(R.id.image_view)!!
        imageView.setImageResource(R.drawable.ic_asset_result_none)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        tvEmpty.text = getString(R.string.pt_list_empty_data_tip)
        val tvButton = view.findViewById<TextView>(R.id.btn_ok)!!
        tvButton.visibility = View.GONE
    }

    /**
     * Turns the shared layout into a "no signal" message with a retry button wired to
     * onErrorRetry.
     */
    private fun bindErrorView(context: Context, view: View) {
        view.findViewById<ImageView>(R.id.image_view)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        tvEmpty.text = getString(R.string.base_no_signal)
        val tvButton = view.findViewById<TextView>(R.id.btn_ok)!!
        tvButton.text = getString(R.string.pt_try_again)
        tvButton.setOnClickListener { v: View -> onErrorRetry(v) }
    }

    /**
     * 刷新加载失败 重试按钮点击事件
     *
     * @param v View
     */
    private fun onErrorRetry(v: View) {
        // 如果没有过滤条件，先加载过滤数据，然后刷新
        if (orderCenterDataModel.systemTypes.value == null) {
            orderCenterDataModel.loadRecordsFilter(this)
        }
        // The retry does not hide the error view itself; onOrderListLoaded calls showSuccess once
        // rows arrive.
        loadData(timePickerFlag)
    }

    /**
     * Only when a date has been picked on the all or history tab is loadOrderList called with no
     * time arguments, so the model's parameter defaults apply. Every other case passes null start
     * and end times. No page argument is passed, unlike the "1" used for first pages.
     */
    private fun onLoadMoreList(refreshLayout: RefreshLayout?) {
        if (!timePickerFlag) {
            if (!(orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.processType
                        || orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.payFundType)
            ) {
                // 加载数据
                orderCenterDataModel.loadOrderList(this@OrderCenterListFragment)
            } else {
                orderCenterDataModel.loadOrderList(this@OrderCenterListFragment, startTime = null, endTime = null)
            }
        } else {
            orderCenterDataModel.loadOrderList(this@OrderCenterListFragment, startTime = null, endTime = null)
        }
    }

    private fun onRefreshList(refreshLayout: RefreshLayout) {
        loadData(timePickerFlag)
    }

    /**
     * Same split as onLoadMoreList, but for the first page ("1" on the date path). initRecyclerView
     * runs first and only builds once, because it returns when an adapter exists.
     */
    private fun loadData(timePickerFlag: Boolean) {
        // 初始化RecyclerView
        initRecyclerView()
        // Example: with a picked date on the history tab, this loads "1" and returns. On the
        // process tab, or before any pick, it passes null for the page and both times.
        if (!timePickerFlag) {
            if (!(orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.processType
                        || orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.payFundType)
            ) {
                // 加载数据
                orderCenterDataModel.loadOrderList(this@OrderCenterListFragment, "1")
                return
            }
        }
        orderCenterDataModel.loadOrderList(this@OrderCenterListFragment, null, null, null)
    }

    /**
     * 更新筛选提示
     *
     * @param hasFilter 是否有过滤条件
     */
    private fun updateFilterTip(hasFilter: Boolean) {
        val filterTip: String?
        if (hasFilter) {
            filterTip = getString(R.string.pt_transaction_filter_tip)
        } else {
            filterTip = getString(R.string.pt_all)
        }
        if (hasFilter) {
            binding!!.regularFilterTv.setPadding(
                binding!!.regularFilterTv.getPaddingLeft(), binding!!.regularFilterTv.getPaddingTop(),
                DensityUtil.dpToPx(activity, 10f),
                binding!!.regularFilterTv.getPaddingBottom()
            )
        } else {
            binding!!.regularFilterTv.setPadding(
                binding!!.regularFilterTv.getPaddingLeft(), binding!!.regularFilterTv.getPaddingTop(), DensityUtil.dpToPx(
                    activity, 14f
                ), binding!!.regularFilterTv.getPaddingBottom()
            )
        }
        binding!!.regularFilterTv.setText(filterTip)
    }

    /**
     * In range mode the label is "start-end"; in month mode it shows the month and year of the
     * start date. startDateTime, endDateTime and isTimeRangeOrMonth must already hold values,
     * because of the !! calls. Only the history and all tabs call this, so only they get the date
     * and filter click handlers.
     */
    private fun initTimeText() {
        binding!!.dateTv.setText(
            if (orderCenterDataModel.isTimeRangeOrMonth.getValue()!!)
                FormatUtils.formatDate(
                    orderCenterDataModel.startDateTime.getValue()!!
                ).toString() + "-" + FormatUtils.formatDate(
                    orderCenterDataModel.endDateTime.getValue()!!
                )
            else
                FormatUtils.formatMonthYear(
                    orderCenterDataModel.startDateTime.getValue()!!
                )
        )
        binding!!.dateTv.setOnClickListener { v: View -> onTimeClick(v) }
        binding!!.regularFilterTv.setOnClickListener { v: View -> onFilterClick(v) }
    }

    /**
     * 时间更改
     *
     * @param v View
     */
    private fun onTimeClick(v: View?) {
        showTimeSelector()
    }

    private fun onFilterClick(v: View?) {
        showFilterDialog()
    }

    /**
     * 绑定交易记录的产品类型
     *
     * @param systemTypes 产品类型数组
     */
    private fun bindSystemTypes(systemTypes: List<OrderListConditionBean.SystemTypesDTO>) {
        binding!!.flexBox.setBackground(
            ContextCompat.getDrawable(
                requireActivity(),
                R.color.common_color_f6f8fa
            )
        )
        binding!!.line.visibility = View.GONE
        for (productType in systemTypes) {
            val viewBinding = PtTransactionViewRecordsProductFilterBinding.inflate(
                getLayoutInflater(), binding!!.flexLy, false
            )
            viewBinding.getRoot().setText(productType.name)
            viewBinding.getRoot().setId(productType.systemType)
            if (productType.systemType == 0) {
                viewBinding.getRoot().setChecked(true)
            }
            binding!!.flexLy.addView(viewBinding.getRoot())
        }
        // Posting defers the width comparison until after layout, when flexLy and flexBox have
        // measured widths.
        binding!!.flexLy.post { updateFlexVisibility() }

        // onFlexTouch returns false, so the HorizontalScrollView still handles the scroll itself.
        binding!!.flexBox.setOnTouchListener { view, event -> onFlexTouch(view, event) }
        binding!!.flexLy.setOnCheckedChangeListener { group, checkedId ->
            onProductGroupChecked(
                group,
                checkedId
            )
        }
    }

    /**
     * 根据flexLy是否超出flexBox宽度显示右侧阴影
     */
    private fun updateFlexVisibility() {
        // The right-edge shadow shows only while the chip row is wider than its scroll container.
        binding!!.moreShadowIv.visibility =
            if (binding!!.flexLy.width > binding!!.flexBox.width) View.VISIBLE else View.GONE
    }

    /**
     * On each move, hides the shadow within 5px of the scroll end. Example: a viewport of 360 and
     * content of 600 at scrollX 236 gives 601 ≥ 600, so the shadow hides; at scrollX 200 it gives
     * 565, so the shadow shows.
     */
    private fun onFlexTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            val hSView = view as HorizontalScrollView
            val child = hSView.getChildAt(0)
            if (binding!!.flexBox.scrollX + hSView.width + 5 >= child.measuredWidth) {
                if (binding!!.moreShadowIv.visibility != View.GONE) {
                    binding!!.moreShadowIv.visibility = View.GONE
                }
            } else {
                if (binding!!.moreShadowIv.visibility != View.VISIBLE) {
                    binding!!.moreShadowIv.visibility = View.VISIBLE
                }
            }
        }
        return false
    }

    private fun onProductGroupChecked(group: RadioGroup, checkedId: Int) {
        Logger.logVerbose("checkedId $checkedId")
        // On the process tab, setting this triggers the productType observer, which reloads page
        // "1" for the chosen group.
        orderCenterDataModel.productType.setValue(checkedId)
    }

    /**
     * Opens a filter dialog only when recordsFilter has loaded; otherwise a tap does nothing. When
     * fromType is 2, the regular-product dialog changes orderType and always loads with
     * productType = 1. Otherwise, the general dialog changes both productType and orderType.
     */
    private fun showFilterDialog() {
        if (fromType == 2) {
            val listConditionBean: OrderListConditionBean? =
                orderCenterDataModel.recordsFilter.getValue() as OrderListConditionBean?
            if (listConditionBean != null) {
                val filterSelectorDialog = OrderCenterFilterRegularPrdSelectorDialog.newInstance(
                    listConditionBean,
                    orderCenterDataModel.orderType.getValue()
                )
                filterSelectorDialog.setOnFilterCommitListener(object :
                    OrderCenterFilterRegularPrdSelectorDialog.OnFilterCommitListener {
                    override fun onFilterCommit(productType: Int, orderType: Int) {
                        orderCenterDataModel.orderType.setValue(orderType)
                        val listConditionBean: OrderListConditionBean? =
                            orderCenterDataModel.recordsFilter.getValue() as OrderListConditionBean?
                        if (listConditionBean != null) {
                            // On the history tab, setting orderType already makes its observer
                            // update this label; this loop sets the same name again.
                            for (orderTypesDTO in listConditionBean.orderTypes!!) {
                                if (orderTypesDTO.orderType == orderType) {
                                    binding!!.regularFilterTv.text = orderTypesDTO.name
                                }
                            }
                        }
                        // Times stay null until a date has been picked. After a pick, the stored
                        // window is sent, for example the first and last day of the chosen month.
                        val startTime: Long?
                        if (timePickerFlag) {
                            startTime = null
                        } else {
                            startTime = orderCenterDataModel.startDateTime.getValue()
                        }
                        val endTime: Long?
                        if (timePickerFlag) {
                            endTime = null
                        } else {
                            endTime = orderCenterDataModel.endDateTime.getValue()
                        }
                        orderCenterDataModel.loadOrderList(
                            this@OrderCenterListFragment, "1", startTime,
                            endTime,
                            productType = 1
                        )
                    }
                })
                filterSelectorDialog.show(childFragmentManager, "regularPrdSelectorDialog")
                filterSelectorDialog.setOnDismissListener(DialogInterface.OnDismissListener { d: DialogInterface? -> })
            }
        } else {
            // 当前产品筛选和定期产品筛选
            val listConditionBean: OrderListConditionBean? =
                orderCenterDataModel.recordsFilter.getValue() as OrderListConditionBean?
            if (listConditionBean != null) {
                val filterSelectorDialog = OrderCenterFilterSelectorDialog.newInstance(
                    listConditionBean,
                    orderCenterDataModel.productType.getValue(), orderCenterDataModel.orderType.getValue()
                )
                filterSelectorDialog.setOnFilterCommitListener(object : OrderCenterFilterSelectorDialog.OnFilterCommitListener {
                    override fun onFilterCommit(productType: Int, orderType: Int) {
                        updateFilterTip(productType != 0 || orderType != 0)
                        orderCenterDataModel.productType.setValue(productType)
                        orderCenterDataModel.orderType.setValue(orderType)
                        val startTime: Long?
                        if (timePickerFlag) {
                            startTime = null
                        } else {
                            startTime = orderCenterDataModel.startDateTime.getValue()
                        }
                        val endTime: Long?
                        if (timePickerFlag) {
                            endTime = null
                        } else {
                            endTime = orderCenterDataModel.endDateTime.getValue()
                        }
                        orderCenterDataModel.loadOrderList(
                            this@OrderCenterListFragment, "1", startTime,
                            endTime
                        )
                    }
                })
                filterSelectorDialog.show(childFragmentManager, "filterSelectorDialog")
                filterSelectorDialog.setOnDismissListener(DialogInterface.OnDismissListener { d: DialogInterface? -> })
            }
        }
    }

    /**
     * 展示时间选择器
     */
    private fun showTimeSelector() {
        val startTime = orderCenterDataModel.startDateTime.getValue()!!
        val endTime = orderCenterDataModel.endDateTime.getValue()!!
        Logger.logVerbose("startTime = " + FormatUtils.formatDate(startTime))
        Logger.logVerbose("endTime = " + FormatUtils.formatDate(endTime))
        val dateTimeSelectorView =
            DateTimeSelectorView.newInstance(
                orderCenterDataModel.isTimeRangeOrMonth.getValue()!!,
                startTime, endTime
            )
        dateTimeSelectorView.setOnDateTimeCommitListener(object : DateTimeSelectorView.OnDateTimeCommitListener {
            // Inside this callback, timePickerFlag refers to the parameter (range mode versus
            // month mode), not the field. The field is reached through the
            // this@OrderCenterListFragment qualifier.
            override fun onDateTimeCommit(
                timePickerFlag: Boolean,
                startDate: Long,
                endDate: Long,
                quickTimeType: Int
            ) {
                Logger.logVerbose("startDate = " + FormatUtils.formatDate(startDate))
                Logger.logVerbose("endDate = " + FormatUtils.formatDate(endDate))
                Logger.logVerbose("quickTimeType = $quickTimeType")

                // 本地选择器选择更新时间
                this@OrderCenterListFragment.timePickerFlag = false
                orderCenterDataModel.isTimeRangeOrMonth.value = timePickerFlag
                orderCenterDataModel.startDateTime.value = startDate
                orderCenterDataModel.endDateTime.value = endDate
                // 加载第一页
                orderCenterDataModel.loadOrderList(this@OrderCenterListFragment, "1")
                // In range mode the label is "start-end"; in month mode it shows the month and
                // year of endDate.
                binding!!.dateTv.text = if (timePickerFlag)
                    FormatUtils.formatDate(startDate) + "-" + FormatUtils.formatDate(
                        endDate
                    )
                else
                    FormatUtils.formatMonthYear(endDate)
            }
        })
        dateTimeSelectorView.show(childFragmentManager, "timePicker")
        dateTimeSelectorView.setPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        dateTimeSelectorView.setOnDismissListener(DialogInterface.OnDismissListener { d: DialogInterface? -> })
    }

    /**
     * 加载接口
     *
     * @param dataList OrderListBean
     */
    fun onOrderListLoaded(dataList: OrderListBean) {
        if (timePickerFlag) {
            if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.allType
                || orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.historyType
            ) {
                // This runs for every page while timePickerFlag is true, including load-more
                // pages, so the window follows the first row of the latest page.
                if (dataList.getContent() != null && dataList.getContent()
                        .size > 0
                ) {
                    // 默认更新时间为最新一条创建时间
                    orderCenterDataModel.endDateTime.value = dataList.getContent().get(0).createTime
                    // 默认更新时间为最新一条创建时间所在月的第一天
                    orderCenterDataModel.startDateTime.value =
                        FormatUtils.getMonthStart(dataList.getContent().get(0).createTime)
                }
            }
        }

        adapter?.addItems(dataList.content, true)
        // 更新显示的第一个item
        firstVisiblePosition = 0
        // Example: a page of 20 rows gives a range of 0..19, and an empty page gives 0..0. The
        // range comes from this page's size, not from the adapter's total item count.
        val size: Int = dataList.getContent().size
        if (size > 0) {
            lastVisiblePosition = size - 1
        } else {
            lastVisiblePosition = 0
        }
        updateCountDown()
        // showSuccess restores the list after an earlier empty or error callback.
        if (adapter != null && adapter!!.getItemCount() == 0) {
            // 查询结果为空的提示你界面
            if (emptyLoadService != null) {
                emptyLoadService?.showCallback(EmptyCallback::class.java)
            }
        } else {
            if (emptyLoadService != null) {
                emptyLoadService?.showSuccess()
            }
        }
    }

    /**
     * 加载进度
     */
    override fun showLoading() {
        NoticeHelper.showProgress()
    }

    /**
     * 销毁进度
     */
    fun dismissLoading() {
        NoticeHelper.dismiss()
    }

    /**
     * show error message
     *
     * @param title title
     * @param msg   msg
     */
    fun showErrorToast(title: String?, msg: String?) {
        NoticeHelper.showMessageTextWithAction(
            requireActivity(), msg
        ) { this.noOp() }
    }

    override fun createBinding(): PtOrderCenterFragmentRecordsListBinding {
        return PtOrderCenterFragmentRecordsListBinding.inflate(
            getLayoutInflater()
        )
    }

    /**
     * Rebuilds countDownPositions from firstVisiblePosition to lastVisiblePosition inclusive. A
     * row qualifies when its createTime is positive and its expiredTime is later than the server
     * time. Example: at a server time of 1000, rows expiring at 900 and 1500 leave only the
     * second. When no row qualifies, the tick listener is removed.
     */
    fun updateCountDown() {
        if (!countDownActive) {
            return
        }

        if (adapter != null) {
            countDownPositions.clear()
            val list = adapter!!.getItems()
            if (list.isEmpty()) {
                return
            }

            if (lastVisiblePosition >= 0) {
                var i: Int = firstVisiblePosition
                while (i <= lastVisiblePosition) {
                    // get(i) throws if the range runs past getItems(), so both ends must be valid
                    // item indexes.
                    val bean: OrderListBean.ContentDTO? = adapter!!.getItems().get(i)
                    if (bean != null
                        && bean.createTime > 0
                        && bean.expiredTime > TimeUtils.getServerTime()
                    ) {
                        // 初始化倒计时
                        addCountDownPosition(i)
                    }
                    i++
                }
            }
        }
        if (countDownPositions.isEmpty()) {
            CountDownManager.removeListener(this.countDownCallback)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        orderCenterDataModel.loadRecordsFilter(this@OrderCenterListFragment)
        loadData(timePickerFlag)
        // 初始化RecyclerView
        initRecyclerView()
    }

    /**
     * Recomputes the range and re-registers the tick listener that onPause removed, but only if
     * some visible row still qualifies. startCountDown runs whether or not a listener was added.
     */
    override fun onResume() {
        super.onResume()
        updateVisibleRange()
        updateCountDown()
        CountDownManager.startCountDown()
        if (!hasResumedOnce) {
            if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.processType
                || orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.payFundType
            ) {
                hasResumedOnce = true
            }
        }
    }

    /**
     * Removing the listener stops rebinding while paused; onTick also checks for the RESUMED
     * state.
     */
    override fun onPause() {
        super.onPause()
        if (countDownActive) {
            CountDownManager.removeListener(countDownCallback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (4144 == requestCode) {
            EventBus.getDefault().post(CancelOrderEvent())
            loadData(timePickerFlag)
            EventBus.getDefault().post(RefreshEvent(AppConstantsUtil.ModeFlags.secondMode))
        }
    }

    /**
     * groupType 1 reloads only the process and payFund tabs, groupType 2 reloads only the history
     * and all tabs, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: RefreshEvent) {
        if (refreshEvent.groupType == 1) {
            if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.processType
                || orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.payFundType
            ) {
                loadData(timePickerFlag)
            }
        }

        if (refreshEvent.groupType == 2) {
            if (orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.historyType
                || orderCenterDataModel.tab.getValue() == FilterTypes.DEFAULT.allType
            ) {
                loadData(timePickerFlag)
            }
        }
    }

    /**
     * Any NoticeParser or MarkerEntity event reloads the current tab's first page, whatever it
     * contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun purchaseSucessEvent(purchaseSucessEvent: NoticeParser) {
        loadData(timePickerFlag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun purchaseSucessEvent(refreshOrderEvent: MarkerEntity) {
        loadData(timePickerFlag)
    }

    private fun noOp() {
    }

    companion object {
        /**
         * With fromType 1, firstMode maps to processType and any other tab to allType. Any other
         * fromType maps firstMode to payFundType and the rest to historyType. initView gives only
         * fromType 2 the regular-product layout, so a fromType of 3 gets a payFund or history tab
         * without that header setup.
         */
        fun newInstance(tab: Int, fromType: Int): OrderCenterListFragment {
            val orderCenterListFragment = OrderCenterListFragment()
            val arguments = Bundle()
            var tabStr: String
            if (fromType == 1) {
                if (tab == AppConstantsUtil.ModeFlags.firstMode) {
                    tabStr = FilterTypes.DEFAULT.processType
                } else {
                    tabStr = FilterTypes.DEFAULT.allType
                }
            } else {
                if (tab == AppConstantsUtil.ModeFlags.firstMode) {
                    tabStr = FilterTypes.DEFAULT.payFundType
                } else {
                    tabStr = FilterTypes.DEFAULT.historyType
                }
            }

            arguments.putString("tab", tabStr)
            arguments.putInt("fromType", fromType)
            orderCenterListFragment.setArguments(arguments)
            return orderCenterListFragment
        }
    }
}
