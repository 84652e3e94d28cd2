/*
 * Wraps the community comment API in LiveData for the comment detail screen: loading one comment,
 * paging its replies, praising or cancelling a praise, and posting replies. Every request method
 * follows the same path. It creates a fresh MutableLiveData, builds the call through
 * RetrofitClient, and subscribes through ApiHelper tied to the given LifecycleOwner. An
 * ApiObserver then sets either the data or a ResponseError inside a ResponseWrapperBean. The calls
 * that return text content also pass a Consumer through subscribeWithSideEffect, which parses each
 * bean's raw content into a span with ContentSpanParser, so view holders can display
 * getContentSpan() without parsing.
 */
package com.finance.oneaset.community.dynamicdetails.comment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.retrofit.RetrofitClient;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyContentBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import app.net.ApiCall;
import io.reactivex.functions.Consumer;
import community.CommunityCommentApi;
import richtext.ContentSpanParser;

import java.util.List;

public class CommentDetailsRepository {
    /**
     * Returns a new LiveData on each call, so observers must watch the instance returned here. It
     * receives a wrapper holding either the CommentBean or a ResponseError.
     */
    LiveData<ResponseWrapperBean<CommentBean>> fetchComment(LifecycleOwner owner, String commentId) {
        MutableLiveData<ResponseWrapperBean<CommentBean>> result = new MutableLiveData<>();
        ApiCall<BaseBean<CommentBean>> apiCall = RetrofitClient.create(CommunityCommentApi.class)
                .getCommentDetail(commentId);
        // The method reference fits the rx Consumer shape. It attaches the parsed content span to
        // the CommentBean carried by the response.
        ApiHelper.getInstance().subscribeWithSideEffect(owner, apiCall, CommentDetailsRepository::applyCommentSpans, new ApiObserver<CommentBean>() {

            // A failed call never reaches observers as an exception. It becomes a ResponseError
            // built from a fixed label plus the server's code and message, so the UI only checks
            // the wrapper.
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<CommentBean> responseData = new ResponseWrapperBean<>(new ResponseError("getDynamicDetails", errCode, errMsg));
                // setValue, unlike postValue, must run on the main thread, so this relies on
                // ApiObserver callbacks being delivered there.
                result.setValue(responseData);
            }

            @Override
            protected void onData(CommentBean data) {
                ResponseWrapperBean<CommentBean> responseData = new ResponseWrapperBean<>(data);
                result.setValue(responseData);
            }

            // Nothing is set on completion, so observers see only what onData or onApiError set.
            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    /**
     * Declared to throw Exception so it matches Consumer.accept. It creates a new parser for each
     * bean.
     */
    private static void applyCommentSpans(CommentBean commentBean) throws Exception {
        commentBean.setContentSpan(new ContentSpanParser().parse(commentBean.getContent()));
    }

    /**
     * Same flow as fetchComment, but lastCommentId is passed along with commentId to getReplyList.
     * The side-effect step parses every reply in the returned page.
     */
    LiveData<ResponseWrapperBean<ReplyContentBean>> fetchReplies(LifecycleOwner owner, String commentId, String lastCommentId) {
        MutableLiveData<ResponseWrapperBean<ReplyContentBean>> result = new MutableLiveData<>();
        ApiCall<BaseBean<ReplyContentBean>> apiCall = RetrofitClient.create(CommunityCommentApi.class)
                .getReplyList(commentId, lastCommentId);
        ApiHelper.getInstance().subscribeWithSideEffect(owner, apiCall, new Consumer<ReplyContentBean>() {
            @Override
            public void accept(ReplyContentBean data) throws Exception {
                // A null reply list leaves the response untouched, and null entries are skipped.
                // One parser is reused for the whole page; for example, a page of [r1, null, r3]
                // gives spans to r1 and r3 only.
                List<ReplyBean> replies = data.getContent();
                ContentSpanParser spanParser = new ContentSpanParser();
                if (replies != null) {
                    for (int i = 0; i < replies.size(); i++) {
                        ReplyBean bean = replies.get(i);
                        if (bean != null) {
                            bean.setContentSpan(spanParser.parse(bean.getContent()));
                        }
                    }
                }
            }
        }, new ApiObserver<ReplyContentBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<ReplyContentBean> responseData = new ResponseWrapperBean<>(new ResponseError("getDynamicDetails", errCode, errMsg));
                result.setValue(responseData);
            }

            @Override
            protected void onData(ReplyContentBean data) {
                ResponseWrapperBean<ReplyContentBean> responseWrapperBean = new ResponseWrapperBean<>(data);
                result.setValue(responseWrapperBean);
            }

            @Override
            protected void handleComplete() {
            }
        });

        return result;
    }

    /**
     * Uses plain subscribe with no side-effect step, because the response carries no content to
     * parse.
     */
    LiveData<ResponseWrapperBean<BaseBean>> praiseComment(LifecycleOwner owner, String commentId) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        ApiCall<BaseBean> apiCall = RetrofitClient.create(CommunityCommentApi.class)
                .payAttention(commentId);
        ApiHelper.getInstance().subscribe(owner, apiCall, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2PraiseComment", errCode, errMsg)));
            }

            @Override
            protected void onData(BaseBean data) {
                // A response that reaches onData can still be a failure. When success is false,
                // its own errCode and errMsg are wrapped in a ResponseError, so transport errors
                // and server-side rejections arrive at observers the same way.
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

    /**
     * Mirrors praiseComment, including its error label and success check, but calls
     * cancelAttention.
     */
    LiveData<ResponseWrapperBean<BaseBean>> cancelCommentPraise(LifecycleOwner owner, String commentId) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        ApiCall<BaseBean> apiCall = RetrofitClient.create(CommunityCommentApi.class)
                .cancelAttention(commentId);
        ApiHelper.getInstance().subscribe(owner, apiCall, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2PraiseComment", errCode, errMsg)));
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

    /**
     * The PublishBean is serialized with Gson into a JSON string and sent as the saveComment body.
     * The returned ReplyBean gets its span parsed, so it can be shown like a fetched reply.
     */
    LiveData<ResponseWrapperBean<ReplyBean>> postReply(LifecycleOwner owner, PublishBean publishBean) {
        final MutableLiveData<ResponseWrapperBean<ReplyBean>> result = new MutableLiveData<>();
        // GsonUtils.toJson is applied to the whole bean, so every field Gson serializes is part of
        // the request body.
        String body = GsonUtils.toJson(publishBean);
        ApiCall<BaseBean<ReplyBean>> apiCall = RetrofitClient.create(CommunityCommentApi.class)
                .saveComment(body);
        ApiHelper.getInstance().subscribeWithSideEffect(owner, apiCall, CommentDetailsRepository::applyReplySpans, new ApiObserver<ReplyBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2ReplyComment", errCode, errMsg)));
            }

            @Override
            protected void onData(ReplyBean data) {
                result.setValue(new ResponseWrapperBean<>(data));
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    /**
     * Same parsing as applyCommentSpans, applied to a single ReplyBean returned by saveComment.
     */
    private static void applyReplySpans(ReplyBean replyBean) throws Exception {
        replyBean.setContentSpan(new ContentSpanParser().parse(replyBean.getContent()));
    }

    /**
     * Same flow as postReply, but the body goes to saveReplyComment and failures carry their own
     * label.
     */
    LiveData<ResponseWrapperBean<ReplyBean>> postReplyToReply(LifecycleOwner owner, PublishBean publishBean) {
        final MutableLiveData<ResponseWrapperBean<ReplyBean>> result = new MutableLiveData<>();
        String body = GsonUtils.toJson(publishBean);
        ApiCall<BaseBean<ReplyBean>> apiCall = RetrofitClient.create(CommunityCommentApi.class)
                .saveReplyComment(body);
        ApiHelper.getInstance().subscribeWithSideEffect(owner, apiCall, CommentDetailsRepository::applyReplyToSpans, new ApiObserver<ReplyBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2ReplyReply", errCode, errMsg)));
            }

            @Override
            protected void onData(ReplyBean data) {
                result.setValue(new ResponseWrapperBean<>(data));
            }

            @Override
            protected void handleComplete() {
            }
        });

        return result;
    }

    /**
     * Identical in effect to applyReplySpans; this is the reference postReplyToReply passes.
     */
    private static void applyReplyToSpans(ReplyBean replyBean) throws Exception {
        replyBean.setContentSpan(new ContentSpanParser().parse(replyBean.getContent()));
    }
}
