/*
 * Shows a bank picker: initData hides the search box and starts loadBanks, which shows a loading
 * state and fetches the list through UserAuthApi.fetchAuthOptions. An API error shows the network
 * error view, a null or empty list shows the no-record view, and any other list reaches showBanks.
 * showBanks gives the same list to the adapter, the sticky section decoration and the side index
 * bar. A tap posts a NameTimestamp built from the bank's name and id on the default EventBus, then
 * closes the host activity. The refresh action reruns the same load.
 */
package com.finance.oneaset.module.validation.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.databinding.ActivityChooseBankBinding;
import com.finance.oneaset.entity.BankBean;
import com.finance.oneaset.module.validation.adapter.BankAdapter;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.insurance.view.CustomDividerItemDecoration;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import app.events.NameTimestamp;
import app.net.UserAuthApi;

import org.greenrobot.eventbus.EventBus;

public class ChooseBankFragment extends BaseFinanceFragment<ActivityChooseBankBinding> {
    private LinearLayoutManager layoutManager;
    private SuspensionDecoration suspensionDecoration;
    private BankAdapter bankAdapter;
    /**
     * Replaced by the fetched list in showBanks, and the click handler indexes into it, so it must
     * be the same list the adapter shows.
     */
    private List<BankBean> bankList = new ArrayList<>();


    @Override
    protected void initData() {
        binding.searchEditText.setVisibility(View.GONE);
        loadBanks();
    }

    @Override
    protected ActivityChooseBankBinding createBinding() {
        return ActivityChooseBankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onRefreshClick(View view) {
        // Retrying reruns the whole load, including the loading state.
        loadBanks();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }


    private void loadBanks() {
        showLoading();
        UserAuthApi.fetchAuthOptions(this, new ApiObserver<List<BankBean>>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onApiError(String errorCode, String message) {
                Logger.logInfo("errorCode" + errorCode + "/message" + message);
                showNetworkError();
            }

            @Override
            protected void onData(List<BankBean> list) {
                // Null and empty results are treated the same, and showBanks is not called for
                // them.
                if (list == null || list.isEmpty()) {
                    showNoRecord();
                    return;
                }
                showContentView();
                showBanks(list);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    private void showBanks(List<BankBean> data) {
        // The click listener below reads positions from this field, so it is assigned the same
        // list passed to the adapter.
        bankList = data;
        bankAdapter = new BankAdapter(data);
        // The decoration draws section headers over the rows from the same data list, using the
        // background and font colours parsed just below.
        suspensionDecoration = new SuspensionDecoration(getActivity(), data);
        suspensionDecoration.setColorTitleBg(Color.parseColor("#efeff4"));
        suspensionDecoration.setColorTitleFont(Color.parseColor("#636D80"));
        binding.recyclerView.addItemDecoration(suspensionDecoration);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The index bar shows the pressed letter in textView and scrolls the list through the
        // shared layout manager.
        binding.indexBar.setmPressedShowTextView(binding.textView).
                setNeedRealIndex(true).
                setmLayoutManager(layoutManager);
        //数据设置
        binding.indexBar.setmSourceDatas(data).invalidate();
        suspensionDecoration.setmDatas(data);
        binding.recyclerView.setAdapter(bankAdapter);
        setItemClickListener();
    }


    private void setItemClickListener() {
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is treated as an index into bankList, and the selected bank's name
                // and id are sent together in one event.
                EventBus.getDefault().post(new NameTimestamp(bankList.get(position).bankName, bankList.get(position).id));
                // Ends the picker right after the event is posted, so the screen that opened it
                // receives the selection.
                getActivity().finish();
            }
        });
    }
}
