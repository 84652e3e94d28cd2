/*
 * Shows a list of users as rows with avatar, name, follower count and a follow button, and lets
 * the user follow or unfollow them from the row. Binding reads each CommunityUserBean and wires
 * the click handlers. A follow-button click asks the shared CommunityHomeViewModel for a LiveData
 * that the context observes. On success the callback changes the bean's status, redraws the button
 * and posts a FollowStateChangeEvent. The passed Context has to be both a ViewModelStoreOwner and
 * a LifecycleOwner, because the code casts it to each of them.
 */
package com.finance.oneaset.community.home.homepage.adapter.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.CountFormatter;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeHotFolloweddataItemBinding;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.homepage.CommunityHomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import listener.UserClickListener;

import app.session.UserHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Does not copy the users list, so other code that holds the same list shares the same beans and
 * their status changes.
 */
public class MostFollowedAdapter extends RecyclerView.Adapter<MostFollowedAdapter.MostFollowedViewHolder> {

    private final Context context;
    private final List<CommunityUserBean> users;

    private final CommunityHomeViewModel viewModel;

    public MostFollowedAdapter(Context context, List<CommunityUserBean> users) {
        this.users = users;
        this.context = context;

        // Throws ClassCastException if the context is not a ViewModelStoreOwner, for example a
        // plain application context.
        ViewModelStoreOwner vmStoreOwner = (ViewModelStoreOwner) context;
        ViewModelProvider provider = new ViewModelProvider(vmStoreOwner, new ViewModelProvider.NewInstanceFactory());

        // ViewModelProvider.get returns the instance already kept in the owner's ViewModelStore
        // under this class key if there is one, so all adapters built from the same owner share
        // one view model.
        viewModel = provider.get(CommunityHomeViewModel.class);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MostFollowedViewHolder holder, int position) {
        CommunityUserBean bean = users.get(position);

        HeadInfoView.HeadOption option = new HeadInfoView.HeadOption();
        int level = bean.getLevel();
        // Picks the level passed to the head view: uid "0" gives -1, otherwise getIsKol() == 1
        // gives -2, otherwise the bean's level. For example a bean with uid "15", isKol 1 and
        // level 3 ends up with -2.
        option.setLevel(bean.getUid().equals("0") ? -1 : (bean.getIsKol() == 1 ? -2 : level));
        option.setHeadUrl(bean.getAvatar());
        option.setHeadImageSize(48.0f);

        option.setHeadClickListener(new UserClickListener(bean.getUid(), false) {

            @Override
            public void onClick(View view) {
                super.onClick(view);
                SensorsDataPoster.newBuilderWithPageId(7004).setTargetUserId(bean.getUid()).setElementId("0005").post();
            }
        });

        holder.getBinding().ivAvatar.setOption(option);
        // getQuantityString chooses the plural form from the raw fans count, while the formatted
        // text from CountFormatter fills in the number.
        String followerTips = this.context.getResources().getQuantityString(R.plurals.follower_count_des,bean.getFansCount(), CountFormatter.formatCountWithZero(bean.getFansCount(),true));
        holder.getBinding().tvFansCount.setText(followerTips);
        holder.getBinding().tvName.setText(bean.getNickName());
        holder.getBinding().tvName.setOnClickListener(new UserClickListener(bean.getUid(), false) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                SensorsDataPoster.newBuilderWithPageId(7004).setTargetUserId(bean.getUid()).setElementId("0005").post();
            }
        });
        // Listeners and button state are set again on each bind, because recycled holders still
        // carry the previous row's handlers.
        updateFollowButton(this.context, holder.getBinding().btFollow,bean.getStatus());

        holder.getBinding().btFollow.setOnClickListener((view)->{
            onFollowClick(bean,holder,view);
        });
    }

    /**
     * Status 1 and 2 show selected text, and 0 shows the unselected follow text. Any other value
     * leaves the text and selected state the holder had before.
     */
    private void updateFollowButton(Context context, AppCompatTextView followButton, int status) {
        if(status == 1) {
            followButton.setText(context.getResources().getString(R.string.community_home_following));
            followButton.setSelected(true);
        }
        else if(status == 2) {
            followButton.setText(context.getResources().getString(R.string.community_home_friend));
            followButton.setSelected(true);
        }
        else if(status == 0){    //未关注follow
            followButton.setText(context.getResources().getString(R.string.community_home_follow));
            followButton.setSelected(false);
        }
    }

    /**
     * Reads only the first element of the response list, so a successful response must hold at
     * least one result. The server's status, which may be 1 or 2, replaces the bean's status
     * before the button is redrawn.
     */
    private void onFollowResult(CommunityUserBean bean, MostFollowedViewHolder holder, ResponseWrapperBean<List<FollowResultBean>> followResult) {
        if(followResult.success()) {
            bean.setStatus(followResult.getNetResponseBean().get(0).getStatus());
            updateFollowButton(this.context,holder.getBinding().btFollow,followResult.getNetResponseBean().get(0).getStatus());
            EventBus.getDefault().post(new FollowStateChangeEvent(1,bean.getUid(),bean.getStatus()));
        }
    }

    /**
     * A successful unfollow always sets the status back to 0, whatever the response contains.
     */
    private void onUnfollowResult(CommunityUserBean bean, MostFollowedViewHolder holder, ResponseWrapperBean<?> followResult) {
        if(followResult.success()) {
            bean.setStatus(0);
            updateFollowButton(this.context,holder.getBinding().btFollow,0);
            EventBus.getDefault().post(new FollowStateChangeEvent(1,bean.getUid(),bean.getStatus()));
        }
    }

    /**
     * Status 0 means a follow request. Any other status, including 1 and 2, sends the unfollow
     * path through getUserFollowStatus.
     */
    private void onFollowClick(CommunityUserBean bean, MostFollowedViewHolder holder, View view) {
        int isFollow = 0;
        if(bean.getStatus() == 0){    //未关注follow
            isFollow = 1;
        }
        // Checked after isFollow is computed but before any request or tracking event, so a click
        // on your own row only shows the toast.
        if (String.valueOf(bean.getUid()).equals(UserHelper.getStoredUserId())) {
            ToastUtil.showCustomToast(context.getString(R.string.community_home_follow_myself), DensityUtil.dpToPx(context, 296f), DensityUtil.dpToPx(context, 43f));
            return;
        }
        //关注状态
        if (isFollow != 0) {
            // Each click adds a new observer, owned by the context's lifecycle, to the LiveData
            // the view model returns.
            viewModel.getFollowList((LifecycleOwner) context,new String[]{bean.getUid()+""})
                    .observe((LifecycleOwner) context,(followReult)->{
                        onFollowResult(bean,holder,followReult);
                    });
        }
        else {
            viewModel.getUserFollowStatus((LifecycleOwner) context,new String[]{bean.getUid()+""})
                    .observe((LifecycleOwner) context,(followReult)->{
                        onUnfollowResult(bean,holder,followReult);
                    });
        }

        // Action type is 1 for a follow and 2 for an unfollow. User type is "1" only when
        // getIsKol() returns 1.
        SensorsDataPoster.newBuilderWithPageId(7004)
                .setElementId("0004")
                .setActionType(isFollow != 0? 1 : 2)
                .asClickEvent()
                .setTargetUserId(bean.getUid())
                .setUserType(bean.getIsKol() == 1? "1" : "2").post();
    }

    @NonNull
    @Override
    public MostFollowedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommunityHomeHotFolloweddataItemBinding binding = CommunityHomeHotFolloweddataItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MostFollowedViewHolder(binding);
    }

    /**
     * Despite its name, styleType is compared with each bean's uid. The loop does not stop at the
     * first match, so duplicate uids all get the new status and each matching row is refreshed. A
     * null value returns at once.
     */
    public void updateStatusByUid(String styleType,int userStatus) {
        if(styleType == null)return;
        for (int i = 0; i < users.size(); i++) {
            CommunityUserBean bean = users.get(i);
             if(styleType.equals(bean.getUid()))
             {
                 bean.setStatus(userStatus);
                 notifyItemChanged(i);
             }
        }
    }
    static class MostFollowedViewHolder extends RecyclerView.ViewHolder {

        private final CommunityHomeHotFolloweddataItemBinding binding;


        public MostFollowedViewHolder(CommunityHomeHotFolloweddataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CommunityHomeHotFolloweddataItemBinding getBinding() {
            return binding;
        }
    }
}
