/*
 * Welcome-screen ViewModel in which each method forwards one call to the CommunityRepository
 * singleton and returns the resulting LiveData of a ResponseWrapperBean. It keeps no state beyond
 * the repository reference, and the caller's LifecycleOwner is passed straight through to the
 * repository.
 */
package com.finance.oneaset.community.home.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.ContactsRelationBean;
import com.finance.oneaset.community.home.entity.InviteCodeDetailBean;
import com.finance.oneaset.community.home.entity.WelcomeRecommendTopicBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

import app.community.CommunityRepository;

public class CommunityWelcomeViewModel extends ViewModel {

    private CommunityRepository repository = CommunityRepository.getInstance();

    public LiveData<ResponseWrapperBean<InviteCodeDetailBean>> fetchInviteCodeDetail(LifecycleOwner owner) {
        return repository.getMyCodeDetail(owner);
    }

    public LiveData<ResponseWrapperBean<List<CommunityUserBean>>> fetchRecommendUsers(LifecycleOwner owner) {
        return repository.getRecommendList(owner);
    }

    /**
     * Takes the phone numbers as a single string and forwards it unchanged to
     * getTopFollowRankingList.
     */
    public LiveData<ResponseWrapperBean<List<CommunityUserBean>>> fetchSearchUsers(LifecycleOwner owner, String phoneNumbers) {
        return repository.getTopFollowRankingList(owner, phoneNumbers);
    }

    public LiveData<ResponseWrapperBean<List<FollowResultBean>>> fetchFollowStatus(LifecycleOwner owner, String[] userIds) {
        return repository.followUsers(owner, userIds);
    }

    /**
     * Calls CommunityRepository.getInstance() directly rather than using the cached repository
     * field.
     */
    public LiveData<ResponseWrapperBean<WelcomeRecommendTopicBean>> fetchRecommendTopics(LifecycleOwner owner) {
        return CommunityRepository.getInstance().getWelcomeRecommendTopic(owner);
    }

    /**
     * Sends the phone numbers string to commitContactBook and yields the ContactsRelationBean
     * wrapper the repository returns.
     */
    public LiveData<ResponseWrapperBean<ContactsRelationBean>> fetchContactsRelation(LifecycleOwner owner, String phoneNumbers) {
        return repository.commitContactBook(owner, phoneNumbers);
    }

    /**
     * Forwards the user ID array to the repository's unfollowUsers call and exposes only a
     * BaseBean result.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> followUsers(LifecycleOwner owner, String[] userIds) {
        return repository.unfollowUsers(owner, userIds);
    }
}
