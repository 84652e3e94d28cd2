/*
 * Lists the borrowers behind a product (type 1) or an order (type 2) page by page, and opens a
 * BorrowerDetailsFragment for a tapped row. initData reads the type and the product or order from
 * the arguments, asks the presenter for page "1" of size 10, and sets up the adapter and the
 * load-more listener. The presenter answers with showBorrowers, which appends to contentList,
 * stores the next page token and re-enables loading more, or with showError. toolBarActivity is
 * set in onAttach and later used for the title and navigation, so the host must be a
 * BaseToolBarActivity or the cast throws.
 */
package com.finance.oneaset.module.borrowerDetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.base.BaseToolBarActivity;
import com.finance.oneaset.databinding.FragmentBorrowerListBinding;
import com.finance.oneaset.entity.BorrowerGroupBean;
import com.finance.oneaset.entity.BorrowerListBean;
import com.finance.oneaset.entity.BorrowerListBean.ContentBean;
import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import popup.ActionDialog;

import app.borrower.BorrowerListView;

import presenter.BorrowerListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.common.FragmentNavigator;

import dialog.NoticeHelper;

public class BorrowerListFragment extends BaseFinanceMvpFragment<BorrowerListPresenter, FragmentBorrowerListBinding> implements BorrowerListView {
    private BaseToolBarActivity toolBarActivity;
    /**
     * 1 means a product's borrowers and 2 an order's; any other value loads nothing. The value is
     * also forwarded to the detail screen as "from".
     */
    private int type;
    /**
     * The page token from the latest response; an empty or null token means there is no further
     * page.
     */
    private String nextPage;
    private ProductDetailBean productDetail;
    private OrderDetailBean orderDetail;
    /**
     * The same instance is reused for every row tap, with only its asset id changed before it goes
     * into the bundle.
     */
    private BorrowerGroupBean borrowerGroup;
    /**
     * Holds every page loaded so far; it is cleared on refresh and when the view is destroyed.
     */
    private List<ContentBean> contentList = new ArrayList<>();
    private ActionDialog loadingDialog;
    private BorrowerDetailsAdapter adapter;

    @Override
    protected BorrowerListPresenter createPresenter() {
        return new BorrowerListPresenter(this);
    }

    @Override
    protected FragmentBorrowerListBinding createBinding() {
        return FragmentBorrowerListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here. A missing type reads as 0, in which case nothing
        // is requested but the adapter is still set up.
        type = getArguments().getInt("type");
        borrowerGroup = new BorrowerGroupBean();
        if (type == 1) {
            productDetail = (ProductDetailBean) getArguments().getSerializable("productBean");
            borrowerGroup.setId(productDetail.getId());
            getPresenter().loadProductBorrowers(this, productDetail.getId(), String.valueOf(1), 10);
            binding.firstTextView.setText(R.string.month_list);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // For orders the list stays hidden until showBorrowers makes it visible.
            binding.refreshLayout.setVisibility(View.GONE);
            orderDetail = getArguments().getParcelable("continueOrder");
            borrowerGroup.setId(orderDetail.id);
            getPresenter().loadOrderBorrowers(this, orderDetail.id, String.valueOf(1), 10);
        }
        adapter = new BorrowerDetailsAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View v, Object bean, int position) {
                BorrowerDetailsFragment fragment = new BorrowerDetailsFragment();
                // For example, tapping a row whose ContentBean id is 7 sets assetId to 7 while the
                // bean's id stays the product or order id. The detail screen then sends 7 as "id".
                borrowerGroup.setAssetId(((ContentBean) bean).getId());
                Bundle bundle = new Bundle();
                bundle.putParcelable("borrower_bean", borrowerGroup);
                bundle.putInt("from", type);
                fragment.setArguments(bundle);
                FragmentNavigator.showFragment(toolBarActivity.getSupportFragmentManager(), fragment, true);
            }
        });
        // Load more stays off until the first response; showBorrowers and showError both turn it
        // back on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // stop loading more once 240 items are listed
                if (contentList.size() >= 240) {
                    // With pages of 10 this cap is reached after 24 pages. Finishing without a
                    // request simply stops the spinner.
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // When the token runs out, type 1 marks no more data, while type 2 only finishes
                // the current load.
                if (type == 1) {
                    if (!TextUtils.isEmpty(nextPage)) {
                        getPresenter().loadProductBorrowers(BorrowerListFragment.this, productDetail.getId(), nextPage, 10);
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                } else if (type == 2) {
                    if (!TextUtils.isEmpty(nextPage)) {
                        getPresenter().loadOrderBorrowers(BorrowerListFragment.this, orderDetail.id, nextPage, 10);
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolBarActivity = (BaseToolBarActivity) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The accumulated rows are dropped together with the view.
        contentList.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            showFilterDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFilterDialog() {
        MaterialDialog.Builder builderInterestExplanation = new MaterialDialog.Builder(getContext());
        // autoDismiss and cancelable are off, so only the positive button closes this dialog.
        builderInterestExplanation.content(getString(R.string.interest_rate_explanation_1)).autoDismiss(false).cancelable(false).positiveText(R.string.button_i_see).positiveColor(ContextCompat.getColor(getActivity(), R.color.ok_button)).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        });
        loadingDialog = null;
        // A new dialog is built on every call, so the isShowing check is always made on a fresh
        // instance.
        loadingDialog = new ActionDialog(builderInterestExplanation);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        toolBarActivity.setTitleRes(R.string.order_borrower_details);
        binding.refreshLayout.setEnableRefresh(false);
        // With the options menu off, the filter menu is not created, so onOptionsItemSelected
        // never reaches showFilterDialog from it.
        setHasOptionsMenu(false);
    }

    @Override
    protected void onRefreshClick(View view) {
        // The list is cleared before page 1 is requested again so the response does not append to
        // old rows. nextPage keeps its old value until that response arrives.
        contentList.clear();
        if (type == 1) {
            getPresenter().loadProductBorrowers(this, productDetail.getId(), String.valueOf(1), 10);
        } else if (type == 2) {
            getPresenter().loadOrderBorrowers(this, orderDetail.id, String.valueOf(1), 10);
        }
    }

    @Override
    public void showLoading() {
        NoticeHelper.showProgress(getActivity());
    }

    @Override
    public void showBorrowers(BorrowerListBean data) {
        NoticeHelper.dismiss();
        showContentView();
        binding.refreshLayout.setVisibility(View.VISIBLE);
        // Each response overwrites the token, so the next load-more asks for the page after the
        // latest one.
        nextPage = data.getNextPage();
        // A null content list from the response would throw here.
        contentList.addAll(data.getContent());
        // The whole accumulated list is handed to the adapter, so every page re-sets all rows. If
        // no rows have arrived at all, the content layout is shown in place of the list.
        if (!contentList.isEmpty()) {
            adapter.setData(contentList);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.secondTextView.setText("");
        }
        binding.refreshLayout.setEnableLoadMore(true);
        // This ends any running load-more as successful.
        binding.refreshLayout.finishLoadMore(true);
    }

    @Override
    public void showError(String s) {
        // The load-more spinner is finished as failed, and load more is enabled again so a later
        // pull can retry.
        NoticeHelper.showMessageText(getActivity(), s);
        NoticeHelper.dismiss();
        showNetworkError();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.finishLoadMore(false);
    }


}
