/*
 * Gives the topic list a ViewModel that owns one TopicRepository and forwards each topic query to
 * it unchanged.
 */
package com.finance.oneaset.community.dynamicpublish.topiclink;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoContentBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

public class TopicListViewModel extends ViewModel {
    private final TopicRepository repository = new TopicRepository();

    LiveData<ResponseWrapperBean<TopicInfoContentBean>> getTopics(LifecycleOwner lifecycleOwner, String keyword, String nextPage) {
        // Each call returns a new LiveData from the repository. Nothing is cached between calls.
        return this.repository.loadTopics(lifecycleOwner, keyword, nextPage);
    }
}
