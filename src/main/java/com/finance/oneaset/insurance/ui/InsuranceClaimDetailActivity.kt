/*
 * Shows the claim instructions for one product. afterInit reads product_code from the launch
 * extras, sets up the title bar and click handlers, then asks InsuranceClaimRequest for the claim
 * description. The progress notice opened when the request starts is dismissed on both the error
 * and the data path, and an error also closes the screen. updateDescribe rebuilds two containers
 * from the response: a connected list of claim steps and a list of collapsible questions. Every
 * click and back press posts an analytics event under page id 1110, the same id getSensorsPageId
 * returns.
 */
package com.finance.oneaset.insurance.ui

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceFragmentClaimInsuranceDetailBinding
import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode
import dialog.NoticeHelper
import app.insurance.nav.InsuranceNavigation
import insurance.net.InsuranceClaimRequest

@RouteNode(path = "/insurance/ClaimDetail", desc = "理赔说明")
class InsuranceClaimDetailActivity : BaseFinanceActivity<InsuranceFragmentClaimInsuranceDetailBinding>() {
    /**
     * Set only in afterInit from the launch extras, so reading it before then throws because it is
     * lateinit.
     */
    lateinit var productCode: String

    companion object {
    }

    override fun createBinding() = InsuranceFragmentClaimInsuranceDetailBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int {
        return R.layout.insurance_fragment_claim_insurance_detail
    }

    override fun initListeners() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    /**
     * Super runs first and the click event follows. The event is therefore sent both for the
     * hardware back key and for the toolbar arrow, which reaches this method through onBackClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(1110)
                .click()
                .elementId("0001")
                .post()
    }

    override fun afterInit() {
        // Without extras there is no product to show, so the screen closes before any UI setup or
        // request.
        val bundle = intent.extras
        if (bundle == null) {
            finish()
            return
        }
        // The "" default sends a missing key into the same empty check as an empty value.
        productCode = bundle.getString("product_code", "")
        if (TextUtils.isEmpty(productCode)) {
            ToastUtil.showLongToast("product_code  is null")
            finish()
            return
        }

        setPlainTitle(this.getString(R.string.insurance_claim_description_title))
        setCustomViewVisibility(View.VISIBLE)
        setLeftIcon(R.drawable.insurance_contact_us)
        setLeftClickListener { v: View? -> onContactClick() }
        binding.liabilityAssuredTv.setOnClickListener { onOrderClick() }

        setNavigationClickListener { onBackClick() }

        InsuranceClaimRequest.requestClaimDescribe(this, productCode,
                object : ApiObserver<InsuranceClaimDescribeBean>() {
                    override fun handleComplete() {}
                    override fun onRequestStarted() {
                        super.onRequestStarted()
                        // The loading notice shows while the request runs; each outcome path
                        // below calls dismiss() itself.
                        NoticeHelper.showProgress()
                    }

                    // The server message is toasted and the screen closes, since nothing can be
                    // shown without the description.
                    override fun onApiError(errCode: String?, errMsg: String?) {
                        NoticeHelper.dismiss()
                        ToastUtil.showLongToast(errMsg)
                        finish()
                    }

                    // The content is built before the progress notice is dismissed.
                    override fun onData(bean: InsuranceClaimDescribeBean?) {
                        updateDescribe(bean)
                        NoticeHelper.dismiss()
                    }
                })
    }

    private fun onContactClick() {
        SensorsDataPoster.newBuilderWithPageId(1110)
                .click()
                .elementId("0002")
                .post()
        InsuranceNavigation.openContactService(this)
    }

    private fun onOrderClick() {
        SensorsDataPoster.newBuilderWithPageId(1110)
                .click()
                .elementId("0003")
                .post()
        // Index 0 opens the order list on its first tab.
        InsuranceOrderListActivity.start(this, 0)
    }

    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * A null bean or null lists leave the containers empty, while the fixed top tip is still
     * shown.
     */
    private fun updateDescribe(describeBean: InsuranceClaimDescribeBean?) {
        val top_tip = HtmlCompat.fromHtml(getString(R.string.insurance_introduce_top_tip),
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Taking subSequence up to the trimmed length cuts the trailing whitespace that fromHtml
        // leaves after block tags and keeps the link spans, which toString().trim() would drop.
        // For example, the 6-char "Step\n\n" trims to length 4, so only "Step" stays.
        binding.topIntroduceTv.text = top_tip.subSequence(0, top_tip.toString().trim().length)
        binding.topIntroduceTv.movementMethod = LinkMovementMethod.getInstance()

        // The container is cleared first, so a second call replaces the steps instead of appending
        // to them.
        binding.claimStepContainer.removeAllViews()
        describeBean?.claimInstruction?.let { claimInstruction ->
            claimInstruction.forEachIndexed { index, obj ->
                val unitLayout = LayoutInflater.from(this)
                        .inflate(R.layout.insurance_claim_step_unit, null)
                unitLayout.findViewById<TextView>(R.id.title_tv)!!.text = obj.title
                val spanned = HtmlCompat.fromHtml(obj.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                unitLayout.findViewById<TextView>(R.id.describe_tv)!!.text = spanned.subSequence(0, spanned.toString().trim().length)
                // The connector lines are hidden at the ends. With 3 steps, index 0 hides its top
                // line, index 2 hides its bottom line and index 1 shows both. A single step hides
                // both.
                unitLayout.findViewById<View>(R.id.top_line_v)!!.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                unitLayout.findViewById<View>(R.id.bottom_line_v)!!.visibility = if (index == claimInstruction.size - 1) View.INVISIBLE else View.VISIBLE
                unitLayout.findViewById<TextView>(R.id.describe_tv)!!.movementMethod = LinkMovementMethod.getInstance()

                binding.claimStepContainer.addView(unitLayout)
            }
        }

        binding.problemContainer.removeAllViews()
        // Each question starts collapsed with a down arrow, and its answer is GONE so it takes no
        // space until opened.
        describeBean?.question?.forEach { obj ->
            val unitLayout = LayoutInflater.from(this)
                    .inflate(R.layout.insurance_claim_problem_unit, null)
            unitLayout.findViewById<TextView>(R.id.question_tv)!!.text = obj.question
            val spanned = HtmlCompat.fromHtml(obj.answer, HtmlCompat.FROM_HTML_MODE_COMPACT)
            unitLayout.findViewById<TextView>(R.id.answer_tv)!!.text = spanned.subSequence(0, spanned.toString().trim().length)
            unitLayout.findViewById<TextView>(R.id.answer_tv)!!.movementMethod = LinkMovementMethod.getInstance()
            unitLayout.findViewById<TextView>(R.id.answer_tv)!!.visibility = View.GONE
            unitLayout.findViewById<ImageView>(R.id.indicator_img)!!.setImageResource(R.drawable.insurance_arrow_down)
            // A tap anywhere on the unit toggles the answer between GONE and VISIBLE and flips the
            // arrow to match.
            unitLayout.setOnClickListener { v ->
                if (unitLayout.findViewById<TextView>(R.id.answer_tv)!!.visibility == View.GONE) {
                    unitLayout.findViewById<TextView>(R.id.answer_tv)!!.visibility = View.VISIBLE
                    unitLayout.findViewById<ImageView>(R.id.indicator_img)!!.setImageResource(R.drawable.insurance_arrow_up)
                } else {
                    unitLayout.findViewById<TextView>(R.id.answer_tv)!!.visibility = View.GONE
                    unitLayout.findViewById<ImageView>(R.id.indicator_img)!!.setImageResource(R.drawable.insurance_arrow_down)
                }
            }

            binding.problemContainer.addView(unitLayout)
        }
    }

    override fun getSensorsPageId(): Int {
        return 1110
    }
}
