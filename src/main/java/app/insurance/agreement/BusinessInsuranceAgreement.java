/*
 * Supplies the business-insurance pieces for the base class's span builder: a localized lead-in, a
 * localized link label, and a page address built from the management base URL.
 */
package app.insurance.agreement;

import android.content.Context;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.net.ApiHelper;

public class BusinessInsuranceAgreement extends InsuranceAgreementText {
    @Override
    protected String getPrefixText(Context context) {
        return context.getString(R.string.insurance_i_have_read_and_agreed);
    }

    @Override
    protected String getLinkText(Context context) {
        return context.getString(R.string.insurance_business_insurance_protocol);
    }

    @Override
    protected String getLinkUrl() {
        // The path is appended directly, so the management base URL must already end with a slash.
        return ApiHelper.getInstance().getManagementUrl() + "insurance/Insurance/CommercialInsuranceAgreement";
    }
}
