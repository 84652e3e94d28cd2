/*
 * Shows and edits the signed-in user's profile: verification, phone, email, bank card, nickname,
 * avatar, risk appraisal, fund account and tax status. refreshUserInfo copies
 * UserHelper.getUserBean() into userBean and paints every row; it runs from afterInit and again on
 * each CountHolder event. One onClick dispatches all row taps and gates most of them on userBean,
 * a valid session, the frozen flag or the verification status. An avatar change goes from the
 * photo dialog to the camera-permission launcher, then startCamera, then the TakePicture launcher,
 * then clipImage with request code 102. onActivityResult then resolves the cropped file,
 * updateAvatar previews and uploads it through the presenter, and onAvatarUploaded broadcasts the
 * path. A nickname is edited in a bottom dialog whose submit sends the text to
 * MiscApiRequests.requestKeyLookup and updates the label on success.
 */
package com.finance.oneaset.userinfo.activity.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.base.BaseFinanceMvpActivity;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.FileHelper;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.UserRouterUtil;
import com.finance.oneaset.router.ValidateRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.bank.BankCardActivity;
import com.finance.oneaset.userinfo.activity.email.EmailActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.phone.ChangePhoneNumberActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityPersonalInfoBinding;
import com.finance.oneaset.util.UserStatusDialogHelper;
import com.finance.oneaset.util.UserVerifyStatusCheckUtil;
import com.finance.oneaset.view.ClearEditText;
import com.finance.oneaset.view.CustomDialog;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.CameraUtils;
import app.common.ImageLoader;
import app.common.PermissionDialogHelper;
import app.events.CountHolder;
import app.events.PhoneChangedEvent;
import app.events.TextOnlyEntity;
import app.session.UserHelper;
import app.userinfo.request.MiscApiRequests;

import dialog.NoticeHelper;

import presenter.PersonalInfoPresenter;

import java.io.File;
import java.util.Objects;

import popup.ActionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.PersonalInfoView;

/**
 * Registers the screen with the router under "/personal/info", so it can be opened by path as well
 * as through start.
 */
@RouteNode(path = "/personal/info", desc = "个人信息页面")
public class PersonalInfoActivity extends BaseFinanceMvpActivity<PersonalInfoPresenter, UserActivityPersonalInfoBinding> implements PersonalInfoView, View.OnClickListener {
    /**
     * Set in registerActivityResults from initData; stays null until then, and getCameraLauncher
     * returns it as is.
     */
    private ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * TakePicture writes the full-size photo into the Uri passed to launch and reports only a
     * success flag, so the target file must be kept in cameraFile.
     */
    private ActivityResultLauncher<Uri> takePictureLauncher;
    /**
     * Snapshot taken by the last refreshUserInfo; while null, onClick ignores every row except the
     * avatar row.
     */
    private UserBean userBean;
    /**
     * The dialog most recently built by showNickNameDialog; each call replaces it, and the close
     * button and submit callback reach it through getNickNameDialog, so they act on whichever
     * dialog the field holds when they run.
     */
    private CustomDialog nickNameDialog;
    /**
     * Target of the latest capture, assigned in startCamera before launching and read back when
     * the TakePicture result arrives.
     */
    private File cameraFile;
    /**
     * Path of the last cropped avatar, written by updateAvatar and posted in onAvatarUploaded;
     * empty until a crop has completed.
     */
    private String avatarPath = "";

    /**
     * Builds a plain explicit intent with no extras; the screen reads everything it shows from
     * UserHelper.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }


    /**
     * Eight rows share onClick; the fund-open row is not wired here because refreshUserInfo
     * attaches or removes its listener depending on the account status.
     */
    @Override
    protected void initListeners() {
        this.binding.authenticationLl.setOnClickListener(this);
        this.binding.bankCardLl.setOnClickListener(this);
        this.binding.phoneNumberLl.setOnClickListener(this);
        this.binding.profileImageLl.setOnClickListener(this);
        this.binding.emailSettingLl.setOnClickListener(this);
        this.binding.nickNameLl.setOnClickListener(this);
        this.binding.riskSettingLl.setOnClickListener(this);
        this.binding.taxLl.setOnClickListener(this);
    }

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, which is
     * why this is called from initData and not from a click.
     */
    private void registerActivityResults() {
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean granted) {
                // A granted permission goes straight on to the capture; a refusal shows the
                // helper's explanation dialog for the camera permission instead.
                if (granted) {
                    startCamera();
                } else {
                    PermissionDialogHelper.showPermissionDialog(self, Manifest.permission.CAMERA);
                }
            }
        });

        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean success) {
                // A capture is cropped only when the camera reported success and a target file
                // exists; a cancelled capture leaves the avatar untouched.
                if (success && cameraFile != null) {
                    clipImage(Uri.fromFile(cameraFile));
                }
            }
        });
    }

    /**
     * Tries CameraUtils.createImageFile first and falls back to the cache variant; when both
     * return null nothing is launched and the tap has no visible effect.
     */
    private void startCamera() {
        cameraFile = CameraUtils.createImageFile(0, self);
        if (cameraFile == null) {
            cameraFile = CameraUtils.createCacheImageFile(0, self);
        }
        if (cameraFile != null) {
            // The file is converted through CameraUtils.getFileUri before it is handed to the
            // camera, and that Uri is what TakePicture writes to.
            Uri uri = CameraUtils.getFileUri(self, cameraFile);
            takePictureLauncher.launch(uri);
        }
    }

    /**
     * Hands the image to the crop screen with type 2 in the bundle; the cropped result comes back
     * in onActivityResult under the same request code 102, so the two numbers must stay in step.
     */
    private void clipImage(Uri originalUri) {
        if (originalUri == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        UserRouterUtil.jumpClipImage(this, bundle, 102, originalUri);
    }

    /**
     * Null or empty names leave the label as it is. Names over 10 UTF-16 chars are cut to the
     * first 10 plus "...", so "abcdefghijkl" (12) shows as "abcdefghij...", while a 10-char name
     * is shown whole.
     */
    private void setNickName(String newName) {
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        if (newName.length() > 10) {
            this.binding.nickNameTv.setText(newName.substring(0, 10) + "...");
        } else {
            this.binding.nickNameTv.setText(newName);
        }
    }


    /**
     * Reads the avatar from UserHelper's bean at call time, not from the userBean field, and falls
     * back to the default drawable while loading or when the URL is absent.
     */
    private void loadAvatar() {
        if (UserHelper.getUserBean() == null) {
            return;
        }

        String avatar = UserHelper.getUserBean().avatar;
        ImageLoader.loadWithPlaceholder(getApplicationContext(),
                this.binding.profileImageIv,
                avatar,
                R.drawable.ic_avatar_default
        );
    }


    /**
     * Empty input is ignored before any request. The request receives the text untrimmed, while
     * the label is set from the trimmed text on success.
     */
    private void submitNickName(ClearEditText nickNameEt, TextView errorTv, View v) {
        Editable text = nickNameEt.getText();
        if (text == null || TextUtils.isEmpty(text.toString())) {
            return;
        }

        // Click analytics for page 1039, event "0011", posted before the request, so it counts
        // attempts and not successes.
        SensorsDataPoster.newBuilderWithPageId(1039).asClick().eventCode("0011").post();

        // The progress indicator is cleared either in handleComplete or in onApiError, so each
        // outcome of the call hides it.
        NoticeHelper.showProgress();

        MiscApiRequests.requestKeyLookup(this, text.toString(), new ApiObserver() {
            @Override
            protected void onData(Object data) {
                // Closes whatever dialog the field holds when the response arrives; a failure
                // instead leaves the dialog open so the user can edit the name.
                getNickNameDialog(PersonalInfoActivity.this).dismiss();
                setNickName(text.toString().trim());
                ToastUtil.showShortToast(getResources().getString(R.string.user_set_successful));
                // Other EventBus subscribers are told the profile changed, so screens showing the
                // nickname can refresh.
                EventBus.getDefault().post(new PhoneChangedEvent());
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                // The server message appears inside the dialog under the input; an empty message
                // hides any earlier error instead of leaving a stale one.
                if (!TextUtils.isEmpty(message)) {
                    errorTv.setText(message);
                    errorTv.setVisibility(View.VISIBLE);
                } else {
                    errorTv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns without a dialog when no user is loaded. Any dialog still on screen is dismissed
     * first, and a fresh one is built on every call with its own listeners.
     */
    private void showNickNameDialog() {
        if (userBean == null) {
            return;
        }
        if (nickNameDialog != null && nickNameDialog.isShowing()) {
            nickNameDialog.dismiss();
        }

        nickNameDialog = new CustomDialog(this, R.layout.user_nick_name_dialog_layout);
        nickNameDialog.setWidthPercent(100);
        nickNameDialog.setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);

        View contentView = nickNameDialog.getContentView();
        ImageView closeIv = contentView.findViewById(R.id.nick_name_dialog_close_iv);
        ClearEditText nickNameEt = contentView.findViewById(R.id.nick_name_input_edit_tv);
        TextView submitNickNameTv = contentView.findViewById(R.id.nick_name_send_tv);
        TextView textErrorTv = contentView.findViewById(R.id.nick_name_error_tv);

        // A current nickname is prefilled with the cursor at its end and submit enabled; with no
        // nickname the submit button keeps the layout's initial state until the user types.
        if (!TextUtils.isEmpty(userBean.nickName)) {
            nickNameEt.setText(userBean.nickName);
            nickNameEt.setSelection(userBean.nickName.length());
            submitNickNameTv.setEnabled(true);
        }
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getNickNameDialog(PersonalInfoActivity.this).isShowing()) {
                    getNickNameDialog(PersonalInfoActivity.this).dismiss();
                }
            }
        });

        nickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only for text that is non-empty after trimming, so "  " keeps
                // it disabled; the error line is hidden only once the field is completely empty.
                submitNickNameTv.setEnabled(s != null && s.toString().trim().length() > 0);
                if (s == null || s.length() == 0) {
                    textErrorTv.setVisibility(View.GONE);
                }
            }
        });

        // Captures this dialog's own input and error views, so a submit always reads and reports
        // into the dialog that was tapped.
        submitNickNameTv.setOnClickListener(v -> submitNickName(nickNameEt, textErrorTv, v));

        nickNameDialog.show();
    }

    /**
     * Stores the path for onAvatarUploaded and decodes the file for an immediate local preview;
     * when decoding returns null the preview is skipped.
     */
    private void updateAvatar(String avatarPath) {
        this.avatarPath = avatarPath;
        Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
        if (bitmap != null) {
            ImageLoader.loadWithPlaceholder(getApplicationContext(),
                    this.binding.profileImageIv,
                    bitmap,
                    R.drawable.ic_avatar_default
            );
        }
        // The upload is requested whether or not the preview decode succeeded.
        getPresenter().uploadAvatar(this, this.avatarPath);
    }


    /**
     * The dialog cannot be dismissed by back or outside taps; only its cancel button or its
     * confirm button, which also opens verification, closes it.
     */
    private void showVerifyDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.user_dialog_persion_info, false);
        builder.cancelable(false);
        final ActionDialog actionDialog = new ActionDialog(builder);
        actionDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_fff_radius_10);
        View inflate = actionDialog.getCustomView();
        TextView cancelTV = inflate.findViewById(R.id.cancelTV);
        TextView okTV = inflate.findViewById(R.id.okTV);
        cancelTV.setOnClickListener(v -> dismissDialog(actionDialog, v));
        okTV.setOnClickListener(v -> dismissAndValidate(actionDialog, v));
        actionDialog.show();
    }

    private static void dismissDialog(ActionDialog dialog, View v) {
        dialog.dismiss();
    }

    private void dismissAndValidate(ActionDialog actionDialog, View view) {
        actionDialog.dismiss();
        ValidateRouterUtil.jumValidation(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_personal_info;
    }

    @Override
    protected UserActivityPersonalInfoBinding createBinding() {
        return UserActivityPersonalInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * The first paint of the profile happens here, after initialisation.
     */
    @Override
    protected void afterInit() {
        refreshUserInfo();
    }

    /**
     * Returns early with the layout's defaults when no user is stored. A frozen account
     * (frozenStatus 1) overrides the verification text; otherwise status 1 reads "to authenticate"
     * with an arrow, 2 verified, 5 authenticating, 3 failed, and any other value leaves the label
     * unchanged.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void refreshUserInfo() {
        UserBean userInfo = UserHelper.getUserBean();
        userBean = userInfo;
        if (userBean == null) {
            return;
        }

        if (userBean.frozenStatus == 1){
            this.binding.authenticationState.setTextColor(getResources().getColor(R.color.common_color_6011ff));
            this.binding.authenticationState.setText(getString(R.string.user_frozen_status));
        }else{
            switch (userBean.status) {
                case 1:
                    this.binding.authenticationState.setTextColor(getResources().getColor(R.color.common_color_6011ff));
                    this.binding.authenticationState.setText(getString(R.string.user_to_authenticate));
                    this.binding.authenticationArrowIv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    this.binding.authenticationState.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
                    this.binding.authenticationState.setText(getString(R.string.user_verified));
                    break;
                case 5:
                    this.binding.authenticationState.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
                    this.binding.authenticationState.setText(getString(R.string.user_authenticating));
                    break;
                case 3:
                    this.binding.authenticationState.setTextColor(getResources().getColor(R.color.common_color_ff4040));
                    this.binding.authenticationState.setText(getString(R.string.user_to_failed));
                    break;
            }
        }

        loadAvatar();


        // An empty phone number leaves the row as laid out; a present one is shown masked, never
        // in full.
        if (!TextUtils.isEmpty(userBean.phoneNumber)) {
            this.binding.phoneNumberTv.setText(StringFormatUtils.maskPhoneNumber(userBean.phoneNumber));
            this.binding.phoneNumberTv.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        }


        if (!TextUtils.isEmpty(userBean.email)) {
            this.binding.emailState.setText(userBean.email);
            this.binding.emailState.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else {
            this.binding.emailState.setText(getResources().getString(R.string.user_bind_email));
            this.binding.emailState.setTextColor(getResources().getColor(R.color.common_color_bdc2cc));
        }


        // Both account and bank name are needed; only the last four digits are kept, so "BankX"
        // and "1234567890" show "BankX(7890)", and an account shorter than four characters is
        // shown whole.
        if (!TextUtils.isEmpty(userBean.bankAccount) && !TextUtils.isEmpty(userBean.bankName)) {
            String bankAccountStr = userBean.bankAccount;
            if (bankAccountStr.length() >= 4) {
                bankAccountStr = bankAccountStr.substring(bankAccountStr.length() - 4);
            }
            this.binding.bankAccountTv.setText(userBean.bankName + "(" + bankAccountStr + ")");
            this.binding.bankAccountTv.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else {
            this.binding.bankAccountTv.setText(getResources().getString(R.string.user_to_add));
            this.binding.bankAccountTv.setTextColor(getResources().getColor(R.color.common_color_bdc2cc));
        }
        if (!TextUtils.isEmpty(userBean.nickName)) {
            setNickName(userBean.nickName);
            this.binding.nickNameTv.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else {
            this.binding.nickNameTv.setText(getResources().getString(R.string.user_set_nick));
            this.binding.nickNameTv.setTextColor(getResources().getColor(R.color.common_color_bdc2cc));
        }

        if (!TextUtils.isEmpty(userBean.riskAppraisalTypeTitle)) {
            this.binding.riskState.setText(userBean.riskAppraisalTypeTitle);
        } else {
            this.binding.riskState.setText(getString(R.string.base_to_aseess_now));
        }

        // An enableRiskAppraisal of 0 hides both the risk row and the fund-status row; any other
        // value shows them.
        int enableRisk = userBean.enableRiskAppraisal;
        if (enableRisk == 0) {
            this.binding.riskSettingLl.setVisibility(View.GONE);
            this.binding.fundOpenStatusLl.setVisibility(View.GONE);
        } else {
            this.binding.riskSettingLl.setVisibility(View.VISIBLE);
            this.binding.fundOpenStatusLl.setVisibility(View.VISIBLE);
        }

        //fundOpenAccountStatus状态为30的时候，没有提示框，是点击后跳入supply的
        if (30 == userBean.fundOpenAccountStatus) {
            this.binding.fundOpenStatusLl.setClickable(true);
            this.binding.fundOpenStatusLl.setOnClickListener(this);
            this.binding.fundOpenStatusIv.setVisibility(View.VISIBLE);
            this.binding.fundOpenStatusLl.setBackground(getResources().getDrawable(R.drawable.selector_common_item_bg));
        } else {
            // For every status but 30 the row is made inert: listener removed, arrow INVISIBLE so
            // the text keeps its position, and the plain white background replaces the
            // pressed-state selector.
            this.binding.fundOpenStatusLl.setClickable(false);
            this.binding.fundOpenStatusIv.setVisibility(View.INVISIBLE);
            this.binding.fundOpenStatusLl.setOnClickListener(null);
            this.binding.fundOpenStatusLl.setBackgroundColor(getResources().getColor(R.color.common_color_ffffff));

        }

        //风险评估和基金开户后即出现SID和ifua
        if (20 == userBean.fundOpenAccountStatus && 1 == enableRisk) {
            // Requires enableRisk to equal exactly 1, so a value such as 2 shows the risk row but
            // still hides the SID and IFUA rows.
            this.binding.sidFundLl.setVisibility(View.VISIBLE);
            this.binding.ifuaFundLl.setVisibility(View.VISIBLE);
            this.binding.sidFundRight.setText(userBean.sid);
            this.binding.ifuaFundRight.setText(userBean.ifua);
        } else {
            this.binding.sidFundLl.setVisibility(View.GONE);
            this.binding.ifuaFundLl.setVisibility(View.GONE);
        }

        // Only status 30 is drawn red; 0, 20 and any other status share the grey colour, and the
        // text itself always comes from fundOpenAccountStatusTitle.
        if (30 == userBean.fundOpenAccountStatus) {
            this.binding.fundOpenStatusTv.setTextColor(getResources().getColor(R.color.common_color_ff4040));
        } else if (0 == userBean.fundOpenAccountStatus) {
            this.binding.fundOpenStatusTv.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else if (20 == userBean.fundOpenAccountStatus) {
            this.binding.fundOpenStatusTv.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else {
            this.binding.fundOpenStatusTv.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        }
        this.binding.fundOpenStatusTv.setText(userBean.fundOpenAccountStatusTitle);

        // taxIdStatus 0 is drawn in the accent colour, 3 in red, and 1, 2 or anything else in
        // grey; the text always comes from taxIdStatusTitle.
        if (0 == userBean.taxIdStatus) {
            this.binding.taxState.setTextColor(getResources().getColor(R.color.common_color_644dff));
        } else if (1 == userBean.taxIdStatus) {
            this.binding.taxState.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else if (2 == userBean.taxIdStatus) {
            this.binding.taxState.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        } else if (3 == userBean.taxIdStatus) {
            this.binding.taxState.setTextColor(getResources().getColor(R.color.common_color_ff4040));
        } else {
            this.binding.taxState.setTextColor(getResources().getColor(R.color.common_color_98a1b3));
        }
        this.binding.taxState.setText(userBean.taxIdStatusTitle);
    }

    /**
     * Runs the launcher registration along with the title, so both launchers exist before any
     * click can use them.
     */
    @Override
    protected void initData(Bundle bundle) {
        setTitleRes(R.string.user_personal_info);
        registerActivityResults();
    }

    @Override
    public PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter(this);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    public void showLoading() {
        // Shows the blocking progress indicator that onAvatarUploaded and showErrorMessage later
        // dismiss.
        NoticeHelper.showProgress(this);
    }

    /**
     * Also clears the progress indicator, so a failed presenter call does not leave it on screen.
     */
    @Override
    public void showErrorMessage(String message) {
        ToastUtil.showShortToast(message);
        NoticeHelper.dismiss();
    }

    @Override
    public void onAvatarUploaded() {
        // Broadcasts the avatarPath field set by the last updateAvatar, letting other screens pick
        // up the new avatar file.
        NoticeHelper.dismiss();
        EventBus.getDefault().post(new TextOnlyEntity(avatarPath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 102 is the code clipImage passes to the crop screen; the returned intent's data is the
        // cropped image, resolved to a file path before updateAvatar.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            Uri uri = intent.getData();
            if (uri == null) return;
            String avatarPath = FileHelper.getFilePathFromUri(getApplicationContext(), getContentResolver(), uri).getPath();
            updateAvatar(avatarPath);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The avatar row is handled before the userBean check, so it works even when no user is
        // loaded, and it returns so no other branch runs.
        if (id == R.id.profile_imageLL) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.customView(R.layout.user_dialog_change_photo_layout, false);
            dialogBuilder.cancelable(false);
            ActionDialog actionDialog = new ActionDialog(dialogBuilder);
            View dialogView = actionDialog.getCustomView();
            dialogView.findViewById(R.id.cameraTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // Launching asks for the camera permission; the answer arrives in the callback
                    // from registerActivityResults, and the chooser closes right away without
                    // waiting for it.
                    getCameraLauncher(PersonalInfoActivity.this).launch(Manifest.permission.CAMERA);
                    actionDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    actionDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.asetku_photoTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    // Shows the default drawable at once, before the presenter reports back, then
                    // asks the presenter to switch the account to the default avatar.
                    ImageLoader.loadWithPlaceholder(getApplicationContext(),
                            binding.profileImageIv,
                            R.drawable.ic_avatar_default,
                            R.drawable.ic_avatar_default
                            );
                    getPresenter().setDefaultAvatar(PersonalInfoActivity.this);
                    actionDialog.dismiss();
                }
            });
            // A full-width sheet pinned to the bottom.
            actionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            actionDialog.getWindow().setGravity(Gravity.BOTTOM);
            Objects.requireNonNull(actionDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_bg_fff_top_radius_10);
            actionDialog.show();
            return;
        }

        // Every remaining row reads userBean, so all of them do nothing until refreshUserInfo has
        // found a user.
        if (userBean == null) {
            return;
        }

        if (id == R.id.authenticationLL) {
            int status = userBean.status;
            // Only unverified (1) or failed (3) users are sent to verification and counted as
            // event "0005"; other statuses make the row inert.
            if (status == 1 || status == 3) {
                ValidateRouterUtil.jumValidation(this);
                SensorsDataPoster.newBuilderWithPageId(1039).eventCode("0005").asClick().post();
            }
        } else if (id == R.id.phone_numberLL) {
            // An invalid session sends the user to login first; a frozen account then gets the
            // frozen dialog instead of the phone-change screen.
            if (!UserHelper.hasValidSession()) {
                LoginActivity.startLoginOrFingerprint(this);
                return;
            }
            if (userBean.frozenStatus == 1){
                UserStatusDialogHelper.getInstance().showUserFrozenDialog(this);
            }else {
                ChangePhoneNumberActivity.start(this);
                SensorsDataPoster.newBuilderWithPageId(1039).eventCode("0006").asClick().post();
            }
        } else if (id == R.id.bank_cardLL) {
            // Logged before any check, so every tap is counted; an unverified or failed status
            // shows the verify prompt and takes priority over the frozen check.
            SensorsDataPoster.newBuilderWithPageId(1039).asClick().eventCode("0010").post();
            int status = userBean.status;
            if (status == 1 || status == 3) {
                showVerifyDialog();
                return;
            }else if (userBean.frozenStatus == 1){
                UserStatusDialogHelper.getInstance().showUserFrozenDialog(this);
            }else {
                BankCardActivity.start(this);
            }
        } else if (id == R.id.email_setting_ll) {
            // Same session and frozen gating as the phone row, but event "0009" is posted for
            // frozen users too, with extra "1" when no email is bound and "2" otherwise.
            if (!UserHelper.hasValidSession()) {
                LoginActivity.startLoginOrFingerprint(this);
                return;
            }
            if (userBean.frozenStatus == 1){
                UserStatusDialogHelper.getInstance().showUserFrozenDialog(this);
            }else {
                EmailActivity.start(this);
            }
            if (TextUtils.isEmpty(userBean.email)) {
                SensorsDataPoster.newBuilderWithPageId(1039).asClick().eventCode("0009").extra("1").post();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1039).asClick().eventCode("0009").extra("2").post();
            }
        } else if (id == R.id.nick_name_ll) {
            showNickNameDialog();
            SensorsDataPoster.newBuilderWithPageId(1039).asClick().eventCode("0008").post();
        } else if (id == R.id.risk_setting_ll) {
            // The helper decides whether the user may proceed and returns false to stop here.
            if (!UserVerifyStatusCheckUtil.checkVerifyStatusOptional(this, UserVerifyStatusCheckUtil.BtnStyle.COMMON_STYLE,false)){
                return;
            }

            // A riskAppraisalType of -1 opens the assessment introduction; any other value opens
            // the result page, both under the management base URL.
            if (-1 == userBean.riskAppraisalType) {
                FinancialH5RouterUtil.launchFinancialH5Activity(this, ApiHelper.getInstance().getManagementUrl() + "v2/RiskAssessment/Introduction");
            } else {
                FinancialH5RouterUtil.launchFinancialH5Activity(this, ApiHelper.getInstance().getManagementUrl() + "v2/RiskAssessment/Result");
            }
        } else if (id == R.id.fund_open_status_ll) {
            // Reached only when the fund status was 30, because refreshUserInfo removes this
            // listener for every other status.
            MainAppRouterUtil.launchValidationSupplyActivity(this);
        } else if (id == R.id.taxLL) {
            // Opens the tax information page with from=setting appended to the management base
            // URL.
            FinancialH5RouterUtil.launchFinancialH5Activity(self, ApiHelper.getInstance().getManagementUrl() + "v2/npwp/information?from=setting");
        }
    }

    /**
     * Static accessor used by the photo dialog's anonymous listener; returns null if called before
     * registerActivityResults.
     */
    static ActivityResultLauncher getCameraLauncher(PersonalInfoActivity activity) {
        return activity.cameraPermissionLauncher;
    }

    /**
     * Receives CountHolder events on the main thread, so refreshUserInfo can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountHolder event) {
        refreshUserInfo();
    }

    /**
     * Returns the field as it is at call time, which may be null before the first nickname dialog
     * is built.
     */
    static CustomDialog getNickNameDialog(PersonalInfoActivity activity) {
        return activity.nickNameDialog;
    }

    /**
     * Returns the current capture target, which is null before startCamera has run or when both
     * file creators failed.
     */
    static File getCameraFile(PersonalInfoActivity activity) {
        return activity.cameraFile;
    }

    /**
     * Static forwarder to the private clipImage, with its same null check and request code 102.
     */
    static void clipImageFromCamera(PersonalInfoActivity activity, Uri uri) {
        activity.clipImage(uri);
    }


    /**
     * Static forwarder to setNickName, with the same 10-character truncation and empty-input skip.
     */
    static void setNickNameFromInput(PersonalInfoActivity activity, String newName) {
        activity.setNickName(newName);
    }

    /**
     * Static forwarder to startCamera; it uses takePictureLauncher, so registerActivityResults
     * must already have run.
     */
    static void startCameraFromPermission(PersonalInfoActivity activity) {
        activity.startCamera();
    }
}
