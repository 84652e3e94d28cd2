/*
 * Binds BankBean items into choose_bank_item rows through BaseQuickAdapter, showing each bank's
 * name as text and loading its image.
 */
package com.finance.oneaset.module.validation.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.R;
import com.finance.oneaset.entity.BankBean;

import java.util.List;

import app.common.ImageLoader;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    public BankAdapter(@Nullable List<BankBean> data) {
        super(R.layout.choose_bank_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.bank_name_view, item.bankName);
        ImageView imageView = helper.getView(R.id.bank_img_view);
        // mContext comes from BaseQuickAdapter, and bg_default_loading is shown in the view while
        // item.image is being loaded.
        ImageLoader.loadWithPlaceholder(mContext, imageView, item.image, R.drawable.bg_default_loading);
    }
}
