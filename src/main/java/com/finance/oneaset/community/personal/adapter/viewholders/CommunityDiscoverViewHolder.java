/*
 * Binds a card that shows a horizontal list of suggested users, or an empty-state layout when the
 * bean has no list. Each user card shows an avatar, a follower count, a name and a follow button
 * whose text and checked state come from the user's relation status. Clicking the follow button on
 * a status 0 user calls fetchUserRelations and applies the status it returns. For any other
 * status, the click opens a confirmation dialog and, on confirm, calls followUsers and resets the
 * status to 0. The context must be an Activity, a LifecycleOwner and a ViewModelStoreOwner, since
 * it is cast to each; scrolls, clicks and dialog choices are all reported to EventTracker.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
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

import callback.ElementCallback;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.activity.CommunityFindUserActivity;
import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalDiscoverItemBinding;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalUserDiscoverItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.CommunityUserBean;
import com.finance.oneaset.community.personal.entity.DiscoverUserBean;
import com.finance.oneaset.community.personal.viewmodel.CommunityFollowListViewModel;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import dialog.DialogUtil;
import tracking.EventTracker;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

public class CommunityDiscoverViewHolder extends AbstractViewHolder<DiscoverUserBean> {
    public final CommunityPersonalUserDiscoverItemBinding binding;
    /**
     * Kept between binds so the previous decoration can be removed before a new one is added.
     */
    private SpacingItemDecoration spacingDecoration;

    public CommunityDiscoverViewHolder(CommunityPersonalUserDiscoverItemBinding binding, ElementCallback<? extends AdapterElementBean> listener) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context context, DiscoverUserBean bean, ItemClickListener listener) {
        // Only a null list shows the empty state. A non-null empty list still shows the
        // RecyclerView, just with no items.
        if (bean.getCommunityUserBeanList() == null) {
            binding.lyNoData.getRoot().setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
        } else {
            binding.lyNoData.getRoot().setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            // Each bind installs a fresh layout manager and adapter built from the current bean's
            // list.
            binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            CommunityUserAdapter  adapter = new CommunityUserAdapter(context, bean.getCommunityUserBeanList());
            binding.rv.setAdapter(adapter);
            binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling with dx greater than 0 reports "1" for event "0009"; dx of zero or
                    // less reports "2".
                    if (dx > 0) {
                        EventTracker.trackEvent(7024, "0009", "1", "2", null);
                    } else
                    {
                        EventTracker.trackEvent(7024, "0009", "2", "2", null);
                    }
                }
            });

            // Turning off clip-to-padding lets items draw into the RecyclerView's padding while
            // scrolling.
            binding.rv.setClipToPadding(false);
            // Without this removal, each rebind would add another decoration and the offsets would
            // stack.
            if (spacingDecoration != null) {
                binding.rv.removeItemDecoration(spacingDecoration);
            }
            // Each item gets 8dp on both sides, so two neighbouring avatars end up 16dp apart.
            int itemSpacing = DensityUtil.dpToPx(context, 8);
            spacingDecoration = new SpacingItemDecoration(itemSpacing);
            binding.rv.addItemDecoration(spacingDecoration);
            binding.ivMore.setOnClickListener(v -> {
                onFindUserClick(context, v);
            });
        }

    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        return null;
    }

    /**
     * Adapter that holds the list reference it is given; getItemCount reads that list directly, so
     * the list must not be null.
     */
    private static class CommunityUserAdapter extends RecyclerView.Adapter<CommunityUserAdapter.UserViewHolder> {
        private final List<CommunityUserBean> users;
        private final Context context;

        public CommunityUserAdapter(Context context, List<CommunityUserBean> users) {
            this.users = users;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            CommunityUserBean userBean = users.get(position);
            HeadInfoView.HeadOption option = new HeadInfoView.HeadOption();
            option.setSubTitleLines(1);
            int level = userBean.getLevel();
            // Users flagged as KOL (isKol == 1) are given level -2 in place of their stored level.
            option.setLevel(userBean.getIsKol() == 1 ? -2 : level);
            option.setHeadUrl(userBean.getAvatar());
            option.setHeadImageSize(48);
            holder.binding.avatar.setOption(option);
            holder.binding.avatar.setHeadClickListener(v -> {
                onHeadClick(userBean, v);
            });
            String formatString = CountFormatter.formatCount(userBean.getFansCount());
            // When CountFormatter returns an empty string, "0" is shown in its place before the
            // follower label.
            if (formatString.isEmpty()) {
                holder.binding.fansCountText.setText("0 " + context.getResources().getString(R.string.community_personal_follower_num));
            } else {
                holder.binding.fansCountText.setText(formatString + " " + context.getResources().getString(R.string.community_personal_follower_num));
            }

            holder.binding.nameText.setText(userBean.getNickName());
            applyFollowState(context, holder.binding.followButton, userBean.getStatus());

            // Fetched per bind, but the provider returns one shared instance for the same context.
            CommunityFollowListViewModel vm = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(CommunityFollowListViewModel.class);
            holder.binding.followButton.setOnClickListener(v -> {
                onFollowClick(userBean, vm, holder, v);
            });
        }

        private void onFollowClick(CommunityUserBean userBean, CommunityFollowListViewModel vm, UserViewHolder holder, View v) {
            // The tracked value is the status plus one, so status 0 reports "1".
            EventTracker.trackClickWithValue(7024,"0011",""+userBean.getUid(),""+(userBean.getStatus()+1),"2");
            // Clicking your own card only shows a toast; no request or dialog follows.
            if (String.valueOf(userBean.getUid()).equals(UserHelper.getStoredUserId())) {
                ToastUtil.showCustomToast(context.getString(R.string.community_personal_follow_myself), DensityUtil.dpToPx(context, 296), DensityUtil.dpToPx(context, 43));
                return;
            }
            if (userBean.getStatus() == 0) {
                // Only the one user id is sent, so the observer reads element 0 of the response
                // list.
                vm.fetchUserRelations((LifecycleOwner) context, new String[]{userBean.getUid() + ""})
                        .observe((LifecycleOwner) context, r -> {
                            if (r.success()) {
                                // The status is written back into the bean so that later binds and
                                // clicks use the new relation.
                                userBean.setStatus(r.getNetResponseBean().get(0).getStatus());
                                applyFollowState(context, holder.binding.followButton, r.getNetResponseBean().get(0).getStatus());
                            }
                        });
            } else {
                // Event "0012" with type 1 marks the dialog being shown; type 2 is sent when it
                // closes by either button.
                EventTracker.trackEventWithType(7024,"0012",1,""+userBean.getUid(),"2");
                DialogUtil.showDialog((Activity) context, new DialogUtil.DialogCallback() {
                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        EventTracker.trackClick(7024,"0013",""+userBean.getUid(),"2");
                        vm.followUsers((LifecycleOwner) context, new String[]{userBean.getUid() + ""})
                                .observe((LifecycleOwner) context, r -> {
                                    if (r.success()) {
                                        // On success the status resets to 0. The dialog is
                                        // dismissed whether or not the call succeeded.
                                        userBean.setStatus(0);
                                        applyFollowState(context, holder.binding.followButton, 0);
                                    }
                                    dialog.dismiss();
                                    EventTracker.trackEventWithType(7024,"0012",2,""+userBean.getUid(),"2");
                                });
                    }

                    @Override
                    public void onCancel(CustomDialog dialog) {
                        EventTracker.trackClick(7024,"0014",""+userBean.getUid(),"2");
                        EventTracker.trackEventWithType(7024,"0012",2,""+userBean.getUid(),"2");
                    }
                });

            }
        }
        private void onHeadClick(CommunityUserBean userBean, View v) {
            CommunityPersonalPageActivity.startWithUid(context, userBean.getUid());
            EventTracker.trackClick(7024, "0010", "" + userBean.getUid(), "2");
        }

        // Status 1: following, 2: mutual friends, 0: not followed.
        private void applyFollowState(Context context, AppCompatCheckedTextView followButton, int status) {
            if (status == 1) {
                followButton.setText(context.getResources().getString(R.string.community_personal_following));
                followButton.setChecked(false);
            } else if (status == 2) {
                followButton.setText(context.getResources().getString(R.string.community_personal_friend));
                followButton.setChecked(false);
            } else if (status == 0) {
                followButton.setText(context.getResources().getString(R.string.community_personal_follow));
                followButton.setChecked(true);
            }
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommunityPersonalDiscoverItemBinding binding = CommunityPersonalDiscoverItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new UserViewHolder(binding);
        }

        /**
         * Holds the inflated user card binding so onBindViewHolder can reach its views.
         */
        static class UserViewHolder extends RecyclerView.ViewHolder {
            private final CommunityPersonalDiscoverItemBinding binding;

            public UserViewHolder(CommunityPersonalDiscoverItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    private static void onFindUserClick(Context context, View v) {
        CommunityFindUserActivity.start(context);
    }


    /**
     * Adds equal horizontal space on both sides of every item and no vertical space.
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpacingItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(space, 0, space, 0);
        }
    }

}
