/*
 * Collects payout details for step 5 of an insurance order and then opens order confirmation. The
 * user chooses an interest draw method (1 or 2) from a radio group, picks a bank from a list, and
 * enters an account number. The account name comes from fragment arguments and cannot be edited.
 * initData fills bankList from a network request, and the bank selector reads that list and writes
 * the chosen id into bankId. submitOrder validates both input views, posts all fields, and on
 * success starts InsuranceOrderConfirmActivity with the returned order id.
 */
package com.finance.oneaset.insurance.ui.step

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.finance.oneaset.StringFormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.entity.BaseBottomBean
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceValidateStep3Binding
import com.finance.oneaset.insurance.entity.InsuranceBankBean
import com.finance.oneaset.insurance.entity.InsuranceStepOrderBean
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmActivity
import com.finance.oneaset.insurance.view.InsuranceValidateSelectView
import com.finance.oneaset.insurance.view.InsuranceValidateTextView
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import app.insurance.api.InsuranceApi
import insurance.net.P2pProductRequest
import app.net.retrofit.RetrofitClient
import selector.BottomSelectDialog

class InsuranceValidateStep3Fragment : BaseFinanceFragment<InsuranceValidateStep3Binding>() {

    // region 常量
    companion object {

        /** 创建投保验证第三步实例 */
        @JvmStatic
        fun newInstance(): InsuranceValidateStep3Fragment {
            return InsuranceValidateStep3Fragment()
        }
    }
    // endregion

    // region 状态
    private var errorCount = 0
    /**
     * Read from arguments in onCreate and sent unchanged as bankAccountName.
     */
    private var accountName = ""
    /**
     * Starts at 1 and changes only when one of the two known radio buttons is checked.
     */
    private var interestDrawMethod = 1
    private var bankId = ""
    private var bankList = ArrayList<BaseBottomBean>()
    // endregion

    // region 私有方法
    private fun loadBankList() {
        // Uses the host activity's third-party code, and a fixed fallback code when hosted
        // elsewhere.
        var code = if (activity is InsuranceValidateActivity) {
            (activity as InsuranceValidateActivity?)!!.thirdPartCode
        } else {
            "10070001"
        }
        val observer = object : ApiObserver<InsuranceBankBean>() {
            override fun onApiError(errorCode: String?, errorMsg: String?) {
                ToastUtil.showShortToast("msg:$errorMsg")
            }

            override fun onData(insuranceBankBean: InsuranceBankBean?) {
                // A null response or null list leaves the previous bankList untouched. Otherwise
                // it is rebuilt from scratch.
                if (insuranceBankBean == null || insuranceBankBean.list == null) return
                bankList.clear()
                val iterator: Iterator<InsuranceBankBean.InsuranceBankItem> = insuranceBankBean.list.iterator()
                while (iterator.hasNext()) {
                    val bankItem = iterator.next()
                    val bean = BaseBottomBean()
                    bean.mainContent = bankItem.formatDesc
                    // The item code is turned into a string because the selector identifies
                    // entries by string id.
                    bean.id = bankItem.code.toString()
                    bankList.add(bean)
                }
            }

            override fun handleComplete() {}
        }
        P2pProductRequest.requestProductDetail(this, code, observer)
    }

    fun bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onInterestMethodChanged(group, checkedId)
        }
        binding.bankNameView.setOnClickListener { v -> onBankSelectClick(v) }
    }

    private fun onInterestMethodChanged(group: RadioGroup?, checkedId: Int) {
        // Each option sets the value sent as interestDrawMethod and swaps the footer text. IDs
        // other than these two change nothing.
        if (checkedId == R.id.rbtn_one) {
            SensorsDataPoster.create(1147).setEventCode("0021").click().setContent("0").post()
            interestDrawMethod = 1
            binding.footerText.text = getString(R.string.insurance_continue_interest)
        } else if (checkedId == R.id.rbtn_two) {
            SensorsDataPoster.create(1147).setEventCode("0021").click().setContent("1").post()
            interestDrawMethod = 2
            binding.footerText.text = getString(R.string.insurance_period_interest)
        }
    }

    private fun onAccountFocusChanged(view: View?, hasFocus: Boolean) {
        // Gaining focus posts action type 1 with no content. Losing focus posts action type 2
        // together with the current account text.
        if (hasFocus) {
            SensorsDataPoster.create(1147).setEventCode("0025").setActionType(1).focusChange().post()
            return
        }
        SensorsDataPoster.create(1147)
            .setEventCode("0025")
            .setActionType(2)
            .focusChange()
            .setContent(binding.accountNumText.getEditData())
            .post()
    }

    private fun countInvalidTextView(textView: InsuranceValidateTextView) {
        if (textView.checkEmpty()) {
            // Adds one to the shared counter that submitOrder resets and checks.
            errorCount++
        }
    }

    private fun countInvalidSelectView(selectView: InsuranceValidateSelectView) {
        // Counts the select view when its validate() call returns true.
        if (selectView.validate()) {
            errorCount++
        }
    }

    private fun onBankSelectClick(view: View?) {
        val selectDialog = BottomSelectDialog(activity)
        val title = getString(R.string.bank_choose)
        // Passes the current bankId as the initial value, so the dialog can start from the
        // previous choice. It is empty before any selection.
        val initContent = bankId.toString()
        selectDialog.setData(title, initContent, bankList)
        SensorsDataPoster.create(1147).setEventCode("0023").click().setActionType(1).post()
        selectDialog.setOnSelectListener { bean, codeId ->
            onBankSelected(bean, codeId)
        }
    }

    private fun onBankSelected(bean: BaseBottomBean, codeId: String) {
        // This id is what submitOrder later sends as bankId.
        bankId = codeId
        binding.bankNameView.setTextValue(bean.mainContent)
        SensorsDataPoster.create(1147).setEventCode("0023").click().setActionType(2).setContent(bean.mainContent).post()
    }
    // endregion

    // region 公开方法
    fun submitOrder() {
        // Reset first because the counter is a field that keeps its value between submits. Both
        // checks then run every time rather than stopping at the first one.
        errorCount = 0
        countInvalidSelectView(binding.bankNameView)
        countInvalidTextView(binding.accountNumText)
        if (errorCount > 0) {
            SensorsDataPoster.create(1147).setEventCode("0026").error().post()
            return
        }
        val accountNumber =
            StringFormatUtils.removeSpacesAndTrim(binding.accountNumText.getEditData())
        val params = HashMap<String, Any?>()
        params["step"] = 5
        params["interestDrawMethod"] = interestDrawMethod
        params["bankId"] = bankId
        params["bankAccountNo"] = accountNumber
        params["bankAccountName"] = accountName
        // Always sent as 1.
        params["beneficiaryType"] = 1
        val call = RetrofitClient
            .create(InsuranceApi::class.java)
            .submitStepOrderInfo(params)
        ApiHelper.getInstance().subscribeData(
            this,
            call,
            object : ApiObserver<InsuranceStepOrderBean?>() {
                override fun onApiError(errorCode: String?, errorMsg: String?) {
                    ToastUtil.showShortToast(errorMsg)
                    // Casts the host unconditionally, so this path requires
                    // InsuranceValidateActivity as the host.
                    if ("INVESTMENT.001" == errorCode) {
                        (activity as InsuranceValidateActivity).jumpToProductDetails()
                    }
                }

                override fun onData(insuranceStepOrderBean: InsuranceStepOrderBean?) {
                    // A null body does nothing, so no order screen is opened.
                    if (insuranceStepOrderBean == null) return
                    // Product type and code come from the host activity, and the order id comes
                    // from the response.
                    var productType = (activity as InsuranceValidateActivity).productType
                    var productCode = (activity as InsuranceValidateActivity).productCode
                    InsuranceOrderConfirmActivity.start(
                        activity,
                        insuranceStepOrderBean.orderId,
                        productCode,
                        productType
                    )
                    SensorsDataPoster.create(1147).setEventCode("0029").click().setContent("0").post()
                }

                override fun handleComplete() {}
            }
        )
    }
    // endregion

    // region 系统回调
    override fun onRefreshClick(v: View?) {}
    // endregion

    // region 初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, accountName stays empty.
        val args = arguments ?: return
        // If the key is missing, toString on the null result stores the text "null".
        accountName = args.getString("accountName").toString()
    }

    override fun createBinding(): InsuranceValidateStep3Binding {
        return InsuranceValidateStep3Binding.inflate(layoutInflater)
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        bindListeners()
    }

    override fun initData() {
        binding.bankNameView.setItemTitle(getString(R.string.insurance_bank_name))
        binding.accountNameText.setEnableEditClick(false)
        // Shows the argument value in a field that cannot be edited, so the submitted name always
        // matches it.
        binding.accountNameText.setEditTextValue(accountName)
        binding.accountNumText.setEtFocusListener { view, hasFocus ->
            onAccountFocusChanged(view, hasFocus)
        }
        // The step indicator is updated only when hosted by InsuranceValidateActivity.
        if (activity is InsuranceValidateActivity) {
            (activity as InsuranceValidateActivity).updateStepUi(3, 3)
        }
        // Loaded last. Until the response arrives, the bank selector works with an empty list.
        loadBankList()
    }
    // endregion
}
