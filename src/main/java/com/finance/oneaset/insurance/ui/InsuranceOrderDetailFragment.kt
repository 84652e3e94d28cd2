/*
 * Shows the details of one insurance order and the actions the user can take on it. initView reads
 * the order id, product id and model id from the fragment arguments. loadOrderDetail passes the id
 * to OrderDetailPresenter, which was given this fragment as its OrderDetailView, and
 * showOrderDetail and onError handle the two outcomes. showOrderDetail fills the binding from an
 * InsuranceOrderBean, choosing sections, status text and bottom buttons by productType and
 * policyStatus, and sets click listeners that send tracking events and open payment, signature,
 * claim, e-polis or product pages. Unpaid orders get a payment countdown that onPause and
 * onDestroy cancel, onResume restarts, and whose end reloads the order.
 */
package com.finance.oneaset.insurance.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.finance.oneaset.CountDownHelper
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceFragmentInsuranceOrderDetailBinding
import com.finance.oneaset.insurance.databinding.InsurancePlanUnit1Binding
import com.finance.oneaset.insurance.entity.InsuranceOrderBean
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean
import com.finance.oneaset.insurance.entity.PolicyUrlBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import app.common.H5Navigator
import app.common.ImageLoader
import insurance.view.OrderDetailView
import app.insurance.nav.InsuranceNavigation
import app.insurance.nav.InsuranceStatusUtil
import dialog.NoticeHelper
import insurance.order.OrderDetailPresenter
import insurance.net.InsuranceDetailRequest
import app.session.UserHelper

/**
 * A single screen state rebuilt by showOrderDetail on each load; the only state kept between loads
 * is the last order, the time it was bound and the countdown helper.
 */
class InsuranceOrderDetailFragment :
    BaseFinanceMvpFragment<OrderDetailPresenter, InsuranceFragmentInsuranceOrderDetailBinding>(),
    OrderDetailView {

    /**
     * The last order passed to showOrderDetail. It stays null until the first successful load, so
     * onResume does nothing before then.
     */
    private var insuranceOrder: InsuranceOrderBean? = null

    /**
     * 订单id
     */
    private var orderId: Long = 0

    /**
     * 产品id
     */
    private var productId: String? = null

    /**
     * 埋点使用
     */
    private var modelId: String? = null

    /**
     * Created lazily by startCountdown and reused for every later countdown. onPause and onDestroy
     * cancel it so no tick or reload runs while the screen is not in the foreground.
     */
    private var countdownTimer: CountDownHelper? = null

    /**
     * Elapsed realtime at which the order was last bound, used to age expiredMs.
     */
    private var orderShownAt: Long = 0

    override fun getSensorsPageId(): Int = 1109

    /**
     * Every error reported to this view closes the hosting activity after the toast, so a failed
     * load or reload never leaves a half-filled screen open.
     */
    override fun onError(errorCode: String, message: String) {
        ToastUtil.showLongToast(message)
        activity?.finish()
    }

    override fun createPresenter(): OrderDetailPresenter {
        // Passes this fragment to the presenter, which is how it gets the OrderDetailView whose
        // showOrderDetail and onError are implemented below.
        return OrderDetailPresenter(this)
    }

    override fun createBinding(): InsuranceFragmentInsuranceOrderDetailBinding {
        return InsuranceFragmentInsuranceOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Reads the orderId field that initView fills from the arguments. If that has not happened
        // yet, the field still holds its default of 0 and that id is requested.
        loadOrderDetail(orderId)
    }

    override fun getLayoutId(): Int {
        return R.layout.insurance_fragment_insurance_order_detail
    }

    override fun onDestroy() {
        // Cancels before the base class tears down, so a pending onFinish cannot call
        // loadOrderDetail on a destroyed fragment.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        // The timer is stopped here and not just hidden. onResume works out the time left from
        // orderShownAt instead of trusting the helper's own state.
        countdownTimer?.cancel()
        super.onPause()
    }

    /**
     * This restarts the countdown from expiredMs as stored at the last load, minus the time passed
     * since then, because onPause cancels the timer. If that time has run out, the detail is
     * reloaded. Orders without a pending payment are not affected.
     */
    override fun onResume() {
        super.onResume()
        insuranceOrder?.let {
            // The time left is measured from the last bind, not from the last pause, because
            // expiredMs is never decremented. Example: expiredMs 600000 and resuming 240000 ms
            // after the bind gives remaining 360000, so the countdown restarts at six minutes.
            val remaining = it.expiredMs - (SystemClock.elapsedRealtime() - orderShownAt)
            // When expiredMs is 0 or negative, remaining is negative and the else branch runs.
            // startCountdown then only creates or cancels the helper and starts nothing, because
            // it ignores values that are not positive.
            if (it.expiredMs > 0 && remaining <= 0) loadOrderDetail(orderId) else startCountdown(remaining)
        }
    }

    override fun initView(view: View, bundle: Bundle?) {

        // Without arguments there is no order id to load, so the activity is closed before any
        // argument is read.
        if (arguments == null) {
            activity?.finish()
            return
        }

        // A missing "order_id" key gives -1, and that value is still sent to the presenter by
        // initData.
        orderId = requireArguments().getLong("order_id", -1)
        productId = requireArguments().getString("product_id")
        modelId = requireArguments().getString("model_id")
        Logger.logVerbose("mOrderId is:$orderId")
        UserHelper.getUserBean()
    }

    override fun onRefreshClick(view: View) {
        // Reloads the same order. A successful response runs the whole showOrderDetail binding
        // again, including resetting the liability sections and the countdown.
        loadOrderDetail(orderId)
    }

    private fun loadOrderDetail(orderId: Long) {
        // The single entry point for loading, shared by initData, onResume, onRefreshClick and the
        // countdown's onFinish.
        presenter.loadOrderDetail(this, orderId)
    }


    override fun showOrderDetail(insuranceOrder: InsuranceOrderBean) {
        // All the binding below sits in one try block. An exception at any step is only printed,
        // and every view after that step keeps whatever it showed before.
        try {
            ImageLoader.load(
                activity,
                binding.insuranceCompanyLogo,
                insuranceOrder.insuranceCompanyLogo,
                0
            )
            // Both values must be set together. onResume reads insuranceOrder.expiredMs and
            // measures elapsed time from orderShownAt, both taken at this bind.
            this.insuranceOrder = insuranceOrder
            orderShownAt = SystemClock.elapsedRealtime()
            // Both liability sections start hidden on every bind. Only the list check below and
            // the productType 100 exclusion text can show them again.
            binding.freeInsuranceLiabilityLayout.visibility = View.GONE
            binding.insuranceLiabilityLayout.visibility = View.GONE
            binding.nameOfApplicantValueTv.text = insuranceOrder.policyholderName
            binding.idNumberApplicantValueTv.text = insuranceOrder.identification.toString()
            binding.nameOfInsuredValueTv.text = insuranceOrder.recognizeeName
            binding.idOfInsuredValueTv.text = insuranceOrder.recognizeeIdentification
            binding.relationshipValueTv.text = insuranceOrder.relationshipWithPolicyholder?.text
            // For productType 130 this value and its label may be replaced further down by the
            // death benefit.
            binding.premiumValueTv.text = FormatUtils.formatRupiah(insuranceOrder.insurancePremium)
            // For productType 130 this period text is overwritten further down by the insured age
            // text.
            binding.periodValueTv.text = InsuranceStatusUtil.getDurationText(
                context,
                insuranceOrder.insurePeriod,
                insuranceOrder.insurePeriodUnit
            )
            binding.quantityValueTv.text = insuranceOrder.insuranceCount.toString()
            // A start time that is null or exactly 0 hides both the label and the value. Otherwise
            // the value is formatted as a date.
            if (insuranceOrder.policyStartTime == null || insuranceOrder.policyStartTime == java.lang.Long.valueOf(
                    0
                )
            ) {
                binding.effectiveDateTv.visibility = View.GONE
                binding.effectiveDateValueTv.visibility = View.GONE
            } else {
                binding.effectiveDateValueTv.text =
                    FormatUtils.formatDate(insuranceOrder.policyStartTime!!)
            }
            // Same rule as the start date. A null or 0 end time hides the end date label and
            // value.
            if (insuranceOrder.policyEndTime == null || insuranceOrder.policyEndTime == java.lang.Long.valueOf(
                    0
                )
            ) {
                binding.endDateTv.visibility = View.GONE
                binding.endDateValueTv.visibility = View.GONE
            } else {
                binding.endDateValueTv.text =
                    FormatUtils.formatDate(insuranceOrder.policyEndTime!!)
            }

            binding.insuranceTitleTv.text = insuranceOrder.productName
            // Statuses 303 to 306 show policyNumber. Every other status shows insuranceNumber,
            // both with a "No." prefix.
            if (isPolicyInForce(insuranceOrder.policyStatus)) {
                binding.insuranceNumberTv.text = "No." + insuranceOrder.policyNumber
            } else {
                binding.insuranceNumberTv.text = "No." + insuranceOrder.insuranceNumber
            }

            // A null or empty list hides the liability section. Otherwise the rows are cleared
            // first so a reload does not add them twice, and then one row is added for each entry.
            if (insuranceOrder.liabilityAndSumInsured != null) {
                if (insuranceOrder.liabilityAndSumInsured!!.isEmpty()) {
                    binding.insuranceLiabilityLayout.visibility = View.GONE
                } else {
                    binding.planInfoLayout.removeAllViews()
                    for (bean in insuranceOrder.liabilityAndSumInsured!!) {
                        addPlanInfoView(binding.planInfoLayout, bean)
                    }
                    binding.insuranceLiabilityLayout.visibility = View.VISIBLE
                }
            } else {
                binding.insuranceLiabilityLayout.visibility = View.GONE
            }

            val productType = insuranceOrder.productType
            // Types 100, 110, 120 and 999 share this branch and 130 has its own. Any other type
            // skips both, so only the common fields above are bound.
            if (productType == 100 || productType == 120
                || productType == 110 || productType == 999
            ) {
                when (productType) {
                    // Type 110 shows the company name text and clears the plan rows added above.
                    // It does not change insuranceLiabilityLayout's visibility from what the list
                    // check set.
                    110 -> {
                        binding.insuranceCompanyNameTv.visibility = View.VISIBLE
                        binding.insuranceCompanyNameTv.text =
                            resources.getString(R.string.insurance_product_type_free_payed_company_name)

                        // 隐藏险种信息
                        binding.investmentInfoLayout.visibility = View.GONE

                        binding.freeInsuranceLiabilityLayout.visibility = View.GONE
                        binding.planInfoLayout.removeAllViews()
                    }
                    // Type 120 replaces the underwriting text and puts the equity logo at its
                    // start. The drawable needs explicit bounds because setCompoundDrawables,
                    // unlike the intrinsic-bounds variant, draws nothing without them.
                    120 -> {
                        binding.investmentInfoLayout.visibility = View.GONE
                        binding.insuranceUnderwrittenDeTv.text =
                            getString(R.string.insurance_top_equity_underwritten_tip)
                        val drawable = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.insurance_icon_logo_equity
                        )
                        if (drawable != null) {
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            binding.insuranceUnderwrittenDeTv.setCompoundDrawables(drawable, null, null, null)
                        }

                        binding.planInfoLayout.removeAllViews()
                        binding.freeInsuranceLiabilityLayout.visibility = View.GONE
                    }
                    // Type 100 hides the plan section whatever the list check decided. It shows
                    // the exclusion section only when exclusion holds text, parsed as compact
                    // HTML.
                    100 -> {
                        binding.insuranceCompanyNameTv.visibility = View.VISIBLE
                        binding.insuranceCompanyNameTv.text =
                            resources.getString(R.string.insurance_product_type_free_payed_company_name)

                        binding.investmentInfoLayout.visibility = View.GONE
                        // 隐藏保障计划
                        binding.insuranceLiabilityLayout.visibility = View.GONE

                        binding.planInfoLayout.removeAllViews()
                        binding.freeInsuranceLiabilityLayout.visibility = View.GONE

                        if (!TextUtils.isEmpty(insuranceOrder.exclusion)) {
                            binding.freeInsuranceLiabilityTv.text = HtmlCompat.fromHtml(
                                insuranceOrder.exclusion!!,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            // For type 100 the exclusion section is shown when the text is
                            // non-empty.
                            binding.freeInsuranceLiabilityLayout.visibility = View.VISIBLE
                        } else {
                            binding.freeInsuranceLiabilityLayout.visibility = View.GONE
                        }
                    }
                    // Type 999 only shows the company name and keeps the liability rows built
                    // above, the one type in this branch that does.
                    999 -> {
                        binding.insuranceCompanyNameTv.visibility = View.VISIBLE
                        binding.insuranceCompanyNameTv.text =
                            resources.getString(R.string.insurance_product_type_free_payed_company_name)
                    }
                }
            } else if (productType == 130) {
                binding.insuranceCompanyNameTv.visibility = View.VISIBLE
                binding.insuranceCompanyNameTv.text =
                    resources.getString(R.string.insurance_product_type_link_company_name)
                // The premium label and value stay as bound above when securityPayments is null or
                // exactly 0.0.
                if (insuranceOrder.securityPayments != null && insuranceOrder.securityPayments != 0.0) {
                    binding.premiumTv.text = getString(R.string.insurance_death_benefit)
                    binding.premiumValueTv.text =
                        FormatUtils.formatRupiah(insuranceOrder.securityPayments!!)
                }
                binding.periodValueTv.text = getString(
                    R.string.insurance_protects_up_to_year,
                    insuranceOrder.insureYearsOld
                )
                binding.investmentInfoLayout.visibility = View.VISIBLE
                binding.insuranceLiabilityLayout.visibility = View.GONE
                binding.freeInsuranceLiabilityLayout.visibility = View.GONE
                binding?.investmentAmountValueTv?.text =
                    FormatUtils.formatRupiahPlain(insuranceOrder.investAmount)
                // When expectIncome is null, expectedReturnValueTv keeps whatever text it had
                // before.
                insuranceOrder.expectIncome?.let {
                    binding?.expectedReturnValueTv
                        ?.setText(
                            FormatUtils.formatSignedOptions(
                                "Rp",
                                it.toDouble(),
                                false,
                                false
                            )
                        )
                }
                binding?.investmentPeriodValueTv?.text = InsuranceStatusUtil.getDurationText(
                    context,
                    insuranceOrder.investPeriod,
                    insuranceOrder.investPeriodUnit
                )
                binding?.maturedInterestOptionValueTv?.text =
                    insuranceOrder.interestDrawMethodFormat
                // Status 203 always hides the valid date. Other statuses hide it only when
                // interestStartDate is null or 0.
                if (insuranceOrder.policyStatus == 203) {
                    binding.validDateTv.visibility = View.GONE
                    binding.validDateValueTv.visibility = View.GONE
                } else {
                    if (insuranceOrder.interestStartDate == null || insuranceOrder.interestStartDate == 0L) {
                        binding.validDateTv.visibility = View.GONE
                        binding.validDateValueTv.visibility = View.GONE
                    } else {
                        binding.validDateValueTv.text =
                            FormatUtils.formatDate(insuranceOrder.interestStartDate!!)
                    }
                }

                binding.planInfoLayout.removeAllViews()

                // 隐藏产品其他细节
                binding.freeInsuranceLiabilityLayout.visibility = View.GONE
            }
            // Only bankName decides. When it is present, the account number is shown even if it is
            // null.
            if (insuranceOrder.bankName == null) {
                binding.returnBankAccountTv.visibility = View.GONE
                binding.returnBankNameValueTv.visibility = View.GONE
                binding.returnBankAccountValueTv.visibility = View.GONE
            } else {
                binding.returnBankNameValueTv.text = insuranceOrder.bankName
                binding.returnBankAccountValueTv.text = insuranceOrder.bankAccountNo
            }
            // Only type 130 remaps the status shown in statusTv. For 204, 303 and 304 a
            // signatureStatus of 1 turns it into 80000, and any other status keeps policyStatus.
            // Example: 304 with signatureStatus 1 gives 80000 for both the colour and the text.
            var status = insuranceOrder.policyStatus
            if (insuranceOrder.productType == 130) {
                if (insuranceOrder.productType == 130 && insuranceOrder.policyStatus == 204) {
                    status =
                        if (insuranceOrder.signatureStatus != 1) 204
                        else 80000
                } else if (insuranceOrder.productType == 130 && insuranceOrder.policyStatus == 303) {
                    status =
                        if (insuranceOrder.signatureStatus != 1) 303
                        else 80000
                } else if (insuranceOrder.productType == 130 && insuranceOrder.policyStatus == 304) {
                    status =
                        if (insuranceOrder.signatureStatus == 1) 80000
                        else 304
                } else {
                    status = insuranceOrder.policyStatus
                }
            }
            // Colour and text come from the same mapped status, so they always agree with each
            // other.
            binding.statusTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    InsuranceStatusUtil.getStatusColor(status)
                )
            )
            binding.statusTv.text = InsuranceStatusUtil.getStatusText(requireContext().resources, status)

            // Keyed on the raw policyStatus, not the remapped status, so a type 130 order shown as
            // 80000 still gets the e-polis entry for 303 to 306.
            when (insuranceOrder.policyStatus) {
                303, 304, 305, 306 -> {
                    binding.toEPolisLayout.visibility = View.VISIBLE
                    // The listener captures this bind's order for tracking, but the request uses
                    // the orderId field read from the arguments.
                    binding.toEPolisLayout.setOnClickListener {
                        // 埋点
                        SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                            .withCommon()
                            .setOrderId(insuranceOrder.orderId.toString())
                            .setModelId(modelId)
                            .setProductId(productId)
                            .setElementId("0005")
                            .track()
                        // The progress dialog opens in onStart and closes in handleComplete or
                        // onApiError, so each outcome of the request closes it.
                        InsuranceDetailRequest.requestInsuranceDetail(
                            this,
                            orderId.toString(),
                            object : ApiObserver<PolicyUrlBean?>() {
                                override fun onStart() {
                                    super.onStart()
                                    NoticeHelper.showProgress()
                                }

                                override fun handleComplete() {
                                    NoticeHelper.dismiss()
                                }

                                // The server message is shown as given, and the screen stays open,
                                // unlike the fragment-level onError.
                                override fun onApiError(errorCode: String, message: String) {
                                    NoticeHelper.dismiss()
                                    ToastUtil.showLongToast(message)
                                }

                                // Only a null bean is rejected. A non-null bean's policyUrl is
                                // passed on without any check.
                                override fun onData(bean: PolicyUrlBean?) {
                                    if (bean == null) {
                                        ToastUtil.showLongToast("policyUrl is null!")
                                    } else {
                                        H5Navigator.openH5Sign(context, bean.policyUrl)
                                    }
                                }
                            })
                    }
                }
                else -> {
                    binding.toEPolisLayout.visibility = View.GONE
                }
            }


            // The bottom actions depend on product type and then on the raw policyStatus. Types
            // 100, 110, 120 and 999 share this table.
            if (insuranceOrder.productType == 100 || insuranceOrder.productType == 120
                || insuranceOrder.productType == 110 || insuranceOrder.productType == 999
            ) {
                when (insuranceOrder.policyStatus) {
                    // Unpaid orders, 201 or 202. claimTv is INVISIBLE rather than GONE, so it
                    // still takes its place in the layout, and the buy button becomes a pay
                    // button.
                    201, 202 -> {
                        binding.claimTv.visibility = View.INVISIBLE
                        binding.buyInsuranceTv.text = getString(R.string.insurance_pay_now)
                        binding.claimTv.setOnClickListener(null)
                        binding.buyInsuranceTv.setOnClickListener {
                            // 埋点
                            SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                .withCommon()
                                .setOrderId(orderId.toString())
                                .setModelId(modelId)
                                .setProductId(productId)
                                .setElementId("0007")
                                .track()
                            // Order of choice: a non-empty paymentUrl opens directly. Otherwise
                            // 202 goes to the unpaid order detail and 201 goes to order
                            // confirmation.
                            if (!insuranceOrder.paymentUrl.isNullOrEmpty()) {
                                // 有支付链接时直接打开支付页
                                FinancialH5RouterUtil.launchFinancialH5Activity(
                                    requireActivity(),
                                    insuranceOrder.paymentUrl
                                )
                            } else if (insuranceOrder.policyStatus == 202) {
                                // 如果是202，跳转到待支付详情页面
                                InsuranceNavigation.openUnpaidOrderDetail(
                                    requireActivity(),
                                    insuranceOrder.orderId,
                                    productId
                                )
                            } else {
                                // 确认订单页
                                InsuranceNavigation.openOrderConfirm(
                                    requireActivity(),
                                    insuranceOrder.orderId,
                                    productId
                                )
                            }
                        }

                        // 开始倒计时
                        val millis = insuranceOrder.expiredMs
                        // The countdown starts only when there is time left. At 0 or less the
                        // countdown view is hidden and no timer runs.
                        if (millis <= 0) {
                            binding.unPayCountdownTv.visibility = View.GONE
                        } else {
                            binding.unPayCountdownTv.visibility = View.VISIBLE
                            startCountdown(millis)
                        }
                    }
                    // Status 303 shows the claim button but disabled and with no listener. The buy
                    // button then follows bindInsureButton's free or upgrade rules.
                    303 -> {
                        binding.claimTv.visibility = View.VISIBLE
                        binding.unPayCountdownTv.visibility = View.GONE
                        // 出险
                        binding.claimTv.isEnabled = false
                        binding.claimTv.text = getString(R.string.insurance_apply_for_claim_tip)
                        binding.claimTv.setOnClickListener(null)

                        bindInsureButton(
                            insuranceOrder.isFreeInsurance(),
                            insuranceOrder.canUpgrade,
                            insuranceOrder.productCode
                        )
                    }
                    // Status 304 is the only one here with an active claim button.
                    304 -> {
                        binding.claimTv.visibility = View.VISIBLE
                        binding.unPayCountdownTv.visibility = View.GONE
                        binding.claimTv.isEnabled = true
                        binding.claimTv.text = getString(R.string.insurance_apply_for_claim_tip)
                        binding.claimTv.setOnClickListener {
                            // 埋点
                            SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                .withCommon()
                                .setOrderId(orderId.toString())
                                .setModelId(modelId)
                                .setProductId(productId)
                                .setElementId("0004")
                                .track()
                            // 申请理赔
                            if (insuranceOrder.productType == 999
                                && !TextUtils.isEmpty(insuranceOrder.claimInstructionUrl)
                            ) {
                                // Only the letters "D" and "C" open a page. Any other
                                // claimInstructionType makes the click do nothing beyond tracking.
                                if(insuranceOrder.claimInstructionType == "D") {
                                    H5Navigator.openH5Sign(activity, insuranceOrder.claimInstructionUrl)
                                }else if(insuranceOrder.claimInstructionType == "C"){
                                    FinancialH5RouterUtil.launchFinancialH5Activity(activity, insuranceOrder.claimInstructionUrl)
                                }
                            } else {
                                // Used for every product type other than 999, and for 999 when
                                // claimInstructionUrl is empty.
                                InsuranceNavigation.openClaimDetail(
                                    requireActivity(),
                                    insuranceOrder.productCode
                                )
                            }
                        }

                        bindInsureButton(
                            insuranceOrder.isFreeInsurance(),
                            insuranceOrder.canUpgrade,
                            insuranceOrder.productCode
                        )
                    }
                    else -> {
                        // Any other status shows no claim or countdown. The buy button follows the
                        // same free, upgrade and family rules as bindInsureButton.
                        binding.claimTv.visibility = View.GONE
                        binding.unPayCountdownTv.visibility = View.GONE
                        binding.claimTv.setOnClickListener(null)
                        // 根据isFreeInsurance字段做区分
                        if (insuranceOrder.isFreeInsurance()) {
                            // 如果是免费产品，检查是否有待升级的单子
                            if (insuranceOrder.canUpgrade) {
                                // 有待升级的单子，显示升级提示
                                binding.buyInsuranceTv.text =
                                    getString(R.string.insurance_product_upgrade_tip)
                                binding.buyInsuranceTv.setOnClickListener {
                                    // 埋点
                                    SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                        .withCommon()
                                        .setOrderId(orderId.toString())
                                        .setModelId(modelId)
                                        .setProductId(productId)
                                        .setElementId("0006")
                                        .track()
                                    InsuranceNavigation.openReceiveSuccess(
                                        requireActivity(),
                                        insuranceOrder.productCode
                                    )
                                }
                            } else {
                                // 没有待升级的单子，隐藏保障家人按钮
                                binding.bottomLayout.visibility = View.GONE
                                // Unlike bindInsureButton, this path also hides bottomLayout. A
                                // free order that cannot be upgraded therefore shows no bottom bar
                                // at all.
                                binding.buyInsuranceTv.visibility = View.GONE
                            }
                        } else {
                            // 非免费产品，显示保障家人按钮
                            binding.buyInsuranceTv.visibility = View.VISIBLE
                            binding.buyInsuranceTv.text =
                                getString(R.string.insurance_buy_insurance_for_family_tip)
                            // A paid product gets the family button, tracked as "0006", which
                            // opens the product service page by productCode.
                            binding.buyInsuranceTv.setOnClickListener {
                                // 埋点
                                SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                    .withCommon()
                                    .setOrderId(orderId.toString())
                                    .setModelId(modelId)
                                    .setProductId(productId)
                                    .setElementId("0006")
                                    .track()
                                // 跳转到产品页
                                InsuranceNavigation.openInsuranceService(
                                    requireActivity(),
                                    insuranceOrder.productCode
                                )
                            }
                        }
                    }
                }
            }else if(insuranceOrder.productType == 130) {
                // Type 130 has no claim action, so claimTv is hidden before the status is checked.
                // Only 201 and 202 then make it INVISIBLE instead.
                binding.claimTv.visibility = View.GONE
                when(insuranceOrder.policyStatus) {
                    // Same pay flow as the table above but without the paymentUrl shortcut. 202
                    // goes to the unpaid detail and 201 to order confirmation.
                    201, 202-> {
                        binding.claimTv.visibility = View.INVISIBLE
                        binding.buyInsuranceTv.text = getString(R.string.insurance_pay_now)
                        binding.claimTv.setOnClickListener(null)
                        binding.buyInsuranceTv.setOnClickListener {
                            // 埋点
                            SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                .withCommon()
                                .setOrderId(orderId.toString())
                                .setModelId(modelId)
                                .setProductId(productId)
                                .setElementId("0007")
                                .track()
                            // 确认订单页
                            if (insuranceOrder.policyStatus == 202) {
                                // 如果是202，跳转到待支付详情页面
                                InsuranceNavigation.openUnpaidOrderDetail(
                                    requireActivity(),
                                    insuranceOrder.orderId,
                                    productId
                                )
                            } else {
                                InsuranceNavigation.openOrderConfirm(
                                    requireActivity(),
                                    insuranceOrder.orderId,
                                    productId
                                )
                            }
                        }

                        // 开始倒计时
                        val millis = insuranceOrder.expiredMs
                        // Same countdown rule as the other branch: it starts only for a positive
                        // expiredMs.
                        if (millis <= 0) {
                            binding.unPayCountdownTv.visibility = View.GONE
                        } else {
                            binding.unPayCountdownTv.visibility = View.VISIBLE
                            startCountdown(millis)
                        }
                    }
                    // For 204, 303 and 304 a signatureStatus of 1 turns the button into a signing
                    // action. Any other value offers buying more investment instead.
                    204 -> {
                        binding.claimTv.visibility = View.GONE
                        binding.buyInsuranceTv.visibility = View.VISIBLE
                        if (insuranceOrder.signatureStatus == 1) {
                            binding.buyInsuranceTv.text = getString(R.string.insurance_sign_now_des)
                            // The signature page opens before the tracking event is sent. The
                            // model id is the literal "303" for each of the three statuses.
                            binding.buyInsuranceTv.setOnClickListener {
                                InsuranceNavigation.openSignature(
                                    requireActivity(),
                                    insuranceOrder.orderId
                                )
                                // 埋点
                                SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                    .withCommon()
                                    .setElementId("0008")
                                    .setModelId("303")
                                    .setProductId(insuranceOrder.productCode)
                                    .track()
                            }
                        } else {
                            binding.buyInsuranceTv.text =
                                getString(R.string.insurance_buy_more_investment_tip)
                            // Only status 204 tracks this click, as "0010" with signatureStatus as
                            // the model id. The 303 and 304 branches open the same page without
                            // tracking.
                            binding.buyInsuranceTv.setOnClickListener {
                                // 埋点
                                SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                    .withCommon()
                                    .setElementId("0010")
                                    .setModelId(insuranceOrder.signatureStatus.toString())
                                    .setProductId(insuranceOrder.productCode)
                                    .track()
                                InsuranceNavigation.openInsuranceService(
                                    requireActivity(),
                                    insuranceOrder.productCode
                                )
                            }
                        }
                    }
                    // Same layout as 204. The difference is that the non-signing button sends no
                    // tracking event.
                    303 -> {
                        binding.claimTv.visibility = View.GONE
                        binding.buyInsuranceTv.visibility = View.VISIBLE
                        if (insuranceOrder.signatureStatus == 1) {
                            binding.buyInsuranceTv.text = getString(R.string.insurance_sign_now_des)
                            binding.buyInsuranceTv.setOnClickListener {
                                InsuranceNavigation.openSignature(
                                    requireActivity(),
                                    insuranceOrder.orderId
                                )
                                // 埋点
                                SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                    .withCommon()
                                    .setElementId("0008")
                                    .setModelId("303")
                                    .setProductId(insuranceOrder.productCode)
                                    .track()
                            }
                        } else {
                            binding.buyInsuranceTv.text =
                                getString(R.string.insurance_buy_more_investment_tip)
                            binding.buyInsuranceTv.setOnClickListener {
                                InsuranceNavigation.openInsuranceService(
                                    requireActivity(),
                                    insuranceOrder.productCode
                                )
                            }
                        }
                    }
                    // Same as 303: the signing action when signatureStatus is 1, otherwise an
                    // untracked buy-more button.
                    304 -> {
                        binding.claimTv.visibility = View.GONE
                        binding.buyInsuranceTv.visibility = View.VISIBLE
                        if(insuranceOrder.signatureStatus == 1) {
                            binding.buyInsuranceTv.text = getString(R.string.insurance_sign_now_des)
                            binding.buyInsuranceTv.setOnClickListener {
                                InsuranceNavigation.openSignature(
                                    requireActivity(),
                                    insuranceOrder.orderId
                                )
                                // 埋点
                                SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                    .withCommon()
                                    .setElementId("0008")
                                    .setModelId("303")
                                    .setProductId(insuranceOrder.productCode)
                                    .track()
                            }
                        }else {
                            binding.buyInsuranceTv.text =
                                getString(R.string.insurance_buy_more_investment_tip)
                            binding.buyInsuranceTv.setOnClickListener {
                                InsuranceNavigation.openInsuranceService(
                                    requireActivity(),
                                    insuranceOrder.productCode
                                )
                            }
                        }
                    }
                    else -> {
                        // Every other type 130 status gets the buy-more button, tracked as "0006".
                        binding.claimTv.visibility = View.GONE
                        binding.buyInsuranceTv.visibility = View.VISIBLE
                        binding.buyInsuranceTv.text =
                            getString(R.string.insurance_buy_more_investment_tip)
                        binding.buyInsuranceTv.setOnClickListener {
                            // 埋点
                            SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                                .withCommon()
                                .setOrderId(orderId.toString())
                                .setModelId(modelId)
                                .setProductId(productId)
                                .setElementId("0006")
                                .track()
                            InsuranceNavigation.openInsuranceService(
                                requireActivity(),
                                insuranceOrder.productCode
                            )
                        }
                    }
                }
            } else {
                // Product types outside both tables get no bottom bar.
                binding.bottomLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Only printed. The screen stays as far as it was bound, with no toast and no reload.
            e.printStackTrace()
        }
    }


    /**
     * True only for 303, 304, 305 and 306, the same set that shows the e-polis entry.
     */
    private fun isPolicyInForce(policyStatus: Int): Boolean {
        return when (policyStatus) {
            303,
            304,
            305,
            306 -> {
                true
            }
            else -> false
        }
    }

    /**
     * Sets the buy button for statuses 303 and 304 of types 100, 110, 120 and 999. Tracking uses
     * the productId field, while navigation uses the productCode argument.
     */
    private fun bindInsureButton(
        isFreeInsurance: Boolean,
        canUpgrade: Boolean,
        productCode: String?
    ) {
        // A free order shows the upgrade button only when canUpgrade is set. Otherwise only the
        // button is hidden and bottomLayout keeps its visibility.
        if (isFreeInsurance) {
            // 如果是免费产品，检查是否有待升级的单子
            if (canUpgrade) {
                // 有待升级的单子，显示升级提示
                binding.buyInsuranceTv.text =
                    getString(R.string.insurance_product_upgrade_tip)
                // Tracked as "0006", like the family button, then opens the receive-success page
                // for productCode.
                binding.buyInsuranceTv.setOnClickListener {
                    // 埋点
                    SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                        .withCommon()
                        .setOrderId(orderId.toString())
                        .setModelId(modelId)
                        .setProductId(productId)
                        .setElementId("0006")
                        .track()
                    InsuranceNavigation.openReceiveSuccess(
                        requireActivity(),
                        productCode
                    )
                }
            } else {
                // 没有待升级的单子，隐藏保障家人按钮
                binding.buyInsuranceTv.visibility = View.GONE
            }
        } else {
            // Visibility is set explicitly here because a previous bind may have hidden the
            // button.
            binding.buyInsuranceTv.visibility = View.VISIBLE
            binding.buyInsuranceTv.text =
                getString(R.string.insurance_buy_insurance_for_family_tip)
            binding.buyInsuranceTv.setOnClickListener {
                // 埋点
                SensorsDataPoster.newBuilderWithPageId(sensorsPageId)
                    .withCommon()
                    .setOrderId(orderId.toString())
                    .setModelId(modelId)
                    .setProductId(productId)
                    .setElementId("0006")
                    .track()
                InsuranceNavigation.openInsuranceService(
                    requireActivity(),
                    productCode
                )
            }
        }
    }

    /**
     * @param countdownTime 剩余支付时间
     */
    private fun startCountdown(countdownTime: Long) {
        // One helper is reused across calls. Any running countdown is cancelled first, so at most
        // one timer ever drives unPayCountdownTv.
        if (countdownTimer == null) {
            countdownTimer = CountDownHelper()
        } else {
            countdownTimer?.cancel()
        }
        // Zero or negative times leave the helper cancelled and start nothing. This is the path
        // onResume takes when no time is left or the order had none.
        if (countdownTime > 0) {
            countdownTimer?.startTimer(countdownTime, object : CountDownHelper.CountDownCallback {
                // The text is rebuilt on every tick from the countdown label and the hour, minute
                // and second strings, each with its own colour resource. The day string is never
                // shown.
                override fun onTickTimeLeft(day: String, hour: String, min: String, sec: String) {
                    val spanUtils = SpanUtils.with(binding.unPayCountdownTv)
                        .append(getString(R.string.insurance_pay_countdown_des))
                    spanUtils
                        .setForegroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.common_color_636d80
                            )
                        )
                        .append(" $hour:$min:$sec")
                    spanUtils
                        .setForegroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.common_color_ff8b13
                            )
                        )
                        .create()
                }

                // When time runs out the countdown view is hidden and the order is reloaded, so
                // the next bind shows the status the server now reports.
                override fun onFinish() {
                    binding.unPayCountdownTv.visibility = View.GONE
                    loadOrderDetail(orderId)
                    countdownTimer?.cancel()
                }
            })
        }
    }


    /**
     * Adds one title and content row for a liability entry to parent. showOrderDetail clears
     * parent before the first call.
     */
    private fun addPlanInfoView(
        parent: LinearLayout,
        planInfoBean: InsuranceProductBasicInfoBean.SafeguardPlanInfoBean
    ) {
        // Inflated with no parent, so the layout params come from the addView call below.
        val planBinding = InsurancePlanUnit1Binding.inflate(layoutInflater, null, false)
        planBinding.titleTv.text = planInfoBean.title
        planBinding.detailsTv.text = planInfoBean.content
        // Each row fills the width and is fixed at 50dp high, converted to pixels for the current
        // display.
        parent.addView(
            planBinding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(context, 50f)
            )
        )
    }


    companion object
}
