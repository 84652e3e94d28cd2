/*
 * Thin ViewModel that hands invite-code requests to the CommunityRepository singleton and returns
 * the repository's LiveData unchanged, so callers observe the response wrapper directly.
 */
package com.finance.oneaset.community.home.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.home.entity.CommunityInviteCheckBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import app.community.CommunityRepository;

public class CommunityInputInviteCodeViewModel extends ViewModel {
    private CommunityRepository repository = CommunityRepository.getInstance();

    /**
     * The lifecycle owner and the raw code go straight to the repository; no trimming or
     * validation happens here.
     */
    public LiveData<ResponseWrapperBean<CommunityInviteCheckBean>> checkInviteCode(LifecycleOwner lifecycleOwner, String inviteCode) {
        return repository.checkInviteCode(lifecycleOwner, inviteCode);
    }

    public LiveData<ResponseWrapperBean<String>> fetchInviteCode(LifecycleOwner lifecycleOwner) {
        return repository.getRecommendTopicName(lifecycleOwner);
    }
}
