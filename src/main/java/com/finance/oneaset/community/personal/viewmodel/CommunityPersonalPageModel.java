package com.finance.oneaset.community.personal.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.personal.entity.OtherPersonalDetailBean;
import com.finance.oneaset.community.personal.entity.PersonalDetailBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

import app.financialtag.PersonalRepository;

/**
 * 个人主页 ViewModel
 */
public class CommunityPersonalPageModel extends ViewModel {

    /**
     * Set once in the constructor. Nothing else in this class reassigns it.
     */
    private PersonalRepository repository;

    public CommunityPersonalPageModel() {
        repository = PersonalRepository.getInstance();
    }

    /**
     * 获取用户关系
     * @param owner 生命周期持有者
     * @param userIds 用户ID列表
     * @return 用户关系列表
     */
    public LiveData<ResponseWrapperBean<List<UserRelationShip>>> fetchUserRelations(LifecycleOwner owner, String[] userIds) {
        // Same relation lookup as in the follow list ViewModel, but routed through
        // PersonalRepository.
        return repository.followUsers(owner, userIds);
    }

    /**
     * 获取本人个人主页详情
     * @param owner LifecycleOwner
     * @return PersonalDetailBean
     */
    public LiveData<ResponseWrapperBean<PersonalDetailBean>> fetchPersonalDetail(LifecycleOwner owner) {
        // Takes no user id, unlike fetchOtherPersonalDetail, which needs the target user's id as a
        // String.
        return repository.getMyPersonalDetail(owner);
    }

    /**
     * 获取其他用户的个人主页详情
     * @param owner LifecycleOwner
     * @param userId userId
     * @return OtherPersonalDetailBean
     */
    public LiveData<ResponseWrapperBean<OtherPersonalDetailBean>> fetchOtherPersonalDetail(LifecycleOwner owner, String userId) {
        return repository.getOtherPersonalDetail(owner, userId);
    }

    /**
     * 取消关注
     * @param owner LifecycleOwner
     * @param userIds 用户ID列表
     * @return 取消关注结果
     */
    public LiveData<ResponseWrapperBean<BaseBean>> unfollowUsers(LifecycleOwner owner, String[] userIds) {
        // Following goes through the follow list ViewModel.
        return repository.unfollowUsers(owner, userIds);
    }
}
