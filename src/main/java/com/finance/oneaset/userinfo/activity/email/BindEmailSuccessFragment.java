/*
 * Confirmation screen shown after an email address is bound or changed. initView uses the cached
 * user to decide whether this was a first binding or a change, sets the matching headline, and
 * stores the result in isBoundNew. The page-enter, page-leave and completion-click events all send
 * that flag as "1" or "2". initData shows the address passed in the arguments under "newEmail",
 * and the completion button closes the hosting activity.
 */
package com.finance.oneaset.userinfo.activity.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentBindEmailSuccessBinding;

import app.session.UserHelper;

public class BindEmailSuccessFragment extends BaseFinanceFragment<UserFragmentBindEmailSuccessBinding> implements View.OnClickListener {

    /**
     * 是否绑定新邮箱 1.绑定新的  2.更换
     */
    private boolean isBoundNew;

    public static BindEmailSuccessFragment newInstance() {
        return new BindEmailSuccessFragment();
    }

    @Override
    protected UserFragmentBindEmailSuccessBinding createBinding() {
        return UserFragmentBindEmailSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // The caller must set arguments, because newInstance sets none. If the address is empty or
        // absent, the layout's own text stays.
        String newEmail = bundle.getString("newEmail");
        if (!TextUtils.isEmpty(newEmail)) {
            binding.currentEmailTv.setText(newEmail);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_email_complete_tv) {
            // finish only schedules the close, so the event below is still posted.
            activity.finish();
            // 1 进入完成更新绑定邮箱
            SensorsDataPoster.newBuilderWithPageId(1128).click()
                    .elementId("0008")
                    .extraValue(isBoundNew ? "1" : "2")
                    .post();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入更新绑定邮箱
        SensorsDataPoster.newBuilderWithPageId(1128).pageEnter()
                .extraValue(isBoundNew ? "1" : "2")
                .post();
    }

    @Override
    public void onStop() {
        super.onStop();
         // 1 更新绑定邮箱页面停留时长
        SensorsDataPoster.newBuilderWithPageId(1128).pageLeave()
                .extraValue(isBoundNew ? "1" : "2")
                .post();
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.updateEmailCompleteTv.setOnClickListener(this);
        UserBean userBean = UserHelper.getUserBean();
        // An empty cached email means no address existed before, so this counts as a new binding.
        // A null user falls into the update branch.
        if (userBean != null && TextUtils.isEmpty(userBean.email)) {
            isBoundNew = true;
            binding.bindTypeTv.setText(getResources().getString(R.string.user_bound_successfully));
        } else {
            isBoundNew = false;
            binding.bindTypeTv.setText(getResources().getString(R.string.user_update_successfully));
        }
    }
}
