/*
 * Supplies the free-insurance agreement pieces for the base class's span builder: no lead-in, a
 * localized link label and a management page address.
 */
package app.insurance.agreement;

import android.content.Context;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.net.ApiHelper;

public class FreeInsuranceAgreement extends InsuranceAgreementText{
    @Override
    protected String getPrefixText(Context context) {
        // An empty prefix makes buildAgreementSpan skip both the lead-in and its trailing space,
        // so the link starts at index zero.
        return "";
    }

    @Override
    protected String getLinkText(Context context) {
        return context.getString(R.string.insurance_free_insurance_agreement_tip);
    }

    @Override
    protected String getLinkUrl() {
        return ApiHelper.getInstance().getManagementUrl() + "insurance/Insurance/FreeInsuranceAgreement";
    }
}
