package contract;

import com.finance.oneaset.entity.RmInfoBean;
import com.finance.oneaset.entity.IMInfoBean;
import com.finance.oneaset.entity.ServicePhoneBean;

/**
 * The relationship manager pages as ImInfoPresenter sees them (view.ImInfoView imports point here).
 */
public interface ImInfoView {
    void onServicePhone(ServicePhoneBean bean);

    void onIMInfo(IMInfoBean bean);

    void onRmInfoLoaded(RmInfoBean rmInfoBean);

    void showLoading();

    void hideLoading();

    void showError(String message);
}
