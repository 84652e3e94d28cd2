/*
 * Shows a block of recommended users as a vertical list nested inside one outer list row. On each
 * bind the outer holder builds a fresh LinearLayoutManager and private adapter from the
 * DiscoverUserBean's user list. The adapter inflates the same layout used for single follow rows
 * and binds an avatar header, a follower count and a follow button for each user. A follow tap
 * first checks whether it is the user's own row, then either refreshes the relation for status 0
 * or shows a confirmation dialog that calls followUsers and resets the row to status 0 on success.
 * The adapter's context must be an Activity that is also a ViewModelStoreOwner and a
 * LifecycleOwner.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.CountFormatter;
import app.session.UserHelper;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalUserFollowItemBinding;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalUserRecommItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.CommunityUserBean;
import com.finance.oneaset.community.personal.entity.DiscoverUserBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.community.personal.viewmodel.CommunityFollowListViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

import callback.ElementCallback;
import dialog.DialogUtil;

public class CommunityRecommendViewHolder extends AbstractViewHolder<DiscoverUserBean> {

    public final CommunityPersonalUserRecommItemBinding binding;

    /**
     * Only the binding is kept; the callback argument is not stored, so neither this holder nor
     * its nested rows report element actions.
     */
    public CommunityRecommendViewHolder(CommunityPersonalUserRecommItemBinding binding, ElementCallback<? extends AdapterElementBean> clickListener) {
        super(binding.getRoot());
        this.binding = binding;
    }


    @Override
    public void bind(Context context, DiscoverUserBean discoverUserBean, ItemClickListener itemClickListener) {
        // Replacing the layout manager and adapter on every bind drops the previous nested
        // adapter, so a recycled row lists only the new bean's users.
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        CommunityRecommendAdapter adapter = new CommunityRecommendAdapter(context, discoverUserBean.getCommunityUserBeanList());
        binding.rv.setAdapter(adapter);
    }

    /**
     * This row attaches no onboarding guide, so null is returned.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }


    /**
     * Binds one CommunityUserBean per position from the list it was given; that list must be
     * non-null because getItemCount reads its size directly.
     */
    private static class CommunityRecommendAdapter extends RecyclerView.Adapter<CommunityRecommendAdapter.CommunityUserViewHolder> {
        private final List<CommunityUserBean> userList;
        private final Context context;

        public CommunityRecommendAdapter(Context context, List<CommunityUserBean> userList) {
            this.userList = userList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return userList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull CommunityUserViewHolder holder, int position) {
            // Looked up on every bind, but scoped to the Activity, so all nested rows share one
            // ViewModel instance.
            CommunityFollowListViewModel followListViewModel = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(CommunityFollowListViewModel.class);
            CommunityUserBean userBean = userList.get(position);
            HeadInfoView.HeadOption itemOption = new HeadInfoView.HeadOption();
            itemOption.setHeadUrl(userBean.getAvatar());
            itemOption.setSubTitleLines(1);
            itemOption.setHeadImageSize(48);
            // Unlike the single follow row there is no uid-0 case: KOL users get -2 and everyone
            // else their own level, e.g. isKol 0 with level 5 gives 5.
            int level = userBean.getIsKol() == 1 ? -2 : userBean.getLevel();
            itemOption.setLevel(level);
            itemOption.setTitle(userBean.getNickName());
            itemOption.setSubTitle(userBean.getLable());
            String followers = CountFormatter.formatCount(userBean.getFansCount());
            // A blank formatted count shows just "0"; otherwise the count is followed by a space
            // and the follower label.
            itemOption.setLittleTitle(followers.isEmpty() ? "0" : followers + " " + context.getResources().getString(R.string.community_personal_follower_num));
            holder.getBinding(holder).ivAvatar.setOption(itemOption);
            holder.getBinding(holder).ivAvatar.setHeadClickListener(view -> openUserPage(userBean, view));
            // Set on every bind so a recycled holder shows this user's status rather than the
            // previous one's, for statuses 0, 1 and 2.
            updateFollowState(context, holder.getBinding(holder).btFollow, userBean.getStatus());
            // The lambda captures this position's bean and holder, so a reply updates that bean
            // and whatever button the holder owns at that moment.
            holder.getBinding(holder).btFollow.setOnClickListener(view -> onFollowClick(userBean, followListViewModel, holder, view));
        }

        @NonNull
        @Override
        public CommunityUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows reuse the single follow-item layout, which supplies ivAvatar and btFollow;
            // viewType is not read, so every row is inflated the same way.
            CommunityPersonalUserFollowItemBinding itemView = CommunityPersonalUserFollowItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new CommunityUserViewHolder(itemView);
        }

        static class CommunityUserViewHolder extends RecyclerView.ViewHolder {
            private final CommunityPersonalUserFollowItemBinding binding;

            public CommunityUserViewHolder(CommunityPersonalUserFollowItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Returns the binding of the holder passed in rather than of this instance; every
             * caller passes the holder itself.
             */
            private CommunityPersonalUserFollowItemBinding getBinding(CommunityUserViewHolder holder) {
                return holder.binding;
            }
        }

        /**
         * Opens the tapped user's personal page; nothing is reported to any callback.
         */
        private void openUserPage(CommunityUserBean userBean, View view) {
            CommunityPersonalPageActivity.startWithUid(context, userBean.getUid());
        }

        /**
         * The uid is compared as a string with the stored user id, and tapping one's own row shows
         * a toast sized 296 by 43 dp and does nothing else; status 0 then refreshes the relation,
         * while other statuses ask for confirmation first.
         */
        private void onFollowClick(CommunityUserBean user, CommunityFollowListViewModel followListViewModel, CommunityUserViewHolder holder, View view) {
            if (String.valueOf(user.getUid()).equals(UserHelper.getStoredUserId())) {
                ToastUtil.showCustomToast(context.getString(R.string.community_personal_follow_myself), DensityUtil.dp2px(context, 296f), DensityUtil.dp2px(context, 43f));
                return;
            }
            if (user.getStatus() == 0) {
                followListViewModel.fetchUserRelations((LifecycleOwner) context, new String[]{user.getUid() + ""})
                        .observe((LifecycleOwner) context, responseWrapperBean -> onRelationLoaded(user, holder, responseWrapperBean));
            } else {
                DialogUtil.showConfirmDialog((Activity) context, new DialogUtil.DialogCallback() {
                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        followListViewModel.followUsers((LifecycleOwner) context, new String[]{user.getUid() + ""})
                                .observe((LifecycleOwner) context, responseWrapperBean -> onUnfollowConfirmed(user, holder, dialog, responseWrapperBean));
                    }

                    // Cancelling leaves both the bean and the button untouched.
                    @Override
                    public void onCancel(CustomDialog dialog) {

                    }

                    // On success both the bean and the holder's button go to status 0 so later
                    // binds agree; the dialog is dismissed even when the call fails.
                    private void onUnfollowConfirmed(CommunityUserBean user, CommunityUserViewHolder holder, CustomDialog dialog, ResponseWrapperBean responseWrapperBean) {
                        if (responseWrapperBean.success()) {
                            user.setStatus(0);
                            updateFollowState(context, holder.getBinding(holder).btFollow, 0);
                        }
                        dialog.dismiss();
                    }
                });
            }
        }

        /**
         * Takes the first entry of the response list, which must be the UserRelationShip for the
         * single uid sent; a failed response changes nothing.
         */
        private void onRelationLoaded(CommunityUserBean user, CommunityUserViewHolder holder, ResponseWrapperBean responseWrapperBean) {
            if (responseWrapperBean.success()) {
                user.setStatus(((UserRelationShip) ((List) responseWrapperBean.getNetResponseBean()).get(0)).getStatus());
                updateFollowState(context, holder.getBinding(holder).btFollow, ((UserRelationShip) ((List) responseWrapperBean.getNetResponseBean()).get(0)).getStatus());
            }
        }

        /**
         * Same mapping as the single follow row: 1 shows following, 2 shows friend, and 0 shows
         * follow and is the only checked state; other values leave the button as it was.
         */
        private void updateFollowState(Context context, AppCompatCheckedTextView btFollow, int relationShip) {
            if (relationShip == 1) {
                btFollow.setText(context.getResources().getString(R.string.community_personal_following));
                btFollow.setChecked(false);
            } else if (relationShip == 2) {
                btFollow.setText(context.getResources().getString(R.string.community_personal_friend));
                btFollow.setChecked(false);
            } else if (relationShip == 0) {
                btFollow.setText(context.getResources().getString(R.string.community_personal_follow));
                btFollow.setChecked(true);
            }
        }
    }
}
