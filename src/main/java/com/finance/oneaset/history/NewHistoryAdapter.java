/*
 * Binds single transaction records to a row layout, showing either a coupon view or a plain amount
 * view according to the record type. Both views are filled on every bind, and visibility decides
 * which one is seen.
 */
package com.finance.oneaset.history;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.pt.R;

import java.util.List;

public class NewHistoryAdapter extends BaseQuickAdapter<HistoryBean.HistoryContent, BaseViewHolder> {

    public NewHistoryAdapter(int layoutResId, @Nullable List<HistoryBean.HistoryContent> data) {
        super(layoutResId, data);
    }

    /**
     * Works like HistoryAdapter's version but puts no space after the sign. -2000 gives "-" plus
     * formatRupiah(2000), and zero counts as non-negative, so it gets "+".
     */
    private static String formatSignedAmount(double amount) {
        StringBuilder stringBuilder = new StringBuilder();
        if (amount < 0) {
            stringBuilder.append("-");
            stringBuilder.append(FormatUtils.formatRupiah(Math.abs(amount)));
        } else {
            stringBuilder.append("+");
            stringBuilder.append(FormatUtils.formatRupiah(Math.abs(amount)));
        }
        return stringBuilder.toString();
    }

    /**
     * Record type 9 gives content type 2, which shows the coupon group; every other type gives 1.
     */
    private int getContentType(HistoryBean.HistoryContent item) {
        if (item.type == 9) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean.HistoryContent item) {
        int type = getContentType(item);
        // In this adapter library the boolean passed to setGone is visibility. Type 2 therefore
        // shows the coupon group and hides the plain amount, and every other type does the
        // reverse.
        if (type == 2) {
            helper.setGone(R.id.coupon_group, true);
            helper.setGone(R.id.history_amount, false);
        } else {
            helper.setGone(R.id.coupon_group, false);
            helper.setGone(R.id.history_amount, true);
        }
        helper.setText(R.id.history_name_tv, item.name);
        helper.setText(R.id.history_time_tv, FormatUtils.formatDateTime(item.createTime));
        // Both amount views get the same signed text; only the visible one is seen.
        helper.setText(R.id.history_amount, formatSignedAmount(item.amount));
        helper.setText(R.id.history_cash_coupon, item.coupon);
        helper.setText(R.id.history_cash_coupon_rp, formatSignedAmount(item.amount));
    }
}
