/*
 * Shows a ranking of community users, with a podium header for the first three and a list for the
 * rest, each with a follow button. onResume calls loadRanking, which hides every view, asks the
 * view model for users with the argument "2" and hands the result to onRankingLoaded; that stores
 * userList and picks the empty, error or ranking views. Podium follow buttons read userList at
 * click time and go through toggleFollow, whose replies update the bean and the button and post a
 * FollowStateChangeEvent. Page tracking under 7007 starts in initData and ends in onDestroy.
 */
package com.finance.oneaset.community.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.adapter.CommunityFollowListAdapter;
import com.finance.oneaset.community.home.databinding.CommunityHomeTopRankingFgBinding;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.ImageLoader;
import app.helper.CountFormatter;
import app.session.UserHelper;
import dialog.NoticeHelper;
import tracking.EventTracker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RouteNode(path = "/communityhome/topRanking", desc = "关注排行页面")
public class CommunityHomeTopRankingActivity extends BaseFinanceActivity<CommunityHomeTopRankingFgBinding> {
    private static final String TAG = "CommunityHomeTopRankingActivity";
    /**
     * Created in afterInit with a NewInstanceFactory; loadRanking and toggleFollow both call into
     * it, so it must be set before the first onResume.
     */
    private CommunityWelcomeViewModel viewModel;
    private CommunityFollowListAdapter followListAdapter;
    /**
     * Holds the last successful ranking payload and stays null until one arrives. Positions 0 to 2
     * feed the podium header, and the rest goes to the adapter as a subList view of this list.
     */
    private List<CommunityUserBean> userList;

    @Override
    protected CommunityHomeTopRankingFgBinding createBinding() {
        return CommunityHomeTopRankingFgBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.trackAction(7007, "0001");
    }

    @Override
    public void navigateBack() {
        super.navigateBack();
        EventTracker.trackAction(7007, "0001");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ImmersionBar 3 releases the bar of a destroyed activity itself.
        EventTracker.trackPageEnd(7007);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a personal page refreshes the follow states
        // shown.
        loadRanking();
    }

    /**
     * Also hides the podium header, which showErrorView and showEmptyView never touch; loadRanking
     * calls this first, so a failed or empty reload leaves the header hidden.
     */
    protected void hideAllViews() {
        if (binding != null) {
            binding.headCrownBinding.getRoot().setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.networkErrorView.getRoot().setVisibility(View.GONE);
            binding.noRecordView.getRoot().setVisibility(View.GONE);
        }
    }

    protected void showErrorView() {
        if (binding != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
            binding.noRecordView.getRoot().setVisibility(View.GONE);
        }
    }

    protected void showEmptyView() {
        if (binding != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.networkErrorView.getRoot().setVisibility(View.GONE);
            binding.noRecordView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    protected void showRankingViews() {
        // Only reached after onRankingLoaded has checked userList for null and emptiness, so the
        // first slot is bound unconditionally; the other slots depend on size, e.g. with two users
        // only the first and second are bound.
        if (binding != null && !userList.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noRecordView.getRoot().setVisibility(View.GONE);
            binding.networkErrorView.getRoot().setVisibility(View.GONE);
            binding.headCrownBinding.getRoot().setVisibility(View.VISIBLE);

            // The first three users fill the podium header
            bindRankItem(binding.headCrownBinding.ivHeadFirst,  binding.headCrownBinding.ivFirstLevel,  binding.headCrownBinding.tvFName,  binding.headCrownBinding.fImformationLy,  binding.headCrownBinding.tvFTitle,  binding.headCrownBinding.tvFFansCount,  binding.headCrownBinding.btFFollow,userList.get(0));
            if (userList.size() > 1) {
                bindRankItem(binding.headCrownBinding.ivHeadSecond, binding.headCrownBinding.ivSecondLevel,  binding.headCrownBinding.tvSName,  binding.headCrownBinding.sImformationLy,  binding.headCrownBinding.tvSTitle,  binding.headCrownBinding.tvSFansCount,  binding.headCrownBinding.btSFollow,userList.get(1));
            }
            if (userList.size() > 2) {
                bindRankItem(binding.headCrownBinding.ivHeadThird,  binding.headCrownBinding.ivThirdLevel, binding.headCrownBinding.tvTName,  binding.headCrownBinding.tImformationLy,  binding.headCrownBinding.tvTTitle,  binding.headCrownBinding.tvTFansCount,  binding.headCrownBinding.btTFollow,userList.get(2));
            }

        }
    }

    @Override
    protected void initListeners() {

        // The podium follow buttons are wired once; each handler looks up its user in userList
        // when clicked, so the listeners stay valid across reloads.
        binding.networkErrorView.refreshAgainBtn.setOnClickListener(this::onRetryClick);
        binding.backIv.setOnClickListener(this::onNavBackClick);
        binding.headCrownBinding.btFFollow.setOnClickListener(this::onFirstItemClick);
        binding.headCrownBinding.btSFollow.setOnClickListener(this::onSecondItemClick);
        binding.headCrownBinding.btTFollow.setOnClickListener(this::onThirdItemClick);
    }
private void loadRanking() {
    // Views are hidden before the request so nothing stale shows while it runs; onRankingLoaded
    // then decides which views come back.
    hideAllViews();
    viewModel.fetchSearchUsers(this, "2").observe(this, this::onRankingLoaded);
}
    private void toggleFollow(TextView followButton, CommunityUserBean user) {
        // The tracked value is the current status plus one, e.g. status 0 is sent as "1".
        EventTracker.trackClick(7007, "0002", user.getUid(), ""+(user.getStatus()+1));

        // Comparing the uid as a string with the stored user id stops a user from following
        // themselves; a 296 by 43 dp toast is shown instead and no request is sent.
        if(String.valueOf(user.getUid()).equals(UserHelper.getStoredUserId())){
            ToastUtil.showCustomToast(self.getString(R.string.community_home_follow_myself), DensityUtil.dp2px(self, 296.0F), DensityUtil.dp2px(self, 43.0F));
        }else {
            // Status 0 goes through fetchFollowStatus and onFollowResult, which takes the new
            // status from the reply; any other status goes through followUsers and
            // onUnfollowResult, which resets it to 0.
            if (user.getStatus() == 0) {
                viewModel.fetchFollowStatus(this, new String[]{user.getUid() + ""}).observe(this, response -> onFollowResult(user, followButton, response));
            } else {
                viewModel.followUsers(self, new String[]{user.getUid() + ""}).observe(self, response -> onUnfollowResult(user, followButton, response));
            }
        }
    }

    private void openPersonalPage(String uid) {
        CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(this, uid);
        EventTracker.trackTap(7007, "0003", uid);
    }

    private void setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The title appears once the app bar has scrolled up by half of headLayout's
                // height. With a 400 px head the threshold is -200, so an offset of -250 shows the
                // ranking title and -100 clears it.
                if (verticalOffset <= -binding.headLayout.getHeight() / 2) {
                    binding.collapseToolbarLayout.setTitle(getResources().getString(R.string.community_home_ranking));
                    binding.collapseToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                    binding.collapseToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.main_font_color));

                } else {
                    binding.collapseToolbarLayout.setTitle("");
                }
            }
        });
    }

    private void onFollowResult(CommunityUserBean user, TextView followButton, ResponseWrapperBean response) {
        if (response.success()) {
            // The reply is cast to a list of FollowResultBean and only its first entry is read,
            // matching the single uid sent. Writing the status back to the bean makes the next
            // click take the right branch in toggleFollow.
            user.setStatus(((List<FollowResultBean>) response.getNetResponseBean()).get(0).getStatus());
            updateFollowButton(followButton, ((List<FollowResultBean>) response.getNetResponseBean()).get(0).getStatus());
            // Posting on the default EventBus lets other subscribers update the same user's follow
            // state.
            EventBus.getDefault().post(new FollowStateChangeEvent(8, user.getUid(), user.getStatus()));
        }
    }

    private void onUnfollowResult(CommunityUserBean user, TextView followButton, ResponseWrapperBean response) {
        if (response.success()) {
            // The status is not read from the reply; the bean and the button are reset to 0
            // directly.
            user.setStatus(0);
            updateFollowButton(followButton, 0);
            EventBus.getDefault().post(new FollowStateChangeEvent(8, user.getUid(), user.getStatus()));
        }
    }

    private void onRankingLoaded(ResponseWrapperBean response) {
        if (response.success()) {
            // The stored list is what showRankingViews and the podium click handlers read later.
            userList = (List) response.getNetResponseBean();
            if (userList == null || userList.isEmpty()) {
                showEmptyView();
                return;
            }
            showRankingViews();
            // Only users after the first three go to the adapter: with 10 users, subList(3, 10)
            // passes indices 3 to 9.
            if (userList.size() > 3) {
                followListAdapter.replaceData(userList.subList(3, userList.size()));
            }
        } else {
            ResponseError responseError = response.getResponseError();
            // The error is logged, its message shown and the error view displayed, while userList
            // keeps its previous value.
            Logger.logVerboseWithTag(TAG, responseError.toString());
            NoticeHelper.showMessageText(self, responseError.errorMsg);
            showErrorView();
        }
    }

    private void bindRankItem(ImageView avatarView, ImageView levelIcon, TextView nameView, LinearLayoutCompat container, TextView labelView, TextView fansView, TextView followButton, final CommunityUserBean user) {
        ImageLoader.loadCircleWithBorder(
                getApplicationContext(),
                avatarView,
                user.getAvatar(),
                R.drawable.ic_avatar_default,
                R.drawable.ic_avatar_default,
                1.0F,
                ContextCompat.getColor(this, R.color.common_color_ffffff),
                null
        );
        nameView.setVisibility(View.VISIBLE);
        // A uid of "0" gets the official icon and skips the KOL check.
        if ("0".equals(user.getUid())) {
            setLevelIcon(-1, levelIcon);
        } else {
            // KOL users map to -2 for the KOL icon; otherwise the raw level is passed, and
            // setLevelIcon only knows 1, 10, 20, 30, 40 and 50.
            setLevelIcon((user.getIsKol() == 1) ? -2 : user.getLevel(), levelIcon);
        }

        // The label view is hidden for a null or empty label, and its text is set only when a
        // label exists.
        labelView.setVisibility((user.getLable() == null || user.getLable().isEmpty()) ? View.GONE : View.VISIBLE);

        if (user.getLable() != null && !user.getLable().isEmpty()) {
            labelView.setText(user.getLable());
        }

        nameView.setText(user.getNickName());
        // The fans line is the formatted count followed by the follower suffix string.
        fansView.setText(CountFormatter.formatCount(user.getFansCount()) + getResources().getString(R.string.community_home_follower_num));
        updateFollowButton(followButton, user.getStatus());

        // Both the info container and the avatar open the same personal page for this user.
        container.setOnClickListener(view -> onCardClick(user, view));
        avatarView.setOnClickListener(view -> onAvatarClick(user, view));
    }

    private void onRetryClick(View view) {
        loadRanking();
    }

    private void onNavBackClick(View view) {
        onBackPressed();
    }

    private void onFirstItemClick(View view) {
        // Ignores clicks before the first successful load, while userList is still null, and after
        // an empty result.
        if (userList != null && !userList.isEmpty()) {
            toggleFollow(binding.headCrownBinding.btFFollow, userList.get(0));
        }
    }

    private void onSecondItemClick(View view) {
        // The size check keeps a short list from reaching a slot with no user behind it, e.g. one
        // user leaves the second and third buttons inert.
        if (userList != null && !userList.isEmpty() && userList.size() > 1) {
            toggleFollow(binding.headCrownBinding.btSFollow, userList.get(1));
        }
    }

    private void onThirdItemClick(View view) {
        if (userList != null && !userList.isEmpty() && userList.size() > 2) {
            toggleFollow(binding.headCrownBinding.btTFollow, userList.get(2));
        }
    }

    private void onCardClick(CommunityUserBean user, View view) {
        openPersonalPage(user.getUid());
    }

    private void onAvatarClick(CommunityUserBean user, View view) {
        openPersonalPage(user.getUid());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityHomeTopRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The status bar is made transparent with dark icons and binding.toolbar is set as its
        // title bar; the base toolbar is hidden and binding.toolbar becomes the action bar,
        // matching shouldUseToolbar returning false.
        ImmersionBar.with(self).transparentStatusBar().statusBarDarkFont(true).titleBar(binding.toolbar).keyboardEnable(true).init();
        self.hideToolbar();
        setupAppBarListener();
        self.setSupportActionBar(binding.toolbar);
        // Color 0 is fully transparent, so the expanded title stays invisible whatever the offset
        // listener sets.
        binding.collapseToolbarLayout.setExpandedTitleColor(0);
        binding.noRecordView.noResultIcon.setImageResource(R.drawable.fund_cm_no_data);
        // The adapter is created before any data arrives; onRankingLoaded later replaces its data
        // with the users beyond the podium.
        followListAdapter = new CommunityFollowListAdapter(this, true, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(self));
        binding.recyclerView.setAdapter(followListAdapter);
        followListAdapter.setData(userList);

        // 102 is the English language code
        if (LanguageUtils.getLanguageCode(BaseApplication.getInstance()) == 102L) {
            binding.ivHrImage.setImageResource(com.finance.oneaset.community.home.R.drawable.ic_24hrs_top_en);

        } else {
            binding.ivHrImage.setImageResource(com.finance.oneaset.community.home.R.drawable.ic_24hrs_top_in);
        }
        EventTracker.trackPageStart(7007);

    }




    /**
     * Status 0 shows the follow text unselected, 1 the following text and 2 the friend text, both
     * selected; any other value leaves the button as it was.
     */
    private void updateFollowButton(TextView button, int status) {
        switch (status) {
            case 0:
                button.setText(getResources().getString(R.string.community_home_follow));
                button.setSelected(false);
                break;
            case 1:
                button.setText(getResources().getString(R.string.community_home_following));
                button.setSelected(true);
                break;
            case 2:
                button.setText(getResources().getString(R.string.community_home_friend));
                button.setSelected(true);
                break;
        }
    }

    /**
     * Each known code picks one drawable: -2 the KOL icon, -1 the official icon, and 1, 10, 20,
     * 30, 40 and 50 the six level badges. An unlisted value such as 25 leaves the previous icon in
     * place.
     */
    private void setLevelIcon(int levelCode, ImageView levelIcon) {
        switch (levelCode) {
            case -2:
                levelIcon.setImageResource(R.drawable.base_user_kol_icon);
                break;
            case -1:
                levelIcon.setImageResource(R.drawable.base_user_offical_icon);
                break;
            case 1:
                levelIcon.setImageResource(R.drawable.base_user_level_1);
                break;
            case 10:
                levelIcon.setImageResource(R.drawable.base_user_level_2);
                break;
            case 20:
                levelIcon.setImageResource(R.drawable.base_user_level_3);
                break;
            case 30:
                levelIcon.setImageResource(R.drawable.base_user_level_4);
                break;
            case 40:
                levelIcon.setImageResource(R.drawable.base_user_level_5);
                break;
            case 50:
                levelIcon.setImageResource(R.drawable.base_user_level_6);
                break;
        }
    }




}
