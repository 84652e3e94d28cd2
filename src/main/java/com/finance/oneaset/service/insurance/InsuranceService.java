/*
 * Each of the three launch overloads takes a product code, and the last one adds a product type
 * and a total premium string.
 */
package com.finance.oneaset.service.insurance;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Opens an insurance product's page.
 */
public interface InsuranceService {
    void launch(Context context, String productCode);

    void launch(Fragment fragment, String productCode);

    void launch(Context context, String productCode, int productType, String totalPremium);
}
