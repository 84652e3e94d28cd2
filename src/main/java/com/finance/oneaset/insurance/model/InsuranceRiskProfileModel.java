/*
 * ViewModel with two independent requests: loadRiskAppraisal fetches the risk appraisal into
 * riskAppraisal, and submitProfile sends investment answers and publishes the outcome in
 * submitResult. Both subscribe through ApiHelper, bound to the LifecycleOwner passed in. Results
 * go out with postValue, so observers receive them on the main thread.
 */
package com.finance.oneaset.insurance.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.insurance.api.InsuranceApi;
import app.net.retrofit.RetrofitClient;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.entity.InsuranceRiskAppraisalBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.Map;

import app.net.ApiCall;

public class InsuranceRiskProfileModel extends ViewModel {

    /**
     * Receives a value only from a successful response that carries data. API errors and empty
     * payloads post nothing, so observers get neither a change nor an error signal.
     */
    public final MutableLiveData<InsuranceRiskAppraisalBean> riskAppraisal = new MutableLiveData<>();

    public MutableLiveData<InsuranceRiskAppraisalBean> getRiskAppraisal() {
        return riskAppraisal;
    }

    /**
     * 风险评估
     * @param owner 订阅者
     */
    public void loadRiskAppraisal(LifecycleOwner owner) {
        // A new Retrofit API proxy is created for each call.
        ApiCall<BaseBean<InsuranceRiskAppraisalBean>> call = RetrofitClient.create(InsuranceApi.class).getRiskAppraisalInfo();
        ApiHelper.getInstance()
                .subscribe(owner, call, new ApiObserver<BaseBean<InsuranceRiskAppraisalBean>>() {
                    @Override
                    protected void onApiError(String errCode, String errMsg) {
                    }

                    @Override
                    protected void onData(BaseBean<InsuranceRiskAppraisalBean> data) {
                        // A response with success false or a null payload is dropped without
                        // notice.
                        if (data.success && data.data != null) {
                            riskAppraisal.postValue(data.data);
                        }
                    }

                    @Override
                    protected void handleComplete() {

                    }
                });
    }

    /**
     * Carries both successes and failures, so observers must check success and errCode themselves.
     */
    public final MutableLiveData<BaseBean> submitResult = new MutableLiveData<>();

    public MutableLiveData<BaseBean> getSubmitResult() {
        return submitResult;
    }

    /**
     * 保险投资核查
     * @param owner 订阅者
     */
    public void submitProfile(LifecycleOwner owner, Map<String, Object> params) {
        ApiCall<BaseBean> call = RetrofitClient.create(InsuranceApi.class).submitInvestmentInfo(params);
        ApiHelper.getInstance().subscribe(owner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String errMsg) {
                // An API error becomes a failed BaseBean with errCode and errMsg. Transport
                // failures and business failures therefore reach observers through the same
                // LiveData.
                BaseBean baseBean = new BaseBean();
                baseBean.success = false;
                baseBean.errCode = errCode;
                baseBean.errMsg = errMsg;
                submitResult.postValue(baseBean);
            }

            @Override
            protected void onData(BaseBean data) {
                // Every branch posts the same response, so all received responses reach
                // submitResult. This covers success, errCode "INVESTMENT.001", and any other
                // failure, since the last check is always true once success is false.
                if (data.success) {
                    submitResult.postValue(data);
                } else if ("INVESTMENT.001".equals(data.errCode)){
                    submitResult.postValue(data);
                }else if (!data.success){
                    //其余异常
                    submitResult.postValue(data);
                }
            }

            @Override
            protected void handleComplete() {

            }
        });

    }
}
