/*
 * Fragment that loads the order confirmation for an order id and reports the product type to its
 * host activity, which must implement ProductTypeListener. It shares the activity-scoped
 * InsuranceOrderConfirmationViewModel with the order-confirmation fragments. It shows a no-record
 * state at start, loading while the request runs, content once data arrives, and a network-error
 * state with a message on failure. Refresh repeats the load.
 */
package com.finance.oneaset.insurance.product;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentPlaceHolderLayoutBinding;
import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.DataProvider;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmationViewModel;

import dialog.NoticeHelper;

public class PlaceHolderFragment extends BaseFinanceFragment<InsuranceFragmentPlaceHolderLayoutBinding> {
    private InsuranceOrderConfirmationViewModel viewModel;
    private ProductTypeListener productTypeListener;

    protected long orderId;

    private void loadOrderDetail(){
        // Starts the request and then switches to the loading state; applyProductType or
        // onProviderRequest ends that state.
        viewModel.loadOrderConfirmation(this, orderId);
        showLoading();
    }

    private void applyProductType(InsuranceOrderInformationConfirmBean bean) {
        if (productTypeListener != null) {
            // Runs on every confirmation emission, including loads triggered by other fragments
            // sharing the view model, so the host may be told the same type more than once.
            productTypeListener.onProductTypeChanged(bean.getProductType());
        }
        showContentView();
    }

    private void onProviderRequest(DataProvider.RequestError error) {
        NoticeHelper.showMessageText(activity, error.message);
        showNetworkError();
    }

    public interface ProductTypeListener {
        void onProductTypeChanged(int productType);
    }

    public static PlaceHolderFragment newInstance(long orderId){
        Bundle bundle=new Bundle();
        // Stores the id under "order_id", the key read by initData here and in
        // OrderConfirmFragment.
        bundle.putLong("order_id", orderId);

        PlaceHolderFragment fragment = new PlaceHolderFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected InsuranceFragmentPlaceHolderLayoutBinding createBinding() {
        return InsuranceFragmentPlaceHolderLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        showNoRecord();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(InsuranceOrderConfirmationViewModel.class);

        // Without arguments no request starts and the no-record view stays.
        if (getArguments()!=null) {
            orderId = getArguments().getLong("order_id");
            loadOrderDetail();
        }

        // Observers are attached after the load starts. LiveData delivers the latest value once
        // the fragment is active, so a fast response is not missed.
        viewModel.getOrderConfirmation().observe(this, bean -> applyProductType(bean));
        viewModel.getErrors().observe(this, error -> onProviderRequest(error));

    }

    @Override
    protected void onRefreshClick(View view) {
        loadOrderDetail();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement ProductTypeListener.
        productTypeListener = (ProductTypeListener) context;
    }
}
