/*
 * Hosts the validation flow. It opens a ValidationFragment at step 1 with the launching intent's
 * extras. Fragments drive a horizontal step indicator and a tip line through showSteps, showTip
 * and hideTip. Back presses and toolbar item taps go first to the top fragment when it implements
 * BackInterceptor, and fall through to default handling only when it does not consume them.
 */
package com.finance.oneaset.module.validation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.databinding.ActivityValidationBinding;
import com.finance.oneaset.entity.VaildationIndeBean;
import com.finance.oneaset.module.validation.adapter.ValidationHeadIndexAdapter;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import app.common.FragmentNavigator;

@RouteNode(path = "/app/validation", desc = "认证页面")
public class ValidationActivity extends BaseFinanceFragmentActivity<ActivityValidationBinding> implements CancelAdapt {

    private ValidationHeadIndexAdapter headAdapter;
    /**
     * Starts as "1", but onCreate replaces it with the "scene" extra, which is null when the
     * launching intent has none.
     */
    private String scene = "1";

    public static void start(Context context) {
        Intent intent = new Intent(context, ValidationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the launch extras through, or uses a new bundle when there are none, and always sets
     * currentStep to 1.
     */
    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        ValidationFragment validation = new ValidationFragment();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("currentStep", 1);
        validation.setArguments(bundle);
        return validation;
    }
    public String getScene() {
        return scene;
    }

    @Override
    protected ActivityValidationBinding createBinding() {
        return ActivityValidationBinding.inflate(getLayoutInflater());
    }

    /**
     * Step 1 rebuilds the indicator with stepCount blank entries and shows the progress area when
     * there is at least one step. Every call then selects currentStep. For example, showSteps(3,
     * 1) creates three entries and selects 1, and a later showSteps(3, 2) only moves the
     * selection. setupHeadList must have run first.
     */
    public void showSteps(int stepCount, int currentStep) {
        if (currentStep == 1) {
            if (stepCount > 0) {
                setProgressVisibility(View.VISIBLE);
            }
            List<VaildationIndeBean> bs = new ArrayList<>();
            for (int i = 0; i < stepCount; i++) {
                VaildationIndeBean v = new VaildationIndeBean();
                bs.add(v);
            }
            headAdapter.setData(bs);
        }
        headAdapter.selectPosition(currentStep);
    }

    private void setupHeadList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        headAdapter = new ValidationHeadIndexAdapter(this);
        binding.recyclerView.setAdapter(headAdapter);
    }

    public void setProgressVisibility(int visibility) {
        binding.frameLayout.setVisibility(visibility);
    }

    /**
     * A non-empty tip is formatted into an HTML string resource and shown. An empty or null tip
     * hides only the tip line, not the progress area.
     */
    public void showTip(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            binding.textView.setText(Html.fromHtml(getString(R.string.val_rate_ratio, tips)));
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.textView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showTip with an empty value, this also hides the progress area.
     */
    public void hideTip() {
        setProgressVisibility(View.GONE);
        binding.textView.setVisibility(View.GONE);
    }

    /**
     * The top fragment can consume back by returning true from its interceptor; otherwise default
     * back handling runs.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = FragmentNavigator.getTopFragment(getSupportFragmentManager());
        if (!(fragment instanceof FragmentNavigator.BackInterceptor) || !((FragmentNavigator.BackInterceptor) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the step indicator adapter, which must exist before any fragment calls
        // showSteps.
        setupHeadList();
        setToolbarBackgroundRes(R.color.color_2d2d2d);
        setFooterVisibility(View.GONE);
        scene = getIntent().getStringExtra("scene");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FragmentNavigator.handleNewIntent(getSupportFragmentManager());
    }

    /**
     * Any toolbar item, including home, is first offered to the top fragment's back interceptor,
     * and is handled normally only if not consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = FragmentNavigator.getTopFragment(getSupportFragmentManager());
        if (fragment instanceof FragmentNavigator.BackInterceptor) {
            if (((FragmentNavigator.BackInterceptor) fragment).onBackPressed()) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void afterInit() {
        this.setTitleRes(R.string.account_chirography);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected int getSensorsPageId() {
        return 1007;
    }

}
