/*
 * Turns a JSON dynamic result into a DynamicBean off the main thread and publishes it through
 * LiveData to observers of this view model. Callers start the work with loadDynamic and receive
 * the built bean by observing getDynamicLiveData.
 */
package com.finance.oneaset.community.home.homepage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.DynamicResultBean;

import java.util.concurrent.Executors;

import richtext.ContentSpanParser;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<DynamicBean> dynamicLiveData = new MutableLiveData<>();

    public void loadDynamic(String jsonStr) {
        // Each call creates a new single-thread executor, so parsing never blocks the caller's
        // thread.
        Executors.newSingleThreadExecutor().execute(() -> parseDynamic(jsonStr));
    }

    /**
     * Copies the network result into the bean and a new nested timeline info. Id and publish time
     * are set on both objects.
     */
    private void parseDynamic(String jsonStr) {
        DynamicResultBean netDynamicResultBean = GsonUtils.fromJson(DynamicResultBean.class, jsonStr);
        DynamicBean dynamicBean = new DynamicBean();
        dynamicBean.setId(netDynamicResultBean.getId());
        dynamicBean.setIsSelf(netDynamicResultBean.isIsSelf());
        dynamicBean.setUid(netDynamicResultBean.getUid());
        dynamicBean.setAvatar(netDynamicResultBean.getAvatar());
        dynamicBean.setUserName(netDynamicResultBean.getUserName());
        dynamicBean.setVipLevel(netDynamicResultBean.getVipLevel());
        dynamicBean.setIsKol(netDynamicResultBean.isIsKol());
        dynamicBean.setIsOfficial(netDynamicResultBean.isIsOfficial());
        dynamicBean.setPublishTime(netDynamicResultBean.getPublishTime());
        DynamicBean.TimelineInfoBean timelineInfoBean = new DynamicBean.TimelineInfoBean();
        timelineInfoBean.setTopicId(netDynamicResultBean.getTopicId());
        timelineInfoBean.setTopicName(netDynamicResultBean.getTopicName());
        timelineInfoBean.setPublishTime(netDynamicResultBean.getPublishTime());
        timelineInfoBean.setContent(netDynamicResultBean.getContent());
        timelineInfoBean.setCommentCount(netDynamicResultBean.getCommentCount());
        timelineInfoBean.setId(netDynamicResultBean.getId());
        timelineInfoBean.setImageList(netDynamicResultBean.getImageList());
        timelineInfoBean.setRecommendStatus(netDynamicResultBean.getRecommendStatus());
        timelineInfoBean.setShareCount(netDynamicResultBean.getShareCount());
        // The content is parsed into spans here, off the main thread, once per load.
        timelineInfoBean.setSpanned(new ContentSpanParser().parse(timelineInfoBean.getContent()));
        dynamicBean.setTimelineInfo(timelineInfoBean);
        // 10: dynamic within a topic, 20: plain dynamic
        dynamicBean.setListElementType(netDynamicResultBean.getTopicId() != null ? 10 : 20);
        // postValue is needed because this runs on a worker thread. If several posts happen before
        // the main thread runs, observers receive only the last one.
        dynamicLiveData.postValue(dynamicBean);
    }

    public LiveData<DynamicBean> getDynamicLiveData() {
        return dynamicLiveData;
    }
}
