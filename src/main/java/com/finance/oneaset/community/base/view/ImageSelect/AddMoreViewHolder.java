/*
 * Holds the inflated "add more" footer of the image selector list. It binds no data and builds no
 * guide, so the adapter attaches the add click to its root view itself.
 */
package com.finance.oneaset.community.base.view.ImageSelect;

import android.content.Context;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.base.databinding.CommunityImageSelectorAddItemBinding;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class AddMoreViewHolder extends AbstractViewHolder<Object> {

    /**
     * Public so that the adapter can reach the root view and set the add click on it.
     */
    public final CommunityImageSelectorAddItemBinding binding;

    public AddMoreViewHolder(CommunityImageSelectorAddItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context context, Object data, ItemClickListener listener) {
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        // No onboarding guide for this item, so callers always get null.
        return null;
    }
}
