/*
 * Shows each product as plain text of the form "$ name $", with the row's icon hidden.
 */
package com.finance.oneaset.community.dynamicpublish.productlink.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.dynamicpublish.SimpleTextAdapter;

public class ProductAdapter extends SimpleTextAdapter<ProductInfoBean> {
    public ProductAdapter(Context context) {
        super(context);
    }

    @Override public void bindItem(@NonNull IconTextViewHolder holder, int position) {
        ProductInfoBean productInfoBean = items.get(position);
        // For a product named "Gold" this builds "$ Gold $". It is stored on the bean as well, so
        // the item's data carries the same text the row shows.
        String str = "$ " + productInfoBean.getName() + " $";
        productInfoBean.setMarkedText(str);
        holder.binding.iconTv.setVisibility(View.GONE);
        holder.binding.textTv.setText(str);
    }
}
