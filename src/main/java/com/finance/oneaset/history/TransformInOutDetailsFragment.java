/*
 * Shows the detail of one transfer-in/out history record. It reads a history id and an order id
 * from its arguments and gets a TransactionDetailViewModel. It then loads the detail and renders a
 * header, one row per product and a vertical timeline of flow steps. initData relies on initView
 * having set viewModel and historyId. Errors whose code is the text of Integer.MIN_VALUE switch to
 * the network error view, and other errors only toast. The check-order button opens the order's
 * property detail once a bean has arrived.
 */
package com.finance.oneaset.history;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.DensityUtil;
import error.ErrorInfo;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.history.entity.HistoryTransactionDetailBean;
import com.finance.oneaset.pt.R;
import com.finance.oneaset.pt.databinding.PtHistoryFragmentTransformInOutDetailsBinding;
import com.finance.oneaset.pt.databinding.PtHistoryItemTransactionInOutStateBinding;
import com.finance.oneaset.pt.databinding.PtTransactionItemOutBinding;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.Logger;

import java.util.List;

public class TransformInOutDetailsFragment extends BaseFragment<PtHistoryFragmentTransformInOutDetailsBinding> {

    /**
     * Both ids come from the arguments in initView and stay 0 when no arguments were set.
     */
    private long historyId;
    private long orderId;
    private TransactionDetailViewModel viewModel;
    /**
     * Last loaded detail; null until the first result, so onPropertyClick does nothing before
     * then.
     */
    private HistoryTransactionDetailBean detailBean;

    /**
     * Replaces the loading view with content and keeps the bean for the click handler before
     * rendering; only type 5 gets the property button.
     */
    private void showDetail(HistoryTransactionDetailBean bean) {
        showContentView();
        detailBean = bean;
        renderDetail(bean, isTransformType(bean.getType()));
    }

    private void showRequestError(ErrorInfo errorInfo) {
        // Integer.MIN_VALUE as text is "-2147483648"; that code shows the network error view with
        // its retry, while any other code just toasts the message.
        if (String.valueOf(Integer.MIN_VALUE).equals(errorInfo.code)) {
            showNetworkError();
        }else {
            ToastUtil.showShortToast(errorInfo.message);
        }
    }

    private boolean isTransformType(int type) {
        return type == 5;
    }

    private void onLoadingChanged(Boolean isLoading) {

    }

    private void onPropertyClick(View view) {
        if (detailBean == null) return;
        // Opens the property detail for the loaded order, then records a click event carrying the
        // order id.
        P2pOrderRouterUtil.launchPropertyDetail(this, detailBean.getOrderId(), detailBean.getOrderType(), -1);
        trackClick("10900001", String.valueOf(detailBean.getOrderId()));
    }

    /**
     * Stores both ids under the keys initView reads back; a fragment made with the plain
     * constructor keeps both at 0.
     */
    public static TransformInOutDetailsFragment newInstance(long historyId, long orderId) {
        Bundle args = new Bundle();
        args.putLong("history_id_key", historyId);
        args.putLong("order_id_key", orderId);
        TransformInOutDetailsFragment fragment = new TransformInOutDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both tracking helpers report under page id 1090; clicks carry an event name and a value,
     * page views a page name.
     */
    private void trackClick(String evntid, String value) {
        SensorsDataPoster.newBuilderWithPageId(1090)
                .setEventName(evntid)
                .setValue(value)
                .track();
    }

    private void trackPage(String id) {
        SensorsDataPoster.newBuilderWithPageId(1090)
                .setPageName(id)
                .track();
    }

    @Override
    protected PtHistoryFragmentTransformInOutDetailsBinding createBinding() {
        return PtHistoryFragmentTransformInOutDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The loading view shows until showDetail or showRequestError responds to the LiveData.
        showLoading();
        viewModel.loadDetail(this, historyId).
                observe(this, this::showDetail);

        viewModel.getLoadingState().observe(this, this::onLoadingChanged);
        viewModel.getErrorState().observe(this, this::showRequestError);

        // Set here, after the views exist; clicks before a bean arrives are ignored by
        // onPropertyClick.
        binding.checkOrderTv.setOnClickListener(this::onPropertyClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses orderId as it stands at this point; it is only set from the arguments in initView.
        trackPage(String.valueOf(orderId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tracks the page again on destroy with the same order id as page name.
        trackPage(String.valueOf(orderId));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            historyId = args.getLong("history_id_key");
            orderId = args.getLong("order_id_key");
        }
        // NewInstanceFactory builds the view model through its no-argument constructor; scoping to
        // this fragment reuses one instance for the fragment's lifetime.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TransactionDetailViewModel.class);
    }

    /**
     * Draws nothing, not even the header, when either list is empty. containPropertyButton shows
     * the check-order row and hides each product's order id line, so only one of the two is
     * visible.
     */
    private void renderDetail(HistoryTransactionDetailBean bean, boolean containPropertyButton) {
        List<HistoryTransactionDetailBean.ProductsBean> products = bean.getProducts();
        List<HistoryTransactionDetailBean.TransactionFlowBean> transactionFlow = bean.getTransactionFlow();
        if (products.isEmpty() || transactionFlow.isEmpty()) return;
        // INVISIBLE keeps the row's space in the layout, unlike GONE.
        binding.checkOrderBackLl.setVisibility(containPropertyButton ? View.VISIBLE : View.INVISIBLE);

        binding.orderNameTv.setText(bean.getTitle());
        binding.orderAmountTv.setText(viewModel.formatSignedAmount(bean.getTotalAmount()));
        binding.orderTimeTv.setText(FormatUtils.formatDateTime(bean.getCreateTime()));
        // Each product row is appended after anything already in containerLl, with 12dp side and
        // 4dp bottom margins.
        for (HistoryTransactionDetailBean.ProductsBean product : products) {
            PtTransactionItemOutBinding productBinding = PtTransactionItemOutBinding.inflate(getLayoutInflater());
            productBinding.productNameText.setText(product.getProductName());
            productBinding.productAmountText.setText(viewModel.formatSignedAmount(product.getAmount()));

            // The localized order id label, a colon, then the product's order id, e.g. label + ":"
            // + 42.
            String orderIdStr = getString(R.string.pt_order_id) + ":" + product.getOrderId();
            productBinding.productOrderIdText.setVisibility(containPropertyButton ? View.GONE : View.VISIBLE);
            productBinding.productOrderIdText.setText(orderIdStr);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            itemParams.leftMargin = DensityUtil.dpToPx(12.0F);
            itemParams.rightMargin = DensityUtil.dpToPx(12.0F);
            itemParams.bottomMargin = DensityUtil.dpToPx(4.0F);
            binding.containerLl.addView(productBinding.getRoot(), itemParams);
        }
        int childCount = transactionFlow.size();
        for (int i = 0; i < childCount; i++) {
            HistoryTransactionDetailBean.TransactionFlowBean flowBean = transactionFlow.get(i);
            PtHistoryItemTransactionInOutStateBinding flowBinding = PtHistoryItemTransactionInOutStateBinding.inflate(getLayoutInflater());
            // Prefixes the step title with its flow time formatted as day and month.
            String title = FormatUtils.formatDayMonth(flowBean.getFlowTime()) + " " + flowBean.getTitle();
            String subTitle = flowBean.getSubtitle();
            flowBinding.titleTv.setText(title);
            flowBinding.subTextTv.setText(subTitle);
            // A null or empty subtitle hides its view, which makes the title's goneBottomMargin
            // the one that applies.
            flowBinding.subTextTv.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
            Paint.FontMetricsInt placeHolderTvPaintMetricsInt = flowBinding.commonUsePlaceHolderTv.getPaint().getFontMetricsInt();
            // Text line height of the placeholder view; e.g. ascent -30 and descent 8 give 38.
            int placeHolderTvTextHeight = placeHolderTvPaintMetricsInt.descent - placeHolderTvPaintMetricsInt.ascent;
            Logger.logVerboseWithTag("TransformInOutDetailsFragment", "textHeight = " + placeHolderTvTextHeight);
            int sizeAndSpacing = placeHolderTvTextHeight / 2;
            // Half the line height less 5dp; with a height of 38 and 5dp at 10px this is 19 - 10 =
            // 9px.
            int circleMargin = sizeAndSpacing - DensityUtil.dpToPx(5.0F);
            Logger.logVerboseWithTag("TransformInOutDetailsFragment", "circleMargin = " + circleMargin);
            // Cloning reads the inflated row's own constraints, so only the two bottom margins
            // change when applied back.
            ConstraintSet transactionFlowConstraintSet = new ConstraintSet();
            transactionFlowConstraintSet.clone(flowBinding.getRoot());
            ConstraintSet.Constraint transactionFlowSubTextTvConstraint = transactionFlowConstraintSet.getConstraint(flowBinding.subTextTv.getId());
            ConstraintSet.Constraint transactionFlowTitleTvConstraint = transactionFlowConstraintSet.getConstraint(flowBinding.titleTv.getId());
            Logger.logVerboseWithTag("TransformInOutDetailsFragment", "origin bottomMargin = " + transactionFlowSubTextTvConstraint.layout.bottomMargin);
            // Every row except the last grows its bottom margin by circleMargin, for both the
            // visible-subtitle and hidden-subtitle case. This makes room for the next row's
            // negative top margin. The last row has both margins set to 0.
            if (i != childCount - 1) {
                transactionFlowSubTextTvConstraint.layout.bottomMargin += circleMargin;
                transactionFlowTitleTvConstraint.layout.goneBottomMargin += circleMargin;
                transactionFlowConstraintSet.applyTo(flowBinding.getRoot());
                Logger.logVerboseWithTag("TransformInOutDetailsFragment", "real bottomMargin = " + transactionFlowSubTextTvConstraint.layout.bottomMargin);
            } else {
                transactionFlowSubTextTvConstraint.layout.bottomMargin = 0;
                transactionFlowTitleTvConstraint.layout.goneBottomMargin = 0;
                transactionFlowConstraintSet.applyTo(flowBinding.getRoot());
            }

            //transaction flow begin
            ViewGroup.MarginLayoutParams lineLayoutParams = (ViewGroup.MarginLayoutParams) flowBinding.lineView.getLayoutParams();
            LinearLayout.LayoutParams transactionFlowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row after the first moves up by circleMargin, e.g. 9px, which matches the 9px
            // added below the previous row.
            transactionFlowParams.topMargin = i == 0 ? 0 : -circleMargin;
            // The connecting line is hidden on the last step, so the timeline ends there.
            flowBinding.lineView.setVisibility(i == childCount - 1 ? View.GONE : View.VISIBLE);
            binding.transactionStateLl.addView(flowBinding.getRoot(), transactionFlowParams);
            //transaction flow end
        }
    }

    @Override
    protected void onRefreshClick(View v) {
        // Reloads into the same LiveData observed in initData, so showDetail runs again without
        // re-observing.
        viewModel.loadDetail(this, historyId);
    }
}
