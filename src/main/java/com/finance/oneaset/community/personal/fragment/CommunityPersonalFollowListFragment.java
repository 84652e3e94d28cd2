/*
 * Shows a paged list of one user's follow relations in a RecyclerView under a pull-to-refresh
 * layout, and on the default tab adds a block of recommended users. initView creates the view
 * model, the shared elementList and the adapter. initData then reads uid and tab and calls
 * requestList(true), which uses viewModel, so it needs initView to have run. Refresh and load-more
 * callbacks start requests whose LiveData results reach the on...Result handlers. Those handlers
 * share nextPage as the paging cursor, userList as the first page of users and elementList as the
 * adapter's backing list, and notify the adapter after each change.
 */
package com.finance.oneaset.community.personal.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.personal.adapter.CommunityPersonalFollowRvAdapter;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFollowListFragmentBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.DiscoverUserBean;
import com.finance.oneaset.community.personal.entity.FollowListBean;
import com.finance.oneaset.community.personal.entity.FollowListUserBean;
import com.finance.oneaset.community.personal.viewmodel.CommunityFollowListViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.ArrayList;
import java.util.List;

import community.config.CommunityConstants;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import tracking.EventTracker;

/**
 * Follow list for one user. On the default tab it shows the users they follow plus a block of
 * recommended users; other tabs show that user's fans.
 */
public class CommunityPersonalFollowListFragment extends BaseFinanceFragment<CommunityPersonalFollowListFragmentBinding> {
    private static final String logTag = CommunityPersonalFollowListFragment.class.getSimpleName();

    /**
     * The adapter reads this same list. It holds user items and, on the default tab, at most one
     * DiscoverUserBean per refresh, so every change must be followed by an adapter notify call.
     */
    private List<AdapterElementBean> elementList;
    /**
     * Set only from a refreshed first page; later pages go into elementList alone, so its size is
     * the first page's size. It stays null until a first non-empty page arrives.
     */
    private List<FollowListUserBean> userList;
    private CommunityPersonalFollowRvAdapter adapter;
    private CommunityFollowListViewModel viewModel;

    private int uid;
    private int selectedIndex = 0;
    /**
     * Server paging cursor. It is 0 before the first request and is reset to 0 on refresh; a
     * response that returns 0 ends paging.
     */
    private long nextPage = 0;

    /**
     * The bundle keys must match the ones initData reads back, or uid and tab fall back to 0.
     */
    public static CommunityPersonalFollowListFragment newInstance(int uid, int selectedIndex) {
        CommunityPersonalFollowListFragment instance = new CommunityPersonalFollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityPersonalPage_key_uid", uid);
        bundle.putInt("CommunityPersonalPage_selectedIndex", selectedIndex);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * On the default tab two independent requests go out, followed users and recommendations, so
     * their results can arrive in either order. With refresh true, the handlers replace the list
     * instead of appending to it.
     */
    private void requestList(boolean refresh) {
        if (selectedIndex == CommunityConstants.defaultTab) {
            observeFollowedUsers(refresh);
            observeDiscoverList();
        } else {
            observeFollowList(refresh);
        }
    }

    private void observeDiscoverList() {
        // Observed with the fragment as lifecycle owner, so LiveData delivers the result only
        // while the fragment is at least started.
        viewModel.fetchRecommendedUsers(this)
                .observe(this, this::onDiscoverListResult);
    }

    private void observeFollowList(boolean requestFromHere) {
        // nextPage is read when the request is made; 0 asks for the first page.
        viewModel.fetchFanList(this, uid, nextPage)
                .observe(this, responseWrapperBean ->
                        onFollowListResult(requestFromHere, responseWrapperBean));
    }

    private void observeFollowedUsers(boolean requestFromHere) {
        viewModel.fetchFollowList(this, uid, nextPage)
                .observe(this, responseWrapperBean ->
                        onFollowedUsersResult(requestFromHere, responseWrapperBean));
    }

    /**
     * Example: a first page of 10 users puts the block at index 4 and notifies 4. With 3 users and
     * elementList holding those 3, it is appended at index 3 and notifies 3. The size test uses
     * userList, but the insert goes into elementList, whose first entries are those users.
     */
    private void insertDiscoverUser(DiscoverUserBean discoverUserBean) {
        int notifyIndex = 0;
        // On the default tab with more than four users the recommendations go after the fourth one, else at the end
        if (selectedIndex == CommunityConstants.defaultTab
                && userList != null
                && userList.size() > 4) {
            elementList.add(4, discoverUserBean);
            notifyIndex = 4;
        } else {
            if (userList == null || userList.isEmpty()) {
                // The vertical flag is set only when no users are shown above the block.
                discoverUserBean.setVertical(true);
            }
            elementList.add(elementList.size(), discoverUserBean);
            notifyIndex = elementList.size() - 1;
        }
        // A single-item insert keeps the positions of the existing rows.
        adapter.notifyItemInserted(notifyIndex);
    }

    private void onDiscoverListResult(ResponseWrapperBean responseWrapperBean) {
        if (responseWrapperBean.success()) {
            // The response body is cast to a raw List and wrapped as-is.
            List list = (List) responseWrapperBean.getNetResponseBean();
            DiscoverUserBean discoverUserBean = new DiscoverUserBean(list);
            if (discoverUserBean.getCommunityUserBeanList() != null && !discoverUserBean.getCommunityUserBeanList().isEmpty()) {
                // Runs on the UI thread at least 200 ms later. If the followed-users page has been
                // applied by then, userList is set when insertDiscoverUser picks the position.
                binding.recyclerView.postDelayed(() -> insertDiscoverUser(discoverUserBean), 200L);
            }

        } else {
            Logger.logDebugWithTag(logTag, "getDiscoverList ResponseError :" + responseWrapperBean.getResponseError());
        }

        // Ends the refresh indicator on both success and failure, since this request also runs
        // during a pull-to-refresh.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * requestFromHere true is the refresh path, which clears and refills the list. false is the
     * load-more path, which appends.
     */
    private void onFollowListResult(boolean requestFromHere, ResponseWrapperBean responseWrapperBean) {
        if (responseWrapperBean.success()) {
            long oldNextPage;
            int userListIndex = 0;
            // A load-more keeps the previous cursor in oldNextPage so a repeated cursor can be
            // detected below.
            if (!requestFromHere) {
                oldNextPage = nextPage;
                userListIndex = userList.size();
            } else {
                oldNextPage = 0L;
                userListIndex = 0;
                // Clearing first drops old users and any earlier recommendation block. Forcing
                // oldNextPage to 0 makes an empty response count as "no records".
                elementList.clear();
            }

            FollowListBean followListBean = (FollowListBean) responseWrapperBean.getNetResponseBean();
            // The cursor is overwritten before the checks, so oldNextPage is the only copy of the
            // value that was sent.
            nextPage = followListBean.getNextPage();
            // Only an empty first page shows the empty state. An empty later page falls through to
            // the else branch, where paging is ended.
            if (oldNextPage == 0L
                    && (followListBean.getContent() == null
                    || followListBean.getContent().isEmpty())) {
                showNoRecord();
                // On this tab, recommendations are requested only when there are no fans. They are
                // appended to the now empty elementList.
                observeDiscoverList();
                binding.refreshLayout.finishRefresh();
            } else {
                showContentView();
                if (requestFromHere) {
                    userList = followListBean.getContent();
                    elementList.addAll(followListBean.getContent());
                    // A full refresh is notified because the list was cleared and refilled.
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    if (followListBean.getContent() != null && !followListBean.getContent().isEmpty()) {
                        // The start of the appended range is recomputed from elementList. Example:
                        // 20 rows plus 10 new gives notifyItemRangeInserted(20, 10).
                        userListIndex = elementList.size();
                        elementList.addAll(followListBean.getContent());
                        adapter.notifyItemRangeInserted(userListIndex, followListBean.getContent().size());
                    }
                    // Paging stops when the server returns the same cursor that was sent (for
                    // example, sent 3, got 3) or returns 0.
                    if ((oldNextPage != 0L && nextPage == oldNextPage)
                            || nextPage == 0L) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // success() is always true in this branch, so this reports a successful
                        // load-more.
                        binding.refreshLayout.finishLoadMore(responseWrapperBean.success());
                    }
                }
            }

        } else {
            // Shows the error view and closes whichever indicator is running: refresh always, and
            // load-more when that was the request.
            showNetworkError();
            binding.refreshLayout.finishRefresh();
            if (!requestFromHere) {
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Same flow as onFollowListResult for the followed users. An empty first page does not request
     * recommendations here, because requestList has already asked for them.
     */
    private void onFollowedUsersResult(boolean requestFromHere, ResponseWrapperBean responseWrapperBean) {
        if (responseWrapperBean.success()) {
            long oldNextPage;
            int userListIndex = 0;
            if (!requestFromHere) {
                oldNextPage = nextPage;
                userListIndex = userList.size();
            } else {
                oldNextPage = 0L;
                userListIndex = 0;
                elementList.clear();
            }

            FollowListBean followListBean = (FollowListBean) responseWrapperBean.getNetResponseBean();
            nextPage = followListBean.getNextPage();
            if (oldNextPage == 0L
                    && (followListBean.getContent() == null
                    || followListBean.getContent().isEmpty())) {
                showNoRecord();
                // Emptying userList makes insertDiscoverUser treat the user list as empty and use
                // the vertical layout for recommendations.
                if (userList != null) {
                    userList.clear();
                }
                binding.refreshLayout.finishRefresh();
            } else {
                showContentView();
                if (requestFromHere) {
                    userList = followListBean.getContent();
                    elementList.addAll(userList);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    if (followListBean.getContent() != null && !followListBean.getContent().isEmpty()) {
                        userListIndex = elementList.size();
                        elementList.addAll(followListBean.getContent());
                        adapter.notifyItemRangeInserted(userListIndex, followListBean.getContent().size());
                    }
                    if ((oldNextPage != 0L && nextPage == oldNextPage)
                            || nextPage == 0L) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore(responseWrapperBean.success());
                    }
                }
            }

        } else {
            showNetworkError();
            binding.refreshLayout.finishRefresh();
            if (!requestFromHere) {
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Only sends tracking events. Every handled type casts the element to FollowListUserBean, so
     * rows of those types must hold that class. The tab is sent 1-based as selectedIndex + 1.
     */
    private void onItemClick(View rootView, AdapterElementBean adapterElementBean, int type, int position) {
        switch (type) {
            case 0:
                EventTracker.trackClickWithRank(7024, selectedIndex == CommunityConstants.defaultTab ? "0004" : "0015", "" + ((FollowListUserBean) adapterElementBean).getUid(), null, "" + (selectedIndex + 1));
                break;
            case 16:
                // The rank here is the 1-based position + 1.
                EventTracker.trackClickWithRank(7024, selectedIndex == CommunityConstants.defaultTab ? "0005" : "0016", "" + ((FollowListUserBean) adapterElementBean).getUid(), "" + (position + 1), "" + (selectedIndex + 1));
                break;
            case 32:
                // Unlike case 16, this passes the 0-based position unchanged.
                EventTracker.trackIndexedClick(7024, selectedIndex == CommunityConstants.defaultTab ? "0006" : "0017", position, "" + ((FollowListUserBean) adapterElementBean).getUid(), "" + (selectedIndex + 1));
                break;
            case 64:
                EventTracker.trackClick(7024, selectedIndex == CommunityConstants.defaultTab ? "0007" : "0018", "" + ((FollowListUserBean) adapterElementBean).getUid(), "" + (selectedIndex + 1));
                break;
            case 80:
                EventTracker.trackClick(7024, selectedIndex == CommunityConstants.defaultTab ? "0008" : "0019", "" + ((FollowListUserBean) adapterElementBean).getUid(), "" + (selectedIndex + 1));
                break;
            default:
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The cursor is reset before requesting, so the first page is fetched and the handlers
        // take the refresh path.
        nextPage = 0L;
        requestList(true);
    }

    /**
     * The default tab pages only the followed users, so recommendations are not requested again. A
     * cursor of 0 means there is nothing more to load.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (nextPage > 0L) {
            if (selectedIndex == CommunityConstants.defaultTab) {
                observeFollowedUsers(false);
            } else {
                // Off the default tab, requestList(false) only loads the next page of fans.
                requestList(false);
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected CommunityPersonalFollowListFragmentBinding createBinding() {
        return CommunityPersonalFollowListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            uid = getArguments().getInt("CommunityPersonalPage_key_uid");
            selectedIndex = getArguments().getInt("CommunityPersonalPage_selectedIndex");
        }

        requestList(true);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // share the instance. NewInstanceFactory builds it with its no-argument constructor.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CommunityFollowListViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        elementList = new ArrayList<>();
        // elementList is passed by reference; the handlers later change this same list and then
        // notify the adapter.
        adapter = new CommunityPersonalFollowRvAdapter(getContext(), elementList, this, false);
        adapter.setViewHolderListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        // Content stays disabled while loading or refreshing, so items cannot be tapped while rows
        // are being replaced.
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
    }

    @Override
    protected void onRefreshClick(View v) {
        // A retry from the error view restarts from the first page, as a pull-to-refresh does.
        nextPage = 0L;
        requestList(true);
    }

    @Override
    protected void showNetworkError() {
        binding.noFollowText.setVisibility(View.GONE);
        binding.divider.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noNetwork.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The RecyclerView stays visible here, unlike in the error state, so recommendations can still
     * appear below the empty message.
     */
    @Override
    protected void showNoRecord() {
        binding.noFollowText.setVisibility(View.VISIBLE);
        binding.divider.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noNetwork.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        binding.noFollowText.setVisibility(View.GONE);
        binding.divider.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noNetwork.getRoot().setVisibility(View.GONE);
    }
}
