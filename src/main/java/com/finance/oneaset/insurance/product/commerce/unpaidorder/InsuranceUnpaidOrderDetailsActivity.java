/*
 * Hosts the unpaid insurance order detail screen. launch packs the order id, product code and
 * confirm-button flag into Intent extras, and createFirstFragment hands those same extras to
 * InsuranceUnpaidOrderDetailsFragment as its arguments. The fragment reads them back with the key
 * constants below. afterInit copies the order id and product code into fields, which onResume and
 * onPause attach to the page enter and leave events posted through SensorsDataPoster.
 */
package com.finance.oneaset.insurance.product.commerce.unpaidorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/insurance/UnpaidOrderDetails", desc = "保险订单待支付详情")
public class InsuranceUnpaidOrderDetailsActivity extends BaseFinanceFragmentActivity {

    /**
     * Package-private so the fragment reads its arguments with exactly the keys launch writes.
     */
    static final String ORDER_ID_KEY = "order_id_key";
    static final String PRODUCT_CODE_KEY = "product_code_key";
    static final String SHOW_CONFIRM_KEY = "show_confirm_key";
    private long orderId;
    private String productCode;

    public static void launch(Context launcher, long orderId, String productCode, boolean showConfirmButton) {
        Intent intent = new Intent(launcher, InsuranceUnpaidOrderDetailsActivity.class);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(SHOW_CONFIRM_KEY, showConfirmButton);
        intent.putExtra(PRODUCT_CODE_KEY, productCode);
        launcher.startActivity(intent);
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle bundle) {
        InsuranceUnpaidOrderDetailsFragment fragment = new InsuranceUnpaidOrderDetailsFragment();
        // The whole extras bundle is passed on, so the fragment sees every key launch wrote;
        // without extras getExtras returns null and the fragment keeps its field defaults.
        fragment.setArguments(this.getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the enter event in onResume, so each visible stretch of the page is
        // bracketed by an enter and a leave event with the same fields; orderId + "" turns the
        // long into its decimal string.
        SensorsDataPoster.newBuilderWithPageId(1016)
                .pageLeave()
                .setPageType(1).orderId(orderId + "").productCode(productCode).post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(1016)
                .pageEnter()
                .setPageType(1).orderId(orderId + "").productCode(productCode).post();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        setFooterVisibility(View.GONE);
        setTitleAppearanceRes(R.string.insurance_unpaid_order_details, R.style.style_000_16_medium);
        productCode = getIntent().getStringExtra(PRODUCT_CODE_KEY);
        // -1 is the fallback when the Intent carries no order id.
        orderId = getIntent().getLongExtra(ORDER_ID_KEY, -1);
    }
}
