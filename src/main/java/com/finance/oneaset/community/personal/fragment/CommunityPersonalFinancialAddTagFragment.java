/*
 * Lists the financial tags of one product type, lets the user search them and reports item taps to
 * EventTracker. Responses from FinancialTagViewModel LiveData go to handleFirstPage or
 * handleSearchResult, which fill displayedItems, the same list instance the RecyclerView adapter
 * was built with, and then notify the adapter. allItems keeps the last full load so
 * setVisibleToUser can restore it after a search without a new request. initView must run before
 * any result arrives, and initData must set viewModel before loadData runs; initData reads the
 * product type from the arguments and starts the first load.
 */
package com.finance.oneaset.community.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.adapter.CommunityPersonalFollowRvAdapter;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinanicalAddTagFragmentBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.template.widget.emptyview.EmptyCallback;
import com.finance.template.widget.emptyview.ErrorCallback;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public class CommunityPersonalFinancialAddTagFragment extends BaseFinanceFragment<CommunityPersonalFinanicalAddTagFragmentBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * LoadSir wrapper registered on swipeLayout in initStatusLayout; it switches between the
     * empty, error and normal content states.
     */
    private LoadService statusLayout = null;

    /**
     * Full result of the last successful loadData; search results never go here, so it can
     * repopulate the list when the page becomes visible again.
     */
    private ArrayList<AdapterElementBean> allItems = null;
    /**
     * Backing list of the adapter; it is mutated in place and never replaced, because the adapter
     * holds this exact instance.
     */
    private ArrayList<AdapterElementBean> displayedItems = null;

    private FinancialTagViewModel viewModel;

    private CommunityPersonalFollowRvAdapter adapter;

    /**
     * Sent to EventTracker as "1" when true and "2" when false; it starts as true, so a first
     * setVisibleToUser(true) call does nothing.
     */
    private boolean isVisibleToUser = true;
    private int productType;
    /**
     * Guards against overlapping loads; set in loadData and cleared one second after a first-page
     * response.
     */
    private boolean isLoading = false;
    /**
     * Incremented on every search; each observer captures its own value so that only the response
     * of the newest search is shown.
     */
    private int searchGeneration = 0;


    @Override
    protected CommunityPersonalFinanicalAddTagFragmentBinding createBinding() {
        return CommunityPersonalFinanicalAddTagFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Product types 1000 and 2000 report the p2p product id, every other type the plain product
     * id; the itemId then picks the event. E.g. productType 1000, itemId 0x100, index 3 logs a
     * position event with code "0015", index 3, "1000" and the p2p id; itemIds outside the five
     * listed cases log nothing.
     */
    private void reportItemClick(View view, PersonalFinancialTagListBean element, int itemId, int index) {
        int productId = 0;
        if (1000 == element.getProductType()) {
            productId = element.getP2pProductId();
        } else if (2000 == element.getProductType()) {
            productId = element.getP2pProductId();
        } else productId = element.getProductId();
        switch (itemId) {
            case 0x70:
            case 0x60:
            case 0x90:
                EventTracker.logItemClickEvent(7025, "0013", "" + element.getProductType(), "" + productId, isVisibleToUser ? "1" : "2");
                break;
            case 0x100:
                EventTracker.logItemPositionEvent(7025, "0015", index, "" + element.getProductType(), "" + productId, isVisibleToUser ? "1" : "2");
                break;
            case 0x110:
                EventTracker.logItemPositionEvent(7025, "0014", index, "" + element.getProductType(), "" + productId, isVisibleToUser ? "1" : "2");
                break;

        }
    }

    /**
     * The argument key written here is the one initData reads back; without arguments no product
     * type is set and nothing loads.
     */
    public static CommunityPersonalFinancialAddTagFragment newInstance(int productType) {
        CommunityPersonalFinancialAddTagFragment fragment = new CommunityPersonalFinancialAddTagFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityPersonalFinancialAddTag_productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadData(int productType) {
        // Only the product type this fragment was created with is loaded; a call for any other
        // type returns at once.
        if (productType != this.productType) {
            return;
        }
        // A pull-to-refresh during a running load just stops the spinner instead of starting a
        // second request.
        if (isLoading) {
            binding.swipeLayout.setRefreshing(false);
            return;
        }
        isLoading = true;

        // Passes no search text, unlike search; the raw LiveData cast lets the result be observed
        // as ResponseWrapperBean.
        LiveData<ResponseWrapperBean> observable = (LiveData) viewModel.searchFinancialTags(this, productType, null);
        observable.observe(this, (ResponseWrapperBean responseWrapperBean) -> handleFirstPage(responseWrapperBean));
    }

    public void search(String text) {
        // Old rows are dropped before the request is made, so handleSearchResult can append the
        // new matches to an empty list.
        displayedItems.clear();
        showLoading();
        // E.g. two quick searches get generations 1 and 2; if the answer to the first arrives
        // late, 1 != 2 and it is discarded.
        final int generation = ++searchGeneration;
        LiveData<ResponseWrapperBean> liveData = (LiveData) viewModel.searchFinancialTags(this, productType, text);
        liveData.observe(this, (ResponseWrapperBean responseWrapperBean) -> {
            if (generation == searchGeneration) {
                handleSearchResult(responseWrapperBean);
            }
        });
    }

    private void initStatusLayout() {
        statusLayout = new LoadSir.Builder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .build().register(binding.swipeLayout);
        // The empty state gets the no-data image and text, with its button hidden.
        statusLayout.setCallBack(EmptyCallback.class, (context, view) -> {
            bindEmptyView(context, view);
        });
        // The error state gets a retry button that calls loadData again for this fragment's type.
        statusLayout.setCallBack(ErrorCallback.class, (context, view) -> bindErrorView(context, view));
    }

    private void resetLoading() {
        isLoading = false;
    }

    public void setVisibleToUser(boolean isVisibleToUser, boolean needReload) {
        // Repeated calls with the same visibility change nothing, so needReload only matters on an
        // actual change.
        if (this.isVisibleToUser == isVisibleToUser) {
            return;
        }
        this.isVisibleToUser = isVisibleToUser;
        // Becoming hidden only records the flag for event reporting; becoming visible either
        // fetches again or, without a reload, puts back the full list kept from the last load if
        // it has any items.
        if (isVisibleToUser) {
            if (needReload) {
                loadData(productType);
            } else if (isVisibleToUser && allItems != null && (!allItems.isEmpty())) {
                // Restore the full list kept from the last load
                displayedItems.clear();
                displayedItems.addAll(allItems);
                showContentView();
                statusLayout.showSuccess();
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void handleFirstPage(ResponseWrapperBean responseWrapperBean) {
        // The loading flag is cleared one second later rather than now, so refreshes in that
        // window are swallowed by the isLoading check in loadData.
        binding.recyclerView.postDelayed(() -> {
            resetLoading();
        }, 1000);
        binding.swipeLayout.setRefreshing(false);
        // Success with no items shows the empty state and leaves the previous lists untouched;
        // failure shows the error state.
        if (responseWrapperBean.success()) {
            List<PersonalFinancialTagListBean> responseItems = (List<PersonalFinancialTagListBean>) responseWrapperBean.getNetResponseBean();
            if (responseItems == null || responseItems.isEmpty()) {
                statusLayout.showCallback(EmptyCallback.class);
            } else {
                showContentView();
                statusLayout.showSuccess();
                // Both lists are cleared and refilled together, so allItems and displayedItems
                // hold the same items after a full load.
                if (allItems != null) {
                    allItems.clear();
                    displayedItems.clear();
                }
                allItems.addAll(responseItems);
                displayedItems.addAll(responseItems);
                adapter.notifyDataSetChanged();
            }
        } else statusLayout.showCallback(ErrorCallback.class);
    }

    /**
     * Unlike handleFirstPage, this appends to displayedItems (already cleared by search), leaves
     * allItems unchanged and does not touch isLoading or the refresh spinner; the result event
     * logs "1" when matches were found and "2" when none were.
     */
    private void handleSearchResult(ResponseWrapperBean responseWrapperBean) {
        if (responseWrapperBean.success()) {
            List<PersonalFinancialTagListBean> responseItems = (List<PersonalFinancialTagListBean>) responseWrapperBean.getNetResponseBean();
            if (responseItems == null || responseItems.isEmpty()) {
                statusLayout.showCallback(EmptyCallback.class);
                EventTracker.logResultEvent(7025, "0018", "2");
            } else {
                showContentView();
                displayedItems.addAll(responseItems);
                adapter.notifyDataSetChanged();
                EventTracker.logResultEvent(7025, "0018", "1");
            }
        } else statusLayout.showCallback(ErrorCallback.class);
    }

    private static void bindEmptyView(Context context, View view) {
        ((ImageView) view.findViewById(R.id.image_view)).setImageResource(R.drawable.ic_result_none);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.community_personal_no_data);
        ((TextView) view.findViewById(R.id.btn_ok)).setVisibility(View.GONE);
    }

    private void onRetryClick(View view) {
        loadData(productType);
    }

    private void bindErrorView(Context context, View view) {
        ((ImageView) view.findViewById(R.id.image_view)).setImageResource(R.drawable.widget_ic_error_ppd);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.base_no_network);
        ((TextView) view.findViewById(R.id.btn_ok)).setText(R.string.community_personal_try_again);
        ((TextView) view.findViewById(R.id.btn_ok)).setOnClickListener((v) -> onRetryClick(v));
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        List<AdapterElementBean> fixedElements = new ArrayList<>();
        // The lists are created here, before the adapter, because the adapter keeps a reference to
        // displayedItems.
        this.allItems = new ArrayList<>();
        this.displayedItems = new ArrayList<>();
        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommunityPersonalFollowRvAdapter(activity, displayedItems, this, true);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeLayout.setColorSchemeResources(R.color.common_color_3e4a5a);
        binding.swipeLayout.setOnRefreshListener(this);
        initStatusLayout();
        // Child taps inside rows arrive with the element, an itemId and the row index, and are
        // only reported to EventTracker.
        adapter.setViewHolderListener((view, element, itemId, index) -> onItemChildClick(view, element, itemId, index));
    }

    private void onItemChildClick(View view, AdapterElementBean item, int itemId,
                                  int itemIndex) {
        reportItemClick(view, (PersonalFinancialTagListBean) item, itemId, itemIndex);

    }

    @Override
    protected void initData() {
        // The ViewModel is scoped to the activity, so fragments of the same activity receive the
        // same FinancialTagViewModel instance.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(FinancialTagViewModel.class);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing.
            int productType = getArguments().getInt("CommunityPersonalFinancialAddTag_productType");
            this.productType = productType;
            loadData(productType);
        }
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    public void onRefresh() {
        loadData(productType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the list behind the loading view; showContentView reverses this once results arrive.
     */
    @Override
    protected void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        binding.loadingView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
