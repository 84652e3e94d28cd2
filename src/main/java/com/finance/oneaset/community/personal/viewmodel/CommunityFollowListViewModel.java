package com.finance.oneaset.community.personal.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.personal.entity.CommunityUserBean;
import com.finance.oneaset.community.personal.entity.FollowListBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

import app.financialtag.FollowRepository;

/**
 * 关注/粉丝列表页 ViewModel
 */
public class CommunityFollowListViewModel extends ViewModel {

    /**
     * Every method forwards to this repository with its arguments unchanged. No paging state is
     * kept here, so callers must track pageIndex themselves.
     */
    private final FollowRepository repository = FollowRepository.getInstance();


    /**
     * 获取用户关系
     * @param owner LifecycleOwner
     * @param userIds 用户ID列表
     * @return LiveData<ResponseWrapperBean<List<UserRelationShip>>>
     */
    public LiveData<ResponseWrapperBean<List<UserRelationShip>>> fetchUserRelations(LifecycleOwner owner, String[] userIds) {
        // userIds is passed as given. Empty arrays and duplicate ids are not filtered here.
        return repository.followUsers(owner, userIds);
    }

    /**
     * 获取关注列表
     * @param owner LifecycleOwner
     * @param pageIndex 页码
     * @param userId 用户ID
     * @return LiveData<ResponseWrapperBean<FollowListBean>>
     */
    public LiveData<ResponseWrapperBean<FollowListBean>> fetchFollowList(LifecycleOwner owner, int pageIndex, long userId) {
        return repository.getFollowingList(owner, pageIndex, userId);
    }

    /**
     * 获取粉丝列表
     * @param owner LifecycleOwner
     * @param pageIndex 页码
     * @param userId 用户ID
     * @return LiveData<ResponseWrapperBean<FollowListBean>>
     */
    public LiveData<ResponseWrapperBean<FollowListBean>> fetchFanList(LifecycleOwner owner, int pageIndex, long userId) {
        // Same arguments and result type as fetchFollowList. Only the repository call differs, so
        // mixing the two up still compiles.
        return repository.getFansList(owner, pageIndex, userId);
    }

    /**
     * 获取推荐关注用户列表
     * @param owner LifecycleOwner
     * @return LiveData<ResponseWrapperBean<List<CommunityUserBean>>>
     */
    public LiveData<ResponseWrapperBean<List<CommunityUserBean>>> fetchRecommendedUsers(LifecycleOwner owner) {
        return repository.getRecommendList(owner);
    }

    /**
     * 关注用户
     * @param owner LifecycleOwner
     * @param userIds 用户ID列表
     * @return LiveData<ResponseWrapperBean<BaseBean>>
     */
    public LiveData<ResponseWrapperBean<BaseBean>> followUsers(LifecycleOwner owner, String[] userIds) {
        // All ids go to a single followUsers call. The result is a plain BaseBean, so callers must
        // re-fetch relations to see the new state.
        return repository.unfollowUsers(owner, userIds);
    }
}
