/*
 * Backs a topic detail screen as a ViewModel. It starts requests through TopicApi or a Retrofit
 * FinanceService, and each request's ApiObserver writes the outcome into one of the public
 * MutableLiveData fields that the UI observes. The load calls fill detailLiveData, actionLiveData
 * and bannerLiveData. Per-item operations report success as an ItemActionState on
 * actionStateLiveData, built by nested callback classes that are given the model explicitly. Every
 * failure path turns the code and message into a TextPair on errorLiveData, and only the detail
 * load also drives pageStateLiveData.
 */
package com.finance.oneaset.community.topic.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.topic.TopicApi
import app.model.pair.TextPair
import app.net.FinanceService
import app.net.retrofit.RetrofitClient
import com.finance.oneaset.base.page.PageStates
import com.finance.oneaset.community.topic.entity.TopicActionBean
import com.finance.oneaset.community.topic.entity.TopicDetailBean
import com.finance.oneaset.entity.BannerBean
import com.finance.oneaset.entity.BaseBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver

class TopicDetailsModel : ViewModel() {
    private val topicRepository = TopicApi()

    /**
     * Success event for a per-item operation. Fields left at their defaults (-1, -1, 0, 0) mean
     * the callback had nothing to supply for them; for example, TopicFavoriteCallback leaves
     * position at -1.
     */
    class ItemActionState {
        var actionType: Int = -1//0_like--1-favorite--2--share-3- more 4 vote 5 discussion----6 topic
        var position: Int = -1
        // Holds the nested index for discussion deletes, but TopicFavoriteCallback stores the
        // favorite state here and TopicVoteCallback stores a fixed 20.
        var subPosition = 0
        // Only TopicVoteCallback sets this, to the count it sent with the request.
        var count = 0
    }

    /**
     * Holds the last loaded detail, which TopicFavoriteCallback later changes in place.
     */
    val detailLiveData = MutableLiveData<TopicDetailBean>()
    val actionLiveData = MutableLiveData<TopicActionBean>()

    val bannerLiveData = MutableLiveData<BannerBean>()
    val actionStateLiveData = MutableLiveData<ItemActionState>()
    /**
     * Every request in this model writes here. The enabled flag on the TextPair is set only by the
     * detail load, so it is the one way an observer can tell which failure it got.
     */
    val errorLiveData = MutableLiveData<TextPair>()
    val pageStateLiveData = MutableLiveData<PageStates>()

    /**
     * Builds the query map for fetchBannerList. modelType is always present and appPosition only
     * when it has text, so a null or empty appPosition gives a map with a single entry.
     */
    fun loadBanner(lifecycleOwner: LifecycleOwner, modelType: String, appPosition: String?) {
        val params = HashMap<String, Any?>()
        params["modelType"] = modelType
        // TextUtils.isEmpty treats null and zero length the same way.
        if (!TextUtils.isEmpty(appPosition)) {
            params["appPosition"] = appPosition
        }
        val observable =
            RetrofitClient.create(FinanceService::class.java).fetchBannerList(params)
        val observer = object : ApiObserver<BannerBean>() {
            override fun onStart() {
                super.onStart()
            }

            override fun onApiError(code: String?, message: String?) {
                val errorPair = TextPair()
                errorPair.value = code
                errorPair.label = message
                errorLiveData.setValue(errorPair)
            }

            override fun onData(data: BannerBean) {
                // setValue must run on the main thread, so this relies on ApiObserver delivering
                // results there; the same holds for every callback in this class.
                bannerLiveData.setValue(data)
            }

            override fun handleComplete() {
            }
        }
        ApiHelper.getInstance().subscribeData(lifecycleOwner, observable, observer)
    }

    fun loadTopicAction(lifecycleOwner: LifecycleOwner, topicId: String) {
        topicRepository.loadTopicAction(lifecycleOwner, topicId, object : ApiObserver<TopicActionBean>() {
            override fun onStart() {
                super.onStart()
            }

            override fun onApiError(code: String?, message: String?) {
                val errorPair = TextPair()
                errorPair.value = code
                errorPair.label = message
                errorLiveData.value = errorPair
            }

            override fun onData(bean: TopicActionBean?) {
                actionLiveData.setValue(bean)
            }

            override fun handleComplete() {
            }
        })
    }

    /**
     * The only load that drives pageStateLiveData: refreshing on start, load error on failure,
     * refresh finished on data. It also sets displayStyle before publishing the bean.
     */
    fun loadTopicDetail(lifecycleOwner: LifecycleOwner, topicId: String) {
        topicRepository.loadTopicDetail(lifecycleOwner, topicId, object : ApiObserver<TopicDetailBean>() {
            override fun onStart() {
                pageStateLiveData.value = PageStates.PAGE_STATE_ON_REFRESHING
                super.onStart()
            }

            override fun onApiError(code: String?, message: String?) {
                val errorPair = TextPair()
                errorPair.value = code
                errorPair.label = message
                // Only this failure path sets enabled, which sets its TextPair apart from the
                // others on errorLiveData.
                errorPair.setEnabled(true)
                errorLiveData.setValue(errorPair)
                pageStateLiveData.value = PageStates.PAGE__STATE_LOAD_ERROR
            }

            override fun onData(data: TopicDetailBean?) {
                // style 1 without images, style 2 with images
                if (data?.imageList.isNullOrEmpty()) {
                    // isNullOrEmpty is also true for a null list, so a topic without imageList
                    // gets style 1. If data itself is null, the ?. skips both assignments and null
                    // is still published below.
                    data?.displayStyle = 1
                } else {
                    data?.displayStyle = 2
                }
                // The page state is set before the data, so observers see refresh finished before
                // detailLiveData changes.
                pageStateLiveData.setValue(PageStates.PAGE_STATE_REFRESH_FINISH)
                detailLiveData.setValue(data)
            }

            override fun handleComplete() {
            }
        })
    }

    /**
     * Deletes the topic. On success, TopicItemActionCallback publishes actionType 6 with this
     * position.
     */
    fun handleItemAction(lifecycleOwner: LifecycleOwner, position: Int, topicId: String) {
        topicRepository.deleteTopic(lifecycleOwner, topicId, TopicItemActionCallback(position, this))
    }

    fun handleDiscussionAction(
        lifecycleOwner: LifecycleOwner,
        position: Int, discussionId: String, subPosition: Int
    ) {
        // For example, position 3 and subPosition 1 come back on success as actionType 5, position
        // 3, subPosition 1.
        topicRepository.deleteDiscussion(lifecycleOwner, discussionId, subPosition,
            DiscussionActionCallback(position, subPosition, this)
        )
    }

    /**
     * count goes both to setTopicStatus and into the success event, so the UI gets back the value
     * it sent, not one read from the response.
     */
    fun handleTopicVote(lifecycleOwner: LifecycleOwner, position: Int, topicId: String, count: Int) {
        topicRepository.setTopicStatus(lifecycleOwner, topicId, count, TopicVoteCallback(position, count, this))
    }

    /**
     * Calls cancelTopic; success is reported as actionType 1 with the position.
     */
    fun handleTopicLike(lifecycleOwner: LifecycleOwner, position: Int, topicId: String) {
        topicRepository.cancelTopic(lifecycleOwner, topicId, TopicLikeCallback(position, this))
    }

    /**
     * favoriteState is sent to setTopicFlag and, on success, decides isFavorite on the loaded
     * detail.
     */
    fun handleTopicFavorite(lifecycleOwner: LifecycleOwner, topicId: String, favoriteState: Int) {
        topicRepository.setTopicFlag(lifecycleOwner, topicId, favoriteState, TopicFavoriteCallback(favoriteState, this))
    }

    /**
     * Calls followTopic. A success publishes nothing here; only a failure reaches errorLiveData.
     */
    fun requestTopicOperation(lifecycleOwner: LifecycleOwner, topicId: String) {
        topicRepository.followTopic(lifecycleOwner, topicId, object : ApiObserver<BaseBean<Any>>() {
            override fun onStart() {
                super.onStart()
            }

            override fun onApiError(code: String?, message: String?) {
                val errorPair = TextPair()
                errorPair.value = code
                errorPair.label = message
                errorLiveData.value = errorPair
            }

            override fun handleComplete() {
            }

            override fun onData(data: BaseBean<Any>) {

            }
        })

    }

    /**
     * A nested class, not an inner one, so it reaches the LiveData through the model passed in.
     * Nothing is published when success is false.
     */
    class TopicLikeCallback(private val position: Int, private val model: TopicDetailsModel) : ApiObserver<BaseBean<Any>>() {
        override fun onStart() {
            super.onStart()
        }

        override fun onApiError(code: String?, message: String?) {
            val errorPair = TextPair()
            errorPair.value = code
            errorPair.label = message
            model.errorLiveData.value = errorPair
        }

        override fun onData(data: BaseBean<Any>) {
            if (data.success) {
                val actionState = ItemActionState()
                actionState.position = position
                actionState.actionType = 1
                model.actionStateLiveData.setValue(actionState)
            }
        }

        override fun handleComplete() {
        }
    }

    /**
     * When success is true, publishes actionType 4 with the position and count it was built with.
     */
    class TopicVoteCallback(private val position: Int, private val count: Int, private val model: TopicDetailsModel) :
        ApiObserver<BaseBean<Any>>() {
        override fun onStart() {
            super.onStart()
        }

        override fun onApiError(code: String?, message: String?) {
            val errorPair = TextPair()
            errorPair.value = code
            errorPair.label = message
            model.errorLiveData.value = errorPair
        }

        override fun onData(data: BaseBean<Any>) {
            if (data.success) {
                data.success?.let {
                    val actionState = ItemActionState()
                    actionState.position = position
                    actionState.count = count
                    actionState.subPosition = 20
                    actionState.actionType = 4
                    model.actionStateLiveData.setValue(actionState)
                }
            }
        }

        override fun handleComplete() {
        }
    }

    /**
     * pos is the index inside the item and ends up in subPosition.
     */
    class DiscussionActionCallback(private val position: Int, private val pos: Int, private val model: TopicDetailsModel) :
        ApiObserver<BaseBean<Any>>() {
        override fun onStart() {
            super.onStart()
        }

        override fun onApiError(code: String?, message: String?) {
            val errorPair = TextPair()
            errorPair.value = code
            errorPair.label = message
            model.errorLiveData.value = errorPair
        }

        override fun onData(data: BaseBean<Any>) {
            if (data.success) {
                val actionState = ItemActionState()
                actionState.position = position
                actionState.subPosition = pos
                actionState.actionType = 5
                model.actionStateLiveData.setValue(actionState)
            }
        }

        override fun handleComplete() {
        }
    }

    /**
     * Reports a successful topic delete as actionType 6 with the list position.
     */
    class TopicItemActionCallback(private val position: Int, private val model: TopicDetailsModel) : ApiObserver<BaseBean<Any>>() {
        override fun onStart() {
            super.onStart()
        }

        override fun onApiError(code: String?, message: String?) {
            val errorPair = TextPair()
            errorPair.value = code
            errorPair.label = message
            model.errorLiveData.value = errorPair
        }

        override fun onData(data: BaseBean<Any>) {
            if (data.success) {
                val actionState = ItemActionState()
                actionState.position = position
                actionState.actionType = 6
                model.actionStateLiveData.setValue(actionState)
            }
        }

        override fun handleComplete() {
        }
    }

    /**
     * Publishes actionType 5 with favoriteState in subPosition and no position, then updates
     * isFavorite on the current detail.
     */
    class TopicFavoriteCallback(private val favoriteState: Int, private val model: TopicDetailsModel) : ApiObserver<BaseBean<Any>>() {
        override fun onStart() {
            super.onStart()
        }

        override fun onApiError(code: String?, message: String?) {
            val errorPair = TextPair()
            errorPair.value = code
            errorPair.label = message
            model.errorLiveData.value = errorPair
        }

        override fun onData(data: BaseBean<Any>) {
            if (data.success) {
                val actionState = ItemActionState()
                actionState.subPosition = favoriteState
                actionState.actionType = 5
                model.actionStateLiveData.setValue(actionState)
                // Changes the held bean without calling setValue, so detailLiveData observers are
                // not notified again; only code that reads value later sees the change. If no
                // detail has loaded yet, value is null and run is skipped.
                model.detailLiveData.value?.run {
                    // Only 1 counts as favorite; 0 or any other value gives false.
                    this.isFavorite = favoriteState == 1
                }
            }
        }

        override fun handleComplete() {
        }
    }
}
