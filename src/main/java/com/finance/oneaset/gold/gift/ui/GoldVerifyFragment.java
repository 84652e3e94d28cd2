/*
 * Collects what a user must supply to claim a gold reward: an email address and a photo of an ID
 * card, and either one is hidden when the launch flags say it is already on file. The photo goes
 * through a camera permission request, a capture into a local file, a request for an upload URL
 * and key, and then the upload. The returned key and the ready email are kept in one shared
 * parameter map. Submitting that map runs an OCR check, and a passing check, or any check for a
 * KTP user, triggers reward activation, after which the screen routes onward and closes.
 */
package com.finance.oneaset.gold.gift.ui;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.ActivateEntity;
import com.finance.oneaset.entity.GoldRecordListEvent;
import com.finance.oneaset.entity.OcrBean;
import com.finance.oneaset.entity.RefreshGoldDetail;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.gold.gift.R;
import com.finance.oneaset.gold.gift.databinding.GoldGiftFragmentGoldVerifyBinding;
import com.finance.oneaset.gold.gift.model.GoldValidateViewModel;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.GoldRouterUtil;
import com.finance.oneaset.router.ValidateRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.SoftKeyboardListener;

import app.common.CameraUtils;
import app.common.PermissionDialogHelper;
import app.events.LongConfig;
import dialog.NoticeHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoldVerifyFragment extends BaseFinanceFragment<GoldGiftFragmentGoldVerifyBinding> {
    private static final String KEY_IMAGE_KEY = "imageKey";
    private static final String KEY_EMAIL = "email";
    /**
     * The failure count is compared with >= and never reset, so the third failed OCR check and
     * every later one opens the KYC dialog.
     */
    private static final int OCR_FAIL_MAX_COUNT = 3;

    private final GoldValidateViewModel viewModel = new GoldValidateViewModel();
    /**
     * Request body for the OCR submit, filled piece by piece by the email observer and the upload
     * callback; whether the image key is present also decides the submit button state.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * From is_open_gold_detail; after a successful activation it chooses posting refresh events
     * over opening the gold detail web page.
     */
    private boolean openGoldDetail;

    private int ocrFailCount = 0;
    /**
     * From user_is_ktp: the photo picker is hidden, no image is required, and any OCR result leads
     * straight to activation.
     */
    private boolean userIsKtp;
    /**
     * From user_is_email: the email input is hidden and counts as ready when the submit button is
     * evaluated.
     */
    private boolean userIsEmail;
    private boolean emailReady;
    private long orderId;
    private double goldGram;

    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Uri> cameraLauncher;
    /**
     * Absolute path of the file the camera writes into; it is set just before the capture starts
     * and read again when the picture returns and when the upload runs.
     */
    private String idPhotoPath;

    public void showError(String error) {
        NoticeHelper.dismiss();
        ToastUtil.showShortToast(error);
    }

    @Override
    protected GoldGiftFragmentGoldVerifyBinding createBinding() {
        return GoldGiftFragmentGoldVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        activity.setPlainTitle(getString(R.string.base_verify_info));
        activity.setFooterVisibility(View.VISIBLE);

        bindListeners();
        // The launchers are registered during view setup because the activity result API throws if
        // registration happens after the fragment has started.
        registerLaunchers();
    }

    @Override
    protected void initData() {
        binding.emailInputView.bindData(true, getString(R.string.base_email),
                getString(R.string.base_email_hint), "");
        // Missing arguments leave both flags false and orderId 0, so both inputs are shown and
        // both are required.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userIsKtp = bundle.getBoolean("user_is_ktp");
            userIsEmail = bundle.getBoolean("user_is_email");
            orderId = bundle.getLong("order_id_key", 0);
            goldGram = bundle.getDouble("gold_gram", 0.0);
            openGoldDetail = bundle.getBoolean("is_open_gold_detail", false);
        }

        // KTP users only complete the email, so the photo picker is removed and the title and tip
        // switch to the email wording.
        if (userIsKtp) {
            binding.selectView.setVisibility(View.GONE);
            activity.setPlainTitle(getString(R.string.gold_gift_complete_email));
            binding.topTips.setText(getString(R.string.gold_gift_email_require_info));
        }
        if (userIsEmail) binding.emailInputView.setVisibility(View.GONE);

        observeEmailReady();
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataPoster.newBuilderWithPageId(5016)
                .pageShow().post();
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataPoster.newBuilderWithPageId(5016)
                .pageHide().post();
    }

    private void bindListeners() {
        new SoftKeyboardListener(binding.emailInputView).addListener(new SoftKeyboardListener.KeyboardListener() {

            @Override
            public void onKeyboardOpened(int keyboardHeight) {
                // Opening the keyboard is tracked as an exposure of the email element, and closing
                // it sends a click that carries the typed text.
                trackExpose("0002");
            }

            @Override
            public void onKeyboardClosed() {
                trackClickWithValue("0002",
                        binding.emailInputView.getSelectEt());
            }
        });

        binding.selectView.setImageClickListener(GoldVerifyFragment.this::onUploadClick);
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    private void registerLaunchers() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onCameraPermissionResult);

        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                this::onPhotoTaken);
    }

    private void onCameraPermissionResult(boolean isGranted) {
        // The camera opens only when permission is granted; a denial shows the camera permission
        // dialog and does not ask again.
        if (isGranted) {
            openIdCamera();
        } else {
            PermissionDialogHelper.showPermissionDialog(getActivity(), Manifest.permission.CAMERA);
        }
    }

    private void onPhotoTaken(Boolean success) {
        // A false result, meaning the capture was cancelled or failed, does nothing; an empty
        // stored path shows the failure toast instead of starting the upload.
        if (success) {
            if (TextUtils.isEmpty(idPhotoPath)) {
                ToastUtil.showShortToast(getString(R.string.gold_gift_upload_id_photo_failed));
            } else {
                // First step of the upload: fetch a destination URL and object key, which
                // handleUploadResult then uses to send the file.
                viewModel.getS3UploadUrl(activity).observe(activity, this::handleUploadResult);
            }
        }
    }

    private void onUploadClick(View v) {
        trackClick("0001");
        requestCameraPermission();
    }

    private void onSubmitClick(View v) {
        // When ClickUtil.isClickAllowed returns false the tap is dropped, and neither tracking nor
        // a request is sent.
        if (!ClickUtil.isClickAllowed()) return;
        trackClick("0003");
        submitVerify();
    }

    private void observeEmailReady() {
        binding.emailInputView.getIsValueReady().observe(this, this::onEmailReady);
    }

    private void onEmailReady(Boolean isReady) {
        emailReady = isReady;
        // Only a ready value is written into the map, but the button state is recomputed either
        // way.
        if (isReady) {
            requestParams.put(KEY_EMAIL, binding.emailInputView.getSelectEt());
        }
        refreshSubmitButton();
    }

    private void submitVerify() {
        viewModel.submitOcrInfo(activity, requestParams, getString(R.string.submiting))
                .observe(activity, this::handleOcrResult);
    }

    private void requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void handleOcrResult(ResponseWrapperBean wrapper) {
        if (wrapper.success()) {
            OcrBean data = (OcrBean) wrapper.getNetResponseBean();
            boolean ocrSuccess = data.isOcrResult();

            // Only non-KTP users are stopped by a failed OCR result; everyone else goes on to
            // activation with the order id and gram amount taken from the arguments.
            if (!userIsKtp && !ocrSuccess) {
                NoticeHelper.dismiss();
                ocrFailCount++;
                // With a limit of 3, the first two failures show the OCR description as a toast
                // and the third opens the KYC dialog instead.
                if (ocrFailCount >= OCR_FAIL_MAX_COUNT) {
                    showKtpDialog();
                    return;
                }

                ToastUtil.showShortToast(data.getOcrDesc());
            } else {
                requestActivate(orderId, goldGram);
            }
        } else {
            showError(wrapper.getResponseError().errorMsg);
        }
    }

    private void requestActivate(long orderId, double gTo) {
        // orderId is captured in the callback so the same id drives both the routing and the
        // LongConfig event.
        viewModel.activateReward(activity, orderId, gTo).observe(activity, wrapper -> handleActivateResult(orderId, wrapper));
    }

    private void handleActivateResult(long orderId, ResponseWrapperBean wrapper) {
        if (wrapper.success()) {
            ActivateEntity entity = (ActivateEntity) wrapper.getNetResponseBean();
            if (entity.activateResult) {
                ToastUtil.showShortToast(getString(R.string.base_arrived_account));
                String goldDetailUrl = ApiHelper.getInstance().getGoldDetailUrl();
                // When opened from the gold detail flow, the existing screens are told to refresh
                // through EventBus; otherwise the gold detail page from ApiHelper is opened as an
                // H5 page.
                if (openGoldDetail) {
                    EventBus.getDefault().post(new GoldRecordListEvent());
                    EventBus.getDefault().post(new RefreshGoldDetail());
                } else {
                    FinancialH5RouterUtil.launchFinancialH5Activity(activity, goldDetailUrl);
                }
                EventBus.getDefault().post(new LongConfig(orderId));
            } else {
                // The request succeeded but the reward was not activated, so the reward order
                // detail is shown instead.
                GoldRouterUtil.launchGoldRewardOrderDetailActivity(activity, orderId);
            }
        } else {
            ToastUtil.showShortToast(wrapper.getResponseError().errorMsg);
        }

        // This runs on every outcome, including a failed request, so the screen closes after any
        // single activation attempt.
        activity.finish();
    }

    private void trackClick(String elementId) {
        SensorsDataPoster.newBuilderWithPageId(5016)
                .elementId(elementId)
                .click().post();
    }

    private void trackExpose(String elementId) {
        SensorsDataPoster.newBuilderWithPageId(5016)
                .elementId(elementId)
                .expose().post();
    }

    private void trackClickWithValue(String elementId, String value) {
        SensorsDataPoster.newBuilderWithPageId(5016)
                .elementId(elementId)
                .value(value)
                .clickWithValue()
                .post();
    }

    private void handleUploadResult(ResponseWrapperBean wrap) {
        if (wrap.success()) {
            List<ValS3Responce> list = (List<ValS3Responce>) wrap.getNetResponseBean();
            // A null or empty list stops the upload with no message, and the submit button stays
            // as it was.
            if (ListUtil.isNullOrEmpty(list)) return;
            // Only the first entry's URL and key are used.
            String url = list.get(0).url;
            String key = list.get(0).key;
            uploadIdPhoto(url, key, idPhotoPath);
        } else {
            showError(wrap.getResponseError().errorMsg);
        }
    }

    private void uploadIdPhoto(String url, String key, String filePath) {
        viewModel.uploadImage(activity, url, key, filePath)
                .observe(activity, (wrap) -> handleImageUploaded(filePath, key, wrap));
    }

    private void handleImageUploaded(String filePath, String key, ResponseWrapperBean wrap) {
        if (wrap.success()) {
            // A successful upload previews the local file, clears the picker error and stores the
            // key, which is what makes imageReady true in refreshSubmitButton.
            if (!TextUtils.isEmpty(filePath)) {
                binding.selectView.setImageUrl(filePath);
            }
            binding.selectView.setErrorVisible(View.GONE);
            requestParams.put(KEY_IMAGE_KEY, key);
            refreshSubmitButton();
        } else {
            showNetError(wrap.getResponseError().errorMsg);
        }
    }

    public void showNetError(String errorMsg) {
        // Error text that contains "aliyun" is replaced with the localized photo upload network
        // message; empty or other text is shown as it is.
        String showErrorMsg = !TextUtils.isEmpty(errorMsg) && errorMsg.contains("aliyun") ? getString(R.string.gold_gift_upload_id_photo_net_failed) : errorMsg;
        NoticeHelper.showMessageText(activity, showErrorMsg);
    }

    private void refreshSubmitButton() {
        boolean imageReady = requestParams.get(KEY_IMAGE_KEY) != null;
        // Example: a KTP user with no email on file needs only a ready email, while a user with
        // neither flag needs a ready email and an uploaded image key.
        binding.submitButton.setEnabled((emailReady || userIsEmail)
                && (imageReady || userIsKtp));
    }

    private void showKtpDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.gold_gift_dialog_withdraw_type, false)
                .cancelable(false)
                .build();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_fff_radius_10);
        View dialogView = dialog.getCustomView();
        // If there is no custom view, the dialog is built but never shown.
        if (dialogView == null) {
            return;
        }

        TextView title = dialogView.findViewById(R.id.withdrawTitleTV);
        TextView content = dialogView.findViewById(R.id.withdrawContentTV);
        TextView confirmButton = dialogView.findViewById(R.id.okBtn);
        TextView cancelButton = dialogView.findViewById(R.id.cancelBtn);

        title.setText(getString(R.string.base_kyc_verification));
        title.setVisibility(View.VISIBLE);
        content.setText(getString(R.string.base_verification_ktp_tips));
        confirmButton.setOnClickListener((v -> {
            onKtpDialogConfirm(dialog, v);
        }));
        cancelButton.setOnClickListener((v -> onKtpDialogCancel(dialog, v)));
        dialog.show();
    }

    private void onKtpDialogConfirm(MaterialDialog dialog, View v) {
        // Confirm hands off to the validation flow and closes this screen. Cancel only dismisses
        // the dialog, so the failure count stays at its limit and the next failed check reopens
        // the dialog.
        ValidateRouterUtil.jumValidation(activity, "2");
        trackClick("0004");
        dialog.dismiss();
        activity.finish();
    }

    private void onKtpDialogCancel(MaterialDialog dialog, View v) {
        trackClick("0005");
        dialog.dismiss();
    }

    private void openIdCamera() {
        // The file from createImageFile is preferred, with createCacheImageFile as a fallback; if
        // both return null a failure toast is shown and nothing is launched.
        File photoFile = CameraUtils.createImageFile(1, activity);
        if (photoFile == null) {
            photoFile = CameraUtils.createCacheImageFile(1, activity);
        }

        if (photoFile == null) {
            ToastUtil.showShortToast(getString(R.string.gold_gift_upload_id_photo_failed));
        } else {
            // The path has to be stored before launching, because onPhotoTaken only receives a
            // boolean and relies on this field.
            idPhotoPath = photoFile.getAbsolutePath();
            Uri photoUri = CameraUtils.getFileUri(activity, photoFile);
            cameraLauncher.launch(photoUri);
        }
    }
}
