/*
 * Hosts a ValidationVerifyFailFragment that displays a failure reason passed in through start.
 * start stores the reason in the Intent extras, and createFirstFragment hands the whole extras
 * Bundle to the fragment as its arguments. onCreate reconfigures the shared title bar so its left
 * icon opens the contact-us web page, and afterInit sets the title.
 */
package com.finance.oneaset.module.validation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import me.jessyan.autosize.internal.CancelAdapt;

public class ValidationVerifyFailActivity extends BaseFinanceFragmentActivity implements CancelAdapt {

    /**
     * The key VerifyFailReason must match the one ValidationVerifyFailFragment reads. A null or
     * empty code leaves the fragment's default text in place.
     */
    public static void start(Activity activity, String code) {
        Intent intent = new Intent(activity, ValidationVerifyFailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("VerifyFailReason", code);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected ValidationVerifyFailFragment createFirstFragment(Bundle savedInstanceState) {
        // getExtras returns null if the activity was started without extras; the fragment then has
        // no arguments and skips the reason.
        return ValidationVerifyFailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFooterVisibility(View.GONE);
        setCustomViewVisibility(View.VISIBLE);
        setLeftIcon(R.mipmap.icon_menu_contact_us);
        setRightTextVisible(false);
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contactUsUrl = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
                FinancialH5RouterUtil.launchFinancialH5Activity(self, contactUsUrl);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void afterInit() {
        setTitleRes(R.string.st_verify_end_fail);
    }
}
