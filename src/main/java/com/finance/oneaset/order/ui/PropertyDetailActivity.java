/*
 * Opens an order detail screen and picks which detail fragment to host from the launch extras.
 * Four static launchers put "orderItemId", "order_type" and "jumpMain" into the Intent extras.
 * Three of them start for a result when requestCode is non-zero. createFirstFragment reads
 * order_type and hands the full extras to the chosen fragment as its arguments. afterInit reads
 * jumpMain, which decides whether back or the navigation button routes to the home property screen
 * instead of closing.
 */
package com.finance.oneaset.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.luojilab.router.facade.annotation.RouteNode;

/**
 * Router registration that lets other modules open this screen by path.
 */
@RouteNode(desc = "定期资产详情", path = "/p2p/property/detail")
public class PropertyDetailActivity extends BaseFinanceFragmentActivity {
    /**
     * Read from the extras in afterInit. It stays false until then, and is false when the extra is
     * absent.
     */
    private boolean jumpMain;

    /**
     * jumpMain goes on the Intent directly and the rest through a Bundle, but all three end up in
     * the same extras. requestCode 0 means a plain launch with no result.
     */
    public static void start(Activity activity, long orderItemId, int orderType, int requestCode, boolean jumpMain) {
        Intent intent = new Intent(activity, PropertyDetailActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("jumpMain", jumpMain);
        bundle.putLong("orderItemId", orderItemId);
        bundle.putInt("order_type", orderType);
        intent.putExtras(bundle);
        if (requestCode != 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Never starts for a result. jumpMain travels in the same bundle as the id.
     */
    public static void launch(Activity activity, long orderItemId, int orderType, boolean jumpMain) {
        Intent intent = new Intent(activity, PropertyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("orderItemId", orderItemId);
        bundle.putBoolean("jumpMain", jumpMain);
        // -1 means no order type is passed on
        if (orderType != -1) {
            bundle.putInt("order_type", orderType);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same as startFromFragmentWithMain with jumpMain false, so back just closes the screen.
     */
    public static void startFromFragment(Fragment fragment, long orderItemId, int orderType, int requestCode) {
        startFromFragmentWithMain(fragment, orderItemId, orderType, requestCode, false);
    }

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult.
     * FlexibleOrderListFragment uses code 4129 for this.
     */
    public static void startFromFragmentWithMain(Fragment fragment, long orderItemId, int orderType, int requestCode, boolean jumpMain) {
        Intent intent = new Intent(fragment.getActivity(), PropertyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("jumpMain", jumpMain);
        bundle.putLong("orderItemId", orderItemId);
        bundle.putInt("order_type", orderType);
        intent.putExtras(bundle);
        if (requestCode != 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }

    /**
     * order_type 1 gives PropertyDetailOjkFragment and 3 gives CurrentOrderDetailFragment. Any
     * other value, including a missing key read as 0, also gives PropertyDetailOjkFragment. For
     * example, launch with orderType -1 omits the key and falls to the default. Each fragment
     * receives the whole extras bundle as its arguments.
     */
    @Override
    protected BaseFragment createFirstFragment(Bundle bundle) {
        int orderType = getIntent().getIntExtra("order_type", 0);
        if (orderType == 1) {
            PropertyDetailOjkFragment propertyDetailFirstFragment = new PropertyDetailOjkFragment();
            propertyDetailFirstFragment.setArguments(getIntent().getExtras());
            return propertyDetailFirstFragment;
        }
        if (orderType == 3) {
            CurrentOrderDetailFragment currentOrderDetailFragment = new CurrentOrderDetailFragment();
            currentOrderDetailFragment.setArguments(getIntent().getExtras());
            return currentOrderDetailFragment;
        }
        PropertyDetailOjkFragment defaultFragment = new PropertyDetailOjkFragment();
        defaultFragment.setArguments(getIntent().getExtras());
        return defaultFragment;
    }

    /**
     * With jumpMain set, super is not called, so this method only routes home and does not finish
     * the activity itself.
     */
    @Override
    public void onBackPressed() {
        if (this.jumpMain) {
            MainAppRouterUtil.launchHomeProperty(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void afterInit() {
        this.jumpMain = getIntent().getBooleanExtra("jumpMain", false);
    }

    /**
     * The navigation button goes through onBackPressed, so it follows the same jumpMain rule as
     * the system back key.
     */
    @Override
    protected void initListeners() {
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PropertyDetailActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onVisible() {
    }
}
