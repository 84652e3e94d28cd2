/*
 * Row holder for a discussion post. On top of the base header, it binds the topic name, rich
 * content text, share, comment and praise counts, the praise button, and an image grid. Each tap
 * becomes a numbered event sent through dispatchEvent. Praise taps go through a
 * PraiseClickListener built with this holder. The static onPraiseClick is the route into the
 * private doPraise, which updates the count and the icon locally and plays animations driven by a
 * PraiseTaskProcessor created on each bind.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.CommunityActionHelper;
import app.helper.CountFormatter;
import app.helper.OnItemActionListener;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.base.praise.DiscussPraiseTaskProcessor;
import com.finance.oneaset.community.base.praise.PraiseTaskProcessor;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicHeadUnitBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.homepage.CommunityHomeViewModel;
import com.finance.oneaset.router.CommunityTopicRouterUtil;

import praiseclick.PraiseClickListener;

import java.util.ArrayList;

import richtext.ProductSpan;
import richtext.RichSpan;

public class DiscussViewHolder extends CommunityHomeViewHolder<CommunityHomeDynamicItemBinding> {
    protected final CommunityHomeDynamicItemBinding binding;

    public DiscussViewHolder(CommunityHomeDynamicItemBinding viewBinding) {
        super(viewBinding);
        this.binding = viewBinding;
        Context context = viewBinding.getRoot().getContext();
        CommunityHomeViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(CommunityHomeViewModel.class);
    }

    @Override
    public CommunityHomeDynamicHeadUnitBinding createHeadBinding(CommunityHomeDynamicItemBinding viewBinding) {
        // Taken from the argument, since the binding field is still unset while the super
        // constructor calls this.
        return viewBinding.userContainer;
    }

    @Override
    public void bind(Context context, DynamicBean firstTopicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, int sourceType) {
        // Binds the header first, then sets the root click listener. Both happen even when there
        // is no timeline info.
        super.bind(context, firstTopicBean, itemClickListener, viewPosition, sourceType);
        binding.getRoot().setOnClickListener(view -> onRootClick(firstTopicBean, itemClickListener, viewPosition, view));
        DynamicBean.TimelineInfoBean detailsInfo = firstTopicBean.getTimelineInfo();
        // Without timeline info, binding stops after the header and root click.
        if (detailsInfo == null) return;
        binding.topicName.setText(detailsInfo.getTopicName());
        binding.topicName.setOnClickListener(view -> onTopicClick(context, detailsInfo, firstTopicBean, itemClickListener, viewPosition, view));
        // Visibility follows the raw content, while the text shown is the prepared spanned
        // version.
        binding.dynamicContentTv.setVisibility(TextUtils.isEmpty(detailsInfo.getContent()) ? View.GONE : View.VISIBLE);
        binding.dynamicContentTv.setText(detailsInfo.getSpanned());
        binding.dynamicContentTv.setOnDataBindingSpanClickListener((richSpan, spanned, start, end) -> onSpannedClick(firstTopicBean, itemClickListener, viewPosition, richSpan, spanned, start, end));
        binding.dynamicContentTv.setOnClickListener(view -> onContentClick(firstTopicBean, itemClickListener, viewPosition, view));
        binding.forwardTv.setText(CountFormatter.formatCount(detailsInfo.getShareCount()));
        binding.interactionTv.setText(CountFormatter.formatCount(detailsInfo.getCommentCount()));
        binding.applauseCountTv.setText(CountFormatter.formatCount(detailsInfo.getPraiseCount()));
        binding.forwardTv.setOnClickListener(view -> onShareClick(firstTopicBean, itemClickListener, viewPosition, view));
        binding.interactionTv.setOnClickListener(view -> onCommentClick(firstTopicBean, itemClickListener, viewPosition, view));
        // A new processor is built on each bind, keyed by the post ID and tied to the context's
        // lifecycle.
        PraiseTaskProcessor praiseTaskProcessor = createPraiseProcessor((LifecycleOwner) context, firstTopicBean.getId());
        // Status 20 shows the coloured icon. Every other status shows the plain one.
        binding.applauseIv.setImageResource(firstTopicBean.getTimelineInfo().getPraiseStatus() == 20 ? R.drawable.community_dynamic_details_applause_color : R.drawable.community_dynamic_details_applause_icon);
        // With status 30 the praise listener is cleared.
        if (detailsInfo.getPraiseStatus() != 30){
            // The listener receives this holder, so it can reach doPraise through the static
            // onPraiseClick.
            binding.applauseIv.setOnClickListener(new PraiseClickListener(this, firstTopicBean,itemClickListener, viewPosition, context, praiseTaskProcessor, detailsInfo));
        } else {
            binding.applauseIv.setOnClickListener(null);
        }
        int px = DensityUtil.dpToPx(context, 16.0F);
        // Posted so the hit rect is read after layout. With px = 32, a 48×48 hit rect grows to
        // 112×112.
        binding.applauseIv.post(() -> expandTouchArea(px));
        //图片列表
        ArrayList<String> topicImageList = (ArrayList<String>) detailsInfo.getImageList();
        // The grid is hidden for a null or empty list, but setImages is still called with that
        // value.
        boolean hasData = topicImageList != null && !topicImageList.isEmpty();
        binding.pictureView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.pictureView.setImages(topicImageList);
    }

    private void onRootClick(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener,
                             int viewPosition, View view) {
        dispatchEvent(binding.getRoot(), dynamicBean, itemClickListener, viewPosition, 0);
    }

    private void onTopicClick(Context context, DynamicBean.TimelineInfoBean detailsInfo, DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, View view) {
        CommunityTopicRouterUtil.launchTopicDetail(context, detailsInfo.getTopicId());
        dispatchEvent(binding.topicName, dynamicBean, itemClickListener, viewPosition, 96);
    }

    private void onSpannedClick(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, RichSpan richSpan, Spanned spanned, int start, int end) {
        if (richSpan instanceof ProductSpan) {
            // Only product spans report anything. They send event 160 with the product info as an
            // extra parameter, and other spans are ignored.
            ProductInfoBean productInfoBean = ((ProductSpan) richSpan).productInfo;
            dispatchEvent(binding.topicName, dynamicBean, itemClickListener, viewPosition, 160, productInfoBean);
        }
    }

    private void onContentClick(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, View view) {
        // A tap while text is selected is ignored, so selecting text does not also open the post.
        if (binding.dynamicContentTv.getSelectionStart() != -1 || binding.dynamicContentTv.getSelectionEnd() != -1) {
            return;
        }
        dispatchEvent(binding.dynamicContentTv, dynamicBean, itemClickListener, viewPosition, 32);
    }

    private void onShareClick(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, View view) {
        dispatchEvent(binding.forwardTv, dynamicBean, itemClickListener, viewPosition, 48);
    }

    private void onCommentClick(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, View view) {
        dispatchEvent(binding.dynamicContentTv, dynamicBean, itemClickListener, viewPosition, 64);
    }

    protected PraiseTaskProcessor createPraiseProcessor(LifecycleOwner lifecycleOwner, String topicId) {
        return new DiscussPraiseTaskProcessor(lifecycleOwner, topicId);
    }

    private void doPraise(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, Context context, PraiseTaskProcessor praiseTaskProcessor, DynamicBean.TimelineInfoBean detailsInfo, View view) {
        // Updated locally without waiting for a server reply: the icon turns coloured, the count
        // rises by 1 and the status becomes 20. A count of 9 shows 10.
        binding.applauseIv.setImageResource(R.drawable.community_dynamic_details_applause_color);
        dispatchEvent(binding.applauseIv, dynamicBean, itemClickListener, viewPosition, 80);
        CommunityActionHelper.showPraiseAnimation(binding.praiseAnimatorContainer, context, praiseTaskProcessor);
        CommunityActionHelper.startPulseAnimation(binding.applauseIv);
        CommunityActionHelper.playFadeOutAnimation(binding.applauseAnimateTv);
        detailsInfo.setPraiseCount(detailsInfo.getPraiseCount() + 1);
        detailsInfo.setPraiseStatus(20);
        binding.applauseCountTv.setText(CountFormatter.formatCount(detailsInfo.getPraiseCount()));
        // The floating label shows the processor's retry count, not the praise count.
        binding.applauseAnimateTv.setText(String.valueOf(praiseTaskProcessor.getRetryCount()));
    }

    private void expandTouchArea(int px) {
        Rect rect = new Rect();
        binding.applauseIv.getHitRect(rect);
        rect.left -= px;
        rect.right += px;
        rect.top -= px;
        rect.bottom += px;
        TouchDelegate touchDelegate = new TouchDelegate(rect, binding.applauseIv);
        // Replaces any earlier touch delegate on the root. A view holds only one, so only the
        // praise icon gets the larger area.
        binding.getRoot().setTouchDelegate(touchDelegate);
    }

    public static void onPraiseClick(DiscussViewHolder viewHolder, DynamicBean firstTopicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition,
                                     Context context, PraiseTaskProcessor praiseTaskProcessor, DynamicBean.TimelineInfoBean detailsInfo, View view) {
        viewHolder.doPraise(firstTopicBean, itemClickListener, viewPosition, context, praiseTaskProcessor, detailsInfo, view);
    }

}
