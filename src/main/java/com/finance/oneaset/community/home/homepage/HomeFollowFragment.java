/*
 * Shows recommended users in a vertical RecyclerView inside a refresh layout. On view creation it
 * gets the activity-scoped CommunityWelcomeViewModel, shows a progress notice and observes
 * fetchRecommendUsers with the view lifecycle. handleFollowList then dismisses the notice and
 * either fills the adapter or shows the error text. Load-more is switched off on the root layout.
 */
package com.finance.oneaset.community.home.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.community.home.databinding.CommunityHomeFollowFragmentBinding;
import com.finance.oneaset.community.home.homepage.adapter.HomeRecommendFollowAdapter;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import dialog.NoticeHelper;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeFollowFragment extends Fragment {

    CommunityWelcomeViewModel viewModel;
    CommunityHomeFollowFragmentBinding binding;

    HomeRecommendFollowAdapter adapter;

    AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means the host must be an AppCompatActivity or attaching throws
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommunityHomeFollowFragmentBinding.inflate(inflater, container, false);
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HomeRecommendFollowAdapter(activity);
        binding.rv.setAdapter(adapter);

        // Scoped to the host activity, so fragments of the same activity share this instance.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
        CommunityHomeViewModel communityRepository = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CommunityHomeViewModel.class);

        loadRecommendFollows();
        //下拉刷新
        binding.getRoot().setOnRefreshListener(HomeFollowFragment::onRefreshListener);
        // With load-more off, the list offers only pull-to-refresh.
        binding.getRoot().setEnableLoadMore(false);

        return binding.getRoot();
    }

    /**
     * 加载推荐内容
     */
    private void loadRecommendFollows() {
        // The notice is shown before the request and dismissed first in handleFollowList, so
        // success and failure both close it.
        NoticeHelper.showProgress();
        viewModel.fetchRecommendUsers(this).observe(getViewLifecycleOwner(), this::handleFollowList);
    }

    /**
     * 处理信息流
     */
    private void handleFollowList(ResponseWrapperBean responseWrapperBean) {
        NoticeHelper.dismiss();
        if (responseWrapperBean.success()) {
            // Raw types: the body is cast to List unchecked and handed to the adapter as is,
            // without checking its element type.
            List list = (List) responseWrapperBean.getNetResponseBean();
            adapter.setData(list);
        } else {
            // On failure the adapter keeps whatever data it already had.
            NoticeHelper.showMessageText(activity, responseWrapperBean.getResponseError().errorMsg);
        }
    }

    // 刷新时不做处理
    private static void onRefreshListener(RefreshLayout refreshLayout) {
    }
}
