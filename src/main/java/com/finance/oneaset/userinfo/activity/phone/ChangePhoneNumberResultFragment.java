/*
 * Shows the outcome of a successful phone change. It reads the new number from the hosting
 * ChangePhoneNumberActivity, displays it, saves it with the current token and logs a page view.
 * The done button finishes the activity and logs a click event.
 */
package com.finance.oneaset.userinfo.activity.phone;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePhoneNumberResultBinding;

import app.session.UserHelper;

public class ChangePhoneNumberResultFragment extends BaseFinanceFragment<UserFragmentChangePhoneNumberResultBinding> implements View.OnClickListener {
    String phoneNumber;

    @Override
    protected UserFragmentChangePhoneNumberResultBinding createBinding() {
        return UserFragmentChangePhoneNumberResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The cast ties this fragment to ChangePhoneNumberActivity as its host; any other host
        // fails here with a ClassCastException.
        phoneNumber = ((ChangePhoneNumberActivity) activity).newPhoneNumber;
        binding.newPhoneTextView.setText(phoneNumber);
        // The stored phone number is replaced while the current token is passed back unchanged.
        UserHelper.saveCredentials(phoneNumber, UserHelper.getToken());


        SensorsDataPoster.newBuilderWithPageId(154).setPageName("oneAsetView").setTitle("change phone number successfully")
                .track();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.doneButton.setOnClickListener(this);
    }

    @Override
    protected void onRefreshClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_change_phone_number_result;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.done) {
            // The tracking call below still runs, because finish only schedules the activity's
            // teardown and returns at once.
            getActivity().finish();

            SensorsDataPoster.newBuilderWithPageId(154).setTitle("change phone number successfully")
                    .setElementId("0001")
                    .setElementName("done")
                    .setClickEvent()
                    .track();
        }
    }
}
