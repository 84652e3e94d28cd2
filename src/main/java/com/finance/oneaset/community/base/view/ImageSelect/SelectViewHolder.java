/*
 * Shows one selected image path in the item's photo view through ImageLoader, passing a 4dp value
 * converted to pixels and 0. The adapter reaches the remove button through the public binding.
 */
package com.finance.oneaset.community.base.view.ImageSelect;

import android.content.Context;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.base.databinding.CommunityImageSelectorItemBinding;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import app.common.ImageLoader;

public class SelectViewHolder extends AbstractViewHolder<String> {

    public final CommunityImageSelectorItemBinding binding;

    public SelectViewHolder(CommunityImageSelectorItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context context, String data, ItemClickListener listener) {
        // The listener argument is ignored; the adapter sets the remove click itself.
        ImageLoader.loadWithPlaceholderAndError(context, binding.photoView, data,
                DensityUtil.dp2px(context, 4F), 0);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        // No guide is built for this item, so callers get null.
        return null;
    }
}
