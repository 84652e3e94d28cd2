/*
 * Binds pay method entries to list rows: each row's tv_name text is set to the entry's name on
 * both branches of the type check, and the constructor passes layout id 0 to the adapter base.
 */
package com.finance.oneaset.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.R;
import com.finance.oneaset.entity.PayMethodBean;

public class TopUpPayMethodAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PayMethodBean item) {
        if (item.type == 1) {
            helper.setText(R.id.tv_name, item.name);
        } else {
            helper.setText(R.id.tv_name, item.name);
        }
    }

    protected TopUpPayMethodAdapter() {
        super(0);
    }
}
