/*
 * Shows the signed-in user's bank card from the cached user held by UserHelper, and fetches a
 * service phone number to fill the card-change hint. afterInit chooses between the empty state and
 * the card details and loads the bank logo if a URL exists. It then starts the config request,
 * whose callback writes the hint text. The other lifecycle hooks required by the base class are
 * left empty.
 */
package com.finance.oneaset.userinfo.activity.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ServicePhoneBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserActivityBankCardBinding;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.ImageLoader;
import app.userinfo.request.ConfigApiRequests;
import app.session.UserHelper;

@RouteNode(desc = "银行卡页面", path = "/bank/card")
public class BankCardActivity extends BaseFinanceActivity<UserActivityBankCardBinding> {
    /**
     * Opens this screen with no extras, because everything shown comes from the cached user.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,BankCardActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected UserActivityBankCardBinding createBinding() {
       return UserActivityBankCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterInit() {
        setTitleRes(R.string.user_bank_card);
        UserBean userBean = UserHelper.getUserBean();
        // A missing user, bank name or account number all count as no card: the empty layout is
        // shown and the card block and change hint are hidden.
        if (userBean == null || TextUtils.isEmpty(userBean.bankName)||TextUtils.isEmpty(userBean.bankAccount)){
            binding.noBankCardLL.setVisibility(View.VISIBLE);
            binding.bankCardLL.setVisibility(View.GONE);
            binding.changeBankTv.setVisibility(View.GONE);
        } else {
            binding.bankNameTv.setText(userBean.bankName);
            binding.bankCardNumble.setText(StringFormatUtils.maskAllButLastFour(userBean.bankAccount));
            binding.changeBankTv.setVisibility(View.VISIBLE);
        }
        // The logo is loaded independently of the card check above, whenever the cached user has
        // an image URL.
        if (userBean!=null&&!TextUtils.isEmpty(userBean.bankImage)){
            ImageLoader.loadUrl(this,binding.bankIc,userBean.bankImage,R.drawable.user_ic_bankload);
        }
        // The request is made in both states. Only a successful response changes the screen,
        // because the start, error and completion callbacks do nothing.
        ConfigApiRequests.requestConfig(this, new ApiObserver<ServicePhoneBean>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onData(ServicePhoneBean data) {
                // Inserts the service phone from the response into the hint string. This also
                // happens when the hint is hidden.
                binding.changeBankTv.setText(getString(R.string.user_replace_bank_card,data.getServicePhone()));
            }

            @Override
            protected void onApiError(String code, String message) {

            }

            @Override
            protected void handleComplete() {

            }
        });

    }

    @Override
    protected void initListeners() {
        
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void onVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_bank_card;
    }
}
