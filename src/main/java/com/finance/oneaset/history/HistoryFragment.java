/*
 * Shows order history as a swipe-refreshable, paged list grouped under year-month headers. Every
 * load goes through requestHistory: a refresh from page "1" replaces the accumulated contents, and
 * a load-more appends to them. Each successful response re-sorts the whole list newest first,
 * regroups it through buildHistoryMap and buildSections, and hands the flattened items to the
 * adapter. hasMore and nextPage carry the paging state from one call to the next, and the adapter
 * that requestHistory uses is created in initView.
 */
package com.finance.oneaset.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.api.HistoryLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.history.entity.HistoryMapBean;
import com.finance.oneaset.history.entity.HistorySectionBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.pt.R;
import com.finance.oneaset.pt.databinding.PtHistoryFragmentBinding;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Order history list, grouped by date.
 */
public class HistoryFragment extends BaseFragment<PtHistoryFragmentBinding> implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cleared when a page comes back empty and set again by a refresh that returns data. While it
     * is false, a load-more ends at once without a network call.
     */
    private boolean hasMore = true;
    /**
     * Page token from the latest response. onLoadMoreRequested passes it on, and a null or empty
     * token ends paging.
     */
    private String nextPage;
    private HistoryAdapter adapter;
    /**
     * Initial backing list for the adapter; later results reach the adapter through setNewData,
     * not through this list.
     */
    private List<HistorySectionBean> sections = new ArrayList<>();
    /**
     * Everything loaded since the last refresh. A refresh with data swaps in the response's own
     * list object, and buildHistoryMap sorts it in place.
     */
    private List<HistoryBean.HistoryContent> contents = new ArrayList<>();
    /**
     * Set in onAttach by casting the context, so attaching this fragment to any other activity
     * type throws ClassCastException.
     */
    private HistoryActivity activity;

    /**
     * Orders by createTime descending: times 200 and 100 compare as -1, so 200 sorts first, and
     * equal times give 0. The casts throw for any other element type.
     */
    public static class ContentDateComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            HistoryBean.HistoryContent c1 = (HistoryBean.HistoryContent) o1;
            HistoryBean.HistoryContent c2 = (HistoryBean.HistoryContent) o2;
            if (c1.createTime > c2.createTime) {
                return -1;
            } else if (c1.createTime < c2.createTime) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * group the loaded contents by date
     *
     * @return {@link HistoryMapBean}, or null when there is nothing to group
     */
    private HistoryMapBean buildHistoryMap() {
        // A null result passes through buildSections as null, which makes onData show the empty
        // state.
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        // sort the content by date, newest first
        Collections.sort(contents, new ContentDateComparator());

        HistoryMapBean historyMapBean = new HistoryMapBean();

        final int size = contents.size();
        for (int i = 0; i < size; i++) {
            HistoryBean.HistoryContent content = contents.get(i);
            // Two items from the same month format to the same key and share one list. Because the
            // input is already sorted, each month's list stays newest first.
            String yearMonth = FormatUtils.formatYearMonth(content.createTime);
            // This local is declared after the get above, so that get still reads the field; from
            // here on, contents names the month's bucket.
            List<HistoryBean.HistoryContent> contents;
            if (historyMapBean.historyMap.containsKey(yearMonth)) {
                contents = historyMapBean.historyMap.get(yearMonth);
            } else {
                contents = new ArrayList<>();
            }
            contents.add(content);
            historyMapBean.historyMap.put(yearMonth, contents);
        }
        return historyMapBean;
    }

    /**
     * Flattens the map into adapter items: a header (true, key) followed by one item per content.
     * For example, months holding 3 and 1 items give 6 entries. Section order follows the map's
     * own entry iteration order.
     */
    private List<HistorySectionBean> buildSections(HistoryMapBean historyMapBean) {
        if (historyMapBean == null || historyMapBean.historyMap == null) {
            return null;
        }
        List<HistorySectionBean> sections = new ArrayList<>();

        for (Map.Entry<String, List<HistoryBean.HistoryContent>> entry :
                historyMapBean.historyMap.entrySet()) {
            sections.add(new HistorySectionBean(true, entry.getKey()));
            List<HistoryBean.HistoryContent> contents = entry.getValue();
            final int size = contents.size();
            for (int i = 0; i < size; i++) {
                HistoryBean.HistoryContent content = contents.get(i);
                sections.add(new HistorySectionBean(content));
            }
        }
        return sections;
    }

    /**
     * request history data
     *
     * @param fetchNew fetch new
     * @param page     page index should like int type.
     */
    private void requestHistory(boolean fetchNew, String page) {
        // A refresh shows the spinner and turns load-more off; a load-more disables the swipe
        // gesture instead, so the two kinds of load do not overlap.
        if (fetchNew) {
            binding.swipeLayout.setRefreshing(true);
            adapter.setEnableLoadMore(false);
        } else {
            if (!hasMore) {
                adapter.loadMoreEnd(true);
                return;
            }
            binding.swipeLayout.setEnabled(false);
        }
        // Pages hold 20 items. The cast requires the host activity to be a HistoryActivity.
        HistoryLoader.loadHistory((HistoryActivity) getActivity(), page, 20,
                new ApiObserver<HistoryBean>() {
            @Override
            protected void onApiError(String code, String message) {
                // Both gestures are restored and load-more is marked failed on any error,
                // whichever kind of request was running.
                binding.swipeLayout.setRefreshing(false);
                binding.swipeLayout.setEnabled(true);
                adapter.loadMoreFail();
                // A code equal to the text of Integer.MIN_VALUE shows the network-error view; any
                // other code shows its message as a toast.
                if (String.valueOf(Integer.MIN_VALUE).equals(code)) {
                    showNetworkError();
                } else {
                    ToastUtil.showShortToast(message);
                }
            }

            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onData(HistoryBean historyBean) {
                binding.swipeLayout.setRefreshing(false);
                binding.swipeLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
                nextPage = historyBean.getNextPage();
                List<HistoryBean.HistoryContent> contentList = historyBean.getContents();
                // An empty page only clears hasMore and leaves contents as it was, so the items
                // already loaded are regrouped and shown again.
                if (contentList.isEmpty()) {
                    hasMore = false;
                    adapter.loadMoreComplete();
                } else {
                    if (fetchNew) {
                        hasMore = true;
                        contents = contentList;
                    } else {
                        contents.addAll(contentList);
                    }
                    adapter.loadMoreComplete();
                }

                // The whole accumulated list is regrouped on every response, so the adapter always
                // receives the full set rather than just the new page.
                List<HistorySectionBean> sections = buildSections(buildHistoryMap());

                // sections is null only when no contents are loaded; otherwise it holds at least
                // one header.
                if (sections == null || sections.isEmpty()) {
                    showNoResult(R.drawable.pt_png_order_history_no_result,
                            R.string.pt_asserts_order_history);
                    return;
                }
                showContentView();
                adapter.setNewData(sections);
                // Turns load-more off when the items do not fill the screen, so a short first page
                // does not start paging by itself.
                adapter.disableLoadMoreIfNotFullPage();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pt_history_fragment;
    }

    @Override
    protected PtHistoryFragmentBinding createBinding() {

        return PtHistoryFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onRefreshClick(View v) {
        requestHistory(true, String.valueOf(1));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (HistoryActivity) context;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        activity.setTitleRes(R.string.pt_title_history);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setColorSchemeResources(R.color.common_color_3e4a5a);
        binding.historyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // add divider
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.shape_divider_eff2f7);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(divider);
        binding.historyRv.addItemDecoration(decoration);

        // The adapter gets the item and section-header layouts, and load-more is tied to the
        // RecyclerView. It uses a custom view whose loading, fail and end children are named by
        // id.
        adapter = new HistoryAdapter(R.layout.pt_item_history, R.layout.pt_section_item_history,
                sections);
        adapter.setOnLoadMoreListener(this, binding.historyRv);
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.pt_view_history_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        });
        binding.historyRv.setAdapter(adapter);
        binding.historyRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        requestHistory(true, String.valueOf(1));
    }

    @Override
    public void onLoadMoreRequested() {
        if (!TextUtils.isEmpty(nextPage)) {
            requestHistory(false, nextPage);
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onRefresh() {
        requestHistory(true, String.valueOf(1));
    }
}
