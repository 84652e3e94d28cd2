/*
 * Lists community users with a follow button and avatar header, and handles follow and unfollow
 * requests itself rather than leaving them to the caller. On a button tap it asks
 * CommunityWelcomeViewModel for the change and observes the returned result with the context as
 * lifecycle owner. On success it updates the bean and button, posts a FollowStateChangeEvent on
 * the default EventBus and records a tracking event. The context must be an Activity that is also
 * a ViewModelStoreOwner and a LifecycleOwner, because the code casts it to each of these.
 * isRecommend and showIndex are fixed per adapter and choose avatar navigation, rank numbers and
 * which tracking call is made.
 */
package com.finance.oneaset.community.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.CountFormatter;
import app.session.UserHelper;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeUserFollowItemBinding;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil;
import com.finance.oneaset.view.ItemViewBindingHolder;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityFollowListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * When true, avatar taps open the user's personal page, and follow results are tracked with
     * trackFollowState instead of trackFollow.
     */
    private final boolean isRecommend;
    /**
     * When true, each row shows a rank number. In recommend mode it also enables follow-state
     * tracking.
     */
    private final boolean showIndex;
    private ArrayList<CommunityUserBean> beans = new ArrayList<>();

    public CommunityFollowListAdapter(Context context, boolean isRecommend, boolean showIndex) {
        this.context = context;
        this.isRecommend = isRecommend;
        this.showIndex = showIndex;
    }

    @Override
    public int getDataCount() {
        return beans != null ? beans.size() : 0;
    }

    /**
     * Like appendData, a null or empty list returns early and leaves the current rows unchanged;
     * otherwise every row is replaced and redrawn.
     */
    public void replaceData(List<CommunityUserBean> beans) {
        if (beans == null || beans.isEmpty()) return;
        this.beans.clear();
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Adds rows after the current ones. The index is the old size: 10 rows plus 5 new ones gives
     * positions 10 to 14, reported after the header rows of a subclass that has them.
     */
    public void appendData(List<CommunityUserBean> beans) {
        if (beans == null || beans.isEmpty()) return;
        int index = this.beans.size();
        int count = beans.size();
        this.beans.addAll(beans);
        notifyItemRangeInserted(getHeadCount() + index, count);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder
                = (ItemViewBindingHolder<CommunityHomeUserFollowItemBinding>) holder;
        // The provider is keyed on the context, so every bind gets the same view model instance
        // owned by that Activity.
        CommunityWelcomeViewModel viewModel = new ViewModelProvider(((ViewModelStoreOwner) context))
                .get(CommunityWelcomeViewModel.class);
        CommunityUserBean bean = beans.get(position);
        // The rank shown starts at 4: position 0 shows "4" and position 9 shows "13".
        int index = position + 1 + 3;
        HeadInfoView.HeadOption option = new HeadInfoView.HeadOption();
        bindFollowState(viewHolder.binding.btFollow, bean.getStatus());
        option.setType(1);
        option.setType(1);
        option.setHeadUrl(bean.getAvatar());
        // A KOL gets level -2, a uid of "0" gets -1, and any other user keeps their own level. The
        // KOL check comes first, so a KOL with uid "0" still gets -2.
        option.setLevel(bean.getIsKol() == 1 ? -2 : (bean.getUid().equals("0") ? -1 : bean.getLevel()));
        option.setTitle(bean.getNickName());
        if (showIndex) {
            viewHolder.binding.tvIndex.setVisibility(View.VISIBLE);
            // The index is never hidden again. This holds only because showIndex is the same for
            // every row of this adapter.
            viewHolder.binding.tvIndex.setText(String.valueOf(index));
        }
        option.setHeadImageSize(48.0F);
        if (bean.getLable() != null && !bean.getLable().isEmpty()) {
            option.setSubTitle(bean.getLable());
        }
        if (bean.getFansCount() > 0) {
            // Users with no fans get no follower line. A positive count is formatted by
            // CountFormatter and followed by the follower label.
            option.setLittleTitle(CountFormatter.formatCount(bean.getFansCount()) + " " + context.getResources().getString(R.string.community_home_follower_num));
        }
        viewHolder.binding.ivAvatar.setOption(option);
        viewHolder.binding.btFollow.setOnClickListener(view -> onFollowClick(bean, viewModel, viewHolder, position, view));
        if (isRecommend) {
            viewHolder.binding.ivAvatar.setHeadClickListener(view -> onAvatarClick(bean, view));
            viewHolder.binding.ivAvatar.setOnClickListener(view -> onHeadClick(bean, view));
        }
    }

    /**
     * A tap on the user's own row shows a toast and sends nothing. Otherwise one request is
     * started based on the bean's current status, and the item click listener is told at once,
     * before the result comes back.
     */
    private void onFollowClick(CommunityUserBean bean,
                               CommunityWelcomeViewModel viewModel,
                               ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder,
                               int position,
                               View view) {
        if (String.valueOf(bean.getUid()).equals(UserHelper.getStoredUserId())) {
            ToastUtil.showCustomToast(context.getString(R.string.community_home_follow_myself),
                    DensityUtil.dpToPx(context, 296.0F), DensityUtil.dpToPx(context, 43.0F));
            return;
        }
        // A status of 0 goes through fetchFollowStatus, and the new status is read from the reply.
        // Any other status goes through followUsers, and the result handler resets the status to
        // 0.
        if (bean.getStatus() == 0) {
            // The uid is sent as a one-element array, and the observer lives as long as the
            // context's lifecycle.
            viewModel.fetchFollowStatus(((LifecycleOwner) context), new String[]{bean.getUid() + ""})
                    .observe(((LifecycleOwner) context), listResponseWrapperBean -> onFollowResult(bean, viewHolder, listResponseWrapperBean));
        } else {
            viewModel.followUsers(((LifecycleOwner) context), new String[]{bean.getUid() + ""})
                    .observe(((LifecycleOwner) context), listResponseWrapperBean -> onUnfollowResult(bean, viewHolder, listResponseWrapperBean));
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(viewHolder.binding.btFollow, bean, position);
        }
    }

    private void onFollowResult(CommunityUserBean bean,
                                ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder,
                                ResponseWrapperBean<List<FollowResultBean>> netResponseBeanResponseWrapperBean) {
        if (netResponseBeanResponseWrapperBean.success()) {
            // Only the first FollowResultBean is read, which fits the single uid sent. The same
            // value is stored on the bean and drawn on the button.
            bean.setStatus(netResponseBeanResponseWrapperBean.getNetResponseBean().get(0).getStatus());
            bindFollowState(viewHolder.binding.btFollow, netResponseBeanResponseWrapperBean.getNetResponseBean().get(0).getStatus());
            // Event code 8 carries the uid and the new status, so subscribers on the default
            // EventBus can see the change.
            EventBus.getDefault().post(new FollowStateChangeEvent(8, bean.getUid(), bean.getStatus()));
            if (!isRecommend) {
                EventTracker.trackFollow(7003, "0002", 1, bean.getUid() + "", bean.getIsKol() == 1 ? "1" : "2");
            } else {
                if (showIndex) {
                    // The value sent is status plus one: a new status of 1 is sent as "2", and 2
                    // is sent as "3".
                    EventTracker.trackFollowState(7007, "0002", bean.getUid(), (bean.getStatus() + 1) + "");
                }
            }
        }
    }

    /**
     * On success the bean and button go back to status 0, the same event is posted, and tracking
     * passes 2 to trackFollow outside recommend mode. In recommend mode with showIndex on, "1" (0
     * plus one) is sent instead. A failed response changes nothing.
     */
    private void onUnfollowResult(CommunityUserBean bean,
                                  ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder,
                                  ResponseWrapperBean netResponseBeanResponseWrapperBean) {
        if (netResponseBeanResponseWrapperBean.success()) {
            bean.setStatus(0);
            bindFollowState(viewHolder.binding.btFollow, 0);
            EventBus.getDefault().post(new FollowStateChangeEvent(8, bean.getUid(), bean.getStatus()));
            if (!isRecommend) {
                EventTracker.trackFollow(7003, "0002", 2, bean.getUid() + "", bean.getIsKol() == 1 ? "1" : "2");
            } else {
                if (showIndex) {
                    EventTracker.trackFollowState(7007, "0002", bean.getUid(), (bean.getStatus() + 1) + "");
                }
            }
        }
    }

    private void onAvatarClick(CommunityUserBean bean, View view) {
        openPersonalPage(context, bean.getUid());
    }

    private void onHeadClick(CommunityUserBean bean, View view) {
        openPersonalPage(context, bean.getUid());
    }

    /**
     * The cast requires the context to be an Activity. Both the avatar and the whole-header click
     * listeners lead here, and each tap is logged with trackClick.
     */
    private void openPersonalPage(Context context, String userId) {
        CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(((Activity) context), userId);
        EventTracker.trackClick(7007, "0003", userId);
    }


    @Override
    public void refresh() {

    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {

    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewBindingHolder<>(CommunityHomeUserFollowItemBinding
                .bind(LayoutInflater.from(context).inflate(R.layout.community_home_user_follow_item, parent, false)));
    }


    /**
     * Statuses 0, 1 and 2 show the follow, following and friend labels, and only 0 is unselected.
     * Any other status leaves the button as it was.
     */
    private void bindFollowState(AppCompatTextView textView, int status) {
        switch (status) {
            case 0:
                textView.setText(context.getResources().getString(R.string.community_home_follow));
                textView.setSelected(false);
                break;
            case 1:
                textView.setText(context.getResources().getString(R.string.community_home_following));
                textView.setSelected(true);
                break;
            case 2:
                textView.setText(context.getResources().getString(R.string.community_home_friend));
                textView.setSelected(true);
                break;
        }
    }
}
