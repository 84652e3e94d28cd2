/*
 * Lets the user search topics and pick one, which is returned to the calling activity. Typing goes
 * through a 500 ms debounce into loadTopics. That method asks the activity-scoped
 * TopicListViewModel for a page and observes the LiveData it returns. onTopicsLoaded then replaces
 * or extends the adapter's rows and records nextPage for load-more. The state shared between these
 * paths is keyword, which both the debounce and load-more reuse, and nextPage. A load with no
 * keyword shows the recommend header.
 */
package com.finance.oneaset.community.dynamicpublish.topiclink;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.dynamicpublish.R;
import com.finance.oneaset.community.dynamicpublish.databinding.CommunityDynamicPublishListTopicFragmentBinding;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoBean;
import com.finance.oneaset.community.dynamicpublish.SimpleTextAdapter;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoContentBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

import dialog.NoticeHelper;

public class TopicListFragment extends BaseFinanceFragment<CommunityDynamicPublishListTopicFragmentBinding> {
    private TopicAdapter adapter;
    private String keyword;
    private TopicListViewModel viewModel;
    private final Handler searchHandler = new Handler();
    /**
     * The runnable reads the keyword field when it runs, not when it is posted, so it searches the
     * latest text, always from the first page.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override public void run() {
            loadTopics(TopicListFragment.this.keyword, null);
        }
    };
    /**
     * Holds the next-page token from the last successful non-empty response. While it is null,
     * load-more ends with no more data instead of requesting.
     */
    private String nextPage;

    @Override
    protected CommunityDynamicPublishListTopicFragmentBinding createBinding() {
        return CommunityDynamicPublishListTopicFragmentBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    // Debounces the search so that a request is only sent after typing pauses
    void scheduleSearch(String keyword) {
        this.keyword = keyword;
        // The pending search is dropped before a new one is posted. Typing "a", then "b" 200 ms
        // later, sends one request, for "ab", 500 ms after the "b".
        this.searchHandler.removeCallbacks(this.searchRunnable);
        this.searchHandler.postDelayed(this.searchRunnable, 500);
    }

    @Override
    protected void initData() {
        // Scoping the ViewModel to the activity makes it outlive this fragment's view and keeps
        // one repository for the activity's life.
        this.viewModel = new ViewModelProvider(this.activity, new ViewModelProvider.NewInstanceFactory()).get(TopicListViewModel.class);
        // The first load has no keyword and no page token, so the recommend header is shown.
        loadTopics(null, null);
    }

    @Override public void onDestroyView() {
        // The pending search is removed before the view is torn down, so it cannot run after
        // adapter is set to null, which onTopicsLoaded dereferences.
        this.searchHandler.removeCallbacks(this.searchRunnable);
        super.onDestroyView();
        this.adapter = null;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        // Only load-more is enabled on the refresh layout. Pulling down does not refresh.
        this.binding.refreshLayout.setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.searchContainer.getRoot().requestFocus();
        this.binding.searchContainer.getRoot().setFocusableInTouchMode(true);
        this.binding.searchContainer.getRoot().setFocusable(true);
        this.binding.productRv.setLayoutManager(linearLayoutManager);
        TopicAdapter topicAdapter = new TopicAdapter(this.activity);
        this.adapter = topicAdapter;
        this.binding.productRv.setAdapter(topicAdapter);
        // Tapping a topic puts its bean under "topic_key", sets result code 289 with that intent,
        // and closes the activity.
        this.adapter.setOnItemClickListener((SimpleTextAdapter.OnItemClickListener<TopicInfoBean>) (itemView, position, topicInfoBean) -> {
            Intent intent = new Intent();
            intent.putExtra("topic_key", topicInfoBean);
            TopicListFragment.this.activity.setResult(289, intent);
            TopicListFragment.this.activity.finish();
        });
        final int closeIcon = R.drawable.community_dynamic_publish_close;
        this.binding.searchContainer.nameEt.setHint(R.string.community_dynamic_publish_search_topic);
        this.binding.searchContainer.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword;
                // Empty text becomes a null keyword, which loadTopics treats as no search, so the
                // recommend header comes back.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    keyword = null;
                } else {
                    keyword = editable.toString();
                }
                TopicListFragment.this.scheduleSearch(keyword);
                boolean isEmpty = editable == null || TextUtils.isEmpty(editable.toString());
                int searchIcon;
                if (isEmpty) {
                    searchIcon = R.drawable.community_dynamic_publish_search_icon;
                } else {
                    searchIcon = 0;
                }
                // The search icon shows at the start only while the field is empty, and the close
                // icon stays at the end either way.
                TopicListFragment.this.binding.searchContainer.nameEt.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, 0, closeIcon, 0);
            }
        });
        this.binding.searchContainer.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicListFragment.this.activity.finish();
            }
        });
        this.binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // Load-more reuses the current keyword with the stored page token, so later pages continue
        // the same search.
        this.binding.refreshLayout.setOnLoadMoreListener(layout -> {
            if (TopicListFragment.this.nextPage != null) {
                TopicListFragment topicListFragment = TopicListFragment.this;
                topicListFragment.loadTopics(topicListFragment.keyword, TopicListFragment.this.nextPage);
                return;
            }
            TopicListFragment.this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
    }

    @Override
    protected void onRefreshClick(View v) {
        // This reloads the first page with no keyword, whatever text the search field holds.
        loadTopics(null, null);
    }

    @Override
    protected void showLoading() {
    }

    public static TopicListFragment newInstance() {
        return new TopicListFragment();
    }

    @Override
    protected void showNetworkError() {
        super.showNetworkError();
    }

    @Override
    protected void showContentView() {
        super.showContentView();
        // Focus returns to the search field each time content is shown, which happens after every
        // response.
        this.binding.searchContainer.nameEt.requestFocus();
    }

    /**
     * Keyword and page decide the flags. Loading more for keyword "fx" with page "p2" gives
     * showRecommend false and first false, so the rows are appended with no header.
     */
    private void loadTopics(String keyword, String nextPage) {
        boolean noKeyword;
        showLoading();
        boolean firstPage = true;
        if (keyword == null) {
            noKeyword = true;
        } else {
            noKeyword = false;
        }
        if (nextPage != null) {
            firstPage = false;
        }
        boolean showRecommend = noKeyword;
        boolean first = firstPage;
        // Each call makes and observes a new LiveData with this fragment as the lifecycle owner,
        // so a result delivered once the fragment's lifecycle is destroyed is not handled.
        this.viewModel.getTopics(this, keyword, nextPage).observe(this,
                responseWrapperBean -> onTopicsLoaded(showRecommend, first, responseWrapperBean));
    }

    private void onTopicsLoaded(boolean showRecommend, boolean first, ResponseWrapperBean responseWrapperBean) {
        // The content view is shown on success and on failure, before either path runs.
        showContentView();
        if (responseWrapperBean.success()) {
            // The header appears only for no-keyword loads.
            this.adapter.setShowRecommend(showRecommend);
            List<TopicInfoBean> content = ((TopicInfoContentBean) responseWrapperBean.getNetResponseBean()).getContent();
            // A null or empty first page clears every shown item, a later one keeps them, and
            // either leaves nextPage as it was.
            if (content == null || content.isEmpty()) {
                if (first) {
                    this.adapter.clear();
                }
                this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            if (first) {
                this.adapter.clear();
                // Resetting the no-more-data state lets load-more work again after an earlier
                // result marked the end.
                this.binding.refreshLayout.setNoMoreData(false);
            }
            this.adapter.addItems(content);
            // Only a successful, non-empty page updates nextPage, and a null value ends further
            // load-more requests.
            this.nextPage = ((TopicInfoContentBean) responseWrapperBean.getNetResponseBean()).getNextPage();
        } else {
            showNetworkError();
            NoticeHelper.showMessageText(this.activity, responseWrapperBean.getResponseError().errorMsg);
        }
        // This ends the footer's loading state as success or failure. An empty page returns
        // earlier and does not reach it.
        this.binding.refreshLayout.finishLoadMore(responseWrapperBean.success());
    }
}
