/*
 * Shows the details of one red packet withdrawal, taken from a RedPacketItemBean that start() puts
 * into the Intent under WITHDRAW_DETAIL. initViews reads the bean on first launch and onNewIntent
 * reads it on reuse, and afterInit then fills the title, amounts, step times, status icon and bank
 * line from it. The bean is shared lateinit state that the onResume, onPause and back-navigation
 * analytics hooks also read. Any of these throws if it runs before the bean is assigned.
 */
package com.finance.oneaset.community.promotions.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.community.promotions.R
import com.finance.oneaset.community.promotions.databinding.ProWithdrawActivityWithdrawDetailLayoutBinding
import com.finance.oneaset.community.promotions.entity.RedPacketItemBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode
import kotlin.math.abs

/**
 * @Description: 提现明细详情
 */
@RouteNode(path = "/promotions/ProWithdraw/WithdrawDetail",desc = "红包提现详情")
class ProWithdrawDetailActivity : BaseFinanceActivity<ProWithdrawActivityWithdrawDetailLayoutBinding>() {
    /**
     * Assigned only from the Intent extra, and read by both the view-filling code and the
     * analytics hooks.
     */
    private lateinit var redPacketItemBean:RedPacketItemBean
    override fun createBinding(): ProWithdrawActivityWithdrawDetailLayoutBinding {
        return ProWithdrawActivityWithdrawDetailLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Posts the back click event for page 7047 with the item's businessNo, after the default back
     * handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(7047).asClick().setElementId("0001")
            .setAttributeOne(redPacketItemBean?.businessNo).build()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The non-null assertion throws if the new Intent has no bean. afterInit then refills
        // every view from the new item.
        redPacketItemBean = intent?.getParcelableExtra<RedPacketItemBean>(WITHDRAW_DETAIL)!!
        afterInit()
    }
    override fun onPause() {
        super.onPause()
        SensorsDataPoster.newBuilderWithPageId(7047).asViewTwo()
            .setAttributeOne(redPacketItemBean.businessNo).build()
    }
    override fun onResume() {
        super.onResume()
        SensorsDataPoster.newBuilderWithPageId(7047).asView()
            .setAttributeOne(redPacketItemBean.businessNo).build()
    }

    @SuppressLint("SetTextI18n")
    override fun afterInit() {
        // A transactionType of 1 shows the activity name as the description, and any other type
        // shows the title name.
        if(redPacketItemBean.transactionType==1){
            binding.withdrawDes.text =redPacketItemBean.activityName
        }else{
            binding.withdrawDes.text =redPacketItemBean.titleName
        }

        // The amount line keeps the sign, while the money text uses abs(amount). For example,
        // -50000 appears signed in the first and positive in the second.
        binding.withdrawAmount.text = FormatUtils.formatSignedNoPrefix(redPacketItemBean.amount,true)
        binding.withdrawMoneyText.setText(getString(R.string.promotions_withdraw_money, FormatUtils.formatRupiahSimpleSigned(
            abs(
            redPacketItemBean.amount),false)))
        binding.stepOneText.text = FormatUtils.formatWithPattern(redPacketItemBean.withdrawTime, "dd/MM HH:mm")
        binding.stepTwoText.text = FormatUtils.formatWithPattern(redPacketItemBean.processTime, "dd/MM HH:mm")
        // The failure line starts hidden. Only the 2000 and 2001 branches below show it, each with
        // different content.
        binding.stepTwoFailureText.visibility=GONE
        binding.withdrawStateText.text = redPacketItemBean.transactionTypeDesc
        binding.automaticStepTwoText.text = redPacketItemBean.transactionTypeDesc

        // Any type that is not matched below keeps the default icon and the text already set
        // above.
        when(redPacketItemBean.transactionType){
            //2000:提现中 2001:失败
            2000->{
                binding.stepTwoText.visibility=GONE
                binding.viewPintState.setImageResource(R.drawable.pro_withdraw_inprogress)
                binding.stepTwoFailureText.visibility=VISIBLE
                // In this case the failure line shows "arrival time: dd/MM HH:mm", built from
                // processTime, and the step-two time is hidden.
                val arrivalTime = FormatUtils.formatWithPattern(redPacketItemBean.processTime, "dd/MM HH:mm")
                binding.stepTwoFailureText.text  =getString(R.string.promotions_arrival_time)+": "+arrivalTime
            }

            2001->{
                binding.viewPintState.setImageResource(R.drawable.pro_withdraw_filure)
                binding.stepTwoFailureText.visibility=VISIBLE
                // Only the failure case turns the automatic step-two label red. The same line then
                // shows withdrawFailReason.
                binding.automaticStepTwoText.setTextColor(ContextCompat.getColor(this,R.color.common_color_ff5959))
                binding.stepTwoFailureText.text = redPacketItemBean.withdrawFailReason
            }

            2002->{
                binding.viewPintState.setImageResource(R.drawable.pro_withdraw_inprogress)

            }
        }
        if (redPacketItemBean.bankNo != null) {
            // The null check above makes this cast hold. The last-four step below turns
            // "1234567890" into "7890", while a shorter value such as "12" is kept whole.
            var bankNo = redPacketItemBean.bankNo as String
            //如果bankNo的长度大于等于4,那么截取字符串的最后四位
            if(bankNo.length >= 4){
                //substring截取字符串
                bankNo = bankNo.substring(bankNo.length -4, bankNo.length)
            }
            binding.stepOneTextTop.visibility=VISIBLE
            // Produces text such as "BankName(7890)". When the bank number is null, the whole top
            // line is hidden instead.
            binding.stepOneTextTop.text = String.format("%s(%s)",
                redPacketItemBean.bankName,bankNo)
        }else{
            binding.stepOneTextTop.visibility=GONE
        }
    }

    override fun onVisible() {

    }

    override fun initViews() {
        super.initViews()

        setPlainTitle(getString(R.string.promotions_withdrawal_details_title))
        // Throws if the launching Intent has no bean, so start() is the expected way to open this
        // screen.
        redPacketItemBean = intent.getParcelableExtra<RedPacketItemBean>(WITHDRAW_DETAIL)!!
    }

    override fun navigateBack() {
        super.navigateBack()
        // Posts the same click event as onBackPressed, so both back paths are tracked alike.
        SensorsDataPoster.newBuilderWithPageId(7047).asClick().setElementId("0001")
            .setAttributeOne(redPacketItemBean?.businessNo).build()

    }
    override fun initListeners() {

    }

    override fun initData(bundle: Bundle?) {

    }

    companion object WithdrawDetailLauncher {
        private const val WITHDRAW_DETAIL : String = "withdraw_detail"

        /**
         * Passes the bean as a Parcelable extra, which initViews and onNewIntent read back under
         * the same key.
         */
        fun start(context: Context, resultBean: RedPacketItemBean) {
            val intent = Intent(context, ProWithdrawDetailActivity::class.java)
            intent.putExtra(WITHDRAW_DETAIL, resultBean)
            context.startActivity(intent)
        }
    }

}
