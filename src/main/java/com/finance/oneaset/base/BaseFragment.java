/*
 * Wraps a subclass's content in a shared layout holding a content slot, a no-record view, a
 * network-error view and a loading view, and switches among them. onCreateView builds the
 * hierarchy and caches those views in fields; onViewCreated then calls onPreInit, initView and
 * initData in that order; onDestroyView nulls every cached view. Each show method leaves exactly
 * one of the four areas visible, so they may only run between onCreateView and onDestroyView,
 * otherwise the null fields throw.
 */
package com.finance.oneaset.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.Logger;
import com.finance.oneaset.view.LoadingView;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    private static final String TAG = "BaseFragment";

    /**
     * Root of the shared base layout; the subclass content is added as a child of containerLayout
     * inside it.
     */
    protected View rootView;
    protected T binding;
    protected FrameLayout containerLayout;
    /**
     * Default empty-state container; its children are replaced when getNoRecordLayoutId returns a
     * layout.
     */
    protected FrameLayout noRecordView;
    protected View noRecordContentView;
    protected View networkErrorView;
    /**
     * Only looked up when getNoRecordLayoutId returns -1; with a custom empty layout this and
     * noResultMsg stay null, and showNoResult then fails.
     */
    protected ImageView noResultIcon;
    protected TextView noResultMsg;
    protected LoadingView loadingView;
    protected TextView refreshButton;
    protected ImageView errorIcon;
    protected TextView errorTips;

    /**
     * Called from onDestroyView so the fragment holds no views once its hierarchy is gone, even
     * while the fragment instance itself lives on.
     */
    private void clearViews() {
        binding = null;
        rootView = null;
        containerLayout = null;
        errorIcon = null;
        errorTips = null;
        loadingView = null;
        networkErrorView = null;
        noRecordContentView = null;
        noRecordView = null;
        noResultIcon = null;
        noResultMsg = null;
        refreshButton = null;
    }

    protected void showContent() {
        containerLayout.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns the custom empty-state view when one was inflated, otherwise the default container.
     */
    protected View getEmptyView() {
        return noRecordContentView == null ? noRecordView : noRecordContentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Logger.logVerboseWithTag(TAG, "onAttach = "+this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVerboseWithTag(TAG, "onCreate = "+this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logVerboseWithTag(TAG, "onCreateView = "+this);
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.base_fragment_base_container, container, false);

        containerLayout = rootView.findViewById(R.id.addFrameLayout);

        // A non-null binding wins; getLayoutId is used only when createBinding returns null, so a
        // subclass must supply one of the two or inflating the -1 id fails.
        binding = createBinding();

        if (binding != null) {
            containerLayout.addView(binding.getRoot());
        } else {
            int layoutId = getLayoutId();

            containerLayout.addView(inflater.inflate(layoutId, container, false));
        }

        // 初始化无记录时的View
        noRecordView = rootView.findViewById(R.id.no_record_view);
        int idNoRecordLayoutId = getNoRecordLayoutId();
        if (idNoRecordLayoutId != -1) {

            // Removes the default icon and message before the subclass's empty layout is inflated
            // into the same container.
            noRecordView.removeAllViews();
            noRecordContentView = inflater.inflate(idNoRecordLayoutId, noRecordView, true);

        } else {
            noResultIcon = noRecordView.findViewById(R.id.no_result_icon);
            noResultMsg = noRecordView.findViewById(R.id.no_result_msg);
        }

        // 初始化网络异常View
        networkErrorView = rootView.findViewById(R.id.network_error_view);
        loadingView = rootView.findViewById(R.id.loading_view);
        errorIcon = networkErrorView.findViewById(R.id.error_icon);
        errorTips = networkErrorView.findViewById(R.id.error_tips);
        refreshButton = networkErrorView.findViewById(R.id.refresh_again_btn);
        // The retry button is routed to the subclass's onRefreshClick.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefreshClick(view);
            }
        });

        // A view that already has a parent cannot be added elsewhere, so it is detached before
        // being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerboseWithTag(TAG, "onDestroy "+this);
    }

    @Override
    public void onDestroyView() {
        clearViews();
        Logger.logVerboseWithTag(TAG, "onDestroyView "+this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.logVerboseWithTag(TAG, "onDetach "+this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logVerboseWithTag(TAG, "onViewCreated "+this);

        // onPreInit runs first so a subclass such as BaseMvpFragment can create a presenter that
        // initView and initData then use.
        onPreInit();
        initView(view, savedInstanceState);
        initData();
    }

    protected void onPreInit() { }

    protected abstract void initData();

    /**
     * 点击重新加载
     */
    protected abstract void onRefreshClick(View view);

    /**
     * 由{@link #createBinding()}代替
     * This method has been deprecated.
     */
    @Deprecated
    protected int getLayoutId() {
        return -1;
    }

    /**
     * 返回{@link ViewBinding}衍生类实例，将会自动把{@link ViewBinding#getRoot()}返回值覆写{@link #getLayoutId()}.
     * 若子类返回{@code null}，则使用{@link #getLayoutId()}来构建{@link Fragment}的内容
     */
    protected T createBinding() { return null; }

    protected abstract void initView(View contentView, Bundle savedInstanceState);

    /**
     * Return a layout id to replace the default empty-state content; -1 keeps the built-in icon
     * and message.
     */
    protected int getNoRecordLayoutId() {
        return -1;
    }


    /**
     * Shows the error area with the given icon and a string resource for the tip; showErrorText
     * does the same with plain text.
     */
    protected void showErrorIcon(int iconResId, int tipsResId) {
        containerLayout.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

        errorIcon.setImageResource(iconResId);
        errorTips.setText(tipsResId);
    }
    protected void showErrorText(int iconResId, String error) {
        containerLayout.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

        errorIcon.setImageResource(iconResId);
        errorTips.setText(error);
    }

    protected void showLoading() {
        containerLayout.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    protected void showNetworkError() {
        containerLayout.setVisibility(View.GONE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    protected void showNoRecord() {
        containerLayout.setVisibility(View.GONE);
        noRecordView.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the empty area and fills the default icon and message, so it requires
     * getNoRecordLayoutId to return -1.
     */
    protected void showNoResult(int iconResId, int tipsResId) {
        containerLayout.setVisibility(View.GONE);
        noRecordView.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        noResultIcon.setImageResource(iconResId);
        noResultMsg.setText(tipsResId);
    }

    /**
     * Same effect as showContent: only the content slot is visible.
     */
    protected void showContentView() {
        containerLayout.setVisibility(View.VISIBLE);
        noRecordView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }
}
