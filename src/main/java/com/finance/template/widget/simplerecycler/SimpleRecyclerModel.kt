/*
 * A ViewModel that loads a list page by page through a Repository and receives results as a
 * ListCallback. loadData hands the repository a cursor and this model. onDataLoaded saves the next
 * cursor and the page, feeds the adapter, updates data and sets a loading state. onFailure chooses
 * a state from what the last page left behind. setRepository must be called first, or loadData
 * does nothing.
 */
package com.finance.template.widget.simplerecycler

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.ListCallback

/**
 *  展示RecyclerView的数据加载和变化的ViewModel
 */
open class SimpleRecyclerModel<T> : ViewModel(), ListCallback<T> {
    /**
     * Cursor from the last successful load. When it is non-empty, more pages exist, and loadData
     * sends it whenever refresh is false.
     */
    private var nextCursor: String? = null
    /**
     * Holds only the latest page, not the accumulated data; onFailure checks it.
     */
    private var list: List<T>? = null

    private lateinit var repository: Repository<T>
    var adapter: SimpleRecyclerAdapter<T>? = null

    /**  已加载的列表数据  */
    val data = MutableLiveData<ArrayList<T>>()
    val loadingState = MutableLiveData<RecyclerViewLoadingStates>()
    val errorMessage = MutableLiveData<String>()

    private fun setLoadingState(state: RecyclerViewLoadingStates) {
        loadingState.value = state
    }

    override fun onComplete(refresh: Boolean) {
        if (refresh) {
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING)
        } else {
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE)
        }
    }

    override fun onFailure(refresh: Boolean, code: String?, message: String?) {
        // If there was no last page, the state is an error. If there was a page and a cursor, more
        // data is available; otherwise there is no more data.
        if (list.isNullOrEmpty()) {
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR)
        } else if (!TextUtils.isEmpty(nextCursor)) {
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
        } else {
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
        }
        // The message is shown only for failed refreshes.
        if (refresh) {
            errorMessage.value = message
        }
    }

    override fun onDataLoaded(refresh: Boolean, cursor: String?, list: List<T>?) {
        // 2、保存在内存中做展示
        this.nextCursor = cursor
        this.list = list
        // 更新UI
        adapter?.addItems(list,refresh)

        if (refresh) {
            // A refresh replaces data with the new page.
            data.value = list as ArrayList<T>?
        }else{
            //"增量添加数据
            val livedd = data.value?:run {
                //旧数据为空
                data.value = list as ArrayList<T>?
                return@run null
            }
            livedd?.let {
                it.addAll(list.orEmpty())
                data.postValue(it)
            }
        }
        // In the append case this reads the list already mutated in place, so it sees the new rows
        // before postValue is delivered.
        if (data.value?.isEmpty() == true) {
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_DATA_EMPTY)
        } else if (!TextUtils.isEmpty(cursor)) {
            // 列表加载完成,有剩余数据，支持继续加载
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA)
        } else {
            // 列表加载完成,无剩余数据，不能继续加载
            setLoadingState(RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA)
        }
    }

    fun loadData(lifecycleOwner: LifecycleOwner?, refresh: Boolean) {
        if (!::repository.isInitialized) {
            return
        }
        // A refresh sends a null cursor so loading starts over.
        val cursor = if (refresh) null else nextCursor
        // 1、开始加载数据
        repository.load(cursor, lifecycleOwner, this)
    }

    fun refresh(lifecycleOwner: LifecycleOwner?) {
        loadData(lifecycleOwner, false)
    }

    fun loadMore(lifecycleOwner: LifecycleOwner?) {
        loadData(lifecycleOwner, true)
    }

    fun setRepository(repository: Repository<T>) {
        this.repository = repository
    }

    /**
     * The model changes state only when load reports back through callback's onDataLoaded or
     * onFailure.
     */
    abstract class Repository<T> {
        abstract fun load(cursor: String?, lifecycleOwner: LifecycleOwner?,callback: ListCallback<T>)
    }
}
