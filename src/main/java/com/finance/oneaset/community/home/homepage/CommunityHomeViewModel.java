/*
 * Routes community home requests to three repositories and returns each repository's LiveData
 * unchanged, keeping no state beyond those references. Every method forwards the caller's
 * LifecycleOwner with its request. Two methods choose the call from an int: getDynamicList picks
 * the followed or recommended feed, and submitByType picks one of two ShareRepository calls.
 */
package com.finance.oneaset.community.home.homepage;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.community.CommunityRepository;
import app.share.ShareRepository;

import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.ListDynamicBean;
import com.finance.oneaset.community.home.entity.RecommendTopicBeanContent;
import com.finance.oneaset.community.home.entity.UnReadMsgBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

public class CommunityHomeViewModel extends ViewModel {

    /**
     * Feed, topic, ranking, unread, follow-toggle, favourite and tag requests go here; follow-list
     * requests use the CommunityRepository from getInstance, and the share calls use the
     * ShareRepository.
     */
    private final CommunityHomeRepository communityRepository = new CommunityHomeRepository();
    private final CommunityRepository relationRepository = CommunityRepository.getInstance();
    private final ShareRepository actionRepository = new ShareRepository();


    /**
     * 特定社区关系
     */
    public LiveData<ResponseWrapperBean<List<FollowResultBean>>> getFollowList(LifecycleOwner lifecycleOwner, String[] uds) {
        // Forwards the id array to followUsers as given.
        return relationRepository.followUsers(lifecycleOwner, uds);
    }

    /**
     * 取消请求
     */
    public LiveData<ResponseWrapperBean<BaseBean>> requestActionWithTarget(LifecycleOwner lifecycleOwner, int targetType, String targetId, int actionType, String tagContent) {
        // Calls postCancelMarkFinancialTag; requestActionWithTargetType takes the same arguments
        // but calls postMarkFinancialTag.
        return communityRepository.postCancelMarkFinancialTag(lifecycleOwner, targetType, targetId, actionType, tagContent);
    }

    /**
     * 拉取动态列表
     */
    LiveData<ResponseWrapperBean<ListDynamicBean>> getDynamicList(LifecycleOwner lifecycleOwner, int dynamicType, String id) {
        // Only 0 selects the followed feed; any other value, including negatives, selects the
        // recommended one, e.g. 1 leads to getRecommendDynamic.
        if (dynamicType == 0) {
            return communityRepository.getFollowedDynamic(lifecycleOwner, id);
        } else {
            return communityRepository.getRecommendDynamic(lifecycleOwner, id);
        }
    }

    /**
     * 请求动态
     */
    public LiveData<ResponseWrapperBean<BaseBean>> requestActionWithTargetType(LifecycleOwner lifecycleOwner, int targetType, String targetId, int actionType, String tagContent) {
        return communityRepository.postMarkFinancialTag(lifecycleOwner, targetType, targetId, actionType, tagContent);
    }

    /**
     * 获取推荐话题
     */
    LiveData<ResponseWrapperBean<RecommendTopicBeanContent>> getRecommendTopics(LifecycleOwner lifecycleOwner) {
        return communityRepository.getRecommendTopic(lifecycleOwner);
    }

    /**
     * 获取信息流
     */
    LiveData<ResponseWrapperBean<ListDynamicBean>> getDynamicFeed(LifecycleOwner lifecycleOwner, String topicId, String bodyType, String feedType) {
        // Arguments are forwarded in the order topicId, bodyType, feedType to
        // getRecommendDynamicByParams.
        return communityRepository.getRecommendDynamicByParams(lifecycleOwner, topicId, bodyType, feedType);
    }

    /**
     * 获取关注排行榜用户
     */
    LiveData<ResponseWrapperBean<List<CommunityUserBean>>> getCommunityUsers(LifecycleOwner lifecycleOwner, String userType) {
        // userType is forwarded unchanged; the home page passes "1".
        return communityRepository.getTopFollowRankingList(lifecycleOwner, userType);
    }

    /**
     * 获取未读消息未读角标
     */
    LiveData<ResponseWrapperBean<UnReadMsgBean>> getUnreadMessages(LifecycleOwner lifecycleOwner) {
        return communityRepository.getUnReadMsg(lifecycleOwner);
    }

    /**
     * 简单api请求
     */
    LiveData<ResponseWrapperBean<BaseBean>> requestSimpleAction(LifecycleOwner lifecycleOwner, int type, String targetId) {
        // type and targetId go unchanged to toggleFollow.
        return communityRepository.toggleFollow(lifecycleOwner, type, targetId);
    }

    /**
     * 收藏/取消收藏
     */
    LiveData<ResponseWrapperBean<BaseBean>> updateFavoriteStatus(LifecycleOwner lifecycleOwner, int targetType, FavoriteStatusBean favoriteStatusBean) {
        // The favourite bean is forwarded with targetType to toggleFavorite.
        return communityRepository.toggleFavorite(lifecycleOwner, targetType, favoriteStatusBean);
    }

    public LiveData<ResponseWrapperBean<BaseBean>> submitLike(LifecycleOwner lifecycleOwner, String targetId) {
        // Delegates to shareDiscussion, the branch submitByType takes for type 10.
        return actionRepository.shareDiscussion(lifecycleOwner, targetId);
    }

    /**
     * 根据type触发
     */
    public LiveData<ResponseWrapperBean<BaseBean>> submitByType(LifecycleOwner lifecycleOwner, int targetType, String targetId) {
        // targetType 10 goes to submitLike; every other value, e.g. 0 or 11, goes to
        // submitDefaultAction, which calls shareOpinion.
        if (targetType == 10) {
            return submitLike(lifecycleOwner, targetId);
        }
        return submitDefaultAction(lifecycleOwner, targetId);
    }

    public LiveData<ResponseWrapperBean<BaseBean>> cancelAction(LifecycleOwner lifecycleOwner, String targetId) {
        // Delegates to shareFinancialTag with the target id.
        return actionRepository.shareFinancialTag(lifecycleOwner, targetId);
    }

    /**
     * 默认请求
     */
    public LiveData<ResponseWrapperBean<BaseBean>> submitDefaultAction(LifecycleOwner lifecycleOwner, String targetId) {
        return actionRepository.shareOpinion(lifecycleOwner, targetId);
    }

    /**
     * 根据UID列表请求
     */
    public LiveData<ResponseWrapperBean<BaseBean>> getUserFollowStatus(LifecycleOwner lifecycleOwner, String[] ids) {
        // Forwards the id array to unfollowUsers on the relation repository.
        return relationRepository.unfollowUsers(lifecycleOwner, ids);
    }

}
