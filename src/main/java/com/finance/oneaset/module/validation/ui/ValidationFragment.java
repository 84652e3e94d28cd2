/*
 * Shows one step of a multi-step identity validation form and sends its answers to a presenter.
 * The presenter loads the step in initData, and onVerifySuccess turns its entries into child views
 * of detailLayout. Input from those views, from the job and bank pickers, and from uploaded photos
 * collects in uploadDataMap, keyed by entry id. A photo is taken by tapping a photo view, which
 * requests camera permission, then takePhoto starts the camera, and the picture result passes the
 * file path to requestUploadUrl. The upload key comes back through onError. submitForm validates
 * every child view, then starts bank verification, sends verification codes or submits the map,
 * and onResult either opens the next step or shows the final result screen.
 */
package com.finance.oneaset.module.validation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.CameraUtils;
import app.common.FragmentNavigator;
import app.common.PermissionDialogHelper;
import app.events.CloseActivityEvent;
import app.events.NameTimestamp;
import app.input.KeyboardUtils;
import app.validation.ValidationPresenter;
import dialog.NoticeHelper;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MyApplication;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.R;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.databinding.FragmentValidationBinding;
import com.finance.oneaset.entity.IndustryBean;
import com.finance.oneaset.entity.UploadIDCardFailBean;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.entity.ValUpDataBean;
import com.finance.oneaset.entity.ValidationAuthDetailBean;
import com.finance.oneaset.entity.ValidationResultBean;
import com.finance.oneaset.entity.VerifyBankFailBean;
import com.finance.oneaset.entity.VerifyBean;
import com.finance.oneaset.module.validation.view.PhotoSeletView;
import com.finance.oneaset.module.validation.view.ValidationBankView;
import com.finance.oneaset.module.validation.view.ValidationJobView;
import com.finance.oneaset.module.validation.view.ValidationResultListener;
import com.finance.oneaset.module.validation.view.ValidationSelectView;
import com.finance.oneaset.module.validation.view.ValidationTextView;
import com.finance.oneaset.module.validation.view.ValidationTimePickerView;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports back through the ValidationResultListener methods below; CancelAdapt marks
 * this page for the autosize library to skip its density adaptation.
 */
public class ValidationFragment extends BaseFinanceMvpFragment<ValidationPresenter, FragmentValidationBinding> implements ValidationResultListener, CancelAdapt {
    /**
     * Set in onAttach by casting the context, so the host activity must be a ValidationActivity.
     */
    private ValidationActivity validationActivity;
    /**
     * Holds the view of the last type 1 entry whose id is not 20; stays null until such an entry
     * is rendered.
     */
    private PhotoSeletView idCardPhotoView;
    /**
     * Holds the view of the id 20 entry; stays null if the step has none.
     */
    private PhotoSeletView passportPhotoView;
    private ValidationJobView jobView;
    private ValidationBankView bankView;
    /**
     * Set from the server response in onVerifySuccess; onResult compares it with currentStep to
     * detect the last step.
     */
    private int maxStep;
    /**
     * Raw map whose keys are autoboxed Integer entry ids and whose values are ValUpDataBean; each
     * id has one bean, and a later write replaces its value. The whole map is passed to
     * submitValidation.
     */
    private Map uploadDataMap = new HashMap();
    /**
     * Starts at 1, is then replaced by the "currentStep" argument in initData and by the server's
     * step in onVerifySuccess.
     */
    private int currentStep = 1;
    /**
     * Absolute path of the file the camera writes the id card picture to; set in takePhoto before
     * the camera starts.
     */
    private String photoPath = "";
    private String passportPhotoPath = "";
    /**
     * 0 selects the id card path and view, 1 the passport ones; set by the tap listener before the
     * permission request, and read later by takePhoto, the picture result and restorePhotoImage.
     */
    private int photoTypeIndex = 0;
    /**
     * Neither field is reset anywhere, so both carry over into later calls to renderEntries on the
     * same instance.
     */
    private ValEntryBean pendingPhotoEntry = null;
    private boolean photoEntryPending = false;
    /**
     * Upload keys for the two photos; a non-empty key on step 1 makes submitForm send a
     * verification code for it.
     */
    private String photoKey = null;
    private String passportPhotoKey = null;
    /**
     * Trimmed text of entry 18, captured in submitForm; passed to bank verification and shown in
     * the bank name dialog.
     */
    private String entry18Value;
    /**
     * All three launchers are created in registerResultLaunchers; launching one before that runs
     * throws a NullPointerException.
     */
    private ActivityResultLauncher<String> cameraPermissionLauncher;
    private ActivityResultLauncher<Intent> jobFieldLauncher;
    private ActivityResultLauncher<Uri> takePictureLauncher;

    @Override
    protected int getSensorsPageId() {
        return 1007;
    }

    /**
     * Posts a click event carrying the photo type as content and the entry id as extra.
     */
    private void trackEvent(String photoType, String entryId) {
        SensorsDataPoster.newBuilderWithPageId(1007).elementId("0099").content(photoType).extra(entryId).click().post();
    }

    /**
     * Records a prefilled text or bank value as the upload value and returns the text to display.
     * Types 10 and 11 have spaces removed first. For other types, the stored key is trimmed but
     * the returned text is not, so " ab " is stored as "ab" and shown as " ab ". A null or empty
     * value stores nothing and is returned unchanged.
     */
    private String saveEntryValue(ValEntryBean valEntryBean) {
        String value = valEntryBean.getValue();
        if (!TextUtils.isEmpty(value)) {
            ValEntryBean.ContentBean contentBean = new ValEntryBean.ContentBean();
            if (valEntryBean.getType() == 10 || valEntryBean.getType() == 11) {
                value = StringFormatUtils.removeSpacesAndTrim(value);
            }
            contentBean.setKey(value.trim());
            putUploadValue(contentBean, valEntryBean.getId());
        }
        return value;
    }

    /**
     * Looks only at the direct children of detailLayout and returns the first job view, or null
     * when there is none or the binding is gone.
     */
    private ValidationJobView findJobView() {
        if (this.binding != null) {
            for (int i = 0; i < this.binding.detailLayout.getChildCount(); i++) {
                View childAt = this.binding.detailLayout.getChildAt(i);
                Logger.logVerbose("view>>>" + childAt);
                if (childAt instanceof ValidationJobView) {
                    return (ValidationJobView) childAt;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Turns the stored key into its label and records the key. For example, value "3" with content
     * [{key "3", value "Trader"}] returns "Trader" and stores "3" under the entry id. An empty
     * value, empty content or no matching key returns "" and stores nothing.
     */
    private String resolveContentValue(ValEntryBean valEntryBean) {
        if (TextUtils.isEmpty(valEntryBean.getValue()) || ListUtil.isNullOrEmpty(valEntryBean.getContent())) {
            return "";
        }
        for (ValEntryBean.ContentBean contentBean : valEntryBean.getContent()) {
            if (valEntryBean.getValue().equals(contentBean.getKey())) {
                String value = contentBean.getValue();
                putUploadValue(contentBean, valEntryBean.getId());
                return value;
            }
        }
        return "";
    }

    /**
     * bankView keeps the last bank entry added; submitForm reads its bank id and chooseBankResult
     * writes to it.
     */
    private void addBankEntry(ValEntryBean valEntryBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.validation_bank_item_layout, null);
        this.binding.detailLayout.addView(inflate);
        ValidationBankView validationBankView = (ValidationBankView) inflate.findViewById(R.id.bankView);
        this.bankView = validationBankView;
        validationBankView.bindData(this.activity, valEntryBean, saveEntryValue(valEntryBean));
    }

    /**
     * Views are appended in the server's entry order, which is also the order submitForm checks
     * them. Types not listed in the switch are skipped, and type 12 adds no view of its own.
     */
    private void renderEntries(ValidationAuthDetailBean validationAuthDetailBean) {
        List<ValEntryBean> list = validationAuthDetailBean.entries;
        for (int i = 0; i < list.size(); i++) {
            ValEntryBean entry = list.get(i);
            switch (entry.getType()) {
                case 1:
                    addPhotoEntry(entry);
                    // A type 12 entry is paired with the id-card photo view in whichever order the
                    // two arrive. If it came first, it waits in pendingPhotoEntry and is applied
                    // here once an id 14 photo entry is added. Otherwise this flag tells case 12
                    // to apply it at once. Any other type 1 entry except the passport photo (id 20)
                    // also sets the flag.
                    if (this.pendingPhotoEntry != null && entry.getId() == 14) {
                        this.idCardPhotoView.setPhotoTypeValue(this.pendingPhotoEntry);
                        break;
                    } else {
                        this.photoEntryPending |= entry.getId() != 20;
                        break;
                    }
                case 2:
                    addSelectEntry(entry);
                    break;
                case 3:
                case 10:
                case 11:
                    addTextEntry(entry);
                    break;
                case 5:
                    addTimeEntry(entry);
                    break;
                case 6:
                    addJobEntry(entry);
                    break;
                case 8:
                    addBankEntry(entry);
                    break;
                // The flag is only set after a type 1 entry other than id 20 has been added, and
                // every such entry assigns idCardPhotoView, so the view exists here when the flag
                // is true.
                case 12:
                    if (this.photoEntryPending) {
                        this.idCardPhotoView.setPhotoTypeValue(entry);
                        break;
                    } else {
                        this.pendingPhotoEntry = entry;
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Shows the label for the stored key; a tap opens the picker, and its result is handled by
     * jobFieldLauncher.
     */
    private void addJobEntry(final ValEntryBean valEntryBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.validation_job_item_layout, null);
        this.binding.detailLayout.addView(inflate);
        ValidationJobView validationJobView = (ValidationJobView) inflate.findViewById(R.id.jobView);
        this.jobView = validationJobView;
        validationJobView.bindData(this.activity, valEntryBean, resolveContentValue(valEntryBean));
        this.jobView.setOnClickListener(view -> onJobFieldClick(valEntryBean, view));
    }

    /**
     * Id 20 becomes the passport view, and any other id becomes the id card view. Both tap
     * listeners set photoTypeIndex before requesting permission, because takePhoto reads it only
     * after the permission callback returns.
     */
    private void addPhotoEntry(final ValEntryBean valEntryBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.validation_photo_item_layout, null);
        PhotoSeletView photoSeletView = (PhotoSeletView) inflate.findViewById(R.id.photoView);
        photoSeletView.setScene(this.validationActivity.getScene());
        if (20 == valEntryBean.getId()) {
            this.passportPhotoView = photoSeletView;
            photoSeletView.setImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ValidationFragment.this.photoTypeIndex = 1;
                    ValidationFragment.this.requestCameraPermission();
                    ValidationFragment.this.trackEvent(ValidationFragment.this.photoTypeIndex + "", valEntryBean.getId() + "");
                }
            });
        } else {
            this.idCardPhotoView = photoSeletView;
            photoSeletView.setImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ValidationFragment.this.photoTypeIndex = 0;
                    ValidationFragment.this.trackEvent(ValidationFragment.this.photoTypeIndex + "", valEntryBean.getId() + "");
                    ValidationFragment.this.requestCameraPermission();
                }
            });
            // Only the id 14 view mirrors its side switch onto the passport view, and only if the
            // passport view was rendered earlier.
            if (valEntryBean.getId() == 14) {
                this.idCardPhotoView.setSelectCertificateListener(new PhotoSeletView.CertificateSelectListener() {
                    @Override
                    public void onSideChanged(boolean frontSide) {
                        if (ValidationFragment.this.passportPhotoView != null) {
                            ValidationFragment.this.passportPhotoView.setFrontSide(frontSide);
                        }
                    }
                });
            }
        }
        photoSeletView.setEntryData(valEntryBean);
        if (!TextUtils.isEmpty(valEntryBean.getValue())) {
            try {
                // the upload key is the URL path without its leading slash
                String key = new URL(valEntryBean.getValue()).getPath().replaceFirst("/", "");
                if (20 == valEntryBean.getId()) {
                    this.passportPhotoKey = key;
                } else {
                    this.photoKey = key;
                }
                ValEntryBean.ContentBean contentBean = new ValEntryBean.ContentBean();
                contentBean.setKey(key);
                putUploadValue(contentBean, valEntryBean.getId());
            } catch (Exception unused) {
            }
        }
        // Unlike the other entry types, this view is added only after its listeners and data are
        // set.
        this.binding.detailLayout.addView(inflate);
    }

    /**
     * The search field shows only for entry 28. Picking an item stores its key at once, under the
     * entry id the view reports.
     */
    private void addSelectEntry(final ValEntryBean valEntryBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.validation_select_item_layout, null);
        this.binding.detailLayout.addView(inflate);
        ValidationSelectView validationSelectView = (ValidationSelectView) inflate.findViewById(R.id.selectView);
        validationSelectView.setSearchViewVisible(28 == valEntryBean.getId());
        validationSelectView.bindData(this.activity, valEntryBean, resolveContentValue(valEntryBean));
        validationSelectView.setOnItemClickListener((contentBean, entryId) -> putUploadValue(contentBean, entryId));
    }

    private void addTextEntry(ValEntryBean valEntryBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.validation_text_item_layout, null);
        this.binding.detailLayout.addView(inflate);
        ((ValidationTextView) inflate.findViewById(R.id.textView)).bindEntry(valEntryBean, saveEntryValue(valEntryBean));
    }

    /**
     * Dates use dd-MM-yyyy and run from 1 January 1900 to today, formatted with the default locale
     * and time zone. The prefilled value is stored even when it is null or empty, because
     * putDateValue does not check it.
     */
    private void addTimeEntry(final ValEntryBean valEntryBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.validation_time_item_layout, null);
        this.binding.detailLayout.addView(inflate);
        ValidationTimePickerView validationTimePickerView = (ValidationTimePickerView) inflate.findViewById(R.id.timeView);
        validationTimePickerView.setFormat("dd-MM-yyyy");
        validationTimePickerView.setStartTime("1-1-1900");
        validationTimePickerView.setEndTime(new SimpleDateFormat("dd-MM-yyyy").format(Long.valueOf(System.currentTimeMillis())));
        putDateValue(valEntryBean, valEntryBean.getValue());
        validationTimePickerView.bindData(this.activity, valEntryBean, valEntryBean.getValue());
        validationTimePickerView.setSelectTimeCallback(new ValidationTimePickerView.TimeSelectCallback() {
            @Override
            public void onTimeSelected(long timestamp, String timeString) {
                ValidationFragment.this.putDateValue(valEntryBean, timeString);
            }
        });
    }

    /**
     * Fast repeated taps are ignored. The picker's result arrives in jobFieldLauncher's callback,
     * and 4105 is passed through to createIntent unchanged.
     */
    private void onJobFieldClick(ValEntryBean valEntryBean, View view) {
        if (ClickUtil.isNotFastClick()) {
            SensorsDataPoster.newBuilder().pageId(1007).click().elementId("0097").extra(valEntryBean.getId() + "").post();
            this.jobFieldLauncher.launch(JobFieldActivity.createIntent(this.activity, valEntryBean, 4105));
        }
    }

    /**
     * The analytics event carries the current step as content before the form is checked.
     */
    private void onSubmitClick(View view) {
        if (ClickUtil.isNotFastClick()) {
            SensorsDataPoster.newBuilder().pageId(1007).click().content(this.currentStep + "").elementId("0024").post();
            submitForm();
        }
    }

    /**
     * Replaces the given fragment with one for that step, passing the step through the arguments.
     */
    public static void newInstance(Fragment fragment, int step) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentStep", step);
        ValidationFragment validationFragment = new ValidationFragment();
        validationFragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(fragment.getFragmentManager(), validationFragment, true);
    }

    /**
     * Registers three launchers. A granted camera permission goes on to takePhoto, and a denied
     * one shows the permission dialog. The job picker result updates the map and the job view. The
     * picture result uploads the file for the photo type that was tapped.
     */
    private void registerResultLaunchers() {
        this.cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                if (result.booleanValue()) {
                    ValidationFragment.this.takePhoto();
                } else {
                    PermissionDialogHelper.showPermissionDialog(ValidationFragment.this.getActivity(), "android.permission.CAMERA");
                }
            }
        });
        this.jobFieldLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                IndustryBean industryBean;
                // A cancelled picker, or a result without a job_field extra, changes nothing.
                if (Activity.RESULT_OK != result.getResultCode() || result.getData() == null || (industryBean = (IndustryBean) result.getData().getParcelableExtra("job_field")) == null) {
                    return;
                }
                ValEntryBean.ContentBean contentBean = new ValEntryBean.ContentBean();
                contentBean.setValue(industryBean.name);
                contentBean.setKey(industryBean.id);
                // The entry id comes from the picker result, not from the entry that was clicked.
                ValidationFragment.this.putUploadValue(contentBean, industryBean.entryId);
                // jobView can be null here, for example after recreation, so the direct children
                // are scanned again.
                if (ValidationFragment.this.jobView == null) {
                    ValidationFragment validationFragment = ValidationFragment.this;
                    validationFragment.jobView = validationFragment.findJobView();
                }
                if (ValidationFragment.this.jobView != null) {
                    ValidationFragment.this.jobView.setTextValue(industryBean.name);
                }
                SensorsDataPoster.newBuilderWithPageId(1007).click().elementId("0098").content(industryBean.id).extra(industryBean.entryId + "").post();
            }
        });
        this.takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                // A false result means no picture was saved, and nothing happens; a photoTypeIndex
                // other than 0 or 1 is also ignored.
                if (result.booleanValue()) {
                    if (ValidationFragment.this.photoTypeIndex != 0) {
                        if (ValidationFragment.this.photoTypeIndex == 1) {
                            if (TextUtils.isEmpty(ValidationFragment.this.passportPhotoPath)) {
                                ToastUtil.showShortToast(ValidationFragment.this.getString(R.string.image_path_not_fond));
                                return;
                            } else {
                                ValidationFragment.this.getPresenter().requestUploadUrl(ValidationFragment.this.activity, ValidationFragment.this.passportPhotoPath, ValidationFragment.this.photoTypeIndex);
                                return;
                            }
                        }
                        return;
                    }
                    // The path can be empty if the camera was never started; this case is reported
                    // as an exposure event built from a failure bean that includes the network
                    // type.
                    if (TextUtils.isEmpty(ValidationFragment.this.photoPath)) {
                        ToastUtil.showShortToast(ValidationFragment.this.getString(R.string.image_path_not_fond));
                        UploadIDCardFailBean uploadIDCardFailBean = new UploadIDCardFailBean();
                        uploadIDCardFailBean.errorCode = "-1";
                        uploadIDCardFailBean.errorMsg = "onActivityResult>找不到图片路径";
                        uploadIDCardFailBean.key = "";
                        uploadIDCardFailBean.filePath = ValidationFragment.this.photoPath;
                        uploadIDCardFailBean.url = "";
                        uploadIDCardFailBean.netStatus = NetworkUtil.getNetworkType(MyApplication.getInstance());
                        SensorsDataPoster.newBuilder().pageId(1007).exposure().content(GsonUtils.toJson(uploadIDCardFailBean)).elementId("0023").post();
                        return;
                    }
                    ValidationFragment.this.getPresenter().requestUploadUrl(ValidationFragment.this.activity, ValidationFragment.this.photoPath, ValidationFragment.this.photoTypeIndex);
                }
            }
        });
    }

    /**
     * Only the key is stored, and the label is dropped. For example, writing key "5" and then "7"
     * for entry 30 leaves one bean for entry 30 with value "7".
     */
    private void putUploadValue(ValEntryBean.ContentBean contentBean, int entryId) {
        ValUpDataBean valUpDataBean = (ValUpDataBean) this.uploadDataMap.get(entryId);
        if (valUpDataBean == null) {
            valUpDataBean = new ValUpDataBean();
            valUpDataBean.setEntryId(entryId);
        }
        valUpDataBean.setValue(contentBean.getKey());
        this.uploadDataMap.put(entryId, valUpDataBean);
    }

    /**
     * Works like putUploadValue but stores the date string as it is; a null entry is ignored.
     */
    private void putDateValue(ValEntryBean valEntryBean, String date) {
        if (valEntryBean == null) {
            return;
        }
        ValUpDataBean valUpDataBean = (ValUpDataBean) this.uploadDataMap.get(valEntryBean.getId());
        if (valUpDataBean == null) {
            valUpDataBean = new ValUpDataBean();
            valUpDataBean.setEntryId(valEntryBean.getId());
        }
        valUpDataBean.setValue(date);
        this.uploadDataMap.put(valEntryBean.getId(), valUpDataBean);
    }

    /**
     * Shows the local file again, not the uploaded key; an empty path leaves the view unchanged.
     */
    private void restorePhotoImage() {
        if (this.photoTypeIndex == 0) {
            if (!TextUtils.isEmpty(this.photoPath)) {
                this.idCardPhotoView.setImageUrl(this.photoPath);
                return;
            }
            return;
        }
        if (!TextUtils.isEmpty(this.passportPhotoPath)) {
            this.passportPhotoView.setImageUrl(this.passportPhotoPath);
        }
    }

    /**
     * Tries the regular image file first and the cache file next. If both are null, a toast is
     * shown and the camera does not start. The path is stored before launching, so the picture
     * result can find it.
     */
    private void takePhoto() {
        File imageFile = CameraUtils.createImageFile(1, this.activity);
        if (imageFile == null) {
            imageFile = CameraUtils.createCacheImageFile(1, this.activity);
        }
        if (imageFile == null) {
            ToastUtil.showShortToast(getString(R.string.image_path_not_fond));
            return;
        }
        if (this.photoTypeIndex == 0) {
            this.photoPath = imageFile.getAbsolutePath();
        } else {
            this.passportPhotoPath = imageFile.getAbsolutePath();
        }
        this.takePictureLauncher.launch(CameraUtils.getFileUri(this.activity, imageFile));
    }

    /**
     * Every child is checked, with no early stop, and the errors are counted. Text views are read
     * again and overwrite the map, so text edits made after rendering are sent. Photo views store
     * their bean under the photo-type entry id. Date views are only checked, because their value
     * was already stored by the picker callback.
     */
    private void submitForm() {
        int childCount = this.binding.detailLayout.getChildCount();
        this.entry18Value = "";
        String userName = "";
        int errorCount = 0;
        boolean hasBankView = false;
        // Each pass reads entry 17 into userName and entry 18 into entry18Value for the bank check
        // below.
        for (int i = 0; i < childCount; i++) {
            View childAt = this.binding.detailLayout.getChildAt(i);
            Logger.logVerbose("view>>>" + childAt);
            // each entry view reports true when its input is not acceptable
            boolean hasError;
            if (childAt instanceof ValidationJobView) {
                hasError = ((ValidationJobView) childAt).validate();
            } else if (childAt instanceof ValidationSelectView) {
                hasError = ((ValidationSelectView) childAt).validate();
            } else if (childAt instanceof ValidationTextView) {
                ValidationTextView validationTextView = (ValidationTextView) childAt;
                hasError = validationTextView.checkRequired();
                String editData = validationTextView.getEditData();
                ValEntryBean.ContentBean contentBean = new ValEntryBean.ContentBean();
                if (validationTextView.isTextWatchEnable() && !TextUtils.isEmpty(editData)) {
                    editData = StringFormatUtils.removeSpacesAndTrim(editData);
                }
                String trimmedValue = editData.trim();
                if (validationTextView.getEntyrId() == 17) {
                    userName = trimmedValue;
                } else if (validationTextView.getEntyrId() == 18) {
                    this.entry18Value = trimmedValue;
                }
                contentBean.setKey(trimmedValue);
                putUploadValue(contentBean, validationTextView.getEntyrId());
            } else if (childAt instanceof PhotoSeletView) {
                PhotoSeletView photoSeletView = (PhotoSeletView) childAt;
                hasError = photoSeletView.validate();
                ValUpDataBean valUpDataBean = photoSeletView.getValUpDataBean();
                if (valUpDataBean != null) {
                    this.uploadDataMap.put(photoSeletView.getPhotoTypeEntryId(), valUpDataBean);
                }
            } else if (childAt instanceof ValidationBankView) {
                hasError = ((ValidationBankView) childAt).validate();
                hasBankView = true;
            } else {
                hasError = childAt instanceof ValidationTimePickerView && ((ValidationTimePickerView) childAt).validate();
            }
            if (hasError) {
                errorCount++;
            }
        }
        // Any error stops here and leaves the keyboard open.
        if (errorCount > 0) {
            return;
        }
        KeyboardUtils.hideKeyboard(this.activity, this.binding.detailLayout);
        // With a bank entry, only verification is started here; the submission goes on from
        // onBankVerifyFailed or onVerifyStart.
        if (hasBankView) {
            getPresenter().verifyBankCard(this, this.bankView.getBankId(), this.entry18Value, userName);
            return;
        }
        // On step 1, if only photoKey is set, a code is sent for it and then submitValidation
        // runs. If passportPhotoKey is set too, two codes are sent and nothing is submitted here.
        // On other steps, the map is submitted directly.
        if (this.currentStep == 1 && !TextUtils.isEmpty(this.photoKey)) {
            getPresenter().sendVerificationCode(this, this.photoKey, false);
        }
        if (this.currentStep == 1 && !TextUtils.isEmpty(this.passportPhotoKey)) {
            getPresenter().sendVerificationCode(this, this.passportPhotoKey, true);
        } else {
            getPresenter().submitValidation(this, this.uploadDataMap, this.currentStep);
        }
    }

    /**
     * Closes the progress notice, shows the message, and switches to the network error state.
     */
    @Override
    public void onTipShown(String message) {
        NoticeHelper.dismiss();
        ToastUtil.showShortToast(message);
        showNetworkError();
    }

    /**
     * A null bean does nothing. If the server has a different registered name or the third-party
     * check failed, a dialog offers to fix the name; otherwise the form is submitted. Modify only
     * changes the entry 17 text, which the next submitForm reads back into the map.
     */
    @Override
    public void onBankVerifyFailed(final VerifyBankFailBean verifyBankFailBean) {
        if (verifyBankFailBean != null) {
            if (!TextUtils.isEmpty(verifyBankFailBean.systemUserName) || !verifyBankFailBean.thirdResult) {
                final CustomDialog customDialog = new CustomDialog(this.activity, R.layout.dialog_bank_name_tips).setWidthMargin(DensityUtil.dp2px(this.activity, 20.0f)).setCancelable(false);
                View contentView = customDialog.getContentView();
                TextView tipsText = (TextView) contentView.findViewById(R.id.tvTips);
                TextView nameText = (TextView) contentView.findViewById(R.id.tvName);
                TextView cancelButton = (TextView) contentView.findViewById(R.id.dialog_cancel);
                TextView modifyButton = (TextView) contentView.findViewById(R.id.dialog_modify);
                nameText.setText(verifyBankFailBean.systemUserName);
                tipsText.setText(String.format(getString(R.string.bank_card_tips), this.entry18Value));
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                        SensorsDataPoster.newBuilderWithPageId(1007).elementId("0029").click().post();
                    }
                });
                modifyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int childCount = ValidationFragment.this.binding.detailLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = ValidationFragment.this.binding.detailLayout.getChildAt(i);
                            if ((childAt instanceof ValidationTextView) && ((ValidationTextView) childAt).getEntyrId() == 17) {
                                ((ValidationTextView) childAt).setEditTextValue(verifyBankFailBean.systemUserName);
                            }
                        }
                        customDialog.dismiss();
                        SensorsDataPoster.newBuilderWithPageId(1007).elementId("0028").click().post();
                    }
                });
                customDialog.show();
                SensorsDataPoster.newBuilderWithPageId(1007).elementId("0027").exposure().post();
                return;
            }
            getPresenter().submitValidation(this, this.uploadDataMap, this.currentStep);
        }
    }

    /**
     * Sends the collected map for the current step.
     */
    @Override
    public void onVerifyStart() {
        getPresenter().submitValidation(this, this.uploadDataMap, this.currentStep);
    }

    /**
     * Receives the key for photoType (1 means passport, anything else means id card). The
     * key is kept for submitForm, the local image is shown again, the error view is hidden (8 is
     * View.GONE), and the key becomes the upload value under that view's entry id.
     */
    @Override
    public void onError(int photoType, String key) {
        if (photoType == 1) {
            this.passportPhotoKey = key;
        } else {
            this.photoKey = key;
        }
        // restorePhotoImage chooses its view from photoTypeIndex, the type of the last tapped
        // photo, not from photoType.
        restorePhotoImage();
        ValEntryBean.ContentBean contentBean = new ValEntryBean.ContentBean();
        contentBean.setKey(key);
        if (photoType == 1) {
            this.passportPhotoView.setErrorVisible(8);
            putUploadValue(contentBean, this.passportPhotoView.getEntryId());
        } else {
            this.idCardPhotoView.setErrorVisible(8);
            putUploadValue(contentBean, this.idCardPhotoView.getEntryId());
        }
    }

    /**
     * Removes the previous entry views but keeps uploadDataMap, so earlier values stay unless they
     * are overwritten. The footer reads submit on the last step and next on earlier ones.
     */
    @Override
    public void onVerifySuccess(VerifyBean verifyBean) {
        this.binding.detailLayout.removeAllViews();
        this.validationActivity.showTip(verifyBean.rejectReason);
        showContentView();
        NoticeHelper.dismiss();
        ValidationAuthDetailBean validationAuthDetailBean = verifyBean.authDetail;
        int step = validationAuthDetailBean.step;
        this.currentStep = step;
        int maxStep = verifyBean.maxStep;
        this.maxStep = maxStep;
        if (maxStep == step) {
            this.binding.footerText.setText(R.string.submit_action);
        } else {
            this.binding.footerText.setText(R.string.dialog_next);
        }
        this.binding.containerLayout.setVisibility(View.GONE);
        this.validationActivity.showSteps(this.maxStep, this.currentStep);
        if (!TextUtils.isEmpty(validationAuthDetailBean.footerContent)) {
            this.binding.titleText.setVisibility(View.VISIBLE);
            this.binding.titleText.setText(validationAuthDetailBean.footerContent);
        } else {
            this.binding.titleText.setVisibility(View.GONE);
        }
        renderEntries(validationAuthDetailBean);
        this.binding.footerText.setVisibility(View.VISIBLE);
    }

    @Override
    protected ValidationPresenter createPresenter() {
        return new ValidationPresenter(this);
    }

    /**
     * On the last step, shows either the success or the result screen depending on autoAuditPass,
     * and for scene "2" also posts a close event. Otherwise a fresh fragment replaces this one for
     * step + 1.
     */
    @Override
    public void onResult(ValidationResultBean validationResultBean) {
        NoticeHelper.dismiss();
        int step = this.currentStep;
        if (step == this.maxStep) {
            this.validationActivity.hideTip();
            if (validationResultBean != null && validationResultBean.autoAuditPass) {
                ValidationSuccessFragment.show(this);
            } else {
                ValidationResultFragment.show(this);
            }
            if ("2".equals(this.validationActivity.getScene())) {
                EventBus.getDefault().post(new CloseActivityEvent());
                return;
            }
            return;
        }
        newInstance(this, step + 1);
    }

    /**
     * Closes the progress notice and shows the message from the presenter.
     */
    @Override
    public void onCodeSent(String message) {
        NoticeHelper.dismiss();
        ToastUtil.showShortToast(message);
    }

    /**
     * Shows progress in the host activity.
     */
    @Override
    public void onCancel() {
        NoticeHelper.showProgress(this.validationActivity);
    }

    /**
     * Delivered on the main thread; the event's timestamp field is used as the bank id and its
     * name as the label. bankView must already be set by addBankEntry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseBankResult(NameTimestamp nameTimestamp) {
        String bankName = nameTimestamp.name;
        long bankId = nameTimestamp.timestamp;
        this.bankView.setBankId(bankId + "");
        this.bankView.setTextValue(bankName);
        ValEntryBean.ContentBean contentBean = new ValEntryBean.ContentBean();
        contentBean.setKey(bankId + "");
        putUploadValue(contentBean, this.bankView.getEntryId());
        SensorsDataPoster.newBuilderWithPageId(1007).elementId("0098").content(bankId + "").extra(this.bankView.getEntryId() + "").click().post();
    }

    /**
     * The footer text acts as the submit button.
     */
    void bindSubmitClick() {
        this.binding.footerText.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected FragmentValidationBinding createBinding() {
        return FragmentValidationBinding.inflate(getLayoutInflater());
    }

    /**
     * Without arguments the step stays 1; arguments without the key give 0, because getInt returns
     * 0 for a missing key.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            this.currentStep = getArguments().getInt("currentStep");
        }
        getPresenter().verifyIdCard(this, String.valueOf(this.currentStep), this.validationActivity.getScene());
        bindSubmitClick();
    }

    /**
     * The answer arrives in the callback of cameraPermissionLauncher.
     */
    void requestCameraPermission() {
        this.cameraPermissionLauncher.launch("android.permission.CAMERA");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.validationActivity = (ValidationActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerbose("onDestroy");
    }

    /**
     * Paths and keys have to survive recreation, which can happen while the camera app is in
     * front. Without them, the picture result would have no path to upload. photoTypeIndex is
     * saved too, so the result picks the right path.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("photoPath", this.photoPath);
        bundle.putString("photoKey", this.photoKey);
        bundle.putString("passportPhotoPath", this.passportPhotoPath);
        bundle.putString("passportPhotoKey", this.passportPhotoKey);
        bundle.putInt("photoTypeIndex", this.photoTypeIndex);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle bundle) {
        super.onViewStateRestored(bundle);
    }

    /**
     * Restores paths, keys and photo type before the launchers are registered; a missing key gives
     * null, which TextUtils.isEmpty treats as empty.
     */
    @Override
    protected void initView(View view, Bundle bundle) {
        if (bundle != null) {
            this.photoPath = bundle.getString("photoPath");
            this.photoKey = bundle.getString("photoKey");
            this.passportPhotoPath = bundle.getString("passportPhotoPath");
            this.passportPhotoKey = bundle.getString("passportPhotoKey");
            this.photoTypeIndex = bundle.getInt("photoTypeIndex");
        }
        registerResultLaunchers();
    }

    /**
     * Reloads the same step and scene as initData.
     */
    @Override
    protected void onRefreshClick(View view) {
        getPresenter().verifyIdCard(this, String.valueOf(this.currentStep), this.validationActivity.getScene());
    }

    /**
     * Hides the form container and opens the failure screen with the message.
     */
    @Override
    public void onMessage(String message) {
        NoticeHelper.dismiss();
        this.binding.containerLayout.setVisibility(View.GONE);
        ValidationVerifyFailActivity.start(this.activity, message);
    }

    /**
     * Shows or closes the shared progress notice.
     */
    @Override
    public void onLoading(boolean loading) {
        if (loading) {
            NoticeHelper.showProgress(getActivity());
        } else {
            NoticeHelper.dismiss();
        }
    }

    /**
     * A message containing the literal marker checked here is replaced with the generic auth
     * failed text; null or empty messages are shown as they are.
     */
    @Override
    public void onToast(String message) {
        if (!TextUtils.isEmpty(message) && message.contains("aliyun")) {
            message = getString(R.string.auth_failed);
        }
        NoticeHelper.showMessageText(this.activity, message);
    }

    /**
     * Shows progress with the auth result text while the presenter retries.
     */
    @Override
    public void onRetry() {
        NoticeHelper.showProgress(this.activity, R.string.tob_auth_result);
    }
}
