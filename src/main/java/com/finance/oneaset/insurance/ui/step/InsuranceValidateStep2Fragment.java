/*
 * Loads the user's personal details for this form step from a product-summary request, fills the
 * form with them, and lets the user edit text fields, pick marital status, pick a job in a
 * selection dialog and open a region picker. The loaded InsuranceValidateBean in validateBean is
 * shared state: the job dialog writes the chosen job code into it, an InsuranceInfoHolder event
 * replaces it, and submitForm reads job, province and city from it. validateAndSubmit checks every
 * field, counts failures in errorCount, and calls submitForm only when that count is zero. A
 * successful submit opens InsuranceValidateStep3Fragment with the submitted name. Focus changes,
 * clicks and dialog closes post analytics events under this fragment's page id.
 */
package com.finance.oneaset.insurance.ui.step;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.InsuranceSelectBean;
import com.finance.oneaset.entity.InsuranceValidateBean;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceValidateStep2Binding;
import com.finance.oneaset.insurance.view.CityPicker;
import com.finance.oneaset.insurance.view.InsuranceSelectDialog;
import com.finance.oneaset.insurance.view.InsuranceValidateSelectView;
import com.finance.oneaset.insurance.view.InsuranceValidateTextView;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;

import dialog.NoticeHelper;

import app.common.FragmentNavigator;
import app.events.InsuranceInfoHolder;
import app.insurance.api.InsuranceApi;
import app.net.retrofit.RetrofitClient;

import insurance.net.P2pProductRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.net.ApiCall;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceValidateStep2Fragment extends BaseFinanceFragment<InsuranceValidateStep2Binding>  {

    /**
     * Null until loadData returns data or an InsuranceInfoHolder event arrives; the click
     * handlers, submitForm and validateAndSubmit return early while it is null, so the form does
     * nothing until data is loaded.
     */
    private InsuranceValidateBean validateBean;
    /**
     * Starts at 1, the value that matches rbtn_two; rbtn_one sets it to 2. fillData checks a
     * button, and RadioGroup.check fires the change listener, which updates this field.
     */
    private int maritalStatus = 1;
    /**
     * Reset to 0 at the start of validateAndSubmit and raised by one for each failing field; any
     * value above 0 blocks the submit.
     */
    private int errorCount = 0;
    /**
     * Kept for the fragment's lifetime and refilled on each submit, so keys are overwritten rather
     * than cleared; the success handler reads "name" back from it.
     */
    private final HashMap<String, Object> formData = new HashMap<>();

    /**
     * Both dialogs are kept only so onStop can dismiss them; each click replaces the reference
     * with a new dialog.
     */
    private InsuranceSelectDialog jobDialog;
    private CityPicker regionDialog;

    private boolean isValidEmail(String email) {
        return StringFormatUtils.isValidEmailStrict(email);
    }

    /**
     * Linear search that returns the formatted description of the first option whose code equals
     * code, or "" when the list is null, the code is empty or nothing matches; an unmatched city
     * therefore gives a region label such as "Province, ".
     */
    private String getItemDesc(String code, List<InsuranceSelectBean.ItemBean> beanList) {
        if(beanList == null || TextUtils.isEmpty(code)) {
            return "";
        }
        for(InsuranceSelectBean.ItemBean itemBean: beanList) {
            if(code.equals(itemBean.getCode())) {
                return itemBean.getFormatDesc();
            }
        }
        return "";
    }

    /**
     * Called from initView; the six focus listeners only post analytics and never validate the
     * text.
     */
    private void bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onMaritalStatusChanged);
        binding.professionView.setOnClickListener(this::onJobClick);
        binding.regionView.setOnClickListener(this::onRegionClick);

        binding.nameText.setEtFocusListener(this::onNameFocusChanged);
        binding.idNumberText.setEtFocusListener(this::onIdNoFocusChanged);
        binding.mobileNumberText.setEtFocusListener(this::onPhoneFocusChanged);
        binding.emailText.setEtFocusListener(this::onEmailFocusChanged);
        binding.addressText.setEtFocusListener(this::onAddressFocusChanged);
        binding.postalCodeText.setEtFocusListener(this::onPostalCodeFocusChanged);
    }

    /**
     * rbtn_one maps to status 2 and analytics content "0"; rbtn_two maps to status 1 and content
     * "1". Any other checked id leaves the status unchanged.
     */
    private void onMaritalStatusChanged(RadioGroup radioGroup, int checked) {
        if(R.id.rbtn_one == checked){
            maritalStatus = 2;

            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0009")
                    .click().content("0").post();
        } else if(R.id.rbtn_two == checked) {
            maritalStatus = 1;

            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0009")
                    .click().content("1").post();
        }
    }

    private void onJobDialogDismiss(DialogInterface dialogInterface) {
        SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                .eventId("0010")
                .click().post();
    }

    /**
     * Same pattern as the other focus handlers: gaining focus posts focusState 1 with no content,
     * and losing focus posts focusState 2 with the field's current text.
     */
    private void onAddressFocusChanged(View view, boolean hasFocus) {
        if(!hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0017")
                    .focusState(2).input().content(binding.addressText.getEditData()).post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0017")
                    .focusState(1).input().post();
        }
    }

    private void onPostalCodeFocusChanged(View view, boolean hasFocus) {
        if(!hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0018")
                    .focusState(2).input().content(binding.postalCodeText.getEditData()).post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0018")
                    .focusState(1).input().post();
        }
    }

    /**
     * Builds a new dialog on each click, seeded with the current job code so that option can show
     * as chosen and with the job options from validateBean. Closing the dialog posts event 0011,
     * cancelling it posts 0010, and picking an item posts 0012 with the item code.
     */
    private void onJobClick(View view) {
        if(validateBean == null) {
            return;
        }
        jobDialog = new InsuranceSelectDialog(getActivity());
        InsuranceSelectBean bean = new InsuranceSelectBean();
        bean.setCodeId(validateBean.getJob());
        bean.setBeanList(validateBean.getJobOptionList());
        bean.setTitle(this.getString(R.string.insurance_profession));
        jobDialog.setListener(new InsuranceSelectDialog.SelectListener() {
            @Override
            public void onClose() {
                SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                        .eventId("0011")
                        .click().post();
            }

            @Override
            public void onItemSelected(InsuranceSelectBean.ItemBean itemBean, String title) {
                if(itemBean == null) {
                    return;
                }
                binding.professionView.setTextValue(itemBean.getFormatDesc());
                // The code goes into validateBean rather than a separate field; submitForm reads
                // the job from there, so the label shows the description while the code is what
                // gets submitted.
                validateBean.setJob(itemBean.getCode());

                SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                        .eventId("0012")
                        .content(itemBean.getCode())
                        .click().post();
            }
        });
        jobDialog.show(bean);

        jobDialog.setDialogCancelListener(this::onJobDialogDismiss);
    }

    private void onRegionDialogDismiss(DialogInterface dialogInterface) {
        SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                .eventId("0013")
                .click().post();
    }

    private void onRegionDialogCancel() {
        SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                .eventId("0014")
                .click().post();
    }

    /**
     * CityPicker gets the whole validateBean. The region label is not set here; onMessageEvent
     * updates it when an InsuranceInfoHolder event arrives.
     */
    private void onRegionClick(View view) {
        if(validateBean == null) {
            return;
        }
        regionDialog = new CityPicker(getActivity());
        regionDialog.show(validateBean);

        regionDialog.setDialogCancelListener(this::onRegionDialogDismiss);
        regionDialog.setCancelCallback(this::onRegionDialogCancel);
    }

    private void onNameFocusChanged(View view, boolean hasFocus) {
        if(!hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0005")
                    .focusState(2).input().content(binding.nameText.getEditData()).post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0005")
                    .focusState(1).input().post();
        }
    }

    private void onIdNoFocusChanged(View view, boolean hasFocus) {
        if(!hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0006")
                    .focusState(2).input().content(binding.idNumberText.getEditData()).post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0006")
                    .focusState(1).input().post();
        }
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        if(!hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0007")
                    .focusState(2).input().content(binding.mobileNumberText.getEditData()).post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0007")
                    .focusState(1).input().post();
        }
    }

    private void onEmailFocusChanged(View view, boolean hasFocus) {
        if(!hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0008")
                    .focusState(2).input().content(binding.emailText.getEditData()).post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0008")
                    .focusState(1).input().post();
        }
    }

    public static InsuranceValidateStep2Fragment newInstance() {
        return new InsuranceValidateStep2Fragment();
    }

    @Override
    protected InsuranceValidateStep2Binding createBinding() {
        return InsuranceValidateStep2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected int getSensorsPageId() {
        // The same page id is written as a literal in onMessageEvent, so a change here must be
        // made there too.
        return 1147;
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    /**
     * Updates the host's step display only when the host is InsuranceValidateActivity, sets the
     * two selector titles, then starts the request that fills the form.
     */
    @Override
    protected void initData() {

        if(this.activity instanceof InsuranceValidateActivity) {
            ((InsuranceValidateActivity) this.activity).updateStepUi(3, 2);
        }

        binding.professionView.setItemTitle(this.getString(R.string.insurance_profession));
        binding.regionView.setItemTitle(this.getString(R.string.insurance_region));

        loadData();
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        bindListeners();

    }

    /**
     * The progress dialog is dismissed on both the error and the data path. The third-party code
     * comes from the host activity, with a fixed code as fallback for any other host. A null
     * result dismisses the progress but leaves validateBean null, so the form stays inert.
     */
    private void loadData() {
        NoticeHelper.showProgress();
        P2pProductRequest.requestProductSummary(this,
                this.getActivity() instanceof InsuranceValidateActivity ? ((InsuranceValidateActivity) this.getActivity()).getThirdPartCode() : "10070001",
                new ApiObserver<InsuranceValidateBean>() {

                    @Override
                    protected void onApiError(String code, String message) {
                        ToastUtil.showLongToast(message);
                        NoticeHelper.dismiss();
                    }

                    @Override
                    protected void onData(InsuranceValidateBean result) {
                        NoticeHelper.dismiss();
                        if (result != null) {
                            validateBean = result;
                            fillData(result);
                        }
                    }

                    @Override
                    protected void handleComplete() {
                    }
                });
    }


    /**
     * When KYC is complete, name, ID number and phone cannot be edited, while email, address and
     * postal code stay editable; values are filled in either case.
     */
    private void fillData(InsuranceValidateBean result) {
        if(result == null) {
            return;
        }
        boolean kycComplete = result.getKycComplete();
        binding.nameText.setEnableEditClick(!kycComplete);
        binding.idNumberText.setEnableEditClick(!kycComplete);
        binding.mobileNumberText.setEnableEditClick(!kycComplete);

        // data fill
        binding.nameText.setEditTextValue(result.getName());
        binding.idNumberText.setEditTextValue(result.getIdNo());
        binding.mobileNumberText.setEditTextValue(result.getPhoneNumber());
        binding.emailText.setEditTextValue(result.getEmail());
        // Only a status of 1 selects rbtn_two; any other value, such as 0 or 2, selects rbtn_one,
        // which sets maritalStatus to 2 through the listener.
        if(1 == result.getMaritalStatus()) {
            binding.radioGroup.check(R.id.rbtn_two);
        } else {
            binding.radioGroup.check(R.id.rbtn_one);
        }
        setJobText(binding.professionView,result.getJob(), result.getJobOptionList());
        setRegionText(binding.regionView,result.getProvinceId(), result.getCityId(), result.getProvinceOptionList(), result.getCityOptionList());

        binding.addressText.setEditTextValue(result.getAddress());
        binding.postalCodeText.setEditTextValue(result.getPostalCode());
    }

    /**
     * Text values come from the views through collectTextField, while job, province and city come
     * from validateBean and the step number is always 4. Called by validateAndSubmit once no field
     * has failed.
     */
    public void submitForm() {
        if(this.validateBean == null) {
            return;
        }

        InsuranceValidateBean bean = this.validateBean;
        collectTextField(binding.nameText, "name");
        collectTextField(binding.idNumberText, "idNo");
        collectTextField(binding.mobileNumberText, "phoneNumber");
        collectTextField(binding.emailText, "email");

        formData.put("step", 4);
        formData.put("maritalStatus", maritalStatus);
        formData.put("job", bean.getJob());
        formData.put("provinceId", bean.getProvinceId());
        formData.put("cityId", bean.getCityId());
        collectTextField(binding.postalCodeText, "postalCode");
        collectTextField(binding.addressText, "address");

        NoticeHelper.showProgress();

        ApiCall call = RetrofitClient.create(InsuranceApi.class).submitInvestmentInfo(
                formData
        );
        ApiHelper.getInstance().subscribe(
                this,
                call, new ApiObserver<BaseBean>() {
                    @Override
                    protected void onApiError(String code, String message) {
                        ToastUtil.showShortToast(message);
                        NoticeHelper.dismiss();

                        // After the toast, the error code "INVESTMENT.001" sends the user to
                        // product details, but only when the host is InsuranceValidateActivity.
                        if(getActivity() instanceof InsuranceValidateActivity && "INVESTMENT.001".equals(code)) {
                            ((InsuranceValidateActivity) getActivity()).jumpToProductDetails();
                        }
                    }

                    @Override
                    protected void onData(BaseBean result) {
                        // The name passed as "accountName" is the value already trimmed, and
                        // space-stripped when its view has text watching on, as stored by
                        // collectTextField.
                        if(result.success) {
                            Fragment fragment = InsuranceValidateStep3Fragment.newInstance();
                            Bundle args = new Bundle();
                            args.putString("accountName", (String) formData.get("name"));
                            fragment.setArguments(args);
                            FragmentNavigator.navigate(activity.getSupportFragmentManager(), fragment, true);
                            NoticeHelper.dismiss();
                        }
                    }

                    @Override
                    protected void handleComplete() {
                    }
                });
    }

    /**
     * Runs on the main thread and replaces validateBean wholesale with the event's bean, so a job
     * picked earlier in the dialog is kept only if the event's bean carries it. The label joins
     * province and city with ", ", for example "A, B".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InsuranceInfoHolder holder) {
        InsuranceValidateBean bean = holder.info;
        if(bean == null) {
            return;
        }
        validateBean = bean;
        String province = getItemDesc(validateBean.getProvinceId(), validateBean.getProvinceOptionList());
        String city = getItemDesc(validateBean.getCityId(), validateBean.getCityOptionList());

        binding.regionView.setTextValue(province + ", " + city);

        SensorsDataPoster.newBuilderWithPageId(1147)
                .eventId("0016")
                .click().content(province + ", " + city).post();

    }

    /**
     * Dismisses any dialog still held so none stays on screen after the fragment stops; the next
     * click builds a fresh one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(jobDialog != null) {
            jobDialog.dismiss();
        }

        if(regionDialog != null) {
            regionDialog.dismiss();
        }
    }

    /**
     * Checks every field without stopping at the first failure, so each invalid field shows its
     * own tip in one pass. Empty checks run before format checks through checkTextField.
     */
    public void validateAndSubmit() {
        if(validateBean == null) {
            return;
        }

        errorCount = 0;
        countTextError(binding.nameText);

        // a KTP number has 16 digits
        boolean ktpError = 16 != StringFormatUtils.removeSpacesAndTrim(binding.idNumberText.getEditData()).length();
        checkTextField(binding.idNumberText, getString(R.string.insurance_please_enter_ktp_name),
                getString(R.string.insurance_incorrect_ktp), ktpError);
        int phoneLength = StringFormatUtils.removeSpacesAndTrim(binding.mobileNumberText.getEditData()).length();
        // After spaces are removed, only lengths 10 to 13 pass: 9 characters fails, and so does
        // 14.
        boolean mobileNumError = phoneLength <= 9 || phoneLength >= 14;
        checkTextField(binding.mobileNumberText, getString(R.string.insurance_please_enter_mobile_number),
                getString(R.string.insurance_incorrect_mobile_number), mobileNumError);
        boolean emailError = !isValidEmail(binding.emailText.getEditData());
        checkTextField(binding.emailText, getString(R.string.insurance_please_enter_email_address),
                getString(R.string.insurance_not_valid_email_address), emailError);
        countSelectError(binding.professionView);
        // The region counts as an error only when a province or city code is missing and the
        // region view's validate() also returns true.
        if((TextUtils.isEmpty(validateBean.getProvinceId()) || TextUtils.isEmpty(validateBean.getCityId())) &&
                binding.regionView.validate() ) {
            this.errorCount+=1;
        }
        countTextError(binding.addressText);
        countTextError(binding.postalCodeText);

        // Any error posts event 0019 and submits nothing; otherwise the form is sent and event
        // 0020 is posted.
        if(this.errorCount > 0) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0019")
                    .error().post();
        } else {
            submitForm();
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId())
                    .eventId("0020")
                    .click().post();
        }
    }

    /**
     * The value is always trimmed; for example " 0812 345 " becomes "0812 345", and with text
     * watching on it becomes "0812345". The key overwrites any earlier value in formData.
     */
    private void collectTextField(InsuranceValidateTextView view, String key) {
        String val = view.getEditData().trim();
        if(view.isTextWatchEnabled()) {
            // 去除所有空格
            val =StringFormatUtils.removeSpacesAndTrim(val);
        }
        formData.put(key, val);
    }

    /**
     * Returns without touching the label when the province code or its list is empty, even if a
     * city is set. The city description is appended straight after the province one with no
     * separator, unlike onMessageEvent; if the province code matches nothing, the label can hold
     * the city alone.
     */
    private void setRegionText(InsuranceValidateSelectView view, String provinceId, String cityId,
                               List<InsuranceSelectBean.ItemBean> provinceOptions, List<InsuranceSelectBean.ItemBean> cityOptions) {
        if(TextUtils.isEmpty(provinceId) || provinceOptions == null || provinceOptions.size() <= 0) {
            return;
        }
        StringBuilder result = new StringBuilder();
        for(InsuranceSelectBean.ItemBean item: provinceOptions) {
            if(provinceId.equals(item.getCode())) {
                result.append(item.getFormatDesc());
                break;
            }
        }
        if(!TextUtils.isEmpty(cityId) && cityOptions != null && cityOptions.size() > 0) {
            // city exists
            for(InsuranceSelectBean.ItemBean item: cityOptions) {
                if(cityId.equals(item.getCode())) {
                    result.append(item.getFormatDesc());
                    break;
                }
            }
            view.setTextValue(result.toString());
        } else {
            view.setTextValue(result.toString());
        }
    }

    /**
     * Leaves the label as it was when the list is empty, the code is empty or no option matches.
     */
    private void setJobText(InsuranceValidateSelectView view, String code, List<InsuranceSelectBean.ItemBean> optionList) {
        if(optionList != null && optionList.size() > 0 && !TextUtils.isEmpty(code)) {
            for (InsuranceSelectBean.ItemBean itemBean: optionList) {
                if(code.equals(itemBean.getCode())) {
                    view.setTextValue(itemBean.getFormatDesc());
                    break;
                }
            }
        }
    }

    /**
     * A true result from validate() is treated as a failure here.
     */
    private void countSelectError(InsuranceValidateSelectView view) {
        if(view.validate()) {
            this.errorCount+=1;
        }
    }

    /**
     * Counts an empty field but sets no tip text, unlike checkTextField.
     */
    private void countTextError(InsuranceValidateTextView view) {
        if(view.checkEmpty()) {
            this.errorCount+=1;
        }
    }

    /**
     * An empty field takes priority, so each field shows at most one tip and adds at most one to
     * errorCount; only the format-error branch also sets the error view visible.
     */
    private void checkTextField(InsuranceValidateTextView view, String emptyTips, String errorTips, boolean isError) {
        if(view.checkEmpty()) {
            view.setErrorTips(emptyTips);
            this.errorCount+=1;
        } else if(isError) {
            view.setErrorVisible(View.VISIBLE);
            view.setErrorTips(errorTips);
            this.errorCount+=1;
        }
    }
}
