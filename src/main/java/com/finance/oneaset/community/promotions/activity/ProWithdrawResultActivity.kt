/*
 * Shows the result of a red packet withdrawal request, from a WithdrawResultBean passed as an
 * Intent extra by start(). initViews reads the bean on first launch and onNewIntent reads it on
 * reuse. afterInit then posts an alarm event and fills in the step times and status icon. System
 * back, the navigation icon and the done button all run onBackPressed, which opens
 * ProRedPacketActivity before this screen closes.
 */
package com.finance.oneaset.community.promotions.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.community.promotions.R
import com.finance.oneaset.community.promotions.databinding.ProWithdrawActivityWithdrawResultLayoutBinding
import com.finance.oneaset.community.promotions.entity.WithdrawResultBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/promotions/ProWithdraw/WithdrawResult",desc = "红包提现结果")
    class ProWithdrawResultActivity :
        BaseFinanceActivity<ProWithdrawActivityWithdrawResultLayoutBinding>() {
    /**
     * Set from the Intent extra, and read by afterInit to choose the icon and the times.
     */
    lateinit var withdrawResultBean: WithdrawResultBean
    override fun createBinding(): ProWithdrawActivityWithdrawResultLayoutBinding {
        return ProWithdrawActivityWithdrawResultLayoutBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // Opens the red packet screen first, then lets the default handling close this one.
        ProRedPacketActivity.launch(this)
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Throws if the new Intent has no bean. afterInit then repeats the alarm event and redraws
        // the views.
        withdrawResultBean = intent?.getParcelableExtra<WithdrawResultBean>(WITHDRAW_RESULT_BEAN)!!
        afterInit()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
    override fun afterInit() {
        // Posted on every afterInit call, so it also fires again after onNewIntent.
        SensorsDataPoster.newBuilderWithPageId(7031).asAlarm()
            .setElementType(1).setElementId("0004").build()
        if(withdrawResultBean!=null){
            // The time arrives as a value that is converted with toLong before formatting. If it
            // is null, let yields null and the text is set to null.
            binding.stepOneText.text = withdrawResultBean.withdrawTime?.toLong()?.let { FormatUtils.formatWithPattern(it, "dd/MM HH:mm") }
            binding.stepTwoText.text =  withdrawResultBean.processTime?.toLong()?.let { FormatUtils.formatWithPattern(it, "dd/MM HH:mm") }
            // Success and failure both show step one. Only failure hides the step-two time and
            // shows the failure icon.
            if (withdrawResultBean.success) {
                //成功的状态图标，处理中
                binding.statusImage.setImageResource(R.drawable.pro_withdraw_inprogress)
            } else {
                binding.stepTwoText.visibility = View.GONE
                binding.statusImage.setImageResource(R.drawable.pro_withdraw_filure)
            }
        }else{
            finish()
        }
    }
    override fun onVisible() {

    }

    override fun initListeners() {
        // Sends the toolbar navigation through onBackPressed, so it also opens
        // ProRedPacketActivity.
        setNavigationClickListener {
            this.onBackPressed()
        }
    }
    override fun initViews() {
        super.initViews()
        setPlainTitle(getString(R.string.promotions_withdraw_angpao_title))
        // The non-null assertion throws when the screen is opened without the result extra.
        withdrawResultBean = intent.getParcelableExtra<WithdrawResultBean>(WITHDRAW_RESULT_BEAN)!!
    }
    override fun initData(bundle: Bundle?) {
        binding.doneText.setOnClickListener {
            // Runs the back behaviour first, then posts the done click event.
            onBackPressed()
            SensorsDataPoster.newBuilderWithPageId(7031).asClick()
                .setElementType(1).setElementId("0005").build()
        }

    }

    companion object WithdrawResultLauncher {
        private const val WITHDRAW_RESULT_BEAN : String = "withdraw_result"
        /**
         * Puts the result under WITHDRAW_RESULT_BEAN, the key that initViews and onNewIntent read.
         */
        fun start(context: Context,resultBean: WithdrawResultBean) {
            val intent = Intent(context, ProWithdrawResultActivity::class.java)
            intent.putExtra(WITHDRAW_RESULT_BEAN,resultBean)
            context.startActivity(intent)
        }
    }
}
