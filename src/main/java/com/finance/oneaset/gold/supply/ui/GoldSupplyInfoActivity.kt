/*
 * Collects a name and an email and submits them. initData builds two EmailEditTextView fields,
 * gets GoldSupplyInfoModel and wires the observers. Each field's readiness updates nameValid or
 * emailValid, and the submit button is enabled only while both are true. Submitting shows a notice
 * and calls queryInfo; a non-null result posts CloseActivityEvent and finishes the page. onCreate,
 * the back button and onDestroy each post an analytics event tagged with fromType.
 */
package com.finance.oneaset.gold.supply.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.gold.supply.R
import com.finance.oneaset.gold.supply.databinding.GoldSupActivitySupplyInfoBinding
import com.finance.oneaset.gold.supply.model.GoldSupplyInfoModel
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.text.EmailEditTextView
import com.luojilab.router.facade.annotation.RouteNode
import app.events.CloseActivityEvent
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus

/**
 * 黄金完善资料页面
 */
@RouteNode(desc = "黄金完善资料页面", path = "/gold/supply")
class GoldSupplyInfoActivity : BaseFinanceActivity<GoldSupActivitySupplyInfoBinding>() {

    /**
     * Read from the "fromType" extra in onCreate and attached as the model type to every analytics
     * event on this page.
     */
    private var fromType: String = ""

    /**
     * Each flag keeps the last value from its field, so a change in one field can be combined with
     * the other field's current state.
     */
    private var nameValid: Boolean = false
    private var emailValid: Boolean = false

    //昵称输入框
    private lateinit var nameViewEmail: EmailEditTextView

    //邮箱输入框
    private lateinit var emailViewEmail: EmailEditTextView

    private lateinit var supplyInfoModel: GoldSupplyInfoModel

    override fun createBinding(): GoldSupActivitySupplyInfoBinding =
        GoldSupActivitySupplyInfoBinding.inflate(layoutInflater)

    /**
     * 提交信息
     */
    private fun submitInfo() {
        NoticeHelper.showPlainText(this, getString(R.string.submiting))
        // Sends the current contents of the name field, then the email field, in that order.
        supplyInfoModel.queryInfo(this, nameViewEmail.getSelectEt(), emailViewEmail.getSelectEt())
    }

    /**
     * 提交按钮点击
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(v: View) {
        submitInfo()
    }

    /**
     * Must run after both fields and the model are assigned in initData; reading those lateinit
     * properties earlier would throw.
     */
    private fun observeData() {
        supplyInfoModel.info.observe(this) {
            onSubmitResult(it)
        }
        nameViewEmail.getIsValueReady().observe(this) {
            onNameValidChanged(it)
        }
        emailViewEmail.getIsValueReady().observe(this) {
            onEmailValidChanged(it)
        }
    }


    private fun onSubmitResult(bean: BaseBean<*>?) {
        // A null result leaves the page open, so the user can submit again.
        if (bean != null) {
            EventBus.getDefault().post(CloseActivityEvent())
            self.finish()
        }
    }

    /**
     * Example: when the name becomes valid while the email is still false, the button stays
     * disabled until the email also reports true.
     */
    private fun onNameValidChanged(valid: Boolean) {
        nameValid = valid
        updateSubmitEnabled(nameValid && emailValid)
    }

    private fun onEmailValidChanged(valid: Boolean) {
        emailValid = valid
        updateSubmitEnabled(nameValid && emailValid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromType = "${intent?.getStringExtra("fromType")}"
        setNavigationClickListener(this::onBackClick)
        SensorsDataPoster.newBuilderWithPageId(5005).asView().setModelType(fromType).build()
    }

    /**
     * 返回按钮点击
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v: View) {
        SensorsDataPoster.newBuilderWithPageId(5005)
            .setElementId("0001")
            .setModelType(fromType)
            .asClick().build()
        navigateBack()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closing view event, the counterpart of the view event posted in onCreate.
        SensorsDataPoster.newBuilderWithPageId(5005).asViewTwo().setModelType(fromType).build()
    }

    override fun initListeners() {
       // tvSubmit is the submit button.
       binding.tvSubmit.setOnClickListener(this::onSubmitClick)
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitEnabled(enabled: Boolean) {
        binding.tvSubmit.setEnabled(enabled)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.gold_sup_title))
        val htmlText = Html.fromHtml(getString(R.string.gold_sup_top_desc1))
        binding.tvDesc1.text = htmlText
        // The two fields differ only in this boolean (false here, true for email) and in their tip
        // and hint texts.
        nameViewEmail = EmailEditTextView(
            this,
            false,
            getString(R.string.gold_sup_name_tip),
            getString(R.string.gold_sup_name_hint),
            ""
        )
        emailViewEmail = EmailEditTextView(
            this,
            true,
            getString(R.string.gold_sup_email_tip),
            getString(R.string.gold_sup_email_hint),
            ""
        )
        binding.llContainer.addView(nameViewEmail)
        binding.llContainer.addView(emailViewEmail)
        supplyInfoModel = ViewModelProvider(this).get(GoldSupplyInfoModel::class.java)
        observeData()
        // The button starts disabled and is enabled only once both fields report ready.
        binding.tvSubmit.setEnabled(false)
    }


}
