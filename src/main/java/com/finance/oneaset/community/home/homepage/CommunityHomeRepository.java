/*
 * Turns the community home page's network calls into LiveData results. Each method builds an
 * ApiCall from CommunityApi or FavoriteApi through RetrofitClient and subscribes it with the
 * ApiHelper singleton, tied to the given LifecycleOwner. It returns a new MutableLiveData that the
 * ApiObserver fills with a ResponseWrapperBean holding either the payload or a ResponseError. The
 * three timeline-list requests also pass dynamicListHandler to subscribeWithSideEffect, so item
 * text parsing into spans is attached to those requests. The only state the methods share is that
 * handler, and every call returns its own LiveData, so callers must observe the instance they get
 * back.
 */
package com.finance.oneaset.community.home.homepage;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.community.base.entity.FavoriteStatusBean;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.ListDynamicBean;
import com.finance.oneaset.community.home.entity.RecommendTopicBeanContent;
import com.finance.oneaset.community.home.entity.UnReadMsgBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import app.favorite.FavoriteApi;

import app.community.net.CommunityApi;

import app.net.ApiCall;

import java.util.HashMap;
import java.util.List;

import richtext.ContentSpanParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

class CommunityHomeRepository {

    // Builds the spanned text of every timeline item, skipping list elements of type 30.
    private static void applySpannedContent(ListDynamicBean notNullBean) throws Exception {
        // One parser is created per list and reused for every item in it.
        ContentSpanParser parser = new ContentSpanParser();
        List<DynamicBean> content = notNullBean.getContent();
        // Verbose log of the thread this parsing runs on, useful for checking where the side
        // effect executes.
        Logger.logVerboseWithTag("qwerty", "currentThread = " + Thread.currentThread());
        // A null content list is left alone, and an empty one loops zero times, so neither fails.
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                DynamicBean dynamicBean = content.get(i);
                // Type-30 elements keep whatever spanned value they already had; only other
                // elements are parsed.
                if (dynamicBean.getListElementType() == 30) {
                    continue;
                }
                DynamicBean.TimelineInfoBean timelineInfoBean = dynamicBean.getTimelineInfo();
                // Items without timeline info are skipped. For the rest, the raw content string is
                // kept and the parsed result is stored beside it with setSpanned, overwriting any
                // earlier spanned value.
                if (timelineInfoBean != null) {
                    String originalContent = timelineInfoBean.getContent();
                    timelineInfoBean.setSpanned(parser.parse(originalContent));
                }
            }
        }
    }

    /**
     * Method reference adapting applySpannedContent to the Consumer type. It is shared by the
     * three list requests, so a change to the parsing affects all of them.
     */
    private final Consumer<ListDynamicBean> dynamicListHandler = CommunityHomeRepository::applySpannedContent;

    /**
     * Fetches the followed timeline. The cache argument is passed through unchanged to
     * CommunityApi.getFollowedDynamic.
     */
    LiveData<ResponseWrapperBean<ListDynamicBean>> getFollowedDynamic(LifecycleOwner lifecycleOwner, String cache) {
        MutableLiveData<ResponseWrapperBean<ListDynamicBean>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getFollowedDynamic(cache);
        // LiveData.setValue must run on the main thread, so these observer callbacks are expected
        // to be delivered there.
        ApiHelper.getInstance().subscribeWithSideEffect(lifecycleOwner, call, dynamicListHandler, new ApiObserver<ListDynamicBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                // Error values are wrapped in the same ResponseWrapperBean type as data, so
                // observers tell success from failure by the wrapper's contents, not by a separate
                // stream.
                ResponseWrapperBean<ListDynamicBean> wrapperBean = new ResponseWrapperBean<>(new ResponseError("getFollowedDynamic", errCode, errMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(ListDynamicBean listDynamicBean) {
                Logger.logVerboseWithTag("qwerty", "onNextC currentThread =" + Thread.currentThread());
                ResponseWrapperBean<ListDynamicBean> wrapperBean = new ResponseWrapperBean<>(listDynamicBean);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Same flow as getFollowedDynamic, but params goes to getRecommendDynamic, and errors are
     * tagged with this method's name.
     */
    LiveData<ResponseWrapperBean<ListDynamicBean>> getRecommendDynamic(LifecycleOwner lifecycleOwner, String params) {
        MutableLiveData<ResponseWrapperBean<ListDynamicBean>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getRecommendDynamic(params);
        ApiHelper.getInstance().subscribeWithSideEffect(lifecycleOwner, call, dynamicListHandler, new ApiObserver<ListDynamicBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<ListDynamicBean> wrapperBean = new ResponseWrapperBean<>(new ResponseError("getRecommendDynamic", errCode, errMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(ListDynamicBean bean) {
                ResponseWrapperBean<ListDynamicBean> wrapperBean = new ResponseWrapperBean<>(bean);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Uses subscribeData with no side effect, so recommended topics are delivered exactly as
     * returned.
     */
    LiveData<ResponseWrapperBean<RecommendTopicBeanContent>> getRecommendTopic(LifecycleOwner lifecycleOwner) {
        MutableLiveData<ResponseWrapperBean<RecommendTopicBeanContent>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getRecommendTopic();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<RecommendTopicBeanContent>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<RecommendTopicBeanContent> wrapperBean = new ResponseWrapperBean<>(new ResponseError("getRecommendTopic", errCode, errMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(RecommendTopicBeanContent recommendTopicBeanContent) {
                ResponseWrapperBean<RecommendTopicBeanContent> wrapperBean = new ResponseWrapperBean<>(recommendTopicBeanContent);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }


    /**
     * Recommended timeline variant taking currentDate, cache and userId, forwarded in that order
     * to getRecommendDynamicList. Item text gets the same span parsing through dynamicListHandler.
     */
    LiveData<ResponseWrapperBean<ListDynamicBean>> getRecommendDynamicByParams(LifecycleOwner lifecycleOwner, String currentDate, String cache, String userId) {
        MutableLiveData<ResponseWrapperBean<ListDynamicBean>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getRecommendDynamicList(currentDate, cache, userId);
        ApiHelper.getInstance().subscribeWithSideEffect(lifecycleOwner, call, dynamicListHandler, new ApiObserver<ListDynamicBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<ListDynamicBean> wrapperBean = new ResponseWrapperBean<>(new ResponseError("getRecommendDynamic", errCode, errMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(ListDynamicBean bean) {
                ResponseWrapperBean<ListDynamicBean> wrapperBean = new ResponseWrapperBean<>(bean);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }


    /**
     * Raw MutableLiveData and HashMap types are used here, so the declared generic return type is
     * not checked by the compiler for what setValue receives.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> postMarkFinancialTag(androidx.lifecycle.LifecycleOwner lifecycleOwner, final int productType, final String productId, final int type, final String productName) {
        final MutableLiveData result = new MutableLiveData();
        // The request body is a JSON object with four keys: productType, productName, productId
        // and type. The ints stay numbers, while productId and productName are strings.
        HashMap bodyMap = new HashMap();
        bodyMap.put("productType", productType);
        bodyMap.put("productName", productName);
        bodyMap.put("productId", productId);
        bodyMap.put("type", type);
        // Gson serialises the map, and the body is sent as UTF-8 JSON to
        // FavoriteApi.markFinancialTag.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(bodyMap));
        ApiCall call = RetrofitClient.create(FavoriteApi.class).markFinancialTag(requestBody);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseError resp = new ResponseError("getMarkFinancialTagList", errCode, errMsg);
                result.setValue(new ResponseWrapperBean(resp));
            }

            @Override
            protected void onData(BaseBean bean) {
                ResponseWrapperBean wrapper = new ResponseWrapperBean(bean);
                result.setValue(wrapper);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Builds the same four-key JSON body as postMarkFinancialTag; the only difference is the
     * endpoint, cancelMarkFinancialTag, and the error tag.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> postCancelMarkFinancialTag(androidx.lifecycle.LifecycleOwner lifecycleOwner, final int productType, final String productId,
                                                                             final int type, final String productName) {
        final MutableLiveData result = new MutableLiveData();
        HashMap bodyMap = new HashMap();
        bodyMap.put("productType", productType);
        bodyMap.put("productName", productName);
        bodyMap.put("productId", productId);
        bodyMap.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(bodyMap));
        ApiCall call = RetrofitClient.create(FavoriteApi.class).cancelMarkFinancialTag(requestBody);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseError resp = new ResponseError("getCancelMarkFinancialTagList", errCode, errMsg);
                result.setValue(new ResponseWrapperBean(resp));
            }

            @Override
            protected void onData(BaseBean userBean) {
                ResponseWrapperBean wrapper = new ResponseWrapperBean(userBean);
                result.setValue(wrapper);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Loads the top follow ranking for userId; the list is wrapped as returned, with no filtering
     * or sorting here.
     */
    LiveData<ResponseWrapperBean<List<CommunityUserBean>>> getTopFollowRankingList(LifecycleOwner lifecycleOwner, String userId) {
        MutableLiveData<ResponseWrapperBean<List<CommunityUserBean>>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getTopFollowRankingList(userId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<List<CommunityUserBean>>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<List<CommunityUserBean>> wrapperBean = new ResponseWrapperBean<>(new ResponseError("getTopFollowRankingList", errCode, errMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(List<CommunityUserBean> list) {
                ResponseWrapperBean<List<CommunityUserBean>> wrapperBean = new ResponseWrapperBean<>(list);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Unread message info takes no arguments and is delivered unchanged.
     */
    LiveData<ResponseWrapperBean<UnReadMsgBean>> getUnReadMsg(LifecycleOwner lifecycleOwner) {
        MutableLiveData<ResponseWrapperBean<UnReadMsgBean>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getUnReadMsg();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<UnReadMsgBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                ResponseWrapperBean<UnReadMsgBean> wrapperBean = new ResponseWrapperBean<>(new ResponseError("getUnReadMsg", errCode, errMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(UnReadMsgBean unreadMsgBean) {
                ResponseWrapperBean<UnReadMsgBean> wrapperBean = new ResponseWrapperBean<>(unreadMsgBean);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Chooses the request by status: 10 means the author is currently followed, so
     * cancelFollow(authorId) is sent; any other value, such as 0, sends follow(authorId).
     */
    LiveData<ResponseWrapperBean<BaseBean>> toggleFollow(LifecycleOwner lifecycleOwner, int status, String authorId) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        ApiCall call = status == 10 ?
                RetrofitClient.create(FavoriteApi.class).cancelFollow(authorId) :
                RetrofitClient.create(FavoriteApi.class).follow(authorId);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2CancelFollow", errCode, errMsg)));
            }

            @Override
            protected void onData(BaseBean baseBean) {
                // A response that arrives as data but has success false is converted into a
                // ResponseError carrying the bean's errCode and errMsg, so observers see it the
                // same way as a transport error.
                if (baseBean.success) {
                    result.setValue(new ResponseWrapperBean<>(baseBean));
                } else {
                    result.setValue(new ResponseWrapperBean<>(new ResponseError("post2FavoriteDynamic", baseBean.errCode, baseBean.errMsg)));
                }
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

    /**
     * Chooses the endpoint by type: 10 posts to postFavoriteDynamic, any other value to
     * postFavoriteContent. Both receive body.id and body.status unchanged, and body must be
     * non-null because its fields are read directly.
     */
    LiveData<ResponseWrapperBean<BaseBean>> toggleFavorite(LifecycleOwner lifecycleOwner, int type, FavoriteStatusBean body) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        ApiCall call = type == 10 ?
                RetrofitClient.create(FavoriteApi.class).postFavoriteDynamic(body.id, body.status)
                : RetrofitClient.create(FavoriteApi.class).postFavoriteContent(body.id, body.status);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                result.setValue(new ResponseWrapperBean<>(new ResponseError("post2CancelFollow", errCode, errMsg)));
            }

            @Override
            protected void onData(BaseBean baseBean) {
                // As in toggleFollow, an unsuccessful BaseBean is turned into an error wrapper
                // rather than being delivered as data.
                if (baseBean.success) {
                    result.setValue(new ResponseWrapperBean<>(baseBean));
                } else {
                    result.setValue(new ResponseWrapperBean<>(new ResponseError("post2FavoriteDynamic", baseBean.errCode, baseBean.errMsg)));
                }
            }

            @Override
            protected void handleComplete() {

            }
        });
        return result;
    }

}
