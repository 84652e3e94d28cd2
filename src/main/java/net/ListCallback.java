/*
 * Callback for paged loads: delivered pages, errors with code and message, and completion, each
 * flagged by isFirst.
 */
package net;

import java.util.List;

public interface ListCallback<T> {
    /*有数据的回调*/
    void onDataLoaded(boolean isFirst, String pageNo, List<? extends T> list);

    /*当前阶段，请求错误的回调*/
    void onFailure(boolean isFirst, String code, String errorMessage);

    /*当前阶段，请求完成的回调*/
    void onComplete(boolean isFirst);
}
