/*
 * Lets the user type a community invite code and, once the server accepts it, replaces itself with
 * the welcome screen in the community_home_fragment_id container. On every resume it asks the view
 * model for a topic code. That reply decides whether the get-key button is shown, and it is also
 * the code that the join button in the get-key bottom dialog opens. The enter button checks the
 * typed code through the view model. A toast appears for an incomplete entry or a rejected code.
 * Page start, input focus, clicks, popup open and close, and page exit are all reported under page
 * 7001.
 */
package com.finance.oneaset.community.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeInviteCodeFgBinding;
import com.finance.oneaset.community.home.entity.CommunityInviteCheckBean;
import com.finance.oneaset.community.home.viewmodel.CommunityInputInviteCodeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;

import tracking.EventTracker;

import app.events.TextOnlyEntity;

import org.greenrobot.eventbus.EventBus;

public class CommunityInviteCodeFragment extends BaseFinanceFragment<CommunityHomeInviteCodeFgBinding> implements View.OnClickListener{


    /**
     * Set by updateInviteButton from the fetchInviteCode reply and read by openTopicSummary when
     * the dialog's join button is tapped. It stays null until a successful reply arrives.
     */
    private String topicCode;


    /**
     * Created in initView. Both onResume and the enter button's check call through it.
     */
    private CommunityInputInviteCodeViewModel inputViewModel;


    public static CommunityInviteCodeFragment newInstance() {
        return new CommunityInviteCodeFragment();
    }

    @Override
    protected CommunityHomeInviteCodeFgBinding createBinding() {
        return CommunityHomeInviteCodeFgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {

        if(v == null)return;

        if(v.getId() == binding.btEnter.getId()){

            // Only a complete entry goes to the server. A partial entry gets the fill-in toast
            // below and sends no request.
            if(binding.etText.isInputComplete()){
                // Each tap starts a fresh request and attaches a new observer tied to this
                // fragment's lifecycle. The reply is handled in onChanged.
                LiveData<ResponseWrapperBean<CommunityInviteCheckBean>> liveData = inputViewModel.checkInviteCode(activity , binding.etText.getCode());
                liveData.observe(this, new Observer<ResponseWrapperBean<CommunityInviteCheckBean>>() {
                    @Override
                    public void onChanged(ResponseWrapperBean<CommunityInviteCheckBean> bean) {

                        if(bean.success()){
                            CommunityInviteCheckBean checkBean = bean.getNetResponseBean();
                            // A null code from the server is passed on as an empty string, so the
                            // welcome fragment always receives a non-null argument.
                            String code = checkBean.getCode() == null ? "" : checkBean.getCode();
                            CommunityWelcomeFragment welcomeFragment = CommunityWelcomeFragment.newInstance(code);
                            // Replacing this fragment in the shared container ends the invite
                            // screen. The welcome fragment later swaps itself for the home
                            // fragment the same way.
                            getParentFragmentManager().beginTransaction().replace(R.id.community_home_fragment_id , welcomeFragment).commit();
                            // Posted on the default EventBus only after a successful check.
                            EventBus.getDefault().post(new TextOnlyEntity());
                            EventTracker.trackInputSubmit(7001 , "0001" , 1 ,
                                    binding.etText.getCode() , checkBean.getType()+"");

                        }else {

                            // A non-empty server message is shown as is, with wrap-content height.
                            // Otherwise the local invalid-key text is shown in a toast fixed at
                            // 43dp high. Both toasts are 296dp wide.
                            if(!bean.getResponseError().errorMsg.isEmpty()){
                                ToastUtil.showCustomToast(bean.getResponseError().errorMsg, DensityUtil.dp2px(activity , 296f), ViewGroup.LayoutParams.WRAP_CONTENT);

                            }else {
                                //非邀请码
                                String errorMsg = getString(R.string.community_home_invite_invalid_key);
                                ToastUtil.showCustomToast(errorMsg, DensityUtil.dp2px(activity , 296f) , DensityUtil.dp2px(activity , 43f));
                            }
                        }

                    }
                });

            }else {
                //参数不合法
                String errorMsg = getString(R.string.community_home_invite_invalid_pls_fill);
                ToastUtil.showCustomToast(errorMsg, DensityUtil.dp2px(activity , 296f) , DensityUtil.dp2px(activity , 43f));
            }


            // Recorded on every enter tap, whether or not the entry was complete and a request was
            // sent.
            EventTracker.trackClick(7001 , "0006");
        }else if(v.getId() == binding.btGetKey.getId()){
            // The get-key dialog opens at the bottom of the screen. Its close and join buttons are
            // wired below, before show.
            CustomDialog dialog = new CustomDialog(getActivity() , R.layout.community_home_get_key_dialog).setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
            View contentView = dialog.getContentView();
            contentView.findViewById(R.id.iv_dialog_close).setOnClickListener(cv->{
                closeKeyDialog(dialog , cv);
            });
            contentView.findViewById(R.id.bt_join).setOnClickListener(cv->{
                openTopicSummary(cv);
            });
            dialog.show();
            // Popup state 1 marks opening; closeKeyDialog reports state 2 when the dialog is
            // closed.
            EventTracker.trackPopup(7001, "0003", 1);
            EventTracker.trackClick(7001 , "0002");
        }
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        binding.btEnter.setOnClickListener(this);
        // NewInstanceFactory builds the view model with its no-argument constructor. The provider
        // keeps one instance per owner, so this fragment always gets the same object.
        inputViewModel = new ViewModelProvider(this , new ViewModelProvider.NewInstanceFactory()).get(CommunityInputInviteCodeViewModel.class);

        // Paints the host activity's ll_finance container white while this screen is shown. The
        // welcome fragment later sets its own background on the same view.
        View rootLayout = activity.getWindow().getDecorView().findViewById(R.id.ll_finance);
        rootLayout.setBackgroundColor(Color.WHITE);
        EventTracker.trackPageStart(7001);

        binding.etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reported on every focus change, both gaining and losing focus, because hasFocus
                // is not checked.
                EventTracker.trackInputFocus(7001 , "0001" , 1);
            }
        });
    }

    @Override
    protected void onRefreshClick(View clickView) {

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.etText.onHostPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the get-key button is refreshed each time the user comes back
        // to this screen.
        LiveData<ResponseWrapperBean<String>> liveData = inputViewModel.fetchInviteCode(this);
        liveData.observe(this, bean -> updateInviteButton(bean));
    }

    @Override
    public void onStop() {
        super.onStop();
        SensorsDataPoster.newBuilderWithPageId(7001).asPageExit().post();
    }


    private void openTopicSummary(View v){
        CommunityTopicRouterUtil.launchTopicSummary(activity , topicCode);
        EventTracker.trackClick(7001 , "0005");
    }

    private static void closeKeyDialog(CustomDialog dlg , View v){
        dlg.dismiss();
        EventTracker.trackPopup(7001, "0003", 2);
        EventTracker.trackClick(7001 , "0004");
    }

    /**
     * Shows the get-key button only for a successful reply with a non-empty code, and attaches its
     * click listener only in that case. A failed reply or an empty code hides the button.
     */
    private void updateInviteButton(ResponseWrapperBean<String> wrapperBean){

        if(wrapperBean.success()){

            topicCode = wrapperBean.getNetResponseBean();
            if(topicCode != null && !topicCode.isEmpty()){
                binding.btGetKey.setVisibility(View.VISIBLE);
                binding.btGetKey.setOnClickListener(this);

            }else {
                binding.btGetKey.setVisibility(View.GONE);
            }

        }else {

            binding.btGetKey.setVisibility(View.GONE);

        }


    }


}
