/*
 * Hosts the insurance validation flow: it starts with InsuranceValidateStep1Fragment, shows a
 * horizontal step indicator and owns the shared Next button. launch passes product type,
 * third-party code and product code as extras. onCreate reads these into read-only properties that
 * jumpToProductDetails forwards. updateStepUi redraws the indicator and restyles the button for a
 * given step. A Next tap is routed to whichever step fragment is current.
 */
package com.finance.oneaset.insurance.ui.step

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.ClickUtil
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceValidateActivityBinding
import com.finance.oneaset.insurance.entity.InsuranceValidateStepBean
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductDetailsActivity
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductType
import com.finance.oneaset.insurance.ui.adapter.InsuranceValidateHeadIndexAdapter
import app.common.FragmentNavigator

/**
 * 验证页面
 */
class InsuranceValidateActivity : BaseFinanceFragmentActivity<InsuranceValidateActivityBinding>() {
    var productCode: String? = null
        private set
    /**
     * The default is overwritten in onCreate by the extra, which gives -1 when the extra is
     * absent.
     */
    var productType = InsuranceProductType.LINKED_INSURANCE_PRODUCT.type
        private set
    var thirdPartCode: String? = null
        private set
    private lateinit var adapter: InsuranceValidateHeadIndexAdapter

    companion object {
        @JvmStatic
        fun launch(context: Context, productType: Int, thirdPartCode: String?, productCode: String?) {
            val intent = Intent(context, InsuranceValidateActivity::class.java)
            intent.putExtra("productType", productType)
            intent.putExtra("thirdPartCode", thirdPartCode)
            intent.putExtra("productCode", productCode)
            context.startActivity(intent)
        }
    }


    override fun createFirstFragment(bundle: Bundle?): BaseFragment<*> {
        return InsuranceValidateStep1Fragment()
    }

    override fun createBinding(): InsuranceValidateActivityBinding {
        return InsuranceValidateActivityBinding.inflate(layoutInflater)
    }

    override fun onVisible() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productType = intent.getIntExtra("productType", -1)
        productCode = intent.getStringExtra("productCode")
        thirdPartCode = intent.getStringExtra("thirdPartCode")

        setTitleColor(R.color.common_color_000000)
        setFooterVisibility(View.GONE)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Horizontal orientation so the step markers read left to right.
        val manager = LinearLayoutManager(self)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.rlSelectIndex.layoutManager = manager
        adapter = InsuranceValidateHeadIndexAdapter(self)
        binding.rlSelectIndex.adapter = adapter
    }

    override fun afterInit() {
        setTitleRes(R.string.insurance_personal_info)
    }

    override fun initListeners() {
        binding.btnNext.setOnClickListener { v: View? -> onNextClick(this, v) }
    }

    override fun getSensorsPageId(): Int {
        return 1147
    }

    /**
     * 跳转商品详情
     */
    fun jumpToProductDetails() {
        // With CLEAR_TOP and SINGLE_TOP, if the details page already runs in this task, the
        // activities above it, this one included, are closed and that instance gets the intent
        // through onNewIntent instead of a new one being created.
        val intent = Intent(this, InsuranceProductDetailsActivity::class.java)
        intent.putExtra("productCode", productCode)
        intent.putExtra("thirdPartCode", thirdPartCode)
        intent.putExtra("productType", productType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * 更新步骤指示栏
     * @param stepCount 总步骤数
     * @param currentIndex 当前步数位置
     */
    fun updateStepUi(stepCount: Int, currentIndex: Int) {
        // Every step change returns the page to the top.
        binding.scrollView.scrollTo(0,0)
        // New beans are built on every call, so the flags set by setCurrentStep decide the row,
        // not state from earlier calls; a stepCount of zero or less gives an empty row.
        val list: MutableList<InsuranceValidateStepBean> = ArrayList()
        if (stepCount > 0) {
            for (i in 0 until stepCount) {
                list.add(InsuranceValidateStepBean())
            }
        }
        adapter.setData(list)
        // currentIndex is one-based: updateStepUi(3, 2) highlights the second marker and marks the
        // first finished.
        adapter.setCurrentStep(currentIndex)

        // On the last step, for example updateStepUi(3, 3), the button becomes the insure-now
        // action; every other step shows Next.
        if (stepCount == currentIndex) {
            binding.rlNext.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_ffffff))
            binding.btnNext.text = getText(R.string.insurance_insure_now)
            binding.btnNext.background = resources.getDrawable(R.drawable.shape_bg_816eff_644dff_radius_max)
        } else {
            binding.rlNext.background = resources.getDrawable(R.drawable.insurance_step_bottom_bg)
            binding.btnNext.text = getText(R.string.insurance_next)
            binding.btnNext.background = resources.getDrawable(R.drawable.selector_bg_common_black_button)
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun onNextClick(activity: InsuranceValidateActivity, v: View?) {
        // Quick repeat taps are dropped before any step is asked to act.
        if (!ClickUtil.canClick()) return
        val currentFragment = FragmentNavigator.currentFragment(
            activity.supportFragmentManager
        )
        // Steps 1 and 2 validate their own input and step 3 submits the order; with any other
        // fragment on top, the tap does nothing.
        if (currentFragment is InsuranceValidateStep1Fragment) {
            currentFragment.validateAndSubmit()
        } else if (currentFragment is InsuranceValidateStep2Fragment) {
            currentFragment.validateAndSubmit()
        } else if (currentFragment is InsuranceValidateStep3Fragment) {
            currentFragment.submitOrder()
        }
    }
}
