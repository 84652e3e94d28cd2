/*
 * Hosts the bank-selection screen. It reads the product id, coupon id and payment aim type from
 * its Intent extras into a TopUpModel, shows BankListFragment as its first fragment, and records
 * page-view and page-leave events for the product. The fragment gets the same TopUpModel through
 * getTopUpModel when it attaches. Back presses and menu selections are first offered to the
 * current fragment when that fragment implements FragmentNavigator.BackInterceptor.
 */
package com.finance.oneaset.purchase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.TopUpModel;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.FragmentNavigator;

@RouteNode(path = "/purchase/banklist", desc = "银行列表选择页面")
public class BankListActivity extends BaseFinanceFragmentActivity {

    private long productId;
    private TopUpModel topUpModel;
    private long couponId;
    private int paymentAimType;

    /**
     * A null bundle leaves the fields at 0. Keys missing from a non-null bundle also read as 0,
     * which is what happens to coupon_id and payment_aim_type when the screen is started through
     * startBankList.
     */
    private void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getLong("productBeanId");
            couponId = bundle.getLong("coupon_id");
            paymentAimType = bundle.getInt("payment_aim_type");
        }
        topUpModel.setmProductId(productId);
        topUpModel.setType(paymentAimType);
        topUpModel.setCouponId(couponId);
    }

    public static void startBankList(Activity activity, String formProductId) {
        Intent productIntent = new Intent();
        Bundle bundle = new Bundle();
        // Falls back to 0 when the id is empty or cannot be parsed as a long: "123" gives 123,
        // while "" or "12a" leaves 0.
        long productIdL = 0;
        if (!TextUtils.isEmpty(formProductId)) {
            try {
                productIdL = Long.parseLong(formProductId);
            } catch (Exception ignored) {
            }
        }
        bundle.putLong("productBeanId", productIdL);
        productIntent.putExtras(bundle);
        productIntent.setClass(activity, BankListActivity.class);
        activity.startActivity(productIntent);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void afterInit() {
        setTitleRes(R.string.melmenix_all_banks);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return new BankListFragment();
    }

    public TopUpModel getTopUpModel() {
        return topUpModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that a fragment attaching during the base setup already
        // finds a non-null model. loadExtras then fills this same instance, which the fragment
        // holds by reference.
        topUpModel = new TopUpModel();
        super.onCreate(savedInstanceState);
        loadExtras();
        SensorsDataPoster.create(1014).pageView().productId(productId+"").track();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up button, is first offered to the current
        // fragment as a back press; if the fragment consumes it, the default handling is skipped.
        Fragment currentFme = FragmentNavigator.getCurrentFragment(getSupportFragmentManager());
        if (currentFme instanceof FragmentNavigator.BackInterceptor) {
            if (((FragmentNavigator.BackInterceptor) currentFme).onBackPressed()) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.create(1014).pageLeave().productId(productId+"").track();
    }

    @Override
    public void onBackPressed() {
        Fragment currentFme = FragmentNavigator.getCurrentFragment(getSupportFragmentManager());
        if (currentFme instanceof FragmentNavigator.BackInterceptor) {
            if (((FragmentNavigator.BackInterceptor) currentFme).onBackPressed()) return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onVisible() {

    }
}
