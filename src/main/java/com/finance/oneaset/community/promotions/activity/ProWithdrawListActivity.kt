/*
 * Shows a refreshable list of red packet entries in a SimpleRecyclerView. initData creates a
 * SimpleRecyclerModel, gives it RedPackageAdapter for rows and RedPacketListModel as its data
 * source, and binds it to the view. afterInit calls reload(), which depends on that binding
 * already being in place. Back presses post a click event under page id 7032, the same id that
 * getSensorsPageId reports.
 */
package com.finance.oneaset.community.promotions.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.redpacket.list.RedPacketListModel
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.community.promotions.R
import com.finance.oneaset.community.promotions.adapter.RedPackageAdapter
import com.finance.oneaset.community.promotions.databinding.ProWithdrawActivityWithdrawListLayoutBinding
import com.finance.oneaset.community.promotions.entity.RedPacketItemBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/promotions/ProWithdraw/WithdrawList", desc = "红包明细列表/提现明细列表")
class ProWithdrawListActivity : BaseFinanceActivity<ProWithdrawActivityWithdrawListLayoutBinding>() {

    /**
     * Created in initData. Accessing it before then throws, because it is lateinit.
     */
    private lateinit var mSimpleRecyclerModel :SimpleRecyclerModel<RedPacketItemBean>

    override fun createBinding(): ProWithdrawActivityWithdrawListLayoutBinding {
        return ProWithdrawActivityWithdrawListLayoutBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(7032).asClick().setElementId("0001")
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun afterInit() {
        // Starts loading through the repository that was bound in initData.
        binding.simpleRecyclerView.reload()
    }

    override fun onVisible() {

    }

    override fun initData(bundle: Bundle?) {
        setPlainTitle(getString(R.string.promotions_angpao_details_title))

        val repository = RedPacketListModel()
        mSimpleRecyclerModel = SimpleRecyclerModel<RedPacketItemBean>()
        mSimpleRecyclerModel.adapter = RedPackageAdapter(this)
        mSimpleRecyclerModel.setRepository(repository)
        binding.simpleRecyclerView.bind(this, mSimpleRecyclerModel)
        // Turns on refresh for the list bound just above.
        binding.simpleRecyclerView.enableRefresh = true
    }

    /**
     * Matches the page id used by the back click event in onBackPressed.
     */
    override fun getSensorsPageId(): Int {
        return 7032
    }
    override fun initListeners() {

    }

    companion object WithdrawListLauncher {
        /**
         * Passes no extras, because the list loads its own data from the repository.
         */
        fun start(context: Context) {
            val intent = Intent(context, ProWithdrawListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
