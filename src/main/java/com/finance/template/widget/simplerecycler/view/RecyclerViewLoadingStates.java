package com.finance.template.widget.simplerecycler.view;

/**
 * States of a refresh and load-more list, including a refresh that ends with or without more
 * pages and data shown without paging.
 */
public enum RecyclerViewLoadingStates {
    LOADING_STATE_ON_REFRESHING,
    LOADING_STATE_REFRESH_FINISH_HAS_MORE_DATA,
    LOADING_STATE_REFRESH_FINISH_WITH_NO_MORE_DATA,
    LOADING_STATE_REFRESH_FINISH_ONLY_DATA,
    LOADING_STATE_ON_LOAD_MORE,
    LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA,
    LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA,
    LOADING_STATE_LOAD_ERROR,
    LOADING_STATE_DATA_EMPTY
}
