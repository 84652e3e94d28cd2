/*
 * Binds one user row in a follow list, with an avatar header and a follow button. The header is
 * built from the user's avatar, nickname, label, level and formatted follower count, and the
 * button's text and checked state follow the user's relationship status. Tapping the avatar opens
 * the user's personal page. Tapping the button either refreshes the relation through the
 * Activity-scoped CommunityFollowListViewModel (status 0), or shows a confirmation dialog whose
 * confirm calls followUsers and resets the row to status 0 on success. The bound context must be
 * an Activity that is also a ViewModelStoreOwner and a LifecycleOwner, and taps are reported to
 * the optional element callback with numeric action codes.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.helper.CountFormatter;
import app.session.UserHelper;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalUserFollowItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.FollowListUserBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.community.personal.viewmodel.CommunityFollowListViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

import callback.ElementCallback;
import dialog.DialogUtil;

public class CommunityFollowViewHolder extends AbstractViewHolder<FollowListUserBean> {

    public final CommunityPersonalUserFollowItemBinding binding;
    /**
     * May be null, and every call through it is guarded; the constructor casts the wildcard
     * callback unchecked, so callers must pass one that accepts FollowListUserBean elements.
     */
    public final ElementCallback<FollowListUserBean> clickListener;

    public CommunityFollowViewHolder(CommunityPersonalUserFollowItemBinding binding, ElementCallback<? extends AdapterElementBean> clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = (ElementCallback<FollowListUserBean>) clickListener;
    }

    /**
     * Follow rows attach no onboarding guide, so callers always receive null.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }


    @Override
    public void bind(Context context, FollowListUserBean userBean, ItemClickListener itemClickListener) {
        // The ViewModel is scoped to the hosting Activity, so all rows bound in that Activity
        // share one instance; the cast fails if the context is not a ViewModelStoreOwner.
        CommunityFollowListViewModel followListViewModel = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(CommunityFollowListViewModel.class);
        updateFollowState(context, binding.btFollow, userBean.getStatus());
        HeadInfoView.HeadOption itemOption = new HeadInfoView.HeadOption();
        // KOL users get level -2, a uid of 0 gets -1, and anyone else gets their own level; e.g.
        // isKol 0, uid 7, level 3 gives 3, while isKol 1 gives -2 whatever the uid.
        int level = userBean.getIsKol() == 1 ? -2 : (userBean.getUid() == 0 ? -1 : userBean.getLevel());
        itemOption.setHeadImageSize(48);
        itemOption.setHeadUrl(userBean.getAvatar());
        itemOption.setLevel(level);
        itemOption.setTitle(userBean.getNickName());
        itemOption.setSubTitle(userBean.getLable());
        itemOption.setHeadImageSize(48);
        itemOption.setSubTitleLines(1);
        String followers = CountFormatter.formatCount(userBean.getFansCount());
        // An empty formatted count shows a bare "0" with no label; otherwise the follower label
        // follows the count after a space.
        itemOption.setLittleTitle(followers.isEmpty() ? "0" : followers + " " + context.getResources().getString(R.string.community_personal_follower_num));
        binding.ivAvatar.setOption(itemOption);
        binding.ivAvatar.setHeadClickListener(view -> openPersonalPage(context, userBean, view));
        // Both listeners are replaced on every bind, so a recycled view acts on the bean bound
        // last.
        binding.btFollow.setOnClickListener(view -> onFollowClick(userBean, context, followListViewModel, view));
    }

    /**
     * Status 1 shows the following text and 2 the friend text, both unchecked, while 0 shows the
     * follow text and is the only checked state; any other value leaves the button's text and
     * checked state as they were.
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

    /**
     * The personal page is started first, then the tap is reported with code 0 and value -1.
     */
    private void openPersonalPage(Context context, FollowListUserBean userBean, View view) {
        CommunityPersonalPageActivity.startWithUid(context, userBean.getUid());
        if (clickListener != null) {
            clickListener.onAction(binding.ivAvatar, userBean, 0, -1);
        }
    }

    /**
     * The tap is reported with code 16 and the current status before any check, so the callback
     * hears of it even when users tap their own row.
     */
    private void onFollowClick(FollowListUserBean userBean, Context context, CommunityFollowListViewModel followListViewModel, View view) {
        if (clickListener != null) {
            clickListener.onAction(binding.btFollow, userBean, 16, userBean.getStatus());
        }
        // The uid is compared as a string with the stored user id, e.g. uid 1024 matches "1024"; a
        // match shows a toast sized 296 by 43 dp and stops here.
        if (String.valueOf(userBean.getUid()).equals(UserHelper.getStoredUserId())) {
            ToastUtil.showCustomToast(context.getString(R.string.community_personal_follow_myself), DensityUtil.dp2px(context, 296f), DensityUtil.dp2px(context, 43f));
            return;
        }
        // Status 0 asks the server for the current relation with this single uid, and any other
        // status goes through the confirmation dialog.
        if (userBean.getStatus() == 0) {
            followListViewModel.fetchUserRelations((LifecycleOwner) context, new String[]{userBean.getUid() + ""}).observe((LifecycleOwner) context, responseWrapperBean -> onRelationLoaded(userBean, context, responseWrapperBean));
        } else {
            // Code 32 with value 1 is reported as the dialog opens; the cancel and completion
            // paths later report code 32 with value 2.
            if (clickListener != null) {
                clickListener.onAction(binding.btFollow, userBean, 32, 1);
            }
            DialogUtil.showConfirmDialog((Activity) context, new DialogUtil.DialogCallback() {
                @Override
                public void onConfirm(CustomDialog dialog) {
                    if (clickListener != null) {
                        clickListener.onAction(binding.btFollow, userBean, 64, -1);
                    }
                    // The observer is bound to the Activity lifecycle, so a reply arriving after
                    // the Activity is destroyed is not delivered.
                    followListViewModel.followUsers((LifecycleOwner) context, new String[]{userBean.getUid() + ""}).observe((LifecycleOwner) context, responseWrapperBean -> {
                        onUnfollowConfirmed(userBean, context, dialog, responseWrapperBean);
                    });
                }

                @Override
                public void onCancel(CustomDialog dialog) {
                    if (clickListener != null) {
                        clickListener.onAction(binding.btFollow, userBean, 80, -1);
                        clickListener.onAction(binding.btFollow, userBean, 32, 2);
                    }
                }

                // On success both the bean and the button go to status 0 so a later bind shows the
                // same state; the dialog is dismissed and code 32 with value 2 is reported whether
                // or not the call succeeded.
                private void onUnfollowConfirmed(FollowListUserBean userBean, Context context, CustomDialog dialog, ResponseWrapperBean responseWrapperBean) {
                    if (responseWrapperBean.success()) {
                        userBean.setStatus(0);
                        updateFollowState(context, binding.btFollow, 0);
                    }
                    if (clickListener != null) {
                        clickListener.onAction(binding.btFollow, userBean, 32, 2);
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * The response list's first entry must be the UserRelationShip for the one uid sent; a failed
     * response leaves bean and button unchanged, and on success the status goes into the bean so
     * rebinding keeps it.
     */
    private void onRelationLoaded(FollowListUserBean userBean, Context context, ResponseWrapperBean responseWrapperBean) {
        if (responseWrapperBean.success()) {
            userBean.setStatus(((UserRelationShip) ((List) responseWrapperBean.getNetResponseBean()).get(0)).getStatus());
            updateFollowState(context, binding.btFollow, ((UserRelationShip) ((List) responseWrapperBean.getNetResponseBean()).get(0)).getStatus());
        }
    }
}
