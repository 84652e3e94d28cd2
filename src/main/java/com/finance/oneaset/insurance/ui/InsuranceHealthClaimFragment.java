/*
 * Shows the health declaration step with two buttons, and either button leads to the same place. A
 * click hides the declaration layout, retitles the host toolbar with the risk title and pushes
 * InsuranceRiskProfileFragment onto the host activity. The two buttons differ only in the tracking
 * element id they post for event 1045. The host context is cast once in onAttach and reused on
 * every click. Page 1144 start and end events bracket the view's lifetime.
 */
package com.finance.oneaset.insurance.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.base.BaseToolBarActivity;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentHealthDeclarationBinding;
import com.finance.oneaset.sensors.SensorsDataPoster;

public class InsuranceHealthClaimFragment extends BaseFragment<InsuranceFragmentHealthDeclarationBinding> implements View.OnClickListener {
    private BaseToolBarActivity mActivity;

    public static InsuranceHealthClaimFragment newInstance() {
        return new InsuranceHealthClaimFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseToolBarActivity, or this cast throws ClassCastException; onClick
        // relies on it both for setPlainTitle and as the FragmentActivity that shows the next
        // fragment.
        mActivity = (BaseToolBarActivity) context;
    }

    @Override
    protected InsuranceFragmentHealthDeclarationBinding createBinding() {
        return InsuranceFragmentHealthDeclarationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.btOk.setOnClickListener(this);
        binding.btNot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id, and a click from any other view does nothing.
        if (binding.btNot.getId() == v.getId()) {
            // Hiding the declaration content before the risk fragment is added keeps it from
            // showing beneath the new fragment.
            binding.linearLayout.setVisibility(View.GONE);
            mActivity.setPlainTitle(getResources().getString(R.string.insurance_investigate_tool_bar_risk));
            InsuranceRiskProfileFragment.show(mActivity);
            // Element id 0001 marks the btNot path, and 0003 below marks btOk.
            SensorsDataPoster.create(1045)
                    .setElementId("0001")
                    .click()
                    .post();
        } else if (binding.btOk.getId() == v.getId()) {
            binding.linearLayout.setVisibility(View.GONE);
            mActivity.setPlainTitle(getResources().getString(R.string.insurance_investigate_tool_bar_risk));
            InsuranceRiskProfileFragment.show(mActivity);
            SensorsDataPoster.create(1045)
                    .setElementId("0003")
                    .click()
                    .post();
        }
    }

    @Override
    protected void onRefreshClick(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page-end event in onDestroyView pairs with this start, so each created view posts
        // exactly one start and one end.
        SensorsDataPoster.create(1144).pageStart().post();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SensorsDataPoster.create(1144).pageEnd().post();
    }
}
