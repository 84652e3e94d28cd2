/*
 * Shows one gold reward order and lets the user claim the reward. initData reads the order id and
 * the record-list flag from the intent and asks GoldGiftDetailModel to load the order. Each detail
 * emission is stored in orderEntity and rebuilds the step timeline and info rows. The submit
 * button is shown only when rewardStatus is 1. Tapping it runs queryRewardAccount, whose account
 * check either shows a toast, routes to the verify-info screen, or calls activateReward; a
 * successful activation refreshes other screens or opens the gold detail page, then finishes.
 */
package com.finance.oneaset.gold.gift.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.events.LongConfig
import app.session.UserHelper
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.ClickUtil
import com.finance.oneaset.CountDownHelper
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.ActivateEntity
import com.finance.oneaset.entity.GoldRecordListEvent
import com.finance.oneaset.entity.RefreshGoldDetail
import com.finance.oneaset.entity.RewardAccountInfo
import com.finance.oneaset.gold.gift.R
import com.finance.oneaset.gold.gift.databinding.GoldGiftRewardOrderDetailActivityBinding
import com.finance.oneaset.gold.gift.databinding.GoldGiftStepItemLayoutBinding
import com.finance.oneaset.gold.gift.databinding.GoldGiftTransferInfoItemBinding
import com.finance.oneaset.gold.gift.entity.GoldGiftDetailEntity
import com.finance.oneaset.gold.gift.model.GoldGiftDetailModel
import com.finance.oneaset.gold.gift.model.GoldValidateViewModel
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.router.GoldRouterUtil
import com.finance.oneaset.router.LoginRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.util.UserStatusDialogHelper
import com.luojilab.router.facade.annotation.RouteNode
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers this page with the router under the given path, so it is opened by path rather than by
 * class.
 */
@RouteNode(desc = "黄金奖励订单详情-页", path = "/gold/reward/order/detail")
class GoldRewardOrderDetailActivity : BaseFinanceActivity<GoldGiftRewardOrderDetailActivityBinding>() {

    companion object {
        /**
         * Intent extra holding the order id as a Long; if it is absent, the id 0 is still sent to
         * loadDetail.
         */
        const val ORDER_ID_KEY = "order_id_key"

        /**
         * Boolean intent extra; when true, a successful activation posts refresh events instead of
         * opening the H5 gold detail page.
         */
        const val FROM_GOLD_RECORD_LIST = "from_gold_record_list"
    }

    /**
     * Assigned in initData before anything reads it; activateReward reuses it to reload the order.
     */
    private lateinit var transferModel: GoldGiftDetailModel

    /**
     * Holds the timer from the most recent startCountDown call; onDestroy cancels the one stored
     * here.
     */
    private var countDownHelper: CountDownHelper? = null
    /**
     * Stays null until the first detail emission; the submit click and addStepViews both read it.
     */
    private var orderEntity : GoldGiftDetailEntity? = null
    private var fromRecordList = false
    /**
     * Created with a plain constructor rather than through ViewModelProvider.
     */
    private val validateViewModel = GoldValidateViewModel()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops tick callbacks from writing into a step TextView after the page is
        // gone.
        countDownHelper?.cancel()
    }

    override fun createBinding() : GoldGiftRewardOrderDetailActivityBinding {
        return GoldGiftRewardOrderDetailActivityBinding.inflate(layoutInflater)
    }

     override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.order_details_title))

        val viewModelProvider = ViewModelProvider(this)
         // A missing extra falls back to 0L.
         val orderId = intent.getLongExtra(ORDER_ID_KEY, 0L)
        fromRecordList = intent.getBooleanExtra(FROM_GOLD_RECORD_LIST, false)
        transferModel = viewModelProvider.get(GoldGiftDetailModel::class.java)
        transferModel.loadDetail(this, orderId.toString())

        // The observer is attached after the load request; LiveData still hands the latest value
        // to a new active observer, so no result is lost.
        observeTransferModel()
    }

    override fun initListeners() {
        binding.submit.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener

            //神策埋点
            SensorsDataPoster.newBuilderWithPageId(5007)
                .setElementId("0003")
                .setProductId(orderEntity?.productId)
                .setOrderId(orderEntity?.orderId.toString())
                .asClick()
                .build()

            // Before the detail arrives orderEntity is null, so the tracking event still fires but
            // no account query starts.
            orderEntity?.let {
                queryRewardAccount(it.orderId, it.tradeGram)
            }
        }
    }

    /**
     * Shows only hour, minute and second and ignores the day value; onFinish leaves the last shown
     * text in place.
     */
    class CountDownListener(private val view: TextView) : CountDownHelper.CountDownCallback {
        override fun onTickTimeLeft(day: String, hour: String, minute: String, second: String) {
            view.text = hour + ":" + minute + ":" + second
        }

        override fun onFinish() {
        }

    }

    private fun observeTransferModel() {
        // Every emission, including the reload from activateReward, rebuilds the page from the new
        // entity.
        transferModel.getDetailLiveData().observe(this) { detailEntity ->
            orderEntity = detailEntity

            // Clearing first keeps repeated emissions from stacking duplicate rows.
            binding.llRewardInfo.removeAllViews()
            val productId = detailEntity.productId
            // addStepViews reads orderEntity, so it must run after the assignment above.
            addStepViews()
            //核心信息的折行默认赋值
            val statusTitle = getString(R.string.gold_gift_order_id)
            // The local names do not match their labels: statusTitle holds the order-number label,
            // orderIDTitle the total and emailTitle the product name. A row whose value is empty
            // is skipped.
            addTransferInfoRow(statusTitle, detailEntity.orderNo)

            val orderIDTitle = getString(R.string.gold_gift_total)
            addTransferInfoRow(orderIDTitle, FormatUtils.formatGram(detailEntity.tradeGram))

            val emailTitle = getString(R.string.cm_product_name)
            addTransferInfoRow(emailTitle, detailEntity.productName)

            // Reward status 4 shows a title-bar icon that opens the online contact page.
            if (4 == detailEntity.rewardStatus) {
                setCustomViewVisibility(View.VISIBLE)
                setLeftIcon(R.drawable.gold_gift_contact_online_icon)
                setLeftClickListener(View.OnClickListener {
                    // Stops here when there is no session (login is opened) or the user is frozen
                    // (a dialog is shown).
                    if (interceptIfUnavailable()) {
                        return@OnClickListener
                    }

                    val url: String =
                        ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs"
                    FinancialH5RouterUtil.launchFinancialH5Activity(self, url)
                })
            }

            // Only reward status 1 lets the user claim, so the submit button is hidden for every
            // other status.
            if (1 == detailEntity.rewardStatus) {
                binding.submit.visibility = View.VISIBLE
            } else {
                binding.submit.visibility = View.GONE
            }
        }
    }

    private fun startCountDown(view: TextView, expireTime: Long) {
        countDownHelper = CountDownHelper()
        // Keeps the helper in the field so onDestroy can cancel it.
        countDownHelper!!.startTimer(expireTime, CountDownListener(view))
    }

    private fun addStepViews() {
        val inflater = layoutInflater
        val stepList = orderEntity?.steps
        // A null step list leaves the existing step views as they are; a non-null list is cleared
        // and rebuilt in order.
        if (stepList != null) {
            binding.llStep.removeAllViews()
            for (i in stepList.indices) {
                val stepEntity = stepList[i]
                val stepLayoutBinding = GoldGiftStepItemLayoutBinding.inflate(
                    inflater, binding.llStep, false
                )
                if (!TextUtils.isEmpty(stepEntity.title)) {
                    stepLayoutBinding.tvStepTitle.text = stepEntity.title
                    stepLayoutBinding.tvStepTitle.visibility = View.VISIBLE
                }else {
                    stepLayoutBinding.tvStepTitle.visibility = View.GONE
                }

                // A time of 0 hides both the timestamp and the countdown.
                if (stepEntity.time != 0L) {
                    // For step status 1072 the time is used as a remaining duration with a
                    // countdown; for every other status it is formatted as a date.
                    if (1072 == stepEntity.stepStatus) {
                        // 24*1000*60*60 = 86,400,000 ms, which is one day. For example, 3,600,000
                        // starts a countdown, while 90,000,000 hides the countdown view.
                        if (stepEntity.time <= 24*1000*60*60) {
                                stepLayoutBinding.tvStepExpireTime.visibility =View.VISIBLE
                                // Sets the starting text before the first tick arrives.
                                stepLayoutBinding.tvStepExpireTime.text = FormatUtils.formatWithPattern(stepEntity.time, "HH:mm:ss")
                                startCountDown(stepLayoutBinding.tvStepExpireTime, stepEntity.time)
                        }else {
                            stepLayoutBinding.tvStepExpireTime.visibility =View.GONE
                        }
                        stepLayoutBinding.tvStepTime.visibility = View.GONE
                    } else {
                        stepLayoutBinding.tvStepTime.visibility = View.VISIBLE
                        stepLayoutBinding.tvStepExpireTime.visibility = View.GONE
                        stepLayoutBinding.tvStepTime.text = FormatUtils.formatWithPattern(stepEntity.time, "dd/MM/yyyy HH:mm:ss")
                    }
                }else {
                    stepLayoutBinding.tvStepTime.visibility = View.GONE
                    stepLayoutBinding.tvStepExpireTime.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(stepEntity.desc)) {
                    stepLayoutBinding.tvStepContent.text = stepEntity.desc
                    stepLayoutBinding.tvStepContent.visibility = View.VISIBLE
                }else {
                    stepLayoutBinding.tvStepContent.visibility = View.GONE
                }

                // The last step hides its connector line, so the timeline ends at the final icon.
                if ( stepList.size - 1 == i) {
                    stepLayoutBinding.viewStep.visibility = View.GONE
                }else {
                    stepLayoutBinding.viewStep.visibility = View.VISIBLE
                }

                // 1072/1074 show the in-progress icon and 1071/1075 the complete icon; 1073/1076
                // show the failed icon with greyed content. Any other status sets no icon.
                when (stepEntity.stepStatus) {
                    1072, 1074 -> {
                        stepLayoutBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_inprogress)
                    }
                    1071, 1075 -> {
                        stepLayoutBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_complete)
                    }
                    1073, 1076 -> {
                        stepLayoutBinding.tvStepContent.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_98a1b3
                            ))
                        stepLayoutBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_failed)
                    }
                }
                binding.llStep.addView(stepLayoutBinding.root)
            }
        }
    }

    /**
     * Any LongConfig event delivered through EventBus closes this page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LongConfig) {
        finish()
    }

    private fun queryRewardAccount(orderId: Long, tradeGram: Double) {
        // Each click observes a fresh LiveData from getRewardAccountInfo; a failed result does
        // nothing here.
        validateViewModel.getRewardAccountInfo(self).observe(self) { rewardAccountInfoResource ->
            if (rewardAccountInfoResource.success()) {
                val infoBean: RewardAccountInfo =
                    rewardAccountInfoResource.netResponseBean
                // ktpType 2 blocks the claim with a toast, whatever userStatus is.
                if (2 == infoBean.ktpType) {
                    ToastUtil.showShortToast(getString(R.string.base_gold_trt_not_ket_user_tip))
                } else {
                    when (infoBean.userStatus) {
                        // Status 2 activates at once when an email exists; otherwise it first
                        // opens the verify-info screen.
                        2 -> {
                            if (TextUtils.isEmpty(infoBean.email)) {
                                GoldRouterUtil.launchGoldRewardVerifyInfoActivity(
                                    self,
                                    orderId,
                                    tradeGram,
                                    true,
                                    false,
                                    fromRecordList
                                )
                            }else {
                                activateReward(orderId, tradeGram)
                            }
                        }

                        // Statuses 5 and 6 follow the status-2 path only when containNameAndID is
                        // true; otherwise a toast says authentication is still processing.
                        5, 6 -> {
                            if (infoBean.containNameAndID) {
                                if (TextUtils.isEmpty(infoBean.email)) {
                                    GoldRouterUtil.launchGoldRewardVerifyInfoActivity(
                                        self,
                                        orderId,
                                        tradeGram,
                                        true,
                                        false,
                                        fromRecordList
                                    )
                                }else {
                                    activateReward(orderId, tradeGram)
                                }
                            } else {
                                ToastUtil.showShortToast(getString(R.string.base_melmenix_authen_processing))
                            }
                        }

                        else -> {
                            // Every other status opens verify-info with the first flag false and
                            // the second flag telling whether an email is already present.
                            GoldRouterUtil.launchGoldRewardVerifyInfoActivity(
                                self,
                                orderId,
                                tradeGram,
                                false,
                                !TextUtils.isEmpty(infoBean.email),
                                fromRecordList
                            )
                        }
                    }
                }
            }
        }
    }

     /**
      * A successful call with activateResult true completes the claim; a successful call with
      * false reopens and reloads the order; a failed call shows the server error message.
      */
     private fun activateReward(orderId: Long, tradeGram: Double) {
        validateViewModel.activateReward(self, orderId, tradeGram).observe(self) {  activeResource ->
            if (activeResource.success()) {
               val activeEntity: ActivateEntity = activeResource.netResponseBean
                if (activeEntity.activateResult) {
                    ToastUtil.showShortToast(getString(R.string.base_arrived_account))
                    val url: String = ApiHelper.getInstance().getGoldDetailUrl()
                    // Coming from the record list, this posts events so the gold detail and record
                    // list refresh; otherwise it opens the H5 gold detail page and returns
                    // RESULT_OK to the caller.
                    if (fromRecordList) {
                        //从黄金记录列表跳过来
                        EventBus.getDefault().post(RefreshGoldDetail())
                        EventBus.getDefault().post(GoldRecordListEvent())
                    } else {
                        FinancialH5RouterUtil.launchFinancialH5Activity(self, url)
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }else {
                    // Launches another detail page for the same order and also reloads this page's
                    // data, so the observer rebuilds its views.
                    GoldRouterUtil.launchGoldRewardOrderDetailActivity(self, orderId)
                    transferModel.loadDetail(this, orderId.toString())
                }
            }else {
                ToastUtil.showShortToast(activeResource.responseError.errorMsg)
            }
            // Runs on success and failure alike, so the notice dialog is always closed once the
            // call answers.
            NoticeHelper.dismiss()
        }
    }

    private fun addTransferInfoRow(key: String, value: String) {
        // An empty value adds no row at all, so the list can hold fewer than three rows.
        if(TextUtils.isEmpty(value)) return
        val inflater = layoutInflater
        val itemBinding = GoldGiftTransferInfoItemBinding.inflate(
            inflater, binding.llRewardInfo,  false
        )

        itemBinding.tvLeftName.text = key
        itemBinding.tvRightValue.text = value
        binding.llRewardInfo.addView(itemBinding.root)
    }

    /**
     * Returns true when the caller must stop: with no valid session it opens login, and with
     * frozenStatus 1 it shows the frozen dialog. Otherwise it returns false.
     */
    private fun interceptIfUnavailable(): Boolean {
        if (UserHelper.hasValidSession()) {
            val userStatus = UserHelper.getUserBean()
            if (userStatus?.frozenStatus == 1) {
                val instance: UserStatusDialogHelper = UserStatusDialogHelper.getInstance()
                instance.showUserFrozenDialog(self)
                return true
            }
        } else {
            LoginRouterUtil.jumpLoginActivity(self)
            return true
        }
        return false
    }
}
