/*
 * Callback contract through which a validation flow reports its outcomes and UI signals back to a
 * view: results, verification progress and failures, sent codes, errors, plain messages, loading
 * state and user cancel or retry.
 */
package com.finance.oneaset.module.validation.view;

import com.finance.oneaset.entity.ValidationResultBean;
import com.finance.oneaset.entity.VerifyBankFailBean;
import com.finance.oneaset.entity.VerifyBean;

public interface ValidationResultListener {

    void onResult(ValidationResultBean validationResultBean);

    void onVerifyStart();

    void onVerifySuccess(VerifyBean verifyBean);

    void onBankVerifyFailed(VerifyBankFailBean bean);

    void onCodeSent(String id);

    void onError(int code, String message);

    void onMessage(String message);

    void onToast(String message);

    void onTipShown(String message);

    void onLoading(boolean flag);

    void onCancel();

    void onRetry();


}
