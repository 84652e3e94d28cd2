/*
 * Hosts the questionnaire flow. start() packs productType, thirdPartCode and productCode into the
 * launching intent, and InsuranceRiskProfileFragment reads them back from this activity's intent
 * after a successful submit. The first fragment shown is the health claim screen, with the toolbar
 * titled by the health string at size 16. The risk fragment later replaces that title.
 */
package com.finance.oneaset.insurance.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceActivityInsuranceInvestigateBinding;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/insurance/InvestigateActivity", desc = "调查界面")
public class InsuranceInvestigateActivity extends BaseFinanceFragmentActivity<InsuranceActivityInsuranceInvestigateBinding> {

    /**
     * These extra keys must match the ones read in
     * InsuranceRiskProfileFragment.handleSubmitResult, which falls back to -1 for a missing
     * productType.
     */
    public static void start(Activity activity, int productType, String thirdPartCode, String productCode) {
        Intent intent = new Intent(activity, InsuranceInvestigateActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("thirdPartCode", thirdPartCode);
        intent.putExtra("productCode", productCode);
        activity.startActivity(intent);
    }

    @Override
    protected InsuranceActivityInsuranceInvestigateBinding createBinding() {
        return InsuranceActivityInsuranceInvestigateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // The title is set before the first fragment is returned, so it is in place when the
        // health claim screen appears.
        setPlainTitle(getResources().getString(R.string.insurance_investigate_tool_bar_health));
        setTitleSize(16);
        return InsuranceHealthClaimFragment.newInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
