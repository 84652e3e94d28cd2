/*
 * Bottom-anchored dialog for writing a comment or reply, which restores and saves an unsent draft
 * per user and target id in a StringCache looked up by the key passed to newInstance. onCreateView
 * reads the arguments, restores any cached draft, inserts an optional product span and wires the
 * post and product-link buttons, while a TextWatcher keeps draftText in step with the editor.
 * Tapping post hands a PublishBean to the PublishListener and reports analytics on a background
 * thread from a snapshot of the text. dismiss() clears draftText so onDismiss skips the save,
 * whereas a cancel keeps it and the draft is cached. setDynamicInfo supplies the analytics fields
 * the click and publish handlers read.
 */
package com.finance.oneaset.community.dynamicdetails;

import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import router.ServiceLocator;

import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsPostDialogLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyWhomInfo;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.cache.StringCache;
import app.session.UserHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import richtext.ContentSpanParser;
import richtext.ProductSpan;
import richtext.RichSpan;

public class PostContentDialog extends DialogFragment {

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private CommunityDynamicDetailsPostDialogLayoutBinding binding;
    /**
     * Resolved in onCreateView from ServiceLocator with the key from the arguments; read when the
     * view is built to restore a draft and in onDismiss to save one.
     */
    private StringCache cacheService;

    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Registered in onCreate so registration happens before the fragment starts; the product
     * picker's result comes back to onProductResult.
     */
    ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set by setDynamicInfo and attached to the analytics events sent from this dialog.
     */
    private String entryName;
    private String entrySource;

    /**
     * Read from the arguments; its id forms the draft cache key and its replyType picks the hint
     * and whether a reply id is reported.
     */
    private ReplyWhomInfo replyWhomInfo;
    private CommitListener commitListener;
    private InputListener inputListener;
    private PublishListener publishListener;

    /**
     * Mirrors the editor's getContent(). If it is non-empty when onDismiss runs, it is saved
     * to the cache. dismiss() clears it first, so only cancel paths (back or touch outside) keep a
     * draft.
     */
    private String draftText = "";

    /**
     * Copy of the editor text taken on the main thread when post is tapped, read by
     * reportPublishSensors on the background thread.
     */
    private Editable publishedText;

    private String pageId;
    private String moduleId;
    /**
     * Passed to SensorsDataPoster as the page id; the value 7011 switches to the alternate event
     * codes in the product-result, product-link and publish events, and it stays 0 if
     * setDynamicInfo is never called.
     */
    private int dynamicType;

    /**
     * Called from onDismiss only after a non-empty draft has been written to the cache.
     */
    public interface CommitListener {
        void onCommit();
    }

    /**
     * onInputStart fires after the keyboard is requested; onInputChanged receives the plain editor
     * text from dismiss() and from onDismiss when a draft is kept.
     */
    public interface InputListener {

        void onInputStart();

        void onInputChanged(String content);
    }

    /**
     * Receives the dialog itself together with a PublishBean of the target id and editor content,
     * plus the replyType.
     */
    public interface PublishListener {
        void onPublish(PostContentDialog postContentDialog, PublishBean publishBean, int replyType);
    }

    /**
     * Arguments go into a Bundle so they are kept when the fragment is recreated; productInfoBean
     * may be null, and then no product span is inserted.
     */
    public static PostContentDialog newInstance(ReplyWhomInfo info, String cacheServiceKey, ProductInfoBean productInfoBean) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("reply_bean_key", info);
        arguments.putString("cache_service_key", cacheServiceKey);
        arguments.putParcelable("product_bean_key", productInfoBean);
        PostContentDialog fragment = new PostContentDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onProductResult
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read again each time the view is created; without a Bundle, replyWhomInfo
        // and cacheService stay unset.
        ProductInfoBean productInfoBean = null;
        if (getArguments() != null) {
            replyWhomInfo = getArguments().getParcelable("reply_bean_key");
            productInfoBean = getArguments().getParcelable("product_bean_key");
            cacheService = (StringCache) ServiceLocator.getService(getArguments().getString("cache_service_key"));
        }
        binding = CommunityDynamicDetailsPostDialogLayoutBinding.inflate(inflater, container, false);
        // Post starts disabled; the watcher enables it only once the text has a non-whitespace
        // character, so three spaces keep it off.
        binding.postTv.setEnabled(false);
        binding.replyEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final boolean enable = s != null && s.toString().trim().length() > 0;
                binding.postTv.setEnabled(enable);
                // draftText takes getContent() rather than the plain text, and the cached copy is
                // later parsed back with ContentSpanParser on reopening.
                draftText = binding.replyEt.getContent();
            }
        });

        if (replyWhomInfo != null) {
            // Without a reply target the post button gets no click handler, so tapping it does
            // nothing.
            binding.postTv.setOnClickListener(this::onPublishClick);
        }

        // replyType 1 and 0 use fixed hints and 2 appends the target user name; any other value
        // keeps the layout's hint.
        if (replyWhomInfo != null) {
            if (replyWhomInfo.replyType == 1) {
                binding.replyEt.setHint(R.string.community_dynamic_details_reply_comment);
            } else if (replyWhomInfo.replyType == 2) {
                binding.replyEt.setHint(getString(R.string.community_dynamic_details_publish_reply) + replyWhomInfo.toUserName);
            } else if (replyWhomInfo.replyType == 0) {
                binding.replyEt.setHint(R.string.community_dynamic_details_publish_comment);
            }
        }

        binding.productLinkIv.setOnClickListener(this::onProductLinkClick);
        // The key joins the stored user id and the target id, so each user keeps one draft per
        // target.
        String key = UserHelper.getStoredUserId() + replyWhomInfo.id;
        String content = cacheService.get(key);
        // Setting the restored text runs the watcher, which refills draftText and updates the post
        // button; the caret is then moved to the end.
        if (!TextUtils.isEmpty(content)) {
            ContentSpanParser parser = new ContentSpanParser();
            Spanned spanned = parser.parse(content);
            binding.replyEt.setText(spanned);
            binding.replyEt.setSelection(spanned.length());
        }
        // The product passed to newInstance is inserted only after any restored draft text has
        // been set.
        if (productInfoBean != null) {
            ProductSpan productSpan = new ProductSpan(productInfoBean);
            binding.replyEt.insertSpan(productSpan);
        }
        return binding.getRoot();
    }

    /**
     * Ignores a result without data; otherwise inserts the chosen product as a span and sends a
     * click event.
     */
    private void onProductResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        ProductInfoBean productInfoBean = data.getParcelableExtra("product_info_key");
        ProductSpan productSpan = new ProductSpan(productInfoBean);
        binding.replyEt.insertSpan(productSpan);

        String eventCode = "0033";
        if (dynamicType == 7011) {
            eventCode = "0046";
        }
        // replyId is sent only for replyType 2; every other type reports null.
        String replyId = null;
        if (replyWhomInfo.replyType == 2) {
            replyId = replyWhomInfo.id;
        }
        SensorsDataPoster.newBuilderWithPageId(dynamicType)
                .eventCode(eventCode)
                .pageId(pageId)
                .replyId(replyId)
                .moduleId(moduleId)
                .clickEvent()
                .send();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The external dismiss listener is told on every close, before the draft check; the save
        // below runs only when draftText is non-empty, which a cancel leaves set and dismiss()
        // clears.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        if (TextUtils.isEmpty(draftText)) {
            return;
        }
        // The listener gets the plain text, while the cache stores the getContent() form held in
        // draftText.
        if (inputListener != null) {
            inputListener.onInputChanged(binding.replyEt.getEditableText().toString());
        }
        String key = UserHelper.getStoredUserId() + replyWhomInfo.id;
        cacheService.put(key, draftText);
        if (commitListener != null) {
            commitListener.onCommit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back press and touches outside cancel the dialog, which goes to onDismiss without
        // dismiss() and so keeps the draft.
        setCancelable(true);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // 设置软键盘模式：SOFT_INPUT_ADJUST_PAN，软键盘弹出时平移窗口内容，保证输入框可见
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Display display = window.getWindowManager().getDefaultDisplay();
        // 获取屏幕宽、高用
        Point point = new Point();
        display.getRealSize(point);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));
        // 设置对话框宽度为屏幕宽度，并置于底部
        lp.width = point.x;
        // A dimAmount of 0.4 dims the screen behind the dialog by 40 percent.
        lp.dimAmount = 0.4f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 弹出键盘
        binding.replyEt.requestFocus();
        // The 100 ms delay gives the dialog window time to attach before the soft keyboard is
        // requested.
        binding.replyEt.postDelayed(this::showKeyboard, 100);
    }

    /**
     * Publishing does not close the dialog here; closing is left to whoever handles the
     * PublishListener, which receives this dialog.
     */
    private void onPublishClick(View v) {
        Editable currentText = binding.replyEt.getText();
        // SpannableStringBuilder copies both the characters and their spans, so later edits to the
        // editor do not change what the background report reads.
        publishedText = currentText == null ? null : new SpannableStringBuilder(currentText);
        if (publishListener != null) {
            publishListener.onPublish(this, new PublishBean(replyWhomInfo.id, binding.replyEt.getContent()), replyWhomInfo.replyType);
        }
        ExecutorService executorService = Executors.newCachedThreadPool();
        // Each tap creates a new cached thread pool for one task that reads publishedText,
        // replyWhomInfo and the analytics fields.
        executorService.execute(() -> reportPublishSensors());
    }

    /**
     * Opens the product picker through resultLauncher, then sends a click event and a view event
     * with position 1, each with the code chosen by whether dynamicType is 7011.
     */
    private void onProductLinkClick(View v) {
        boolean isTopic = dynamicType == 7011;
        String replyId = null;
        if (replyWhomInfo.replyType == 2) {
            replyId = replyWhomInfo.id;
        }
        CommunityDynamicRouterUtil.launchProductLink(this, resultLauncher, String.valueOf(dynamicType), pageId, moduleId, replyId, entryName);
        String eventCode = "0033";
        if (isTopic) {
            eventCode = "0046";
        }
        SensorsDataPoster.newBuilderWithPageId(dynamicType)
                .entryName(entryName)
                .eventCode(eventCode)
                .pageId(pageId)
                .replyId(replyId)
                .moduleId(moduleId)
                .clickEvent()
                .send();

        String clickContent = "0034";
        if (isTopic) {
            clickContent = "0047";
        }
        SensorsDataPoster.newBuilderWithPageId(dynamicType)
                .entryName(entryName)
                .eventCode(clickContent)
                .position(1)
                .pageId(pageId)
                .replyId(replyId)
                .moduleId(moduleId)
                .viewEvent()
                .send();
    }

    /**
     * Collects product ids from the ProductSpans in the snapshot in the order getSpans returns
     * them, skipping other RichSpan types; two products with ids A and B give "A,B", and no
     * products or a null snapshot give null productCodes.
     */
    private void reportPublishSensors() {
        Editable editableText = publishedText;
        StringBuilder idBuilder = new StringBuilder();
        if (editableText != null) {
            RichSpan[] spans = editableText.getSpans(0, editableText.length(), RichSpan.class);
            int productNum = 0;
            for (RichSpan span : spans) {
                if (span instanceof ProductSpan) {
                    // productNum counts only ProductSpans, so a comma goes before every product
                    // after the first even when other spans lie between them.
                    if (productNum != 0) {
                        idBuilder.append(',');
                    }
                    String productCode = ((ProductSpan) span).productInfo.getId();
                    idBuilder.append(productCode);
                    productNum++;
                }
            }
        }
        // content is the plain text of the snapshot, without span data.
        String content = editableText == null ? null : editableText.toString();
        String productCodes = idBuilder.length() == 0 ? null : idBuilder.toString();
        String eventCode = "0040";
        if (dynamicType == 7011) {
            eventCode = "0053";
        }
        String replyId = null;
        if (replyWhomInfo.replyType == 2) {
            replyId = replyWhomInfo.id;
        }
        SensorsDataPoster.newBuilderWithPageId(dynamicType)
                .eventCode(eventCode)
                .content(content)
                .pageId(pageId)
                .moduleId(moduleId)
                .entryName(entryName)
                .entrySource(entrySource)
                .replyId(replyId)
                .productCodes(productCodes)
                .clickEvent()
                .send();
    }

    private void showKeyboard() {
        // The delayed call may run after the fragment has detached, in which case it stops before
        // asking for the input method.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
        manager.showSoftInput(binding.replyEt, 0);
        if (inputListener != null) {
            inputListener.onInputStart();
        }
    }

    public void showDialog(FragmentManager manager) {
        // Shows the dialog under a fixed tag.
        show(manager, "PostContentDialog");
    }

    @Override
    public void dismiss() {
        // Programmatic close: reports the plain text, then clears draftText so onDismiss neither
        // saves a draft nor calls the commit listener; any draft already cached is left as it was.
        if (inputListener != null) {
            inputListener.onInputChanged(binding.replyEt.getEditableText().toString());
        }
        draftText = "";
        super.dismiss();
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Stores the analytics context read by the product-result, product-link and publish handlers.
     */
    public void setDynamicInfo(int dynamicType, String pageId, String moduleId, String entryName, String entrySource) {
        this.dynamicType = dynamicType;
        this.pageId = pageId;
        this.moduleId = moduleId;
        this.entryName = entryName;
        this.entrySource = entrySource;
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public void setPublishListener(PublishListener publishListener) {
        this.publishListener = publishListener;
    }
}
