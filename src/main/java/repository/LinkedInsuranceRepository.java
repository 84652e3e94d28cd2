package repository;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.entity.LInkedInsuranceCalculateExpectBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceExpectedInfoBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceIllustrationBean;
import com.finance.oneaset.insurance.product.commerce.productdetails.DefaultDataProvider;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.Map;

import app.insurance.api.InsuranceApi;
import app.net.retrofit.RetrofitClient;
import app.ui.animation.PositionedLabel;

/**
 * Data of the investment-linked product page. Basic info, features and the claim description load
 * as for a business product; on top of that the expected return, the illustration, the earnings
 * calculator and the first purchase step. Failures of the calculator (position 2) and of the
 * purchase step (position 1) arrive in paymentInfo with the server message.
 */
public class LinkedInsuranceRepository extends DefaultDataProvider {

    static final int POSITION_SUBMIT = 1;
    static final int POSITION_CALCULATE = 2;

    public final MutableLiveData<LinkedInsuranceExpectedInfoBean> expectedInfo = new MutableLiveData<>();
    public final MutableLiveData<LinkedInsuranceIllustrationBean> illustration = new MutableLiveData<>();
    public final MutableLiveData<LInkedInsuranceCalculateExpectBean> calculateExpect = new MutableLiveData<>();
    public final MutableLiveData<PositionedLabel> paymentInfo = new MutableLiveData<>();
    public final MutableLiveData<BaseBean> baseResponse = new MutableLiveData<>();

    public void loadExpectedInfo(LifecycleOwner owner, String productCode) {
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(InsuranceApi.class).getExpectedReturnInfo(productCode),
                new ValueObserver<>(expectedInfo, 0));
    }

    public void loadIllustration(LifecycleOwner owner, String productCode) {
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(InsuranceApi.class).getIllustrationDetail(productCode),
                new ValueObserver<>(illustration, 0));
    }

    public void loadCalculateExpect(LifecycleOwner owner, Map<String, Object> requestBody) {
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(InsuranceApi.class).calculateEarnings(requestBody),
                new ValueObserver<>(calculateExpect, POSITION_CALCULATE));
    }

    /**
     * Sends the chosen amount and period as the first purchase step; the whole reply goes to
     * baseResponse.
     */
    public void loadPremiumEstimate(LifecycleOwner owner, Map<String, Object> requestBody) {
        ApiHelper.getInstance().subscribe(owner,
                RetrofitClient.create(InsuranceApi.class).submitInvestmentInfo(requestBody),
                new ValueObserver<>(baseResponse, POSITION_SUBMIT));
    }

    /**
     * Publishes the data to its LiveData; a failure is published to paymentInfo when position is
     * not 0.
     */
    private class ValueObserver<T> extends ApiObserver<T> {
        private final MutableLiveData<T> target;
        private final int position;

        ValueObserver(MutableLiveData<T> target, int position) {
            this.target = target;
            this.position = position;
        }

        @Override
        protected void onData(T data) {
            target.setValue(data);
        }

        @Override
        protected void handleComplete() {
        }

        @Override
        protected void onApiError(String errorCode, String errorMsg) {
            if (position != 0) {
                paymentInfo.setValue(new PositionedLabel(position, errorMsg, null));
            }
        }
    }
}
