/*
 * Drives the fixed-term order summary screen: a header of totals and shortcut entries from an
 * observed summary model, and a paged order list whose pending items show live countdowns. The
 * presenter loads the summary and the list and reports back through showOrderList, showError and
 * showCount. Countdowns depend on the visible range (firstVisible..lastVisible), which is set to
 * the whole list after each load and narrowed when scrolling stops. refreshCountdowns rebuilds
 * pendingPositions from that range and registers countdownCallback with CountDownManager, and each
 * tick recomputes remaining time for those positions and calls refreshCountdowns again. EventBus
 * handlers and dialog callbacks change adapter items through selectedPosition, so afterInit must
 * have created orderAdapter before any of them runs.
 */
package com.finance.oneaset.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpHelper
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpActivity
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderActivityPropertySummaryLayoutBinding
import com.finance.oneaset.order.entity.OrderBean
import com.finance.oneaset.order.entity.PropertyOrderSummaryBean
import com.finance.oneaset.order.presenter.PropertyOrderPresenter
import com.finance.oneaset.order.ui.adapter.PropertyOrderAdapter
import com.finance.oneaset.router.MainAppRouterUtil
import com.finance.oneaset.router.P2pRouterUtil
import com.finance.oneaset.router.P2pUnpaidOrderDetailRouter
import com.finance.oneaset.router.TransactionRecordsCenterRouter
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.luojilab.router.facade.annotation.RouteNode
import app.common.CountDownManager
import app.common.DialogHelper
import app.common.H5Navigator
import order.view.OrderSummaryView
import dialog.NoticeHelper
import app.events.FlagHolder as AssetsPrivacyEvent
import app.events.LevelFlag
import app.events.MarkerEntity
import java.util.ArrayList
import java.util.Collections
import app.order.model.AutoContinueSwitchEvent
import app.order.model.FlagHolder
import app.order.model.OrderListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.UserHelper
import app.net.support.TimeUtils

/**
 * Path under which the router annotation registers this screen.
 */
@RouteNode(desc = "定期汇总管理", path = "/p2p/property/order/summary")
class PropertyOrderSummaryActivity :
        BaseFinanceMvpActivity<PropertyOrderPresenter, OrderActivityPropertySummaryLayoutBinding>(),
        OrderSummaryView {

    /**
     * Assigned only in onSummaryLoaded. onEarningsClick and onPrivacyChanged read it directly, so
     * they need a summary to have arrived first.
     */
    private lateinit var summaryBean: PropertyOrderSummaryBean

    /**
     * Created in afterInit. The countdown code, event handlers and dialog callbacks use it without
     * a check; only showError tests isInitialized.
     */
    private lateinit var orderAdapter: PropertyOrderAdapter
    /**
     * Page cursor from the last list response. An empty or null value turns off load-more.
     */
    private var nextPage: String? = null
    /**
     * Index of the last row the user acted on, through the auto-funding switch or by opening its
     * detail. The FlagHolder handler, onActivityResult and updateAutoContinue use it to find the
     * row to update.
     */
    private var selectedPosition = 0

    /**
     * Null until initStatusView runs, so the calls on it use ?.
     */
    private var loadService: LoadService<Any>? = null
    /**
     * Read from the launch intent. -1 means no redirect on back, and 1 opens the home property
     * screen in returnToHome.
     */
    private var backToActivityType = -1

    // 标识是否为第一次加载
    private var firstLoad = true

    /**
     * Mirrors the model's privacy value; renderAmounts masks the header amounts while it is true.
     */
    private var privacyEnabled = false

    // 记录当前屏幕可见的第一个和最后一个item的索引
    private var firstVisible = -1
    /**
     * Inclusive adapter range used for countdowns. -1 in either field makes refreshCountdowns do
     * nothing.
     */
    private var lastVisible = -1

    // 记录需要倒计时的position集合
    private val pendingPositions: MutableList<Int> = Collections.synchronizedList(ArrayList<Int>())

    /**
     * A single instance, so that addListener and removeListener always refer to the same object.
     */
    private val countdownCallback: CountDownManager.CountDownListener = object : CountDownManager.CountDownListener {
        override fun onFinish() {}

        override fun onTick() {
            val adapter: PropertyOrderAdapter = orderAdapter
            // Ticks are ignored unless the screen is resumed, and onPause also unregisters the
            // listener.
            if (Lifecycle.State.RESUMED != lifecycle.currentState) {
                return
            }
            var isCancel = false
            // The loop finishes before refreshCountdowns at the end clears and rebuilds this same
            // list.
            for (pos in getPendingPositions()) {
                val item: OrderBean.OrderItem = adapter.getOrders()[pos]
                if (item.status != 1) continue  //只对status == 1的做计时更新
                // With a payId the row counts down to expiredTime and redraws only leftTimeTv
                // through a payload. Without one it counts down to scheduledTime and redraws
                // estimatedWaitTv. Example: expiredTime 10000 and now 9000 give leftTime 1000.
                if (!TextUtils.isEmpty(item.payId)) {
                    item.leftTime = item.expiredTime - TimeUtils.now()
                    // One row reaching zero or below is enough to set isCancel.
                    if (item.leftTime <= 0) isCancel = true
                    adapter.notifyItemChanged(pos, R.id.leftTimeTv)
                } else {
                    item.scheduledLeftTime = item.scheduledTime - TimeUtils.now()
                    if (item.scheduledLeftTime <= 0) isCancel = true
                    adapter.notifyItemChanged(pos, R.id.estimatedWaitTv)
                }
            }
            // The listener is removed and the refresh below then runs. If other rows in range
            // still have future deadlines, schedulePendingCountdown adds the listener back;
            // otherwise it stays removed.
            if (isCancel) {
                CountDownManager.removeListener(this)
            }
            // Re-deriving the pending set on every tick drops rows whose deadline has passed.
            refreshCountdowns()
        }
    }

    /**
     * Page id attached to this screen's click analytics through getSensorsPageId.
     */
    override fun getSensorsPageId(): Int {
        return 1120
    }

    override fun createBinding(): OrderActivityPropertySummaryLayoutBinding {
        return OrderActivityPropertySummaryLayoutBinding.inflate(layoutInflater)
    }

    /*====== 设置/刷新倒计时 ======*/
    fun refreshCountdowns() {
        // Scans firstVisible..lastVisible inclusive and keeps status-1 rows whose deadline is
        // still in the future. Example: with a range of 0..4 where rows 1 and 3 have status 1 and
        // a later expiredTime, pendingPositions becomes [1, 3].
        val adapter = orderAdapter
        getPendingPositions().clear()
        // Both early returns leave the pending list empty, so the next tick updates no rows.
        if (adapter.getOrders().isEmpty()) return
        var i = firstVisible
        if (i == -1 || lastVisible == -1) return
        while (i <= lastVisible) {
            val item: OrderBean.OrderItem = adapter.getOrders()[i]
            if (item.status == 1) {
                // A row with a payId is timed by expiredTime and a row without one by
                // scheduledTime; rows past their deadline are not added.
                if (!TextUtils.isEmpty(item.payId) && item.expiredTime > TimeUtils.now()) {
                    schedulePendingCountdown(i)
                } else if (TextUtils.isEmpty(item.payId) && item.scheduledTime > TimeUtils.now()) {
                    schedulePendingCountdown(i)
                }
            }
            i++
        }
        // With nothing pending the callback is unregistered, so ticks stop reaching this screen.
        if (getPendingPositions().isEmpty()) {
            CountDownManager.removeListener(countdownCallback)
        }
    }

    /**
     * Adds the position only once, then registers the listener and starts CountDownManager on
     * every call.
     */
    private fun schedulePendingCountdown(position: Int) {
        if (!pendingPositions.contains(position)) {
            pendingPositions.add(position)
        }
        if (!pendingPositions.isEmpty()) {
            CountDownManager.addListener(countdownCallback)
            CountDownManager.startCountDown()
        }
    }

    /**
     * Returns the live list rather than a copy; refreshCountdowns clears it through this getter.
     */
    fun getPendingPositions(): MutableList<Int> {
        return pendingPositions
    }

    /**
     * Both ends are inclusive adapter positions.
     */
    fun setVisibleRange(first: Int, last: Int) {
        firstVisible = first
        lastVisible = last
    }

    override fun showLoading() {
        NoticeHelper.showProgress()
    }

    override fun hideLoading() {
        NoticeHelper.dismiss()
    }

    // 显示错误信息
    override fun showError(errno: String, error: String?) {
        // Stops the load-more footer and posts an OrderListener with loading set to false. The
        // error page replaces the list only when there are no rows, so rows already loaded stay
        // visible after a failed page.
        ToastUtil.showShortToast(error)
        binding!!.portfolioRefreshLayout!!.finishLoadMore()
        val orderListener: OrderListener = OrderListener()
        orderListener.onLoadingChanged(false)
        EventBus.getDefault().post(orderListener)
        if (!::orderAdapter.isInitialized || orderAdapter.itemCount == 0) {
            loadService?.showCallback(ErrorCallback::class.java)
        }
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    // 显示自动复投状态结果
    override fun showCount(status: Int?) {
        // A null status throws here.
        updateAutoContinue(status!!)
    }

    private fun resetPaging() {
    }

    // 显示定期订单列表
    override fun showOrderList(refresh: Boolean, baseBean: BaseBean<OrderBean>) {
        // leftTime is computed for the new items before the adapter stores them. When data is
        // null, nextPage keeps its previous value.
        val bean: OrderBean? = baseBean.data
        if (bean != null) {
            nextPage = bean.nextPage
            for (item in bean.content) {
                item.leftTime = item.expiredTime - TimeUtils.now()
            }
        }
        binding!!.portfolioRefreshLayout!!.finishLoadMore()
        Logger.logInfo("showResult>>>nextPage>>>" + nextPage)
        orderAdapter.loadOrders(baseBean, refresh)
        // Load-more is enabled only while a non-empty cursor exists.
        binding.portfolioRefreshLayout.setEnableLoadMore(!TextUtils.isEmpty(nextPage))
        if (orderAdapter.itemCount == 0) {
            loadService?.showCallback(EmptyCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
        // Posts an OrderListener carrying loading set to true and this response's data.
        val orderListener = OrderListener()
        orderListener.onLoadingChanged(true)
        orderListener.onOrderSelected(baseBean.data)
        EventBus.getDefault().post(orderListener)
        binding.swipeRefreshLayout.isRefreshing = false
        // The whole list is treated as visible after each load, so every pending row is timed
        // until a scroll narrows the range. Example: 12 orders give the range 0..11.
        setVisibleRange(0, orderAdapter.getOrders().size - 1)
        refreshCountdowns()
    }

    // 显示汇总信息
    private fun onSummaryLoaded(bean: PropertyOrderSummaryBean) {
        summaryBean = bean
        bindSummary(summaryBean)
    }

    override fun initListeners() {
        // The checkbox only writes to the model. The model's observed value then reaches
        // onPrivacyChanged, which sets the checkbox and the amounts.
        binding.assetsPrivacyCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> onPrivacyToggle(buttonView, isChecked) }
    }

    private fun initStatusView() {
        // The empty and error pages take the place of portfolioRefreshLayout while they are shown.
        loadService = LoadSir.Builder()
                .addCallback(EmptyCallback())
                .addCallback(ErrorCallback())
                .build()
                .register(binding.portfolioRefreshLayout)
        // These callbacks fill in the image, text and button each time the matching page is shown.
        loadService?.setCallBack(EmptyCallback::class.java) { context: Context?, view: View ->
            bindEmptyView(this, context, view)
        }
        loadService?.setCallBack(ErrorCallback::class.java) { context: Context?, view: View ->
            bindErrorView(this, context, view)
        }
    }

    override fun createPresenter(): PropertyOrderPresenter {
        return PropertyOrderPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_property_summary_layout
    }

    /**
     * super runs first, then the optional home redirect, then the click analytics.
     */
    override fun navigateBack() {
        super.navigateBack()
        if (backToActivityType != -1) {
            returnToHome(this, backToActivityType)
        }
        SensorsDataPoster.create(1107).click().element("0001").post()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        // The !! throws if there is no intent; a missing extra gives -1.
        backToActivityType = intent?.getIntExtra("backToActivityType", -1)!!
        setPlainTitle(getString(R.string.order_regular_financial_text))
        // Pull-to-refresh is off on this layout, which is used only for load-more; refreshing goes
        // through swipeRefreshLayout.
        binding.portfolioRefreshLayout!!.setEnableRefresh(false)
        binding.portfolioRefreshLayout!!.setOnLoadMoreListener { onLoadMore() }

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.earningsDetailCl.setOnClickListener { v -> onEarningsClick(this, v) }
        binding.transactionHistoryCl.setOnClickListener { v -> onRecordsClick(this, v) }
        initStatusView()
    }

    override fun afterInit() {
        binding!!.portfolioRecyclerView.isFocusable = false
        binding!!.topContentCl.isFocusable = true
        // The summary load is requested before the observers below are attached, and they are tied
        // to this activity's lifecycle.
        getPresenter()?.loadSummary()

        // 观察ViewModel
        val summaryModel = getPresenter()?.getSummaryModel()
        // A null bean throws at the !!.
        summaryModel?.observeSummary(this) { bean -> this.onSummaryLoaded(bean!!) }
        summaryModel?.observePrivacy(this) { e -> this.onPrivacyChanged(e!!) }

        // The adapter exists only from this point on; anything that touches orderAdapter earlier
        // fails.
        orderAdapter = PropertyOrderAdapter(this)
        binding.portfolioRecyclerView.setAdapter(orderAdapter)
        binding.portfolioRecyclerView.setLayoutManager(MyLinearLayoutManager(this))
        binding.portfolioRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                //静止后判断是否更新定时任务
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, the on-screen range is recorded and the countdowns are
                    // rebuilt, so only visible rows are timed.
                    val lm = recyclerView.getLayoutManager() as LinearLayoutManager?
                    if (lm != null) {
                        //静止后记录当前屏幕可见的第一个和最后一个item的索引
                        val fv = lm.findFirstVisibleItemPosition()
                        val lv = lm.findLastVisibleItemPosition()
                        setVisibleRange(fv, lv)
                    }
                    //刷新倒计时（按visible范围）
                    refreshCountdowns()
                }
            }
        })

        resetPaging()
        orderAdapter.setOnItemClickListener { view: View, item: Any?, index: Int ->
            onOrderItemClick(this, view, item, index)
        }
        orderAdapter.setListener(object : PropertyOrderAdapter.OnAutoFundingListener {

            override fun onAutoFunding(pos: Int, status: Boolean) {
                // Recording the row here lets the later FlagHolder event or showCount result
                // update this same row.
                selectedPosition = pos
                // The ?. covers only a null list; an out-of-range selectedPosition still throws in
                // get.
                val item: OrderBean.OrderItem? = orderAdapter.getOrders()?.get(selectedPosition)
                if (item == null) return
                onAutoInvestToggle(status, item.id, item.autoTmplId, item.autoTmplName)
                SensorsDataPoster.create(getSensorsPageId()).click().element("0005").productId(item.productId.toString()).contentId(item.productId.toString()).post()
            }
        })
        // Guarded so that afterInit triggers the first-page load only once per instance.
        if (firstLoad) {
            firstLoad = false  // 设置为非第一次加载
            //加载订单列表
            loadOrders(true, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LevelFlag?) {
        // Empties the list and redraws it. refreshCountdowns then returns early because the list
        // is empty.
        orderAdapter.clearOrders()
        orderAdapter.notifyDataSetChanged()
        refreshCountdowns()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: MarkerEntity?) {
        // Reloads the first page through reloadData.
        reloadData()
    }

    // 重新加载订单列表
    private fun reloadData() {
        resetPaging()
        loadOrders(true, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(autoContinueSwitch: AutoContinueSwitchEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(switchStatusEvent: FlagHolder) {
        // A true value sets autoContinue to 1 on the selected row and false sets it to 0; only
        // that row is redrawn.
        if (switchStatusEvent.value) {
            val item: OrderBean.OrderItem? = orderAdapter.getOrders()?.get(selectedPosition)
            if (item != null) item.autoContinue = 1
        } else {
            val item: OrderBean.OrderItem? = orderAdapter.getOrders()?.get(selectedPosition)
            if (item != null) item.autoContinue = 0
        }
        orderAdapter.notifyItemChanged(selectedPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(assetsPrivacyEvent: AssetsPrivacyEvent) {
        // Handles the same event type that onPrivacyChanged posts and applies the flag to every
        // row.
        orderAdapter.setPrivacyMode(assetsPrivacyEvent.flag)
        orderAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the pending set, which registers the listener only if some row is pending, and
        // then starts CountDownManager.
        refreshCountdowns()
        CountDownManager.startCountDown()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here stops ticks while the screen is not in the foreground.
        CountDownManager.removeListener(countdownCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4129 is the request code onOrderItemClick gives to PropertyDetailActivity.start; the row
        // opened there is redrawn on return.
        if (requestCode == 4129) {
            orderAdapter.notifyItemChanged(selectedPosition)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads the summary and the first page; the new intent's extras are not read here.
        getPresenter()?.loadSummary()
        loadOrders(true, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logDebug("task size :" + CountDownManager.getTaskList().size)
    }

    private fun onLoadMore() {
        // Without a valid session, load-more does nothing.
        if (!UserHelper.hasValidSession()) return
        if (!TextUtils.isEmpty(nextPage)) {
            loadOrders(false, nextPage)
        } else {
            // With no cursor left, the footer is switched to its no-more-data state.
            binding!!.portfolioRefreshLayout!!.setNoMoreData(true)
        }
    }

    /**
     * Swipe refresh reloads both the header summary and the first page.
     */
    private fun onRefresh() {
        getPresenter()?.loadSummary()
        loadOrders(true, null)
    }

    private fun onEarningsClick(activity: PropertyOrderSummaryActivity, v: View) {
        // Passes the loaded summary's income values as extras, so a summary must already be
        // present.
        activity.startActivity(Intent(activity, PropertyEarningsActivity::class.java)
                .putExtra("totalIncome", activity.summaryBean.totalIncome)
                .putExtra("lastIncome", activity.summaryBean.lastIncome))
        SensorsDataPoster.create(activity.getSensorsPageId()).click().element("0001").post()
    }

    private fun onRecordsClick(activity: PropertyOrderSummaryActivity, v: View) {
        // Opens the records center with fixed arguments and no data from this screen.
        TransactionRecordsCenterRouter.launchTransactionRecordsCenterActivity(
                activity,
                1,
                2, -1, -1
        )
        SensorsDataPoster.create(activity.getSensorsPageId()).click().element("0002").post()
    }

    private fun onPrivacyChanged(e: Boolean) {
        // Saves the flag under "assets_privacy", broadcasts it, then updates the field, the
        // checkbox and the header.
        SpHelper.putObjectByKey(this, "assets_privacy", e)
        EventBus.getDefault().post(AssetsPrivacyEvent(e))
        privacyEnabled = e
        // CompoundButton fires its change listener only when the value actually changes, so
        // setting the value the model just produced starts no second round.
        binding!!.assetsPrivacyCheckBox!!.isChecked = e
        renderAmounts(summaryBean)
    }

    private fun onOrderItemClick(activity: PropertyOrderSummaryActivity, view: View, item: Any?, index: Int) {
        // The cast throws if the adapter passes anything other than an OrderItem.
        val itemBean: OrderBean.OrderItem = item as OrderBean.OrderItem
        // A status-1 row with a payId opens the unpaid-order detail, and a status-1 row without
        // one does nothing. Any other status opens the property detail for result, marks the row
        // read locally and redraws it.
        if (itemBean.status == 1) {
            if (!TextUtils.isEmpty(itemBean.payId)) {
                // 跳转到待支付订单详情页面
                P2pUnpaidOrderDetailRouter.launchUnpaidOrderDetailActivity(
                        activity,
                        2,
                        1,
                        1,
                        itemBean.id.toString(),
                        itemBean.productId.toString(),
                        0
                )
            }
        } else {
            activity.selectedPosition = index
            PropertyDetailActivity.start(activity, itemBean.id, itemBean.orderType, 4129, false)
            itemBean.isRead = 1
            activity.orderAdapter.notifyItemChanged(index)
            SensorsDataPoster.create(activity.getSensorsPageId()).click().element("0004").productId(itemBean.productId.toString()).contentId(itemBean.productId.toString()).post()
        }
    }

    /**
     * Turning the switch on without a template name shows a toast and opens product selection with
     * request code 4133. With a name, or when turning the switch off, a confirmation dialog is
     * shown instead.
     */
    fun onAutoInvestToggle(newSwitch: Boolean, id: Long, autoTmplId: String?, autoTmplName: String?) {
        if (newSwitch) {// 开启自动投资、复投
            SensorsDataPoster.create(1107).click().element("0002").status(1).contentId(id.toString()).post()
            if (TextUtils.isEmpty(autoTmplName)) {
                ToastUtil.showShortToast(getString(R.string.order_auto_select_product))
                P2pRouterUtil.launchSelectProductActivityForResult(this, "" + id, 4133, false, null)
                return
            }
            // 开启自动投资弹窗
            val message: TextView = TextView(this)
            SpanUtils.with(message)
                    .append(getString(R.string.open_auto_invest_button_prefix))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.base_text_tips_color))
                    .append(getString(R.string.open_auto_invest_button_inner, autoTmplName))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.common_color_ff3f3f))
                    .append(getString(R.string.open_auto_invest_button_suffix))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.base_text_tips_color))
                    .create()
            // Confirm calls the presenter's loadOrder for this order id, and cancel only posts
            // analytics.
            DialogHelper.createDialog(this, getString(R.string.base_tv_tips), message.text, getString(R.string.order_confirm), getString(R.string.cancel),
                    View.OnClickListener { v: View -> onEnableAutoInvestClick(autoTmplId, id, this, v) },
                    View.OnClickListener { v: View -> onEnableAutoInvestCancel(autoTmplId, id, v) },
                    null, null)
        } else {// 关闭自动投资、复投
            // Confirming the close dialog makes the same presenter call as the enable path; the
            // switch direction is not passed to it.
            SensorsDataPoster.create(1107).click().element("0002").status(2).contentId(id.toString()).post()
            // 关闭自动投资弹窗
            DialogHelper.createDialog(this, getString(R.string.base_tv_tips), getString(R.string.order_close_auto_invest_button), getString(R.string.order_confirm), getString(R.string.cancel),
                    View.OnClickListener { v: View -> onCloseAutoInvestClick(this, id, v) },
                    View.OnClickListener { v: View -> onCloseAutoInvestCancel(id, v) },
                    null, null)
        }
    }

    /*====== 点击监听 ======*/
    private fun onEnableAutoInvestClick(autoTmplId: String?, id: Long, activity: PropertyOrderSummaryActivity, v: View) {
        SensorsDataPoster.create(1107).click().element("0212").extra(autoTmplId).contentId(id.toString()).post()
        // loadOrder receives only the activity and the order id, not the template id.
        activity.getPresenter()?.loadOrder(activity, id)
    }

    private fun onEnableAutoInvestCancel(autoTmplId: String?, id: Long, v: View) {
        SensorsDataPoster.create(1107).click().element("0211").extra(autoTmplId).contentId(id.toString()).post()
    }

    private fun onCloseAutoInvestClick(activity: PropertyOrderSummaryActivity, id: Long, v: View) {
        activity.getPresenter()?.loadOrder(activity, id)
        SensorsDataPoster.create(1107).click().element("0222").contentId(id.toString()).post()
    }

    private fun onCloseAutoInvestCancel(id: Long, v: View) {
        SensorsDataPoster.create(1107).click().element("0221").contentId(id.toString()).post()
    }

    private fun onUnsignedClick(activity: PropertyOrderSummaryActivity, v: View) {
        activity.startActivity(Intent(activity, UnSignedOrderListActivity::class.java))
        SensorsDataPoster.create(activity.getSensorsPageId()).click().element("0003").post()
    }

    private fun onEmptyActionClick(activity: PropertyOrderSummaryActivity, v: View) {
        SensorsDataPoster.create(activity.getSensorsPageId()).click().element("0007").post()
        P2pRouterUtil.launchP2pProductList(activity)
    }

    private fun onErrorRetry(activity: PropertyOrderSummaryActivity, v: View) {
        activity.reloadData()
    }

    private fun onPrivacyToggle(button: CompoundButton, isChecked: Boolean) {
        getPresenter()?.getSummaryModel()?.setPrivacy(isChecked)
    }

    private fun bindEmptyView(activity: PropertyOrderSummaryActivity, context: Context?, view: View) {
        // Each !! throws if the callback layout lacks the id.
        view.findViewById<ImageView>(R.id.image_view)!!.setImageResource(R.drawable.widget_ic_no_data_ppd)
        view.findViewById<TextView>(R.id.tv_empty)!!.setText(activity.getString(R.string.order_no_order_tip))
        val okBtn = view.findViewById<TextView>(R.id.btn_ok)!!
        okBtn.setText(activity.getString(R.string.order_check_out_regular_tip))
        // The button on the empty page opens the product list.
        okBtn.setOnClickListener { v: View -> onEmptyActionClick(activity, v) }
    }

    private fun bindErrorView(activity: PropertyOrderSummaryActivity, context: Context?, view: View) {
        view.findViewById<ImageView>(R.id.image_view)!!.setImageResource(R.drawable.widget_ic_error_ppd)
        view.findViewById<TextView>(R.id.tv_empty)!!.setText(activity.getString(R.string.base_no_network))
        val retryBtn = view.findViewById<TextView>(R.id.btn_ok)!!
        retryBtn.setText(activity.getString(R.string.order_try_again))
        // Retry reloads the first page.
        retryBtn.setOnClickListener { v: View -> onErrorRetry(activity, v) }
    }

    private fun bindSummary(bean: PropertyOrderSummaryBean) {
        // The booking entry shows only when appointEntrance is true, and the unsigned entry only
        // when signingCount is above zero. Example: a count of 3 is formatted into
        // orders_to_be_signed_tip.
        if (bean.appointEntrance) {
            binding!!.bookingHistoryCl!!.visibility = View.VISIBLE
            binding.bookingHistoryCl.setOnClickListener { v: View -> onAppointmentClick(this, v) }
        } else {
            binding!!.bookingHistoryCl!!.visibility = View.GONE
        }
        if (bean.signingCount > 0) {
            binding!!.toUnsignedCl!!.visibility = View.VISIBLE
            binding.toUnsignedCl.setOnClickListener { v: View -> onUnsignedClick(this, v) }
            binding.unsignedText.text = getString(R.string.orders_to_be_signed_tip, bean.signingCount)
        } else {
            binding!!.toUnsignedCl!!.visibility = View.GONE
        }
        // Amounts are drawn through renderAmounts so that the privacy state applies.
        renderAmounts(bean)
    }

    private fun renderAmounts(bean: PropertyOrderSummaryBean) {
        // Privacy on shows the order_privacy_synbol text in all three fields. Otherwise the
        // balance is shown as plain rupiah and both incomes get a "+ " prefix.
        if (privacyEnabled) {
            binding!!.totalAmountText!!.text = getText(R.string.order_privacy_synbol)
            binding.totalRevenueText.text = getText(R.string.order_privacy_synbol)
            binding.yesterdaysEarningsText.text = getText(R.string.order_privacy_synbol)
        } else {
            binding!!.totalAmountText!!.text = FormatUtils.formatRupiah(bean.balance)
            binding.totalRevenueText!!.text = String.format("+ %s", FormatUtils.formatRupiah(bean.totalIncome))
            binding.yesterdaysEarningsText!!.text = String.format("+ %s", FormatUtils.formatRupiah(bean.lastIncome))
        }
    }

    private fun onAppointmentClick(activity: PropertyOrderSummaryActivity, v: View?) {
        // The page URL is the management base URL plus a fixed path.
        H5Navigator.openH5(activity, ApiHelper.getInstance().getManagementUrl() + "insurance/Reservation/RecordList")
    }

    private fun returnToHome(context: Context?, type: Int) {
        // Only type 1 does anything; any other value returns without navigating.
        if (type == 1) {
            MainAppRouterUtil.launchHomeProperty(context)
        }
    }

    // isRefresh 是否刷新
    // orderId 上拉加载需要的下一页
    private fun loadOrders(isRefresh: Boolean, orderId: String?) {
        // Without a valid session no list request is sent.
        if (!UserHelper.hasValidSession()) return
        // orderId is the page cursor: null together with isRefresh true asks for the first page.
        getPresenter()?.loadOrderList(this, orderId, isRefresh)
    }

    fun updateAutoContinue(status: Int) {
        // A status of 1 sets autoContinue to 1 on the selected row, and any other status sets it
        // to 0; the whole list is then redrawn.
        val list: List<OrderBean.OrderItem>? = orderAdapter.getOrders()
        val item: OrderBean.OrderItem? = if (list == null) null else list.get(selectedPosition)
        item?.autoContinue = if (status == 1) 1 else 0
        orderAdapter.notifyDataSetChanged()
    }
}
