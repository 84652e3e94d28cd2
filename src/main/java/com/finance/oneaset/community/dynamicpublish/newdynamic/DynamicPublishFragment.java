/*
 * Builds the screen for writing and posting a community post with text, images, an optional topic
 * and inline product links. initView reads the topic arguments, restores a draft (passed in the
 * arguments or loaded from the draft cache under a per-user key) and wires the editor and toolbar,
 * while onCreate registers the launchers for picking a topic or a product. Posting runs
 * publishDynamicOrUpload, then an image upload through the view model if there are images, then
 * publishDynamic and onPublishResult, which finishes the activity on success. dynamicBean is the
 * shared state kept in step with the editor and saved as a draft in onDestroyView unless posting
 * succeeded. SensorsDataPoster events are sent on page view and on each user action.
 */
package com.finance.oneaset.community.dynamicpublish.newdynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.dynamicpublish.R;
import com.finance.oneaset.community.dynamicpublish.databinding.CommunityDynamicPublishDynamicFragmentBinding;
import com.finance.oneaset.community.dynamicpublish.entity.DynamicPublishBean;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoBean;
import com.finance.oneaset.community.dynamicpublish.productlink.ProductLinkListActivity;
import com.finance.oneaset.community.dynamicpublish.topiclink.TopicLinkListActivity;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CenteredImageSpan;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.common.PictureSelectHelper;
import app.session.UserHelper;
import dialog.NoticeHelper;
import com.bumptech.glide.request.target.Target;
import richtext.ContentSpanParser;
import richtext.ProductSpan;
import richtext.RichSpan;
import router.ServiceLocator;
import service.CommunityRouteService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class DynamicPublishFragment extends BaseFinanceFragment<CommunityDynamicPublishDynamicFragmentBinding> {

    private static final String DYNAMIC_PUBLISH_FRAGMENT_TAG = "DynamicPublishFragment";
    /**
     * Post being edited; it comes from the arguments, the draft cache or a new instance, and
     * initView guarantees it is non-null when it returns, which the click and result handlers rely
     * on.
     */
    private DynamicPublishBean dynamicBean;
    private String topicId;
    /**
     * hasImages and hasContent are each updated by their own listener and are ORed to enable the
     * post button.
     */
    private boolean hasImages = false;
    private boolean hasContent = false;
    /**
     * Draft store looked up by the service's simple class name; loadDraft and saveDraft both use
     * draftKey.
     */
    private final CommunityRouteService draftCache = (CommunityRouteService) ServiceLocator.getService(CommunityRouteService.class.getSimpleName());
    private ActivityResultLauncher<Intent> productLinkLauncher;
    private ActivityResultLauncher<Intent> topicLinkLauncher;
    /**
     * Set from the publish result; when true, onDestroyView skips saving the draft.
     */
    private boolean isPosted = false;
    private DynamicPublishViewModel viewModel;
    /**
     * True when no topic name argument was passed; it selects the page id and the element ids used
     * in tracking.
     */
    private boolean isNoTopic;
    private int pageType;
    /**
     * Stored user id, with topicId appended when one was passed, so drafts are kept per user and
     * per topic.
     */
    private String draftKey = null;

    /**
     * A null topicName puts the screen in no-topic mode; the keys here are the ones read back in
     * initView.
     */
    public static DynamicPublishFragment newInstance(String topicId, String topicName) {
        Bundle args = new Bundle();
        args.putString("topic_id_key", topicId);
        args.putString("topic_name_key", topicName);
        DynamicPublishFragment fragment = new DynamicPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.backIv.setOnClickListener(this::onBackClicked);

        String avatar = "";
        UserBean userBean = UserHelper.getUserBean();
        if (userBean != null) {
            avatar = userBean.avatar;
        }
        String topicName = null;
        if (getArguments() != null) {
            topicId = getArguments().getString("topic_id_key");
            topicName = getArguments().getString("topic_name_key");
            // A bean passed under this key takes precedence over the stored draft; newInstance
            // never sets it.
            dynamicBean = getArguments().getParcelable("cache_dynamic_publish_bean_key");
        }
        // For example, user id "u1" and topic "t9" give the key "u1t9", and with no topic the key
        // is just "u1".
        if (topicId == null) {
            draftKey = UserHelper.getStoredUserId();
        } else {
            draftKey = UserHelper.getStoredUserId() + topicId;
        }

        // The mode depends on the topic name, not the id, so a topic id without a name still
        // counts as no-topic.
        isNoTopic = topicName == null;
        pageType = isNoTopic ? 7016 : 7013;
        // The topic picker and the clear button appear only in no-topic mode; the fixed topic
        // label appears only when a topic name was given.
        binding.productTopicIv.setVisibility(isNoTopic ? View.VISIBLE : View.GONE);
        binding.topicNameTv.setText(topicName);
        binding.topicNameTvContainer.setVisibility(isNoTopic ? View.GONE : View.VISIBLE);
        binding.deleteIv.setVisibility(isNoTopic ? View.VISIBLE : View.GONE);
        binding.deleteIv.setOnClickListener(this::onClearTopicClicked);
        // Posting stays disabled until there is text or an image; the state is computed again
        // after the draft is restored.
        binding.postTv.setEnabled(false);
        binding.postTv.setText(R.string.community_dynamic_publish_content_post);
        // The leading space is a placeholder character that the avatar image span covers at index
        // 0 to 1.
        SpannableString hint = new SpannableString(" " + getString(R.string.community_dynamic_publish_about_invest));

        int avatarSize = DensityUtil.dp2px(activity, 24.0F);
        // The right margin is a third of the avatar size; for example, a 72 px avatar gets a 24 px
        // margin.
        int avatarRightMargin = avatarSize / 3;
        Drawable avatarDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_avatar_default);

        // The default avatar stays in the hint until Glide delivers the user's own avatar.
        if (avatarDrawable != null) {
            avatarDrawable.setBounds(0, 0, avatarSize, avatarSize);
            CenteredImageSpan span = new CenteredImageSpan(avatarDrawable).setRightMargin(avatarRightMargin);
            hint.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textEt.setHint(hint);
        }


        // Loads the user's avatar circle-cropped at the hint size without a target view; the
        // listener swaps it into the same hint object that the focus listener reuses, so later
        // focus changes also show the loaded avatar.
        Glide.with(this)
                .asDrawable()
                .apply(RequestOptions.circleCropTransform())
                .load(avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Logger.logVerboseWithTag(DYNAMIC_PUBLISH_FRAGMENT_TAG, "onResourceReady");
                        resource.setBounds(0, 0, avatarSize, avatarSize);
                        CenteredImageSpan span = new CenteredImageSpan(resource).setRightMargin(avatarRightMargin);
                        // drop the placeholder avatar span before adding the loaded one
                        for (CenteredImageSpan oldSpan : hint.getSpans(0, hint.length(), CenteredImageSpan.class)) {
                            hint.removeSpan(oldSpan);
                        }
                        hint.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.textEt.setHint(hint);
                        // Returning false leaves Glide's normal result handling in place.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).submit(avatarSize, avatarSize);
        binding.textEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding == null) {
                    return;
                }
                // Whitespace-only text does not count as content, while the counter shows the raw
                // length; for example, "  " shows 2 but leaves posting disabled unless there are
                // images.
                hasContent = editable != null && editable.toString().trim().length() > 0;
                int currentLength = editable == null ? 0 : editable.toString().length();
                binding.inputTipContainer.setVisibility(currentLength > 0 ? View.VISIBLE : View.INVISIBLE);
                binding.inputCharsTv.setText(String.valueOf(currentLength));
                binding.postTv.setEnabled(hasContent || hasImages);
                // Keeps the bean in step with the editor so a draft saved later holds the latest
                // text.
                dynamicBean.setContent(binding.textEt.getContent());
            }
        });
        // Focus goes to the root so the editor starts unfocused; the keyboard and the edit-click
        // event then come only from the user focusing the editor.
        binding.contentRoot.requestFocus();
        binding.textEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding == null) return;
            // The hint is hidden while the editor has focus and restored, with its avatar, when
            // focus leaves.
            binding.textEt.setHint(hasFocus ? "" : hint);
            binding.textEt.setCursorVisible(hasFocus);
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.textEt, 0);
            }

            if (hasFocus) {
                trackEditClick();
            }
        });
        // The draft cache is consulted only when no bean arrived in the arguments.
        if (dynamicBean == null) {
            dynamicBean = draftCache.loadDraft(draftKey);
        }
        if (dynamicBean != null) {
            // Stored content is parsed back into spans such as product links, and the cursor is
            // placed at its end.
            if (!TextUtils.isEmpty(dynamicBean.getContent())) {
                ContentSpanParser contentSpanParser = new ContentSpanParser();
                Spanned spannable = contentSpanParser.parse(dynamicBean.getContent());
                binding.textEt.setText(spannable);
                binding.textEt.setSelection(spannable.length());
            }
            // A restored draft's topic decides whether the topic label shows, even in no-topic
            // mode.
            binding.topicNameTvContainer.setVisibility(dynamicBean.getTopicName() != null ? View.VISIBLE : View.GONE);
            binding.topicNameTv.setText(dynamicBean.getTopicName());
            binding.photoRv.addImgs(dynamicBean.getImageList());
        }
        // A fresh bean is seeded with the argument topic; topicId goes into the bean's id, the
        // same field the topic picker and the clear button change.
        if (dynamicBean == null) {
            dynamicBean = new DynamicPublishBean();
            dynamicBean.setTopicName(topicName);
            dynamicBean.setId(topicId);
        }
        // Posting is enabled when the bean has text or at least one image.
        binding.postTv.setEnabled(!TextUtils.isEmpty(dynamicBean.getContent()) || !(dynamicBean.getImageList() == null || dynamicBean.getImageList().isEmpty()));
        binding.postTv.setOnClickListener(this::onPublishClicked);
        binding.productLinkIv.setOnClickListener(this::onProductLinkClicked);
        binding.productTopicIv.setOnClickListener(this::onTopicLinkClicked);
        binding.photoIv.setOnClickListener(this::onGalleryClicked);
        binding.photoRv.setOnSelectImageCountChangeListener(this::onImageCountChanged);
        binding.photoRv.setOnAddImgClickListener(this::onAddImageClicked);
        binding.photoRv.setOnRemoveImgClickListener(this::onImageRemoved);
        binding.topicNameTv.setOnClickListener(this::onTopicClicked);
    }

    @Override
    protected void onRefreshClick(View v) {
        // Not used
    }

    @Override
    protected CommunityDynamicPublishDynamicFragmentBinding createBinding() {
        return CommunityDynamicPublishDynamicFragmentBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    /**
     * Opens the gallery picker limited to maxNum images, with the page id chosen by mode; the
     * picked paths arrive in PictureSelectCallback.
     */
    protected void openPictureSelector(int maxNum) {
        SensorsDataPoster.PropertiesBuilder builder = SensorsDataPoster.newBuilderWithPageId(isNoTopic ? 7018 : 7015);

        builder.setNewsId(topicId);
        PictureSelectHelper.selectImages(requireActivity(), maxNum, null, new PictureSelectCallback(), builder);
    }

    @Override
    protected void initData() {
        // NewInstanceFactory builds a plain instance that is not held in a ViewModelStore, so it
        // does not outlive this fragment.
        viewModel = new ViewModelProvider.NewInstanceFactory().create(DynamicPublishViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the fragment starts, so this happens in onCreate
        // rather than initView.
        productLinkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProductResult);
        topicLinkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTopicResult);
    }

    @Override
    public void onDestroyView() {
        // The image list is copied from the photo view first because image changes are tracked
        // only there, not in the bean.
        if (!isPosted) {
            dynamicBean.setImageList(binding.photoRv.getImgList());
            draftCache.saveDraft(draftKey, dynamicBean);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paired view event is sent on pause, matching the one sent on resume.
        SensorsDataPoster.newBuilderWithPageId(pageType).newsId(topicId).asViewTwo().build();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(pageType).newsId(topicId).asView().build();
    }

    /**
     * Opens topic detail only in no-topic mode, using the bean's id, which is the topic picked or
     * restored from a draft.
     */
    private void onTopicClicked(View v) {
        if (isNoTopic) {
            CommunityTopicRouterUtil.launchTopicDetail(activity, dynamicBean.getId());
        }
    }

    private void onImageRemoved(View v, Object item, int position) {
        trackRemoveImage();
    }

    private void onAddImageClicked(View v) {

        // Images are capped at nine; for example, with 6 already added the picker allows 3, and
        // with 9 it does not open.
        int maxSelect = 9 - binding.photoRv.getImgList().size();
        if (maxSelect <= 0) {
            return;
        }
        openPictureSelector(maxSelect);
        trackAddImageClick();
    }

    private void onImageCountChanged(int size) {
        hasImages = size > 0;
        binding.postTv.setEnabled(hasImages || hasContent);
        // The gallery button is disabled once nine images are present.
        binding.photoIv.setEnabled(size < 9);
    }

    private void onGalleryClicked(View v) {
        int maxSelect = 9 - binding.photoRv.getImgList().size();
        if (maxSelect <= 0) {
            return;
        }
        openPictureSelector(maxSelect);
        trackGalleryClick();
    }

    private void onTopicLinkClicked(View v) {

        Intent topicListAct = new Intent(activity, TopicLinkListActivity.class);
        topicLinkLauncher.launch(topicListAct);
        trackTopicLinkClick();
    }

    private void onProductLinkClicked(View v) {

        // The product list gets a type string derived from the page type.
        String type = String.valueOf(pageType == 7013 ? 7014 : 7017);
        ProductLinkListActivity.launch(activity, productLinkLauncher, type, null, null, topicId);
        trackProductLinkClick();
    }

    private void onPublishClicked(View v) {
        publishDynamicOrUpload();
    }

    /**
     * No intent data, for example when the user backs out, leaves the topic unchanged; otherwise
     * the picked topic's id and name go into the bean and the label.
     */
    private void onTopicResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        TopicInfoBean topicBean = data.getParcelableExtra("topic_key");
        dynamicBean.setId(topicBean.getId());
        dynamicBean.setTopicName(topicBean.getName());
        binding.topicNameTv.setText(topicBean.getName());
        binding.topicNameTvContainer.setVisibility(View.VISIBLE);
    }

    private void onProductResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // The picked product becomes a rich span in the editor, and it is later read back for
        // tracking.
        ProductInfoBean productInfoBean = data.getParcelableExtra("product_info_key");
        ProductSpan productSpan = new ProductSpan(productInfoBean);
        binding.textEt.insertSpan(productSpan);
    }


    private void trackAddImageClick() {
        String elementId = isNoTopic ? "0006" : "0009";
        trackToolbarClick(elementId);
    }

    private void trackRemoveImage() {
        String elementId = isNoTopic ? "0007" : "0010";
        trackToolbarClick(elementId);
    }

    /**
     * The progress dialog is shown here and dismissed either in onUploadResult on failure or in
     * onPublishResult.
     */
    private void publishDynamicOrUpload() {
        NoticeHelper.showProgress();
        List<String> images = binding.photoRv.getImgList();
        if (images == null || images.isEmpty()) {
            publishDynamic(dynamicBean);
            return;
        }
        viewModel.uploadImages(this, images).observe(this, this::onUploadResult);
    }

    private void onUploadResult(ResponseWrapperBean<List<String>> res) {
        if (res.success()) {
            // The uploaded values returned by the server replace the local paths in the bean
            // before publishing.
            dynamicBean.setImageList(res.getNetResponseBean());
            publishDynamic(dynamicBean);
        } else {
            NoticeHelper.dismiss();
            NoticeHelper.showMessageText(activity, res.getResponseError().errorMsg);
        }
    }

    private void onPublishResult(ResponseWrapperBean<JsonObject> res) {
        NoticeHelper.dismiss();
        isPosted = res.success();
        if (isPosted) {
            Intent intent = new Intent();
            // The response JSON is handed back to the calling activity as a string; its "id" field
            // is the post id sent with tracking.
            intent.putExtra("dynamic_str_key", res.getNetResponseBean().toString());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            this.trackPublishInBackground(res.getNetResponseBean().get("id").getAsString());
            ToastUtil.showIconToastDelayed(getString(R.string.community_dynamic_publish_post_success), R.drawable.community_base_post_successful_icon, DensityUtil.dp2px(activity, 168.0F), DensityUtil.dp2px(activity, 112.0F));
        } else {
            ToastUtil.showIconToastDelayed(res.getResponseError().errorMsg, R.drawable.community_base_post_fail_icon, DensityUtil.dp2px(activity, 214.0F), DensityUtil.dp2px(activity, 136.0F));
        }
    }

    private void publishDynamic(DynamicPublishBean dynamicBean) {
        viewModel.publish(this, dynamicBean).observe(this, this::onPublishResult);
    }

    /**
     * A new cached thread pool is created for each call, so tracking runs off the main thread.
     */
    private void trackPublishInBackground(String id) {
        Executors.newCachedThreadPool()
                .execute(() -> trackPublishResult(id));
    }

    /**
     * Joins the ids of all product spans with commas, for example two products with ids 11 and 12
     * give "11,12", or null when there are none. It then sends a click event with the text, post
     * id and product ids, and an input event with element type 2.
     */
    private void trackPublishResult(String id) {
        Editable editable = binding.textEt.getText();
        StringBuilder productIdString = new StringBuilder();
        String content = null;
        if (editable != null) {
            RichSpan[] spans = editable.getSpans(0, editable.length(), RichSpan.class);
            int productCount = 0;
            for (RichSpan span : spans) {
                if (span instanceof ProductSpan) {
                    if (productCount != 0) {
                        productIdString.append(',');
                    }
                    productIdString.append(((ProductSpan) span).productInfo.getId());
                    productCount++;
                }
            }
        }

        if (editable != null) {
            content = editable.toString();
        }

        String productId = null;
        if (productIdString.length() != 0) {
            productId = productIdString.toString();
        }

        String elementId = isNoTopic ? "0002" : "0007";
        SensorsDataPoster.newBuilderWithPageId(pageType).setElementId(elementId).eventInfo(content).newsId(topicId).attributeRule(id).productId(productId)
                .asClick().build();

        elementId = isNoTopic ? "0003" : "0006";
        SensorsDataPoster.
                newBuilderWithPageId(pageType)
                .setElementId(elementId)
                .setElementType(2)
                .newsId(topicId)
                .eventInfo(content)
                .asInput().build();
    }

    /**
     * Shared click event for the toolbar and image actions, tagged with the page type and topic
     * id.
     */
    private void trackToolbarClick(String elementId) {

        SensorsDataPoster.newBuilderWithPageId(pageType)
                .setElementId(elementId).newsId(topicId).asClick().build();
    }

    private void trackGalleryClick() {
        String elementId = isNoTopic ? "0005" : "0008";
        trackToolbarClick(elementId);
    }

    private void trackProductLinkClick() {
        String elementId = isNoTopic ? "0004" : "0012";
        trackToolbarClick(elementId);
    }

    private void trackTopicLinkClick() {
        trackToolbarClick("0011");
    }

    /**
     * Input event with element type 1 when the editor gains focus; the publish path sends the same
     * element id with type 2.
     */
    private void trackEditClick() {
        String elementId = isNoTopic ? "0003" : "0006";
        SensorsDataPoster.
                newBuilderWithPageId(pageType)
                .setElementId(elementId)
                .setElementType(1)
                .newsId(topicId)
                .asInput().build();
    }

    /**
     * For each picked item, a cropped but uncompressed file uses the crop path, an untouched file
     * uses the real path, and any compressed file uses the compress path.
     */
    private class PictureSelectCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            ArrayList<String> paths = new ArrayList<>();
            for (LocalMedia localMedia : result) {
                String path;
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    path = localMedia.getCutPath();
                } else if (!localMedia.isCut() && !localMedia.isCompressed()) {
                    path = localMedia.getRealPath();
                } else {
                    path = localMedia.getCompressPath();
                }
                paths.add(path);
            }
            // The result can arrive after the view is destroyed, so the paths are dropped when the
            // binding is gone.
            if (binding == null) {
                return;
            }
            binding.photoRv.addImgs(paths);
        }

        @Override
        public void onCancel() {
            Logger.logInfo("PictureSelector Cancel");
        }
    }

    /**
     * Only the bean's topic is cleared; topicId keeps its argument value, so the draft key and
     * tracking still use it.
     */
    private void onClearTopicClicked(View v) {
        dynamicBean.setId(null);
        dynamicBean.setTopicName(null);
        binding.topicNameTvContainer.setVisibility(View.GONE);
    }

    /**
     * Finishing the activity destroys the view later, where the draft is saved unless posting
     * succeeded.
     */
    private void onBackClicked(View v) {
        activity.finish();
        trackToolbarClick("0001");
    }
}
