/*
 * Shows one community post with its hot comments and a paged comment list, and handles what the
 * reader does with it: follow, praise, share, favorite, delete, report and posting comments.
 * initData starts three independent requests through an activity-scoped DynamicDetailsViewModel.
 * Each result handler sets its own bit of loadFlags, and once all three are in, the fragment
 * re-checks whether the app bar may scroll. The loaded DynamicBean in the dynamic field is the
 * state most handlers read, and many of them return early while it is null. Local changes to
 * counts and follow state are collected in changedFlags and broadcast over EventBus in onDestroy.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import app.helper.CommunityActionHelper;
import app.helper.CountFormatter;
import app.helper.FollowStatusHelper;
import app.cache.StringCache;
import app.common.ImageLoader;
import app.common.ServiceLocator;
import app.session.UserHelper;
import dialog.NoticeHelper;
import model.ChangedPropertyHolder;
import model.LabelCount;
import richtext.ContentSpanParser;
import richtext.ProductSpan;
import richtext.RichSpan;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.common.report.CmtReportActivity;
import com.finance.oneaset.common.share.ShareDialog;
import com.finance.oneaset.community.base.entity.DynamicChangedPropertyWrapper;
import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.base.entity.FollowStateChangeEvent;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.base.praise.DiscussPraiseTaskProcessor;
import com.finance.oneaset.community.base.praise.OpinionPraiseTaskProcessor;
import com.finance.oneaset.community.base.praise.PraiseTaskProcessor;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.PostContentDialog;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.comment.CommentDetailsActivity;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsFragmentLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.dynamic.adapter.CommentAdapter;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentContentBean;
import com.finance.oneaset.community.dynamicdetails.entity.DynamicBean;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyWhomInfo;
import com.finance.oneaset.community.dynamicdetails.entity.UserIdListBean;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.community.IShareImageService;
import com.finance.oneaset.view.CustomDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.target.Target;

import listener.UserClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CommentUpdateEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

/**
 * Serves as the PostContentDialog's publish and commit listener: onPublish sends the new comment,
 * and onCommit refreshes the bottom input text from the saved draft.
 */
public class DynamicDetailsFragment extends BaseFinanceFragment<CommunityDynamicDetailsFragmentLayoutBinding> implements PostContentDialog.PublishListener, PostContentDialog.CommitListener {
    private static final String TAG = "DynamicDetailsFragment";
    /**
     * Post returned by the details request; null until bindDynamicDetail succeeds. Handlers such
     * as onShareClick, onMoreClick, onCommentEntryClick and refreshInput check it before use.
     */
    private DynamicBean dynamic;
    /**
     * Post type taken from the arguments. The value 10 is handled as a discussion (topic name
     * shown, DiscussPraiseTaskProcessor, share page 8) and any other value as the other kind. It
     * stays 10 when the fragment has no arguments.
     */
    private int elementType = 10;
    private String dynamicId;
    /**
     * Created in initData with the host activity as its store owner, so it lives as long as that
     * activity rather than this fragment.
     */
    private DynamicDetailsViewModel viewModel;
    private CommentAdapter commentAdapter;
    /**
     * Next-page token from the last successful comment response. It is null before the first page
     * and whenever the server sends none, and a null token makes load-more finish with no more
     * data.
     */
    private String commentPage;
    /**
     * Set once a comment is published from this page; onDestroy then posts the post's current
     * comment count as a LabelCount event.
     */
    private boolean commentAdded = false;
    // True once a comment page has been added to the adapter
    private boolean commentsLoaded = false;
    // DynamicChangedPropertyWrapper flags of what changed on this page
    private int changedFlags = 0;
    // 1: details loaded, 2: hot comments loaded, 4: comments loaded
    private int loadFlags = 0;
    /**
     * Draft store looked up by class name. refreshInput reads drafts from it, keyed by the stored
     * user id followed by the post id.
     */
    private final StringCache draftCache = (StringCache) router.ServiceLocator.getServiceOrNull(StringCache.class.getSimpleName());
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment starts. The product link button launches it, and results arrive in
     * onProductSelected.
     */
    private ActivityResultLauncher<Intent> mStartForResult;
    /**
     * Returns 1 for both the maximum and the minimum scale, so every post image stays at the size
     * bindDynamicDetail gives its view.
     */
    private final LargeImageView.CriticalScaleValueHook snLargeImageHook = new LargeImageView.CriticalScaleValueHook() {
        @Override
        public float getMaxScale(LargeImageView view, int bitmapWidth, int bitmapHeight, float criticalScale) {
            return 1f;
        }

        @Override
        public float getMinScale(LargeImageView view, int bitmapWidth, int bitmapHeight, float minScale) {
            return 1f;
        }
    };

    /**
     * Stores the id and type under the two argument keys that initData reads back, so the key
     * strings must match in both places.
     */
    public static DynamicDetailsFragment newInstance(String dynamicId, int elementType) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamic_details_id_key", dynamicId);
        bundle.putInt("dynamic_element_type_key", elementType);
        DynamicDetailsFragment fragment = new DynamicDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CommunityDynamicDetailsFragmentLayoutBinding createBinding() {
        // Inflated with containerLayout as the parent for layout parameters, without attaching to
        // it.
        return CommunityDynamicDetailsFragmentLayoutBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    @Override
    public void onCommit() {
        refreshInput();
    }

    /**
     * Puts the saved draft, parsed into spans by ContentSpanParser, into the bottom comment entry,
     * or the default prompt when the draft is empty or missing. It needs the loaded post because
     * the draft key is the stored user id joined to the post id; for example, user "u1" and post
     * "p9" give the key "u1p9".
     */
    private void refreshInput() {
        if (dynamic == null) {
            return;
        }
        ContentSpanParser parser = new ContentSpanParser();
        String comment = draftCache.get(UserHelper.getStoredUserId() + dynamic.getId());
        if (TextUtils.isEmpty(comment)) {
            binding.bottomContainer.editCommentTv.setText(R.string.community_dynamic_details_post_comnnet);
            return;
        }
        Spanned text = parser.parse(comment);
        // The entry's touch listener is cleared only on the draft path; the prompt path returns
        // before this line and leaves any listener in place.
        binding.bottomContainer.editCommentTv.setOnTouchListener(null);
        binding.bottomContainer.editCommentTv.setText(text);

    }

    @Override
    protected void initData() {
        // Without arguments, dynamicId stays null and elementType keeps its default of 10.
        if (getArguments() != null) {
            dynamicId = getArguments().getString("dynamic_details_id_key");
            elementType = getArguments().getInt("dynamic_element_type_key");
        }
        // NewInstanceFactory builds the ViewModel through its no-argument constructor. The
        // activity is the owner, so the same instance is returned to any other caller using that
        // activity's store.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(DynamicDetailsViewModel.class);
        // The three loads run at the same time and can finish in any order. That is why each
        // handler sets a separate loadFlags bit instead of relying on sequence.
        loadDynamicDetail(elementType, dynamicId);
        loadHotComments(dynamicId);
        loadComments(dynamicId, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is routed to onProductSelected, which ignores results that carry no data.
        mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onProductSelected(result));
    }

    @Override
    public void onDestroy() {
        // EventBus posts happen before super.onDestroy. The LabelCount event goes first, then a
        // wrapper with the current comment, share and praise counts and the changedFlags bits set
        // during this visit.
        if (commentAdded) {
            EventBus.getDefault().post(new LabelCount(dynamic.getId(), dynamic.getCommentCount()));
        }
        // Bits in changedFlags are set by this class: 1 after the delete-confirm request succeeds,
        // 2 after a comment is added or marked deleted, 4 for each praise tap, 8 after a share
        // request succeeds, and 0x10 after a follow or unfollow.
        if (changedFlags != 0) {
            DynamicChangedPropertyWrapper wrapper = new DynamicChangedPropertyWrapper(dynamic.getId(), changedFlags);
            wrapper.commentCount = dynamic.getCommentCount();
            wrapper.shareCount = dynamic.getShareCount();
            wrapper.praiseCount = dynamic.getPraiseCount();
            EventBus.getDefault().post(new ChangedPropertyHolder(wrapper));
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CommentUpdateEvent _event) {
        MutableLiveData<CommentUpdateEvent> data = new MutableLiveData<>();
        data.setValue(_event);
        data.observe(getViewLifecycleOwner(), event -> onCommentEventReceived(event));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-start and page-end events are sent only once the post has loaded. bindDynamicDetail
        // sends its own page-start after loading, because a resume that happens before the details
        // arrive sends none.
        if (dynamic != null) {
            SensorsDataPoster.newBuilderWithPageId(7011).pageStart().setElementType(String.valueOf(elementType)).setContentId(dynamicId).setRelatedId(dynamic.getTopicId()).post();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dynamic != null) {
            SensorsDataPoster.newBuilderWithPageId(7011).pageEnd().setElementType(String.valueOf(elementType)).setContentId(dynamicId).setRelatedId(dynamic.getTopicId()).post();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setupTopBar();
        // Pull-to-refresh is off and only load-more is used. Load-more is also disabled while the
        // content does not fill the list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreComments(refreshLayout));
        commentAdapter = new CommentAdapter(activity);
        binding.commentRv.setAdapter(commentAdapter);
        // Adapter clicks are dispatched by viewType in onCommentItemClick. The extras array
        // carries product and reply objects for some view types.
        commentAdapter.setClickListener((vh, item, viewType, position, extras) -> onCommentItemClick(vh, item, viewType, position, extras));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.commentRv.setLayoutManager(layoutManager);
        // The app bar's vertical offset decides whether the top bar shows the compact author block
        // or the plain title.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        binding.bottomContainer.editCommentTv.setOnClickListener(v -> onCommentEntryClick(v));
        binding.bottomContainer.productLinkIv.setOnClickListener(v -> onProductLinkClick(v));
        binding.forwardTv.setOnClickListener(v -> onShareClick(v));
    }

    /**
     * Delays the app bar check by 50 ms on the main thread, so the list and image views have been
     * laid out and their heights are current when measured.
     */
    private void scheduleScrollCheck() {
        MainThreadHelper.postDelayed(this::updateAppBarScrollFlags, 50);
    }

    /**
     * Marks a comment deleted in place. It sets status 2 and puts a bracketed delete label into
     * both the content and its span text; the item keeps its position in the list.
     */
    private void markCommentDeleted(CommentBean comment) {
        comment.setStatus(2);
        String deleteText = "[" + activity.getString(R.string.community_dynamic_details_comment_delete) + "]";
        comment.setContentSpan(deleteText);
        comment.setContent(deleteText);
    }

    /**
     * Builds the share dialog payload: the post text, a "posted by" title, and a deep link for
     * page 8 when elementType is 10 and page 9 otherwise, with the post id as its id parameter.
     * The share image is produced later through createShareFile.
     */
    private ShareDialog.SharedBean buildShareParams() {
        ShareDialog.SharedBean sharedBean = new ShareDialog.SharedBean();
        String content = dynamic.getContentSpan().toString();
        boolean isDiscussion = elementType == 10;
        int position = isDiscussion ? 8 : 9;
        String title = getString(R.string.community_base_post_by, dynamic.getUserName());
        sharedBean.setText(content);
        sharedBean.setTitle(title);
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", dynamic.getId());
        String adjustUrl = ApiHelper.getInstance().buildAdjustPageUrl(String.valueOf(position), params);
        sharedBean.setLink(adjustUrl);
        sharedBean.setImageSource(() -> createShareFile(isDiscussion, content, adjustUrl));
        // The operateDynamic request is sent when the payload is built, that is, when the share
        // dialog opens. Its success raises the share count in handleShareResult.
        viewModel.operateDynamic(this, elementType, dynamic.getId()).observe(getViewLifecycleOwner(), result -> handleShareResult(result));
        return sharedBean;
    }

    // Lets the app bar scroll only when the content is taller than the space above the bottom bar
    private void updateAppBarScrollFlags() {
        int contentHeight = binding.refreshLayout.getHeight();
        int appBarHeight = binding.appBar.getHeight();
        int rootHeight = binding.getRoot().getHeight();
        int replyHeight = binding.bottomContainer.getRoot().getHeight();
        Logger.logVerboseWithTag(TAG, "smartRefreshLayoutHeight = " + contentHeight);
        Logger.logVerboseWithTag(TAG, "rootHeight = " + rootHeight);
        Logger.logVerboseWithTag(TAG, "bottomHeight = " + replyHeight);
        Logger.logVerboseWithTag(TAG, "appBarHeight = " + appBarHeight);
        Logger.logVerboseWithTag(TAG, "screenHeight = " + DisplayUtils.getScreenHeight());
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.commentRv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Stays 0 when no row is visible or the row's view cannot be found. The comparison below
        // then depends only on the app bar height.
        int childHeight = 0;
        if (lastVisible != RecyclerView.NO_POSITION) {
            View view = layoutManager.findViewByPosition(lastVisible);
            if (view != null) {
                childHeight = view.getBottom();
            }
        }
        Logger.logVerboseWithTag(TAG, "childHeight = " + childHeight);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) binding.appBar.getChildAt(0).getLayoutParams();
        if (lp == null) {
            return;
        }
        // Compares the bottom of the last visible row plus the app bar height with the room above
        // the bottom bar. Example: root 2000, bottom bar 150, app bar 900. A last row ending at
        // 1000 gives 1900 > 1850, so the header can scroll away. One ending at 800 gives 1700, so
        // scrolling is turned off.
        if (childHeight + appBarHeight > rootHeight - replyHeight) {
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            Logger.logVerboseWithTag(TAG, "status = can scroll");
        } else {
            lp.setScrollFlags(0);
            Logger.logVerboseWithTag(TAG, "status = no scroll");
        }
        // Setting the layout params again is what makes the AppBarLayout pick up the changed
        // scroll flags.
        binding.appBar.getChildAt(0).setLayoutParams(lp);
    }

    /**
     * Creates the share image file. The title is the topic name for discussions and "posted by"
     * otherwise. loadBitmapBlocking waits for the picture before the file is created, using the
     * placeholder and default banner drawables.
     */
    private String createShareFile(boolean isDiscussion, String content, String adjustUrl) {
        IShareImageService service = ServiceLocator.getService(IShareImageService.class);
        String title = isDiscussion ? dynamic.getTopicName() : getString(R.string.community_base_post_by, dynamic.getUserName());
        // Uses the first post image, or the author's avatar when the image list is null or empty.
        String imageUrl = dynamic.getImageList() != null && !dynamic.getImageList().isEmpty() ? dynamic.getImageList().get(0) : dynamic.getAvatar();
        Bitmap bitmap = ImageLoader.loadBitmapBlocking(requireContext(), imageUrl, R.drawable.base_icon_placeholder_default, R.drawable.banner_default, null);
        return service
                .getShareImageImp()
                .createDiscussionShareFile(requireContext(), content, title, new BitmapDrawable(getResources(), bitmap), adjustUrl);
    }

    /**
     * Counts a share only when the request succeeds and the post is loaded: it increments the
     * local share count, sets bit 8 and refreshes the share label.
     */
    private void handleShareResult(ResponseWrapperBean response) {
        if (response.success()) {
            if (dynamic != null) {
                dynamic.setShareCount(dynamic.getShareCount() + 1);
                changedFlags |= 8;
                binding.forwardTv.setText(CountFormatter.formatCount(dynamic.getShareCount()));
            }
        }
    }

    /**
     * Handles both the first comment page (nextPage null) and later pages. A null content list
     * leaves commentPage and commentsLoaded unchanged, so an empty response does not end paging by
     * itself.
     */
    private void handleCommentsResult(String nextPage, ResponseWrapperBean response) {
        loadFlags |= 4;
        if (response.success()) {
            List<CommentBean> comments = ((CommentContentBean) response.getNetResponseBean()).getContent();
            if (comments != null) {
                commentAdapter.appendComments(comments);
                commentsLoaded = true;
                commentPage = ((CommentContentBean) response.getNetResponseBean()).getNextPage();
                Logger.logVerboseWithTag(TAG, "size = " + comments.size() + ", nextPage = " + nextPage);
            }
        } else {
            NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
        }
        // finishLoadMore is called only for load-more requests; the first page was not started by
        // the refresh layout.
        if (nextPage != null) {
            binding.refreshLayout.finishLoadMore(response.success());
        }
        // Bit 4 completes 1|2|4 = 7 only when details and hot comments have also arrived. For
        // example, details then hot comments give 3, and this reply makes 7 and schedules the
        // check. Bits are never cleared, so every later result also schedules a check.
        if (loadFlags == 7) {
            scheduleScrollCheck();
        }
    }

    private void loadComments(String dynamicId, String nextPage) {
        Logger.logVerboseWithTag(TAG, "getComments");
        // The observer is bound to the fragment's lifecycle, not the view's. The captured nextPage
        // tells the handler whether this reply ends a load-more.
        viewModel.getDynamicDetails(this, dynamicId, nextPage).observe(this, result -> handleCommentsResult(nextPage, result));
    }

    private void loadDynamicDetail(int type, String source) {
        // type and source are captured by the result lambda and reused by every click handler
        // bindDynamicDetail sets up.
        viewModel.getDynamic(this, type, source).observe(this, result -> bindDynamicDetail(type, source, result));
    }

    private void loadHotComments(String dynamicId) {
        Logger.logVerboseWithTag(TAG, "getHotComments");
        viewModel.getComments(this, dynamicId).observe(this, result -> handleHotCommentsResult(result));
    }

    private void setupTopBar() {
        int fixedPaddingPx = DensityUtil.dp2px(activity, 16);
        // Posted to backIv so the praise icon's hit rect is read after layout; a rect read before
        // layout would be empty.
        binding.titlePart.backIv.post(() -> expandPraiseTouchArea(fixedPaddingPx));

        binding.titlePart.backIv.setOnClickListener(v -> onBackClick(v));
        binding.titlePart.menuIv.setOnClickListener(v -> onMoreClick(v));
        // While the post is not yet loaded this visibility is left unchanged; bindDynamicDetail
        // sets it again after loading.
        if (dynamic != null) {
            binding.titlePart.followTv.setVisibility(dynamic.isCommunityUser() ? View.VISIBLE : View.GONE);
        }
        binding.titlePart.followTv.setOnClickListener(v -> onAuthorClick(v));
    }

    /**
     * Fills the header, author, content, images, topic and counters from the details response and
     * wires their click handlers. On failure, two specific error codes show the no-record view.
     * Any other error shows its message and then the network error view.
     */
    private void bindDynamicDetail(int type, String source, ResponseWrapperBean response) {
        // Bit 1 is set before the success check, so a failed details request still counts toward
        // the app bar check.
        loadFlags |= 1;
        if (loadFlags == 7) {
            scheduleScrollCheck();
        }

        if (response.success()) {
            binding.noDataContainer.setVisibility(View.GONE);
            dynamic = (DynamicBean) response.getNetResponseBean();
            HeadInfoView.HeadOption option = new HeadInfoView.HeadOption();
            // KOL is checked before official, so an author who is both gets -2. Otherwise the
            // author's VIP level is used as is.
            int level = dynamic.getVipLevel();
            if (dynamic.isIsKol()) {
                level = -2;
            } else if (dynamic.isOfficial()) {
                level = -1;
            }
            option.setLevel(level);
            option.setTitle(dynamic.getUserName());
            option.setHeadUrl(dynamic.getAvatar());
            option.setHeadImageSize(40.0F);
            // The header avatar, the header view, the title-bar avatar and the title-bar name each
            // get their own UserClickListener with the same tracking event. super.onClick keeps
            // the listener's own handling before the event is posted.
            option.setHeadClickListener(new UserClickListener(dynamic.getUid(), dynamic.isOfficial()) {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementId("0016")
                            .setElementType(String.valueOf(type))
                            .setTargetId(dynamic.getUid())
                            .setRelatedId(dynamic.getTopicId())
                            .setContentId(source)
                            .click()
                            .post();
                }
            });
            String time = CountFormatter.formatCountForContext(activity, dynamic.getPublishTime());
            option.setLittleTitle(time);
            binding.headInfoView.setOption(option);
            binding.headInfoView.setOnClickListener(new UserClickListener(dynamic.getUid(), dynamic.isOfficial()) {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementId("0016")
                            .setElementType(String.valueOf(type))
                            .setTargetId(dynamic.getUid())
                            .setRelatedId(dynamic.getTopicId())
                            .setContentId(source)
                            .click()
                            .post();
                }
            });
            binding.titlePart.headIv.setOnClickListener(new UserClickListener(dynamic.getUid(), dynamic.isOfficial()) {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementId("0016")
                            .setElementType(String.valueOf(type))
                            .setTargetId(dynamic.getUid())
                            .setRelatedId(dynamic.getTopicId())
                            .setContentId(source)
                            .click()
                            .post();
                }
            });
            ImageLoader.loadWithPlaceholder(activity, binding.titlePart.headIv, dynamic.getAvatar(), R.drawable.ic_avatar_default);
            binding.titlePart.userNameTv.setText(dynamic.getUserName());
            binding.titlePart.userNameTv.setOnClickListener(new UserClickListener(dynamic.getUid(), dynamic.isOfficial()) {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementId("0016")
                            .setElementType(String.valueOf(type))
                            .setTargetId(dynamic.getUid())
                            .setRelatedId(dynamic.getTopicId())
                            .setContentId(source)
                            .click()
                            .post();
                }
            });
            // On the viewer's own post, both follow buttons show the read count as a plural string
            // and the body one is disabled. On other posts they appear only for community users
            // and show the follow status.
            if (dynamic.isIsSelf()) {
                binding.followTv.setEnabled(false);
                String viewCount = getResources().getQuantityString(R.plurals.community_dynamic_details_count_views, dynamic.getReadCount(), CountFormatter.formatCountWithZero(dynamic.getReadCount(), true));
                binding.followTv.setText(viewCount);
                binding.titlePart.followTv.setText(viewCount);
            } else {
                binding.followTv.setVisibility(dynamic.isCommunityUser() ? View.VISIBLE : View.GONE);
                binding.titlePart.followTv.setVisibility(dynamic.isCommunityUser() ? View.VISIBLE : View.GONE);
                if (dynamic.isCommunityUser()) {
                    FollowStatusHelper.bindFollowStatus(activity, binding.followTv, dynamic.getFollowStatus());
                    FollowStatusHelper.bindFollowStatus(activity, binding.titlePart.followTv, dynamic.getFollowStatus());
                    // Only the body follow button is wired here. The title-bar button uses
                    // onAuthorClick, set in setupTopBar.
                    binding.followTv.setOnClickListener(v -> onFollowClick(type, source, v));
                }
            }
            String content = dynamic.getContent();
            boolean hasText = !TextUtils.isEmpty(content);
            // Visibility follows the raw content text, while the displayed text is the parsed
            // span.
            binding.dynamicContentTv.setVisibility(hasText ? View.VISIBLE : View.GONE);
            binding.dynamicContentTv.setText(dynamic.getContentSpan());
            binding.dynamicContentTv.setOnDataBindingSpanClickListener((richSpan, offset, x, y) -> onContentSpanClick(type, source, richSpan, offset, x, y));

            List<String> data = dynamic.getImageList();
            // Cleared first, so binding again after onRefreshClick does not stack a second set of
            // images.
            binding.picsContainer.removeAllViews();
            int space = DensityUtil.dp2px(activity, 6);
            if (data != null) {
                // A new cached pool is created on each bind; it reads image sizes off the main
                // thread.
                ExecutorService executor = Executors.newCachedThreadPool();
                int imageCount = data.size();
                String url;
                for (int i = 0; i < imageCount; i++) {
                    url = data.get(i);
                    LargeImageView imageView = new LargeImageView(activity);
                    // Full width, height set once the image size is known.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = space;
                    layoutParams.bottomMargin = space;
                    // Copies for the listener. Only the last index triggers the app bar check,
                    // whether its load fails or succeeds, even if another image finishes later.
                    final int finalCount = imageCount;
                    final int finalI = i;
                    imageView.setCriticalScaleValueHook(snLargeImageHook);
                    imageView.setEnabled(false);
                    // Glide downloads each image to a file so LargeImageView can decode it from
                    // disk. submit starts the request without a view target.
                    Glide.with(this).asFile().load(url).listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            if (finalI == finalCount - 1) {
                                scheduleScrollCheck();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // decode the image size off the main thread, then size the view to keep the aspect ratio
                            executor.execute(() -> {
                                FileBitmapDecoderFactory imageSource = new FileBitmapDecoderFactory(resource);
                                int[] size = imageSource.getImageInfo();
                                // Posted back to the view so its width and layout params are read
                                // and changed on the UI thread.
                                imageView.post(() -> {
                                    int width = size[0];
                                    int height = size[1];
                                    int imageViewWidth = imageView.getWidth();
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    // The height keeps the aspect ratio at the view's current
                                    // width. A 1200 × 800 image in a 1080 px wide view gets 800 /
                                    // 1200 × 1080 = 720 px.
                                    params.height = (int) (height * 1.0f / width * imageViewWidth);
                                    imageView.setLayoutParams(params);
                                    imageView.setImage(imageSource);
                                    if (finalI == finalCount - 1) {
                                        scheduleScrollCheck();
                                    }
                                });
                            });
                            return false;
                        }
                    }).submit();

                    binding.picsContainer.addView(imageView, layoutParams);
                }
            }

            // The topic name shows only for type 10; its click handler is wired in every case.
            boolean isDiscussion = type == 10;
            binding.topicNameTv.setVisibility(isDiscussion ? View.VISIBLE : View.GONE);
            binding.topicNameTv.setText(dynamic.getTopicName());
            binding.topicNameTv.setOnClickListener(v -> onTopicClick(type, source, v));
            binding.forwardTv.setText(CountFormatter.formatCount(dynamic.getShareCount()));
            binding.interactionTv.setText(CountFormatter.formatCount(dynamic.getCommentCount()));
            binding.interactionTv.setOnClickListener(v -> onCommentCountClick(type, source, v));

            binding.applauseTv.setText(CountFormatter.formatCount(dynamic.getPraiseCount()));
            // Praise status 20 selects the coloured icon. Status 30 leaves the icon without a
            // click handler, and any other status makes it clickable.
            binding.applauseIv.setImageResource(dynamic.getPraiseStatus() == 20 ? R.drawable.community_dynamic_details_applause_color : R.drawable.community_dynamic_details_applause_icon);

            PraiseTaskProcessor taskProcessor;

            // The processor is chosen by type and captured by the click handler, so repeated taps
            // share one processor and its retry count.
            if (type == 10) {
                taskProcessor = new DiscussPraiseTaskProcessor(this, dynamic.getId());
            } else {
                taskProcessor = new OpinionPraiseTaskProcessor(this, dynamic.getId());
            }
            if (dynamic.getPraiseStatus() != 30) {
                binding.applauseIv.setOnClickListener(v -> onPraiseClick(taskProcessor, type, source, v));
            }
            // The label gets the count in brackets only when it is above 0. updateCommentCount
            // always adds the brackets.
            boolean hasComment = dynamic.getCommentCount() > 0;
            String commentText = activity.getString(R.string.community_dynamic_details_comment) + (hasComment ? "(" + CountFormatter.formatCount(dynamic.getCommentCount()) + ")" : "");
            binding.commentCountTv.setText(commentText);
            // Called here because onCommit can run before the post id is known.
            refreshInput();
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .pageStart()
                    .setElementType(String.valueOf(type))
                    .setContentId(source)
                    .setRelatedId(dynamic.getTopicId())
                    .post();
        } else {
            String errorCode = response.getResponseError().errorCode;
            // These two codes show the no-record view without a message. Other errors show the
            // server message and the network error view.
            if ("FINC.COMMUNITY.0007".equals(errorCode) ||
                    "FINC.COMMUNITY.0004".equals(errorCode)) {
                showNoRecord();
            } else {
                NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
                showNetworkError();
            }
        }
    }

    /**
     * Sets bit 2 whether or not the request succeeded, so a failed hot-comment load does not hold
     * back the app bar check.
     */
    private void handleHotCommentsResult(ResponseWrapperBean response) {
        loadFlags |= 2;
        if (response.success()) {
            commentAdapter.setHotComments(((CommentContentBean) response.getNetResponseBean()).getContent());
            Logger.logVerboseWithTag(TAG, "getHotComments success");
        } else {
            NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
        }
        if (loadFlags == 7) {
            scheduleScrollCheck();
        }
    }

    /**
     * Grows the praise icon's touch target by extraPx on each side. For example, a 48 px icon with
     * 16 dp at density 3 (48 px) becomes 144 px square. The rect comes from getHitRect, which is
     * in the icon's parent coordinates, and the delegate replaces any earlier one on the root
     * view.
     */
    private void expandPraiseTouchArea(int extraPx) {
        Rect hitRect = new Rect();
        binding.applauseIv.getHitRect(hitRect);

        hitRect.left -= extraPx;
        hitRect.right += extraPx;
        hitRect.top -= extraPx;
        hitRect.bottom += extraPx;

        TouchDelegate touchDelegate = new TouchDelegate(hitRect, binding.applauseIv);

        binding.getRoot().setTouchDelegate(touchDelegate);
    }

    /**
     * Finishes first, then posts the tracking event only when the post has loaded.
     */
    private void onBackClick(View view) {
        activity.finish();
        if (dynamic != null) {
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0001")
                    .setTargetId(dynamic.getUid())
                    .setRelatedId(dynamic.getTopicId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
        }
    }

    /**
     * action 1 means the post was favorited; any other value means it was un-favorited. The local
     * favorite flag changes only on success, so the next menu is built from the confirmed state.
     */
    private void handleFavoriteResult(int action, ResponseWrapperBean response) {
        boolean isFavorite = action == 1;
        if (response.success()) {
            ToastUtil.showCustomToast(activity.getString(isFavorite ? R.string.community_base_favorited : R.string.community_base_cancel_favorite), DensityUtil.dp2px(activity, 296), DensityUtil.dp2px(activity, 43));
            dynamic.setFavorite(isFavorite);
        } else {
            NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
        }
    }

    /**
     * Builds the menu from whether the post is the viewer's own and whether it is favorited.
     * Opening posts a click event and a popup-open event whose id depends on ownership; dismissal
     * posts a popup-close event.
     */
    private void onMoreClick(View view) {
        if (dynamic == null) {
            return;
        }
        MoreActionDialog dialog = MoreActionDialog.newInstance(CommunityActionHelper.buildPostActionItems(activity, dynamic.isIsSelf(), dynamic.isFavorite()));
        dialog.setOnActionClickListener((action, actionName, viewType) -> {
            if ("delete".equals(action)) {
                CommunityActionHelper.showDeleteDialog(activity, new CommunityActionHelper.DialogCallback() {
                    @Override
                    public void onConfirm(CustomDialog _dialog) {
                        // Confirming sends viewModel.favoriteDynamic for the post. On success it
                        // dismisses the dialog, sets bit 1 of changedFlags and finishes the
                        // activity, so onDestroy broadcasts the change.
                        viewModel.favoriteDynamic(DynamicDetailsFragment.this, elementType, dynamic.getId()).observe(DynamicDetailsFragment.this, response -> {
                            if (response.success()) {
                                _dialog.dismiss();
                                changedFlags |= 1;
                                activity.finish();
                                ToastUtil.showCustomToast(activity.getString(R.string.community_dynamic_details_success_delete), DensityUtil.dp2px(activity, 296), DensityUtil.dp2px(activity, 43));
                            } else {
                                NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
                            }
                        });
                        SensorsDataPoster
                                .newBuilderWithPageId(7011)
                                .setElementId("0009")
                                .setElementType(String.valueOf(elementType))
                                .setTargetId(dynamic.getUid())
                                .setRelatedId(dynamic.getTopicId())
                                .setContentId(dynamicId)
                                .click()
                                .post();
                    }

                    @Override
                    public void onCancel(CustomDialog _dialog) {
                        SensorsDataPoster
                                .newBuilderWithPageId(7011)
                                .setElementId("0008")
                                .setElementType(String.valueOf(elementType))
                                .setTargetId(dynamic.getUid())
                                .setRelatedId(dynamic.getTopicId())
                                .setContentId(dynamicId)
                                .click()
                                .post();
                        SensorsDataPoster
                                .newBuilderWithPageId(7011)
                                .setElementId("0007")
                                .setElementType(String.valueOf(elementType))
                                .setPopupStatus(2)
                                .setTargetId(dynamic.getUid())
                                .setRelatedId(dynamic.getTopicId())
                                .setContentId(dynamicId)
                                .popup()
                                .post();
                    }
                });
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementId("0006")
                        .setElementType(String.valueOf(elementType))
                        .setTargetId(dynamic.getUid())
                        .setRelatedId(dynamic.getTopicId())
                        .setContentId(dynamicId)
                        .click()
                        .post();
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementId("0007")
                        .setElementType(String.valueOf(elementType))
                        .setPopupStatus(1)
                        .setTargetId(dynamic.getUid())
                        .setRelatedId(dynamic.getTopicId())
                        .setContentId(dynamicId)
                        .popup()
                        .post();
            } else if ("favorite".equals(action)) {
                // The dialog's viewType is used as the new favorite value, for both the request
                // and handleFavoriteResult. The tracking id depends on that value and on
                // ownership.
                int favorite = viewType;
                viewModel.updateFavoriteStatus(this, elementType, new FavoriteStatusBean(dynamic.getId(), favorite)).observe(DynamicDetailsFragment.this, response -> handleFavoriteResult(favorite, response));
                String elementId;
                if (dynamic.isIsSelf()) {
                    elementId = favorite == 1 ? "0004" : "0005";
                } else {
                    elementId = favorite == 1 ? "0012" : "0013";
                }
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementId(elementId)
                        .setElementType(String.valueOf(elementType))
                        .setTargetId(dynamic.getUid())
                        .setRelatedId(dynamic.getTopicId())
                        .setContentId(dynamicId)
                        .click()
                        .post();
            } else if ("report".equals(action)) {
                // Report opens the report screen with the post's elementType as its content type.
                CmtReportActivity.launch(activity, elementType, dynamic.getId());
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementId("0014")
                        .setElementType(String.valueOf(elementType))
                        .setTargetId(dynamic.getUid())
                        .setRelatedId(dynamic.getTopicId())
                        .setContentId(dynamicId)
                        .click()
                        .post();
            }
        });
        dialog.show(getChildFragmentManager(), null);
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementId("0002")
                .setElementType(String.valueOf(elementType))
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .click()
                .post();
        String elementId = dynamic.isIsSelf() ? "0003" : "0011";
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementId(elementId)
                .setElementType(String.valueOf(elementType))
                .setPopupStatus(1)
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .popup()
                .post();
        dialog.setOnDismissListener(dialogInterface -> {
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementId("0010")
                    .setElementType(String.valueOf(elementType))
                    .setPopupStatus(2)
                    .setTargetId(dynamic.getUid())
                    .setRelatedId(dynamic.getTopicId())
                    .setContentId(dynamicId)
                    .popup()
                    .post();
        });
    }

    /**
     * Title-bar follow button. It does nothing before loading, for non-community authors or on the
     * viewer's own post. Status 0 follows; any other status asks to unfollow.
     */
    private void onAuthorClick(View view) {
        if (dynamic == null || !dynamic.isCommunityUser() || dynamic.isIsSelf()) {
            return;
        }
        if (dynamic.getFollowStatus() == 0) {
            followUsers(dynamic.getUid());
        } else {
            unfollowUsers(dynamic.getUid());
        }
    }

    private void onLoadMoreComments(RefreshLayout refreshLayout) {
        // Load-more callback. With a stored page token it fetches that page; with none it ends
        // loading and marks no more data.
        String nextPage = commentPage;
        if (nextPage != null) {
            loadComments(dynamicId, nextPage);
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Handles the per-comment menu. Delete asks for confirmation and sends viewModel.praiseComment
     * for the comment. On success it marks the item at the position captured when the menu opened
     * as deleted and redraws it. Report opens the report screen with content type 30.
     */
    private void onCommentMoreSelected(CommentBean comment, int position, String action, String actionName, int viewType) {
        if ("delete".equals(action)) {
            CommunityActionHelper.showDeleteDialog(activity, new CommunityActionHelper.DialogCallback() {
                @Override
                public void onConfirm(CustomDialog _dialog) {
                    viewModel.praiseComment(DynamicDetailsFragment.this, comment.getId()).observe(DynamicDetailsFragment.this, response -> {
                        if (response.success()) {
                            _dialog.dismiss();
                            CommentBean item = commentAdapter.getComment(position);
                            markCommentDeleted(item);
                            changedFlags |= 2;
                            commentAdapter.refreshItem(position);
                        } else {
                            NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
                        }
                    });
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementType(String.valueOf(elementType))
                            .setElementId("0031")
                            .setTargetId(comment.getUid())
                            .setRelatedId(comment.getId())
                            .setContentId(dynamicId)
                            .click()
                            .post();
                }

                @Override
                public void onCancel(CustomDialog _dialog) {
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementType(String.valueOf(elementType))
                            .setElementId("0032")
                            .setTargetId(comment.getUid())
                            .setRelatedId(comment.getId())
                            .setContentId(dynamicId)
                            .click()
                            .post();
                    SensorsDataPoster
                            .newBuilderWithPageId(7011)
                            .setElementType(String.valueOf(elementType))
                            .setPopupStatus(2)
                            .setElementId("0030")
                            .setTargetId(comment.getUid())
                            .setRelatedId(comment.getId())
                            .setContentId(dynamicId)
                            .popup()
                            .post();
                }
            });
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0029")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setPopupStatus(1)
                    .setElementId("0030")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .popup()
                    .post();
        } else if ("report".equals(action)) {
            CmtReportActivity.launch(activity, 30, comment.getId());
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0035")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
        }
    }

    /**
     * Share needs the loaded post. The dialog is shown before its listeners are set, and the click
     * and popup-open events follow.
     */
    private void onShareClick(View view) {
        if (dynamic == null) {
            return;
        }
        ShareDialog dialog = ShareDialog.newInstance(buildShareParams());
        dialog.show(getChildFragmentManager(), null);
        dialog.setOnShareTypeListener(type -> onShareChannelSelected(type));
        dialog.setOnDismissListener(dialogInterface -> onShareDismiss(dialogInterface));
        dialog.setOnShareCancelListener(this::onShareCancel);
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0020")
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .click()
                .post();
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0021")
                .setPopupStatus(1)
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .popup()
                .post();
    }

    /**
     * Tracks the chosen share channel, sent as the extra value.
     */
    private void onShareChannelSelected(String type) {
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0022")
                .setExtra(type)
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .click()
                .post();
    }

    /**
     * Runs when the comment menu closes. It reuses the popup id chosen at open time for the close
     * event, then posts a click event whose id depends on ownership.
     */
    private void onCommentMoreDismiss(String closeId, CommentBean comment, DialogInterface dialog) {
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setPopupStatus(2)
                .setElementId(closeId)
                .setTargetId(comment.getUid())
                .setRelatedId(comment.getId())
                .setContentId(dynamicId)
                .popup()
                .post();
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId(comment.isIsSelf() ? "0033" : "0036")
                .setTargetId(comment.getUid())
                .setRelatedId(comment.getId())
                .setContentId(dynamicId)
                .click()
                .post();
    }

    /**
     * Dispatches adapter clicks by viewType. Types 1 and 5 need login and open comment details; 3
     * and 4 open details without a login check; 2 opens the delete or report menu; 0 and 6 only
     * post tracking. Types 7 and 8 track a product link from a ProductInfoBean in payloads[0], and
     * 8 also reads a ReplyBean from payloads[1].
     */
    private void onCommentItemClick(View view, CommentBean comment, int viewType, int position, Object[] payloads) {
        if (viewType == 1 || viewType == 5) {
            if (CommunityActionHelper.checkLoginOrRedirect(activity)) {
                return;
            }
            // The detail screen gets 10 when the post has a topic id and 20 otherwise. This reads
            // dynamic, so the post must be loaded.
            CommentDetailsActivity.start(activity, comment.getId(), comment.getReplyCount(), dynamic.getTopicId() != null ? 10 : 20);
            String elementId = viewType == 5 ? "0039" : "0041";
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId(elementId)
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
        } else if (viewType == 2) {
            MoreActionDialog dialog = MoreActionDialog.newInstance(CommunityActionHelper.buildDeleteOrReportItems(activity, comment.isIsSelf()));
            dialog.setOnActionClickListener((action, actionName, x) -> onCommentMoreSelected(comment, position, action, actionName, x));
            dialog.show(getChildFragmentManager(), null);
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0027")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
            String elementId = comment.isIsSelf() ? "0028" : "0034";
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setPopupStatus(1)
                    .setElementId(elementId)
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .popup()
                    .post();
            // Copied into a local so the dismiss lambda closes over the popup id chosen above.
            String closeId = elementId;
            dialog.setOnDismissListener(dialogInterface -> onCommentMoreDismiss(closeId, comment, dialogInterface));
        } else if (viewType == 4 || viewType == 3) {
            CommentDetailsActivity.start(activity, comment.getId(), comment.getReplyCount(), dynamic.getTopicId() != null ? 10 : 20);
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0040")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
        } else if (viewType == 0) {
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0042")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
        } else if (viewType == 6) {
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(elementType))
                    .setElementId("0026")
                    .setTargetId(comment.getUid())
                    .setRelatedId(comment.getId())
                    .setContentId(dynamicId)
                    .click()
                    .post();
        } else if (viewType == 7) {
            // The payload check skips tracking when the adapter passes no product.
            if (payloads != null && payloads.length > 0 && payloads[0] instanceof ProductInfoBean) {
                ProductInfoBean productInfo = (ProductInfoBean) payloads[0];
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementType(String.valueOf(elementType))
                        .setElementId("0037")
                        .setTargetId(dynamic.getUid())
                        .setRelatedId(dynamic.getTopicId())
                        .setProductId(productInfo.getId())
                        .setContentId(dynamicId)
                        .click()
                        .post();
            }
        } else if (viewType == 8) {
            // For type 8, payloads must hold at least two entries, with the product first and the
            // reply second.
            if (payloads != null && payloads.length > 1 && payloads[0] instanceof ProductInfoBean) {
                ReplyBean replyBean = ((ReplyBean) payloads[1]);
                ProductInfoBean productInfo = (ProductInfoBean) payloads[0];
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementType(String.valueOf(elementType))
                        .setElementId("0038")
                        .setExtra(replyBean.getId())
                        .setTargetId(dynamic.getUid())
                        .setRelatedId(dynamic.getTopicId())
                        .setProductId(productInfo.getId())
                        .setContentId(dynamicId)
                        .click()
                        .post();
            }
        }
    }

    /**
     * Once the scroll passes the height of the author block, the top bar shows the compact author
     * and follow button; before that, it shows the plain title. Example: a 600 px block with
     * offset -650 gives 650 > 600, so the author group appears.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding == null) {
            return;
        }
        int offset = Math.abs(verticalOffset);
        int totalScrollRange = binding.landlordInfoContainer.getHeight();
        if (offset > totalScrollRange) {
            binding.titlePart.followTv.setVisibility(View.VISIBLE);
            binding.titlePart.userGroup.setVisibility(View.VISIBLE);
            binding.titlePart.titleTv.setVisibility(View.INVISIBLE);
        } else {
            binding.titlePart.followTv.setVisibility(View.INVISIBLE);
            binding.titlePart.userGroup.setVisibility(View.INVISIBLE);
            binding.titlePart.titleTv.setVisibility(View.VISIBLE);
        }
        if (dynamic == null) {
            return;
        }
        // Applied after the switch above, so the follow button stays gone for non-community
        // authors of other people's posts, even when collapsed.
        boolean hidden = !dynamic.isIsSelf() && !dynamic.isCommunityUser();
        if (hidden) {
            binding.titlePart.followTv.setVisibility(View.GONE);
        }

    }

    /**
     * Bottom comment entry. Login comes first, then the post must be loaded before the post dialog
     * opens with source "2".
     */
    private void onCommentEntryClick(View view) {
        if (CommunityActionHelper.checkLoginOrRedirect(activity)) {
            return;
        }
        if (dynamic == null) {
            return;
        }
        openPostDialog("2", null);
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0043")
                .setContentId(dynamicId)
                .click()
                .post();
    }

    private void onProductLinkClick(View view) {
        if (CommunityActionHelper.checkLoginOrRedirect(activity)) {
            return;
        }
        if (dynamic == null) {
            return;
        }
        // Opens the product picker through mStartForResult. The chosen product comes back in
        // onProductSelected.
        CommunityDynamicRouterUtil.launchProductLink(activity, mStartForResult, String.valueOf(7011), "2", dynamicId);
    }

    private void onShareDismiss(DialogInterface dialogInterface) {
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0021")
                .setPopupStatus(2)
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .popup()
                .post();
    }

    private void onShareCancel() {
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0023")
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(dynamicId)
                .click()
                .post();
    }

    /**
     * Results without data do nothing. With a product read from "product_info_key" and a loaded
     * post, the comment dialog opens with that product.
     */
    private void onProductSelected(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        ProductInfoBean infoBean = data.getParcelableExtra("product_info_key");
        if (dynamic == null) {
            return;
        }
        openPostDialog("2", infoBean);
    }

    private void onCommentEventReceived(CommentUpdateEvent event) {
        commentAdapter.updateComment(event.comment);
    }

    /**
     * Takes the new status from the first entry of the result list; an empty list changes nothing.
     * On change it rebinds both follow buttons, sets bit 0x10 and posts a FollowStateChangeEvent
     * for the author.
     */
    private void handleFollowResult(ResponseWrapperBean response) {
        NoticeHelper.dismiss();
        if (response.success()) {
            List<FollowResultBean> beans = (List<FollowResultBean>) response.getNetResponseBean();
            if (!beans.isEmpty()) {
                dynamic.setFollowStatus(beans.get(0).getStatus());
                FollowStatusHelper.bindFollowStatus(activity, binding.followTv, dynamic.getFollowStatus());
                FollowStatusHelper.bindFollowStatus(activity, binding.titlePart.followTv, dynamic.getFollowStatus());
                changedFlags |= 0x10;
                EventBus.getDefault().post(new FollowStateChangeEvent(4, dynamic.getUid(), dynamic.getFollowStatus()));
            }
        } else {
            NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
        }
    }

    /**
     * Shows progress until handleFollowResult dismisses it. It accepts several ids but is called
     * here with the author only.
     */
    private void followUsers(String... userIds) {
        NoticeHelper.showProgress();
        UserIdListBean followListBean = new UserIdListBean(userIds);
        viewModel.getFollowList(this, followListBean).observe(this, response -> handleFollowResult(response));
    }

    /**
     * Asks for confirmation first. Here the request and observer use the activity as owner, and
     * success sets status 0 locally instead of reading it from the response.
     */
    private void unfollowUsers(String... userIds) {
        CommunityActionHelper.showUnfollowDialog(activity, new CommunityActionHelper.DialogCallback() {
            @Override
            public void onConfirm(CustomDialog _dialog) {
                NoticeHelper.showProgress();
                UserIdListBean unfollowListBean = new UserIdListBean(userIds);
                viewModel.cancelFollow(activity, unfollowListBean).observe(activity, response -> {
                    NoticeHelper.dismiss();
                    _dialog.dismiss();
                    if (response.success()) {
                        dynamic.setFollowStatus(0);
                        FollowStatusHelper.bindFollowStatus(activity, binding.followTv, dynamic.getFollowStatus());
                        FollowStatusHelper.bindFollowStatus(activity, binding.titlePart.followTv, dynamic.getFollowStatus());
                        changedFlags |= 0x10;
                        EventBus.getDefault().post(new FollowStateChangeEvent(4, dynamic.getUid(), dynamic.getFollowStatus()));
                    } else {
                        NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
                    }
                });
            }

            @Override
            public void onCancel(CustomDialog _dialog) {
            }
        });
    }

    /**
     * Body follow button. The requests are asynchronous, so the popup status below still reads the
     * old status: 1 when it was 0, 2 otherwise.
     */
    private void onFollowClick(int type, String source, View view) {
        if (dynamic.getFollowStatus() == 0) {
            followUsers(dynamic.getUid());
        } else {
            unfollowUsers(dynamic.getUid());
        }
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementId("0017")
                .setElementType(String.valueOf(type))
                .setPopupStatus(dynamic.getFollowStatus() != 0 ? 2 : 1)
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(source)
                .click()
                .post();
    }

    /**
     * Only product spans are tracked here, with the product id.
     */
    private void onContentSpanClick(int type, String source, RichSpan richSpan, Spanned text, int x, int y) {
        if (richSpan instanceof ProductSpan) {
            ProductSpan productSpan = (ProductSpan) richSpan;
            ProductInfoBean infoBean = productSpan.productInfo;
            SensorsDataPoster
                    .newBuilderWithPageId(7011)
                    .setElementType(String.valueOf(type))
                    .setElementId("0018")
                    .setTargetId(dynamic.getUid())
                    .setRelatedId(dynamic.getTopicId())
                    .setProductId(infoBean.getId())
                    .setContentId(source)
                    .click()
                    .post();
        }
    }

    private void onTopicClick(int type, String source, View view) {
        // Opens the topic screen for the post's topic id and then tracks the click.
        CommunityTopicRouterUtil.launchTopicDetail(activity, dynamic.getTopicId());
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(type))
                .setElementId("0019")
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(source)
                .click()
                .post();
    }

    private void onCommentCountClick(int type, String source, View view) {
        // The comment counter opens the post dialog with source "1".
        openPostDialog("1", null);
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(type))
                .setElementId("0024")
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(source)
                .click()
                .post();
    }

    /**
     * Each tap updates the screen at once: coloured icon, animations, local praise count plus one,
     * and bit 4. The floating label shows the processor's retry count, and the processor itself is
     * handed to showPraiseAnimation.
     */
    private void onPraiseClick(PraiseTaskProcessor taskProcessor, int type, String source, View view) {
        binding.applauseIv.setImageResource(R.drawable.community_dynamic_details_applause_color);
        CommunityActionHelper.showPraiseAnimation(binding.praiseAnimatorContainer, activity, taskProcessor);
        CommunityActionHelper.startPulseAnimation(binding.applauseIv);
        CommunityActionHelper.playFadeOutAnimation(binding.applauseAnimateTv);
        dynamic.setPraiseCount(dynamic.getPraiseCount() + 1);
        changedFlags |= 4;
        binding.applauseTv.setText(CountFormatter.formatCount(dynamic.getPraiseCount()));
        binding.applauseAnimateTv.setText(String.valueOf(taskProcessor.getRetryCount()));
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(type))
                .setElementId("0025")
                .setTargetId(dynamic.getUid())
                .setRelatedId(dynamic.getTopicId())
                .setContentId(source)
                .click()
                .post();
    }

    private void onPostContentDismiss(String source, DialogInterface dialog) {
        // Closing the post dialog posts popup status 2 with the same source used when it opened.
        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0044")
                .setPopupStatus(2)
                .setTargetId(source)
                .setContentId(dynamicId)
                .popup()
                .post();
    }

    private void onCloseClick(View view) {
        activity.finish();
    }

    /**
     * Opens the comment editor for the post (ReplyWhomInfo with 0), passing the draft cache name
     * and an optional product. This fragment receives the publish and commit callbacks.
     */
    private void openPostDialog(String source, ProductInfoBean infoBean) {
        PostContentDialog dialog = PostContentDialog.newInstance(new ReplyWhomInfo(dynamic.getId(), 0), StringCache.class.getSimpleName(), infoBean);
        dialog.setPublishListener(this);
        dialog.setCommitListener(this);
        dialog.showDialog(getChildFragmentManager());

        SensorsDataPoster
                .newBuilderWithPageId(7011)
                .setElementType(String.valueOf(elementType))
                .setElementId("0044")
                .setPopupStatus(1)
                .setTargetId(source)
                .setContentId(dynamicId)
                .popup()
                .post();

        dialog.setDismissListener(dialogInterface -> onPostContentDismiss(source, dialogInterface));
        // Source "1" or "2" is also the tracking target for the open, close and input events.
        dialog.setDynamicInfo(7011, source, dynamicId, String.valueOf(elementType), null);
        dialog.setInputListener(new PostContentDialog.InputListener() {
            @Override
            public void onInputStart() {
                Logger.logVerboseWithTag(TAG, "startInput");
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementType(String.valueOf(elementType))
                        .setElementId("0045")
                        .setPopupStatus(1)
                        .setTargetId(source)
                        .setContentId(dynamicId)
                        .input()
                        .post();
            }

            @Override
            public void onInputChanged(String lastWord) {
                Logger.logVerboseWithTag(TAG, "endInput = " + lastWord);
                SensorsDataPoster
                        .newBuilderWithPageId(7011)
                        .setElementType(String.valueOf(elementType))
                        .setElementId("0045")
                        .setExtra(lastWord)
                        .setPopupStatus(2)
                        .setTargetId(source)
                        .setContentId(dynamicId)
                        .input()
                        .post();
            }
        });
    }

    /**
     * Always adds the bracketed count and makes the label visible. It is called after a comment is
     * posted, so the count is then at least 1.
     */
    private void updateCommentCount() {
        if (binding != null) {
            String commentCount = CountFormatter.formatCount(dynamic.getCommentCount());
            binding.commentCountTv.setVisibility(View.VISIBLE);
            String commentLabel = activity.getString(R.string.community_dynamic_details_comment) + "(" + commentCount + ")";
            binding.commentCountTv.setText(commentLabel);
            binding.interactionTv.setText(commentCount);
        }
    }

    @Override
    public void onPublish(PostContentDialog _dialog, PublishBean publishBean, int viewType) {
        // Progress stays visible until handleCommentPosted dismisses it.
        NoticeHelper.showProgress();
        viewModel.publishComment(this, publishBean).observe(this, response -> handleCommentPosted(_dialog, response));
    }

    @Override
    protected void onRefreshClick(View view) {
        // Same loads as initData, except the first comment page once it has been added;
        // loadFlags keeps its earlier bits.
        loadDynamicDetail(elementType, dynamicId);
        loadHotComments(dynamicId);
        if (!commentsLoaded) {
            loadComments(dynamicId, null);
        }
    }

    /**
     * On success it inserts the comment at index 0, collapses the app bar and scrolls to the first
     * row after the head items. It then raises the local count, sets commentAdded and bit 2,
     * refreshes both labels, closes the dialog, resets the prompt and re-checks the app bar. On
     * failure the dialog stays open.
     */
    private void handleCommentPosted(final PostContentDialog _dialog, ResponseWrapperBean response) {
        NoticeHelper.dismiss();
        if (response.success()) {
            CommentBean bean = (CommentBean) response.getNetResponseBean();
            commentAdapter.addComment(0, bean);
            binding.appBar.setExpanded(false, true);
            // getHeadCount is the adapter position of the first regular comment, so the new
            // comment scrolls into view below the header rows.
            binding.commentRv.smoothScrollToPosition(commentAdapter.getHeadCount());
            dynamic.setCommentCount(dynamic.getCommentCount() + 1);
            commentAdded = true;
            changedFlags |= 2;
            updateCommentCount();
            _dialog.dismiss();
            binding.bottomContainer.editCommentTv.setText(R.string.community_dynamic_details_post_comnnet);
            scheduleScrollCheck();
        } else {
            NoticeHelper.showMessageText(activity, response.getResponseError().errorMsg);
        }
    }

    @Override
    protected void showNoRecord() {
        // Covers the page with the no-record layout. Its back button finishes the activity, and
        // the other title-bar items are hidden.
        binding.noDataContainer.setVisibility(View.VISIBLE);
        binding.noDataContentPart.getRoot().setVisibility(View.VISIBLE);
        binding.noDataTitlePart.backIv.setOnClickListener(view -> onCloseClick(view));
        binding.noDataTitlePart.menuIv.setVisibility(View.GONE);
        binding.noDataTitlePart.followTv.setVisibility(View.GONE);
        binding.noDataTitlePart.headIv.setVisibility(View.GONE);

    }
}
