/*
 * Turns the base select row into a bank picker: a throttled click logs an event and opens the bank
 * chooser, and bindData stores the incoming bank id instead of showing it. After binding, the bank
 * list is fetched and the name of the bank with the matching id becomes the value, which validate
 * then checks.
 */
package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.BankBean;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.module.validation.ui.ChooseBankActivity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.net.UserAuthApi;
import dialog.NoticeHelper;

import java.util.List;

/**
 * description: 选择银行
 */
public class ValidationBankView extends BaseSelectView {

    /**
     * Bank id kept as a string; compared with each fetched bank's id and parsed by getBankId.
     */
    private String bankId;

    public ValidationBankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationBankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void setListeners() {
        // Overrides the base hook, so this runs during construction.
        setOnClickListener(v->{
            onBankClick(v);
        });
    }

    private void onBankClick(View v) {
        if (!ClickUtil.isClickAllowed()) {
            return;
        }
        SensorsDataPoster.newBuilder()
                .setPageId(1007)
                .markClick()
                .setActionId("0097")
                .setParams("" + getEntryId())
                .post();
        ChooseBankActivity.start(activity);
    }

    @Override
    public void bindData(BaseFinanceActivity activity, ValEntryBean entry, String defaultValue) {
        // Passes an empty default so the raw id never appears as text before the bank name
        // arrives.
        super.bindData(activity, entry, "");
        setBankId(defaultValue);
        getBankList();
    }

    private void getBankList() {
        UserAuthApi.fetchAuthOptions(activity, new ApiObserver<List<BankBean>>() {
            @Override
            protected void onApiError(String errorCode, String message) {
                NoticeHelper.dismiss();
                Logger.logInfo("errorCode" + errorCode + "/message" + message);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void onData(List<BankBean> bankBeans) {
                NoticeHelper.dismiss();
                // An empty or null list leaves the value empty.
                if (ListUtil.isNullOrEmpty(bankBeans)) {
                    return;
                }
                for (BankBean bankBean : bankBeans) {
                    // Ids are compared as strings, so a stored "07" would not match bank 7.
                    if (String.valueOf(bankBean.id).equals(bankId)) {
                        setTextValue(bankBean.bankName);
                        break;
                    }
                }
            }

            @Override
            protected void handleComplete() {

            }
        });
    }




    /**
     * Returns 0 until bindData stores an entry.
     */
    public int getEntryId() {
        if (null != entry) {
            return entry.getId();
        }
        return 0;
    }


    public long getBankId() {
        // Empty and unparsable ids both give 0; "12" gives 12.
        if (TextUtils.isEmpty(bankId)) {
            return 0;
        }
        try {
            return Long.parseLong(bankId);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
