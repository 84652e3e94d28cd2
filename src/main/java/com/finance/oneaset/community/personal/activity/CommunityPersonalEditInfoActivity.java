/*
 * Lets the user edit their community profile: avatar, nickname, gender and a short bio. The start
 * method puts the current values into the intent, and initData reads them back to fill the views.
 * Each edit path (gender dialog, nickname sheet, bio typing, avatar upload) turns on the complete
 * button and updates fields. Picking an avatar goes from album or camera to the view model's
 * cropper, then onActivityResult, then an upload that stores a key. The complete button sends the
 * name, gender, bio and icon key through the view model, and a successful reply ends the screen.
 */
package com.finance.oneaset.community.personal.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalEditInfoActivityBinding;
import com.finance.oneaset.community.personal.dialog.CommunityPersonalGenderSelectorDialog;
import com.finance.oneaset.community.personal.viewmodel.CommunityEditPersonalInfoViewModel;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.view.ClearEditText;
import com.finance.oneaset.view.CustomDialog;

import app.common.CameraUtils;
import app.common.ImageLoader;
import com.finance.oneaset.FileHelper;
import app.events.TextOnlyEntity;
import dialog.NoticeHelper;
import tracking.EventTracker;
import app.input.KeyboardWatcher;
import popup.ActionDialog;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CommunityPersonalEditInfoActivity extends BaseFinanceActivity<CommunityPersonalEditInfoActivityBinding> implements View.OnClickListener, KeyboardWatcher.KeyboardListener {

    /**
     * Built once in initListeners and reused each time the gender row is tapped, so its listener
     * keeps writing into the same gender field.
     */
    private CommunityPersonalGenderSelectorDialog genderDialog;
    /**
     * Created in onVisible; onActivityResult, uploadAvatar and the complete button all call
     * through it, so they rely on onVisible having run first.
     */
    private CommunityEditPersonalInfoViewModel vm;
    /**
     * File that the camera writes into, set by startCamera; a request-code-29 result later hands
     * it to the cropper.
     */
    private File mCameraFileNoCropping;
    private String userName;
    private String userIcon;
    private String userProfile;
    /**
     * Key from a successful avatar upload; it stays null until an upload succeeds and is what the
     * complete request sends as the avatar.
     */
    private String userIconKey;
    /**
     * -1 means no gender is set; values above 0 are shown, with 1 as male and any other positive
     * value as female.
     */
    private int gender = -1;
    /**
     * Keyboard watcher created in initListeners and released in onDestroy; it drives the cursor
     * changes in onKeyboardShown and onKeyboardHidden.
     */
    private KeyboardWatcher permissionHelper;

    private static final String TAG = CommunityPersonalEditInfoActivity.class.getSimpleName();
    /**
     * Camera-permission launcher; its callback starts the camera only when access is granted.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Turns a cropped image's content Uri into a file path and uploads it; a result without a Uri
     * is ignored.
     */
    private void handlePickedImage(Intent data, int requestCode) {
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        String realPath = FileHelper.getFilePathFromUri(this.getApplicationContext(), getContentResolver(), uri).getPath();
        uploadAvatar(realPath, requestCode);
    }
    /**
     * Packs the current profile values into the extras that initData reads back under the same
     * keys; gender is passed through unchanged, so -1 means unset.
     */
    public static void start(Context context,String userName,String userIcon,String userProfile,int gender) {
        Intent intent = new Intent();

        intent.putExtra("CommunityPersonalEdit_name",userName);
        intent.putExtra("CommunityPersonalEdit_avatar",userIcon);
        intent.putExtra("CommunityPersonalEdit_profile",userProfile);
        intent.putExtra("CommunityPersonalEdit_gender",gender);

        intent.setClass(context, CommunityPersonalEditInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * A denial does nothing, so the avatar sheet just closes without opening the camera.
     */
    private void onCameraPermissionResult(Boolean isGranted) {
        if (isGranted) {
            startCamera();
        }
    }
    @Override
    public boolean shouldUseToolbar() {
        return true;
    }

    @Override
    protected CommunityPersonalEditInfoActivityBinding createBinding() {
        return CommunityPersonalEditInfoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onVisible() {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        vm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommunityEditPersonalInfoViewModel.class);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // Cursors on both text fields are hidden while the keyboard is up and shown again once it
        // hides.
        binding.editProfile.setCursorVisible(false);
        binding.nameText.setCursorVisible(false);

    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        binding.editProfile.setCursorVisible(true);
        binding.nameText.setCursorVisible(true);
    }

    @Override
    protected void initListeners() {
        // Registers this activity for keyboard show and hide callbacks; onDestroy releases it.
        permissionHelper = new KeyboardWatcher(this);
        permissionHelper.setListener(this);
        binding.avatarLayout.setOnClickListener(this);
        binding.nameLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.completeView.getBt().setOnClickListener(this);
        genderDialog = new CommunityPersonalGenderSelectorDialog();
        genderDialog.setListener(new CommunityPersonalGenderSelectorDialog.GenderSelectListener() {
            @Override
            public void onConfirmed(boolean isMale) {
                EventTracker.trackClick(7023, "0018");
            }

            @Override
            public void onGenderChanged(int selectedGender) {
                if (!binding.completeView.getBt().isEnabled()) {
                    binding.completeView.getBt().setEnabled(true);
                }
                gender = selectedGender;
                // E.g. 2 shows the female label, 1 the male one, and 0 leaves the text as it was.
                if (selectedGender > 0) {
                    binding.genderText.setText(gender == 1 ? getResources().getString(R.string.community_personal_edit_info_gender_male) : getResources().getString(R.string.community_personal_edit_info_gender_female));
                }
                if (gender == 1) {
                    EventTracker.trackClick(7023, "0016");
                } else {
                    EventTracker.trackClick(7023, "0017");
                }
                // Reports the label now on screen, which may be the earlier one if the new value
                // was not positive.
                EventTracker.trackPopupWithValue(7023, "0015", 2,binding.genderText.getText().toString());
            }
        });

        binding.editProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing in the bio can turn on the complete button, so a bio change alone is
                // enough to submit.
                if ((userProfile == null || !userProfile.equals(binding.editProfile.getText()))
                        && !binding.completeView.getBt().isEnabled()) {
                    binding.completeView.getBt().setEnabled(true);
                }
                // The counter shows the current length, e.g. a 12-character bio shows "12"; both
                // counter views are revealed on the first edit.
                binding.charCountText.setText(binding.editProfile.getText().length() + "");
                if (binding.charSumText.getVisibility() == View.GONE) {
                    binding.charSumText.setVisibility(View.VISIBLE);
                    binding.charCountText.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editProfile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus gain reports state 1 with no value; focus loss reports state 2 with the
                // bio text at that moment.
                EventTracker.trackInput(7023,"0019",hasFocus ? 1 : 2,hasFocus ? null : binding.editProfile.getText().toString());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventTracker.trackPageStart(7023);
        setStyledTitle(getResources().getString(R.string.community_personal_edit_info),false,false);
        // Clears any padding the inflated root may carry so the layout starts flush.
        binding.getRoot().setPadding(0, 0, 0, 0);
        userName = getIntent().getStringExtra("CommunityPersonalEdit_name");
        userIcon = getIntent().getStringExtra("CommunityPersonalEdit_avatar");
        userProfile = getIntent().getStringExtra("CommunityPersonalEdit_profile");
        gender = getIntent().getIntExtra("CommunityPersonalEdit_gender", -1);
        if (userName != null) {
            binding.nameText.setText(userName);
        }
        // An empty or missing bio leaves the field blank and the counter untouched.
        if (userProfile != null && !userProfile.isEmpty()) {
            binding.editProfile.setText(userProfile);
            binding.charCountText.setText(binding.editProfile.getText().length() + "");
        }
        // The initial gender label follows the same rule as the dialog: 1 is male, any other
        // positive value is female, and -1 shows nothing.
        if (gender > 0) {
            binding.genderText.setText(gender == 1 ? getResources().getString(R.string.community_personal_edit_info_gender_male) : getResources().getString(R.string.community_personal_edit_info_gender_female));
        }
        if (userIcon != null) {
            ImageLoader.loadWithPlaceholder(this, binding.avatarImage,userIcon,R.drawable.bg_shape_f4f4f4);
        }


        // Registered here so the camera option in the avatar sheet has a launcher ready before it
        // is tapped.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult);


        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Routes image results through two steps: album picks (30) and camera shots (29) go to the
     * cropper, which returns under 31 or 32. Cropped results are then uploaded. Cancelled results
     * (not RESULT_OK) are dropped at each step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 30:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    vm.openImageCropper(uri, 31, this);
                }
                break;
            case 29:
                if (resultCode == RESULT_OK) {
                    // Camera results carry no data, so the file recorded by startCamera is what
                    // gets cropped.
                    if (mCameraFileNoCropping != null) {
                        vm.openImageCropper(Uri.fromFile(mCameraFileNoCropping), 32, this);
                    }
                }
                break;
            case 32:
                if (resultCode == RESULT_OK) {
                    handlePickedImage(data, 32);
                }
                break;
            case 31:
                if (resultCode == RESULT_OK) {
                    handlePickedImage(data, 32);
                }
                break;
            default:
                break;
        }
    }

    private void openAlbum() {
        // Opens the gallery for images; the chosen Uri comes back under request code 30.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 30);
    }

    /**
     * Local path of the last image sent for upload, set before the upload starts.
     */
    private String avatarPath = "";

    /**
     * On success, stores the returned key for the complete request and turns on the button. On
     * failure, shows the server message and calls the onUploadFailed hook. Either way the outcome
     * is tracked, with the event id chosen by whether requestCode is 32.
     */
    private void onAvatarUploaded(int requestCode, ResponseWrapperBean<String> baseResp) {
        if (baseResp.success()) {
            userIconKey = baseResp.getNetResponseBean();
            if (!binding.completeView.getBt().isEnabled()) {
                binding.completeView.getBt().setEnabled(true);
            }
            EventTracker.trackResult(7023, requestCode==32?"0005":"0007","1");
        } else {
            ResponseError error = baseResp.getResponseError();
            Logger.logVerboseWithTag(TAG, error.toString());
            NoticeHelper.showMessageText(self, error.errorMsg);
            onUploadFailed();
            EventTracker.trackResult(7023, requestCode==32?"0005":"0007","2");
        }
    }

    private void uploadAvatar(String localPath, int requestCode) {
        avatarPath = localPath;
        // Decoding gives an instant preview; if it fails the bitmap is null and the preview is
        // skipped, but the upload still goes ahead.
        Bitmap bitmap = BitmapFactory.decodeFile(localPath);
        if (bitmap != null) {
            ImageLoader.loadWithPlaceholder(getApplicationContext(),binding.avatarImage, bitmap, R.drawable.ic_avatar_default);
        }
        // The returned LiveData is observed with this activity's lifecycle, so the result arrives
        // only while the screen is active.
        vm.fetchUploadToken(this, avatarPath).observe(this, baseResp -> onAvatarUploaded(requestCode, baseResp));
    }

    /**
     * Called when the avatar upload fails.
     */
    protected void onUploadFailed() {

    }

    @Override
    public void onBackPressed() {
        // The back action is tracked after the default handling, which usually finishes the
        // activity.
        super.onBackPressed();
        EventTracker.trackClick(7023, "0001");
    }

    /**
     * One handler serves all four rows, matched by view id: avatar opens a bottom action sheet,
     * gender opens the gender dialog, name opens the nickname sheet, and the complete button
     * submits.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == binding.avatarLayout.getId()) {
            EventTracker.trackClick(7023, "0002");
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.customView(R.layout.community_personal_change_avatar_dialog, false);
            builder.cancelable(false);
            ActionDialog actionDialog = new ActionDialog(builder);
            View layout = actionDialog.getCustomView();
            layout.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.trackClick(7023, "0004");
                    // Asks for camera access; the capture itself starts only in
                    // onCameraPermissionResult once access is granted.
                    permissionLauncher.launch(Manifest.permission.CAMERA);
                    actionDialog.dismiss();
                    EventTracker.trackPopup(7023, "0003", 2);
                }
            });
            layout.findViewById(R.id.cancelTV).setOnClickListener(v -> {
                actionDialog.dismiss();
                EventTracker.trackClick(7023, "0008");
                EventTracker.trackPopupWithValue(7023, "0003", 2, "2");
            });
            layout.findViewById(R.id.tv_select_ablum).setOnClickListener(v -> {
                openAlbum();
                EventTracker.trackClick(7023, "0006");
                actionDialog.dismiss();
            });
            // A full-width sheet sized to its content, anchored at the bottom.
            actionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            actionDialog.getWindow().setGravity(Gravity.BOTTOM);
            Objects.requireNonNull(actionDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_bg_fff_top_radius_10);
            actionDialog.show();
            EventTracker.trackPopupWithValue(7023, "0003", 1,"2");
        }else if (view.getId() == binding.genderLayout.getId()){
            EventTracker.trackClick(7023, "0014");
            if (genderDialog != null)
            genderDialog.showDialog(gender,getSupportFragmentManager(), "PersonalEditGender");
            EventTracker.trackPopup(7023, "0015", 1);
        }else if (view.getId() == binding.completeView.getBt().getId()) {
            EventTracker.trackClick(7023, "0020");

            // nickName holds only a name confirmed in the nickname sheet; until then it is null
            // rather than the name passed in the intent.
            vm.updatePersonalInfo(this,nickName,gender,binding.editProfile.getText().toString(),userIconKey).observe(
                    this, baseResp -> {
                        onEditSuccess(baseResp);
                    }
            );
        }else if (view.getId() == binding.nameLayout.getId()){
            showNickNameDialog();
            EventTracker.trackClick(7023, "0009");
        }
    }

    /**
     * Only a successful reply acts: it posts an event on the default EventBus, shows a toast sized
     * in dp and closes the screen. A failed reply leaves the screen open with no message here.
     */
    private void onEditSuccess(ResponseWrapperBean<BaseBean> response) {
        if (response.success()) {
            EventBus.getDefault().post(new TextOnlyEntity());
            ToastUtil.showCustomToast(getResources().getString(R.string.community_personal_edit_info_success), DensityUtil.dp2px(self, 296.0F), DensityUtil.dp2px(self, 43.0F));
            finish();
        }
    }

    private String nickName;

    /**
     * Builds a new bottom sheet on each call, pre-filled with the last confirmed nickname and the
     * cursor placed at the end.
     */
    private void showNickNameDialog() {
        CustomDialog dialog = new CustomDialog(this, R.layout.community_personal_set_nick_name_dialog_layout);
        dialog.setWidthPercent(100);
        dialog.setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View view = dialog.getContentView();
        ImageView iv_close = view.findViewById(R.id.nick_name_dialog_close_iv);
        ClearEditText nickNameET = view.findViewById(R.id.nick_name_input_edit_tv);
        TextView tv_send = view.findViewById(R.id.nick_name_send_tv);

        if (!TextUtils.isEmpty(nickName)) {
            nickNameET.setText(nickName);
            nickNameET.setSelection(nickName.length());
            tv_send.setEnabled(true);
        }
        //关闭
        iv_close.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                EventTracker.trackClick(7023, "0012");
            }
        });
        nickNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Log.e(TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.e(TAG, "onTextChanged: ");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "afterTextChanged: ");
                // Send is enabled only when the trimmed text is not empty, e.g. "  " keeps it
                // disabled.
                tv_send.setEnabled(editable != null && editable.toString().trim().length() > 0);
            }
        });
        nickNameET.addOnFocusChangeListener((v, hasFocus) -> {
            EventTracker.trackInput(7023, "0011", hasFocus ? 1 : 2, hasFocus ? null : nickNameET.getText().toString());
        });
        //发送
        tv_send.setOnClickListener(v -> {
            EventTracker.trackClick(7023, "0013");
            Editable text = nickNameET.getText();
            // A confirmed name is shown on screen and kept in nickName for the complete request;
            // it also turns the complete button on.
            if (text != null && !TextUtils.isEmpty(text.toString())) {
                if (!binding.completeView.getBt().isEnabled()) {
                    binding.completeView.getBt().setEnabled(true);
                }
                nickName = text.toString();
                binding.nameText.setText(nickName);
                EventTracker.trackPopupWithValue(7023, "0010", 2,nickName);
                dialog.dismiss();
            }
        });
        dialog.show();
        EventTracker.trackPopup(7023, "0010", 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the watcher created in initListeners.
        permissionHelper.release();
        EventTracker.trackPageEnd(7023);
    }

    /**
     * takePhoto is passed request code 29 and returns the file the photo is written to;
     * onActivityResult reads it back from mCameraFileNoCropping.
     */
    void startCamera() {
        mCameraFileNoCropping = CameraUtils.takePhoto(CommunityPersonalEditInfoActivity.this,29);
    }
}
