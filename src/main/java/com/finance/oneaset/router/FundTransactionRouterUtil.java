/*
 * Opens the fund transaction center for a result, either with a product preselected or bare with
 * an empty bundle.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class FundTransactionRouterUtil {

    public static void launchFundTransactionCenterActivity(Context context, String assetId, String assetName, String iconUrl, int selectedIndex, int requestCode) {
        Bundle bundle = new Bundle();

        // String keys are written only for non-null, non-empty values, so an empty assetId leaves
        // product_code_key absent instead of empty.
        if (assetId != null && assetId.length() > 0) {
            bundle.putString("product_code_key", assetId);
        }

        if (iconUrl != null && iconUrl.length() > 0) {
            bundle.putString("product_icon_url_key", iconUrl);
        }

        // selectedIndex is always written, even when none of the product keys are.
        bundle.putInt("product_selected_index_key", selectedIndex);

        if (assetName != null && assetName.length() > 0) {
            bundle.putString("product_name_key", assetName);
        }
        UIRouter.getInstance().openUri(context, "DDComp://fTransaction/fund/transactionCenter", bundle, requestCode);
    }

    public static void launchFundTransactionCenterActivity(Context context, int requestCode) {
        Bundle bundle = new Bundle();
        // Empty bundle, so the page receives neither a product nor a selected index.
        UIRouter.getInstance().openUri(context, "DDComp://fTransaction/fund/transactionCenter", bundle, requestCode);
    }

}
