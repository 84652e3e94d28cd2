/*
 * Hosts the insurance order confirmation flow in two stages. It first shows a placeholder fragment
 * for the order id taken from the launch intent. Once that placeholder reports the product type
 * through the listener callback, the activity replaces it with the matching confirmation fragment.
 * Page enter, leave and back-click analytics are posted under one page id together with the
 * product code.
 */
package com.finance.oneaset.insurance.product.commerce.orderconfirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.product.PlaceHolderFragment;
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductType;
import com.finance.oneaset.insurance.product.investlinked.orderconfirmation.LinkedInsuranceOrderConfirmationFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.FragmentNavigator;

@RouteNode(path = "/insurance/OrderConfirm", desc = "保险订单确认页")
public class InsuranceOrderConfirmActivity extends BaseFinanceFragmentActivity implements PlaceHolderFragment.ProductTypeListener {

    private long orderId;
    private String productCode;

    /**
     * Maps a product type to its fragment: business and new-pneumonia products share
     * InsuranceOrderConfirmFragment, linked products get LinkedInsuranceOrderConfirmationFragment,
     * and any other value is logged and falls back to InsuranceOrderConfirmFragment, so every type
     * gets a screen.
     */
    private BaseFragment<?> createFragment(int type) {
        Logger.logVerboseWithTag("InsuranceOrderConfirmActivity", "productType = " + type);
        if (type == InsuranceProductType.BUSINESS_INSURANCE_PRODUCT.type) {
            return InsuranceOrderConfirmFragment.newInstance(orderId, productCode);
        } else if (type == InsuranceProductType.NEW_PNEUMONIA_INSURANCE_PRODUCT.type) {
            return InsuranceOrderConfirmFragment.newInstance(orderId, productCode);
        } else if (type == InsuranceProductType.LINKED_INSURANCE_PRODUCT.type) {
            return LinkedInsuranceOrderConfirmationFragment.newInstance(orderId, productCode);
        } else {
            Logger.logVerboseWithTag("InsuranceOrderConfirmActivity", "not a proper productType");
            return InsuranceOrderConfirmFragment.newInstance(orderId, productCode);
        }
    }

    /**
     * Puts the order id and product code under the keys that createFirstFragment reads back.
     */
    public static void start(Context context, long orderId, String productCode, int productType) {
        Intent intent = new Intent(context, InsuranceOrderConfirmActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("product_code", productCode);
        context.startActivity(intent);
    }

    @Override
    protected BaseFragment<?> createFirstFragment(Bundle savedInstanceState) {
        // The fields are filled here, before any real fragment is built, because createFragment
        // reads them later; a missing order id becomes -1.
        productCode = getIntent().getStringExtra("product_code");
        orderId = getIntent().getLongExtra("order_id", -1);
        return PlaceHolderFragment.newInstance(orderId);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onProductTypeChanged(int type) {
        // Called by the placeholder once the type is known; the placeholder is swapped for the
        // fragment that createFragment picks.
        BaseFragment<?> fragment = createFragment(type);
        FragmentNavigator.replaceFragment(getSupportFragmentManager(), fragment, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leave and enter events bracket each visible period, so every onResume record has a
        // matching onPause record.
        SensorsDataPoster.newBuilderWithPageId(1106).pageLeave().productCode(productCode).post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(1106).pageEnter().productCode(productCode).post();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        setFooterVisibility(View.GONE);
        setTitleAppearanceRes(R.string.insurance_order_confirmation, R.style.style_000_16_medium);
    }

    @Override
    public void navigateBack() {
        super.navigateBack();
        SensorsDataPoster.newBuilderWithPageId(1106).click().productCode(productCode).post();
    }

    @Override
    protected int getSensorsPageId() {
        return 1148;
    }
}
