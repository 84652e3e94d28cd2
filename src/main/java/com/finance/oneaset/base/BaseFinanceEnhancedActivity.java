/*
 * Activity base that places the subclass's binding view inside a shared container layout and
 * switches between content, empty-record, network-error and loading states by toggling visibility.
 * Each show method leaves exactly one of the four visible.
 */
package com.finance.oneaset.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.view.LoadingView;

public abstract class BaseFinanceEnhancedActivity<T extends ViewBinding> extends BaseFinanceActivity<T> {

    protected FrameLayout contentFrame;

    protected View noRecordView;

    protected View networkErrorView;
    protected LoadingView loadingView;
    protected ImageView errorIcon;
    protected TextView errorTips;
    protected TextView refreshButton;


    protected void showErrorRes(@DrawableRes int icon, @StringRes int tip) {
        showError(icon, getString(tip));
    }

    protected void showError(@DrawableRes int icon, String tip) {
        contentFrame.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorIcon.setImageResource(icon);
        errorTips.setText(tip);
    }

    protected void showLoading() {
        contentFrame.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    protected abstract void onRefreshClick(View view);

    protected void showNoNetwork() {
        // Shows the error state with the fixed no-network icon and message.
        showErrorRes(R.drawable.widget_ic_error_ppd, R.string.base_no_network);

    }

    protected void showContent() {
        contentFrame.setVisibility(View.VISIBLE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);


    }

    @Override
    protected View createContentView() {
        // This always returns a view, so BaseActivity sets the container as the content view and
        // never uses the binding root or getLayoutId directly.
        return LayoutInflater.from(this).inflate(R.layout.base_fragment_base_container, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_base_container;
    }

    @Override
    protected void initViews() {
        contentFrame = findViewById(R.id.addFrameLayout);
        // The binding root is added to the frame here, so subclasses must return a binding from
        // createBinding, or this line fails on a null binding.
        contentFrame.addView(binding.getRoot());

        noRecordView = findViewById(R.id.no_record_view);
        networkErrorView = findViewById(R.id.network_error_view);
        loadingView = findViewById(R.id.loading_view);
        ImageView noResultIcon = noRecordView.findViewById(R.id.no_result_icon);
        TextView noResultMsg = noRecordView.findViewById(R.id.no_result_msg);
        errorIcon = networkErrorView.findViewById(R.id.error_icon);
        errorTips = networkErrorView.findViewById(R.id.error_tips);
        refreshButton = networkErrorView.findViewById(R.id.refresh_again_btn);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClick(v);
            }
        });

        // The base initViews runs last, after the state views have been looked up, to register
        // with EventBus and style the toolbar.
        super.initViews();
    }
}
