/*
 * Lists recommended users for the welcome flow in a RecyclerView through
 * CommunityFollowListAdapter. The first resume, and each refresh tap on the error view, asks the
 * view model for the list. A non-empty reply fills the adapter, and an empty or null list shows
 * the no-record view. A failure logs the error, shows its message and shows the network-error
 * view. The show methods toggle the list, the two exception views and their shared container, and
 * change nothing while the binding is null.
 */
package com.finance.oneaset.community.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.adapter.CommunityFollowListAdapter;
import com.finance.oneaset.community.home.databinding.CommunityHomeWelcomeRecommFgBinding;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;

import dialog.NoticeHelper;

import java.util.List;

public class CommunityWelcomeRecommFragment extends BaseFinanceFragment<CommunityHomeWelcomeRecommFgBinding> {

    private static final String TAG = CommunityWelcomeRecommFragment.class.getSimpleName();

    @Override
    protected CommunityHomeWelcomeRecommFgBinding createBinding() {
        return CommunityHomeWelcomeRecommFgBinding.inflate(getLayoutInflater());
    }

    private CommunityFollowListAdapter followListAdapter;
    /**
     * The list from the last successful reply. It is kept so initView can load it into a new
     * adapter when the view is rebuilt. It is null before the first reply.
     */
    private List<CommunityUserBean> userList;
    private CommunityWelcomeViewModel welcomeViewModel;

    /**
     * Only the first resume loads data; later resumes keep what is already shown.
     */
    private boolean firstLoad = true;



    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        binding.noRecordView.noResultIcon.setImageResource(R.drawable.fund_cm_no_data);
        followListAdapter = new CommunityFollowListAdapter(getContext() , false , false);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(followListAdapter);
        // Refills a newly built adapter with the list kept from an earlier reply, so a recreated
        // view shows the same users without a new request.
        followListAdapter.replaceData(userList);
    }


    @Override
    protected void onRefreshClick(View clickView) {
        observeRecommend();
    }

    @Override
    protected void initData() {
        welcomeViewModel = new ViewModelProvider(this , new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
    }


    private void observeRecommend(){
        LiveData<ResponseWrapperBean<List<CommunityUserBean>>> liveData = welcomeViewModel.fetchRecommendUsers(this);
        // Each call attaches a new observer to the returned LiveData, tied to this fragment's
        // lifecycle.
        liveData.observe(this , bean-> handleRecommendResult(bean));
    }

    private void handleRecommendResult(ResponseWrapperBean<List<CommunityUserBean>> wrapperBean){
        if(wrapperBean.success()){
            userList = wrapperBean.getNetResponseBean();
            // Example: a successful reply with zero users shows the no-record view, not the error
            // view.
            if(userList != null && !userList.isEmpty()){
               showContentView();
               followListAdapter.replaceData(userList);

            }else {
                showNoRecord();
            }
        }else {
            ResponseError responseError = wrapperBean.getResponseError();
            // The full error is logged, while only errorMsg is shown to the user.
            Logger.logVerboseWithTag(TAG , responseError.toString());
            NoticeHelper.showMessageText(activity , responseError.errorMsg);
            showNetworkError();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped together with the view; initView builds a new adapter.
        followListAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(firstLoad){
            firstLoad = false;
            observeRecommend();

        }
    }

    @Override
    protected void showNetworkError() {
        // Skips every visibility change when binding is null.
        if(binding != null){
            binding.exceptionPageContainer.setVisibility(View.VISIBLE);
            binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
            binding.noRecordView.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void showNoRecord() {
        if(binding != null){
            // The shared container is shown for both exception views and hidden again by
            // showContentView.
            binding.exceptionPageContainer.setVisibility(View.VISIBLE);
            binding.networkErrorView.getRoot().setVisibility(View.GONE);
            binding.rv.setVisibility(View.GONE);
            binding.noRecordView.getRoot().setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void showContentView() {
        if(binding != null){
            binding.networkErrorView.getRoot().setVisibility(View.GONE);
            binding.noRecordView.getRoot().setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            binding.exceptionPageContainer.setVisibility(View.GONE);
        }
    }
}
