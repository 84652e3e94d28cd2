/*
 * Builds the community home screen: a collapsible header with a topic banner, a paged strip of
 * recommended topics and a most-followed users row, above a two-tab feed in a ViewPager2 that only
 * the tab buttons move. Header sections start hidden and are shown by handleRecommendTopics and
 * handleMostFollowed when the activity-scoped CommunityHomeViewModel delivers data. A top-status
 * value from CommunityHomeStatusService decides whether the header is shown: collapsing the bar
 * reports true, a login reports false, and applyHomeTopStatus applies what the service's LiveData
 * holds. Follow changes arrive over EventBus, and a successful publish result switches the feed to
 * its first tab.
 */
package com.finance.oneaset.community.home.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ImageLoader;
import app.events.LoginEvent;
import app.helper.CountFormatter;
import dialog.NoticeHelper;
import model.EnterCommunityEvent;
import router.ServiceLocator;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.base.view.ImageSelect.SimpleItemDecoration;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.activity.CommunityHomeTopRankingActivity;
import com.finance.oneaset.community.home.databinding.CommunityHomeFragmentLayoutBinding;
import com.finance.oneaset.community.home.entity.RecommendTopicBean;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.RecommendTopicBeanContent;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.ViewPagerAdapter;
import com.finance.oneaset.community.home.homepage.adapter.topic.MostFollowedAdapter;
import com.finance.oneaset.community.home.homepage.adapter.topic.TopicAdapter;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.community.CommunityHomeStatusService;
import com.finance.oneaset.fund.select.AppBarLayoutStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区主页面
 */
public class CommunityHomeFragment extends Fragment {

    /**
     * Assigned in onCreateView; every listener, callback and event handler below reaches views
     * through it, so they depend on onCreateView having run.
     */
    private CommunityHomeFragmentLayoutBinding binding;

    /**
     * Scoped to the host activity, so any other fragment of the same activity that asks the
     * provider for CommunityHomeViewModel gets this same instance.
     */
    private CommunityHomeViewModel viewModel;

    /**
     * Set from the attach context; the cast means the host must be an AppCompatActivity or
     * attaching throws ClassCastException.
     */
    private AppCompatActivity activity;

    /**
     * Two feed pages for vp2: slot 0 and slot 1 hold CommunityHomeDynamicFragment instances
     * created with index 0 and 1, and the array is given to ViewPagerAdapter.
     */
    private final Fragment[] fragments = new Fragment[2];

    private TopicAdapter topicAdapter;

    /**
     * Registered in onAttach and handed to the publish router, so the publish screen's result
     * returns to the callback defined there.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Looked up once when the fragment object is constructed; it is used below without a null
     * check, so the service must be registered before this fragment is created.
     */
    private final CommunityHomeStatusService statusService =
            (CommunityHomeStatusService) ServiceLocator.getServiceOrNull(
                    CommunityHomeStatusService.class.getSimpleName()
            );

    public static CommunityHomeFragment newInstance() {
        return new CommunityHomeFragment();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
        // Obtained at attach time from the activity and captured by the result callback, so the
        // published item is shared with other fragments of this activity that request
        // SharedViewModel.
        SharedViewModel shareViewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(SharedViewModel.class);
        // registerForActivityResult has to be called before the fragment is created, which is why
        // registration happens in onAttach rather than at click time.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    // Only RESULT_OK with a data Intent is acted on; cancelled results or results
                    // without data leave the feed unchanged.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            String dynamicBean = data.getStringExtra("dynamic_str_key");
                            shareViewModel.loadDynamic(dynamicBean);
                            //切换到第一页
                            if (!(fragments[0] instanceof CommunityHomeDynamicFragment)) {
                                // If slot 0 no longer holds a dynamic fragment it is recreated
                                // with index 0 and the adapter is told that item 0 changed.
                                fragments[0] = CommunityHomeDynamicFragment.newInstance(0);

                                // With no adapter attached there is nothing to notify, and the
                                // jump to page 0 below is skipped as well.
                                if (binding.vp2.getAdapter() == null) return;

                                binding.vp2.getAdapter().notifyItemChanged(0);
                            }
                            // Jumps to page 0 without animation; the page callback from
                            // onCreateView then checks the first tab.
                            binding.vp2.setCurrentItem(0, false);
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces entry into the community on each creation, with the flag fixed to true.
        EventBus.getDefault().post(new EnterCommunityEvent(true));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommunityHomeFragmentLayoutBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so subscriptions follow the view's
        // lifetime, which the view-touching handlers rely on.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CommunityHomeViewModel.class);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener(){
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // On full collapse the bar is pinned collapsed without animation and top state
                // true is sent to the service; every other state is only logged.
                if(state == AppBarLayoutStateChangeListener.State.COLLAPSED) {
                    Logger.logVerboseWithTag("CommunityHomeFragment", "top state");
                    if(binding == null) {
                        return;
                    }
                    binding.appbar.setExpanded(false, false);
                    statusService.setCommunityHomeStatus(true);

                }else {
                    Logger.logVerboseWithTag("CommunityHomeFragment", "not top state");
                }
            }
        });
        //发布动态
        binding.newDynamicTv.setOnClickListener(this::onPublishDynamicClick);
        //默认隐藏话题榜单
        binding.headTopic.getRoot().setVisibility(View.GONE);
        binding.headTopic.moreTopicTv.setOnClickListener(this::onTopicListClick);

        // The topic strip stays hidden until handleRecommendTopics finds at least one topic.
        binding.secondHost.setVisibility(View.GONE);

        // ViewPager2 shows its pages through an internal RecyclerView as first child; padding that
        // RecyclerView narrows each page, and turning clipToPadding off lets neighbouring pages
        // draw inside the padding.
        RecyclerView recyclerView = (RecyclerView) binding.secondVp.getChildAt(0);
        recyclerView.setClipToPadding(false);
        // Density-scaled pixels: a 12dp gap between pages, 16dp side padding, and 32dp on the side
        // where a neighbour should peek.
        int pageMargin = DensityUtil.dpToPx(activity, 12f);
        int padding = DensityUtil.dpToPx(activity, 16f);
        int doublePadding = padding * 2;
        recyclerView.setPadding(padding, 0, padding, 0);
        binding.secondVp.setPageTransformer(new MarginPageTransformer(pageMargin));
        //推荐页面
        topicAdapter = new TopicAdapter(activity, this);
        binding.secondVp.setAdapter(topicAdapter);
        binding.secondVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With a single item both sides get 16dp; on the last item the left gets 32dp so
                // the previous page shows; otherwise the right gets 32dp. For three items,
                // positions 0 and 1 use 16/32 and position 2 uses 32/16.
                if (topicAdapter.getHeadCount() + topicAdapter.getDataCount() == 1) {
                    recyclerView.setPadding(padding, 0, padding, 0);
                } else if (position == topicAdapter.getHeadCount() + topicAdapter.getDataCount() - 1) {
                    recyclerView.setPadding(doublePadding, 0, padding, 0);
                } else {
                    recyclerView.setPadding(padding, 0, doublePadding, 0);
                }
            }
        });
        binding.secondVp.setCurrentItem(0);

        // The ranking row stays hidden until handleMostFollowed receives at least three users.
        binding.thirdContainer.getRoot().setVisibility(View.GONE);

        binding.thirdContainer.followedRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        int margin = DensityUtil.dpToPx(activity, 8f);
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(margin, margin, 0, 0);
        binding.thirdContainer.followedRv.addItemDecoration(simpleItemDecoration);
        //动态切换
        binding.forthContainer.dynamicRp.setOnCheckedChangeListener(this::onTabChecked);

        //更新动态栏的behavior
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.dynamicPart.getLayoutParams();
        // scrollingBehavior is a field initialiser, so it already exists here although declared
        // further down; applyHomeTopStatus swaps this same instance in and out.
        layoutParams.setBehavior(scrollingBehavior);
        binding.dynamicPart.setLayoutParams(layoutParams);

        //fragments
        fragments[0] = CommunityHomeDynamicFragment.newInstance(0);
        fragments[1] = CommunityHomeDynamicFragment.newInstance(1);

        //禁用左右滑动
        binding.vp2.setUserInputEnabled(false);
        // Swiping is disabled, so pages change only through setCurrentItem; this callback mirrors
        // the page onto the tab at the same index. The round trip with onTabChecked ends because
        // check ignores an already checked id and setCurrentItem ignores the current page when
        // idle.
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Tab children must be AppCompatRadioButton instances in page order, one per page,
                // or the cast or the index lookup fails.
                RadioButton targetButton = (AppCompatRadioButton) binding.forthContainer.dynamicRp.getChildAt(position);
                binding.forthContainer.dynamicRp.check(targetButton.getId());
            }
        });
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragments);
        binding.vp2.setAdapter(viewPagerAdapter);
        // Opens on slot 1 without animation; the page callback then checks the second tab.
        binding.vp2.setCurrentItem(1, false);
        // The handlers these observers feed write into topicAdapter and the ranking views, which
        // are all set up above.
        observeViewModel();
        return binding.getRoot();
    }

    /**
     * Requests use the fragment as lifecycle owner while results are observed with the view
     * lifecycle owner; the ranking request asks for user type "1".
     */
    private void observeViewModel() {
        //推荐主题
        viewModel.getRecommendTopics(this).observe(getViewLifecycleOwner(), this::handleRecommendTopics);
        //观察关注人排行榜数据
        viewModel.getCommunityUsers(this, "1").observe(getViewLifecycleOwner(), this::handleMostFollowed);
        // Bound to the view lifecycle, so each new view receives the current status. The value is
        // unboxed, so it must never be null.
        statusService.homeTopStatusLiveData().observe(getViewLifecycleOwner(), isTop -> applyHomeTopStatus((boolean) isTop));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView; unregistering before super stops events
        // from reaching handlers while the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        Logger.logVerboseWithTag("CommunityHomeFragment", "loginEvent");
        // A login resets the service's top state to false, the value applyHomeTopStatus treats as
        // showing the app bar.
        statusService.setCommunityHomeStatus(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-leave report for page 7004, matched by the page-view report in onResume.
        SensorsDataPoster.newBuilderWithPageId(7004)
                .asPageLeave()
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(7004)
                .asPageView()
                .send();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowStateChangeEvent followEvent) {
        Logger.logVerboseWithTag("CommunityHomeFragment", "followStateChangeEvent");
        // A fresh LiveData per event defers handling until the view lifecycle is at least STARTED,
        // so an event arriving while stopped is applied on return, and separate instances keep
        // later events from replacing earlier ones.
        MutableLiveData<FollowStateChangeEvent> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(followEvent);
        mutableLiveData.observe(getViewLifecycleOwner(), this::onFollowStateChanged);
    }

    /**
     * 处理关注更新
     */
    private void onFollowStateChanged(FollowStateChangeEvent followEvent) {
        MostFollowedAdapter mostFollowedAdapter = (MostFollowedAdapter) binding.thirdContainer.followedRv.getAdapter();
        // The ranking adapter exists only after a successful response with three or more users;
        // before that the event is dropped.
        if (mostFollowedAdapter == null) return;
        mostFollowedAdapter.updateStatusByUid(followEvent.userId, followEvent.followStatus);
    }

    /**
     * 动态栏滚动行为
     */
    private final AppBarLayout.ScrollingViewBehavior scrollingBehavior = new AppBarLayout.ScrollingViewBehavior();

    /**
     * 应用top状态
     */
    private void applyHomeTopStatus(boolean isTop) {
        // isTop true hides the bar, collapses it without animation and drops the scrolling
        // behaviour so the feed is no longer laid out against the bar; false shows it, expands it
        // with animation and restores the behaviour.
        binding.appbar.setVisibility(isTop ? View.GONE : View.VISIBLE);
        binding.appbar.setExpanded(!isTop, !isTop);
        CoordinatorLayout.LayoutParams scrollBehavior = (CoordinatorLayout.LayoutParams) binding.dynamicPart.getLayoutParams();
        scrollBehavior.setBehavior(isTop ? null : scrollingBehavior);
        binding.dynamicPart.setLayoutParams(scrollBehavior);
    }

    /**
     * 发布动态
     */
    private void onPublishDynamicClick(View view) {
        //发布动态
        CommunityDynamicRouterUtil.newDynamic(this, activityResultLauncher);

        //社区-发布动态
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setPosition("0007")
                .asClick()
                .send();
    }

    /**
     * 处理热门排行榜
     */
    private void handleMostFollowed(ResponseWrapperBean<List<CommunityUserBean>> responseWrapperBean) {
        if (responseWrapperBean.success()) {
            List<CommunityUserBean> communityUserBeans = responseWrapperBean.getNetResponseBean();
            // No list, or fewer than three users, hides the whole row; three is the smallest list
            // shown.
            if (communityUserBeans == null || communityUserBeans.size() < 3) {
                //少于三条不显示容器
                binding.thirdContainer.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.thirdContainer.getRoot().setVisibility(View.VISIBLE);
            binding.thirdContainer.followedRv.setVisibility(View.VISIBLE);
            // Each successful response builds a new adapter, replacing the previous one and the
            // follow states it held.
            MostFollowedAdapter mostFollowedAdapter = new MostFollowedAdapter(activity, communityUserBeans);
            binding.thirdContainer.followedRv.setAdapter(mostFollowedAdapter);
            // The arrow and ranking click appear only above three users: three users show no
            // arrow, four show the arrow and make the title open the ranking screen.
            final boolean showMoreUsers = communityUserBeans.size() > 3;
            int right = showMoreUsers ? R.drawable.community_home_hot_followed_more : 0;
            binding.thirdContainer.mostFollowedTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, right, 0);
            if (showMoreUsers) {
                binding.thirdContainer.mostFollowedTv.setOnClickListener(this::onTopRankingClick);
            }
        } else {
            // On failure the error text is shown and the row keeps its current state.
            NoticeHelper.showMessageText(activity, responseWrapperBean.getResponseError().errorMsg);
        }
    }

    /**
     * top排行榜
     */
    private void onTopRankingClick(View view) {
        //社区-更多关注排行榜页面
        CommunityHomeTopRankingActivity.start(activity);
        // Reports position 0003 on page 7004 after the ranking screen is started.
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setPosition("0003")
                .send();
    }

    /**
     * 推荐主题
     */
    private void handleRecommendTopics(ResponseWrapperBean<RecommendTopicBeanContent> responseWrapperBean) {
        if (responseWrapperBean.success()) {
            RecommendTopicBeanContent topicBeanContent = responseWrapperBean.getNetResponseBean();
            // The success body is dereferenced without a check, so a successful response must
            // carry content.
            List<String> userAvatars = topicBeanContent.getJoinAvatarList();
            RecommendTopicBean barrageTopic = topicBeanContent.getFirst();
            // Topics exist when there is a first topic or a non-empty rest list; avatars decide
            // only the banner, so strip and banner show independently.
            boolean hasTopics = barrageTopic != null || (topicBeanContent.getRestList() != null && !topicBeanContent.getRestList().isEmpty());
            boolean hasAvatars = userAvatars != null && !userAvatars.isEmpty();
            binding.secondHost.setVisibility(hasTopics ? View.VISIBLE : View.GONE);
            binding.headTopic.getRoot().setVisibility(hasAvatars ? View.VISIBLE : View.GONE);
            // The participant count is set even when the banner stays hidden.
            binding.headTopic.commentCountTv.setText(CountFormatter.formatCount(topicBeanContent.getJoinTotal()));
            if (hasAvatars) {
                // At most two avatars load, index 0 into firstIv and index 1 into secondIv; one
                // avatar fills only firstIv, five still fill just the two.
                int count = Math.min(userAvatars.size(), 2);
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        ImageLoader.loadCircleWithBorder(activity,
                                binding.headTopic.firstIv,
                                userAvatars.get(i),
                                R.drawable.ic_avatar_default,
                                R.drawable.ic_avatar_default, 1f, Color.WHITE, null);
                    }
                    if (i == 1) {
                        ImageLoader.loadCircleWithBorder(activity,
                                binding.headTopic.secondIv,
                                userAvatars.get(i),
                                R.drawable.ic_avatar_default,
                                R.drawable.ic_avatar_default, 1f, Color.WHITE, null);
                    }
                }
            }
            if (hasTopics) {
                // The first topic is passed even when null, which happens when only the rest list
                // has topics.
                topicAdapter.setBarrageTopic(topicBeanContent.getFirst());
                topicAdapter.appendTopics(topicBeanContent.getRestList());
            }
        }
    }

    /**
     * 跳转到话题页面
     */
    private void onTopicListClick(View v) {
        //跳转到话题列表
        CommunityTopicRouterUtil.launchTopicList(activity);
        //社区-话题广场
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setPosition("0001")
                .asClick()
                .send();
    }

    /**
     * 动态或关注切换
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        // Restyles every tab, medium for the checked one, moves vp2 without animation to the
        // checked child's index and reports that index counting from 1, so the second tab sends
        // "2".
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            AppCompatRadioButton child = (AppCompatRadioButton) group.getChildAt(i);
            child.setTextAppearance(activity, child.getId() == checkedId ? R.style.style_000_14_medium : R.style.style_636D80_14);
            if (child.getId() == checkedId) {
                binding.vp2.setCurrentItem(i, false);

                //切换埋点，序号从1开始
                SensorsDataPoster.newBuilderWithPageId(7004)
                        .setPosition("0006")
                        .asClick()
                        .setContent(String.valueOf(i + 1))
                        .send();
            }
        }
    }
}
