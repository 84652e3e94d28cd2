/*
 * Hosts an insurance product's details screen, reachable by router path or through the static
 * start helpers, and picks which details fragment to show from the product type. The start helpers
 * put the product code, and optionally the type and third-party code, into the Intent.
 * createFirstFragment reads them back, and createFragmentForType chooses the fragment. The toolbar
 * gets a contact icon, and page view, page leave, back and contact clicks are posted as analytics
 * events carrying the product code.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.product.investlinked.productdetails.InsuranceLinkedProductDetailsFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import app.insurance.nav.InsuranceNavigation;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/productDetails", desc = "保险")
public class InsuranceProductDetailsActivity<T extends ViewBinding> extends
        BaseFinanceFragmentActivity<T> {

    private static final String TAG = "InsuranceProductDetailsActivity";
    private static final String EXTRA_PRODUCT_TYPE = "productType";
    private static final String EXTRA_PRODUCT_CODE = "productCode";
    private static final String EXTRA_THIRDPART_CODE = "thirdPartCode";

    /**
     * Type used when the Intent carries no productType, as with start and startFromFragment, which
     * therefore always show the business details fragment.
     */
    private static final int DEFAULT_TYPE = InsuranceProductType.BUSINESS_INSURANCE_PRODUCT.type;

    @Autowired(name = "productCode")
    String productCode;

    @Autowired(name = "thirdPartCode")
    String thirdPartCode;

    @Autowired(name = "productType")
    int productType;

    public static void start(Context context, String productCode) {
        Intent intent = new Intent(context, InsuranceProductDetailsActivity.class);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        context.startActivity(intent);
    }

    /**
     * Only launches for the business, linked and new-pneumonia types. For any other value, such as
     * the free type 100, the call returns without starting anything.
     */
    public static void startWithType(Context context, String productCode, int productType,
            String thirdPartCode) {
        Intent intent = new Intent(context, InsuranceProductDetailsActivity.class);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        intent.putExtra(EXTRA_THIRDPART_CODE, thirdPartCode);
        intent.putExtra(EXTRA_PRODUCT_TYPE, productType);
        if (isSupportedType(productType)) {
            context.startActivity(intent);
        }
    }

    public static void startFromFragment(Fragment fragment, String productCode) {
        Intent intent = new Intent(fragment.requireContext(),
                InsuranceProductDetailsActivity.class);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        fragment.startActivity(intent);
    }

    private static boolean isSupportedType(int productType) {
        return productType == InsuranceProductType.BUSINESS_INSURANCE_PRODUCT.type
                || productType == InsuranceProductType.LINKED_INSURANCE_PRODUCT.type
                || productType == InsuranceProductType.NEW_PNEUMONIA_INSURANCE_PRODUCT.type;
    }

    /**
     * Hides the footer and shows the custom title area, with the contact icon on the right.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setFooterVisibility(View.GONE);
        setTitleAppearanceRes(R.string.insurance_product_details, R.style.style_000_16_medium);
        setCustomViewVisibility(View.VISIBLE);
        setRightIcon(R.drawable.insurance_contact_us);
        setRightIconClickListener(this::onContactClick);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected BaseFragment<?> createFirstFragment(Bundle savedInstanceState) {
        // Re-reads the extras here, overriding whatever the router injector set. A missing
        // productType becomes DEFAULT_TYPE rather than the field's previous value.
        productCode = getIntent().getStringExtra(EXTRA_PRODUCT_CODE);
        productType = getIntent().getIntExtra(EXTRA_PRODUCT_TYPE, DEFAULT_TYPE);
        thirdPartCode = getIntent().getStringExtra(EXTRA_THIRDPART_CODE);
        return createFragmentForType(productType);
    }

    /**
     * Business and new-pneumonia types share the same fragment. Only the linked type uses the
     * linked-product fragment, which also needs the third-party code and the type. Any other
     * value, for example 100, is logged and falls back to the business fragment.
     */
    private BaseFragment<?> createFragmentForType(int productType) {
        Logger.logVerboseWithTag(TAG, "productType = " + productType);
        if (productType == InsuranceProductType.BUSINESS_INSURANCE_PRODUCT.type) {
            return InsuranceProductDetailsFragment.newInstance(productCode);
        } else if (productType == InsuranceProductType.NEW_PNEUMONIA_INSURANCE_PRODUCT.type) {
            return InsuranceProductDetailsFragment.newInstance(productCode);
        } else if (productType == InsuranceProductType.LINKED_INSURANCE_PRODUCT.type) {
            return InsuranceLinkedProductDetailsFragment
                    .newInstance(productCode, thirdPartCode, productType);
        }
        Logger.logVerboseWithTag(TAG, "not a proper productType");
        return InsuranceProductDetailsFragment.newInstance(productCode);
    }

    /**
     * Posts the click event before opening the contact service page.
     */
    private void onContactClick(View view) {
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setEventClick()
                .setElementId("0002")
                .setProductCode(productCode)
                .post();
        InsuranceNavigation.openContactService(this);
    }

    /**
     * The page-leave event posted here pairs with the page-view event posted in onResume,
     * bracketing each period the screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setEventPageLeave()
                .setProductCode(productCode)
                .post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setEventPageView()
                .setProductCode(productCode)
                .post();
    }

    /**
     * Back navigation runs first, then the back-click event is posted with the same product code.
     */
    @Override
    public void navigateBack() {
        super.onBackPressed();
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setEventClick()
                .setElementId("0001")
                .setProductCode(productCode)
                .post();
    }
}
