/*
 * Shows the recommended topic as the last page of the welcome flow. The topic is fetched through
 * CommunityWelcomeViewModel on the first onResume and again on refresh. showTopic switches between
 * the error view, the empty view and the content, and keeps the loaded topic for the Join button.
 * Both buttons end by calling the listener that the host sets through setListener.
 */
package com.finance.oneaset.community.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.home.databinding.CommunityHomeWelcomeTopicFgBinding;
import com.finance.oneaset.community.home.entity.WelcomeRecommendTopicBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityTopicRouterUtil;

import java.util.ArrayList;

import app.helper.CountFormatter;

/**
 * Last page of the welcome pager: the topic recommended to new members, with its readers, posts and
 * member avatars. "Join" opens the topic, "to home" ends the welcome flow; both tell the listener.
 */
public class CommunityWelcomeTopicFragment extends BaseFinanceFragment<CommunityHomeWelcomeTopicFgBinding> {

    /** Told when the user leaves the welcome flow from this page. */
    public interface TopicDismissListener {
        void onDismiss();
    }

    private TopicDismissListener listener;
    private CommunityWelcomeViewModel welcomeViewModel;
    /**
     * Null until a load succeeds with a topic, and reset to null when a later load fails or
     * returns none.
     */
    private WelcomeRecommendTopicBean topic;
    /**
     * Makes onResume load only once; later resumes keep the shown data, and reloads come from
     * onRefreshClick.
     */
    private boolean firstLoad = true;

    public void setListener(TopicDismissListener listener) {
        this.listener = listener;
    }

    @Override
    protected CommunityHomeWelcomeTopicFgBinding createBinding() {
        return CommunityHomeWelcomeTopicFgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Join still dismisses when no topic is loaded; it just skips opening the detail page.
        binding.btJoin.setOnClickListener(v -> {
            if (topic != null) {
                CommunityTopicRouterUtil.launchTopicDetail(activity, topic.getId());
            }
            dismiss();
        });
        binding.btToHome.setOnClickListener(v -> dismiss());
    }

    private void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected void initData() {
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this fragment.
        welcomeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            loadTopic();
        }
    }

    @Override
    protected void onRefreshClick(View clickView) {
        loadTopic();
    }

    private void loadTopic() {
        welcomeViewModel.fetchRecommendTopics(this).observe(this, this::showTopic);
    }

    private void showTopic(ResponseWrapperBean<WelcomeRecommendTopicBean> wrapperBean) {
        // A null binding means there are no views to update, so the response is ignored.
        if (binding == null) return;
        // The three views exclude each other: a failure shows only the error view, a success
        // without a topic only the empty view, and a success with a topic only the content.
        binding.networkErrorView.getRoot().setVisibility(wrapperBean.success() ? View.GONE : View.VISIBLE);
        topic = wrapperBean.success() ? wrapperBean.getNetResponseBean() : null;
        binding.noRecordView.getRoot().setVisibility(wrapperBean.success() && topic == null ? View.VISIBLE : View.GONE);
        binding.content.setVisibility(topic == null ? View.GONE : View.VISIBLE);
        if (topic == null) return;
        binding.tvTopicTitle.setText(topic.getName());
        binding.tvTopicContent.setText(topic.getIntroduction());
        binding.tvReadCount.setText(CountFormatter.formatCount(topic.getReadCount()));
        binding.tvDiscusCount.setText(CountFormatter.formatCount(topic.getDiscussionCount()));
        // A null avatar list leaves the image set as it was; a present list is copied into a new
        // ArrayList before it is handed over.
        if (topic.getJoinAvatarList() != null) {
            binding.headImageSet.setImageUrls(new ArrayList<>(topic.getJoinAvatarList()));
        }
    }
}
