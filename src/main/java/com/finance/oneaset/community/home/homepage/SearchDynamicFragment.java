/*
 * Shows a paged feed of dynamics filtered by a searched user id and search text, reusing the base
 * dynamic list fragment and overriding its hooks. Arguments set by newInstance are read in
 * onCreate into searchUid, searchContent, isMyPage and pageId. Every tracking hook picks its event
 * id from isMyPage and pageId and sends it through EventTracker together with the item's owner,
 * product, topic and element ids. loadData requests a page through the view model using the
 * nextPage cursor, and onListLoaded appends the results and drives the refresh layout's load-more
 * state. The more-menu routes clicks to handleMoreAction, whose delete and favorite requests
 * change the adapter or item only after a successful response.
 */
package com.finance.oneaset.community.home.homepage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.CommunityActionHelper;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.common.report.CmtReportActivity;
import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.ListDynamicBean;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.SearchDynamicRvAdapter;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.view.CustomDialog;

import dialog.NoticeHelper;

import tracking.EventTracker;

import model.BasePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pull-to-refresh stays off for this list, and new top dynamics are not inserted, so only paging
 * and event-bus reloads change the list.
 */
public class SearchDynamicFragment extends CommunityHomeDynamicFragment {


    /**
     * User id whose dynamics are searched. It is replaced by an event-bus message and is also sent
     * as a tracking argument in openPersonalPage and onExtraAction.
     */
    private String searchUid;
    private String searchContent;
    /**
     * When true, tracking sends null instead of the item owner's uid, and the more-menu offers
     * delete instead of report.
     */
    private boolean isMyPage;

    /**
     * The argument keys must match the keys read in onCreate. A key that does not match leaves its
     * field at the default value (null, false or 0).
     */
    public static CommunityHomeDynamicFragment newInstance(String uid, String searchContent, boolean isMyPage, int pageId) {
        Bundle args = new Bundle();
        args.putString("dynamic_search_uid", uid);
        args.putBoolean("dynamic_search_ismypage", isMyPage);
        args.putString("dynamic_search_content", searchContent);
        args.putInt("dynamic_search_page_id", pageId);
        CommunityHomeDynamicFragment fragment = new SearchDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent to tracking as the page identifier, and also compared with fixed page ids to choose
     * between two event ids in each hook. It is passed to the adapter as well.
     */
    private int pageId;

    @Override
    protected void onShareClosed(DynamicBean dynamicBean, int itemType) {
        String trackOpenShareEditorDialog = null;
        // Example: itemType 48, not my page, pageId 7027 gives "0024", and any other pageId gives
        // "0023".
        if (itemType == 48) {
            trackOpenShareEditorDialog = isMyPage ?
                    (pageId == 7021 ? "0028" : "0027") :
                    (pageId == 7027 ? "0024" : "0023");
        } else {
            trackOpenShareEditorDialog = isMyPage ?
                    (pageId == 7021 ? "0015" : "0014") :
                    (pageId == 7027 ? "0015" : "0014");
        }
        // Product and topic ids are null-checked, so items without a product or timeline info are
        // still tracked. The element type is sent as a string built by concatenation.
        EventTracker.track(pageId,
                trackOpenShareEditorDialog, null,
                isMyPage ? null : dynamicBean.getUid()
                , dynamicBean.getProduct() == null ? null : dynamicBean.getProduct().getId(),
                dynamicBean.getTimelineInfo() == null ? null : dynamicBean.getTimelineInfo().getTopicId(),
                dynamicBean.getId(),
                dynamicBean.getListElementType() + ""
        );
    }

    @Override
    protected void trackDetailClick(DynamicBean data, View view, int position, int type) {
        EventTracker.track(pageId,
                isMyPage ?
                        (pageId == 7022 ? "0028" : "0029")
                        : (pageId == 7027 ? "0025" : "0024"), null,
                isMyPage ? null : data.getUid()
                , data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(),
                data.getListElementType() + ""
        );
    }

    @Override
    protected void openPersonalPage(DynamicBean data, View view, int position, int type) {
        EventTracker.track(pageId,
                isMyPage ?
                        (pageId == 7022 ? "0008" : "0009")
                        : (pageId == 7027 ? "0009" : "0008"), searchUid,
                isMyPage ? null : data.getUid()
                , data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(),
                data.getListElementType() + ""
        );
    }

    /**
     * Unlike most hooks, the product and topic ids here are chosen by the fragment's listType
     * instead of null checks. With listType 30 the item's product must be non-null, and with
     * listType 10 its timeline info must be non-null.
     */
    @Override
    protected void trackItemClick(DynamicBean data, View view, int position, int type) {
        // list type 30 is a product list, 10 a topic list
        EventTracker.track(pageId,
                isMyPage ?
                        (pageId == 7022 ? "0022" : "0023")
                        : (pageId == 7027 ? "0019" : "0018"), null,
                isMyPage ? null : data.getUid()
                , listType == 30 ? data.getProduct().getId() : null,
                listType == 10 ? data.getTimelineInfo().getTopicId() : null,
                data.getId(),
                data.getListElementType() + ""
        );
    }

    /**
     * The product id comes from the clicked product bean, not from the item. The topic id is sent
     * only when the element type is 10, which requires timeline info on such items.
     */
    @Override
    protected void trackProductClick(DynamicBean data, ProductInfoBean productInfoBean) {
        EventTracker.track(pageId,
                isMyPage ?
                        (pageId == 7022 ? "0020" : "0021")
                        : (pageId == 7027 ? "0017" : "0016"), null,
                isMyPage ? null : data.getUid(),
                productInfoBean.getId(),
                data.getListElementType() == 10 ? data.getTimelineInfo().getTopicId() : null,
                data.getId(),
                data.getListElementType() + ""
        );
    }

    /**
     * All five event ids are fixed before the dialog opens, because the click and dismiss
     * listeners capture them. Example: isMyPage with pageId 7022 gives click "0009", count "0010",
     * share "0011", share count "0012" and dismiss "0019".
     */
    @Override
    protected void showMoreMenu(DynamicBean data, View view, int position, int type) {
        final String moreItemClickTrackId;
        final String moreItemCountTrackId;
        final String shareTrackId;
        final String shareCountTrackId;
        final String dismissTrackId;
        if (isMyPage) {
            moreItemClickTrackId = pageId == 7022 ? "0009" : "0010";
            moreItemCountTrackId = pageId == 7022 ? "0010" : "0011";
            shareTrackId = pageId == 7022 ? "0011" : "0012";
            shareCountTrackId = pageId == 7022 ? "0012" : "0013";
            dismissTrackId = pageId == 7022 ? "0019" : "0020";
        } else {
            moreItemClickTrackId = pageId == 7027 ? "0010" : "0009";
            moreItemCountTrackId = pageId == 7027 ? "0011" : "0010";
            shareTrackId = pageId == 7027 ? "0012" : "0011";
            shareCountTrackId = pageId == 7027 ? "0013" : "0012";
            dismissTrackId = pageId == 7027 ? "0016" : "0015";
        }

        EventTracker.track(pageId,
                moreItemClickTrackId, null,
                isMyPage ? null : data.getUid()
                , data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(),
                data.getListElementType() + ""
        );

        String favorite = getResources().getString(R.string.community_base_favorite);
        String delete = getResources().getString(R.string.community_home_delect_activity);
        String report = getResources().getString(R.string.community_base_report);
        String share = getResources().getString(R.string.community_base_share);


        ArrayList<MoreActionDialog.ActionItemBean> items = null;
        // Slot 0 holds favorite, or share for products. Slot 1 holds delete, report or null.
        String[] actionContents = new String[]{favorite, null};
        if (isMyPage) {
            actionContents[1] = delete;
        } else {
            // Report is not offered for product elements on other users' pages, so slot 1 stays
            // null for them.
            if (data.getListElementType() != 30) {
                actionContents[1] = report;
            }
        }
        // element type 30 is a product: it can only be shared, and only while on shelves
        if (data.getListElementType() == 30) {
            // An off-shelf product has slot 0 cleared. On another user's page that leaves both
            // slots null, while on my page only delete remains.
            if (data.getProduct().getOnShelves() == 0) {
                actionContents[0] = null;
            } else {
                actionContents[0] = share;
            }
            items = CommunityActionHelper.buildActionItems(activity, actionContents);
        } else {
            // Non-product items pass their current favorite flag to the helper, so their timeline
            // info must be non-null here.
            items = CommunityActionHelper.buildFavoriteItems(activity, actionContents,
                    data.getTimelineInfo().isFavorite());
        }
        MoreActionDialog dialog = MoreActionDialog.newInstance(items);
        // The listener receives the label strings, because handleMoreAction identifies the clicked
        // action by comparing its label text.
        dialog.setOnActionClickListener((clickAction, extra, status) -> {
            handleMoreAction(delete, data, position, share, view, type, shareTrackId,
                    shareCountTrackId, favorite, report, clickAction, extra, status);
        });
        dialog.setOnDismissListener((dialogInterface) -> {
            trackMoreDismiss(dismissTrackId, data, dialogInterface);
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager(), null);

        // The count event with count 1 is sent after the dialog is shown.
        EventTracker.trackWithCount(pageId,
                moreItemCountTrackId,
                1, isMyPage ? null : data.getUid()
                , data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(),
                data.getListElementType() + ""
        );


    }

    @Override
    protected void trackCommentClick(DynamicBean data, View view, int position, int type) {
        EventTracker.track(pageId,
                isMyPage ?
                        (pageId == 7022 ? "0029" : "0030")
                        : (pageId == 7027 ? "0026" : "0025"), null,
                isMyPage ? null : data.getUid(),
                data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(),
                data.getListElementType() + ""
        );
    }

    /**
     * Reads the bean at position from the adapter and skips tracking when the list is null or the
     * position is past its end. The product id comes from data, while the topic and ids come from
     * the adapter's bean, and the owner argument is searchUid.
     */
    @Override
    protected void onExtraAction(DynamicBean data, View view, int position, int type) {
        String trackId = isMyPage ? (pageId == 7022 ? "0030" : "0031") : (pageId == 7027 ? "0027" : "0026");
        if (adapter.getItems() != null && position < adapter.getItems().size()) {
            DynamicBean bean = adapter.getItems().get(position);
            EventTracker.track(pageId, trackId, null,
                    isMyPage ? null : this.searchUid
                    , data.getProduct() == null ? null : data.getProduct().getId(),
                    bean.getTimelineInfo() == null ? null : bean.getTimelineInfo().getTopicId(),
                    bean.getId(),
                    bean.getListElementType() + ""
            );
        }
    }

    @Override
    protected void showShareDialog(DynamicBean data, View timesLine, int scrollPositionY, int itemType) {
        // The base class shows the share dialog first. The tracking below runs only for itemType
        // 48 and sends a show event plus a simple count of 1.
        super.showShareDialog(data, timesLine, scrollPositionY, itemType);

        final String SEARCH_ALL_SIMILAR_CLICK_ITEM_MORE_SHARE_SHOW_PAGE, TRACK_ID_SIGN_UP_EVENT;
        if (isMyPage) {
            SEARCH_ALL_SIMILAR_CLICK_ITEM_MORE_SHARE_SHOW_PAGE = pageId == 7022 ? "0024" : "0025";

            TRACK_ID_SIGN_UP_EVENT = pageId == 7022 ? "0025" : "0026";

        } else {
            SEARCH_ALL_SIMILAR_CLICK_ITEM_MORE_SHARE_SHOW_PAGE = pageId == 7027 ? "0021" : "0020";
            TRACK_ID_SIGN_UP_EVENT = pageId == 7027 ? "0022" : "0021";
        }

        if (itemType == 48) {
            EventTracker.track(pageId,
                    SEARCH_ALL_SIMILAR_CLICK_ITEM_MORE_SHARE_SHOW_PAGE, null,
                    isMyPage ? null : data.getUid()
                    , data.getProduct() == null ? null : data.getProduct().getId(),
                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                    data.getId(),
                    data.getListElementType() + "");
            EventTracker.trackSimple(pageId,
                    TRACK_ID_SIGN_UP_EVENT,
                    1, isMyPage ? null : data.getUid(), data.getListElementType() + "");
        }

    }

    /**
     * Product id is sent only for element type 30 and topic id only for type 10, so those items
     * need a product or timeline info respectively.
     */
    @Override
    protected void trackUserClick(DynamicBean data) {
        EventTracker.track(pageId,
                isMyPage ?
                        (pageId == 7022 ? "0023" : "0024")
                        : (pageId == 7027 ? "0020" : "0019"), null,
                isMyPage ? null : data.getUid(),
                data.getListElementType() == 30 ? data.getProduct().getId() : null,
                data.getListElementType() == 10 ? data.getTimelineInfo().getTopicId() : null,
                data.getId(),
                data.getListElementType() + ""
        );
    }


    /**
     * Uses trackWithStatus with status 2 and sends no element type, unlike the other share hooks.
     */
    @Override
    protected void onShareDismissed(DynamicBean data, int itemType) {
        String trackOpenShareEditorDialog = null;
        if (itemType == 48) {
            trackOpenShareEditorDialog = isMyPage ?
                    (pageId == 7021 ? "0026" : "0025") :
                    (pageId == 7027 ? "0022" : "0021");
        } else {
            trackOpenShareEditorDialog = isMyPage ?
                    (pageId == 7021 ? "0013" : "0012") :
                    (pageId == 7027 ? "0013" : "0012");
        }

        EventTracker.trackWithStatus(pageId,
                trackOpenShareEditorDialog, 2, isMyPage ? null : data.getUid()
                , data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(), null
        );
    }

    /**
     * Ignores requests to enable refresh; onResume also turns pull-to-refresh off.
     */
    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {

    }

    /**
     * A refresh clears the cursor so the request fetches the first page. Observing with the view
     * lifecycle owner stops delivery once the view is destroyed.
     */
    @Override
    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            nextPage = null;
        }
        viewModel.getDynamicFeed(this, nextPage, searchUid, searchContent).observe(getViewLifecycleOwner(),
                (response) -> onListLoaded(isRefresh, response));
    }


    /**
     * The adapter is cleared only on success, so a failed refresh keeps the old rows. Example: 10
     * items with a non-null nextPage means more data, while an empty page marks no more data even
     * if a cursor came back.
     */
    private void onListLoaded(boolean isRefresh, ResponseWrapperBean responseBean) {
        if (responseBean.success()) {
            if (isRefresh) {
                adapter.clear();
            }
            ListDynamicBean bean = (ListDynamicBean) responseBean.getNetResponseBean();
            adapter.appendItems(bean.getContent());
            nextPage = bean.getNextPage();
            boolean checkNextPage = nextPage != null;

            boolean checkSize = bean.getContent() != null && !bean.getContent().isEmpty();
            boolean hasMore = checkSize && checkNextPage;
            binding.refreshLayout.setNoMoreData(!hasMore);
        } else {
            NoticeHelper.showMessageText(activity, responseBean.getResponseError().errorMsg);
        }
        // Runs on both success and failure so the layout leaves its loading state. The last
        // argument is true when no cursor remains.
        binding.refreshLayout.onLoadComplete(0, responseBean.success(), nextPage == null);
    }

    @Override
    protected void insertTopDynamic(DynamicBean bean) {

    }

    @Override
    protected void initAdapter() {
        // The adapter gets the list type, isMyPage, pageId and a fixed event id for its own
        // tracking.
        adapter = new SearchDynamicRvAdapter(activity, listType,
                isMyPage, pageId, "0009");

    }

    /**
     * An itemType other than 48 or 112 leaves trackId null, and that null is passed on to the
     * tracker as is.
     */
    @Override
    protected void trackShareEvent(DynamicBean dynamicBean, String trackPlatformForCmtId, int itemType) {
        String trackId = null;
        if (itemType == 48) {
            trackId = isMyPage ? (pageId == 7022 ? "0026" : "0027") : (pageId == 7027 ? "0023" : "0022");
        } else if (itemType == 112) {
            trackId = isMyPage ? (pageId == 7022 ? "0013" : "0014") : (pageId == 7027 ? "0014" : "0013");
        }

        EventTracker.track(pageId,
                trackId, trackPlatformForCmtId
                , isMyPage ? null : dynamicBean.getUid(),
                dynamicBean.getProduct() == null ? null : dynamicBean.getProduct().getId(),
                dynamicBean.getTimelineInfo() == null ? null : dynamicBean.getTimelineInfo().getTopicId(),
                dynamicBean.getId(),
                dynamicBean.getListElementType() + "");


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fields are filled here, before the view is built and before any load runs. Without
        // arguments they keep their defaults.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchUid = getArguments().getString("dynamic_search_uid");
            searchContent = getArguments().getString("dynamic_search_content");
            isMyPage = getArguments().getBoolean("dynamic_search_ismypage");
            pageId = getArguments().getInt("dynamic_search_page_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Delivered on the main thread. It replaces both search criteria and reloads from the first
     * page, and the old rows are cleared only if that load succeeds.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BasePresenter event) {
        searchUid = event.uid;
        searchContent = event.content;
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disabled again on every resume.
        binding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * The clicked action is matched against the label strings in a fixed order: delete, share,
     * favorite, then report. A label that matches none of them does nothing.
     */
    private void handleMoreAction(String delete, DynamicBean data, int position, String share, View timesLine,
                                  int type, String shareTrackId, String shareCountTrackId,
                                  String favorite, String report, String clickAction, String extra,
                                  final int status) {
        if (delete.equals(clickAction)) {
            EventTracker.track(pageId,
                    pageId == 7022 ? "0015" : "0016", null,
                    isMyPage ? null : data.getUid(),
                    data.getProduct() == null ? null : data.getProduct().getId(),
                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                    data.getId(),
                    data.getListElementType() + ""
            );

            // This count event always sends a null owner uid, whatever isMyPage is.
            EventTracker.trackWithCount(pageId,
                    pageId == 7022 ? "0016" : "0017", 1, null,
                    data.getProduct() == null ? null : data.getProduct().getId(),
                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                    data.getId(),
                    data.getListElementType() + ""
            );
            CommunityActionHelper.showDeleteDialog(this.activity,
                    new CommunityActionHelper.DialogCallback() {
                        // On success it closes the confirm dialog, removes the row at the captured
                        // position and shows a 296 by 43 dp toast. On failure the dialog stays
                        // open and the server error message is shown.
                        private void onDeleteResult(CustomDialog dialog, int position, ResponseWrapperBean responseBean) {
                            if (responseBean.success()) {
                                dialog.dismiss();
                                adapter.removeItem(position);
                                String message = activity.getString(R.string.community_dynamic_details_success_delete);
                                ToastUtil.showCustomToast(message,
                                        DensityUtil.dpToPx(activity, 296),
                                        DensityUtil.dpToPx(activity, 43));
                            } else {
                                NoticeHelper.showMessageText(activity, responseBean.getResponseError().errorMsg);
                            }
                        }

                        @Override
                        public void onConfirm(CustomDialog dialog) {
                            EventTracker.track(pageId,
                                    pageId == 7022 ? "0017" : "0018", null,
                                    isMyPage ? null : data.getUid(),
                                    data.getProduct() == null ? null : data.getProduct().getId(),
                                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                                    data.getId(),
                                    data.getListElementType() + ""
                            );
                            // The delete request sends the element type and id. Its result is
                            // observed with the view lifecycle owner.
                            viewModel.requestSimpleAction(SearchDynamicFragment.this, data.getListElementType(), data.getId()).observe(
                                    getViewLifecycleOwner(),
                                    (responseBean) -> onDeleteResult(dialog, position, responseBean));
                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            EventTracker.track(pageId,
                                    pageId == 7022 ? "0018" : "0019", null,
                                    isMyPage ? null : data.getUid(),
                                    data.getProduct() == null ? null : data.getProduct().getId(),
                                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                                    data.getId(),
                                    data.getListElementType() + ""
                            );
                        }
                    });
        } else if (share.equals(clickAction)) {
            // Opens the share sheet first, then sends the share event and a count of 1.
            showShareDialog(data, timesLine, position, type);
            EventTracker.track(pageId,
                    shareTrackId, null,
                    isMyPage ? null : data.getUid()
                    , data.getProduct() == null ? null : data.getProduct().getId(),
                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                    data.getId(),
                    data.getListElementType() + ""
            );

            EventTracker.trackWithCount(pageId,
                    shareCountTrackId,
                    1, isMyPage ? null : data.getUid()
                    , data.getProduct() == null ? null : data.getProduct().getId(),
                    data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                    data.getId(),
                    data.getListElementType() + ""
            );
        } else if (favorite.equals(clickAction)) {
            // status 1 means the item is being favorited
            final boolean favoriteChanged = status == 1;
            // The request carries the target status. The local favorite flag changes only after
            // the server confirms, in onFavoriteResult.
            this.viewModel.updateFavoriteStatus(this, data.getListElementType(), new FavoriteStatusBean(data.getId(), status)).observe(
                    getViewLifecycleOwner(), (responseWrapperBean -> onFavoriteResult(favoriteChanged, data, responseWrapperBean)));

        } else if (report.equals(clickAction)) {
            // Opens the report screen with the element type and id.
            CmtReportActivity.launch(this.activity, data.getListElementType(), data.getId());
        }
    }

    /**
     * Example: status 1 shows the favorited toast and sets the flag to true, and any other status
     * shows the cancel message and sets it to false. The item's flag changes only on success,
     * which requires timeline info on the item.
     */
    private void onFavoriteResult(boolean favoriteChanged, DynamicBean dynamicBean, ResponseWrapperBean responseBean) {
        if (responseBean.success()) {
            String message = "";
            if (favoriteChanged) {
                message = activity.getString(R.string.community_base_favorited);
            } else {
                message = activity.getString(R.string.community_base_cancel_favorite);
            }
            ToastUtil.showCustomToast(message,
                    DensityUtil.dpToPx(activity, 296),
                    DensityUtil.dpToPx(activity, 43));
            dynamicBean.getTimelineInfo().setFavorite(favoriteChanged);
        } else {
            NoticeHelper.showMessageText(activity, responseBean.getResponseError().errorMsg);
        }
    }


    /**
     * Sends the dismiss event whose id was chosen in showMoreMenu, with the same null-checked item
     * ids as the other hooks.
     */
    private void trackMoreDismiss(String trackId, DynamicBean data, DialogInterface dialogInterface) {
        EventTracker.track(pageId,
                trackId, null,
                isMyPage ? null : data.getUid()
                , data.getProduct() == null ? null : data.getProduct().getId(),
                data.getTimelineInfo() == null ? null : data.getTimelineInfo().getTopicId(),
                data.getId(),
                data.getListElementType() + ""
        );
    }

}
