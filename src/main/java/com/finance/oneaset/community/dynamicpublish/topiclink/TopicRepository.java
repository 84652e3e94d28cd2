/*
 * Sends a topic search to CommunityApi and turns the reply into a LiveData value. It holds a data
 * wrapper on success or an error wrapper on an API error, and completion is ignored.
 */
package com.finance.oneaset.community.dynamicpublish.topiclink;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.community.net.CommunityApi;
import app.net.retrofit.RetrofitClient;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoContentBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.ApiCall;

class TopicRepository {
    /**
     * A null nextPage asks for the first page, and a null keyword for no keyword. The returned LiveData
     * gets exactly one value: data or an error wrapper.
     */
    LiveData<ResponseWrapperBean<TopicInfoContentBean>> loadTopics(LifecycleOwner lifecycleOwner, String keyword, String nextPage) {
        final MutableLiveData mutableLiveData = new MutableLiveData();
        // Keyword and page token go to searchTopics as given, including nulls.
        ApiCall searchTopics = RetrofitClient.create(CommunityApi.class).searchTopics(keyword, nextPage);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, searchTopics, new ApiObserver<TopicInfoContentBean>() {
            @Override protected void handleComplete() {

            }

            @Override protected void onApiError(String code, String msg) {
                // The fragment reads the message from this ResponseError's errorMsg to show to the
                // user.
                mutableLiveData.setValue(new ResponseWrapperBean(new ResponseError("getListProduct", code, msg)));
            }

            @Override protected void onData(TopicInfoContentBean topicInfoBean) {
                mutableLiveData.setValue(new ResponseWrapperBean(topicInfoBean));
            }
        });
        return mutableLiveData;
    }
}
