/*
 * Serves the dynamic detail screen by forwarding each request to one DynamicDetailsDataFactory and
 * returning its LiveData unchanged; sharing goes to a separate ShareRepository. It holds no
 * results itself: every call starts a new request and returns a new LiveData, so the screen
 * observes what each call gives back. Both helpers are created with the view model and live as
 * long as it does.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.share.ShareRepository;

import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentContentBean;
import com.finance.oneaset.community.dynamicdetails.entity.DynamicBean;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.UserIdListBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

/**
 * 动态详情ViewModel
 */
public class DynamicDetailsViewModel extends ViewModel {

    /**
     * One instance serves every call, since the factory keeps no per-request state beyond its
     * shared span consumer.
     */
    final DynamicDetailsDataFactory dataFactory = new DynamicDetailsDataFactory();
    final ShareRepository dynamicRepository = new ShareRepository();

    /**
     * Takes both ids because the factory's comment endpoint is keyed by a discussion id and an
     * opinion id together.
     */
    LiveData<ResponseWrapperBean<CommentContentBean>> getDynamicDetails(LifecycleOwner owner, String discussionId, String opinionId) {
        return dataFactory.getDynamicDetails(owner, discussionId, opinionId);
    }

    /**
     * 获取动态
     */
    LiveData<ResponseWrapperBean<DynamicBean>> getDynamic(LifecycleOwner owner, int elementType, String dynamicId) {
        return dataFactory.getDynamic(owner, elementType, dynamicId);
    }

    /**
     * 获取动态评论
     */
    LiveData<ResponseWrapperBean<CommentContentBean>> getComments(LifecycleOwner owner, String id) {
        return dataFactory.getComments(owner, id);
    }

    /**
     * 取消关注用户
     */
    LiveData<ResponseWrapperBean<BaseBean>> cancelFollow(LifecycleOwner owner, UserIdListBean userIdListBean) {
        return dataFactory.cancelFollow(owner, userIdListBean);
    }

    /**
     * 用户点赞评论
     */
    LiveData<ResponseWrapperBean<BaseBean>> praiseComment(LifecycleOwner owner, String id) {
        return dataFactory.praiseComment(owner, id);
    }

    /**
     * 用户收藏动态
     */
    LiveData<ResponseWrapperBean<BaseBean>> favoriteDynamic(LifecycleOwner owner, int elementType, String id) {
        return dataFactory.favoriteDynamic(owner, elementType, id);
    }

    /**
     * Element type picks the discussion or opinion endpoint, and the id and status are read from
     * the bean inside the factory.
     */
    LiveData<ResponseWrapperBean<BaseBean>> updateFavoriteStatus(LifecycleOwner owner, int elementType, FavoriteStatusBean favoriteStatusBean) {
        return dataFactory.updateFavoriteStatus(owner, elementType, favoriteStatusBean);
    }

    /**
     * Sends the follow request for the given user ids and returns the list of FollowResultBean the
     * server sends back.
     */
    LiveData<ResponseWrapperBean<List<FollowResultBean>>> getFollowList(LifecycleOwner owner, UserIdListBean userIdListBean) {
        return dataFactory.getFollowList(owner, userIdListBean);
    }

    /**
     * 发表新评论
     */
    LiveData<ResponseWrapperBean<CommentBean>> publishComment(LifecycleOwner owner, PublishBean publishBean) {
        return dataFactory.publishComment(owner, publishBean);
    }

    /**
     * Shares the dynamic: element type 10 goes to shareDiscussion and any other value to
     * shareOpinion, the same split the factory uses for fetching and favoriting.
     */
    LiveData<ResponseWrapperBean<BaseBean>> operateDynamic(LifecycleOwner owner, int elementType, String dynamicId) {
        if (elementType == 10) {
            return dynamicRepository.shareDiscussion(owner, dynamicId);
        } else {
            return dynamicRepository.shareOpinion(owner, dynamicId);
        }
    }
}
