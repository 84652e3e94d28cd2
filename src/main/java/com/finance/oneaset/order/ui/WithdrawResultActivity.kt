/*
 * Shows the outcome of a withdrawal request, built from a WithdrawResultBean passed under the
 * "withdraw_result" intent extra by start. The bean is read in initViews, or read again in
 * onNewIntent, and afterInit copies its times and bank account into the bound views. Back, toolbar
 * navigation and the button bound as textView1 all lead to FlexibleManagerActivity. Page 1085 is
 * tracked as viewed on resume and as left on pause.
 */
package com.finance.oneaset.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderActivityWithdrawResultLayoutBinding
import com.finance.oneaset.order.entity.WithdrawResultBean
import com.luojilab.router.facade.annotation.RouteNode
import app.analytics.PersonalEventTracker
import app.analytics.SensorsTracker
import app.session.UserHelper

@RouteNode(path = "/p2p/WithdrawResult", desc = "提现结果")
class WithdrawResultActivity : BaseFinanceActivity<OrderActivityWithdrawResultLayoutBinding>() {

    companion object {
        /**
         * Callers launch the screen through this helper so the bean travels under the same key
         * that initViews and onNewIntent read back.
         */
        fun start(context: Context, resultBean: WithdrawResultBean) {
            val intent = Intent(context, WithdrawResultActivity::class.java)
            intent.putExtra("withdraw_result", resultBean)
            context.startActivity(intent)
        }
    }

    lateinit var withdrawResultBean: WithdrawResultBean

    /**
     * FlexibleManagerActivity is started before super finishes this activity, so back lands there
     * instead of on the screen that opened the result.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, FlexibleManagerActivity::class.java))
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.withdrawResultBean = intent?.getParcelableExtra<WithdrawResultBean>("withdraw_result")!!
        // afterInit is called here so every view is redrawn from the replacement bean.
        afterInit()
    }

    override fun onPause() {
        super.onPause()
        PersonalEventTracker.trackPageLeave(1085)
    }

    override fun onResume() {
        super.onResume()
        PersonalEventTracker.trackPageView(1085)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_withdraw_result_layout
    }

    override fun createBinding() = OrderActivityWithdrawResultLayoutBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        setPlainTitle(getString(R.string.order_application_result_tip))

        this.withdrawResultBean = intent.getParcelableExtra<WithdrawResultBean>("withdraw_result")!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.textView1.setOnClickListener {
            finish()
            startActivity(Intent(this, FlexibleManagerActivity::class.java))
        }
    }

    override fun onVisible() {

    }

    override fun afterInit() {
        withdrawResultBean?.let { bean ->
            binding.textView6.text = bean.applyTime?.let { FormatUtils.formatDate(it.toLong()) }
            binding.textView3.text = bean.applyTime?.let { FormatUtils.formatDate(it.toLong()) }
            binding.textView5.text = bean.endTime?.let { FormatUtils.formatDate(it.toLong()) }
            binding.textView4.text = bean.withdrawTime?.let { FormatUtils.formatDate(it.toLong()) }
            bean.bankAccount?.let {
                // only the last four digits of the account are shown
                val account: String = if (it.length < 4) {
                    it
                } else {
                    // Worked example: "12345678" becomes "5678", while "123" is shorter than four
                    // characters and is shown whole.
                    it.substring(it.length - 4, it.length)
                }
                binding.textView2.text = getString(R.string.order_receive_account_tip, UserHelper.getUserBean().bankName, account)
            } ?: kotlin.run {
                // With no account, the whole receiving-account line is hidden instead of showing a
                // partial message.
                binding.textView2.visibility = View.GONE
            }
        }?:finish()
    }

    override fun initListeners() {
        setNavigationClickListener {
            // Navigation reuses onBackPressed, so it also opens FlexibleManagerActivity, then logs
            // the click element for page 1085.
            onBackPressed()
            SensorsTracker.trackPageElement("oneAsetClick", 1085, "10850001")
        }
    }

}
