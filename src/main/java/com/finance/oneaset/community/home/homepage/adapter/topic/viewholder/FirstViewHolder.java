/*
 * Binds the first topic card, which shows the topic name and a scrolling barrage of its discussion
 * entries in a LaneView. The barrage plays only while the fragment's view lifecycle has started or
 * resumed and the home top-status LiveData reports false. Lifecycle events and top-status changes
 * both update the resumed and shouldResume flags and pause or resume the view. Clicks on the card
 * or the barrage open the topic detail and post a tracking event.
 */
package com.finance.oneaset.community.home.homepage.adapter.topic.viewholder;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.common.ImageLoader;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeBarrageItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeVpFirstTopicItemBinding;
import com.finance.oneaset.community.home.entity.RecommendTopicBean;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.community.CommunityHomeStatusService;
import com.finance.oneaset.view.CenteredImageSpan;
import com.finance.oneaset.view.LaneView;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import richtext.ContentSpanParser;

import router.ServiceLocator;

/**
 * 第一位，弹幕类型
 */
public class FirstViewHolder extends AbstractViewHolder<RecommendTopicBean> implements LifecycleEventObserver {

    private final CommunityHomeVpFirstTopicItemBinding binding;

    private final CommunityHomeStatusService statusService;
    /**
     * Set by onStateChanged and true only after an ON_START or ON_RESUME event. Any other event
     * sets it back to false.
     */
    private boolean resumed = false;
    /**
     * Mirrors the latest top status, so ON_RESUME can restart the barrage only when the home page
     * is not at the top.
     */
    private boolean shouldResume = true;

    public FirstViewHolder(CommunityHomeVpFirstTopicItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The service lookup can return null, but bind uses statusService without a check, so the
        // service must be registered before the first bind.
        statusService = (CommunityHomeStatusService) ServiceLocator.getServiceOrNull(CommunityHomeStatusService.class.getSimpleName());
    }

    @Override
    public void bind(Context context, RecommendTopicBean item, ItemClickListener listener) {

        //add topic image icon
        SpannableString builder = new SpannableString(" " + item.getName());
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.community_dynamic_details_topic_icon);
        int dimens = DensityUtil.dpToPx(context, 14);
        if (drawable != null) {
            drawable.setBounds(0, 0, dimens, dimens);
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            imageSpan.setRightMargin(DensityUtil.dpToPx(context, 4f));
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LifecycleRegistry ignores an observer that is already added, so binding again does not
        // register this holder twice. A new observer is sent the events that bring it up to the
        // current state, so resumed is right straight away.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);

        // Each bind passes a new method-reference object, so LiveData treats it as a separate
        // observer tied to the fragment's view lifecycle.
        statusService.homeTopStatusLiveData().observe(fragment.getViewLifecycleOwner(), this::onTopStatusChanged);
        binding.topicNameTv.setText(builder);
        // Barrage item views come from createBarrageView and are filled by bindBarrageItem, which
        // the LaneView calls for each data entry.
        binding.barrageView.setCreateView(() -> createBarrageView(context));
        binding.barrageView.setBindView((data, barrageView) -> bindBarrageItem(context, data, barrageView));
        // Items must be RecommendTopicBean.DiscussionListBean, because bindBarrageItem casts each one.
        binding.barrageView.setDataList(item.getDiscussionList());
        binding.barrageView.setDuration(5000L);
        binding.barrageView.setVerticalGap(12);
        binding.barrageView.setHorizontalGap(8);
        binding.barrageView.setLoopMode(LaneView.LoopMode.Continuous.INSTANCE);
        binding.barrageView.setSpeedMode(LaneView.SpeedMode.Uniform.INSTANCE);
        // The card and the barrage both open the topic detail and post the same tracking element.
        binding.getRoot().setOnClickListener((view -> {
            onTopicCardClick(context, item, view);
        }));
        binding.barrageView.setOnClickListener((view) -> {
            onTopicTextClick(context, item, view);
        });

    }

    /**
     * While not resumed, this only records the wanted state in shouldResume. The next ON_RESUME
     * applies it.
     */
    private void onTopStatusChanged(Boolean isTop) {
        shouldResume = !isTop;
        if (!resumed) return;
        if (isTop) {
            binding.barrageView.pause();
        } else {
            binding.barrageView.resume();
        }
    }

    private View createBarrageView(Context context) {
        CommunityHomeBarrageItemBinding itemBinding = CommunityHomeBarrageItemBinding.inflate(LayoutInflater.from(context), binding.barrageView, false);
        return itemBinding.getRoot();
    }

    private Unit bindBarrageItem(Context context, Object data, View barrageView) {
        // Leaves the barrage item unfilled while not resumed. The Unit return type matches the
        // Kotlin lambda, and null is returned in place of Unit.
        if(!resumed)return null;
        RecommendTopicBean.DiscussionListBean discussionListBean = (RecommendTopicBean.DiscussionListBean) data;
        AppCompatImageView headIconIv = barrageView.findViewById(R.id.head_icon_iv);
        AppCompatTextView textTv = barrageView.findViewById(R.id.text_tv);
        ImageLoader.loadWithPlaceholder(context, headIconIv, discussionListBean.getAvatar(), R.drawable.ic_avatar_default);
        textTv.setText(new ContentSpanParser().parse(discussionListBean.getContent()));
        return null;
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        return null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_PAUSE sets resumed to false before pausing, so later top-status changes are only
        // recorded until the next ON_START or ON_RESUME.
        resumed =
                (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME);
        if (event == Lifecycle.Event.ON_PAUSE) {
            binding.barrageView.pause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (shouldResume) {
                binding.barrageView.resume();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // After ON_DESTROY the fragment reference is cleared. bind dereferences fragment, so a
            // new fragment has to be set before the holder is bound again.
            fragment = null;
        }
    }

    private static void onTopicCardClick(Context context, RecommendTopicBean item, View view) {
        CommunityTopicRouterUtil.launchTopicDetail(context, item.getId());
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setElementId("0002")
                .setTopicId(item.getId())
                .post();
    }

    private static void onTopicTextClick(Context context, RecommendTopicBean item, View view) {
        CommunityTopicRouterUtil.launchTopicDetail(context, item.getId());
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setElementId("0002")
                .setTopicId(item.getId())
                .post();
    }
}
