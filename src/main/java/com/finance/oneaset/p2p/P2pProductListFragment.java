/*
 * Shows a scrolling list of P2P products, opens a product's detail page when one is tapped, and
 * shows an empty view when there is nothing to list. The arguments given to newInstance are read
 * in initView into continueOrder and bizType. Those two fields decide which detail route and
 * tracking page and position ids a tap uses, and which empty-state message and action appear.
 * Resume, both refresh callbacks and the retry click all go through reloadProducts. Product data
 * arrives through showProducts, and scroll state changes switch the adapter's banner on and off.
 */
package com.finance.oneaset.p2p;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.p2p.adpter.P2pProductListAdapter;
import com.finance.oneaset.p2p.databinding.P2pFragmentProductListBinding;
import com.finance.oneaset.p2p.entity.P2pProductElement;
import com.finance.oneaset.p2p.entity.ProductBean;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import views.P2pDetailView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.p2p.presenter.P2pDetailPresenter;

/**
 * Implements both the AndroidX SwipeRefreshLayout listener and the smart refresh layout's
 * listener, so either widget can trigger the same page-1 reload; P2pDetailView is the view
 * contract the presenter calls back into.
 */
public class P2pProductListFragment extends BaseFinanceMvpFragment<P2pDetailPresenter, P2pFragmentProductListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, P2pDetailView {

    private P2pProductListAdapter adapter;
    private Map<String, Long> productFundRemnantMap = new LinkedHashMap<>();
    private LinearLayoutManager layoutManager;
    /**
     * Stays null unless the arguments carry "continueOrder"; when it is set, taps forward the
     * order to the detail page and the empty view may offer a balance action.
     */
    private ContinueOrder continueOrder;
    /**
     * Is "" until initView reads the arguments, where a missing "PRODUCT_BIZTYPE" key yields "0";
     * with no arguments at all it stays "".
     */
    private String bizType="";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, asking for page "1" with the loading flag set.
        reloadProducts(true, true, String.valueOf(1));
    }

    // Only makes sure the presenter exists; the parameters are not used here.
    private void reloadProducts(boolean isShowLoading, boolean isFilterBanner, String reloadPageNum) {

        // When no presenter exists yet, the base class's onPreInit is invoked so later presenter
        // calls do not hit null.
        if (presenter == null) {
            onPreInit();
        }
    }


    @Override
    public void onDestroyView() {
        Logger.logVerbose("onDestroyView().....");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Logger.logVerbose("onRefresh.....");
        // Same page-1 reload as onResume, but with isShowLoading false.
        reloadProducts(false, true, String.valueOf(1));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected P2pDetailPresenter createPresenter() {
        Logger.logVerbose("createPresenter");
        return new P2pDetailPresenter(this);
    }

    @Override
    protected P2pFragmentProductListBinding createBinding() {
        return P2pFragmentProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logVerbose("onViewCreated.....");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        Logger.logVerbose("initView");
        // Arguments must be read before the adapter is built, because the adapter receives bizType
        // and continueOrder in its constructor.
        if (getArguments() != null) {
            continueOrder = getArguments().getParcelable("continueOrder");
            bizType = getArguments().getString("PRODUCT_BIZTYPE","0");
        }
        adapter = new P2pProductListAdapter(this,getActivity(),bizType,continueOrder);
        adapter.setItemClickListener(new AbstractViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {

                if (object instanceof ProductBean) {
                    ProductBean productModel = (ProductBean) object;

                    // With a continue order, the order is passed to the detail page and the tap is
                    // logged as page 1045, position 0001; otherwise it is logged as page 1056,
                    // position 0003.
                    if(hasContinueOrder()) {
                        PurchaseRouterUtil.launchP2pProductDescFragment(activity,productModel.getId(), continueOrder);

                        SensorsDataPoster.newBuilderWithPageId(1045)
                                .clickEvent().setPositionId("0001").setBizType(bizType+"").setProductId(productModel.getId() + "").post();
                    }else {
                        PurchaseRouterUtil.launchP2pProductDescFragment(activity,productModel.getId());

                        SensorsDataPoster.newBuilderWithPageId(1056)
                                .clickEvent().setPositionId("0003").setBizType(bizType+"").setProductId(productModel.getId() + "").post();

                    }
                }
            }
        });
        binding.rvProductList.setAdapter(adapter);
        // Kept in a field so the scroll listener can ask for the first visible position.
        layoutManager = new LinearLayoutManager(activity);
        binding.rvProductList.setLayoutManager(layoutManager);

        binding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.logWarn("onScrollStateChanged..." + newState);
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Dragging resumes the banner, while coming to rest with item 0 as the first
                    // visible row pauses it; settling, or resting further down the list, leaves
                    // the banner as it was.
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        adapter.resumeBanner();
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPosition == 0) {
                        adapter.pauseBanner();
                    }
                }
            }

        });
    }

    @Override
    protected void onRefreshClick(View view) {
        reloadProducts(true, true, String.valueOf(1));
    }

    /**
     * dataList must not be null, since the ArrayList constructor reads it. The copy widens the
     * list to P2pProductElement for the adapter. The empty view is shown only when both the new
     * list and the adapter's current data are empty; an empty new list is still passed to
     * setProducts while older rows remain.
     */
    public void showProducts(List<ProductBean> dataList, String footerHint) {
        List<P2pProductElement> dataListCopy = new ArrayList<>(dataList);
        showContentView();

        if (dataListCopy.isEmpty() && adapter.getDataCount() == 0) {
            showEmptyView();
        } else {
            binding.rvProductList.setVisibility(View.VISIBLE);
            adapter.setFooterText(footerHint);
            adapter.setProducts(dataListCopy);
        }

    }
    /**
     * Shows the empty layout on a white background and hides the list. Only a continue order of
     * type 1 gets its own message and a go-to-balance action; every other case hides the action
     * text.
     */
    private void showEmptyView() {
        String emptyInfo = getString(R.string.currently_no_product);
        int imageId = R.drawable.ic_result_none;

        binding.layoutEmpty.emptyRoot.setBackgroundColor(
                getResources().getColor(R.color.common_color_ffffff));
        binding.layoutEmpty.emptyRoot.setVisibility(View.VISIBLE);

        TextView tvEmptyAction = binding.layoutEmpty.tvEmptyAction;
        if (hasContinueOrder() && continueOrder.continueOrderType == 1) {
            emptyInfo = getString(R.string.currently_no_continue_product);
            tvEmptyAction.setText(getString(R.string.p2p_go_to_balance));
            tvEmptyAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击“前往余额”按钮：跳转至余额首页面
                    MainAppRouterUtil.launchHomeProperty(activity);
                }
            });
        } else {
            tvEmptyAction.setVisibility(View.GONE);
        }

        binding.layoutEmpty.tvEmptyInfo.setText(emptyInfo);
        ImageView mImagesEmptyTip = binding.layoutEmpty.ivEmpty;
        mImagesEmptyTip.setImageResource(imageId);
        // The cast assumes the image's parent gives it margin layout params; the 55dp top margin
        // is converted to pixels for the device density.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mImagesEmptyTip.getLayoutParams();
        params.topMargin = DensityUtil.dp2px(activity, 55F);
        mImagesEmptyTip.setLayoutParams(params);

        binding.rvProductList.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Callback from the AndroidX SwipeRefreshLayout; it behaves exactly like the smart-refresh
        // onRefresh above.
        reloadProducts(false, true, String.valueOf(1));
    }

    /**
     * The bundle becomes the fragment arguments that initView reads for the "continueOrder"
     * parcelable and the "PRODUCT_BIZTYPE" string.
     */
    public static P2pProductListFragment newInstance(Bundle bundle) {
        P2pProductListFragment fragment = new P2pProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives a meaningful answer only after initView has read the arguments; before that it returns
     * false.
     */
    public boolean hasContinueOrder(){
        return continueOrder!=null;
    }
}
