/*
 * Shows the list of top-up banks and returns the user's choice. Once the view is created it shows
 * loading and asks TopUpBankPresenter for the list. showBankList builds the adapter and wires item
 * clicks. A click looks up the bank by position in the presenter, posts it on EventBus as a
 * TopUpBankHolder, logs the click and finishes the hosting activity. The TopUpModel it reads is
 * the one owned by BankListActivity, taken in onAttach.
 */
package com.finance.oneaset.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentTopupBankBinding;
import com.finance.oneaset.purchase.adapter.TopUpBankAdapter;
import com.finance.oneaset.purchase.entity.TopUpDetailBean;
import com.finance.oneaset.purchase.entity.TopUpModel;
import com.finance.oneaset.purchase.entity.TopUpSubmitBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.List;

import app.events.TopUpBankHolder;

import dialog.NoticeHelper;

import invest.TopUpBankPresenter;

import org.greenrobot.eventbus.EventBus;

import app.purchase.view.TopUpBankListView;

public class BankListFragment extends BaseFinanceMvpFragment<TopUpBankPresenter, MelmenixFragmentTopupBankBinding> implements TopUpBankListView {

    /**
     * Stays null unless the fragment attaches to a BankListActivity that is not finishing;
     * onBankItemClick reads the product id from it.
     */
    protected TopUpModel topUpModel;

    private TopUpBankAdapter bankAdapter;


    @Override
    protected void initView(View fragmentView, Bundle savedInstanceState) {

    }

    @Override
    protected TopUpBankPresenter createPresenter() {
        return new TopUpBankPresenter(this);
    }

    @Override
    protected MelmenixFragmentTopupBankBinding createBinding() {
        return MelmenixFragmentTopupBankBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onRefreshClick(View view) {
        loadBankList();
    }

    @Override
    public void showBankList(List<TopUpBankBeanNew> tempList) {
        // Each load replaces the adapter and layout manager instead of updating the old ones, so
        // the click listener has to be set again on the new adapter, which setItemClickListener
        // does.
        bankAdapter = new TopUpBankAdapter(0, tempList);
        binding.topupBankRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.topupBankRV.setAdapter(bankAdapter);
        setItemClickListener();
    }

    @Override
    public void showTopUpDetail(TopUpDetailBean data) {

    }


    @Override
    public void showErrorPage() {
        showNetworkError();
    }

    /**
     * A finished load switches to the content view; failures go through showErrorPage or showError
     * instead.
     */
    @Override
    public void hideLoading() {
        showContentView();
    }

    @Override
    public void showError(String errorMsg) {
        NoticeHelper.showMessageText(getActivity(), errorMsg);
    }

    /**
     * Called both after the view is created and from onRefreshClick, so a retry shows the loading
     * state again and repeats the same presenter request.
     */
    private void loadBankList() {
        showLoading();
        getPresenter().loadBankList(this);
    }

    @Override
    protected void initData() {
        SensorsDataPoster.create(1014).pageView().track();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request 4097, RESULT_OK resumes the top-up with the TopUpSubmitBean
            // from "continueOrder". Result 4097 does nothing.
            case 4097:
                if (4097 == resultCode) {
                } else if (Activity.RESULT_OK == resultCode) {
                    TopUpSubmitBean entry = data.getParcelableExtra("continueOrder");
                    getPresenter().prepareTopUp(entry);
                }
                break;
            default:
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BankListActivity) {
            BankListActivity activity = (BankListActivity) context;
            if (activity.isFinishing()) {
                return;
            }
            topUpModel = activity.getTopUpModel();
        }
    }

    /**
     * 从银行卡列表点击返回时，将选中的银行卡回传到账户页面
     */

    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is resolved through the presenter rather than the adapter, so the
        // presenter's list must be in the same order as the list passed to showBankList.
        TopUpBankBeanNew bankBeanNew = getPresenter().getBank(position);
        // The chosen bank leaves this screen only through this event;
        // BaseInvestFragment.onMessageEvent receives it and passes it to its presenter's
        // selectBank.
        EventBus.getDefault().post(new TopUpBankHolder(bankBeanNew));
        SensorsDataPoster.create(1014).click().elementId("0001").productId(topUpModel.getmProductId()+"").bankId(bankBeanNew.id+"").track();
        activity.finish();
    }

    private void setItemClickListener() {
        bankAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    onBankItemClick(adapter, view, position);
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.create(1014).pageLeave().track();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);
        loadBankList();
    }

}
