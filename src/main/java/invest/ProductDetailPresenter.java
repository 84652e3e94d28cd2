/*
 * Loads a product's detail and investor list for ProductDetailView and then routes the buy flow.
 * restoreState reads the continue order, product id, coupon and template id; with a template id it
 * first resolves the product id through ProductIdViewModel and only then loads investors and
 * detail. onBuyClicked and startBuy check authentication, session and sold-out status and put the
 * raise rate onto the rate. Type 1 purchases then pass a tax-id status check whose dispatchByType
 * ends in a tax prompt, a review screen or checkBorrowerSelect. checkBorrowerSelect sends continue
 * orders to ContinueInvestFragment and otherwise asks the server whether borrower selection info
 * already exists.
 */
package invest;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.entity.TaxIdInfo;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.borrowdetail.ProductDescBorrowerDetailsActivity;
import com.finance.oneaset.purchase.entity.BorrowerSelectStatus;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;
import com.finance.oneaset.purchase.entity.ProductIdBean;
import com.finance.oneaset.purchase.presenter.ProductIdViewModel;
import com.finance.oneaset.purchase.ui.ContinueInvestFragment;
import com.finance.oneaset.purchase.ui.ProductDescFragment;
import com.finance.oneaset.router.BorrowerDetailRouter;
import com.finance.oneaset.router.LoginRouterUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.FragmentNavigator;
import app.net.FinanceApi;
import app.purchase.ui.AuthCheckHelper;
import detail.ProductDetailView;
import dialog.NoticeHelper;
import app.events.PhoneChangedEvent;
import org.greenrobot.eventbus.EventBus;
import app.purchase.request.PurchaseRequests;
import app.session.UserHelper;
import ui.common.ValueHolder;

public class ProductDetailPresenter extends ValueHolder<ProductDetailView> {
    /**
     * Sent with the detail request and passed on to the continue page.
     */
    private CouponBean coupon;
    private ContinueOrder continueOrder;
    /**
     * Holds the message of the last failed detail load, "" at first; onBuyClicked reports it when
     * no product is loaded.
     */
    private String errorCode;
    /**
     * -1 when the bundle has no id; replaced by the resolved id when a template id is present.
     */
    private long productId;
    private ProductDetailBean productBean = null;
    /**
     * -1 means no template, so loadProduct uses productId directly.
     */
    private long templateId;

    public ProductDetailPresenter(ProductDetailView value) {
        super(value);
        this.errorCode = "";
    }

    public CouponBean getCoupon() {
        return this.coupon;
    }

    public ContinueOrder getContinueOrder() {
        return this.continueOrder;
    }

    /**
     * Never returns null. Because the empty bean it creates is also stored, startBuy's null check
     * passes afterwards even if no detail was loaded.
     */
    public ProductDetailBean getProductDetail() {
        if (this.productBean == null) {
            this.productBean = new ProductDetailBean();
        }
        return this.productBean;
    }

    /**
     * couponId is sent only when a coupon is set, and isContinue reflects whether a continue order
     * exists. Start and end of the request are reported to the view.
     */
    public void loadProductDetail(BaseFinanceActivity activity) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", Long.valueOf(this.productId));
        data.put("isContinue", Boolean.valueOf(hasContinueOrder()));
        CouponBean couponBean = this.coupon;
        if (couponBean != null) {
            data.put("couponId", Long.valueOf(couponBean.id));
        }
        PurchaseRequests.requestProductDetail(activity, data, new ApiObserver<ProductDetailBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ProductDetailPresenter.this.getValue().onRequestEnded();
                // The message, not the code, is kept and reported under the "errorCode" key.
                ProductDetailPresenter.this.errorCode = msg;
                ProductDetailPresenter.this.getValue().hideProgress();
                ProductDetailPresenter.this.getValue().reportError("errorCode", ProductDetailPresenter.this.errorCode);
            }

            @Override
            protected void onRequestStarted() {
                ProductDetailPresenter.this.getValue().onRequestStarted();
            }

            @Override
            protected void onData(ProductDetailBean result) {
                ProductDetailPresenter.this.productBean = result;
                if (ProductDetailPresenter.this.productBean == null) {
                    // A null result becomes an empty bean, so bindProduct and startBuy always have
                    // an object to work with.
                    ProductDetailPresenter.this.productBean = new ProductDetailBean();
                }
                // Keeps the server rate as the base so startBuy adds the raise to it each time:
                // rate 10 and raise 2 give 12 on every call, never 14.
                ProductDetailPresenter.this.productBean.originalInterestRate = ProductDetailPresenter.this.productBean.getRate();
                ProductDetailPresenter.this.bindProduct();
                ProductDetailPresenter.this.getValue().showProgress();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    public long getProductId() {
        return this.productId;
    }

    /**
     * A null bundle leaves every field unchanged and loads nothing. Missing ids default to -1.
     */
    public void restoreState(BaseFinanceActivity activity, Bundle state) {
        if (state != null) {
            this.continueOrder = (ContinueOrder) state.getParcelable("continueOrder");
            this.productId = state.getLong("product_id", -1L);
            this.coupon = (CouponBean) state.getParcelable("coupon");
            this.templateId = state.getLong("template_id", -1L);
            loadProduct(activity);
        }
    }

    public boolean hasContinueOrder() {
        return this.continueOrder != null;
    }

    /**
     * Returns when no product object exists. Without a valid session it opens login; status 610
     * shows the sold-out message. Type 1 goes through the tax check and any other type opens
     * borrower detail, both with the product in the bundle under type 1.
     */
    public void startBuy(final BaseFinanceActivity activity, int type) {
        if (this.productBean == null) {
            return;
        }
        if (!UserHelper.hasValidSession()) {
            LoginRouterUtil.jumpLoginActivity(activity);
            return;
        }
        if (getProductDetail().getStatus() == 610) {
            String error = activity.getString(R.string.melmenix_sold_out_content);
            NoticeHelper.showMessageText(activity, error);
            return;
        }
        Bundle bundle = new Bundle();
        ProductDetailBean productDetailBean = this.productBean;
        // Recomputed from originalInterestRate so that repeated taps do not add the raise twice.
        productDetailBean.setRate(productDetailBean.originalInterestRate + this.productBean.raiseInterestRate);
        bundle.putSerializable("productBean", this.productBean);
        bundle.putInt("type", 1);
        if (type != 1) {
            BorrowerDetailRouter.launchBorrowerDetailActivity(activity, bundle);
        } else {
            checkTaxAndProceed(activity, bundle);
        }
    }

    /**
     * Returns when authentication fails. A missing product or id 0 reports the stored error
     * message, which may be "", instead of buying.
     */
    public void onBuyClicked(ProductDescFragment fragment) {
        if (!AuthCheckHelper.checkAuthentication(fragment)) {
            return;
        }
        ProductDetailBean productDetailBean = this.productBean;
        if (productDetailBean == null || productDetailBean.getId() == 0) {
            getValue().reportError("errorCode", this.errorCode);
        } else {
            startBuy((BaseFinanceActivity) fragment.getActivity(), 1);
        }
    }

    public void checkBorrowerSelect(final BaseFinanceActivity activity, final Bundle bundle) {
        // Money of a matured order is reinvested on the continue page, with the order and coupon it came with.
        if (hasContinueOrder()) {
            bundle.putParcelable("continueOrder", this.continueOrder);
            bundle.putParcelable("coupon", this.coupon);
            ContinueInvestFragment fragment = new ContinueInvestFragment();
            fragment.setArguments(bundle);
            FragmentNavigator.showFragment(activity.getSupportFragmentManager(), fragment, true, true);
            return;
        }
        // Without a continue order the server decides: existing selection info opens the borrower
        // detail activity, otherwise the view opens borrower selection with the same bundle. The
        // progress is dismissed on error, on data and on completion.
        NoticeHelper.showProgress();
        PurchaseRequests.requestOrderItem(activity, this.productBean.getId(), new ApiObserver<BorrowerSelectStatus>() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void onData(BorrowerSelectStatus borrowerSelectStatus) {
                if (borrowerSelectStatus != null && borrowerSelectStatus.hasSelectInfo) {
                    ProductDescBorrowerDetailsActivity.start(activity, bundle);
                } else {
                    ProductDetailPresenter.this.getValue().openBorrowerSelect(bundle);
                }
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    /**
     * Requests expected funds for the amount and coupon. Any successful response opens the
     * borrower detail activity with the bundle, whatever its content; errors only show a toast.
     */
    public void launchBorrowerDetail(final BaseFinanceActivity activity, final Bundle bundle, double amount, long couponId) {
        NoticeHelper.showProgress();
        PurchaseRequests.requestFundExpected(activity, amount, couponId, new ApiObserver() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void onData(Object result) {
                ProductDescBorrowerDetailsActivity.start(activity, bundle);
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    /**
     * Taps refused by ClickUtil are dropped. A cached status of 2 is dispatched without a network
     * call; any other status is checked against the server first.
     */
    private void checkTaxAndProceed(BaseFinanceActivity activity, Bundle bundle) {
        if (!ClickUtil.isClickAllowed()) {
            return;
        }
        int userTaxIdStatus = UserHelper.getUserBean().taxIdStatus;
        if (userTaxIdStatus == 2) {
            dispatchByType(activity, userTaxIdStatus, bundle);
        } else {
            checkTaxIdThenProceed(activity, bundle, userTaxIdStatus);
        }
    }

    /**
     * When the server matches the cached status, it is dispatched unchanged. Otherwise the user is
     * saved with the server value, dispatched with it, and a PhoneChangedEvent is posted: cached 0
     * and server 2 save 2 and go on to checkBorrowerSelect. Errors only show a toast.
     */
    private void checkTaxIdThenProceed(final BaseFinanceActivity activity, final Bundle bundle, final int currentStatus) {
        FinanceApi.fetchTaxIdStatus(activity, new ApiObserver<TaxIdInfo>() {
            @Override
            protected void onData(TaxIdInfo result) {
                int status = currentStatus;
                if (status == result.taxIdStatus) {
                    ProductDetailPresenter.this.dispatchByType(activity, status, bundle);
                    return;
                }
                UserBean user = UserHelper.getUserBean();
                user.taxIdStatus = result.taxIdStatus;
                UserHelper.saveUser(user);
                ProductDetailPresenter.this.dispatchByType(activity, result.taxIdStatus, bundle);
                EventBus.getDefault().post(new PhoneChangedEvent());
            }

            @Override
            protected void onApiError(String code, String msg) {
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * 0 prompts for a tax id, 3 shows the review screen, and every other value, including 1 and 2,
     * continues to borrower selection.
     */
    private void dispatchByType(BaseFinanceActivity activity, int type, Bundle bundle) {
        if (type == 0) {
            getValue().promptTaxId(bundle);
        } else if (3 == type) {
            getValue().showTaxIdReview(bundle);
        } else {
            checkBorrowerSelect(activity, bundle);
        }
    }

    /**
     * With a template id, a new ProductIdViewModel is created and observed for the activity's
     * lifecycle. On success the returned id is parsed as a long, which throws for non-numeric
     * text, and then investors and detail load. A failure only shows the error message and loads
     * nothing.
     */
    private void loadProduct(final BaseFinanceActivity activity) {
        if (this.templateId != -1L) {
            new ViewModelProvider.NewInstanceFactory().create(ProductIdViewModel.class).requestProductId(activity, String.valueOf(this.templateId)).observe(activity, new Observer<ResponseWrapperBean<ProductIdBean>>() {
                @Override
                public void onChanged(ResponseWrapperBean<ProductIdBean> investerDetailBeanResponseWrapperBean) {
                    if (investerDetailBeanResponseWrapperBean.success()) {
                        ProductDetailPresenter.this.productId = Long.parseLong(investerDetailBeanResponseWrapperBean.getNetResponseBean().productId);
                        ProductDetailPresenter.this.loadInvesters(activity);
                        ProductDetailPresenter.this.loadProductDetail(activity);
                        return;
                    }
                    NoticeHelper.showMessageText(activity, investerDetailBeanResponseWrapperBean.getResponseError().errorMsg);
                }
            });
        } else {
            loadInvesters(activity);
            loadProductDetail(activity);
        }
    }

    /**
     * The list goes to the view unchanged; errors are ignored and nothing is shown for them.
     */
    private void loadInvesters(BaseFinanceActivity activity) {
        PurchaseRequests.requestInvesterDetails(activity, this.productId, new ApiObserver<List<InvesterDetailBean>>() {
            @Override
            protected void onData(List<InvesterDetailBean> list) {
                ProductDetailPresenter.this.getValue().showInvesters(list);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String code, String msg) {
            }

            @Override
            protected void onRequestStarted() {
            }
        });
    }

    /**
     * Called only after onData has made productBean non-null.
     */
    private void bindProduct() {
        getValue().showProductDesc(this.productBean.getProductDesc());
        getValue().bindProductDetail(this.productBean);
    }
}
