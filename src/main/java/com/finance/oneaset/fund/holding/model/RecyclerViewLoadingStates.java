/*
 * Names the phases of refreshing and paging a RecyclerView: refresh running or done, load-more
 * running, load-more done with or without further data, and a paging error.
 */
package com.finance.oneaset.fund.holding.model;

public enum RecyclerViewLoadingStates {

    /**
     * recyclerView正在刷新
     */
    LOADING_STATE_ON_REFRESHING,
    /**
     * recycleView刷新结束
     */
    LOADING_STATE_REFRESH_FINISH,
    /**
     * recyclerView加载更多中
     */
    LOADING_STATE_ON_LOAD_MORE,
    /**
     * 加载更多结束，已加载全部
     */
    LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA,
    /**
     * 加载更多结束，还有数据
     */
    LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA,
    /**
     * 加载分页数据出错
     */
    LOADING_STATE_LOAD_ERROR,
}
