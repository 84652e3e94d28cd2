/*
 * Opens the transaction records center through UIRouter with a request code and three int extras:
 * the selected index, the source type and backToActivityType. All three are passed through without
 * checks.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class TransactionRecordsCenterRouter {

    public static void launchTransactionRecordsCenterActivity(Context context, int selectIndex, int fromType, int backToActivityType, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedIndex", selectIndex);
        bundle.putInt("fromType", fromType);

        bundle.putInt("backToActivityType", backToActivityType);

        UIRouter.getInstance().openUri(context, "DDComp://p2pTransaction/pt/transactionRecordsCenter", bundle, Integer.valueOf(requestCode));
    }
}
