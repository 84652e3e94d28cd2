/*
 * Opens the transaction detail screen through UIRouter from either an Activity or a Fragment,
 * always with a request code. Both overloads build the same Bundle and differ only in the host
 * they hand to the router.
 */
package com.finance.oneaset.router;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class TransactionDetailRouter {

    public static void launchTransactionDetailActivity(Activity activity, long history_id, long order_id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putLong("history_id_key", history_id);
        // -1 means there is no order, so the order_id_key extra is left out. history_id_key is
        // sent in every case.
        if (order_id != -1) {
            bundle.putLong("order_id_key", order_id);
        }
        UIRouter.getInstance().openUri(activity, "DDComp://p2pTransaction/pt/history/transactionDetail", bundle, Integer.valueOf(requestCode));
    }

    public static void launchTransactionDetailActivity(Fragment fragment, long history_id, long order_id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putLong("history_id_key", history_id);
        if (order_id != -1) {
            bundle.putLong("order_id_key", order_id);
        }
        UIRouter.getInstance().openUri(fragment, "DDComp://p2pTransaction/pt/history/transactionDetail", bundle, Integer.valueOf(requestCode));
    }


}
