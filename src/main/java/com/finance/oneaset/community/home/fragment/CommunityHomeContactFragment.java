/*
 * Reads the device's phone numbers, sends them as one comma-separated string through the view
 * model, and shows the answer in two lists: locked contacts in rvContact and unlocked community
 * users, with per-row follow controls, in rvContactCommunityUser. unfollowedUids holds the uid
 * strings of unlocked rows whose status is 0 and decides the follow-all button: empty means the
 * selected "following" state, non-empty lets it show "follow all". Single-row clicks, the
 * follow-all button and refresh all change the list, while loadContacts clears it and
 * handleRelationResponse refills it from the server answer. initView must run before loadContacts,
 * since it creates the adapters and view model that loading uses.
 */
package com.finance.oneaset.community.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.adapter.CommunityContactListAdapter;
import com.finance.oneaset.community.home.databinding.CommunityHomeContactFgBinding;
import com.finance.oneaset.community.home.entity.ContactsRelationBean;
import com.finance.oneaset.community.home.entity.ContactsRelationBean.LockBean;
import com.finance.oneaset.community.home.entity.ContactsRelationBean.UnLockBean;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil;
import com.finance.oneaset.view.CustomDialog;

import dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import contact.ContactUtil;

public class CommunityHomeContactFragment extends BaseFragment<CommunityHomeContactFgBinding> {

    private CommunityContactListAdapter unlockedAdapter;
    private CommunityContactListAdapter lockedAdapter;

    /**
     * Holds uids as strings, built with + "", so adds and removals must use the same string form
     * to match.
     */
    private ArrayList<String> unfollowedUids = new ArrayList<>();

    private CommunityWelcomeViewModel viewModel;

    private ArrayList<String> readLocalContacts() {
        return ContactUtil.readPhoneNumbers(BaseApplication.getInstance());
    }

    /**
     * Handles the locked and unlocked lists independently, each switching between its own list and
     * empty views. Example: unlocked statuses 0, 1, 0 put two uids in unfollowedUids; statuses 1,
     * 1 leave it empty, so the button switches to "following". The list is not cleared here but
     * relies on loadContacts having cleared it before the request.
     */
    private void handleRelationResponse(ResponseWrapperBean<ContactsRelationBean> respond) {
        if (respond.success()) {
            ContactsRelationBean responseBean = respond.getNetResponseBean();
            List<LockBean> lockBeans = responseBean.getLockList();
            List<UnLockBean> unLockBeans = responseBean.getUnLockList();
            if (lockBeans != null && !lockBeans.isEmpty()) {
                lockedAdapter.setBeans(lockBeans);
                showLockedListLayout();
            } else {
                showNoContactsLayout();
            }
            if (unLockBeans != null && !unLockBeans.isEmpty()) {
                unlockedAdapter.setBeans(unLockBeans);
                showContactListLayout();
                for (UnLockBean bean : unLockBeans) {
                    if (bean.getStatus() == 0) {
                        unfollowedUids.add(bean.getUid() + "");
                    }
                }
                if (unfollowedUids.isEmpty()) {
                    updateFollowButton(false);
                }
            } else {
                showEmptyLayout();
            }
        } else {
            // A failed response hides both lists through showNetworkError; the follow-all button's
            // visibility is left as it was.
            showNetworkError();
        }
    }

    /**
     * Opens the personal page for the tapped row's uid; the view and position are not needed for
     * that.
     */
    private void openPersonalPage(View view, UnLockBean item, int position) {
        CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(getActivity(), item.getUid());
    }

    /**
     * Only a successful response changes anything, and the button switches to "following" only
     * when this removal empties the list. Example: the list holds "7", uid 7 succeeds, the removal
     * empties it, and updateFollowButton(false) runs; a uid that was not in the list leaves the
     * button alone.
     */
    private void onFollowResult(UnLockBean item, int position, ResponseWrapperBean<List<FollowResultBean>> respond) {
        if (respond.success()) {
            List<FollowResultBean> bean = respond.getNetResponseBean();
            // Reads only the first result, because the request carried a single uid.
            item.setStatus(bean.get(0).getStatus());
            unlockedAdapter.updateItem(item, position);
            boolean isRemoved = unfollowedUids.remove(item.getUid() + "");
            if (isRemoved && unfollowedUids.isEmpty()) {
                updateFollowButton(false);
            }
        }
    }

    /**
     * A row with status 0 is sent straight to fetchFollowStatus, and the server's returned status
     * is applied. Any other status first asks for confirmation, then calls followUsers and sets
     * the row to status 0 on success.
     */
    private void onItemFollowClick(View view, UnLockBean item, int position) {
        if (item.getStatus() == 0) {
            viewModel.fetchFollowStatus(this, new String[]{item.getUid() + ""}).observe(this, respond -> onFollowResult(item, position, respond));
        } else {
            DialogUtil.showConfirmDialog(getActivity(), new DialogUtil.DialogCallback() {
                @Override
                public void onConfirm(CustomDialog dialog) {
                    viewModel.followUsers(CommunityHomeContactFragment.this, new String[]{item.getUid() + ""}).observe(CommunityHomeContactFragment.this, respond -> {
                        if (respond.success()) {
                            item.setStatus(0);
                            // Checked before the uid is added below, so it is true only when the
                            // button was in the "following" state and must go back to "follow
                            // all".
                            if (unfollowedUids.isEmpty()) {
                                updateFollowButton(true);
                            }
                            unlockedAdapter.updateItem(item, position);
                            unfollowedUids.add(item.getUid() + "");
                        }
                        // The dialog is dismissed whether or not the request succeeded.
                        dialog.dismiss();
                    });
                }

                @Override
                public void onCancel(CustomDialog dialog) {
                    //Do nothing
                }
            });
        }
    }

    public static CommunityHomeContactFragment newInstance() {
        return new CommunityHomeContactFragment();
    }

    /**
     * true shows the "follow all" text unselected; false shows the "following" text selected.
     */
    private void updateFollowButton(boolean isShowFollowAll) {
        if (isShowFollowAll) {
            binding.btFollowAll.setText(R.string.community_home_follow_all);
            binding.btFollowAll.setSelected(false);
        } else {
            binding.btFollowAll.setText(R.string.community_home_following);
            binding.btFollowAll.setSelected(true);
        }
    }

    /**
     * Get user's mobile phone contacts
     */
    public void loadContacts() {
        // Cleared before each load so refreshes and post-batch reloads rebuild the list only from
        // the new response.
        unfollowedUids.clear();
        ArrayList<String> phoneList = readLocalContacts();
        // Joins the numbers with commas and no trailing separator, e.g. "111" and "222" become
        // "111,222".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < phoneList.size(); i++) {
            sb.append(phoneList.get(i));
            if (i != phoneList.size() - 1) {
                sb.append(",");
            }
        }
        // Each call observes a new result with this fragment as lifecycle owner, and
        // handleRelationResponse handles it.
        viewModel.fetchContactsRelation(this, sb.toString()).observe(this, respond -> handleRelationResponse(respond));
    }

    @Override
    protected CommunityHomeContactFgBinding createBinding() {
        return CommunityHomeContactFgBinding.inflate(getLayoutInflater());
    }

    /**
     * Touches only the unlocked-list views; the locked list's views belong to showNoContactsLayout
     * and showLockedListLayout.
     */
    protected void showEmptyLayout() {
        binding.rvContactCommunityUser.setVisibility(View.GONE);
        // The follow-all button is hidden and shown together with the unlocked list.
        binding.btFollowAll.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.communityContactNoRecord.setVisibility(View.VISIBLE);
    }

    protected void showContactListLayout() {
        binding.rvContactCommunityUser.setVisibility(View.VISIBLE);
        binding.btFollowAll.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.communityContactNoRecord.setVisibility(View.GONE);
    }

    /**
     * Handles the locked list's side only, leaving the unlocked list and follow-all button alone.
     */
    protected void showNoContactsLayout() {
        binding.rvContact.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.contactNoRecord.setVisibility(View.VISIBLE);
    }

    protected void showLockedListLayout() {
        binding.rvContact.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.contactNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        loadContacts();
    }

    @Override
    protected void initView(View view, Bundle saveInstanceState) {
        // The two adapters differ only in the boolean passed here; the listeners set below go only
        // on the unlocked one.
        unlockedAdapter = new CommunityContactListAdapter(getContext(), true);
        lockedAdapter = new CommunityContactListAdapter(getContext(), false);
        binding.rvContactCommunityUser.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContactCommunityUser.setAdapter(unlockedAdapter);
        binding.rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContact.setAdapter(lockedAdapter);

        // Scoped to this fragment, so the instance lives as long as the fragment, not the hosting
        // activity.
        viewModel = new ViewModelProvider(this).get(CommunityWelcomeViewModel.class);
        binding.btFollowAll.setOnClickListener(new View.OnClickListener() {
            // On success the whole list is reloaded, which clears and rebuilds unfollowedUids, and
            // the button shows "following"; on failure nothing changes.
            private void onBatchFollowResult(ResponseWrapperBean<List<FollowResultBean>> responseBean) {
                if (responseBean.success()) {
                    loadContacts();//Refresh the page
                    updateFollowButton(false);
                }
            }

            @Override
            public void onClick(View v) {
                // Sends no request when there is no uid to follow, so an empty array never goes
                // out.
                if (unfollowedUids != null && !unfollowedUids.isEmpty()) {
                    String[] uids = new String[unfollowedUids.size()];
                    unfollowedUids.toArray(uids);
                    viewModel.fetchFollowStatus(CommunityHomeContactFragment.this, uids).observe(CommunityHomeContactFragment.this, responseBean -> onBatchFollowResult(responseBean));
                }
            }
        });

        unlockedAdapter.setHeadClickListener((clickedView, item, position) -> openPersonalPage(clickedView, item, position));
        unlockedAdapter.setItemClickListener((clickedView, items, position) -> onItemFollowClick(clickedView, items, position));
    }

    @Override
    protected void onRefreshClick(View view) {
        loadContacts();
    }

    /**
     * Hides both lists and both empty views but leaves btFollowAll's visibility unchanged.
     */
    @Override
    protected void showNetworkError() {
        binding.rvContact.setVisibility(View.GONE);
        binding.rvContactCommunityUser.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
        binding.communityContactNoRecord.setVisibility(View.GONE);
        binding.contactNoRecord.setVisibility(View.GONE);
    }
}
