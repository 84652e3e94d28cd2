/*
 * Profile header for a community user page showing avatar, level icon, KOL label, follow, fan and
 * activity counts, introduction and a financial tag summary, and routing taps to follow, chat,
 * edit, list and tag screens. The host calls setSelfMode to pick own-profile or other-user
 * controls, then setData, which fills the views and keeps the bean for later clicks. Follow and
 * unfollow go through a CommunityPersonalPageModel taken from the hosting context, and their
 * LiveData results update the bean's status and the button through updateFollowState.
 */
package com.finance.oneaset.community.personal.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.activity.CommunityPersonalAddFinancialTagActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalEditInfoActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalFinancialTagActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalFollowActivity;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalHeadLayoutBinding;
import com.finance.oneaset.community.personal.entity.OtherPersonalDetailBean;
import com.finance.oneaset.community.personal.entity.PersonalDetailBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.community.personal.viewmodel.CommunityPersonalPageModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.view.CustomDialog;

import community.config.CommunityConstants;

import app.helper.CountFormatter;

import dialog.DialogUtil;
import tracking.EventTracker;

import app.common.ImageLoader;

import java.util.List;

import level.LevelIconHelper;

public class CommunityPersonalHeadDetailView extends LinearLayoutCompat implements View.OnClickListener {

    private CommunityPersonalHeadLayoutBinding binding;
    /**
     * Last bean passed to setData; onClick reads it, so setData must run before any tap reaches
     * the header.
     */
    private PersonalDetailBean mData;

    /**
     * Obtained from the context's ViewModelStore, so headers hosted in the same store owner share
     * one model instance.
     */
    private CommunityPersonalPageModel pageModel;

    /**
     * Page id sent with each tracked event; set through setSelfMode.
     */
    private int pageId;

    /**
     * Own-profile flag; decides which buttons get listeners and how the tag row is labelled and
     * routed.
     */
    private boolean isSelfMode;

    public CommunityPersonalHeadDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = CommunityPersonalHeadLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        binding.lyFollow.setOnClickListener(this);
        binding.lyFollowing.setOnClickListener(this);
        binding.lyActivities.setOnClickListener(this);

        binding.lyTag.setOnClickListener(this);
        // The cast requires the view to be inflated with a context that is a ViewModelStoreOwner;
        // any other context throws ClassCastException during construction.
        pageModel = new ViewModelProvider(((ViewModelStoreOwner) getContext()), new ViewModelProvider.NewInstanceFactory()).get(CommunityPersonalPageModel.class);

    }

    /**
     * The first relation's status is written back to the bean and shown on the button; a failed
     * response leaves both unchanged.
     */
    private void updateData(OtherPersonalDetailBean mData, ResponseWrapperBean<List<UserRelationShip>> responseWrapperBean) {
        if (responseWrapperBean.success()) {
            List<UserRelationShip> list = responseWrapperBean.getNetResponseBean();
            int status = list.get(0).getStatus();
            mData.setStatus(status);
            updateFollowState(status);
        }
    }

    private void bindData(PersonalDetailBean data) {

        if (data == null) {
            return;
        }
        mData = data;
        if (binding != null) {

            if (data.getAvatar() != null) {
                ImageLoader.loadWithPlaceholder(getContext(), binding.ivAvatar,
                        data.getAvatar(), R.drawable.ic_avatar_default);
            }
            // Level code handed to LevelIconHelper: a KOL gets -2, a non-KOL with uid 0 gets -1
            // and also loses the chat button, and anyone else keeps their own level.
            int level = data.getLevel();
            if (data.getIsKol() == 1) {
                level = -2;
            } else {
                if (data.getUid() == 0) {
                    level = -1;
                    binding.btChat.setVisibility(GONE);
                }
            }
            LevelIconHelper.setLevelIcon(level, binding.ivKolLevel);
            if (1 == data.getIsKol()) {
                binding.kolGroup.setVisibility(VISIBLE);
                binding.tvKolProfile.setText(data.getLable());
            } else {
                binding.kolGroup.setVisibility(GONE);
            }
            // An empty formatted count is shown as 0. The attention count goes to tvFollowingNum
            // and the fans count to tvFollowNum.
            String followStr = CountFormatter.formatCount(data.getAttentionCount());
            String followingStr = CountFormatter.formatCount(data.getFansCount());
            String activityStr = CountFormatter.formatCount(data.getDynamicCount());
            binding.tvFollowingNum.setText(followStr.isEmpty() ? "0" : followStr);
            binding.tvFollowNum.setText(followingStr.isEmpty() ? "0" : followingStr);
            binding.tvActivitiesNum.setText(activityStr.isEmpty() ? "0" : activityStr);

            if (data.getIntroduction() == null || data.getIntroduction().isEmpty()) {
                binding.tvPersonalProfile.setVisibility(View.GONE);
            } else {
                binding.tvPersonalProfile.setVisibility(View.VISIBLE);
                binding.tvPersonalProfile.setText(data.getIntroduction());
            }
            // Three cases: own profile with no tags shows the add-tag title and hides count and
            // detail; another user with no tags shows the tag title and count 0 with the detail
            // invisible; any profile with tags shows title, count and detail.
            if (isSelfMode && data.getMarkCount() == 0) {
                binding.tagTitle.setText(getResources().getString(R.string.community_personal_add_tag_title));
                binding.tvTagNum.setVisibility(GONE);
                binding.tagDetail.setVisibility(View.INVISIBLE);
            } else {
                binding.tagTitle.setText(getResources().getString(R.string.community_personal_tag_title));
                binding.tvTagNum.setVisibility(VISIBLE);
                binding.tagDetail.setVisibility(!isSelfMode && data.getMarkCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.tvTagNum.setText(data.getMarkCount() + "");
            }

            // Only another user's bean carries follow status and a shared-choice count. For
            // example, markCount 0 here also removes the tag row and shrinks the background view
            // to 15dp.
            if (data instanceof OtherPersonalDetailBean) {
                OtherPersonalDetailBean otherData = (OtherPersonalDetailBean) data;
                updateFollowState(otherData.getStatus());
                int sameChoice = otherData.getBothChoiceCount();
                if (data.getMarkCount() == 0) {
                    binding.lyTag.setVisibility(GONE);
                    ViewGroup.LayoutParams layoutParams = binding.viewBg.getLayoutParams();
                    layoutParams.height = DensityUtil.dip2px(getContext(), 15.0F);
                    binding.viewBg.setLayoutParams(layoutParams);
                }
                binding.tagSameChoice.setText(getResources().getString(R.string.community_personal_tag_same_choice, sameChoice));
            }
        }

    }

    private void setPageId(int pageId) {
        this.pageId = pageId;
    }

    /**
     * Status 0 shows the follow text with the button checked; 1 shows following and 2 shows
     * friend, both unchecked; any other value leaves the button as it was.
     */
    public void updateFollowState(int status) {
        if (status == 0) {
            binding.btFollow.setText(getResources().getString(R.string.community_personal_follow));
            binding.btFollow.setChecked(true);
        } else if (status == 1) {
            binding.btFollow.setText(getResources().getString(R.string.community_personal_following));
            binding.btFollow.setChecked(false);
        } else if (status == 2) {
            binding.btFollow.setText(getResources().getString(R.string.community_personal_friend));
            binding.btFollow.setChecked(false);
        }
    }

    /**
     * Other-user mode wires follow and chat, own mode wires edit, and the avatar is wired in both;
     * the three buttons are then shown or hidden by mode.
     */
    public void setSelfMode(boolean isSelf, int pageId) {
        setPageId(pageId);
        if (binding == null) {
            return;
        }
        isSelfMode = isSelf;

        if (!isSelf) {
            binding.btFollow.setOnClickListener(this);
            binding.btChat.setOnClickListener(this);
        } else {
            binding.editButton.setOnClickListener(this);
        }
        binding.ivAvatar.setOnClickListener(this);
        // INVISIBLE keeps each hidden button's space in the layout.
        binding.btChat.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        binding.btFollow.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        binding.editButton.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == binding.btChat.getId()) {
            // Chat opens an H5 page under the management base URL; for example, uid 42 gives the
            // Message/Detail path with messageType=2&uid=42.
            String url = ApiHelper.getInstance().getManagementUrl() +
                    "/finance/Message/Detail" +
                    "?messageType=2" +
                    "&uid=" + mData.getUid();

            FinancialH5RouterUtil.launchFinancialH5Activity(getContext(), url);
            EventTracker.trackEvent(pageId, "0007", mData.getUid() + "");
        } else if (v.getId() == binding.btFollow.getId()) {
            if (isSelfMode) {
                return;
            }

            // The cast fails for a plain PersonalDetailBean, and the catch below swallows that and
            // any other exception, so the tap then has no effect.
            try {
                OtherPersonalDetailBean otherData = (OtherPersonalDetailBean) mData;
                // The tracked value is status plus one; for example, status 0 is sent as 1.
                EventTracker.trackEventWithValue(pageId, "0006", otherData.getUid() + "", (otherData.getStatus() + 1) + "");
                // 判断是否是关注还是取关
                if (otherData.getStatus() == 0) {
                    // Status 0 calls fetchUserRelations and passes the observed result to
                    // updateData; the observer is bound to the context cast as LifecycleOwner.
                    pageModel.fetchUserRelations((LifecycleOwner) getContext(), new String[]{otherData.getUid() + ""}).observe((LifecycleOwner) getContext(), responseWrapperBean ->
                            updateData(otherData, responseWrapperBean));
                } else {
                    // Any other status asks for confirmation first. Only on confirm is
                    // unfollowUsers called, and on success status resets to 0 so the button
                    // returns to the follow state. The dialog is dismissed whether or not the call
                    // succeeded.
                    DialogUtil.showDialog((Activity) getContext(), new DialogUtil.DialogCallback() {
                        @Override
                        public void onConfirm(CustomDialog customDialog) {
                            pageModel.unfollowUsers((LifecycleOwner) getContext(), new String[]{otherData.getUid() + ""})
                                    .observe((LifecycleOwner) getContext(), booleanResponseWrapperBean -> {
                                        if (booleanResponseWrapperBean.success()) {
                                            otherData.setStatus(0);
                                            updateFollowState(otherData.getStatus());
                                        }
                                        customDialog.dismiss();
                                    });
                        }

                        @Override
                        public void onCancel(CustomDialog customDialog) {

                        }
                    });
                }
            } catch (Exception e) {
                // ignore
            }

        } else if (v.getId() == binding.lyFollow.getId()) {
            // Both counters open the same follow list activity and differ only in the tab
            // constant; the events carry the uid only on another user's profile.
            CommunityPersonalFollowActivity.launch(getContext(), mData.getNickName(), mData.getUid(), CommunityConstants.communityCount);
            EventTracker.trackEvent(pageId, "0003", isSelfMode ? null : mData.getUid() + "");
        } else if (v.getId() == binding.lyFollowing.getId()) {
            CommunityPersonalFollowActivity.launch(getContext(), mData.getNickName(), mData.getUid(), CommunityConstants.defaultTab);
            EventTracker.trackEvent(pageId, "0004", isSelfMode ? null : mData.getUid() + "");
        } else if (v.getId() == binding.lyActivities.getId()) {
            // The activities tap only records an event; no screen is opened here.
            EventTracker.trackEvent(pageId, "0005", isSelfMode ? null : mData.getUid() + "");
        } else if (v.getId() == binding.editButton.getId()) {
            // 跳转到编辑页面
            CommunityPersonalEditInfoActivity.start(getContext(), mData.getNickName(), mData.getAvatar(), mData.getIntroduction(), mData.getGender());
            EventTracker.trackEvent(pageId, "0006", null);
        } else if (v.getId() == binding.ivAvatar.getId()) {
            // On the own profile the avatar opens the edit screen like the edit button; otherwise
            // it shows the avatar picker with the current avatar.
            if (isSelfMode) {
                // 跳转到编辑页面
                CommunityPersonalEditInfoActivity.start(getContext(), mData.getNickName(), mData.getAvatar(), mData.getIntroduction(), mData.getGender());
                EventTracker.trackEvent(pageId, "0006", null);

            } else {
                DialogUtil.showAvatarPicker((Activity) getContext(), mData.getAvatar());
            }
        } else if (v.getId() == binding.lyTag.getId()) {
            // Own profile with no tags opens the add-tag screen; every other case opens the tag
            // list at its default tab, with the uid converted through its string form to an
            // Integer.
            if (isSelfMode && mData.getMarkCount() == 0) {
                EventTracker.trackEvent(pageId, "0007", isSelfMode ? null : mData.getUid() + "");
                CommunityPersonalAddFinancialTagActivity.start(((Activity) getContext()), 0, null);
            } else {
                EventTracker.trackEvent(pageId, "0008", isSelfMode ? null : mData.getUid() + "");
                CommunityPersonalFinancialTagActivity.launchAtDefaultTab(getContext(), Integer.valueOf(mData.getUid() + ""), isSelfMode);
            }
        }
    }

    public void setData(PersonalDetailBean data) {
        bindData(data);
    }
}
