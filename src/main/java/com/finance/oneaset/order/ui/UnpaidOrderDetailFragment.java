/*
 * Shows an order awaiting payment. initData reads ids from the arguments and asks
 * CommonUnpaidPresenter for the detail, which comes back through onDetailLoaded or
 * onRequestFailed. onDetailLoaded keeps the bean in unpaidOrderDetail and fills in the VA code,
 * amount, bank logo and channel instructions. It also starts a countdown to expiry, and the stored
 * bean later feeds the detail dialog, the cancel request and analytics. Confirming cancellation
 * sends the pay id to the presenter; on success it opens ExpiredOrderActivity and posts
 * MarkerEntity and CancelOrderEvent. The countdown helper is created in initData and cancelled in
 * onDestroyView.
 */
package com.finance.oneaset.order.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.finance.oneaset.CountDownHelper;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.databinding.OrderBankInfoLayoutItemBinding;
import com.finance.oneaset.order.databinding.OrderDetailBuyInfoItemBinding;
import com.finance.oneaset.order.databinding.OrderFragmentUnpaidOrderDetailBinding;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.router.TransactionRecordsCenterRouter;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;

import app.config.CacheConfig;

import order.view.OrderDetailView;

import app.events.CancelOrderEvent;
import app.events.MarkerEntity;
import app.events.NoticeParser;

import java.util.List;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import order.presenter.CommonUnpaidPresenter;

import com.bumptech.glide.request.target.ViewTarget;

import app.net.support.TimeUtils;

import com.bumptech.glide.request.transition.Transition;

public class UnpaidOrderDetailFragment extends BaseFinanceMvpFragment<CommonUnpaidPresenter, OrderFragmentUnpaidOrderDetailBinding> implements OrderDetailView {

    /**
     * Created in initData before any argument check, and started by each successful
     * onDetailLoaded.
     */
    private CountDownHelper countDownTimer;

    private String orderId;
    private String productId;
    private int orderType;
    /**
     * Read from the "system_type" argument, -1 when absent. It is sent with orderId on the first
     * load and on every retry from onRefreshClick.
     */
    private int systemType;
    /**
     * Read from the "from" argument, -1 when absent. onCloseClick opens the transaction records
     * center only when this is 1.
     */
    private int fromPage;

    /**
     * Null until onDetailLoaded runs, and reset to null if a load returns null. Dialog, cancel and
     * analytics paths check it and its unpaidDetail before use.
     */
    private CommonUnpaidOrderDetailBean unpaidOrderDetail;

    @Override
    public CommonUnpaidPresenter createPresenter() {
        return new CommonUnpaidPresenter(this);
    }

    @Override
    protected OrderFragmentUnpaidOrderDetailBinding createBinding() {
        return OrderFragmentUnpaidOrderDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The message is toasted in both branches. A code equal to CacheConfig.orderPaidEvent,
     * compared ignoring case, posts MarkerEntity and finishes the activity. Any other code shows
     * the network error view.
     */
    @Override
    public void onRequestFailed(String code, String msg) {
        NoticeHelper.dismiss();

        ToastUtil.showShortToast(msg);
        if (CacheConfig.orderPaidEvent.equalsIgnoreCase(code)) {
            EventBus.getDefault().post(new MarkerEntity());
            activity.finish();
        } else {
            showNetworkError();
        }
    }

    /**
     * Missing arguments or a null order id mean no request is made, so onDetailLoaded never runs
     * and unpaidOrderDetail stays null.
     */
    @Override
    protected void initData() {
        countDownTimer = new CountDownHelper();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("order_id_key");
            productId = bundle.getString("product_id");
            orderType = bundle.getInt("order_type", 0);
            systemType = bundle.getInt("system_type", -1);
            fromPage = bundle.getInt("from", -1);
            if (orderId == null) return;
            getPresenter().loadCommonUnpaidDetail(activity, orderId, systemType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its callbacks stop writing to the binding of a destroyed view.
        countDownTimer.cancel();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setCustomViewVisibility(View.VISIBLE);
        activity.setFooterVisibility(View.VISIBLE);
        activity.setPlainTitle(getString(R.string.base_order_pay));
        activity.setRightTextColor(R.color.common_color_3e4759);
        activity.setRightTextSize(14);
        // The navigation icon is removed and the right toolbar text becomes the order detail
        // entry, which bindClickListeners wires to onDetailClick.
        activity.setNavigationIcon(null);
        activity.setRightText(getString(R.string.base_order_detail));
        bindClickListeners();
    }

    private void bindClickListeners() {
        activity.setRightClickListener(this::onDetailClick);
        binding.copyTv.setOnClickListener(this::onCopyVaCode);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.cancelOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog opens even before the detail loads; only the analytics event
                // needs the loaded product code.
                showCancelDialog();
                if (unpaidOrderDetail != null && unpaidOrderDetail.unpaidDetail != null)
                    SensorsDataPoster.newBuilderWithPageId(1016).setEventCode("0006")
                            .setItemId(productId).setItemCode(unpaidOrderDetail.unpaidDetail.productCode).build().send();
            }
        });
    }

    /**
     * Each tap flips the content between GONE and VISIBLE and swaps the arrow to match. For
     * example, GONE gives isExpand true, so the text appears with order_expand_show. unpaidDetail
     * is read without a null check; these rows exist only after onDetailLoaded has already
     * dereferenced it.
     */
    private void onExplainToggle(CommonUnpaidOrderDetailBean.ChannelExplain channelExplain, OrderBankInfoLayoutItemBinding binding, View it) {
        SensorsDataPoster.newBuilderWithPageId(1016).setEventCode("0005").setTitle(channelExplain.title).setItemId(unpaidOrderDetail.unpaidDetail.productCode).build().send();
        boolean isExpand = binding.contentText.getVisibility() == View.GONE;
        binding.contentText.setVisibility((isExpand) ? View.VISIBLE : View.GONE);
        binding.rightIcon.setImageDrawable(isExpand ? ResourcesCompat.getDrawable(getResources(), R.drawable.order_expand_show, null) : ResourcesCompat.getDrawable(getResources(), R.drawable.order_expand_default, null));
    }

    /**
     * Runs on the main thread for each NoticeParser event received. The order id comes from the
     * event, not this screen, and both ids must be numeric strings because Long.parseLong throws
     * otherwise. Events that are disabled or have an empty pay id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSucessEvent(NoticeParser noticeParser) {
        if (noticeParser.enabled) {
            if (!TextUtils.isEmpty(noticeParser.payId)) {
                PurchaseRouterUtil.launchInvestResultActivity(activity, orderType, true,
                        Long.parseLong(noticeParser.getOrderId()),
                        Long.parseLong(noticeParser.payId));
                activity.finish();
            }
        }
    }

    private void onDetailClick(View v) {
        SensorsDataPoster.newBuilderWithPageId(1016).setEventCode("0003").setItemCode(orderId).build().send();
        showOrderDetailDialog();
    }

    /**
     * Copies whatever the VA code view shows, which is empty before a load. If the clipboard
     * service is missing, it returns with no toast.
     */
    private void onCopyVaCode(View it) {
        Object service = activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipboardManager cmb = service instanceof ClipboardManager ? (ClipboardManager) service : null;
        if (cmb == null) return;
        cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.vaIdTv.getText()));
        ToastUtil.showShortToast(getString(R.string.copy_success));

    }

    /**
     * Finishes first and then posts MarkerEntity for EventBus subscribers. Only when opened from
     * page 1 is the records center launched before closing.
     */
    private void onCloseClick(View v) {
        if (fromPage == 1) {
            TransactionRecordsCenterRouter.launchTransactionRecordsCenterActivity(activity, 1, 1, 1, -1);
        }
        activity.finish();
        EventBus.getDefault().post(new MarkerEntity());
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its two buttons. The left
     * button keeps the order, and the right one confirms cancellation.
     */
    private void showCancelDialog() {
        int marginStart = DensityUtil.dp2px(20.0F);
        CustomDialog dialog = new CustomDialog(activity, R.layout.base_dialog_common_tips)
                .setWidthMargin(marginStart)
                .setCancelable(false);
        View contentView = dialog.getContentView();
        TextView tvTips = contentView.findViewById(R.id.tv_tips);
        tvTips.setText(getString(R.string.order_cancel_tips));

        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(getString(R.string.order_cancel_va_des));

        TextView tvRight = contentView.findViewById(R.id.tv_ok);
        tvRight.setText(getString(R.string.order_confirm));
        TextView tvLeft = contentView.findViewById(R.id.tv_cancle);
        tvLeft.setText(R.string.order_later);
        tvLeft.setOnClickListener(v -> onKeepOrderClick(dialog, v));
        tvRight.setOnClickListener(v -> onConfirmCancelClick(dialog, v));
        dialog.show();
    }

    private void onKeepOrderClick(CustomDialog dialog, View v) {
        if (unpaidOrderDetail != null && unpaidOrderDetail.unpaidDetail != null)
            SensorsDataPoster.newBuilderWithPageId(1016).setEventCode("0007").setButtonType("2").setItemCode(unpaidOrderDetail.unpaidDetail.productCode).setItemId(productId).build().send();
        dialog.dismiss();
    }

    private void onConfirmCancelClick(CustomDialog dialog, View v) {
        // Without a loaded detail there is no pay id to send, so the dialog just closes and no
        // request is made.
        if (unpaidOrderDetail == null || unpaidOrderDetail.unpaidDetail == null) {
            dialog.dismiss();
            return;
        }
        SensorsDataPoster.newBuilderWithPageId(1016).setEventCode("0007").setButtonType("1").setItemCode(unpaidOrderDetail.unpaidDetail.productCode).build().send();

        dialog.dismiss();
        // Cancellation is keyed by pay id, not order id. The progress notice shown when the
        // request starts is dismissed in every outcome callback.
        getPresenter().requestCommonUnpaid(this, unpaidOrderDetail.unpaidDetail.payId, new ApiObserver<BaseBean>() {
            @Override
            protected void onRequestStarted() {
                super.onRequestStarted();
                NoticeHelper.showProgress();
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String errCode, String errMsg) {
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(activity, errMsg);
            }

            @Override
            protected void onData(BaseBean baseBean) {
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(activity, getString(R.string.order_canceled));
                // On success the user is sent to ExpiredOrderActivity while this screen closes.
                // Both events are posted afterwards for subscribers.
                ExpiredOrderActivity.start(activity);
                activity.finish();
                EventBus.getDefault().post(new MarkerEntity());
                EventBus.getDefault().post(new CancelOrderEvent());
            }
        });
    }

    /**
     * Does nothing until a detail has loaded. Otherwise it opens a full-width, cancelable bottom
     * sheet with a slide animation.
     */
    private void showOrderDetailDialog() {
        if (unpaidOrderDetail == null) return;
        int width = 100;
        CustomDialog dialog = new CustomDialog(activity, R.style.bg_transparency_dialog,
                LayoutInflater.from(activity)
                        .inflate(R.layout.order_p2p_detail_dialog_layout, null))
                .setWidthPercent(width).setCancelable(true)
                .setWindowAnimations(R.style.BottomInOutAnimation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View contentView = dialog.getContentView();
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        tvTitle.setText(getString(R.string.base_order_detail));
        ivClose.setOnClickListener(v -> dismissDialog(dialog, v));
        LinearLayout llBottom = contentView.findViewById(R.id.ll_bottom);
        // Each key/value pair becomes a row, in server order; without the list, no rows.
        if (unpaidOrderDetail.orderDetail != null) {
            for (CommonUnpaidOrderDetailBean.OrderDetail orderDetail : unpaidOrderDetail.orderDetail) {
                addInfoItem(orderDetail.key, orderDetail.value, llBottom);
            }
        }
        dialog.show();
    }

    private static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void addInfoItem(String title, String value, LinearLayout linearLayout) {
        // Pairs with a null or empty value are skipped entirely, so their key never shows.
        if (TextUtils.isEmpty(value)) return;
        OrderDetailBuyInfoItemBinding itemBinding = OrderDetailBuyInfoItemBinding.inflate(getLayoutInflater(), linearLayout, false);
        itemBinding.leftNameText.setText(title);
        itemBinding.rightValueText.setText(value);
        linearLayout.addView(itemBinding.getRoot());
    }

    @Override
    public void onDetailLoaded(CommonUnpaidOrderDetailBean unpaidOrderDetailBean) {
        // The field is set before the null check, so a null result clears any earlier detail and
        // skips showContentView and all view filling.
        unpaidOrderDetail = unpaidOrderDetailBean;
        if (unpaidOrderDetailBean == null) {
            return;
        }
        showContentView();

        // unpaidDetail and its paymentAmount are used without null checks; a bean without them
        // throws here.
        CommonUnpaidOrderDetailBean.UnpaidDetail unpaidDetail = unpaidOrderDetail.unpaidDetail;
        binding.vaIdTv.setText(unpaidDetail.vaCode);
        binding.buyAmountTv.setText(FormatUtils.formatRupiah(unpaidDetail.paymentAmount.doubleValue()));
        // Remaining time is expiredTime minus TimeUtils.getCurrentTime(), so an expiry already
        // passed gives a diff of zero or less.
        long diff = unpaidDetail.expiredTime - TimeUtils.getCurrentTime();
        countDownTimer.startTimer(diff,
                new CountDownHelper.CountDownCallback() {
                    @Override
                    public void onTickTimeLeft(String day, String hour, String min, String sec) {
                        // The day part is dropped; only hour:min:sec reach the label.
                        binding.countDownTv.setText(hour + ":" + min + ":" + sec);
                    }

                    @Override
                    public void onFinish() {
                        binding.countDownTv.setText("00:00:00");
                    }
                });

        List<CommonUnpaidOrderDetailBean.ChannelExplain> channelExplains =
                unpaidOrderDetail.channelExplain;
        if (channelExplains != null) {
            addChannelExplains(channelExplains, binding.bankExplainContainer);

        }
        // The same width and height are used for Glide's decode size and the drawable bounds, so
        // the logo fills a 48×20 dp box.
        int width = DensityUtil.dip2px(activity, 48.0F);
        int height = DensityUtil.dip2px(activity, 20.0F);
        // Shows the bank logo at a fixed size to the left of the VA code
        ViewTarget<TextView, Drawable> target = new ViewTarget<TextView, Drawable>(binding.vaIdTv) {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                // The logo goes at the start of the VA code text, beside the number it belongs to.
                resource.setBounds(0, 0, width, height);
                this.view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
            }
        };
        Glide.with(activity)
                .asDrawable()
                .load(unpaidDetail.bankImg)
                .apply(new RequestOptions().override(width, height))
                .into(target);
    }


    /**
     * Builds one collapsible row per channel, with its steps numbered from 1; for example,
     * dataList ["A","B"] becomes "1. A\n2. B\n". dataList must be non-null. Rows inflate against
     * bankExplainContainer for layout params; the one caller also passes that container as
     * llBottom.
     */
    private void addChannelExplains(List<CommonUnpaidOrderDetailBean.ChannelExplain> channelExplains, LinearLayout llBottom) {
        for (CommonUnpaidOrderDetailBean.ChannelExplain channelExplain : channelExplains) {
            OrderBankInfoLayoutItemBinding itemBinding = OrderBankInfoLayoutItemBinding.inflate(LayoutInflater.from(activity), binding.bankExplainContainer, false);
            itemBinding.titleText.setText(channelExplain.title);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < channelExplain.dataList.size(); i++) {
                builder.append(i + 1).append(". ").append(channelExplain.dataList.get(i)).append("\n");
            }
            itemBinding.contentText.setText(builder.toString());
            itemBinding.getRoot().setOnClickListener(v -> this.onExplainToggle(channelExplain, itemBinding, v));
            llBottom.addView(itemBinding.getRoot());
        }
    }

    @Override
    protected void onRefreshClick(View v) {
        // Repeats the initial load with the stored ids; unlike initData, it does not check orderId
        // for null first.
        getPresenter().loadCommonUnpaidDetail(activity, orderId, systemType);
    }
}
