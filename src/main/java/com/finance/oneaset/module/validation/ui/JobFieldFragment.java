/*
 * Lets the user pick a job field from a list passed in the fragment arguments, and returns the
 * choice to the host activity as its result. initData turns the argument entries into IndustryBean
 * items and sorts them. The same list then feeds a pinned-section adapter grouped by first letter
 * and a filterable adapter used for search. The side bar scrolls the sectioned list using a
 * letter-to-position map built next to its rows. Search text drives the filter, which fills and
 * shows or hides the result list. Tapping a row in either list ends in returnResult, which
 * finishes the activity with the picked bean.
 */
package com.finance.oneaset.module.validation.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.databinding.FragmentJobFieldBinding;
import com.finance.oneaset.entity.IndustryBean;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.ui.recycleview.PinnedSectionListView;
import com.finance.oneaset.Logger;

import io.reactivex.subjects.PublishSubject;

import adapter.FilterableArrayAdapter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JobFieldFragment extends BaseFinanceFragment<FragmentJobFieldBinding> implements OnQuickSideBarTouchListener {
    private IndustrySearchAdapter searchAdapter;
    private PinnedIndustryAdapter listAdapter;
    /**
     * Maps an upper-cased first letter to the row position in the sectioned list just after that
     * letter's header. Filled by buildLetterIndex and read by onLetterChanged.
     */
    private final HashMap<String, Integer> letterIndex = new HashMap<>();
    /**
     * Empty list that both adapters are built over in initView. The real entries arrive later
     * through updateData and setData.
     */
    private final ArrayList<IndustryBean> industries = new ArrayList<>();
    private ValEntryBean valEntry;
    /**
     * Set in onAttach and used to change the screen title.
     */
    JobFieldActivity jobFieldActivity;

    interface IndustryPickListener {
        void onIndustryPicked(IndustryBean bean);
    }

    /**
     * Simulated search request on the io scheduler. It sleeps 100 ms, then emits one empty list
     * and completes, but only when the keyword contains one of the three listed characters. For
     * any other keyword it returns without emitting or completing, so the subscriber just keeps
     * waiting.
     */
    private Observable<List<String>> searchIndustries(String keyword) {
        //模拟网络请求
        return Observable.create(new ObservableOnSubscribe<List<String>>() {

            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                Log.d("JobFieldFragment", "开始请求，关键词为：" + keyword);

                try {
                    //模拟网络请求耗时
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An onError sent after disposal would go to the global RxJava error handler,
                    // so the error is only sent while the emitter is still subscribed.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }

                if (!keyword.contains("科") && !keyword.contains("耐") && !keyword.contains("七")) {
                    return;
                }
                Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Binds the search adapter to the result list. The item click listener is only installed, and
     * then replaced, each time the filter publishes, so it always indexes into the latest filtered
     * list. Before the first search, taps on this list have no handler.
     */
    private void setupListClicks() {
        searchAdapter = new IndustrySearchAdapter(this, R.layout.indu_list_item, industries);
        binding.listView.setAdapter(searchAdapter);
        searchAdapter.setResultListener(new IndustryListListener() {
            @Override
            public void onIndustriesLoaded(List<IndustryBean> results) {
                binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Null results come from an empty query, and an empty list from a query
                        // with no match. In both cases a tap does nothing.
                        if (results != null && !results.isEmpty()) {
                            IndustryBean bean = results.get(position);
                            selectIndustry(bean);
                        }
                    }
                });
            }
        });

    }

    @Override
    protected FragmentJobFieldBinding createBinding() {
        return FragmentJobFieldBinding.inflate(getLayoutInflater());
    }

    /**
     * Called by the side bar as the finger moves. The tip view always shows the letter, and the
     * sectioned list scrolls only when that letter has items; other letters just update the tip.
     */
    @Override
    public void onLetterChanged(String letter, int index, float y) {
        binding.sideBarTipsView.setText(letter, index, y);
        if (letterIndex.containsKey(letter)) {
            binding.sectionListView.smoothScrollToPosition(letterIndex.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean visible) {
       binding.sideBarTipsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sorts the list in place by name, ignoring case, and records a list position for each new
     * first letter, then rebuilds the sectioned rows from the same sorted list. The position
     * counts both earlier items and earlier headers. For sorted names apple, banana, Bank, A gets
     * 0 + 1 = 1 and B gets 1 + 2 = 3, the rows right after the A and B headers in [A, apple, B,
     * banana, Bank]. Entries with empty names are skipped here and in rebuildRows, so positions
     * stay in step.
     */
    private void buildLetterIndex(List<IndustryBean> list) {
        Collections.sort(list, new IndustryNameComparator());
        ArrayList rstLetters = new ArrayList<>();
        int letterOffset = 0;
        // 已计入的有名称条目数
        int itemCount = 0;
        int size = list.size();

        IndustryBean bean;
        String name;
        Character letter;
        for (int i = 0; i < size; ++i) {
            bean = list.get(i);
            name = bean.name;
            if (!TextUtils.isEmpty(name)) {
                letter = Character.toUpperCase(name.charAt(0));
                if (!this.letterIndex.containsKey(String.valueOf(letter))) {
                    // The pre-increment counts this letter's header before the sum is taken, which
                    // makes the stored value one past the header row. A letter already in the map
                    // keeps its first value.
                    this.letterIndex.put(String.valueOf(letter), itemCount + ++letterOffset);
                    Logger.logVerboseWithTag("JobFieldFragment", "rstLetters.put(letter)>>>" + letter + ">>" + this.letterIndex.get(String.valueOf(letter)));
                    rstLetters.add(String.valueOf(letter));
                }
                itemCount++;
            }
        }
        this.listAdapter.updateData(list);
    }

    public void hideList() {
        this.binding.listView.setVisibility(View.GONE);
    }

    public void showList() {
        this.binding.listView.setVisibility(View.VISIBLE);
    }

    /**
     * Orders names ignoring case, so names starting with the same letter in either case sit next
     * to each other. rebuildRows relies on this to emit one header per letter.
     */
    private static class IndustryNameComparator implements Comparator<IndustryBean> {
        private IndustryNameComparator() {
        }

        @Override
        public int compare(IndustryBean first, IndustryBean second) {
            return first.name.compareToIgnoreCase(second.name);
        }
    }

    /**
     * Flattens a sorted industry list into header rows (type 1, holding a Character) and item rows
     * (type 0, holding an IndustryBean). Headers are pinned and cannot be selected; tapping an
     * item reports its bean to the pick listener.
     */
    static class PinnedIndustryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        private List<JobFieldFragment.PinnedIndustryAdapter.ListRow> rows = new ArrayList<>();
        private JobFieldFragment.IndustryPickListener pickListener;
        private LayoutInflater inflater;

        public PinnedIndustryAdapter(Context context, List<IndustryBean> list) {
            inflater = LayoutInflater.from(context);
            this.rebuildRows(list);
        }

        /**
         * Adds a header whenever the upper-cased first letter differs from that of the previous
         * named entry, so the input must already be sorted to get one header per letter. Null or
         * empty input clears the rows, and entries with empty names are dropped.
         */
        private void rebuildRows(List<IndustryBean> list) {
            if (list != null) {
                if (!list.isEmpty()) {
                    this.rows.clear();
                    Character rstLetter = null;
                    int size = list.size();

                    JobFieldFragment.PinnedIndustryAdapter.ListRow row;
                    for (int i = 0; i < size; ++i) {
                        IndustryBean bean = list.get(i);
                        String name = bean.name;
                        if (!TextUtils.isEmpty(name)) {
                            Character nameLetter = Character.toUpperCase(name.charAt(0));
                            if (!nameLetter.equals(rstLetter)) {
                                rstLetter = nameLetter;
                                row = new JobFieldFragment.PinnedIndustryAdapter.ListRow(1, nameLetter);
                                this.rows.add(row);
                            }

                            row = new JobFieldFragment.PinnedIndustryAdapter.ListRow(0, bean);
                            this.rows.add(row);
                        }
                    }

                    return;
                }
            }

            this.rows.clear();
        }

        /**
         * The header layout's root is the TextView itself, so the holder just keeps that view and
         * is cached through the tag for reuse.
         */
        private View buildLetterView(int position, View view, ViewGroup parent) {
            Character letter = (Character) this.getItem(position).value;
            JobFieldFragment.PinnedIndustryAdapter.LetterViewHolder holder;
            if (view == null) {
                view = this.inflater.inflate(R.layout.indu_section_item, parent, false);
                holder = new JobFieldFragment.PinnedIndustryAdapter.LetterViewHolder();
                holder.textView = (TextView) view;
                view.setTag(holder);
            } else {
                holder = (JobFieldFragment.PinnedIndustryAdapter.LetterViewHolder) view.getTag();
            }

            holder.textView.setText(String.valueOf(letter));
            return view;
        }

        private View buildItemView(int position, View view, ViewGroup parent) {
            JobFieldFragment.PinnedIndustryAdapter.ItemViewHolder holder;
            if (view == null) {
                view = this.inflater.inflate(R.layout.indu_name_item, parent, false);
                holder = new JobFieldFragment.PinnedIndustryAdapter.ItemViewHolder();
                holder.nameView = (TextView) view.findViewById(R.id.name);
                view.setTag(holder);
            } else {
                holder = (JobFieldFragment.PinnedIndustryAdapter.ItemViewHolder) view.getTag();
            }

            IndustryBean industry = (IndustryBean) this.getItem(position).value;
            holder.nameView.setText(industry.name);
            // A new listener is set on every bind, so a recycled row reports the bean it shows
            // now, not the one it was first built for.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (JobFieldFragment.PinnedIndustryAdapter.this.pickListener != null) {
                        JobFieldFragment.PinnedIndustryAdapter.this.pickListener.onIndustryPicked(industry);
                    }

                }
            };
            view.setOnClickListener(clickListener);
            return view;
        }

        public int getCount() {
            return this.rows.size();
        }

        public JobFieldFragment.PinnedIndustryAdapter.ListRow getItem(int position) {
            return this.rows.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Two view types, 0 and 1, matching the ListRow types. The list view uses this count to
         * keep separate recycled views for headers and items.
         */
        public int getViewTypeCount() {
            return 2;
        }

        public int getItemViewType(int position) {
            return this.getItem(position).type;
        }

        public View getView(int position, View view, ViewGroup parent) {
            View itemView = view;
            int type = this.getItemViewType(position);
            if (type == 1) {
                itemView = this.buildLetterView(position, view, parent);
            } else if (type == 0) {
                itemView = this.buildItemView(position, view, parent);
            }

            return itemView;
        }

        public void updateData(List<IndustryBean> list) {
            this.rebuildRows(list);
            this.notifyDataSetChanged();
        }

        public void setPickListener(JobFieldFragment.IndustryPickListener listener) {
            this.pickListener = listener;
        }

        /**
         * Only item rows are enabled, so header rows cannot be tapped or selected.
         */
        public boolean isEnabled(int position) {
            return this.getItem(position).type == 0;
        }

        @Override
        public boolean isItemViewTypePinned(int type) {
            return type == 1;
        }

        /**
         * One row of the flattened list. Type 1 holds a Character and type 0 an IndustryBean, and
         * the view builders cast value to match.
         */
        public class ListRow {
            public final int type;
            public final Object value;

            public ListRow(int type, Object value) {
                this.type = type;
                this.value = value;
            }
        }

        static class ItemViewHolder {
            TextView nameView;

            ItemViewHolder() {
            }
        }

        static class LetterViewHolder {
            TextView textView;

            LetterViewHolder() {
            }
        }
    }

    public interface IndustryListListener {
        void onIndustriesLoaded(List<IndustryBean> results);
    }

    /**
     * Adapter for search results. Its filter matches names, passes the matches to the listener,
     * then swaps the adapter data and shows or hides the result list in the fragment.
     */
    private static class IndustrySearchAdapter extends FilterableArrayAdapter<IndustryBean> {
        private JobFieldFragment.IndustrySearchAdapter.NameFilter filter = null;
        private JobFieldFragment.IndustryListListener resultListener = null;
        JobFieldFragment fragment;

        public IndustrySearchAdapter(@NonNull JobFieldFragment fragment, int resource, @NonNull List<IndustryBean> list) {
            super(fragment.getContext(), resource, list);
            this.fragment = fragment;
        }

        public void setResultListener(JobFieldFragment.IndustryListListener listener) {
            this.resultListener = listener;
        }

        @NonNull
        public Filter getFilter() {
            // The filter is created once, over the list getData returns at the first call, and is
            // reused for every later query.
            if (this.filter == null) {
                this.filter = new JobFieldFragment.IndustrySearchAdapter.NameFilter((List) this.getData());
            }

            return this.filter;
        }

        @NonNull
        public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
            View listItem = super.getView(position, view, parent);
            IndustryBean industry = this.getItem(position);
            TextView nameLab = (TextView) listItem.findViewById(2131298319);
            nameLab.setText(industry.name);
            return listItem;
        }

        class NameFilter extends Filter {
            private List<IndustryBean> items = new ArrayList<>();

            public NameFilter(List<IndustryBean> items) {
                this.items = items;
            }

            /**
             * Runs off the main thread. An empty query yields null values. Otherwise both name and
             * query are trimmed, lower-cased and matched by substring, so " ban " finds "Banana"
             * and "Urban".
             */
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (TextUtils.isEmpty(constraint)) {
                    results.values = null;
                    results.count = 0;
                } else {
                    ArrayList searchItems = new ArrayList();

                    for (IndustryBean industry : this.items) {
                        if (industry.name.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                            searchItems.add(industry);
                        }
                    }

                    results.values = searchItems;
                    results.count = searchItems.size();
                }

                return results;
            }

            /**
             * Runs on the main thread. The listener hears the results first, so the click handler
             * already points at the new list. Then null results clear and hide the list, while any
             * non-null list, even an empty one, is shown.
             */
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (IndustrySearchAdapter.this.resultListener != null) {
                    IndustrySearchAdapter.this.resultListener.onIndustriesLoaded(results.values == null ? null : (List) results.values);
                }

                if (results.values == null) {
                    IndustrySearchAdapter.this.clearData();
                    IndustrySearchAdapter.this.fragment.hideList();
                } else {
                    IndustrySearchAdapter.this.setData((List) results.values);
                    IndustrySearchAdapter.this.fragment.showList();
                }

            }
        }
    }

    /**
     * Stamps the entry id onto the picked bean and returns it under "job_field" with RESULT_OK,
     * then closes the activity. valEntry must have been set by initData.
     */
    private void returnResult(IndustryBean bean) {
        bean.entryId = valEntry.getId();
        Intent intent = new Intent();
        intent.putExtra("job_field", bean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    void selectIndustry(IndustryBean bean) {
        returnResult(bean);
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    /**
     * Reads the ValEntryBean under "jobs" and turns each content entry into a bean, with the value
     * as name and the key as id, then feeds the list to both adapters. It uses the adapters
     * created in initView, so initView must run first. A missing bundle or bean leaves both lists
     * empty.
     */
    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            valEntry = arguments.getParcelable("jobs");
            if (valEntry == null) {
                return;
            }
            ArrayList<ValEntryBean.ContentBean> content = (ArrayList<ValEntryBean.ContentBean>) valEntry.getContent();
            if (content != null) {
                List<IndustryBean> jobList = new ArrayList<>();
                IndustryBean bean;
                for (int i = 0; i < content.size(); i++) {
                    bean = new IndustryBean();
                    bean.name = content.get(i).getValue();
                    bean.id = content.get(i).getKey();
                    jobList.add(bean);
                }
                // buildLetterIndex sorts jobList in place before the search adapter gets it, so
                // both adapters see the same sorted order.
                buildLetterIndex(jobList);
                searchAdapter.setData(jobList);
            }
            // A non-empty placeholder replaces the title set in initView.
            if(!TextUtils.isEmpty(valEntry.getPlaceholder())){
                jobFieldActivity.setPlainTitle(valEntry.getPlaceholder());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a JobFieldActivity; with any other context this cast throws.
        jobFieldActivity=(JobFieldActivity)context;
    }

    /**
     * Creates both adapters before initData fills them. It then wires the side bar, search box and
     * pick listener, and builds the debounced search pipeline.
     */
    @SuppressLint("AutoDispose")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        jobFieldActivity.setTitleRes(R.string.indu_title);
        listAdapter = new PinnedIndustryAdapter(this.getContext(), industries);
        binding.sectionListView.setAdapter(listAdapter);
        setupListClicks();
        binding.sideBarView.setOnQuickSideBarTouchListener(this);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (searchAdapter != null) {
                    // Every text change, including clearing the box, reruns the filter. Returning
                    // false leaves default handling to the SearchView.
                    searchAdapter.getFilter().filter(newText);
                }
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        listAdapter.setPickListener(new JobFieldFragment.IndustryPickListener() {
            @Override
            public void onIndustryPicked(IndustryBean bean) {
                if (bean != null) {
                    selectIndustry(bean);
                }
            }
        });
        //过滤空关键词后执行模拟查询
        PublishSubject.<String>create().debounce(200, TimeUnit.MILLISECONDS).filter(new Predicate<String>() {
            // Keys pass a 200 ms debounce first, and empty ones are dropped here, so a cleared box
            // starts no request.
            @Override
            public boolean test(String s) throws Exception {
                return s.length() > 0;
            }
        }).switchMap((key) -> {
            // switchMap disposes the running search when a newer key arrives, so only the latest
            // keyword's list is delivered, and it is observed on the main thread.
            return this.searchIndustries(key);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<String>>() {
            @Override
            public void onNext(List<String> value) {

            }
            @Override
            public void onComplete() {

            }
            @Override
            public void onError(Throwable e) {

            }
        });
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(disposable);

    }
}
