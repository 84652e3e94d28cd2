/*
 * Shows a paged community feed in a RecyclerView inside a pull-to-refresh layout. It loads pages
 * through CommunityHomeViewModel.getDynamicList and hands each result to handleListResponse, which
 * keeps a nextPage cursor between calls. Integer action codes from the adapter are routed by
 * onItemClick to a more-menu, the share dialog, detail or profile screens, and analytics posts
 * built with SensorsDataPoster. listType and pageCode are read from the arguments in onCreateView,
 * so they must be set before any loading or tracking runs. EventBus is registered for the life of
 * the view, and most events are delivered through short-lived LiveData tied to the view lifecycle.
 * Subclasses plug in through the empty protected hooks, and some tracking is limited to exact
 * runtime classes.
 */
package com.finance.oneaset.community.home.homepage;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ServiceLocator;

import model.BasePresenter;
import model.ChangedPropertyHolder;
import model.IntPair;
import model.IntValue;

import app.common.ImageLoader;
import app.helper.CommunityActionHelper;
import dialog.NoticeHelper;
import share.poster.SharePosterBuilder;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.common.report.CmtReportActivity;
import com.finance.oneaset.common.share.ShareDialog;
import com.finance.oneaset.community.base.entity.DynamicChangedPropertyWrapper;
import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicListFragmentLayoutBinding;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.ListDynamicBean;
import com.finance.oneaset.community.home.entity.product.Product;
import com.finance.oneaset.community.home.homepage.adapter.HomeRecommendFollowAdapter;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.DynamicRecyclerViewAdapter;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.community.CommunityHomeStatusService;
import com.finance.oneaset.service.community.IShareImageService;
import com.finance.oneaset.view.CustomDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Several analytics branches compare getClass() exactly against this class or
 * SearchDynamicFragment, so a subclass does not inherit those events by extending the class.
 */
public class CommunityHomeDynamicFragment extends Fragment {
    /**
     * Assigned by casting the context in onAttach, so the host must be an AppCompatActivity or
     * attaching throws ClassCastException.
     */
    protected AppCompatActivity activity;
    protected CommunityHomeDynamicListFragmentLayoutBinding binding;
    protected DynamicRecyclerViewAdapter adapter;
    /**
     * 7005 when listType is 1, otherwise 7006; it stays 0 if the fragment was created without
     * arguments.
     */
    private int pageCode;
    /**
     * Read from "type_key" in onCreateView. Value 1 disables paging and switches the event codes,
     * and value 0 enables the recommend-follow fallback and the published-post listener.
     */
    protected int listType = 0;
    protected CommunityHomeViewModel viewModel;
    /**
     * Null means "request the first page". It is replaced by each successful response and forced
     * back to null on refresh, and always for listType 1.
     */
    protected String nextPage = null;
    /**
     * Looked up by the service's simple class name when the fragment is constructed and cast
     * directly, so a missing registration fails here or when onCreate first uses it.
     */
    private final CommunityHomeStatusService homeStatusService = (CommunityHomeStatusService) ServiceLocator.getService(CommunityHomeStatusService.class.getSimpleName());
    /**
     * Sent with every analytics post. It is "1" until the first onResume after attach, which
     * switches it to "2" when listType is 1.
     */
    private String sourcePage = "1";

    /**
     * Set true in every onAttach and cleared by the next onResume, so the sourcePage switch runs
     * once per attach.
     */
    private boolean firstResume;

    /**
     * The type is stored under "type_key", the same key onCreateView reads to set listType and
     * pageCode.
     */
    public static CommunityHomeDynamicFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type_key", type);
        CommunityHomeDynamicFragment fragmentCommunityHomeDynamicFragment = new CommunityHomeDynamicFragment();
        fragmentCommunityHomeDynamicFragment.setArguments(bundle);
        return fragmentCommunityHomeDynamicFragment;
    }

    /**
     * Sends "0018" for listType 1 and "0031" otherwise. The product id is included only when
     * listType is 30 and the topic id only when listType is 10, so the list types 0 and 1 set up
     * in onCreateView send both as null.
     */
    protected void trackDetailClick(DynamicBean dynamicBean, View view, int position, int action) {
        String eventCode = listType == 1 ? "0018" : "0031";
        trackEvent(pageCode,eventCode, dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                listType == 30?dynamicBean.getProduct().getId():null,listType == 10?dynamicBean.getTimelineInfo().getTopicId():null,
                dynamicBean.getId(),sourcePage);
    }

    /**
     * Empty hook for action 128; subclasses override it to react to that action.
     */
    protected void onExtraAction(DynamicBean dynamicBean, View view, int position, int action) {
    }

    /**
     * The profile screen opens only for a non-empty uid, but the click event ("0005" or "0014") is
     * posted in both cases. The product id is sent whenever the item has a product, whatever its
     * element type.
     */
    protected void openPersonalPage(DynamicBean dynamicBean, View view, int position, int action) {
        if (!TextUtils.isEmpty(dynamicBean.getUid())) {
            CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(getContext(), dynamicBean.getUid());
        }
        String eventCode = listType == 1 ? "0005" : "0014";
        trackEvent(pageCode,eventCode, dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                dynamicBean.getProduct() != null ? dynamicBean.getProduct().getId() : null, dynamicBean.getListElementType() == 10? dynamicBean.getTimelineInfo().getTopicId():null,
                dynamicBean.getId(),sourcePage);
    }


    /**
     * Item-body click event: "0013" for listType 1, "0026" otherwise. The product and topic ids
     * follow the same listType test as trackDetailClick.
     */
    protected void trackItemClick(DynamicBean dynamicBean, View view, int position, int action) {
        String eventCode = listType == 1 ? "0013" : "0026";
        trackEvent(pageCode,eventCode, dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                listType == 30?dynamicBean.getProduct().getId():null,listType == 10?dynamicBean.getTimelineInfo().getTopicId():null,
                dynamicBean.getId(),sourcePage);
    }
    /**
     * The product id comes from the ProductInfoBean delivered in the click payload, not from the
     * item's own product.
     */
    protected void trackProductClick(DynamicBean dynamicBean, ProductInfoBean productInfoBean) {
        String eventCode = listType == 1 ? "0007" : "0020";
        trackEvent(pageCode,eventCode, dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                productInfoBean.getId(),dynamicBean.getListElementType() == 10? dynamicBean.getTimelineInfo().getTopicId():null,
                dynamicBean.getId(),sourcePage);
    }

    /**
     * Always posts to page 7006, whatever pageCode is. Non-product items (type other than 30) get
     * the post menu, whose actions handleMoreAction matches by tag. Product items (type 30) get a
     * menu picked from ownership and shelf state, whose actions handleProductMoreAction matches by
     * label text.
     */
    protected void showMoreMenu(DynamicBean dynamicBean, View view, int position, int action) {
        int listElementType = dynamicBean.getListElementType();

        trackEvent(7006, "0015"
                , dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),listElementType == 30?dynamicBean.getProduct().getId():null,
                dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null, dynamicBean.getId(),sourcePage
            );

        // This branch reads timelineInfo.isFavorite, so a non-product item must carry timeline
        // info.
        if (dynamicBean.getListElementType() != 30) {
            MoreActionDialog moreActionDialogNewInstance = MoreActionDialog
                    .newInstance(
                            CommunityActionHelper.buildPostActionItems(activity, dynamicBean.isIsSelf(), dynamicBean.getTimelineInfo().isFavorite())
                    );
            moreActionDialogNewInstance.setOnActionClickListener((actionTag, subtitle, visibility) -> handleMoreAction(dynamicBean, position, actionTag, subtitle, visibility));

            moreActionDialogNewInstance.show(this.getChildFragmentManager(), null);
        } else {
            Product product = dynamicBean.getProduct();
            MoreActionDialog moreActionDialog = null;
            // Own product on shelves (onShelves 1): share and delete. Someone else's on-shelf
            // product: share only. Own product off shelves (0): delete only.
            if (dynamicBean.isIsSelf() && product.getOnShelves() == 1) {
                moreActionDialog = MoreActionDialog
                        .newInstance(CommunityActionHelper
                                .buildActionItems(activity, new String[]{getString(R.string.community_base_share), getString(R.string.community_base_delete)}));
            } else if (!dynamicBean.isIsSelf() && product.getOnShelves() == 1) {
                moreActionDialog = MoreActionDialog
                        .newInstance(CommunityActionHelper
                                .buildActionItems(activity, new String[]{getString(R.string.community_base_share)}));
            } else if (dynamicBean.isIsSelf() && product.getOnShelves() == 0) {
                moreActionDialog = MoreActionDialog
                        .newInstance(CommunityActionHelper
                                .buildActionItems(activity, new String[]{getString(R.string.community_base_delete)}));
            }else {
                // Example: another user's product with onShelves 0 reaches this return, so no
                // dialog appears and the exposure event below is not posted.
                return ;
            }

            // The action listener is set before show. The dismiss listener pairs with the status-1
            // exposure below, because trackMoreDismiss posts status 2 when the menu closes.
            moreActionDialog.setOnActionClickListener((actionTag, subtitle, visibility) -> handleProductMoreAction(dynamicBean, position, view,action, actionTag, subtitle ,visibility));
            moreActionDialog.show(this.getChildFragmentManager(), null);
            moreActionDialog.setOnDismissListener((dialogInterface) -> {
                trackMoreDismiss(dynamicBean, dialogInterface);
            });

            // Exposure for the product menu opening (status 1). Only product menus post it, since
            // the post-menu branch sets no dismiss tracking.
            SensorsDataPoster.create(7006)
                    .setEventId("0016")
                    .setStatus(1)
                    .setSourcePage(sourcePage)
                    .setUserId(dynamicBean.getUid())
                    .setElementType(String.valueOf(dynamicBean.getListElementType()))
                    .setProductId(dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null)
                    .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                    .setContentId(dynamicBean.getId())
                    .asExposure().post();
        }

    }


    /**
     * Comment-button event: "0019" for listType 1, "0032" otherwise. No navigation happens here.
     */
    protected void trackCommentClick(DynamicBean dynamicBean, View view, int position, int action) {
        String eventCode = listType == 1 ? "0019" : "0032";
        trackEvent(pageCode,eventCode, dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                listType == 30?dynamicBean.getProduct().getId():null,listType == 10?dynamicBean.getTimelineInfo().getTopicId():null,
                dynamicBean.getId(),sourcePage);
    }

    /**
     * Fills a SharedBean according to element type, then always opens ShareDialog with it. Posts
     * (10) and opinions (20) get text, a deep link and a lazy poster image, followed by
     * viewModel.submitByType. Products (30) are filled by SharePosterBuilder, followed by
     * viewModel.cancelAction. Any other element type opens the dialog with an unfilled bean.
     */
    protected void showShareDialog(DynamicBean dynamicBean, View view, int position, int action) {
        int listElementType = dynamicBean.getListElementType();
        ShareDialog.SharedBean sharedBean = new ShareDialog.SharedBean();
        SharePosterBuilder sharePosterBuilder = new SharePosterBuilder();
        if (listElementType == 10 || listElementType == 20) {

            DynamicBean.TimelineInfoBean timelineInfo = dynamicBean.getTimelineInfo();
            String title = "";
            String text = "";
            // Text and topic name are taken only when the content is non-empty; otherwise both
            // stay "" and the share title is empty.
            if (timelineInfo != null && !TextUtils.isEmpty(timelineInfo.getContent())) {
                text = timelineInfo.getSpanned().toString();
                title = timelineInfo.getTopicName();

            }

            boolean isTopic = listElementType == 10;
            // Example: a topic post (type 10) builds its link with page id 8 and an opinion (type
            // 20) with page id 9; both pass the item id as "id".
            final int adjustPageId = isTopic ? 8 : 9;
            String defText = String.format(getString(R.string.community_base_post_by), dynamicBean.getUserName());
            // The title slot holds the post text and the text slot holds the "posted by" line.
            sharedBean.setTitle(text);
            sharedBean.setText(defText);
            Map<String, Object> params = new ArrayMap<>();
            params.put("id", dynamicBean.getId());
            String adjustPageUrl = ApiHelper.getInstance().buildAdjustPageUrl(String.valueOf(adjustPageId), params);
            sharedBean.setLink(adjustPageUrl);
            // Copied into effectively final locals so the image-source lambda can capture them.
            final String topicName = title;
            final String paramTitle = text;

            // The poster image is built only when the dialog calls this source, not while the bean
            // is being prepared. createShareFile blocks while the bitmap loads.
            sharedBean.setImageSource(() -> {
                return  createShareFile(isTopic,topicName,dynamicBean,timelineInfo, paramTitle, adjustPageUrl);});

            // Called as soon as the dialog opens, before the user picks any share target.
            viewModel.submitByType(this, listElementType, dynamicBean.getId());


        } else if (listElementType == 30) {

            int productType = dynamicBean.getProductType();

            // Product type codes map to poster builders: 3000 fund, 1000 P2P (which receives the
            // activity rather than the context), 4000 gold, and 2000 or 2100 insurance (which also
            // receives the type). Any other code leaves sharedBean empty.
            if (productType == 3000) {
                sharePosterBuilder.shareFund(getContext(), dynamicBean, sharedBean);

            } else if (productType == 1000) {

                sharePosterBuilder.shareP2p(getActivity(), dynamicBean, sharedBean);

            } else if (productType == 4000) {
                sharePosterBuilder.shareGold(getContext(), dynamicBean, sharedBean);
            } else if (productType == 2000 || productType == 2100) {
                sharePosterBuilder.shareInsurance(getContext(), dynamicBean, sharedBean, productType);
            }
            // Product shares call cancelAction here instead of submitByType.
            viewModel.cancelAction(this, dynamicBean.getId());
        }
        // Target selection goes to trackShareEvent, dismissal to onShareDialogDismiss, and cancel
        // to the onShareClosed hook through notifyShareClosed. The dismiss and cancel listeners
        // are attached after show.
        ShareDialog shareDialogNewInstance = ShareDialog.newInstance(sharedBean);
        shareDialogNewInstance.setOnShareTypeListener(s -> onShareTargetSelected(dynamicBean, action, s));
        shareDialogNewInstance.show(this.getChildFragmentManager(), null);
        shareDialogNewInstance.setOnDismissListener((dialogInterface) -> onShareDialogDismiss(dynamicBean, action, dialogInterface));
        shareDialogNewInstance.setOnShareCancelListener(()-> notifyShareClosed(dynamicBean, action));

    }

    /**
     * Topic posts use the topic name as the poster title; others use the "posted by" line. The
     * image is the first post image when the image list is non-empty, otherwise the author's
     * avatar. It is loaded synchronously with placeholder and fallback drawables and handed to the
     * share-image service from app.common.ServiceLocator, a different locator from the router one
     * used for homeStatusService. requireContext throws if the fragment is detached when the
     * source is called.
     */
    private String createShareFile(boolean isTopic,String topicName,DynamicBean dynamicBean,DynamicBean.TimelineInfoBean timelineInfo, String paramTitle, String adjustPageUrl) {
        String title = isTopic ? topicName: getString(R.string.community_base_post_by, dynamicBean.getUserName());

        final String avatarUrl;
        if (timelineInfo != null && timelineInfo.getImageList()!= null&& !dynamicBean.getTimelineInfo().getImageList().isEmpty()) {
            avatarUrl = timelineInfo.getImageList().get(0);
        } else {
            avatarUrl = dynamicBean.getAvatar();
        }
        Bitmap bitmap = ImageLoader
                .loadBitmapBlocking(requireContext(),avatarUrl, R.drawable.base_icon_placeholder_default, R.drawable.banner_default,null);

        return  app.common.ServiceLocator.getService(IShareImageService.class).getShareImageImp()
                .createDiscussionShareFile(activity,paramTitle,title,
                new BitmapDrawable(getResources(), bitmap),  adjustPageUrl);
    }

    /**
     * User-name click: "0014" for listType 1, "0027" otherwise. Here the product and topic ids
     * follow the element type, not listType.
     */
    protected void trackUserClick(DynamicBean dynamicBean) {
        String eventCode = listType == 1 ? "0014" : "0027";
        trackEvent(pageCode,eventCode, dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null, dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null,
                dynamicBean.getId(),sourcePage);
    }


    /**
     * topicUid is sent as the content id.
     */
    protected void trackEvent(int pageUid, String eventCode, String userId, String elementType, String productId, String topicId, String topicUid, String sourcePage) {
        // Posts a click event on the given page. Callers pass either pageCode or the fixed menu
        // page 7006, and each argument is handed to the builder unchanged.
        SensorsDataPoster.create(pageUid)
                .setEventId(eventCode)
                .setSourcePage(sourcePage)
                .setUserId(userId)
                .setElementType(elementType)
                .setProductId(productId)
                .setTopicId(topicId)
                .setContentId(topicUid)
                .asClick().post();
    }

    /**
     * Toggles only pull-to-refresh; load-more is unaffected. It is driven by the home top-status
     * LiveData observed in onCreate.
     */
    public void setRefreshEnabled(boolean visible){
        binding.refreshLayout.setEnableRefresh(visible);
    }

    /**
     * A refresh drops the cursor, and listType 1 always drops it, so that list only ever requests
     * its first page. Each call observes a fresh LiveData from the view model with the view
     * lifecycle, so the result is ignored if the view is gone.
     */
    protected void loadData(boolean refresh) {
        if (refresh) {
            nextPage = null;
        }
        if (listType == 1) {
            nextPage = null;
        }

        viewModel.getDynamicList(this, listType, nextPage)
                .observe(getViewLifecycleOwner(), responseWrapperBean -> {
                    handleListResponse(refresh, responseWrapperBean);


                });
    }


    /**
     * On success it clears on refresh, appends the page, stores the next cursor, and may switch to
     * recommended users. On failure it shows the error message. In both cases it ends the refresh
     * or load-more spinner.
     */
    private void handleListResponse(boolean refresh, ResponseWrapperBean manager) {
        if (manager.success()) {
            ListDynamicBean listDynamicBean = (ListDynamicBean) manager.getNetResponseBean();
            List<DynamicBean> items = listDynamicBean.getContent();

            boolean hasItems = items != null && !items.isEmpty();
            if (refresh) {
                adapter.clear();
                if (hasItems) {
                    // The feed adapter is re-attached because showRecommendFollow may have swapped
                    // the RecyclerView to HomeRecommendFollowAdapter. It stays detached when the
                    // fresh page is empty.
                    binding.recyclerView.setAdapter(adapter);
                }
            }
            // Example: a refresh returning 10 items clears the adapter, re-attaches it, appends
            // the 10 items and saves the response's cursor; a later load-more appends the next
            // page after them.
            adapter.appendItems(listDynamicBean.getContent());
            nextPage = listDynamicBean.getNextPage();

            // The recommend-follow fallback applies only to the first page of listType 0 when that
            // page is empty; an empty load-more page just appends nothing.
            if (!hasItems && refresh && listType == 0) {
                loadRecommendFollow();
            }

        } else {
            ResponseError responseError = manager.getResponseError();
            NoticeHelper.showMessageText(activity, responseError.errorMsg);
        }
        if (refresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            // Passing the success flag lets the layout show a failed load-more as unsuccessful.
            binding.refreshLayout.finishLoadMore(manager.success());
        }
    }

    /**
     * This view model is scoped to the activity with a plain instance factory, so its state is
     * shared with other fragments of the same activity. The adapter check keeps a second empty
     * refresh from refetching while the list is already shown.
     */
    private void loadRecommendFollow() {
        if(CommunityHomeDynamicFragment.this.binding.recyclerView.getAdapter()instanceof HomeRecommendFollowAdapter){//已展示不再重复
            return;
        }
        CommunityWelcomeViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(CommunityWelcomeViewModel.class);
        viewModel.fetchRecommendUsers(CommunityHomeDynamicFragment.this).observe(CommunityHomeDynamicFragment.this.getViewLifecycleOwner(),
                this::showRecommendFollow);
    }

    /**
     * Any NoticeHelper message is dismissed first. A null or empty user list returns early,
     * leaving the now-empty feed adapter in place; otherwise the RecyclerView switches to the
     * recommend adapter until a refresh brings items back.
     */
    private void showRecommendFollow(ResponseWrapperBean responseWrapperBean) {
        NoticeHelper.dismiss();
        if(responseWrapperBean.success()){
            List<CommunityUserBean> netResponseBean = (List<CommunityUserBean>) responseWrapperBean.getNetResponseBean();
            if(netResponseBean==null || netResponseBean.isEmpty()){
                return;
            }
            HomeRecommendFollowAdapter homeRecommendFollowAdapter = new HomeRecommendFollowAdapter(activity);
            homeRecommendFollowAdapter.setOnItemClickListener((view,item,position)-> trackFollowClick(view,item,position));
            binding.recyclerView.setAdapter(homeRecommendFollowAdapter);
            homeRecommendFollowAdapter.replaceData(netResponseBean);
        }else {
            NoticeHelper.showMessageText(activity,responseWrapperBean.getResponseError().errorMsg);
        }
    }

    /**
     * Follow status 0 posts status 1 and operation "1"; any other status posts 2 and "2". The
     * event is "0006" for listType 1 and "0013" otherwise.
     */
    private void trackFollowClick(View view, Object item, int position) {
        CommunityUserBean communityUserBean = (CommunityUserBean) item;
        SensorsDataPoster.create(pageCode)
                .setEventId(listType == 1 ? "0006" : "0013")
                .setStatus(communityUserBean.getStatus() == 0 ? 1 : 2)
                .setOperation(communityUserBean.getStatus() == 0 ? "1" : "2")
                .setUserId(communityUserBean.getUid()).setSourcePage(sourcePage).post();
    }


    /**
     * Dispatches the post menu by action tag. Delete asks for confirmation first, favorite toggles
     * immediately, and report opens the report screen; other tags do nothing.
     */
    private void handleMoreAction(DynamicBean dynamicBean, int position, String actionTag, String subtitle, int visibility) {
        if ("delete".equals(actionTag)) {

            CommunityActionHelper.showDeleteDialog(activity, new CommunityActionHelper.DialogCallback() {
                @Override
                public void onConfirm(CustomDialog dialog) {
                    // The confirm dialog stays open while the request runs and is closed only by a
                    // successful result.
                    viewModel.requestSimpleAction(CommunityHomeDynamicFragment.this, dynamicBean.getListElementType(), dynamicBean.getId())
                            .observe(getViewLifecycleOwner(), responseWrapperBean -> handleDeleteResult(dialog, position, responseWrapperBean));
                }

                @Override
                public void onCancel(CustomDialog dialog) {
                    dialog.dismiss();
                }

                // position is the adapter position captured when the menu was opened.
                private void handleDeleteResult(CustomDialog dialog, int position, ResponseWrapperBean responseWrapperBean) {
                    if (responseWrapperBean.success()) {
                        dialog.dismiss();
                        adapter.removeItem(position);
                        ToastUtil.showCustomToast(
                                activity.getString(R.string.community_dynamic_details_success_delete),
                                DensityUtil.dp2px(activity, 296.0f),
                                DensityUtil.dp2px(activity, 43.0f));
                    } else {
                        NoticeHelper.showMessageText(activity, responseWrapperBean.getResponseError().errorMsg);
                    }
                }
            });
        } else if ("favorite".equals(actionTag)) {

            final boolean isFavorite;
            // visibility 1 means the user is adding a favorite; any other value means removing it.
            // The raw visibility is also what the FavoriteStatusBean sends.
            isFavorite = visibility == 1;

            viewModel.updateFavoriteStatus(this, dynamicBean.getListElementType(), new FavoriteStatusBean(dynamicBean.getId(), visibility))
                    .observe(getViewLifecycleOwner(), responseWrapperBean -> {
                        onFavoriteResult(isFavorite, dynamicBean, responseWrapperBean);
                    });

            // Posted right away, before the server answers: operation 1 for favoriting, 2 for
            // unfavoriting.
            SensorsDataPoster.create(7006)
                    .setEventId("0018")
                    .setOperation(String.valueOf(!isFavorite ? 2 : 1))
                    .setSourcePage(sourcePage)
                    .setUserId(dynamicBean.getUid())
                    .setElementType(String.valueOf(dynamicBean.getListElementType()))
                    .setProductId(dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null)
                    .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                    .setContentId(dynamicBean.getId())
                    .asClick().post();
        } else if ("report".equals(actionTag)) {
            // The report screen receives the element type and id, and the click event goes to
            // pageCode rather than the menu's 7006.
            CmtReportActivity.launch(activity,dynamicBean.getListElementType(), dynamicBean.getId());
            trackEvent(pageCode, "0017"
                    , dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null,
                    dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null, dynamicBean.getId(),sourcePage
            );
        }
    }


    /**
     * On success the local favorite flag is updated, so the next post menu built from
     * timelineInfo.isFavorite shows the new state. On failure the flag is left unchanged.
     */
    private void onFavoriteResult(boolean isFavorite, DynamicBean dynamicBean, ResponseWrapperBean managerBean) {
        if (managerBean.success()) {
            ToastUtil.showCustomToast(activity.getString(isFavorite ?R.string.community_base_favorited :R.string.community_base_cancel_favorite),
                    DensityUtil.dp2px(activity, 296.0f),
                    DensityUtil.dp2px(activity, 43.0f)
            );
            dynamicBean.getTimelineInfo().setFavorite(isFavorite);
        } else {
            NoticeHelper.showMessageText(activity, managerBean.getResponseError().errorMsg);
        }
    }


    /**
     * Product menu items are matched against the localized delete and share labels, because
     * buildActionItems was given those strings. Share reopens showShareDialog with the item's
     * original action code.
     */
    private void handleProductMoreAction(DynamicBean dynamicBean, int position, View view,int action, String type, String value, int dialogType) {
        if (getContext().getString(R.string.community_base_delete).equals(type)) {

            CommunityActionHelper.showDeleteDialog(activity, new CommunityActionHelper.DialogCallback() {
                @Override
                public void onConfirm(CustomDialog customDialog) {
                    viewModel.requestSimpleAction(CommunityHomeDynamicFragment.this, dynamicBean.getListElementType(), dynamicBean.getId())
                            .observe(getViewLifecycleOwner(), responseWrapperBean -> handleDeleteResult(customDialog, position, responseWrapperBean));
                }

                @Override
                public void onCancel(CustomDialog customDialog) {
                    customDialog.dismiss();
                }
                // Same delete flow as posts, except that success shows no toast; failure keeps the
                // dialog open with the error message.
                private void handleDeleteResult(CustomDialog dialog, int index, ResponseWrapperBean manager) {
                    if (manager.success()) {
                        dialog.dismiss();
                        adapter.removeItem(index);
                    } else {
                        NoticeHelper.showMessageText(activity, manager.getResponseError().errorMsg);
                    }
                }
            });
        } else if (activity.getString(R.string.community_base_share).equals(type)) {
            showShareDialog(dynamicBean, view, position, action);
        }
    }


    /**
     * Runs when a product menu is dismissed. It posts the closing exposure (status 2, pairing with
     * the status 1 sent on open) and a "0019" click, both on page 7006.
     */
    private void trackMoreDismiss(DynamicBean dynamicBean, DialogInterface dialogInterface) {
        SensorsDataPoster.create(7006)
                .setEventId("0016")
                .setStatus(2)
                .setSourcePage(sourcePage)
                .setUserId(dynamicBean.getUid())
                .setElementType(String.valueOf(dynamicBean.getListElementType()))
                .setProductId(dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null)
                .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                .setContentId(dynamicBean.getId())
                .asExposure().post();

        SensorsDataPoster.create(7006)
                .setEventId("0019")
                .setSourcePage(sourcePage)
                .setUserId(dynamicBean.getUid())
                .setElementType(String.valueOf(dynamicBean.getListElementType()))
                .setProductId(dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null)
                .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                .setContentId(dynamicBean.getId())
                .asClick().post();
    }

    /**
     * Used by initAdapter so an override can give the adapter a different page code.
     */
    protected int getPageCode() {
        return pageCode;
    }

    /**
     * Must run before loadData, because handleListResponse and onItemClick setup use the adapter
     * field.
     */
    protected void initAdapter() {
        adapter = new DynamicRecyclerViewAdapter(activity, listType, getPageCode(), null);
    }

    /**
     * The new item goes to row 0 and the list scrolls there so it is visible.
     */
    protected void insertTopDynamic(DynamicBean dynamicBean) {
        adapter.insertItem(0, dynamicBean);
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * The chosen share target string is sent as the operation: "0017" for listType 1, "0030"
     * otherwise. Unlike the other events, no product id is sent.
     */
    protected void trackShareEvent(DynamicBean dynamicBean, String target, int action) {

        SensorsDataPoster.create(pageCode)
                .setEventId(listType == 1 ? "0017" : "0030")
                .setOperation(target)
                .setUserId(dynamicBean.getUid())
                .setSourcePage(sourcePage)
                .setElementType(String.valueOf(dynamicBean.getListElementType()))
                .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                .setContentId(dynamicBean.getId()).post();
    }


    /**
     * Empty hook run when the share dialog reports cancel; subclasses override it.
     */
    protected void onShareClosed(DynamicBean dynamicBean, int action) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast activity is used for view models, dialogs, toasts and navigation throughout.
        activity = (AppCompatActivity) context;
        firstResume = true;

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the fragment lifecycle, not the view lifecycle, so the observer outlives
        // view recreation. It calls setRefreshEnabled, which reads binding.
        homeStatusService.homeTopStatusLiveData()
                .observe(this, visible ->  {
                    onHomeTopStatusChanged(visible);
                });
    }

    /**
     * Hiding the home top area disables pull-to-refresh and posts "0003"; showing it re-enables
     * refresh without posting anything.
     */
    private void onHomeTopStatusChanged(Boolean visible) {
        setRefreshEnabled(visible);
        if(!visible){
            SensorsDataPoster.create(pageCode).setSourcePage(sourcePage).setEventId("0003").asClick().post();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Registered here and unregistered in onDestroyView, so event handlers run only while a
        // view exists and can use getViewLifecycleOwner.
        EventBus.getDefault().register(this);
        binding = CommunityHomeDynamicListFragmentLayoutBinding.inflate(inflater, viewGroup, false);
        // Scoped to the activity, so fragments of the same activity share this view model
        // instance.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CommunityHomeViewModel.class);

        if (getArguments() != null) {
            listType = getArguments().getInt("type_key");
            // pageCode is derived together with listType: type 1 gives 7005, anything else 7006.
            pageCode = listType == 1 ? 7005 : 7006;
        }

        // The adapter is created before the first load, because the response handler clears and
        // appends to it.
        initAdapter();
        loadData(true);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        // Content does not respond to touches while a refresh or load-more is running.
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);

        // Each row reports an action code, which onItemClick turns into menus, navigation or
        // tracking.
        adapter.setItemClickListener((view, dynamicBean, action, position, payloads) -> onItemClick(view, dynamicBean, action, position, payloads));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // Only listType 0 listens for newly published posts from the activity-scoped
        // SharedViewModel.
        if (listType == 0) {
            final SharedViewModel sharedViewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(SharedViewModel.class);
            sharedViewModel.getDynamicLiveData().observe(getViewLifecycleOwner(), dynamicBean -> {
                onDynamicPublished(dynamicBean);
            });
        }

        return binding.getRoot();
    }

    /**
     * Reloads from the first page and posts "0001".
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
        SensorsDataPoster
                .create(pageCode)
                .asClick()
                .setEventId("0001")
                .setSourcePage(sourcePage)
                .post();
    }

    /**
     * listType 1 always reloads its first page, because loadData drops the cursor for that type.
     * Other lists load only while a cursor exists, and a null cursor marks the end of data. "0002"
     * is posted either way.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (listType == 1) {
            loadData(false);
        } else {
            if (nextPage != null) {
                loadData(false);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        SensorsDataPoster
                .create(pageCode)
                .asClick()
                .setEventId("0002")
                .setSourcePage(sourcePage)
                .post();
    }

    /**
     * Action codes: 112 opens the more menu; 0 or 32 opens details; 48 shares; 80 tracks a comment
     * click; 64 tracks and opens details; 128 calls the hook; 144 opens the profile; 16 tracks
     * follow; 160 tracks a product; 96 tracks a user click. Other codes do nothing.
     */
    private void onItemClick(View view, DynamicBean dynamicBean, int action, int position, Object[] payloads) {
        if (action == 112) {
            showMoreMenu(dynamicBean, view, position, action);
        } else if (action == 0 || action == 32) {
            int listElementType = dynamicBean.getListElementType();
            // Only discussions (10) and opinions (20) have a detail screen; other types are just
            // tracked.
            if (listElementType == 10) {
                CommunityDynamicRouterUtil.launchDiscussDetails(activity, dynamicBean.getId());
            } else if (listElementType == 20) {
                CommunityDynamicRouterUtil.launchOpinionDetails(activity, dynamicBean.getId());
            }
            trackItemClick(dynamicBean, view, position, action);
        }  else if (action == 48) {
            showShareDialog(dynamicBean, view, position, action);
            // Share click and exposure events fire only for this exact class, matching the closing
            // exposure in onShareDialogDismiss.
            if (this.getClass() == CommunityHomeDynamicFragment.class) {
                trackEvent(pageCode,
                        listType == 1 ? "0015" : "0028",
                        dynamicBean.getUid(), String.valueOf(dynamicBean.getListElementType()),
                        dynamicBean.getListElementType() == 30 ? dynamicBean.getProduct().getId() : null,
                        dynamicBean.getListElementType() == 10 ? dynamicBean.getTimelineInfo().getTopicId() : null,
                        dynamicBean.getId(), sourcePage);

                // Status 1 marks the share dialog opening; onShareDialogDismiss posts status 2
                // when it closes.
                SensorsDataPoster.create(pageCode)
                        .setEventId(listType == 1?"0016":"0029")
                        .setStatus(1)
                        .setSourcePage(sourcePage)
                        .setUserId(dynamicBean.getUid())
                        .setElementType(String.valueOf(dynamicBean.getListElementType()))
                        .setProductId(dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null)
                        .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                        .setContentId(dynamicBean.getId())
                        .asExposure().post();
            }
        } else if (action == 80) {
            trackCommentClick(dynamicBean, view, position, action);
        } else if (action == 64) {
            trackDetailClick(dynamicBean, view, position, action);
            int listElementType = dynamicBean.getListElementType();
            if (listElementType == 10) {
                CommunityDynamicRouterUtil.launchDiscussDetails(activity, dynamicBean.getId());
            } else if (listElementType == 20) {
                CommunityDynamicRouterUtil.launchOpinionDetails(activity, dynamicBean.getId());
            }
        } else if (action == 128) {
            onExtraAction(dynamicBean, view, position, action);
        } else if (action == 144) {
            openPersonalPage(dynamicBean, view, position, action);
        } else if (action == 16) {
            // Any non-zero follow status counts as followed: status 2 and operation "2", otherwise
            // 1 and "1". The event id is "0006" for both list types.
            boolean hasFollow = dynamicBean.getFollowStatus() != 0;

            SensorsDataPoster.create(pageCode)
                    .setEventId("0006")
                    .setStatus(hasFollow ?2: 1)
                    .setOperation(hasFollow ?"2": "1")
                    .setUserId(dynamicBean.getUid()).setSourcePage(sourcePage)
                    .setProductId(dynamicBean.getProduct() != null ? dynamicBean.getProduct().getId() : null)
                    .setElementType(String.valueOf(dynamicBean.getListElementType()))
                    .setTopicId(dynamicBean.getListElementType() == 10? dynamicBean.getTimelineInfo().getTopicId():null)
                    .setContentId(dynamicBean.getId())
                    .asClick().post();
            } else if (action == 160) {
                // Only a ProductInfoBean in the first payload slot is tracked; other payloads are
                // ignored.
                if (payloads != null) {
                    Object payload = payloads[0];
                    if (payload instanceof ProductInfoBean) {
                        ProductInfoBean productInfoBean = (ProductInfoBean) payload;
                        trackProductClick(dynamicBean, productInfoBean);
                    }
                }
            } else if (action == 96) {
                trackUserClick(dynamicBean);
            }
    }

    /**
     * Ignores the post when the view or adapter is gone. While recommended users are shown it
     * reloads the feed, which re-attaches the feed adapter if items come back; otherwise it
     * inserts the post at the top.
     */
    private void onDynamicPublished(DynamicBean dynamicBean) {
        if(binding==null){
            return;
        }
        if (binding.recyclerView.getAdapter() == null) {
            return;
        }
        if (binding.recyclerView.getAdapter() instanceof HomeRecommendFollowAdapter) {
            loadData(true);
        } else {
            insertTopDynamic(dynamicBean);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event is delivered while the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BasePresenter basePresenter) {
    }

    /**
     * setValue needs the main thread, which ThreadMode.MAIN provides. The view lifecycle owner
     * delays the reload until the view is at least started, and the observer is dropped if the
     * view is destroyed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntValue intValue){
        // Handle the event only while the view lifecycle is active
        MutableLiveData<IntValue> mutableLiveData  = new MutableLiveData<>();
        mutableLiveData.setValue(intValue);
        mutableLiveData.observe(getViewLifecycleOwner(), (observer)->{
            onRefreshRequested(observer);
        });
    }

    /**
     * The IntValue content is not read; any such event triggers a full refresh.
     */
    private void onRefreshRequested(IntValue observer) {
        loadData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end tracking is limited to this exact class, while onResume posts page start for
        // every class.
        if (this.getClass() == CommunityHomeDynamicFragment.class) {
            SensorsDataPoster.create(pageCode).pageEnd().post();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a listType 1 fragment posts page start with sourcePage "2" from its first
        // resume after attach onward; other lists keep "1".
        if(firstResume){
            firstResume = false;
            if(listType == 1){
                sourcePage = "2";
            }
        }
        SensorsDataPoster.create(pageCode)
            .pageStart()
            .setSourcePage(sourcePage)
            .post();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangedPropertyHolder changedPropertyHolder) {
        // Uses the same deferred LiveData pattern as the IntValue handler, so counts are applied
        // only while the view is active.
        MutableLiveData<ChangedPropertyHolder> mutableLiveData  = new MutableLiveData<>();
        mutableLiveData.setValue(changedPropertyHolder);
        mutableLiveData.observe(getViewLifecycleOwner(), (observer)->{
            updateCounts(changedPropertyHolder, observer);
        });
    }

    /**
     * Scans for the first row whose id matches the wrapper id, copies its comment, praise and
     * share counts, redraws that row and stops. If the matching row has no timeline info, it stops
     * without changing anything. Example: a match at index 3 updates the counts and calls
     * notifyItemChanged(3).
     */
    private void updateCounts(ChangedPropertyHolder changedPropertyHolder, ChangedPropertyHolder observer) {
        List<DynamicBean> items = adapter.getItems();
        for (int i = 0; i <items.size() ; i++) {
            DynamicBean dynamicBean = items.get(i);
            DynamicChangedPropertyWrapper _wrapper = changedPropertyHolder.wrapper;
            if (_wrapper.id.equals(dynamicBean.getId())) {

                DynamicBean.TimelineInfoBean timelineInfo   = dynamicBean.getTimelineInfo();
                if(timelineInfo==null){
                    return;
                }

                timelineInfo.setCommentCount(_wrapper.commentCount);
                timelineInfo.setPraiseCount(_wrapper.praiseCount);
                timelineInfo.setShareCount(_wrapper.shareCount);
                adapter.notifyItemChanged(i);

                return;
            }

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowStateChangeEvent followStateChangeEvent) {
        // The log is written before the listType check, so it appears even when listType 0 ignores
        // the event.
        Logger.logVerboseWithTag("CommunityHomeDynamicFragment","followStateChangeEvent");
        if (listType == 0) {
            return;
        }

        MutableLiveData<Boolean> mutableLiveData  = new MutableLiveData<>();
        // The Boolean value is only a trigger, so the update waits for an active view.
        mutableLiveData.setValue(true);
        mutableLiveData.observe(getViewLifecycleOwner(), (aVoid)->{
            updateFollowStatus(followStateChangeEvent, aVoid);
        });
    }

    /**
     * Every row by the followed user gets the new status, since one user can have several posts.
     * Only rows inside the visible range are redrawn; off-screen rows show the new status when
     * they are bound again. Example: visible rows 2 to 5 with matches at 1 and 4 update both rows
     * but redraw only 4.
     */
    private void updateFollowStatus(FollowStateChangeEvent followStateChangeEvent, Boolean aVoid) {
        if (adapter == null) {
            return;
        }
        List<DynamicBean> items = adapter.getItems();

        if (items == null || items.isEmpty()) {
            return;
        }
        String userId = followStateChangeEvent.userId;

        int start = 0;
        int end = items.size();
        LinearLayoutManager layoutManager;

        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // These return RecyclerView.NO_POSITION (-1) when nothing is laid out, giving a range
            // of -1 to -1, so no row is redrawn.
            start = layoutManager.findFirstVisibleItemPosition();
            end = layoutManager.findLastVisibleItemPosition();
        }

        for (int i = 0; i < items.size(); i++) {
            DynamicBean dynamicBean = items.get(i);
            if (dynamicBean == null) {
                continue;
            }

            String uid = dynamicBean.getUid();
            if (userId.equals(uid)) {
                int follow = followStateChangeEvent.followStatus;
                dynamicBean.setFollowStatus(follow);

                // Only visible rows are redrawn
                if (i >= start && i <= end) {
                    adapter.notifyItemChanged(i);
                }


            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntPair pairValue){
        // Reloads immediately instead of waiting through LiveData, and only for listType 0.
        if(listType == 0) {
            loadData(true);
        }
    }

    /**
     * Forwards the share dialog's cancel to the overridable onShareClosed hook.
     */
    private void notifyShareClosed(DynamicBean dynamicBean, int action) {
        onShareClosed(dynamicBean,action);
    }

    /**
     * The action code is passed along but trackShareEvent does not send it.
     */
    private void onShareTargetSelected(DynamicBean dynamicBean, int action, String target) {
        trackShareEvent(dynamicBean,target,action);
    }
    /**
     * SearchDynamicFragment gets the onShareDismissed hook, and this exact class posts the closing
     * share exposure (status 2). Any other subclass gets neither.
     */
    private void onShareDialogDismiss(DynamicBean dynamicBean, int action, DialogInterface dialogInterface) {
        if (this.getClass() == SearchDynamicFragment.class) {
            onShareDismissed(dynamicBean, action);
        }
        if (this.getClass() == CommunityHomeDynamicFragment.class) {
            SensorsDataPoster.create(pageCode)
                .setEventId(listType == 1? "0016" : "0029")
                .setStatus(2)
                .setSourcePage(sourcePage)
                .setUserId(dynamicBean.getUid())
                .setElementType(String.valueOf(dynamicBean.getListElementType()))
                .setProductId(dynamicBean.getListElementType() == 30?dynamicBean.getProduct().getId():null)
                .setTopicId(dynamicBean.getListElementType() == 10?dynamicBean.getTimelineInfo().getTopicId():null)
                .setContentId(dynamicBean.getId())
                .asExposure().post();
        }
    }

    /**
     * Empty hook called on share dismissal only when the runtime class is SearchDynamicFragment.
     */
    protected void onShareDismissed(DynamicBean dynamicBean, int action) {

    }


}
