/*
 * Shows why verification failed, reading the reason string from the arguments Bundle that
 * newInstance attaches. Tapping the message text closes the host activity.
 */
package com.finance.oneaset.module.validation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.databinding.FragmentVerifyFailBinding;

public class ValidationVerifyFailFragment extends BaseFinanceFragment<FragmentVerifyFailBinding> {

    public static ValidationVerifyFailFragment newInstance(Bundle bundle) {
        ValidationVerifyFailFragment detailsFragment = new ValidationVerifyFailFragment();
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }


    @Override
    protected FragmentVerifyFailBinding createBinding() {
        return FragmentVerifyFailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // If the arguments are missing or the reason is null or empty, actionText keeps its layout
        // text; otherwise the reason replaces it. For example, a code passed to
        // ValidationVerifyFailActivity.start appears here exactly as given.
        if (getArguments() != null) {
            String verifyFailReason = getArguments().getString("VerifyFailReason");
            if (!TextUtils.isEmpty(verifyFailReason)) {
                binding.actionText.setText(verifyFailReason);
            }
        }
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    @Override
    protected void onRefreshClick(View view) {
    }
}
