/*
 * Shows the paged, filterable list of transaction records held in TransactionRecordsModel, and
 * reloads it through model.recordsController.getTransactionRecords, always passing this fragment
 * as the first argument. initView reads the "type" and "fromType" arguments to decide which filter
 * controls and date text appear. It also wires the model's LiveData (loading state, has-more flag,
 * errors, record list, history flag) into the refresh layout, the LoadSir service and the adapter.
 * isFullRange starts true and turns false for good once a date range is committed in the picker.
 * While it is true, requests pass null dates and scrolling keeps the date text on the month of the
 * top header row. In firstMode only, visible-range tracking fills expiredPositions, which keeps a
 * CountDownManager listener repainting countdown cells while the fragment is resumed.
 */
package com.finance.oneaset.pt.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.CountDownManager
import app.common.CustomPopup
import app.config.CacheConfig
import app.events.CancelOrderEvent
import app.events.RefreshEvent
import app.net.support.TimeUtils
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpHelper
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.history.NewHistoryActivity
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.adapter.TransactionRecordsListAdapter
import com.finance.oneaset.pt.databinding.PtTransactionFragmentRecordsListBinding
import com.finance.oneaset.pt.databinding.PtTransactionViewRecordsProductFilterBinding
import com.finance.oneaset.pt.entity.RecordsFilterBean
import com.finance.oneaset.pt.entity.TransactionRecordBean
import com.finance.oneaset.pt.model.OrderCenterDataModel
import com.finance.oneaset.pt.model.TransactionRecordsModel
import com.finance.oneaset.pt.ui.dialog.FilterRegularPrdSelectorDialog
import com.finance.oneaset.pt.ui.dialog.FilterSelectorDialog
import com.finance.oneaset.pt.view.datetimeselector.DateTimeSelectorView
import com.finance.oneaset.router.ExpiredOrderRouter
import com.finance.oneaset.router.GoldRouterUtil
import com.finance.oneaset.router.InsuranceRouterUtil
import com.finance.oneaset.router.P2pOrderRouterUtil
import com.finance.oneaset.router.P2pUnpaidOrderDetailRouter
import com.finance.oneaset.router.RedeemUtil
import com.finance.oneaset.router.TransactionDetailRouter
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.FlexBoxRadioGroup
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Collections
import kotlin.math.abs

class TransactionRecordsListFragment : BaseFinanceFragment<PtTransactionFragmentRecordsListBinding>() {
    /**
     * Stays null until initRecyclerView creates it; that null check is what makes initRecyclerView
     * safe to call from initData and from every loadData.
     */
    private var adapter: TransactionRecordsListAdapter? = null
    /**
     * Built only at the end of initView, so observers that fire earlier reach it through safe
     * calls and do nothing.
     */
    private var loadService: LoadService<*>? = null
    /**
     * Keeps showOldHistoryTip to one call per fragment instance, even though onResume checks for
     * it on every resume.
     */
    private var historyTipShown = false

    private val orderCenterDataModel = OrderCenterDataModel()
    private val model = TransactionRecordsModel()
    /**
     * Read from the "fromType" argument, default 1; every analytics event sends fromType - 1 as
     * tabIndex, so fromType 2 reports "1". fromType 2 also pins productGroup to 1 in initView.
     */
    private var fromType = 1

    /**
     * Chooses null dates over the model's dates in refresh, load-more, retry and filter requests,
     * and lets onScrolled and onRecordsLoaded overwrite the date text or range.
     */
    private var isFullRange = true

    /**
     * Holds adapter positions, not beans, so checkExpiredItems clears and rebuilds it on every
     * scan instead of patching it after list changes.
     */
    private var expiredPositions: MutableList<Int> = Collections.synchronizedList(ArrayList<Int>())
    /**
     * Together with lastVisiblePos, gives the inclusive index range checkExpiredItems scans. With
     * NO_POSITION (-1) as the end, the scan is skipped.
     */
    private var firstVisiblePos = RecyclerView.NO_POSITION
    private var lastVisiblePos = RecyclerView.NO_POSITION
    /**
     * Set only in initView for firstMode; when false, updateVisibleRange and checkExpiredItems
     * return at once and onPause leaves the listener alone.
     */
    private var needsExpiredCheck = false

    /**
     * Registered with CountDownManager by addExpiredPosition and removed by checkExpiredItems or
     * onPause; ticks that arrive while not RESUMED change nothing.
     */
    private var countDownListener = object : CountDownManager.CountDownListener {
        override fun onTick() {
            Logger.logVerbose(" onTick getServerTime " + TimeUtils.getServerTime())
            adapter?.let {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // The count_down_tv id is passed as the payload, so the adapter can rebind
                    // just the countdown part of each tracked row instead of the whole row.
                    getExpiredPositions().forEach { pos ->
                        it.notifyItemChanged(pos, R.id.count_down_tv)
                    }
                    // Rescanning on every tick drops rows whose expiredTime has now passed, and
                    // removes the listener once no visible row is still counting down.
                    checkExpiredItems()
                }
            }
        }

        override fun onFinish() {}
    }

    /**
     * Posts event 0016 when either filter dialog closes, whether or not a filter was committed.
     */
    private fun trackSelectorDismiss(dialog: DialogInterface) {
        SensorsDataPoster.newBuilderWithPageId(1119)
            .event()
            .tabIndex((fromType - 1).toString())
            .eventCode("0016")
            .track()
    }

    /**
     * Seeds the picker with the model's current mode and range. A commit writes the new values
     * back to the model, leaves full-range mode and refetches.
     */
    private fun showTimePicker() {
        SensorsDataPoster.newBuilderWithPageId(1119)
            .event()
            .eventCode("0006")
            .tabIndex((fromType - 1).toString())
            .track()

        // startDateTime, endDateTime and isTimeRangeOrMonth must already hold values; the !!
        // throws if any is null.
        val startMills = model.startDateTime.value!!
        val endMills = model.endDateTime.value!!

        Logger.logVerbose("startTime = ${FormatUtils.formatDate(startMills)}")
        Logger.logVerbose("endTime = ${FormatUtils.formatDate(endMills)}")

        val isDate = model.isTimeRangeOrMonth.value!!

        val dateTimeSelectorView = DateTimeSelectorView.newInstance(
            isDate,
            startMills,
            endMills
        )
        dateTimeSelectorView.setOnDateTimeCommitListener(object : DateTimeSelectorView.OnDateTimeCommitListener {
            override fun onDateTimeCommit(isDate: Boolean, startDate: Long, endDate: Long, quickTimeType: Int) {
                Logger.logVerbose("startDate = ${FormatUtils.formatDate(startDate)}")
                Logger.logVerbose("endDate = ${FormatUtils.formatDate(endDate)}")
                Logger.logVerbose("quickTimeType = $quickTimeType")

                // From here on, refresh, load-more and filter requests pass or default to model
                // dates instead of null. Nothing in this class sets the flag back to true.
                isFullRange = false

                model.isTimeRangeOrMonth.value = isDate
                model.startDateTime.value = startDate
                model.endDateTime.value = endDate
                // The model dates are written first, so the request made here follows the new
                // selection.
                model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment, typeGroup = null)

                // Range mode shows "start-end"; month mode shows the month of endDate, while
                // updateDateDisplay uses startDateTime for the same mode.
                binding.dateText.text = if (isDate) {
                    "${FormatUtils.formatDate(startDate)}-${FormatUtils.formatDate(endDate)}"
                } else {
                    FormatUtils.formatMonthYear(endDate)
                }

                // the tracked range is the one the picker was opened with
                SensorsDataPoster.newBuilderWithPageId(1119)
                    .event()
                    .eventCode(if (isDate) "0014" else "0009")
                    .paramValue("${startMills}-${endMills}")
                    .tabIndex((fromType - 1).toString())
                    .track()

                // -1 means no quick option was picked; any other value is sent as event 0011 with
                // the type as extraValue.
                if (quickTimeType != -1) {
                    SensorsDataPoster.newBuilderWithPageId(1119)
                        .event()
                        .eventCode("0011")
                        .extraValue(quickTimeType.toString())
                        .tabIndex((fromType - 1).toString())
                        .track()
                }
            }
        })
        dateTimeSelectorView.show(childFragmentManager, "timePicker")
        dateTimeSelectorView.setPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                // Page 0 posts event 0008 and page 1 posts 0010; any other page posts nothing.
                when(position) {
                    0 -> {
                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .eventCode("0008")
                            .tabIndex((fromType - 1).toString())
                            .track()
                    }
                    1 -> {
                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .eventCode("0010")
                            .tabIndex((fromType - 1).toString())
                            .track()
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Event 0007 is posted on every dismissal, including after a commit.
        dateTimeSelectorView.setOnDismissListener {
            SensorsDataPoster.newBuilderWithPageId(1119)
                .event()
                .eventCode("0007")
                .tabIndex((fromType - 1).toString())
                .track()
        }
    }

    /**
     * Receives every mRecordsLiveDate emission. In secondMode, while in full range, the first
     * bean's initTime becomes the end date and FormatUtils.getMonthStart of it becomes the start
     * date. A later picker then opens on the newest record's month rather than the model's earlier
     * values.
     */
    fun onRecordsLoaded(beans: ArrayList<TransactionRecordBean>?){
        if (isFullRange && model.statusGroup.value == CacheConfig.ModeFlags.secondMode  && beans?.size ?: 0 > 0){
            model.endDateTime.value = beans!![0].initTime
            model.startDateTime.value = FormatUtils.getMonthStart(beans[0].initTime)
        }
        adapter?.addItems(beans, true)

        // Resets the scan range to cover every loaded bean rather than what is on screen. For 12
        // beans that is 0..11, so checkExpiredItems can start the countdown before any scroll.
        firstVisiblePos = 0
        lastVisiblePos = if(beans?.size!! > 0) beans!!.size -1 else 0
        checkExpiredItems()

        // The adapter's total count, not the size of this batch, decides between the empty page
        // and the list.
        if (adapter?.itemCount == 0) {
            loadService?.showCallback(EmptyCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
    }

    fun hideLoading(){
        NoticeHelper.dismiss()
    }

    /**
     * Called for each errorMsg emission; only msg reaches NoticeHelper, and its action callback is
     * empty.
     */
    fun showErrorDialog(title: String?, msg: String?){
        NoticeHelper.showMessageTextWithAction(requireActivity(), msg, Runnable {
        })
    }

    /**
     * Puts up the progress window (NoticeHelper.showProgress). Loading state 3 routes here.
     */
    fun showProgressWindow(){
        NoticeHelper.showProgress()
    }

    /**
     * Scans firstVisiblePos..lastVisiblePos inclusive and records each row whose isShowExpired is
     * true and whose expiredTime is still after server time. With the range 2..5 and only row 4
     * matching, expiredPositions becomes [4] and the listener stays. With no match, the list ends
     * empty and the listener is removed.
     */
    fun checkExpiredItems() {
        if (!needsExpiredCheck) return

        val adp = adapter
        if (adp != null) {
            getExpiredPositions().clear()
            val list = adp.getItems()
            // An empty adapter list returns here, after the clear but before the removal check, so
            // the listener's registration is left as it was.
            if (list.isEmpty()) return

            val end = lastVisiblePos
            // A negative end, such as NO_POSITION, skips the scan; the list stays empty, so the
            // listener is removed below.
            if (end >= 0) {
                var idx = firstVisiblePos
                while (idx <= end) {
                    val item = list[idx]
                    // Rows may be null, and the safe call treats them as not counting down.
                    if (item?.isShowExpired == true && item.expiredTime > TimeUtils.getServerTime()) {
                        addExpiredPosition(idx)
                    }
                    idx++
                }
            }
        }

        if (getExpiredPositions().isEmpty()) {
            CountDownManager.removeListener(countDownListener)
        }
    }

    /**
     * Returns the live synchronized list itself, so clearing it through this getter changes the
     * fragment's own state.
     */
    fun getExpiredPositions(): MutableList<Int> {
        return expiredPositions
    }

    /**
     * Deduplicates positions, then registers the listener and starts the countdown on every call,
     * leaving any repeat handling to CountDownManager.
     */
    private fun addExpiredPosition(position: Int) {
        if (!expiredPositions.contains(position)) {
            expiredPositions.add(position)
        }
        if (expiredPositions.isNotEmpty()) {
            CountDownManager.addListener(countDownListener)
            CountDownManager.startCountDown()
        }
    }

    override fun createBinding(): PtTransactionFragmentRecordsListBinding {
        return PtTransactionFragmentRecordsListBinding.inflate(layoutInflater)
    }

    /**
     * In secondMode, history observation starts before the filter observer and the first load.
     * loadData already builds the recycler view, so the initRecyclerView call after it finds the
     * adapter set and does nothing.
     */
    override fun initData() {
        if (model.statusGroup.value == CacheConfig.ModeFlags.secondMode) {
            model.recordsController.observeExistHistory(this@TransactionRecordsListFragment)
        }

        model.recordsController.observeFilter(this@TransactionRecordsListFragment)
        loadData(isFullRange)
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.pt_transaction_fragment_records_list
    }

    /**
     * Everything in the if block runs once per fragment instance: divider, adapter, layout
     * manager, footer texts, click routing and the scroll listener.
     */
    private fun initRecyclerView() {
        if (this.adapter == null) {
            val dividerDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_divider_eff2f7)
            val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            // The divider drawable must resolve; a missing resource throws here.
            divider.setDrawable(dividerDrawable!!)
            binding.recyclerView.addItemDecoration(divider)
            adapter = TransactionRecordsListAdapter(requireActivity())
            binding.recyclerView.setAdapter(adapter)
            binding.recyclerView.setLayoutManager(MyLinearLayoutManager(requireActivity()))
            binding.refreshLayout.setEnableLoadMore(true)

            binding.footer.setTextNothing(getString(R.string.pt_no_more_data_tip))
            binding.footer.setAccentColor(ContextCompat.getColor(requireContext(), R.color.common_color_98a1b3))
            binding.footer.setTextSizeTitle(12f)

            // Routes by jumpType to the matching detail screen. An unknown jumpType opens nothing,
            // but event 0004 is still posted for the click.
            adapter?.setOnItemClickListener { view, beanObj, position ->
                val bean = beanObj as TransactionRecordBean
                when(bean.jumpType) {
                    2001 -> {
                        InsuranceRouterUtil.launchOrderDetail(requireContext(), bean.refId.toLong())
                    }
                    2002 -> {
                        InsuranceRouterUtil.launchUnpaidOrderDetail(requireContext(), bean.refId.toLong(), bean.productId.toString(), false)
                    }
                    3001 -> {
                        // Opens the detail screen through the fragment overload with fixed extra
                        // arguments 0L and -1.
                        TransactionDetailRouter.launchTransactionDetailActivity(this, bean.refId.toLong(), 0L, -1)
                    }
                    4001 -> {
                        ExpiredOrderRouter.launchExpiredOrderActivity(this, 0)
                    }
                    5001 -> {
                        RedeemUtil.launchRedeemWaitPurchaseActivity(context, bean.refId.toString())
                    }
                    5002 -> {
                        RedeemUtil.launchRedeemPurchaseOrderActivity(context, bean.refId.toString())
                    }
                    1001 -> {
                        P2pOrderRouterUtil.launchPropertyDetail(this, bean.refId.toLong(), 1, -1)
                    }
                    1002 -> {
                        P2pUnpaidOrderDetailRouter.launchUnpaidOrderDetailActivity(
                            context, 3, 1, 1,
                            bean.transactionId.toString(), bean.productId, 0
                        )
                    }
                    1003 -> {
                        P2pOrderRouterUtil.launchPropertyDetail(this, bean.refId.toLong(), 3, -1)
                    }
                    6001 -> {
                        GoldRouterUtil.launchGoldBuyOrderDetailActivity(activity, bean.refId.toString())
                    }
                    6002 -> {
                        GoldRouterUtil.launchGoldBuyUnpayDetailActivity(
                            activity,
                            bean.refId.toString()
                        )
                    }
                    6003 -> {
                        GoldRouterUtil.launchGoldSellOrderDetailActivity(
                            activity,
                            bean.refId.toString()
                        )
                    }
                    6004 -> {
                        GoldRouterUtil.launchGoldGiftDetailActivity(activity, bean.refId.toString())
                    }
                    6005 -> {
                        // Request code 4144 is matched in onActivityResult, which reloads after
                        // this screen returns.
                        GoldRouterUtil.launchGoldRewardOrderDetailActivityForResult(
                            activity,
                            false,
                            bean.refId.toLong(),
                            4144
                        )
                    }
                }

                SensorsDataPoster.newBuilderWithPageId(1119)
                    .event()
                    .eventCode("0004")
                    .productId(bean.productId.toString())
                    .refId(bean.refId.toString())
                    .tabIndex((fromType - 1).toString())
                    .extraValue(model.productGroup.value.toString())
                    .track()
            }

            // onScrolled refreshes the visible range on every scroll step, and the idle state also
            // rescans for countdown rows. Scanning only at rest keeps the countdown bookkeeping
            // off the per-frame path.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateVisibleRange()
                        checkExpiredItems()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateVisibleRange()
                    if(isFullRange) {
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        val position = lm.findFirstVisibleItemPosition()
                        // Only rows whose view type is 1 update the date text, so the text follows
                        // the month of the first such row at the top.
                        if(position >= 0 && adapter?.getItemViewType(position) == 1){
                            val topBean = adapter?.getItems()?.get(position)
                            Logger.logVerbose("topBean $topBean")
                            topBean?.let {
                                binding.dateText.text = FormatUtils.formatMonthYear(it.initTime)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Wraps refreshLayout with LoadSir. The empty page hides its button, while the error page
     * turns the same button into a retry that reloads in the current range mode.
     */
    private fun initLoadService() {
        loadService = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build()
            .register(binding.refreshLayout)
        loadService?.setCallBack(
            EmptyCallback::class.java
        ) { context, view ->
            val ivEmpty: ImageView = view.findViewById(R.id.image_view)!!
            ivEmpty.setImageResource(R.drawable.pt_icon_no_regular_order_data)
            val tvEmpty: TextView = view.findViewById(R.id.tv_empty)!!
            tvEmpty.text = getString(R.string.pt_list_empty_data_tip)
            val btnOk: TextView = view.findViewById(R.id.btn_ok)!!
            btnOk.visibility = View.GONE
        }

        loadService?.setCallBack(
            ErrorCallback::class.java
        ) { context, view ->
            val ivError: ImageView = view.findViewById(R.id.image_view)!!
            ivError.setImageResource(R.drawable.widget_ic_error_ppd)
            val tvError: TextView = view.findViewById(R.id.tv_empty)!!
            tvError.text = getString(R.string.base_no_network)
            val btnRetry: TextView = view.findViewById(R.id.btn_ok)!!
            btnRetry.text = getString(R.string.pt_try_again)
            btnRetry.setOnClickListener {
                loadData(isFullRange)
            }
        }
    }

    /**
     * An initial load or firstMode passes explicit null dates for the full range. Otherwise the
     * call relies on getTransactionRecords's defaults for the date arguments.
     */
    private fun loadData(isInit: Boolean) {
        initRecyclerView()
        // A first load, or any load in firstMode, takes the explicit null-date branch. For
        // example, secondMode after a picker commit (isFullRange false) takes the defaults branch.
        if(!isInit && model.statusGroup.value != CacheConfig.ModeFlags.firstMode){
            model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment, typeGroup = null)
        }else {
            model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment, null, null, typeGroup = null)
        }
    }

    /**
     * 4144 comes from the 6005 gold reward launch and is handled for any result code. The screen
     * reloads here, and the posted RefreshEvent(secondMode) makes every subscribed instance whose
     * statusGroup is secondMode reload through onMessageEvent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4144 -> {
                EventBus.getDefault().post(CancelOrderEvent())
                loadData(isFullRange)
                EventBus.getDefault().post(RefreshEvent(CacheConfig.ModeFlags.secondMode))
            }
        }
    }

    /**
     * Delivered on the main thread; instances whose statusGroup differs from the event's groupType
     * ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: RefreshEvent) {
        val groupType = refreshEvent.groupType
        if (groupType == model.statusGroup.value) {
            loadData(isFullRange)
        }
    }

    /**
     * Outside firstMode the listener is never added, so there is nothing to remove.
     */
    override fun onPause() {
        super.onPause()
        if (needsExpiredCheck) {
            CountDownManager.removeListener(countDownListener)
        }
    }

    /**
     * Recomputes the visible rows and rescans; that scan calls addExpiredPosition again, which
     * restores the listener onPause removed when rows still count down.
     */
    override fun onResume() {
        super.onResume()
        updateVisibleRange()
        checkExpiredItems()
        // Called on every resume in every mode, even when no listener is registered.
        CountDownManager.startCountDown()

        // existHistory must hold a value by now or the !! throws. The tip needs secondMode and
        // existing history, and is tried at most once per instance.
        if (!historyTipShown && model.existHistory.value!! && model.statusGroup.value == CacheConfig.ModeFlags.secondMode) {
            showOldHistoryTip()
            historyTipShown = true
        }
    }

    /**
     * Sets statusGroup from the "type" argument, default firstMode; arguments must not be null
     * because of the !!.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        model.statusGroup.value = arguments?.getInt("type", CacheConfig.ModeFlags.firstMode)!!
        if (model.statusGroup.value == CacheConfig.ModeFlags.firstMode) {
            needsExpiredCheck = true
        }

        fromType = arguments?.getInt("fromType", 1)!!
        // fromType 2 fixes productGroup to 1 and hides the product chips. Its secondMode branch
        // shows the regular filter text, whose label follows typeGroup through the matching
        // transactionType entry's name.
        if (fromType == 2) {
            model.productGroup.value = 1
            when (model.statusGroup.value) {
                CacheConfig.ModeFlags.firstMode ->{
                    binding.productTypeFilterGroup.visibility = View.GONE
                    binding.historyTransactionLayout.visibility = View.GONE
                }
                CacheConfig.ModeFlags.secondMode -> {
                    binding.productTypeFilterGroup.visibility = View.GONE
                    binding.historyTransactionLayout.visibility = View.VISIBLE
                    updateDateDisplay(true)
                    model.typeGroup.observe(this@TransactionRecordsListFragment, Observer { typeGroup ->
                        Logger.logVerbose(" typeGroup $typeGroup")
                        typeGroup?.let{
                            model.filter.value?.let { filters ->
                                filters.transactionType!!.forEach { bean ->
                                    if(bean.typeGroup == typeGroup){
                                        binding.regularFilterText.text = bean.name
                                    }
                                }
                            }
                        }
                    })
                }
            }
        } else {

            // Product chips are rebuilt from each filter emission, but only in firstMode.
            model.filter.observe(this@TransactionRecordsListFragment, Observer { filterRelation ->
                Logger.logVerbose(" filterRelation $filterRelation")
                if (model.statusGroup.value == CacheConfig.ModeFlags.firstMode) {
                    inflateProductTypeFilters(filterRelation.productType)
                }
            })

            when (model.statusGroup.value) {
                CacheConfig.ModeFlags.firstMode -> {
                    binding.productTypeFilterGroup.visibility = View.VISIBLE
                    binding.historyTransactionLayout.visibility = View.GONE
                    // LiveData hands the observer any value already set, and every later chip
                    // change issues a null-date request for that productGroup and posts event
                    // 0003.
                    model.productGroup.observe(
                        this@TransactionRecordsListFragment,
                        Observer { productGroup ->
                            Logger.logVerbose("productGroup $productGroup")
                            model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment, null, null, productGroup = productGroup, typeGroup = null)

                            SensorsDataPoster.newBuilderWithPageId(1119)
                                .event()
                                .eventCode("0003")
                                .tabIndex((fromType - 1).toString())
                                .extraValue(model.productGroup.value.toString())
                                .track()
                        })
                }
                CacheConfig.ModeFlags.secondMode -> {
                    binding.productTypeFilterGroup.visibility = View.GONE
                    binding.historyTransactionLayout.visibility = View.VISIBLE
                    updateDateDisplay(false)
                }
            }
        }

        // The emitted value is hasMoreData. Load more is re-enabled on every emission, and false
        // then marks the footer as having no more data.
        model.hasMoreData.observe(this@TransactionRecordsListFragment, Observer { isDate ->
            Logger.logVerbose("hasLoadMore $isDate")
            binding.refreshLayout.setEnableLoadMore(true)
            if (!isDate) {
                binding.refreshLayout.setNoMoreData(true)
            }
        })

        // State codes as handled here: 1 starts an auto refresh, 2 ends refresh and load-more and
        // clears the no-more flag, 3 shows the progress window, 4 ends both and marks no more
        // data, 5 ends load-more and finishes refresh 300 ms later, 6 shows the error page.
        model.loadingState.observe(this@TransactionRecordsListFragment, Observer { state ->
            Logger.logVerbose("loadingState $state")
            when (state) {
                1 -> binding.refreshLayout.autoRefresh()

                2 -> {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.resetNoMoreData()
                    // hasMoreData must have a value when state 2 arrives, since the !! throws on
                    // null.
                    if (!model.hasMoreData.value!!) {
                        binding.refreshLayout.finishRefresh()
                    }
                    hideLoading()
                }

                4 -> {
                    hideLoading()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setNoMoreData(true)
                    binding.refreshLayout.finishRefresh()
                }
                3 -> showProgressWindow()

                5 -> {
                    hideLoading()
                    binding.refreshLayout.finishLoadMore()
                    // The 300 ms delay separates finishing load-more from finishing the refresh
                    // and turning loading back on.
                    binding.refreshLayout.postDelayed(Runnable {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.setEnableAutoLoadMore(true)
                        binding.refreshLayout.setEnableLoadMore(true)
                    }, 300L)
                }

                6 -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.resetNoMoreData()
                    loadService?.showCallback(ErrorCallback::class.java)
                }
            }
        })

        model.errorMsg.observe(
            this@TransactionRecordsListFragment,
            Observer { errorMsg ->
                Logger.logVerbose("errorMsg $errorMsg")
                showErrorDialog("",errorMsg)
            })

        model.mRecordsLiveDate.observe(this@TransactionRecordsListFragment,
            Observer<ArrayList<TransactionRecordBean>> { beans ->
                onRecordsLoaded(beans)
            })

        // Refresh is turned off while its listener is installed and turned back on right after.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            // Unlike loadData, both branches here omit the typeGroup argument; dates are defaulted
            // outside full range and firstMode, and null otherwise.
            if (!isFullRange && model.statusGroup.value != CacheConfig.ModeFlags.firstMode) {
                model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment)
            }else {
                model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment, null, null)
            }
        }
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more calls the same loadData as a plain reload; any paging happens inside
        // recordsController.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadData(isFullRange)
        }

        // A null or false value hides the old-history link; true shows it and opens
        // NewHistoryActivity on click.
        model.existHistory.observe(this@TransactionRecordsListFragment, Observer { exist ->
            if (exist != null && exist) {
                binding.toOldHistoryText.visibility = View.VISIBLE
                binding.toOldHistoryText.setOnClickListener { NewHistoryActivity.start(requireActivity()) }
            } else {
                binding.toOldHistoryText.visibility = View.GONE
            }
        })

        // Registering here, after the observers, means LoadSir takes refreshLayout's place in the
        // layout only once everything else is wired.
        initLoadService()
    }

    /**
     * Runs only while the preference flag is still at its default true. Dismissing the popup by
     * any route writes false, so it is not shown again.
     */
    private fun showOldHistoryTip() {
        if (SpHelper.getBooleanByKey(context, "new_indicate_old_history_record", true)) {
            val anchorView: View = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.pt_transaction_new_user_indicate_bottom_pop,
                    rootView as ViewGroup, false
                )
            val ivArrow = anchorView.findViewById<View>(R.id.close_iv)!!
            val tvTip = anchorView.findViewById<TextView>(R.id.notice_tv)!!
            tvTip.text = getString(R.string.pt_check_historical_records_here_tip)

            val customPopup = CustomPopup.Builder(requireContext())
                .setAnchorView(anchorView)
                .setOnDismissListener(PopupWindow.OnDismissListener { markOldHistoryTipDismissed() })
                .create()
            ivArrow.setOnClickListener(View.OnClickListener { customPopup.dismiss() })

            // Posted 300 ms later and measured with unspecified specs so the anchor's size is
            // known. x is abs(width - 165dp) / 2 and y is -(height + 65dp), placing the popup
            // above. For a 300 px wide anchor with 165dp = 330 px, x = 15 px.
            binding?.toOldHistoryText?.postDelayed(Runnable {
                binding?.toOldHistoryText?.measure(0, 0)
                customPopup.showAsDropDown(
                    binding?.toOldHistoryText,
                    abs((binding?.toOldHistoryText?.measuredWidth!! - DensityUtil.dpToPx(requireContext(), 165f)) / 2),
                    -(binding?.toOldHistoryText?.measuredHeight!! + DensityUtil.dpToPx(requireContext(), 65f))
                )
            }, 300L)
        }
    }

    private fun markOldHistoryTipDismissed() {
        SpHelper.putObjectByKey(
            requireContext(),
            "new_indicate_old_history_record",
            false
        )
    }

    /**
     * Month mode shows the month of startDateTime. isOldHistory picks the control:
     * regularFilterText opens the regular-product dialog, and filterText opens the general filter
     * dialog.
     */
    private fun updateDateDisplay(isOldHistory: Boolean) {
        binding.dateText.text = if (model.isTimeRangeOrMonth.value!!) {
            "${FormatUtils.formatDate(model.startDateTime.value!!)}-${FormatUtils.formatDate(model.endDateTime.value!!)}"
        } else {
            FormatUtils.formatMonthYear(model.startDateTime.value!!)
        }
        binding.dateText.setOnClickListener {
            showTimePicker()
        }

        if(isOldHistory) {
            binding.filterText.visibility = View.GONE
            binding.regularFilterText.visibility = View.VISIBLE
            binding.regularFilterText.setOnClickListener {
                showFilterDialog(true)
            }
        }else {
            binding.regularFilterText.visibility = View.GONE
            binding.filterText.visibility = View.VISIBLE
            binding.filterText.setOnClickListener {
                showFilterDialog(false)
            }
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so they are set to the drawable's minimum
     * size first.
     */
    private fun updateFilterIcon(isOn: Boolean) {
        val noticeMenuDrawable = ContextCompat.getDrawable(
            requireActivity(),
            if(isOn)R.drawable.pt_icon_transacion_filfter_on else R.drawable.pt_icon_transacion_filfter_off
        )
        noticeMenuDrawable?.let {
            it.setBounds(
                0,
                0,
                it.minimumWidth,
                it.minimumHeight
            )
            binding.filterText.setCompoundDrawables(
                it,
                null,
                null,
                null
            )
        }
    }

    /**
     * Each chip's view id is its systemGroup, so the checked id the group reports is directly the
     * productGroup value; the systemGroup 0 chip starts checked.
     */
    private fun inflateProductTypeFilters(productTypes: ArrayList<RecordsFilterBean.ProductType>) {
        binding.productTypeFilterGroup.removeAllViews()

        productTypes.forEach {
            val item = PtTransactionViewRecordsProductFilterBinding.inflate(layoutInflater, binding.productTypeFilterGroup, false)
            item.root.text = it.name
            item.root.id = it.systemGroup
            if(it.systemGroup == 0) {
                item.root.isChecked = true
            }
            binding.productTypeFilterGroup.addView(item.root)
        }

        // Writing productGroup triggers the firstMode productGroup observer, which refetches with
        // null dates.
        binding.productTypeFilterGroup.setOnCheckedChangeListener(object : FlexBoxRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(group: FlexBoxRadioGroup?, checkedId: Int) {
                Logger.logVerbose("checkedId $checkedId")
                model.productGroup.value = checkedId
            }
        })
    }

    /**
     * Event 0015 is posted even when no filter data has arrived yet, in which case no dialog
     * opens.
     */
    private fun showFilterDialog(isOldHistory: Boolean) {
        SensorsDataPoster.newBuilderWithPageId(1119)
            .event()
            .eventCode("0015")
            .tabIndex((fromType - 1).toString())
            .track()

        if(isOldHistory) {
            model.filter.value?.let { filterRelation ->
                val dialog = FilterRegularPrdSelectorDialog.newInstance(filterRelation, model.typeGroup.value!!)
                dialog.setOnFilterCommitListener(object : FilterRegularPrdSelectorDialog.OnFilterCommitListener {
                    override fun onFilterCommit(previousTab: Int, curTab: Int) {
                        model.typeGroup.value = curTab
                        updateFilterIcon(curTab != 0 )
                        // Regular-product filtering always asks for productGroup 1, and uses null
                        // dates in full range or the model's range otherwise.
                        model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment,if(isFullRange)null else model.startDateTime.value,if(isFullRange)null else model.endDateTime.value,productGroup = 1,typeGroup = null)

                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .tabIndex((fromType - 1).toString())
                            .eventCode("0017")
                            .paramValue(previousTab.toString())
                            .track()

                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .eventCode("0018")
                            .tabIndex((fromType - 1).toString())
                            .extraValue(curTab.toString())
                            .paramValue(previousTab.toString())
                            .track()

                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .eventCode("0020")
                            .track()
                    }
                })
                dialog.show(childFragmentManager, "regularPrdSelectorDialog")
                dialog.setOnDismissListener { dialog ->
                    trackSelectorDismiss(dialog)
                }
            }
        }else{
            model.filter.value?.let { filterRelation ->
                val dialog = FilterSelectorDialog.create(filterRelation, model.productGroup.value, model.typeGroup.value)
                dialog.setOnFilterCommitListener(object : FilterSelectorDialog.OnFilterCommitListener {
                    override fun onFilterCommit(previousTab: Int, curTab: Int) {
                        // The icon turns on when either value is non-zero; previousTab is stored
                        // as productGroup and curTab as typeGroup before the refetch.
                        updateFilterIcon(curTab != 0 || previousTab != 0)
                        //更新筛选
                        model.productGroup.value = previousTab
                        model.typeGroup.value = curTab
                        model.recordsController.getTransactionRecords(this@TransactionRecordsListFragment,if(isFullRange)null else model.startDateTime.value,if(isFullRange)null else model.endDateTime.value,typeGroup = null)

                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .tabIndex((fromType - 1).toString())
                            .eventCode("0017")
                            .paramValue(previousTab.toString())
                            .track()

                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .eventCode("0018")
                            .tabIndex((fromType - 1).toString())
                            .extraValue(curTab.toString())
                            .paramValue(previousTab.toString())
                            .track()

                        SensorsDataPoster.newBuilderWithPageId(1119)
                            .event()
                            .eventCode("0020")
                            .track()
                    }
                })
                dialog.show(childFragmentManager, "filterSelectorDialog")
                dialog.setOnDismissListener { dialog ->
                    trackSelectorDismiss(dialog)
                }
            }
        }

    }

    /**
     * Turns the layout manager's visible positions into a scan range, adjusted by the row types at
     * each edge. A type 100 first row makes first 0 and a type 200 first row makes both 0. A type
     * 100 last row makes both 0 and a type 200 last row stretches last to list.size - 1. For
     * example, first at 3 (type 200) and last at 8 gives 0..0.
     */
    fun updateVisibleRange() {
        if (!needsExpiredCheck) return
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager? ?: return
        val adp = adapter ?: return
        val list = adp.getItems() ?: return
        if (list.isEmpty()) return

        var first = lm.findFirstVisibleItemPosition()
        val firstType = adapter?.getItemViewType(first)
        var last = lm.findLastVisibleItemPosition()
        if (firstType == 100) {
            first = 0
        } else if (firstType == 200) {
            last = 0
            first = 0
        }

        val lastType = adapter?.getItemViewType(last)
        if (lastType == 100) {
            first = 0
            last = 0
        } else if (lastType == 200) {
            last = list.size - 1
        }

        firstVisiblePos = first
        lastVisiblePos = last
    }

    override fun onRefreshClick(view: View?) {}

    companion object {
    }

}
