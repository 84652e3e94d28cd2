/*
 * Opens a screen that hosts a borrower detail list fragment and hands it the bundle the caller
 * gave to start(). The toolbar back button and the system back key both go through onBackPressed.
 * That method asks the current fragment whether its queue is visible. If it is, a wait dialog
 * opens instead of leaving, and only that dialog's non-null click listener leaves the screen.
 */
package com.finance.oneaset.purchase.borrowdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.purchase.R;

import app.common.DialogHelper;
import app.common.FragmentNavigator;

public class ProductDescBorrowerDetailsActivity extends BaseFinanceFragmentActivity {

    /**
     * 借款详情页面
     *
     * @param activity 从哪个activity跳过来的
     * @param bundle   子fragment的传递参数
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ProductDescBorrowerDetailsActivity.class);
        // The key "bundle" must match the one read in createFirstFragment, or the fragment gets
        // null arguments.
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        setFooterVisibility(View.GONE);
        // Sends toolbar back taps through onBackPressed, so they get the same queue check as the
        // system back key.
        setNavigationClickListener(this::onBackButtonClicked);
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // Null if the activity was opened without start(); the fragment then has no arguments.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ProductDescBorrowerDetailListFragment fragment = new ProductDescBorrowerDetailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = FragmentNavigator.getCurrentFragment(getSupportFragmentManager());
        // Any other fragment type, or a hidden queue, falls through to normal back handling.
        if (fragment instanceof ProductDescBorrowerDetailListFragment && ((ProductDescBorrowerDetailListFragment) fragment).isQueueVisible()) {
            showLeaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showLeaveDialog() {
        // Of the listeners passed, only one is non-null, and it leaves through navigateBack; the
        // others are null.
        DialogHelper.createWaitQueueDialog(this, R.drawable.melmenix_ic_wait_dialog, ""
                , getString(R.string.melmenix_wait_the_result_tip),
                getString(R.string.melmenix_stay_the_page),
                getString(R.string.melmenix_got_it),
                null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        navigateBack();
                    }
                }, null
                , null
        );
    }
}
