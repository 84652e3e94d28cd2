/*
 * Shows bank transfer instructions as one styled, scrollable text. The data is a parcelable list
 * read from the fragment arguments under "bank_info". initView sets the toolbar title and makes
 * the text view scroll. initData then appends, for each bank, a colored title, a divider image and
 * a subhead, followed by numbered lines whose parts alternate between plain text and highlighted
 * rounded chips. newInstance attaches the bundle that initData reads.
 */
package com.finance.oneaset.view

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.base.BaseToolBarActivity
import com.finance.oneaset.base.R
import com.finance.oneaset.base.databinding.BaseFragmentPaymentGuideLineBinding
import com.finance.oneaset.entity.UnpaidOrderDetailBean

class PaymentGuideLineFragment : BaseFinanceFragment<BaseFragmentPaymentGuideLineBinding>() {

    /**
     * 银行汇款信息
     */
    private var bankExplains: List<UnpaidOrderDetailBean.BankExplainsBean>? = null

    override fun createBinding() = BaseFragmentPaymentGuideLineBinding.inflate(layoutInflater)

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseToolBarActivity).setTitleRes(R.string.base_payment_guideline)
        binding.paymentGuideTv.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initData() {
        // The arguments must hold a list under "bank_info", or the !! on the next use throws.
        bankExplains = arguments?.getParcelableArrayList("bank_info")

        val spanBuilder = SpanUtils.with(binding.paymentGuideTv)

        for (index in bankExplains!!.indices) {
            val bankInfo = bankExplains!![index]

            spanBuilder
                //银行名称
                .appendLine(bankInfo.title)
                .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.common_color_274adb))
                .setFontSize(16, true)
                //分割线
                .appendImage(R.drawable.bg_divider_line_eff2f7_size_8, 2)
                //注意事项
                .appendLine(bankInfo.subhead)
                .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.common_color_c1c5d1))
                .setFontSize(14, true)


            //分割后的银行信息
            for (bankIndex in bankInfo.dataList.indices) {
                val bankInfoItem = bankInfo.dataList[bankIndex]

                //<>的格式
                val split = bankInfoItem.split("<|>".toRegex()).toTypedArray()

                //每条数据的序号
                spanBuilder
                    .append("${bankIndex + 1}.")
                    .setFontSize(14, true)
                    .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.color_27293d))
                    .appendSpace(16)


                //处理奇数和偶数的样式
                for (infoIndex in split.indices) {
                    // Even indices are text outside brackets and stay unstyled; each part, plain
                    // or highlighted, is followed by a 10-unit space.
                    if (infoIndex % 2 == 0) {
                        spanBuilder
                            .append(split[infoIndex])
                            .appendSpace(10)
                    } else {
                        spanBuilder
                            .append(split[infoIndex])
                            .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.common_color_eff2f7))
                            .setRoundRadius(4)
                            .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.color_27293d))
                            .appendSpace(10)
                    }
                }

                // Ends the numbered item, so each dataList entry gets its own line.
                spanBuilder.appendLine()
            }

            // Adds an extra empty line to separate one bank's block from the next.
            spanBuilder.appendLine()
        }

        spanBuilder.create()
    }

    override fun onRefreshClick(view: View?) {}

    override fun getLayoutId(): Int {
        return R.layout.base_fragment_payment_guide_line
    }

    companion object {
        /**
         * The bundle passed here should carry the "bank_info" list that initData reads.
         */
        fun newInstance(bundle: Bundle): PaymentGuideLineFragment {
            val fragment = PaymentGuideLineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
