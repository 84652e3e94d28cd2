/*
 * Hosts SetLoginPwdFragment on a full-screen page without a toolbar. The static launch helpers
 * pack the phone, the code and two flags into the intent's extras, and createFirstFragment passes
 * those extras on as the fragment's arguments. ImmersionBar sets up a transparent status bar in
 * onCreate and is released in onDestroy. The navigation icon calls navigateBack.
 */
package com.finance.oneaset.userinfo.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.userinfo.R;
import com.gyf.immersionbar.ImmersionBar;

public class SetLoginPwdActivity extends BaseFinanceFragmentActivity {
 
    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    /**
     * enableShowSkip goes straight on the intent and the rest in a Bundle; putExtras merges them,
     * so all four keys reach the fragment. Note that finishAfterBack is stored under
     * "skipReferralCode".
     */
    public static void launchWithCode(Context context, String phone, String code, boolean showSkip, boolean finishAfterBack) {
        Intent intent = new Intent(context, SetLoginPwdActivity.class);
        intent.putExtra("enableShowSkip", showSkip);
    
        Bundle b = new Bundle();
        b.putString("phone", phone);
        b.putString("code", code);
        b.putBoolean("skipReferralCode", finishAfterBack);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    public static void launch(Context context, String phone, boolean showSkip, boolean finishAfterBack) {
        // An empty code sends the fragment down the PasswordSetter path instead of the register
        // request.
        launchWithCode(context, phone, "", showSkip, finishAfterBack);
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons, with keyboardEnable adjusting layout for the
        // keyboard; released by ImmersionBar.destroy in onDestroy.
        ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void initListeners() {
    
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this, null);
    }
    
    @Override
    protected SetLoginPwdFragment createFirstFragment(Bundle savedInstanceState) {
        // The whole extras bundle becomes the fragment's arguments, so the key names here must
        // match those read in SetLoginPwdFragment.initData.
        return SetLoginPwdFragment.newInstance(getIntent().getExtras());
    }
    
    @Override
    protected void afterInit() {
        // The footer is hidden, and the navigation icon is set and wired to navigateBack.
        setFooterVisibility(View.GONE);
        //获取返回按钮
        setNavigationIconRes(R.drawable.user_back);
        setNavigationClickListener(this::onNavBackClicked);
        if (getIntent() != null) {
            getIntent().getBooleanExtra("enableShowSkip", false);
        }
    }
    
    @Override
    protected void onVisible() {
    
    }
    
    private void onNavBackClicked(View v) {
        navigateBack();
    }
}
