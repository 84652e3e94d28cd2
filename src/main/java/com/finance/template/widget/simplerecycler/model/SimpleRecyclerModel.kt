/*
 * Holds a paged list and its loading status for a recycler screen, filled from a ListRepository
 * through the ResultCallback methods. refresh and loadMore go through requestData, which passes
 * this object to the repository as the callback; pickItem then receives a page of items with a
 * next-page token, and onResult reports the end of the request. The saved paginationToken links
 * the calls: pickItem stores it, requestData sends it back on load-more, and an empty or null
 * token means no further page. setRepository must be called first.
 */
package com.finance.template.widget.simplerecycler.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loading.ResultCallback
import com.finance.template.widget.simplerecycler.view.RecyclerViewLoadingStates
import app.repository.ListRepository

class SimpleRecyclerModel : ViewModel(), ResultCallback {
    /**
     * Set only by setRepository; until then requestData returns without loading.
     */
    private lateinit var repository: ListRepository
    /**
     * The list shown; on load-more it is grown in place, so observers get the same ArrayList
     * instance again.
     */
    private val data = MutableLiveData<ArrayList<Any>?>()
    private val loadingState = MutableLiveData<RecyclerViewLoadingStates>()
    private val fetchError = MutableLiveData<String>()
    /**
     * 分页的请求token
     */
    private var paginationToken:String? = null

    private fun postLoadingState(state: RecyclerViewLoadingStates) {
        loadingState.value = state
    }

    override fun setLoading(isRefresh: Boolean) {
        if(isRefresh){
            postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING)
        } else {
            postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE)
        }
    }

    /**
     * Picks the state from what is already held, not from code: no items gives LOAD_ERROR,
     * otherwise a non-empty token gives HAS_MORE_DATA and an empty or null one NO_MORE_DATA.
     */
    override fun onResult(isRefresh: Boolean, code: String?, msg: String?) {
        if(data.value == null || data.value!!.isEmpty()){
            postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR)
        } else if (!TextUtils.isEmpty(paginationToken)) {
            postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
        } else {
            postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
        }
        // 只有刷新时才更新错误信息
        if(isRefresh) fetchError.value = msg
    }

    /**
     * @param isRefresh 是否刷新
     * @param pToken 分页token
     * @param itemList 数据
     */
    override fun <T> pickItem(isRefresh: Boolean, pToken: String?, itemList: List<T>?): T? {
        // Saved first so every state chosen below reflects the page just received.
        paginationToken = pToken
        if (isRefresh) {
            // A refresh replaces the whole list with this page, which must be an ArrayList or null
            // for the cast to succeed.
            data.value = itemList as ArrayList<Any>?
            if (!TextUtils.isEmpty(paginationToken)) {
                postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH_HAS_MORE_DATA)
            } else {
                postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH_WITH_NO_MORE_DATA)
            }
        } else {
            val dataResult = data.value
            if (dataResult != null) {
                itemList?.let { dataResult.addAll(it as Collection<Any>) }
                getData().postValue(dataResult)
            } else {
                getData().value = itemList as ArrayList<Any>?
            }
            if (!TextUtils.isEmpty(paginationToken)) {
                postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
            } else {
                postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
            }
        }

        // Runs after either branch and posts again, so this is the state observers are left with:
        // an empty list gives DATA_EMPTY, otherwise the load-more finished state chosen by the
        // token.
        if (data.value?.isEmpty() == true) {
            postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_DATA_EMPTY)
        }else{
            if (!TextUtils.isEmpty(paginationToken)) {
                postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
            } else {
                postLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
            }
        }
        // Always null; items reach the UI only through data.
        return null
    }

    fun requestData(owner: LifecycleOwner?,isRefresh: Boolean) {
        if(!::repository.isInitialized)
            return
        // A refresh sends no token; load-more sends the one saved by the last pickItem.
        val queryPaginationToken = if (isRefresh) null else paginationToken
        repository.loadData(isRefresh,queryPaginationToken, owner, this)
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return fetchError
    }

    fun getLoadingState(): MutableLiveData<RecyclerViewLoadingStates> {
        return loadingState
    }

    fun getData(): MutableLiveData<ArrayList<Any>?> {
        return data
    }

    fun loadMore(owner: LifecycleOwner?) {
        requestData(owner,false)
    }

    fun refresh(owner: LifecycleOwner?) {
        requestData(owner,true)
    }

    /**
     * Sets the list directly without the repository, leaving paginationToken unchanged.
     */
    fun showData(newData: ArrayList<Any>) {
        data.value = newData
        loadingState.value = RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH_ONLY_DATA
    }

    fun setRepository(repository: ListRepository) {
        this.repository = repository
    }
}
