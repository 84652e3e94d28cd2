/*
 * Three list page states: refreshing, refresh finished, and load error.
 */
package com.finance.oneaset.base.page;

public enum PageStates {

    /**
     * 列表刷新中
     */
    PAGE_STATE_ON_REFRESHING,

    PAGE_STATE_REFRESH_FINISH,

    /**
     * 列表刷新错误
     */
    PAGE__STATE_LOAD_ERROR,
}
