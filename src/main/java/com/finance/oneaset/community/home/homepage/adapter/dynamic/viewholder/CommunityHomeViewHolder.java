/*
 * Base holder for one post row in the community feed. It binds the shared author header (avatar,
 * level badge, name) and then either a follow button or a "more" menu, depending on sourceType.
 * Clicks become numbered events passed to the OnItemActionListener through dispatchEvent. A follow
 * click also calls the shared CommunityHomeViewModel and observes the LiveData it returns. On a
 * result, the holder updates the bean and the button and posts a FollowStateChangeEvent on
 * EventBus. Subclasses supply the header binding and call bind to add their own content.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.FollowStatusHelper;
import app.helper.OnItemActionListener;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.community.base.CustomViewHolder;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicHeadUnitBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.homepage.CommunityHomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import listener.UserClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.session.UserHelper;

/**
 * 圈子基类类型，如果新出圈子类型，继承此类
 */
public abstract class CommunityHomeViewHolder<RootViewBinding extends ViewBinding> extends CustomViewHolder<DynamicBean> {
    /**
     * Null when a subclass has no header. bindHeader then skips all header work.
     */
    private final CommunityHomeDynamicHeadUnitBinding headBinding;
    /**
     * Scoped to the context, which must be a ViewModelStoreOwner (and a LifecycleOwner for the
     * follow calls). Every holder created in the same owner shares one instance.
     */
    protected final CommunityHomeViewModel viewModel;

    public CommunityHomeViewHolder(RootViewBinding viewBinding) {
        super(viewBinding.getRoot());
        Context context = viewBinding.getRoot().getContext();
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(CommunityHomeViewModel.class);
        // Runs inside the super constructor, before subclass fields are assigned. Implementations
        // must therefore build the result from the argument only.
        headBinding = createHeadBinding(viewBinding);
    }

    public abstract CommunityHomeDynamicHeadUnitBinding createHeadBinding(RootViewBinding viewBinding);

    private void onFollowResult(DynamicBean dynamicBean, Context context, ResponseWrapperBean<List<FollowResultBean>> responseWrapperBean) {
        // Re-enabled on success and failure alike. A failed response leaves the bean and the
        // button as they were.
        headBinding.followTv.setEnabled(true);
        if (!responseWrapperBean.success()) {
            return;
        }
        List<FollowResultBean> followResultBeanList = responseWrapperBean.getNetResponseBean();
        // Only the first result is read, matching the single uid sent in onFollowClick.
        int status = followResultBeanList.get(0).getStatus();
        dynamicBean.setFollowStatus(status);
        FollowStatusHelper.bindFollowStatus(context, headBinding.followTv, dynamicBean.getFollowStatus());
        EventBus.getDefault().post(new FollowStateChangeEvent(2, dynamicBean.getUid(), dynamicBean.getFollowStatus()));
    }

    private void onUnfollowResult(DynamicBean dynamicBean, Context context,
                                  ResponseWrapperBean<?> responseWrapperBean) {
        headBinding.followTv.setEnabled(true);
        if (!responseWrapperBean.success()) {
            return;
        }
        // Status 0 is the value that sends the next click down the follow path.
        dynamicBean.setFollowStatus(0);
        FollowStatusHelper.bindFollowStatus(context, headBinding.followTv, 0);
        EventBus.getDefault().post(new FollowStateChangeEvent(2, dynamicBean.getUid(), dynamicBean.getFollowStatus()));
    }

    private void onFollowClick(DynamicBean dynamicBean, Context context, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, View view) {
        // Disabled until a response arrives, which blocks repeated requests.
        headBinding.followTv.setEnabled(false);
        // Compares the post's uid, as a string, with the stored user ID. For the user's own posts,
        // a toast is shown and no event or request is sent.
        if (String.valueOf(dynamicBean.getUid()).equals(UserHelper.getStoredUserId())) {
            ToastUtil.showCustomToast(context.getString(R.string.community_home_follow_myself), DensityUtil.dpToPx(context, 296.0F), DensityUtil.dpToPx(context, 43.0F));
            return;
        }
        // The listener hears event 16 before the network request starts.
        dispatchEvent(headBinding.followTv, dynamicBean, itemClickListener, viewPosition, 16);
        // A status of 0 asks the ViewModel to follow. Any other status takes the path that resets
        // the status to 0.
        if (dynamicBean.getFollowStatus() == 0) {
            // A new observer is attached for each click, tied to the context's lifecycle.
            viewModel.getFollowList((LifecycleOwner) context, new String[]{"" + dynamicBean.getUid()}).observe((LifecycleOwner) context, responseWrapperBean -> onFollowResult(dynamicBean, context, responseWrapperBean));
        } else {
            viewModel.getUserFollowStatus((LifecycleOwner) context, new String[]{"" + dynamicBean.getUid()}).observe((LifecycleOwner) context, responseWrapperBean -> onUnfollowResult(dynamicBean, context, responseWrapperBean));
        }
    }

    private void onReplyClick(DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, View view) {
        dispatchEvent(headBinding.moreMenuIv, dynamicBean, itemClickListener, viewPosition, 112);
    }

    /**
     * Listeners are set again on each bind, so the lambdas capture the current bean and position.
     */
    private void bindHeader(Context context, DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, int sourceType) {
        if (headBinding == null) return;
        // sourceType 1 shows the follow button, except on the user's own posts, and hides the
        // menu. Other values hide follow and show the menu.
        if (sourceType == 1) {
            headBinding.followTv.setVisibility(dynamicBean.isIsSelf() ? View.GONE : View.VISIBLE);
            headBinding.moreMenuIv.setVisibility(View.GONE);
            FollowStatusHelper.bindFollowStatus(context, headBinding.followTv, dynamicBean.getFollowStatus());
            headBinding.followTv.setOnClickListener(view -> onFollowClick(dynamicBean, context, itemClickListener, viewPosition, view));
        } else {
            headBinding.followTv.setVisibility(View.GONE);
            headBinding.moreMenuIv.setVisibility(View.VISIBLE);
            headBinding.moreMenuIv.setOnClickListener(view -> onReplyClick(dynamicBean, itemClickListener, viewPosition, view));
        }
        HeadInfoView.HeadOption headOption = new HeadInfoView.HeadOption();
        // KOL takes priority over official, which takes priority over the VIP level. A bean
        // flagged both KOL and official gets -2.
        int level = dynamicBean.getVipLevel();
        if (dynamicBean.isIsKol()) {
            level = -2;
        } else if (dynamicBean.isIsOfficial()) {
            level = -1;
        }
        headOption.setLevel(level);
        headOption.setHeadImageSize(32.0F);
        headOption.setLevelImageSize(12.0F);
        headOption.setHeadUrl(dynamicBean.getAvatar());
        // The avatar and the whole head view both report event 144.
        headOption.setHeadClickListener(new UserClickListener(dynamicBean.getUid(), dynamicBean.isIsOfficial()) {
            @Override
            public void onClick(View view) {
                dispatchEvent(headBinding.headInfoView, dynamicBean, itemClickListener, viewPosition, 144);
            }
        });
        headOption.setTitle(dynamicBean.getUserName());
        headBinding.headInfoView.setOption(headOption);
        headBinding.headInfoView.setOnClickListener(new UserClickListener(dynamicBean.getUid(), dynamicBean.isIsOfficial()) {
            @Override
            public void onClick(View view) {
                dispatchEvent(headBinding.headInfoView, dynamicBean, itemClickListener, viewPosition, 144);
            }
        });
    }

    /**
     * Entry point for the adapter. Subclasses that override it call super to keep the header.
     */
    public void bind(Context context, DynamicBean firstTopicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition, int sourceType) {
        bindHeader(context, firstTopicBean, itemClickListener, viewPosition, sourceType);
    }

    protected void dispatchEvent(View view, DynamicBean dynamicBean,
                                 OnItemActionListener<DynamicBean> itemClickListener, int viewPosition,
                                 int eventId, Object... params) {
        // Without a listener, events are dropped silently.
        if (itemClickListener == null) {
            return;
        }
        // Reports the absolute adapter position minus viewPosition. A holder at position 3 bound
        // with 0 reports 3.
        itemClickListener.onItemAction(view, dynamicBean, eventId, getAbsoluteAdapterPosition() - viewPosition, params);
    }

}
