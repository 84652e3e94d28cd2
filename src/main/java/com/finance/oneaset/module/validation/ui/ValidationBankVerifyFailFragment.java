/*
 * Displays why a bank verification failed, using the VerifyBankFailBean in the arguments, and
 * posts analytics events for page view, page leave and the button tap. The reason, the reason list
 * and the support phone and email are filled only when the bean is present. The button closes the
 * host activity.
 */
package com.finance.oneaset.module.validation.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.databinding.FragmentBankVerifyFailBinding;
import com.finance.oneaset.entity.VerifyBankFailBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

public class ValidationBankVerifyFailFragment extends BaseFinanceFragment<FragmentBankVerifyFailBinding> {
    private VerifyBankFailBean failInfo;

    @Override
    protected FragmentBankVerifyFailBinding createBinding() {
        return FragmentBankVerifyFailBinding.inflate(getLayoutInflater());
    }


    public static ValidationBankVerifyFailFragment newInstance(Bundle extras) {
        ValidationBankVerifyFailFragment managerReference = new ValidationBankVerifyFailFragment();
        managerReference.setArguments(extras);
        return managerReference;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(1071).pageLeave().post();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The texts and the page view event depend on this bean. Without it the layout keeps
            // its default texts and no page view is posted.
            failInfo = arguments.getParcelable("VerifyBankFailBean");
        }
        if (arguments != null && failInfo != null) {
            SensorsDataPoster.newBuilderWithPageId(1071).pageView().content(failInfo.failReason).post();
            binding.secondTextView.setText(failInfo.failReason);
            binding.fourthTextView.setText(failInfo.reasonList);
            // The support phone number and email are inserted into string resources and rendered
            // as HTML.
            binding.thirdTextView.setText(Html.fromHtml(getString(R.string.bank_verify_video_fail_desc3, failInfo.csPhoneNumber)));
            binding.firstTextView.setText(Html.fromHtml(getString(R.string.email_desc, failInfo.csEmail)));
        }
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the activity to close, so the click event on the next line
                // is still posted.
                activity.finish();
                SensorsDataPoster.newBuilderWithPageId(1071).click().buttonId("0001").post();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRefreshClick(View view) {

    }
}
