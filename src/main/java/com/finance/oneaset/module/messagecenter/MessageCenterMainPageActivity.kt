/*
 * Shows the message center summary list: a SimpleRecyclerView fed by SummaryDataSource and drawn
 * by SummaryAdapter, with pull-to-refresh and no paging. Each onResume shows a banner when
 * notifications are disabled, and tapping it opens the system notification settings. The right
 * title text calls mMessageViewModel.loadMessages. When refreshSucceeded then emits true, the
 * activity zeroes unread counts in the list on screen, cancels the app's notifications and posts
 * CountFlag(true, 0) on EventBus. Analytics go through SensorsDataPoster under page id 1023,
 * except the back press event.
 */
package com.finance.oneaset.module.messagecenter

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.Logger
import com.finance.oneaset.R
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.databinding.ActivityMessageCenterMainListLayoutBinding
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.module.messagecenter.model.MessageCenterModel
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.emptyview.EmptyViewConfig
import com.finance.template.widget.simplerecycler.view.SimpleRecyclerView
import com.luojilab.router.facade.annotation.RouteNode
import dialog.NoticeHelper
import app.events.CountFlag
import org.greenrobot.eventbus.EventBus
import messagecenter.adapter.SummaryAdapter
import messagecenter.data.SummaryDataSource
import app.common.NotificationHelper

@RouteNode(desc = "消息中心一级列表", path = "/app/message/main")
class MessageCenterMainPageActivity : BaseFinanceActivity<ActivityMessageCenterMainListLayoutBinding>() {

    /**
     * Assigned in initData. The right-text click listener and the refreshSucceeded observer both
     * depend on it.
     */
    lateinit var mMessageViewModel: MessageCenterModel

    override fun createBinding(): ActivityMessageCenterMainListLayoutBinding {
        return ActivityMessageCenterMainListLayoutBinding.inflate(layoutInflater)
    }

    override fun onVisible() {
    }

    override fun onBackPressed() {
        // The back press is handled first, then the analytics event is posted.
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(7032)
            .clickEvent()
            .elementId("0001")
            .post()
    }

    override fun initListeners() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        refreshNotificationBanner()
    }

    // 未开启通知权限时显示提示栏
    private fun refreshNotificationBanner() {
        // Below KitKat the banner is always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (NotificationHelper.isNotificationEnabled(this)) {
                binding!!.container.visibility = View.GONE
            } else {
                binding!!.container.visibility = View.VISIBLE
                // The listener is set again on each resume while notifications are off. Coming
                // back from the settings screen triggers onResume, which checks again and hides
                // the banner if they were enabled.
                binding!!.titleText.setOnClickListener { v: View? ->
                    SensorsDataPoster.newBuilderWithPageId(1023)
                        .clickEvent()
                        .elementId("0005")
                        .post()
                    NotificationHelper.openNotificationSettings(this)
                }
            }
        } else {
            binding!!.container.visibility = View.GONE
        }
        binding!!.marqueeText.isFocusable = true
    }

    override fun afterInit() {
        // Starts the first load through the data source registered in initData.
        binding!!.recyclerView.refresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Scoped to this activity, so the model survives configuration changes.
        mMessageViewModel = ViewModelProvider(this).get(MessageCenterModel::class.java)

        binding!!.marqueeText.setLatePlayTimeMillis(1000L)
        //设置一级标题
        setPlainTitle(getString(R.string.message_center_title))
        //显示右侧文字
        setCustomViewVisibility(View.VISIBLE)
        setRightText(getString(R.string.message_center_anction_all_read))
        setRightTextColor(R.color.ys_finance_main_color)
        setRightClickListener { v: View? ->
            SensorsDataPoster.newBuilderWithPageId(1023)
                .clickEvent()
                .elementId("0002")
                .post()
            // The result comes back through refreshSucceeded, observed below.
            mMessageViewModel.loadMessages(this)
        }
        val mDataSource = SummaryDataSource()
        val summaryAdapter = SummaryAdapter(1)
        binding!!.recyclerView.registerHolder(summaryAdapter)
        binding!!.recyclerView.setup(this, mDataSource)
        binding!!.recyclerView.setEnableRefresh(true)//true 打开下拉刷新
        binding!!.recyclerView.setEnableLoadMore(false)//false 关闭加载更多
        binding!!.recyclerView.setEnableLoadMore(false)
        // The listener dismisses NoticeHelper on success and on failure. Failure also posts an
        // analytics event.
        binding!!.recyclerView.setOnLoadingStateListener(LoadingStateListener())

        val pageBean = EmptyViewConfig()
        pageBean.title = getString(R.string.message_center_empty_message)
        pageBean.imageRes = R.drawable.ic_msg_empty
        // Shown when the data source returns no items.
        binding!!.recyclerView.setEmptyPageBean(pageBean)

        // The observer is tied to this activity's lifecycle. A false value changes nothing.
        mMessageViewModel.refreshSucceeded.observe(this) { isRefresh: Boolean ->
            if (isRefresh) {
                // Reads the list the recycler already holds. If it is null, the zeroing is skipped
                // but notifications are still cancelled and the event is still posted.
                val infos = binding!!.recyclerView.getViewModel().getData().value as ArrayList<Any?>?
                if (infos != null) {
                    for (info in infos) {
                        (info as MessageSummaryBean).unReadNewsCount = 0
                    }
                    // Resubmits the same list so the rows redraw with zero counts.
                    binding!!.recyclerView.getViewModel().showData(infos as ArrayList<Any>)
                }
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                // Broadcast on the default EventBus for subscribers outside this screen.
                EventBus.getDefault().post(CountFlag(true, 0))
                Logger.logVerboseWithTag("MessageCenterMainPageActivity", "reset all read success")
            }
        }
    }

    /**
     * A nested class without inner holds no reference to the activity.
     */
    internal class LoadingStateListener : SimpleRecyclerView.OnLoadingStateListener {
        override fun onLoadFail() {
            SensorsDataPoster.newBuilderWithPageId(1023)
                .clickEvent()
                .elementId("0007")
                .post()
            NoticeHelper.dismiss()
        }

        override fun onLoadSuccess() {
            NoticeHelper.dismiss()
        }
    }

    override fun getSensorsPageId(): Int {
        return 1023
    }

    companion object

}
