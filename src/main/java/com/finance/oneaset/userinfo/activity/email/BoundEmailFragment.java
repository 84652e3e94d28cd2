/*
 * Shows the user's currently bound email from the cached user and offers a button to change it.
 * Tapping that button pushes ToBindEmailFragment through the host activity's fragment manager and
 * posts a click event. onResume and onStop post page-enter and page-leave events for the same page
 * id, so each pair brackets one visible stay.
 */
package com.finance.oneaset.userinfo.activity.email;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentBoundEmailBinding;

import app.common.FragmentNavigator;
import app.session.UserHelper;

public class BoundEmailFragment extends BaseFinanceFragment<UserFragmentBoundEmailBinding> implements View.OnClickListener {

    private void openModifyEmail() {
        ToBindEmailFragment toBindEmailFragment = ToBindEmailFragment.newInstance();
        FragmentNavigator.showFragment(activity.getSupportFragmentManager(), toBindEmailFragment, true);
    }

    @Override
    protected UserFragmentBoundEmailBinding createBinding() {
        return UserFragmentBoundEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        UserBean userBean = UserHelper.getUserBean();
        // Without a user or an email, the text view keeps its layout default.
        if (userBean != null && !TextUtils.isEmpty(userBean.email)) {
            binding.emailNameTv.setText(userBean.email);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.modify_email_tv) {
            openModifyEmail();
            // 点击更换邮箱
            SensorsDataPoster.newBuilderWithPageId(1127).click()
                    .elementId("0001")
                    .post();

        }
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入绑定邮箱页面
        SensorsDataPoster.newBuilderWithPageId(1127).pageEnter()
                .post();
    }
    @Override
    public void onStop() {
        super.onStop();
         // 绑定邮箱页面停留时长
        SensorsDataPoster.newBuilderWithPageId(1127).pageLeave()
                .post();
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // ToBindEmailFragment sets the same title string when it is shown.
        activity.setTitleRes(R.string.user_email);
        binding.modifyEmailTv.setOnClickListener(this);
    }
}
