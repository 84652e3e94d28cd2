package app.events;

import com.finance.oneaset.entity.InsuranceValidateBean;

/**
 * Carries one InsuranceValidateBean in a public field assigned by the only constructor.
 */
public class InsuranceInfoHolder {
    public InsuranceValidateBean info;

    public InsuranceInfoHolder(InsuranceValidateBean info) {
        this.info = info;
    }
}
