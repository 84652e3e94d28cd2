/*
 * Scrolls a RecyclerView with a LinearLayoutManager so that a given item ends at the top of the
 * viewport. When the target lies below the visible range, the first jump sets a pending flag, and
 * the next onScrolled call moves the item to the top and clears the flag. Each call replaces the
 * previous scroll listener.
 */
package com.finance.oneaset.ui.recycleview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @description RecyclerView滚动处理帮助类
 */
class RecycleViewScrollUtils(
    private var recyclerView: RecyclerView,
    linearLayoutManager: LinearLayoutManager
) {
    private var mScrollPending = false
    private var layoutManager: LinearLayoutManager = linearLayoutManager
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * 滚动至指定条目的顶部
     *
     * @param position 条目位置
     */
    fun scrollToPosition(position: Int) {
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        // An item at or above the first visible one is aligned at the top by the plain
        // scrollToPosition.
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position)
        } else if (position <= lastItem) {
            // The child index is the offset from the first visible position; target 7 with first 5
            // uses child 2 and scrolls by its top.
            val top = recyclerView.getChildAt(position - firstItem).top
            recyclerView.scrollBy(0, top)
        } else {
            // This jump only brings a lower item into view, so the pending flag defers the top
            // alignment to onScrolled.
            recyclerView.scrollToPosition(position)
            mScrollPending = true
        }
        // Removing the old listener leaves only one correcting listener per helper.
        mScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScrollPending) {
                    mScrollPending = false
                    val n = position - layoutManager.findFirstVisibleItemPosition()
                    // The bounds check skips the correction if the target is still not among the
                    // laid-out children.
                    if (0 <= n && n < recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        recyclerView.scrollBy(0, top)
                    }
                }
            }
        }
        mScrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    fun getLayoutManager(): LinearLayoutManager {
        return layoutManager
    }

    fun setScrollPending(scrollPending: Boolean) {
        mScrollPending = scrollPending
    }

    val isScrollPending: Boolean
        get() = mScrollPending
}
