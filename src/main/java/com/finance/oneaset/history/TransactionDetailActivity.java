/*
 * Hosts a TransformInOutDetailsFragment for one history entry. launch packs the history id and the
 * order id into the intent, and createFirstFragment reads them back to build the fragment.
 */
package com.finance.oneaset.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.pt.R;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(desc = "\u4ea4\u6613\u8be6\u60c5\u754c\u9762", path = "/pt/history/transactionDetail")
public class TransactionDetailActivity extends BaseFinanceFragmentActivity {

    /**
     * NewHistoryFragment calls this with the entry's id and its refId as the order id.
     */
    public static void launch(Activity activity, long id, long orderId) {
        Intent intent = new Intent(activity, TransactionDetailActivity.class);
        intent.putExtra("history_id_key", id);
        intent.putExtra("order_id_key", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected TransformInOutDetailsFragment createFirstFragment(Bundle savedInstanceState) {
        // A missing extra comes through as -1.
        return TransformInOutDetailsFragment.newInstance(getIntent().getLongExtra(
                "history_id_key", -1), getIntent().getLongExtra(
                "order_id_key", -1));
    }

    @Override
    protected void afterInit() {
        setTitleAppearanceRes(R.string.pt_details, R.style.style_000_16_medium);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onVisible() {
    }
}
