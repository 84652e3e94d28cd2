/*
 * Lets the user type a coupon code and redeem it. A click on the exchange button goes through
 * onViewClicked to exchangeCoupon. That method rejects blank input and otherwise calls
 * CouponService.exchangeCouponCode. The callback shows a progress dialog while the request runs.
 * On completion it shows a success toast and runs resetInput; on an API error it shows the
 * server's message instead.
 */
package com.finance.oneaset.p2pcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.p2pcoupon.databinding.CouponActivityExchangeBinding;

import app.events.OptionalFlag;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.EventBus;

import coupon.CouponService;

public class ChangeCoponCodeActivity extends BaseFinanceActivity<CouponActivityExchangeBinding> {
    @Override
    protected CouponActivityExchangeBinding createBinding() {
        return CouponActivityExchangeBinding.inflate(getLayoutInflater());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeCoponCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Acts only when the clicked view's id is tv_exchange. The keyboard is hidden before the
     * request starts, and the current text of the code field is sent.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_exchange) {
            hideKeyboard();
            exchangeCoupon(this, binding.exchangeCodeEdit.getText().toString());
        }
    }

    @Override
    protected void initListeners() {
        // The button has no handler of its own; it passes the clicked view to onViewClicked, which
        // does the id check.
        binding.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleRes(R.string.coupon_exchange);
        setFooterVisibility(View.GONE);
    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected void onVisible() {

    }

    private void exchangeCoupon(BaseFinanceActivity activity, String exchangeText) {
        // Blank input shows a long toast and returns before any request or progress dialog.
        if (StringFormatUtils.isBlank(exchangeText)) {
            ToastUtil.showLongToast(activity.getString(R.string.coupon_code_empty));
            return;
        }

        CouponService.exchangeCouponCode(activity, exchangeText, new ApiObserver<BaseBean>() {
            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(activity);
            }

            @Override
            protected void onData(BaseBean baseBean) {

            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(activity.getString(R.string.coupon_exchange_success));
                resetInput();
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Clears the field and posts an OptionalFlag on the default EventBus for any subscriber that
     * reacts to a redeemed code.
     */
    private void resetInput() {
        binding.exchangeCodeEdit.setText("");
        EventBus.getDefault().post(new OptionalFlag());
    }
}
