/*
 * Fallback row for a post of unknown type. It has no header binding, and its bind does nothing, so
 * the row shows its layout without any data.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.OnItemActionListener;

import android.content.Context;

import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicHeadUnitBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeUnknowDynamicItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;

/**
 * 异常圈子类型占位
 */
public class DefaultViewHolder extends CommunityHomeViewHolder<CommunityHomeUnknowDynamicItemBinding> {
    public DefaultViewHolder(CommunityHomeUnknowDynamicItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public CommunityHomeDynamicHeadUnitBinding createHeadBinding(CommunityHomeUnknowDynamicItemBinding viewBinding) {
        // A null header makes the base bindHeader return at once.
        return null;
    }

    @Override
    public void bind(Context context, DynamicBean firstTopicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, int sourceType) {

    }

}
