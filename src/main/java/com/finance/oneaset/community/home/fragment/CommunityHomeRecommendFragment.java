/*
 * Shows a list of recommended users through loading, network-error and content states, and offers
 * a button that asks for READ_CONTACTS before opening the contact matching screen. The view model
 * comes from the hosting activity's scope, so fragments there that ask for it the same way get the
 * same instance. initView must run before loading or the permission request, because it creates
 * the adapter, view model and launcher they use.
 */
package com.finance.oneaset.community.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.home.activity.CommunityHomeContactMatchingActivity;
import com.finance.oneaset.community.home.adapter.CommunityFollowListAdapter;
import com.finance.oneaset.community.home.databinding.CommunityHomeRecommendFollowFgBinding;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

public class CommunityHomeRecommendFragment extends BaseFinanceFragment<CommunityHomeRecommendFollowFgBinding> {
    /**
     * Null until initView registers it, so requestContactsPermission must not be called before
     * then.
     */
    private ActivityResultLauncher permissionLauncher;
    CommunityFollowListAdapter followAdapter;

    CommunityWelcomeViewModel viewModel;

    /**
     * Shows the loading state first, then either fills the adapter and shows content on success,
     * or shows the network error view on failure. Each call observes a new result with this
     * fragment as lifecycle owner.
     */
    private void loadRecommendUsers() {
        showLoading();
        viewModel.fetchRecommendUsers(this).observe(this, new Observer<ResponseWrapperBean<List<CommunityUserBean>>>() {
            @Override
            public void onChanged(ResponseWrapperBean<List<CommunityUserBean>> listResponseWrapperBean) {
                if (listResponseWrapperBean.success()) {
                    List<CommunityUserBean> listBean = listResponseWrapperBean.getNetResponseBean();
                    showContentView();
                    followAdapter.setData(listBean);
                } else {
                    showNetworkError();
                }
            }
        });
    }

    @Override
    protected CommunityHomeRecommendFollowFgBinding createBinding() {
        return CommunityHomeRecommendFollowFgBinding.inflate(getLayoutInflater());
    }

    public void requestContactsPermission() {
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void initData() {
        loadRecommendUsers();
    }

    @Override
    protected void initView(View view, Bundle saveInstanceState) {
        followAdapter = new CommunityFollowListAdapter(activity, true, false);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(followAdapter);

        // Uses the activity as owner with NewInstanceFactory, which builds the view model through
        // its no-argument constructor and shares it across the activity.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);

        // Registered during view setup rather than at click time; linkBt only launches it later.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission()
                , isGranted -> {
                    // When the user refuses the permission, nothing happens and no message is
                    // shown.
                    if (isGranted) {
                        //用户同意权限，回来后则立刻在跳转进入通讯录匹配页面
                        CommunityHomeContactMatchingActivity.start(activity);
                    }
                }
        );
        binding.linkBt.setOnClickListener(v -> {
            requestContactsPermission();
        });
    }

    @Override
    protected void onRefreshClick(View view) {
        loadRecommendUsers();
    }

    /**
     * statusLy wraps the loading, empty and error views, so each state method also sets its
     * visibility; showContentView hides it and shows only the list.
     */
    @Override
    protected void showLoading() {
        binding.statusLy.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.noRecordView.getRoot().setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
    }

    @Override
    protected void showNetworkError() {
        binding.statusLy.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.noRecordView.getRoot().setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        binding.statusLy.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.noRecordView.getRoot().setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
    }
}
