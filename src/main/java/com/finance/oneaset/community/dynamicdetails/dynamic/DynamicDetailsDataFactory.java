/*
 * Wraps each community request used by the dynamic detail screen in a LiveData. Each method builds
 * a Retrofit call, subscribes to it through ApiHelper under the caller's LifecycleOwner, and
 * returns a fresh MutableLiveData that stays empty until a callback fires. Success and failure
 * both come back through that LiveData as a ResponseWrapperBean holding either the data or a
 * ResponseError. Content-reading requests also pass a consumer that writes parsed content spans
 * onto the returned bean. An element type of 10 selects discussion endpoints and any other value
 * selects opinion endpoints.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentContentBean;
import com.finance.oneaset.community.dynamicdetails.entity.DynamicBean;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.community.dynamicdetails.entity.UserIdListBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import community.CommunityCommentApi;

import app.favorite.FavoriteApi;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import richtext.ContentSpanParser;

import java.util.List;

public class DynamicDetailsDataFactory {

    /**
     * Built once per factory and reused by getDynamicDetails and getComments, both of which return
     * CommentContentBean; RxJava's Consumer.accept may throw Exception, hence the throws clauses
     * on the highlight methods.
     */
    private final Consumer<CommentContentBean> commentSpanConsumer = DynamicDetailsDataFactory::highlightComments;

    /**
     * Parses the whole content string of a fetched discussion or opinion and stores the span on
     * the same bean, so it carries both the raw text and its span.
     */
    private static void highlightDynamicContent(DynamicBean data) throws Exception {
        ContentSpanParser contentSpanParser = new ContentSpanParser();
        data.setContentSpan(contentSpanParser.parse(data.getContent()));
    }

    /**
     * Walks every comment in the page, parsing each body and at most the first two replies, with
     * one parser reused for the whole page; a null list, null comment or null reply list is
     * skipped instead of failing.
     */
    private static void highlightComments(CommentContentBean data) throws Exception {
        List<CommentBean> comments = data.getContent();
        ContentSpanParser spanParser = new ContentSpanParser();
        if (comments == null) return;
        for (int i = 0; i < comments.size(); i++) {
            CommentBean comment = comments.get(i);
            if (comment == null) continue;
            comment.setContentSpan(spanParser.parse(comment.getContent()));
            List<ReplyBean> replies = comment.getReplyList();
            if (replies == null) continue;
            // 只解析前两条回复
            int replySize = Math.min(2, replies.size());
            // With five replies replySize is 2, so indices 0 and 1 get spans and 2 to 4 keep none;
            // with one reply only index 0 is parsed.
            for (int j = 0; j < replySize; j++) {
                ReplyBean reply = replies.get(j);
                if (reply == null) continue;
                reply.setContentSpan(spanParser.parse(reply.getContent()));
            }
        }
    }

    /**
     * Used for a newly published comment: only that comment's body is parsed and its replies are
     * left alone.
     */
    private static void highlightComment(CommentBean comment) throws Exception {
        comment.setContentSpan(new ContentSpanParser().parse(comment.getContent()));
    }

    /**
     * Fetches a comment page keyed by a discussion id and an opinion id together, unlike
     * getComments, which takes one id; the page is run through commentSpanConsumer.
     */
    LiveData<ResponseWrapperBean<CommentContentBean>> getDynamicDetails(LifecycleOwner owner, String discussionId, String opinionId) {
        // A new LiveData is made on every call, so each call sends its own request and callers
        // must observe the returned instance; earlier instances never receive later results.
        MutableLiveData<ResponseWrapperBean<CommentContentBean>> result = new MutableLiveData<>();
        Observable<BaseBean<CommentContentBean>> call = RetrofitClient.create(CommunityCommentApi.class).getDynamicComments(discussionId, opinionId);
        ApiHelper.getInstance().subscribeWithSideEffect(owner, call, commentSpanConsumer, new ApiObserver<CommentContentBean>() {
            @Override
            protected void onApiError(String code, String message) {
                ResponseWrapperBean<CommentContentBean> response = new ResponseWrapperBean<>(new ResponseError("getDynamicDetails", code, message));
                // LiveData.setValue throws when called off the main thread, so this callback must
                // run on it.
                result.setValue(response);
            }

            @Override
            protected void onData(CommentContentBean data) {
                ResponseWrapperBean<CommentContentBean> response = new ResponseWrapperBean<>(data);
                result.setValue(response);
            }

            // Completion writes nothing: only onApiError or onData set the LiveData, so a stream
            // that completes without either leaves it empty.
            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<DynamicBean>> getDynamic(LifecycleOwner owner, int elementType, String id) {
        MutableLiveData<ResponseWrapperBean<DynamicBean>> result = new MutableLiveData<>();
        Observable<BaseBean<DynamicBean>> call;
        // 10 picks the discussion endpoint; every other element type, including 0 or unknown
        // values, falls through to the opinion endpoint.
        if (elementType == 10) {
            call = RetrofitClient.create(CommunityCommentApi.class).getDiscussionDetail(id);
        } else {
            call = RetrofitClient.create(CommunityCommentApi.class).getOpinionDetail(id);
        }
        // Unlike the comment requests, the side effect here is highlightDynamicContent, which
        // parses the single body of the discussion or opinion.
        ApiHelper.getInstance().subscribeWithSideEffect(owner, call, DynamicDetailsDataFactory::highlightDynamicContent, new ApiObserver<DynamicBean>() {
            @Override
            protected void onApiError(String code, String message) {
                ResponseWrapperBean<DynamicBean> response = new ResponseWrapperBean<>(new ResponseError("getDynamicDetails", code, message));
                result.setValue(response);
            }

            @Override
            protected void onData(DynamicBean data) {
                ResponseWrapperBean<DynamicBean> response = new ResponseWrapperBean<>(data);
                result.setValue(response);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<CommentContentBean>> getComments(LifecycleOwner owner, String id) {
        MutableLiveData<ResponseWrapperBean<CommentContentBean>> result = new MutableLiveData<>();
        // Fetches comments for one dynamic id and reuses the span consumer from getDynamicDetails,
        // so the same two-reply parsing limit applies.
        Observable<BaseBean<CommentContentBean>> call = RetrofitClient.create(CommunityCommentApi.class).getComments(id);
        ApiHelper.getInstance().subscribeWithSideEffect(owner, call, commentSpanConsumer, new ApiObserver<CommentContentBean>() {
            @Override
            protected void onApiError(String code, String message) {
                ResponseWrapperBean<CommentContentBean> response = new ResponseWrapperBean<>(new ResponseError("getDynamicDetails", code, message));
                result.setValue(response);
            }

            @Override
            protected void onData(CommentContentBean data) {
                ResponseWrapperBean<CommentContentBean> response = new ResponseWrapperBean<>(data);
                result.setValue(response);
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<BaseBean>> cancelFollow(LifecycleOwner owner, UserIdListBean userIdListBean) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        // The id list is sent as a JSON string built by GsonUtils rather than as a structured
        // body, and that string is logged at verbose level.
        String cancelFollowStr = GsonUtils.toJson(userIdListBean);
        Logger.logVerboseWithTag("DynamicDetailsDataFactory", "cancelFollowStr = " + cancelFollowStr);
        Observable<BaseBean> call = RetrofitClient.create(CommunityCommentApi.class).cancelFollow(cancelFollowStr);
        ApiHelper.getInstance().subscribe(owner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String message) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2CancelFollow", code, message)));
            }

            @Override
            protected void onData(BaseBean data) {
                // A response that arrives but reports success false becomes a ResponseError with
                // the server's errCode and errMsg, so observers see one failure shape whether the
                // request or the operation failed.
                if (data.success) {
                    result.setValue(new ResponseWrapperBean<>(data));
                } else {
                    result.setValue(new ResponseWrapperBean<>(new ResponseError("post2CancelFollow", data.errCode, data.errMsg)));
                }
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<BaseBean>> praiseComment(LifecycleOwner owner, String id) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        // Same success-flag handling as cancelFollow: only a BaseBean with success true reaches
        // observers as data.
        Observable<BaseBean> call = RetrofitClient.create(CommunityCommentApi.class).praiseComment(id);
        ApiHelper.getInstance().subscribe(owner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String message) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2PraiseComment", code, message)));
            }

            @Override
            protected void onData(BaseBean data) {
                if (data.success) {
                    result.setValue(new ResponseWrapperBean<>(data));
                } else {
                    result.setValue(new ResponseWrapperBean<>(new ResponseError("post2PraiseComment", data.errCode, data.errMsg)));
                }
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<BaseBean>> favoriteDynamic(LifecycleOwner owner, int elementType, String id) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        Observable<BaseBean> call;
        // Same branch rule as getDynamic: 10 favorites a discussion, anything else an opinion.
        if (elementType == 10) {
            call = RetrofitClient.create(FavoriteApi.class).favoriteDiscussion(id);
        } else {
            call = RetrofitClient.create(FavoriteApi.class).favoriteOpinion(id);
        }
        ApiHelper.getInstance().subscribe(owner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String message) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2CancelFollow", code, message)));
            }

            @Override
            protected void onData(BaseBean data) {
                if (data.success) {
                    result.setValue(new ResponseWrapperBean<>(data));
                } else {
                    result.setValue(new ResponseWrapperBean<>(new ResponseError("post2FavoriteDynamic", data.errCode, data.errMsg)));
                }
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<BaseBean>> updateFavoriteStatus(LifecycleOwner owner, int elementType, FavoriteStatusBean favoriteStatusBean) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        Observable<BaseBean> call;
        if (elementType == 10) {
            // Reads id and status straight from the bean, so a null favoriteStatusBean throws here
            // before any request is made or LiveData returned.
            call = RetrofitClient.create(FavoriteApi.class).updateDiscussionFavoriteStatus(favoriteStatusBean.id, favoriteStatusBean.status);
        } else {
            call = RetrofitClient.create(FavoriteApi.class).updateOpinionFavoriteStatus(favoriteStatusBean.id, favoriteStatusBean.status);
        }
        ApiHelper.getInstance().subscribe(owner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String message) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2CancelFollow", code, message)));
            }

            @Override
            protected void onData(BaseBean data) {
                if (data.success) {
                    result.setValue(new ResponseWrapperBean<>(data));
                } else {
                    result.setValue(new ResponseWrapperBean<>(new ResponseError("post2FavoriteDynamic", data.errCode, data.errMsg)));
                }
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<List<FollowResultBean>>> getFollowList(LifecycleOwner owner, UserIdListBean userIdListBean) {
        MutableLiveData<ResponseWrapperBean<List<FollowResultBean>>> result = new MutableLiveData<>();
        // Builds the follow payload the same way as cancelFollow: a JSON string of the id list,
        // logged at verbose level.
        String followStr = GsonUtils.toJson(userIdListBean);
        Logger.logVerboseWithTag("DynamicDetailsDataFactory", "followStr = " + followStr);
        Observable<BaseBean<List<FollowResultBean>>> call = RetrofitClient.create(CommunityCommentApi.class).follow(followStr);
        // Uses subscribeData rather than subscribe, and onData wraps the list without checking a
        // success flag.
        ApiHelper.getInstance().subscribeData(owner, call, new ApiObserver<List<FollowResultBean>>() {
            @Override
            protected void onApiError(String code, String message) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("getFollowList", code, message)));
            }

            @Override
            protected void onData(List<FollowResultBean> data) {
                // An empty list is wrapped as data like any other result.
                ResponseWrapperBean<List<FollowResultBean>> response = new ResponseWrapperBean<>(data);
                result.setValue(response);
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    LiveData<ResponseWrapperBean<CommentBean>> publishComment(LifecycleOwner owner, PublishBean publishBean) {
        MutableLiveData<ResponseWrapperBean<CommentBean>> result = new MutableLiveData<>();
        String publishStr = GsonUtils.toJson(publishBean);
        // The PublishBean is sent as a JSON string, and the created comment returned by the server
        // is run through highlightComment.
        Observable<BaseBean<CommentBean>> call = RetrofitClient.create(CommunityCommentApi.class).publishComment(publishStr);
        ApiHelper.getInstance().subscribeWithSideEffect(owner, call, DynamicDetailsDataFactory::highlightComment, new ApiObserver<CommentBean>() {

            @Override
            protected void onApiError(String code, String message) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2PraiseComment", code, message)));
            }

            @Override
            protected void onData(CommentBean data) {
                // No success-flag check here: whatever CommentBean onData receives is wrapped as
                // data.
                result.setValue(new ResponseWrapperBean<>(data));
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

}
