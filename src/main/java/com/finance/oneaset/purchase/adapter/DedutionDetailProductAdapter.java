/*
 * Shows a list of deduction entries, with each row binding a DeductionBean's name and preformatted
 * amount into the deduction product row layout.
 */
package com.finance.oneaset.purchase.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;

import java.util.List;

public class DedutionDetailProductAdapter extends BaseQuickAdapter<DedutionDetailBean.DeductionBean, BaseViewHolder> {
    public DedutionDetailProductAdapter(Context context) {
        super(R.layout.melmenix_item_dedution_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, DedutionDetailBean.DeductionBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_value, item.formatAmount);
    }

    /**
     * Replaces the whole list through setNewData, so every row is rebound from the new entries;
     * BaseQuickAdapter treats a null list as empty.
     */
    public void updateProducts(@Nullable List<DedutionDetailBean.DeductionBean> data) {
        setNewData(data);
    }
}
