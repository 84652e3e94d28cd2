/*
 * Shows one user's financial tags, filtered by product type tabs that are built when a
 * ProductListHolder event arrives. Tapping a tab moves the highlight, logs the click and loads
 * that type; the user's own page (isMyPage) loads through fetchTagsByType, any other page through
 * fetchFinancialTags with the uid, and both pass pageType. Only the most recent request's LiveData
 * stays observed, and its result replaces the contents of items, the list the adapter was built
 * with. Visibility of the list, no-record and network-error views is switched by showList,
 * showNoRecord and showNetworkError.
 */
package com.finance.oneaset.community.personal.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.adapter.CommunityPersonalFollowRvAdapter;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinanicalTagFragmentBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import app.product.ProductListHolder;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CommunityPersonalFinancialTagFragment extends BaseFinanceFragment<CommunityPersonalFinanicalTagFragmentBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ArrayList<AdapterElementBean> items = null;
    private FinancialTagViewModel viewModel;

    private CommunityPersonalFollowRvAdapter adapter;
    private int uid;
    private boolean isMyPage;
    /**
     * Default used until initData reads the arguments; getInt then yields 0 if the key is absent.
     */
    private int pageType = 3000;
    /**
     * Type of the highlighted tab, matching that tab's tag; -1 means no tab is selected yet.
     */
    private int selectedType = -1;
    /**
     * LiveData of the last request, kept so its observers can be removed when another type is
     * loaded.
     */
    private LiveData<ResponseWrapperBean> currentObservable;


    @Override
    protected CommunityPersonalFinanicalTagFragmentBinding createBinding() {
        return CommunityPersonalFinanicalTagFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {

        // The previous tab is found by its tag; before any selection, the first child of
        // flexLayout is treated as the previous one.
        TextView productView;
        //设置为未选中状态
        if (selectedType < 0) {
            productView = (TextView) binding.flexLayout.getChildAt(0);
        } else productView = binding.flexLayout.findViewWithTag(selectedType);
        productView.setTextColor(getResources().getColor(R.color.common_color_636d80));
        productView.setBackgroundResource(R.drawable.shape_bg_f6f8fa_radius_max);

        // Tags hold Integer product types, so the cast unboxes the tapped tab's type.
        selectedType = (int) v.getTag();

        TextView textView = (TextView) v;
        // The event page id is 7026 on the user's own page and 7029 otherwise, with the tapped
        // type and pageType sent as strings.
        EventTracker.logTabClickEvent(isMyPage ? 7026 : 7029, "0004", null, "" + (int) v.getTag(), "" + pageType);

        textView.setTextColor(getResources().getColor(R.color.common_color_ffffff));
        textView.setBackgroundResource(R.drawable.bg_btn_000_radius_15);

        if (textView.getTag() != null) loadData((int) v.getTag());
    }

    /**
     * EventBus delivers the product list on the main thread, which is required because building
     * tab views touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProductListHolder data) {
        renderTypeTabs(data.getProducts());
    }

    public static CommunityPersonalFinancialTagFragment newInstance(int uid, int pageType, boolean isMyPage) {
        CommunityPersonalFinancialTagFragment fragment = new CommunityPersonalFinancialTagFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityPersonalPage_key_uid", uid);
        bundle.putBoolean("CommunityPersonalFinancialTag_IsMyPage", isMyPage);
        bundle.putInt("CommunityPersonalFinancialTag_pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Types 1000 and 2000 report the p2p product id, others the product id; itemIds 0x70, 0x60 and
     * 0x90 log a click with code "0005", 0x100 and 0x110 log a position with codes "0007" and
     * "0006", and other ids log nothing. E.g. productType 5, itemId 0x110, index 2 on another
     * user's page logs 7029, "0006", 2, "5", pageType and the product id.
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
                EventTracker.logPageItemClickEvent(isMyPage ? 7026 : 7029, "0005", "" + element.getProductType(), "" + pageType, "" + productId);
                break;
            case 0x100:
                EventTracker.logPageItemPositionEvent(isMyPage ? 7026 : 7029, "0007", index, "" + element.getProductType(), "" + pageType, "" + productId);
                break;
            case 0x110:
                EventTracker.logPageItemPositionEvent(isMyPage ? 7026 : 7029, "0006", index, "" + element.getProductType(), "" + pageType, "" + productId);
                break;

        }
    }

    /**
     * Each product becomes a TextView tab appended to flexLayout, tagged with its type and handled
     * by this fragment's onClick.
     */
    public void renderTypeTabs(List<ProductTypeBean.Product> products) {
        for (ProductTypeBean.Product data : products) {
            TextView textView = new TextView(getContext());
            textView.setText(data.getName());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DensityUtil.dp2px(requireContext(), 10), DensityUtil.dp2px(requireContext(), 5),
                    DensityUtil.dp2px(requireContext(), 10), DensityUtil.dp2px(requireContext(), 5));
            TextViewCompat.setTextAppearance(textView, R.style.style_636D80_12);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (null != binding.flexLayout) {
                binding.flexLayout.addView(textView);
                textView.setOnClickListener(this);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            params.leftMargin = DensityUtil.dp2px(requireContext(), 12);
            textView.setTag(data.getType());
            // Any tab whose type equals the first product's type starts highlighted and becomes
            // selectedType; the rest get the unselected style.
            if (data.getType() == products.get(0).getType()) {
                //默认选中第一个的状态
                selectedType = products.get(0).getType();
                textView.setTextColor(getResources().getColor(R.color.common_color_ffffff));
                textView.setBackgroundResource(R.drawable.bg_btn_000_radius_15);
            } else {
                textView.setTextColor(getResources().getColor(R.color.common_color_636d80));
                textView.setBackgroundResource(R.drawable.shape_bg_f6f8fa_radius_max);
            }
        }
        // With an empty list no tab is added and nothing loads, though flexLayout is still shown;
        // otherwise the first type is fetched right away.
        binding.flexLayout.setVisibility(View.VISIBLE);
        if (products.size() > 0) loadData(products.get(0).getType());
    }

    private void loadData(int productType) {
        // The own page queries by type and pageType only; another user's page also passes uid.
        LiveData<ResponseWrapperBean> observable = isMyPage ?
                (LiveData) viewModel.fetchTagsByType(this, productType, pageType)
                : (LiveData) viewModel.fetchFinancialTags(this, productType, uid, pageType);
        // Dropping the old observer keeps a slow answer for a previous tab from overwriting the
        // list of the tab now selected.
        if (currentObservable != null) currentObservable.removeObservers(this);
        currentObservable = observable;
        observable.observe(this, (ResponseWrapperBean responseWrapperBean) -> handleResult(responseWrapperBean));
    }

    private void handleResult(ResponseWrapperBean responseWrapperBean) {
        // The list is shown first; showNoRecord or showNetworkError below then override it for
        // empty or failed results.
        showList();
        if (binding.swipeLayout.isRefreshing()) {
            binding.swipeLayout.setRefreshing(false);
        }
        if (responseWrapperBean.success()) {
            List<PersonalFinancialTagListBean> responseItems = (List<PersonalFinancialTagListBean>) responseWrapperBean.getNetResponseBean();
            // On an empty result items is not cleared; the old rows stay in the adapter while the
            // RecyclerView is hidden.
            if (responseItems == null || responseItems.isEmpty()) {
                showNoRecord();
            } else {
                showContentView();
                // Cleared and refilled in place because the adapter holds this same list.
                items.clear();
                items.addAll(responseItems);

                adapter.notifyDataSetChanged();
            }
        } else showNetworkError();
    }


    private void onItemChildClick(View view, AdapterElementBean item, int itemId,
                                  int itemIndex) {
        reportItemClick(view, (PersonalFinancialTagListBean) item, itemId, itemIndex);

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            uid = getArguments().getInt("CommunityPersonalPage_key_uid");
            isMyPage = getArguments().getBoolean("CommunityPersonalFinancialTag_IsMyPage", false);
            pageType = getArguments().getInt("CommunityPersonalFinancialTag_pageType");
        }
        // Activity-scoped, so it is shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(FinancialTagViewModel.class);
    }

    @Override
    protected void onRefreshClick(View view) {
        // Reloads the highlighted type; before any tab exists, selectedType is still -1.
        loadData(selectedType);
    }

    @Override
    public void onRefresh() {
        // Reloads only once tabs exist, which means renderTypeTabs has already set selectedType to
        // a real type.
        if (binding.flexLayout.getChildCount() > 0) loadData(selectedType);
    }

    protected void showList() {
        binding.statusLayout.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showNetworkError() {
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.noResultLayout.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void showNoRecord() {
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.noResultLayout.setVisibility(View.VISIBLE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        this.items = new ArrayList<>();
        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommunityPersonalFollowRvAdapter(activity, items, this, false);
        binding.recyclerView.setAdapter(adapter);
        // Row child taps reach reportItemClick with the element, itemId and row index.
        adapter.setViewHolderListener((view, element, itemId, index) -> onItemChildClick(view, element, itemId, index));
        binding.swipeLayout.setColorSchemeResources(R.color.common_color_3e4a5a);
        binding.swipeLayout.setOnRefreshListener(this);
    }
}
