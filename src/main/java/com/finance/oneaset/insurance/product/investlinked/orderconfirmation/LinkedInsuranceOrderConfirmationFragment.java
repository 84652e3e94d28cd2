/*
 * Shows the confirmation screen for an investment-linked insurance order and lets the user pay for
 * it. When the bean arrives through applyConfirmation, the fragment builds label/value rows: core
 * rows go in an always-visible list, and benefit rows go in a collapsible section that starts
 * hidden. Paying works only after the terms checkbox is ticked. Choosing a bank opens a bank list,
 * and the result returns through onBankChanged. Most taps also post an analytics event for page
 * 1148, each with its own element id.
 */
package com.finance.oneaset.insurance.product.investlinked.orderconfirmation;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import com.finance.oneaset.ClickableSpanMovement;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding;
import com.finance.oneaset.insurance.databinding.InsuranceLinkedBankNameAccountBinding;
import com.finance.oneaset.insurance.databinding.InsuranceOrderConfirmNormalItemBinding;
import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.ProtocolBean;
import com.finance.oneaset.insurance.product.OrderConfirmFragment;
import com.finance.oneaset.insurance.product.commerce.unpaidorder.InsuranceUnpaidOrderDetailsActivity;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.events.TopUpBankHolder;

import java.util.Arrays;
import java.util.List;

import dialog.NoticeHelper;

import app.ui.animation.ProtocolTextBuilder;

public class LinkedInsuranceOrderConfirmationFragment extends OrderConfirmFragment<InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding> {
    private void setProtocolText(List<ProtocolBean> protocolBeanList) {
        // The clickable protocol spans use two color resources, and tapping a span reports that
        // protocol's name to analytics.
        Spanned builder = new ProtocolTextBuilder(protocolBeanList).buildProtocolText(activity, R.color.common_color_98a1b3, R.color.common_color_636d80,
                protocolBean -> {
                    trackProtocolClick(protocolBean);
                });
        binding.termsTV.setText(builder);
        // Without a movement method the clickable spans in the TextView would not react to taps.
        binding.termsTV.setMovementMethod(new ClickableSpanMovement());
        // A transparent highlight keeps a tapped span from being painted with a colored
        // background.
        binding.termsTV.setHighlightColor(activity.getResources().getColor(R.color.common_transparency));
    }

    private void toggleDetailsVisibility(View v) {
        // A GONE section means this tap expands it, so the arrow, the visibility and the analytics
        // type all follow from this one check.
        boolean shouldExpand = binding.orderItemMore.getVisibility() == View.GONE;
        binding.moreImg.setImageResource(shouldExpand ? R.drawable.insurance_arrow_up : R.drawable.insurance_arrow_down);
        binding.orderItemMore.setVisibility(shouldExpand ? View.VISIBLE : View.GONE);
        // Type 2 is posted when expanding and type 1 when collapsing.
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0001")
                .setType(shouldExpand ? 2 : 1)
                .markClick().post();
    }

    /**
     * 提交付款
     */
    private void onSubmitClick(View v) {
        // Nothing is submitted and no event is posted until the protocol checkbox is ticked.
        if (!binding.termsCB.isChecked()) {
            NoticeHelper.showMessageRes(activity, R.string.insurance_check_protocol_first);
            return;
        }
        submitOrder();
        // The event records whatever pay-method text is on screen at submit time, so a bank picked
        // through onBankChanged is reported.
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0004")
                .markClick()
                .setContent(binding.insurancePayment.payMethodValue.getText().toString())
                .post();
    }

    /**
     * 银行卡选择
     */
    private void onBankSelectClick(View v) {
        PurchaseRouterUtil.launchBankListActivity(activity, "0");
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0002")
                .markClick().post();
        // Element 0003 is posted with type 1 when the list is opened, and again with type 2 and
        // the chosen bank name in onBankChanged.
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0003")
                .markClick()
                .setType(1)
                .post();
    }

    private static void trackProtocolClick(ProtocolBean protocolBean) {
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0005")
                .markClick()
                .setContent(protocolBean.getName())
                .post();
    }

    /**
     * Ticking posts type 1 and unticking posts type 2; the button argument is not used.
     */
    private static void trackAgreementChecked(CompoundButton compoundButton, boolean isChecked) {
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0006")
                .markClick()
                .setType(isChecked ? 1 : 2)
                .post();
    }

    /**
     * Packs the order id and product code into the fragment arguments under the keys "order_id"
     * and "product_code".
     */
    public static LinkedInsuranceOrderConfirmationFragment newInstance(long orderId, String productCode) {
        LinkedInsuranceOrderConfirmationFragment orderConfirmationFragment = new LinkedInsuranceOrderConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId); // 添加整型参数
        bundle.putString("product_code", productCode); // 添加字符串参数
        orderConfirmationFragment.setArguments(bundle);
        return orderConfirmationFragment;
    }

    @Override
    protected void applyConfirmation(InsuranceOrderInformationConfirmBean confirmBean) {
        // =========================================================================================
        // 第一部分：渲染核心静态信息
        // =========================================================================================
        List<Pair<String, String>> staticPairs = Arrays.asList(
                new Pair<>(getString(R.string.cm_order_id), confirmBean.getId() + ""),
                new Pair<>(getString(R.string.cm_product_name), confirmBean.getProductName()),
                new Pair<>(getString(R.string.insurance_for_name), confirmBean.getRecognizeeName()),
                new Pair<>(getString(R.string.insurance_kpt_number), confirmBean.getRecognizeeIdentification()),
                new Pair<>(getString(R.string.insurance_invest_amount), FormatUtils.formatRupiahPlain(confirmBean.getInvestAmount())),
                new Pair<>(getString(R.string.insurance_expected_annual_return), confirmBean.getRate() + "%")
        );

        // A row is skipped when its value is null or empty. The rate row always has at least "%"
        // and so is never skipped.
        for (int i = 0; i < staticPairs.size(); i++) {
            Pair<String, String> pair = staticPairs.get(i);
            if (TextUtils.isEmpty(pair.second)) {
                continue;
            }
            // The row is inflated with orderConfirmContainer as the parent but not attached to it;
            // it is then added to orderItemContainer.
            InsuranceOrderConfirmNormalItemBinding itemView = InsuranceOrderConfirmNormalItemBinding.inflate(getLayoutInflater(),
                    binding.orderConfirmContainer, false);

            itemView.orderPropertyNameTv.setText(pair.first);
            itemView.orderPropertyValue.setText(pair.second);
            binding.orderItemContainer.addView(itemView.getRoot());

        }
        // =========================================================================================
        // 第二部分：渲染“利益说明 (More Info)” (包含一个特殊的银行卡 Item)
        // =========================================================================================

        String investMonth = confirmBean.getInvestPeriod() + " " + getString(R.string.insurance_moths);
        // A period of 0 becomes an empty string, so the period row is dropped. For example, 12
        // gives "12 " followed by the month string.
        investMonth = confirmBean.getInvestPeriod() == 0 ? "" : investMonth;
        Pair<String, String> investMonthPair = new Pair<>(getString(R.string.insurance_investment_period), investMonth);
        Pair<String, String> expectedReturn = new Pair<>(getString(R.string.insurance_expect_return), FormatUtils.formatRupiahPattern(confirmBean.getExpectIncome()));
        Pair<String, String> interestDrawMethod = new Pair<>(getString(R.string.insurance_matured_interest_option), confirmBean.getInterestDrawMethodFormat());
        // 银行卡特殊处理
        String bankName = confirmBean.getBankName();
        String bankAccount = confirmBean.getBankAccountNo();
        String bankStr = bankName + "(" + bankAccount + ")";
        // The bank text is kept only when both name and account are non-empty. A name with an
        // empty account gives "", which hides the whole row.
        bankStr = TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankAccount) ? "" : bankStr;
        Pair<String, String> returnBankPair = new Pair<>(getString(R.string.insurance_return_bank_account), bankStr);
        Pair<String, String> deathBenefit = new Pair<>(getString(R.string.insurance_order_death_benefit), FormatUtils.formatRupiahPlain(confirmBean.getSecurityPayments()));
        // The coverage-period value is a fixed resource string and does not come from the bean.
        Pair<String, String> investPeriod = new Pair<>(getString(R.string.insurance_coverage_period), getString(R.string.insurance_until_the_insured_100_years_old));

        List<Pair<String, String>> moreInfoPairs = Arrays.asList(
                investMonthPair,
                expectedReturn,
                interestDrawMethod,
                returnBankPair,
                deathBenefit,
                investPeriod
        );

        for (int i = 0; i < moreInfoPairs.size(); i++) {
            Pair<String, String> pair = moreInfoPairs.get(i);
            if (TextUtils.isEmpty(pair.second)) {
                continue;
            }
            // The bank row is found by matching its label text. It uses its own layout, which
            // shows name and account in separate views instead of the combined bankStr.
            if (pair.first.equals(getString(R.string.insurance_return_bank_account))) {
                InsuranceLinkedBankNameAccountBinding bankBinding = InsuranceLinkedBankNameAccountBinding.inflate(getLayoutInflater(),
                        binding.orderConfirmContainer, false);
                bankBinding.orderPropertyNameTv.setText(pair.first);
                bankBinding.orderPropertyValue.setText(confirmBean.getBankName());
                bankBinding.bankAccountTv.setText(confirmBean.getBankAccountNo());
                binding.orderItemMore.addView(bankBinding.getRoot());
            } else {
                InsuranceOrderConfirmNormalItemBinding nItemBinding = InsuranceOrderConfirmNormalItemBinding.inflate(getLayoutInflater(),
                        binding.orderConfirmContainer, false);

                nItemBinding.orderPropertyNameTv.setText(pair.first);
                nItemBinding.orderPropertyValue.setText(pair.second);
                binding.orderItemMore.addView(nItemBinding.getRoot());
            }
        }


        // The benefit section starts collapsed; toggleDetailsVisibility opens and closes it
        // through moreImg.
        binding.orderItemMore.setVisibility(View.GONE);

        // 设置protocol
        setProtocolText(confirmBean.getFileList());

        binding.moreImg.setOnClickListener(this::toggleDetailsVisibility);
        // The initial pay-method text is the channel code of the default bank inside the
        // disbursement channel.
        String defaultBank = confirmBean.getDisbursementChannel().getBank().getDefaultBank().getChannelCode();
        binding.insurancePayment.payMethodTv.setText(getString(R.string.insurance_pay_method));
        binding.insurancePayment.payMethodValue.setText(defaultBank);
        binding.investAmountTv.setText(FormatUtils.formatRupiahPlain(confirmBean.getInvestAmount()));

        binding.payNowTv.setOnClickListener(this::onSubmitClick);
        binding.insurancePayment.payMethodValue.setOnClickListener(this::onBankSelectClick);
    }

    @Override
    protected void onBankChanged(TopUpBankHolder topUpBankHolder) {
        // The base class handles the change first; then the visible pay method is replaced with
        // the new bank's name.
        super.onBankChanged(topUpBankHolder);
        binding.insurancePayment.payMethodValue.setText(topUpBankHolder.getBank().name);
        SensorsDataPoster.newBuilderWithPageId(1148)
                .setElementId("0003")
                .setType(2)
                .setContent(topUpBankHolder.getBank().name)
                .post();
    }

    @Override
    protected void onPayResultReady() {
        // After payment, the unpaid-order details screen opens with the orderId and productCode
        // fields from the base class.
        InsuranceUnpaidOrderDetailsActivity.launch(getActivity(), this.orderId, this.productCode, true);
    }

    @Override
    protected InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding createBinding() {
        return InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

        // The checkbox only reports to analytics here; onSubmitClick reads its state when the user
        // pays.
        binding.termsCB.setOnCheckedChangeListener((compoundButton, b) -> {
            trackAgreementChecked(compoundButton, b);
        });
    }
}
