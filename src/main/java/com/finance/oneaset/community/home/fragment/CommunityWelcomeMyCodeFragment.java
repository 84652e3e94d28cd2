/*
 * Shows the user's own invite code with a copy button and, for users who have invites left, how
 * many remain. The code and remaining count come from the view model's fetchInviteCodeDetail on
 * the first resume or on a refresh tap. Later resumes redraw from the stored fields. Copying puts
 * the code on the clipboard, shows a toast and reports the copy under page 7003. A failed request
 * replaces the content with the network-error view.
 */
package com.finance.oneaset.community.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeWelcomeMycodeFgBinding;
import com.finance.oneaset.community.home.entity.InviteCodeDetailBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import tracking.EventTracker;

public class CommunityWelcomeMyCodeFragment extends BaseFinanceFragment<CommunityHomeWelcomeMycodeFgBinding> implements View.OnClickListener{


    /**
     * Reassigned in initView to an instance scoped to the activity, so it lives as long as the
     * activity rather than this fragment.
     */
    private CommunityWelcomeViewModel welcomeViewModel;
    private String inviteCode;
    /**
     * Remaining invites from the last successful reply. A negative value hides the ordinary-user
     * group, and a positive value is written into the summary.
     */
    private int remainCount;

    /**
     * True until the first resume, which requests data from the server. Each later resume only
     * rebinds the stored values.
     */
    private boolean firstLoad = true;

    /**
     * A null code is left out of the bundle rather than stored as null.
     */
    public static CommunityWelcomeMyCodeFragment newInstance(String myCode){
        CommunityWelcomeMyCodeFragment fragment = new CommunityWelcomeMyCodeFragment();
        Bundle bundle =  new Bundle();
        if(myCode != null){
            bundle.putString("my_code" , myCode);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CommunityHomeWelcomeMycodeFgBinding createBinding() {
        return CommunityHomeWelcomeMycodeFgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        welcomeViewModel = new ViewModelProvider(this , new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == binding.btCopy.getId()){
            // Nothing is copied or tracked until a non-empty code has been received.
            if (inviteCode == null || inviteCode.isEmpty()) {
                return;
            }
            // copy code
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Plain-text clip with the fixed label "Label". setPrimaryClip replaces whatever was
            // on the clipboard.
            ClipData clip = ClipData.newPlainText("Label", inviteCode);
            clipboard.setPrimaryClip(clip);

            String copyText = getResources().getString(R.string.community_home_invite_code_copy);
            ToastUtil.showCustomToast(copyText , DensityUtil.dp2px(activity , 296f) , DensityUtil.dp2px(activity , 43f));
            EventTracker.trackCopy(7003, "0003", inviteCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(firstLoad){
            firstLoad = false;
            requestInviteCodeDetail();
        }else {
            bindCodeInfo();
        }
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        welcomeViewModel = new ViewModelProvider(activity , new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
        binding.btCopy.setOnClickListener(this);

    }

    @Override
    protected void onRefreshClick(View clickView) {
        // The refresh tap on the error view retries the same request.
        requestInviteCodeDetail();
    }


    private void requestInviteCodeDetail(){
        // Observed with the activity as lifecycle owner, so the observer follows the activity's
        // lifecycle, not this fragment's.
        LiveData<ResponseWrapperBean<InviteCodeDetailBean>> serverCode = welcomeViewModel.fetchInviteCodeDetail(activity);
        serverCode.observe(activity, new Observer<ResponseWrapperBean<InviteCodeDetailBean>>() {
            @Override
            public void onChanged(ResponseWrapperBean<InviteCodeDetailBean> bean) {
                if(bean.success()){
                    InviteCodeDetailBean detailBean = bean.getNetResponseBean();
                    // The count is stored even when the code check below returns early.
                    remainCount = detailBean.getRemainCount();
                    inviteCode = detailBean.getCode();
                    // A null or empty code leaves the current view as it is instead of binding empty text.
                    if(inviteCode == null || inviteCode.isEmpty())return;
                    bindCodeInfo();
                }else {
                    showNetworkError();
                }
            }
        });
    }

    @Override
    protected void showNetworkError() {
        binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    private void bindCodeInfo(){

        // no code known yet: request it from the server
        if(inviteCode == null || inviteCode.isEmpty()){
            requestInviteCodeDetail();
        }
        showContentView();
        binding.tvCode.setText(inviteCode);

        // Example: remainCount -1 hides the group; 0 shows it but leaves the summary untouched; 3
        // shows it and writes "3 " in the accent colour, followed by the left-times string.
        binding.ordinaryUserGroup.setVisibility(remainCount < 0 ? View.GONE : View.VISIBLE);

        if(remainCount > 0){
            SpanUtils.with(binding.tvSummary).append(remainCount+"" + " ").setForegroundColor(ContextCompat.getColor(requireContext(), R.color.common_color_644dff))
                    .append(getString(R.string.community_home_wel_left_time)).create();
        }
    }

}
