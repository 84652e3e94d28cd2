/*
 * Shows the details of one current order. initView reads the order id and the cached user, builds
 * the agreement link and wires the click handlers. initData asks ProductOrderPresenter to load the
 * order, and onOrderDetail stores the bean in orderDetail before filling the views through
 * bindOrderDetail. The click handlers read the stored orderDetail when tapped, so before the load
 * returns they pass or show null values. Tapping the history text loads the transaction history
 * into a bottom sheet, while onLoadFailed and onRefreshClick cover errors and retrying.
 */
package com.finance.oneaset.order.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.finance.oneaset.ClickableSpanMovement
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.HighlightClickableSpan
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.entity.OrderDetailBean
import com.finance.oneaset.entity.UserBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderFragmentCurrentOrderDetailBinding
import com.finance.oneaset.order.entity.SimpleHistoryBeanList
import com.finance.oneaset.order.presenter.TransactionFlowBottomSheetDialogFragment
import com.finance.oneaset.router.BorrowerDetailRouter
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.router.MainAppRouterUtil
import app.common.DialogHelper
import app.common.H5Navigator
import order.view.OrderDetailPageView
import dialog.NoticeHelper
import order.presenter.ProductOrderPresenter
import app.session.UserHelper

class CurrentOrderDetailFragment :
    BaseFinanceMvpFragment<ProductOrderPresenter, OrderFragmentCurrentOrderDetailBinding>(),
    OrderDetailPageView {
    /**
     * Read from the "orderItemId" argument in initView, or 0 when absent; passed to both presenter
     * loads and to the transaction-flow sheet.
     */
    private var orderItemId: Long = 0
    /**
     * Set only in onOrderDetail; stays null until the first load returns.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Taken once from UserHelper in initView; supplies the bank name and account shown in
     * bindOrderDetail.
     */
    private var user: UserBean? = null

    override fun createPresenter(): ProductOrderPresenter {
        return ProductOrderPresenter(this)
    }

    /**
     * Fills every view from the bean; with a null bean the formatted money fields get null text,
     * while the id fields show "null" because toString is called on a nullable value.
     */
    private fun bindOrderDetail(orderDetailBean: OrderDetailBean?) {
        activity.setPlainTitle(orderDetailBean?.name)
        binding.textView6.text = orderDetailBean?.let { FormatUtils.formatRupiah(it.amount) }
        binding.appCompatTextView6.text = orderDetailBean?.wdLabel
        binding.textView4.text = orderDetailBean?.let { FormatUtils.formatRupiah(it.principal) }
        binding.textView9.text = orderDetailBean?.let { FormatUtils.formatRupiah(it.totalIncome) }
        // Label and id are joined by a colon, so id 12345 shows as "<label>:12345".
        binding.appCompatTextView5.text = getString(
            R.string.order_transaction_number
        ) + ":" + orderDetailBean?.id.toString()
        binding.appCompatTextView3.text = orderDetailBean?.let { FormatUtils.formatDateTime(it.createTime) }
        binding.appCompatTextView1.text = orderDetailBean?.daysOfIncomeFormat.toString()
        binding.appCompatTextView4.text = orderDetailBean?.id.toString()
        binding.textView10.text = orderDetailBean?.let { FormatUtils.formatRupiah(it.lastIncome) }
        binding.textView5.text = getString(
            R.string.rate,
            orderDetailBean?.let { FormatUtils.formatOneDecimal(it.rate) },
            "%"
        )
        // The bank label becomes the name followed by the last four account characters in
        // parentheses, e.g. name "ABC" with account "1234567890" gives "ABC(7890)"; with no user
        // or no bank name the plain name (possibly null) is shown.
        var bankName = user?.bankName
        var bankAccount: String? = null
        if (user != null && bankName != null) {
            bankAccount = user?.bankAccount?.substring(user?.bankAccount!!.length - 4)
            bankName = "$bankName($bankAccount)"
        }
        binding.textView1.text = bankName
        // The coupon block is shown only when couponFormat is non-empty; otherwise the whole
        // relativeLayout is hidden.
        if (!TextUtils.isEmpty(orderDetailBean?.couponFormat)) {
            binding.relativeLayout.visibility = View.VISIBLE
            binding.textView2.text = orderDetailBean?.couponFormat

            // 优惠券收益的格式化
            var spanString: SpannableStringBuilder? = null
            // The coupon income line is built from three spans: a grey label, an orange "+" and
            // the orange formatted amount.
            if (orderDetailBean != null && orderDetailBean.couponIncome != null) {
                val couponText =
                    FormatUtils.formatRupiah(orderDetailBean.couponIncome.toDouble())
                if (couponText != null) {
                    spanString =
                        SpanUtils.of(binding.textView3)
                            .append(getString(R.string.order_earning_form_coupon))
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.common_color_98a1b3
                                )
                            )
                            .append("+")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.common_color_ff7d0f
                                )
                            )
                            .append(couponText)
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.common_color_ff7d0f
                                )
                            )
                            .create()
                }
            }
            // If couponIncome is null or formats to null, no span is built and the coupon income
            // line is hidden.
            if (spanString == null) {
                binding.textView3.visibility = View.GONE
            }
        } else {
            binding.relativeLayout.visibility = View.GONE
        }
        // Reads the stored orderDetail rather than the parameter; onOrderDetail stores it first,
        // so both are the same. A null usableAmount hides the balance row; zero and non-zero
        // amounts both show "<balance label> <amount>".
        if (orderDetail?.usableAmount == null) {
            binding.linearLayout4.visibility = View.GONE
        } else if (orderDetail?.usableAmount == 0.0) {
            binding.textView7.text = String.format(
                "%s %s",
                getString(R.string.balance),
                FormatUtils.formatRupiah(orderDetail?.usableAmount!!)
            )
        } else {
            binding.textView7.text = String.format(
                "%s %s",
                getString(R.string.balance),
                FormatUtils.formatRupiah(orderDetail?.usableAmount!!)
            )
        }
    }

    /**
     * Builds "<prefix> <link text>"; the prefix gets grey, and the link spans start at
     * prefix.length + 1 so the joining space is neither clickable nor coloured.
     */
    private fun setupAgreementText() {
        val prefix = getString(
            R.string.order_invest_service_agreement_left
        )
        val clickHere =
            getString(R.string.tc_agree)
        val ssb = SpannableStringBuilder(prefix)
        ssb.append(" ").append(clickHere)
        // 设置灰色的前缀文字
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_color_a8aab4
                )
            ),
            0, prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 为协议文字添加点击事件
        val highlightColor =
            ContextCompat.getColor(requireActivity(), R.color.common_color_a8aab4)
        // A tap opens the management URL in the financial H5 screen, titled with the link text and
        // using request code -1.
        ssb.setSpan(
            object : HighlightClickableSpan(highlightColor) {
                override fun onClick(widget: View) {
                    // 处理跳转到 agreement 页面的点击事件
                    FinancialH5RouterUtil.launchFinancialH5ActivityForResult(
                        context,
                        ApiHelper.getInstance().getManagementUrl(),
                        getString(R.string.tc_agree),

                        -1
                    )
                }
            },
            prefix.length + 1, ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置深色的协议文字
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_color_3e4a5a
                )
            ),
            prefix.length + 1, ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textView8.text = ssb
        // Without this movement method the clickable span would not receive taps.
        binding.textView8.movementMethod = ClickableSpanMovement()
    }

    /**
     * The bean must be stored before binding, because bindOrderDetail reads orderDetail for the
     * balance row.
     */
    override fun onOrderDetail(orderDetailBean: OrderDetailBean?) {
        orderDetail = orderDetailBean
        showContentView()
        bindOrderDetail(orderDetail)
    }

    override fun showHistoryLoading() {
        NoticeHelper.showProgress()
    }


    override fun initData() {
        // Depends on orderItemId, which initView sets, so it must run after initView.
        presenter.loadOrderDetail(activity, orderItemId)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_current_order_detail
    }

    override fun createBinding() = OrderFragmentCurrentOrderDetailBinding.inflate(layoutInflater)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment was created without arguments.
        orderItemId = arguments!!.getLong("orderItemId", 0L)
        user = UserHelper.getUserBean()
        setupAgreementText()
        binding.linearLayout3.setOnClickListener {
            MainAppRouterUtil.jumpBankCard(activity)
        }
        binding.linearLayout1.setOnClickListener {
            val bundle = Bundle()
            // Hands the possibly null orderDetail, with type 2, to the borrower detail screen.
            bundle.putParcelable("continueOrder", orderDetail)
            bundle.putInt("type", 2)
            BorrowerDetailRouter.launchBorrowerDetailActivity(activity, bundle)
        }
        binding.linearLayout2.setOnClickListener {
            // Appends the loan channel page and order id to the management URL; before the order
            // loads, the id reads "null".
            val managerUrl: String = (
                    ApiHelper.getInstance().managementUrl +
                            "loanChannel.html?orderId=" + orderDetail?.id
                    )
            H5Navigator.openH5(activity, managerUrl)
        }
        binding.imageView.setOnClickListener {
            DialogHelper.createSingleButtonDialog(
                activity,
                getString(R.string.base_tv_tips),
                orderDetail?.wdContent,
                getString(
                    R.string.order_i_know
                )
            )
        }
        // Replaces the paint flags with anti-aliasing plus underline, so the text looks like a
        // link.
        binding.appCompatTextView2.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
        binding.appCompatTextView2.setOnClickListener {
            presenter.loadHistory(
                this,
                orderItemId
            )
        }
    }

    /**
     * Dismisses the progress started by showHistoryLoading, then opens the bottom sheet with the
     * in and out lists and the order id as a string.
     */
    override fun onHistoryLoaded(simpleHistoryBeanList: SimpleHistoryBeanList) {
        NoticeHelper.dismiss()
        // 创建 DialogFragment 实例
        val transactionFlowBottomSheetDialogFragment =
            TransactionFlowBottomSheetDialogFragment.newInstance(
                simpleHistoryBeanList.`in`,
                simpleHistoryBeanList.out,
                orderItemId.toString()
            )

        // 显示 DialogFragment
        transactionFlowBottomSheetDialogFragment.show(
            requireActivity().getSupportFragmentManager(),
            "transaction_fragment_sheet"
        )
    }

    override fun onOrderCount(count: Int?) {
    }

    override fun onOrderCountError(code: String?, message: String?) {
    }

    /**
     * With success true, the progress is dismissed and the message is shown in a dialog. Otherwise
     * the network error view replaces the content and the message is shown as a notice, and
     * onRefreshClick reruns initData.
     */
    override fun onLoadFailed(success: Boolean, code: String?, message: String?) {
        if (success) {
            NoticeHelper.dismiss()
            DialogHelper.createSingleButtonDialog(
                activity,
                getString(R.string.base_tv_tips),
                message,
                getString(R.string.ok)
            )
        } else {
            showNetworkError()
            NoticeHelper.showMessageText(activity, message)
        }
    }


    override fun onRefreshClick(view: View) {
        initData()
    }

}
