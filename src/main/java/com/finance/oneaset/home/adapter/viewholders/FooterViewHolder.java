/*
 * Holds the home screen's bottom row view. Binding does nothing with its MAModuleBean and
 * buildGuide returns null instead of a builder, so the row shows only what its layout contains.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.entity.MAModuleBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class FooterViewHolder extends AbstractViewHolder<MAModuleBean> {

    /**
     * This is the same layout that the list adapter inflates for its footer.
     */
    public static final int layoutId = R.layout.home_item_home_bottom;

    public FooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Context context, MAModuleBean data, AbstractViewHolder.ItemClickListener listener) {

    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback param) {
        return null;
    }
}
