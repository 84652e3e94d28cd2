/*
 * Opinion feed item built on the discussion holder. It swaps in an opinion praise processor for
 * likes and hides the topic name after the shared bind.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.OnItemActionListener;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.community.base.praise.OpinionPraiseTaskProcessor;
import com.finance.oneaset.community.base.praise.PraiseTaskProcessor;
import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;

public class OpinionViewHolder extends DiscussViewHolder {

    public OpinionViewHolder(CommunityHomeDynamicItemBinding binding) {
        super(binding);
    }

    @Override
    protected PraiseTaskProcessor createPraiseProcessor(LifecycleOwner owner, String objId) {
        // Each call builds a new processor bound to the given lifecycle owner and object id.
        return new OpinionPraiseTaskProcessor(owner, objId);
    }

    @Override
    public void bind(Context context, DynamicBean dynamicBean, OnItemActionListener<DynamicBean> listener, int position, int personalStyle) {
        super.bind(context, dynamicBean, listener, position, personalStyle);
        // Runs after super.bind, so it overrides whatever visibility the shared bind gave the
        // topic name.
        binding.topicName.setVisibility(View.GONE);
    }
}
