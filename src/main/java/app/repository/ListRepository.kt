package app.repository

import androidx.lifecycle.LifecycleOwner
import app.loading.ResultCallback

/**
 * Where a paged list (SimpleRecyclerView) gets its pages: loadData fetches the first page on a
 * refresh, else the page after nextPage, and reports through the callback.
 */
abstract class ListRepository {
    abstract fun loadData(isRefresh: Boolean, nextPage: String?, owner: LifecycleOwner?, callback: ResultCallback)
}
