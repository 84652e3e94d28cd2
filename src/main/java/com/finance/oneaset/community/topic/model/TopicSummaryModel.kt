/*
 * Loads a topic summary and its action data through TopicSummaryApi and exposes the results as
 * LiveData. When a SimpleRecyclerModel is attached, it also forwards the summary's topicList to
 * it. Failures from both loads land on actionStateLiveData as a TextPair of code and message, and
 * only the summary load drives pageStateLiveData. attachRecyclerModel has to be called before
 * loadTopicSummary for the list to be updated; until then every recycler call is skipped.
 */
package com.finance.oneaset.community.topic.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.topic.TopicSummaryApi
import app.model.pair.TextPair
import com.finance.oneaset.base.page.PageStates
import com.finance.oneaset.community.topic.entity.TopicActionBean
import com.finance.oneaset.community.topic.entity.TopicSummaryBean
import com.finance.oneaset.net.ApiObserver
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel

class TopicSummaryModel : ViewModel() {
    private val summaryRepository = TopicSummaryApi()
    /**
     * Set only through attachRecyclerModel and null until then, which is why every use goes
     * through ?.
     */
    var recyclerModel: SimpleRecyclerModel<TopicSummaryBean.TopicDesBean>? = null
        private set

    val summaryLiveData = MutableLiveData<TopicSummaryBean>()
    val actionLiveData = MutableLiveData<TopicActionBean>()
    /**
     * Carries errors, not success events: both failure paths write here.
     */
    val actionStateLiveData = MutableLiveData<TextPair>()
    val pageStateLiveData = MutableLiveData<PageStates>()

    fun loadTopicAction(lifecycleOwner: LifecycleOwner, topicId: String) {
        summaryRepository.loadTopicSummaryAction(lifecycleOwner, topicId, object : ApiObserver<TopicActionBean>() {
            override fun onStart() {
                super.onStart()
            }

            override fun onApiError(code: String?, message: String?) {
                val errorPair = TextPair()
                errorPair.value = code
                errorPair.label = message
                actionStateLiveData.setValue(errorPair)
            }

            override fun onData(bean: TopicActionBean?) {
                actionLiveData.setValue(bean)
            }

            override fun handleComplete() {
            }
        })
    }

    fun loadTopicSummary(lifecycleOwner: LifecycleOwner, topicId: String) {
        summaryRepository.loadTopicSummary(lifecycleOwner, topicId, object : ApiObserver<TopicSummaryBean>() {
            override fun onStart() {
                super.onStart()
                pageStateLiveData.setValue(PageStates.PAGE_STATE_ON_REFRESHING)
                // Runs as the request starts, before any response, so the recycler is told
                // onComplete(true) ahead of the data.
                recyclerModel?.onComplete(true)
            }

            override fun onApiError(code: String?, message: String?) {
                pageStateLiveData.setValue(PageStates.PAGE__STATE_LOAD_ERROR)
                val errorPair = TextPair()
                errorPair.value = code
                errorPair.label = message
                actionStateLiveData.setValue(errorPair)
                recyclerModel?.onFailure(false, "", "")
            }

            override fun onData(bean: TopicSummaryBean?) {
                pageStateLiveData.setValue(PageStates.PAGE_STATE_REFRESH_FINISH)
                summaryLiveData.setValue(bean)
                // A null bean passes a null list to onDataLoaded, while summaryLiveData still
                // receives null.
                recyclerModel?.onDataLoaded(true, null, bean?.topicList)
            }

            override fun handleComplete() {
            }
        })
    }

    /**
     * Replaces any earlier model; this ViewModel keeps the reference until it is replaced.
     */
    fun attachRecyclerModel(simpleRecyclerModel: SimpleRecyclerModel<TopicSummaryBean.TopicDesBean>) {
        recyclerModel = simpleRecyclerModel
    }
}
