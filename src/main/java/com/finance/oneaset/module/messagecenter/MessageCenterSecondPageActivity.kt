/*
 * Lists the messages of one type, chosen by the caller through Launcher.launch. launch puts
 * msgType and titleName into the Intent. initData reads them back with defaults, builds a
 * MessageDetailDataSource keyed by the type's string form and registers four message adapters on
 * the recycler. afterInit starts the load. A view event on init, a failure event and a leave event
 * in onDestroy all carry msgType as their extra, under page id 2100.
 */
package com.finance.oneaset.module.messagecenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.finance.oneaset.R
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.databinding.ActivityMessageCenterSecondListLayoutBinding
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.view.SimpleRecyclerView
import com.luojilab.router.facade.annotation.RouteNode
import messagecenter.adapter.ActivityMsgAdapter
import messagecenter.adapter.InformationMsgAdapter
import messagecenter.adapter.SystemMsgAdapter
import messagecenter.adapter.TransactionMsgAdapter
import messagecenter.data.MessageDetailDataSource

@RouteNode(desc = "消息中心二级列表", path = "/app/message/secondPage")
class MessageCenterSecondPageActivity : BaseFinanceActivity<ActivityMessageCenterSecondListLayoutBinding>() {

    /**
     * The default also applies when the Intent has no "msgType" extra.
     */
    private var msgType = MessageSummaryBean.MSG_TYPE_ACTIVITY

    /**
     * Replaced in initData by the Intent's title, or by message_center_title when that extra is
     * null.
     */
    private var titleName = ""

    override fun createBinding(): ActivityMessageCenterSecondListLayoutBinding {
        return ActivityMessageCenterSecondListLayoutBinding.inflate(layoutInflater)
    }

    override fun onVisible() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initListeners() {

    }

    override fun onDestroy() {
        // Posted before super.onDestroy, using the msgType read at init.
        SensorsDataPoster.newBuilderWithPageId(2100)
            .leaveEvent()
            .extra(msgType.toString())
            .post()

        super.onDestroy()
    }

    override fun afterInit() {
        binding!!.recyclerView.refresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        msgType = intent.getIntExtra("msgType", MessageSummaryBean.MSG_TYPE_ACTIVITY)
        titleName = intent.getStringExtra("titleName") ?: getString(R.string.message_center_title)
        //设置一级标题
        setPlainTitle(titleName)

        SensorsDataPoster.newBuilderWithPageId(2100)
            .viewEvent()
            .elementId("0006")
            .extra(msgType.toString())
            .post()

        // The type is passed as its decimal string, for example 4 becomes "4".
        val mDataSource = MessageDetailDataSource(msgType.toString())
        val transactionAdapter = TransactionMsgAdapter(1)
        val systemAdapter = SystemMsgAdapter(2)
        val informationAdapter = InformationMsgAdapter(3)
        val activityAdapter = ActivityMsgAdapter(4)
        // All four adapters are registered whatever msgType is, each with its own number.
        binding!!.recyclerView.registerHolder(transactionAdapter)
        binding!!.recyclerView.registerHolder(systemAdapter)
        binding!!.recyclerView.registerHolder(informationAdapter)
        binding!!.recyclerView.registerHolder(activityAdapter)
        binding!!.recyclerView.setup(this, mDataSource)
        // Only pull-to-refresh is set here; load-more keeps the recycler's default.
        binding!!.recyclerView.setEnableRefresh(true)//true 打开下拉刷新


        binding!!.recyclerView.setOnLoadingStateListener(object : SimpleRecyclerView.OnLoadingStateListener {
            override fun onLoadSuccess() {

            }

            override fun onLoadFail() {
                // A failed load is recorded with the current msgType, and a successful one does
                // nothing.
                SensorsDataPoster.newBuilderWithPageId(2100)
                    .clickEvent()
                    .elementId("0002")
                    .extra(msgType.toString())
                    .post()
            }
        })
    }

    companion object Launcher {
        /**
         * titleName may be null, and initData then falls back to the default title.
         */
        fun launch(context: Context, msgType: Int, titleName: String?) {
            val intent = Intent(context, MessageCenterSecondPageActivity::class.java)
            intent.putExtra("msgType", msgType)
            intent.putExtra("titleName", titleName)
            context.startActivity(intent)
        }
    }
}
