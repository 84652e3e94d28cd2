/*
 * Shows a product's description as a list and drives the purchase flow that starts from it. The
 * presenter loads the product, and bindProductDetail turns it into five list items and styles the
 * invest button. A click on that button passes the sold-out and VIP checks and then hands off to
 * the presenter. The presenter answers through openBorrowerSelect with a bundle, which opens an
 * amount header and a number keyboard dialog. On confirm the amount is validated and passed back
 * to the presenter, and the tax-ID dialogs return to checkBorrowerSelect with the same bundle.
 */
package com.finance.oneaset.purchase.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentProductDescBinding;
import com.finance.oneaset.purchase.databinding.MelmenixP2pProductDescInputDialogHeadLayoutBinding;
import com.finance.oneaset.purchase.PurchaseActivity;
import com.finance.oneaset.purchase.adapter.ProductDescAdapter;
import com.finance.oneaset.purchase.dialog.P2pWebDialogFragment;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;
import com.finance.oneaset.purchase.entity.ProductDescBottomBean;
import com.finance.oneaset.purchase.entity.ProductDescDetailBean;
import com.finance.oneaset.purchase.entity.ProductDescRulesBean;
import com.finance.oneaset.purchase.entity.ProductDescTitleBean;
import com.finance.oneaset.purchase.entity.ProductDescTopBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.NumberKeyboardDialogFragment;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

import itemtype.DisplayItem;
import detail.ProductDetailView;

import app.input.KeyboardUtils;
import app.events.LoginEvent;
import app.events.TextHolder;
import app.common.DialogHelper;
import app.common.UrlParams;
import dialog.NoticeHelper;
import invest.ProductDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * p & P product descriptions
 */
public class ProductDescFragment extends BaseFinanceMvpFragment<ProductDetailPresenter, MelmenixFragmentProductDescBinding> implements ProductDetailView, View.OnClickListener {


    /**
     * Set in onAttach by casting the host context, so the fragment must be hosted by
     * PurchaseActivity or onAttach throws a ClassCastException; the toolbar, reload and
     * error-message paths all use it.
     */
    private PurchaseActivity purchaseActivity;


    /**
     * Created in initData only when arguments are present; bindProductDetail writes its items
     * here.
     */
    private ProductDescAdapter adapter;
    /**
     * Built lazily by checkVipTips on first need and reused afterwards, so its text is fixed at
     * first build.
     */
    private CustomDialog vipDialog;
    /**
     * Product from the latest openBorrowerSelect bundle; the keyboard confirm listener validates
     * against it.
     */
    private ProductDetailBean productBean;


    /**
     * Expected net return for the amount, taken from the product's rate and day count.
     */
    private double calculateInterest(ProductDetailBean productBean, double amount) {
        return NumberUtil.calcNetReturn(amount, productBean.getRate(), productBean.getDaysTime());
    }

    /**
     * Refreshes the expected income, then checks in order: empty, below base, not a multiple,
     * above max. Only the first failure is reported. With baseAmount 100000, minMultipleAmount
     * 50000 and amount 120000, the base check passes and 120000 % 50000 = 20000, so the multiple
     * message is shown.
     */
    private void validateAmount(MelmenixP2pProductDescInputDialogHeadLayoutBinding binding,
                                double amount, ProductDetailBean productBean) {
        ProductDetailBean.ProductInfoDTOBean productInfo = productBean.productInfoDTO;

        double interest = calculateInterest(productBean, amount);
        binding.exceptIncomeText.setText(FormatUtils.formatRupiah(interest));

        // Reads the raw text rather than the amount, so an empty field gets its own message
        // instead of a range error.
        Editable amountText = binding.amountEdit.getEtAmount().getText();
        boolean show = false;
        String message = "";
        if (amountText == null || amountText.toString().length() == 0) {
            message = this.getString(R.string.melmenix_please_enter_amount);
            show = true;
        } else if (amount < productInfo.baseAmount) {
            message = this.getString(R.string.melmenix_min_fund_amount,
                    FormatUtils.formatRupiah(productInfo.baseAmount));
            show = true;
        } else if (amount % productBean.minMultipleAmount != 0) {
            message = this.getString(R.string.melmenix_amount_is_not_amount_multiple,
                    FormatUtils.formatRupiah(productBean.minMultipleAmount));
            show = true;
        } else if (amount > productInfo.maxAmount) {
            message = this.getString(R.string.melmenix_max_fund_amount,
                    FormatUtils.formatRupiah(productInfo.maxAmount));
            show = true;
        }
        // The error view's visibility is the result the keyboard confirm listener reads, so it
        // must be set on every call.
        showAmountError(binding, show, message);
    }

    private void setupAmountInput(MelmenixP2pProductDescInputDialogHeadLayoutBinding binding, ProductDetailBean productBean) {
        ProductDetailBean.ProductInfoDTOBean productInfo = productBean.productInfoDTO;

        // Length cap is the digit count of maxAmount truncated to a long, plus two; maxAmount
        // 50000000 gives 8 + 2 = 10.
        binding.amountEdit.setMaxNumLength(String.valueOf((long) productInfo.maxAmount)
                .length() + 2);
        // Whole amounts only: integer input type with zero decimal places.
        binding.amountEdit.setInputType(AmountDecimalEditText.AmountInputType.INTEGER);
        binding.amountEdit.setMaxDecimalLength(0);
        binding.amountEdit.setClearIconVisible(true);

        KeyboardUtils.showSoftKeyboard(activity, binding.amountEdit.getEtAmount());

        binding.amountEdit.setAmountHint(this.getString(R.string.melmenix_invest_range,
                FormatUtils.formatRupiah(productInfo.getBaseAmount())));

        // Every edit revalidates, so the expected income and the error line follow the typing.
        binding.amountEdit.setAmountChangeListener(new AmountDecimalEditText.AmountChangeListener() {
            @Override
            public void onAmountChanged(double amount) {
                validateAmount(binding, amount, productBean);
            }

            @Override
            public void onKeyboardStateChanged(boolean visible) {
            }
        });

        binding.amountEdit.setAmountFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Tracked only when focus is gained, not when it is lost.
                if (hasFocus)
                    SensorsDataPoster.newBuilderWithPageId(1011).setEventId("0302").withFocus().track();
            }
        });
    }

    /**
     * The fragment itself is the listener, and onClick routes by view id.
     */
    private void setupInvestButton() {
        binding.investBT.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        purchaseActivity = (PurchaseActivity) context;
    }

    /**
     * The checks run in a fixed order: a sold-out status stops here, then a VIP tip stops here,
     * and only then does the presenter start the buy. The tracking event afterwards depends on
     * whether a continue order exists.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.investBT) {
            // Status 610 is the same status bindProductDetail shows as sold out, so clicks are
            // ignored.
            if (getPresenter().getProductDetail().getStatus() == 610) {
                return;
            }
            // Returns true after showing the VIP dialog, which blocks the purchase.
            if (checkVipTips()) {
                return;
            }
            getPresenter().onBuyClicked(this);
            if (getPresenter().hasContinueOrder()) {
                SensorsDataPoster.newBuilderWithPageId(1011).withLoginState().setEventId("0001").withProductId(String.valueOf(getPresenter().getProductId())).withOrderId("" + getPresenter().getContinueOrder().orderID).track();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1011).withLoginState().setEventId("0003").withProductId(String.valueOf(getPresenter().getProductId())).track();
            }
        }
    }

    /**
     * The exit event carries page 1046 and the order id when a continue order exists, and page
     * 1011 without an order id otherwise.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter().hasContinueOrder()) {
            SensorsDataPoster.newBuilderWithPageId(1046).withExit().withProductId("" + getPresenter().getProductId())
                    .withOrderId("" + getPresenter().getContinueOrder().orderID).track();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1011).withExit().withProductId("" + getPresenter().getProductId()).track();
        }
    }

    /**
     * A login change reloads the product so the content matches the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        getPresenter().loadProductDetail(purchaseActivity);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setupToolbar();
    }

    private void setupToolbar() {
        // Sets the host title and hides the host footer while this page shows.
        activity.setTitleRes(R.string.melmenix_product_desc);
        purchaseActivity.setFooterVisibility(View.GONE);
    }

    @Override
    protected void onRefreshClick(View view) {
        // Retry from the error view reloads the product through the host activity.
        getPresenter().loadProductDetail(purchaseActivity);
    }

    /**
     * Builds the list in a fixed order (top, detail, title, rules, bottom), and the adapter
     * renders it in that order. The invest button is styled afterwards and the progress notice is
     * dismissed.
     */
    @Override
    public void bindProductDetail(ProductDetailBean productBean) {
        List<DisplayItem> items = new ArrayList<>();
        ProductDescTopBean productDetailTopBean = new ProductDescTopBean();
        productDetailTopBean.productBean = productBean;
        items.add(productDetailTopBean);
        ProductDescDetailBean productDetailBean = new ProductDescDetailBean();
        productDetailBean.productBean = productBean;
        items.add(productDetailBean);
        items.add(new ProductDescTitleBean());
        ProductDescRulesBean productDetailRulesBean = new ProductDescRulesBean();
        // The rules item takes the product's income list as is, with no copy or filtering.
        productDetailRulesBean.rules = productBean.productCalIncomeList;
        items.add(productDetailRulesBean);

        ProductDescBottomBean productDetailBottomBean = new ProductDescBottomBean();
        productDetailBottomBean.productBean = productBean;
        items.add(productDetailBottomBean);
        adapter.setItems(items);
        // Both branches set background and text colour so a reload that changes the status
        // restyles the button. Only the sold-out branch changes the label.
        if (productBean.getStatus() == 610) {
            binding.investBT.setBackgroundResource(R.drawable.bg_btn_disable);
            binding.investBT.setTextColor(getResources().getColor(R.color.common_color_bdc2cc));
            binding.investBT.setText(getString(R.string.sold_out));
        } else {
            binding.investBT.setBackgroundResource(R.drawable.selector_bg_common_button_blue);
            binding.investBT.setTextColor(getResources().getColor(R.color.common_color_ffffff));
        }
        NoticeHelper.dismiss();
    }

    /**
     * Handles child-view clicks forwarded by the adapter, chosen by view id. Each insurance branch
     * first checks that product detail is loaded, and the first insurance branch also checks its
     * tips, so a click before loading does nothing.
     */
    private void onItemChildClick(View v, Object data, int position) {
        int viewId = v.getId();
        if (viewId == R.id.borrow_detailLL) {
            this.getPresenter().startBuy(this.activity, 0);
            // This tracking event is sent only when there is no continue order.
            if (!getPresenter().hasContinueOrder()) {
                SensorsDataPoster.newBuilderWithPageId(1011).withLoginState().setEventId("0002").withProductId(String.valueOf(getPresenter().getProductId())).track();
            }
        } else if (viewId == R.id.terms_conditionsRL) {
            SensorsDataPoster.newBuilderWithPageId(1011).withLoginState().setEventId("0008").withProductId(String.valueOf(getPresenter().getProductId())).track();
            FinancialH5RouterUtil.launchFinancialH5Activity(getActivity(), ApiHelper.getInstance().getManagementUrl() + "v2/Agreement/TncLendingAndBorrowing", getString(R.string.tc_agree));

        } else if (viewId == R.id.rl_insurance) {
            SensorsDataPoster.newBuilderWithPageId(1011).withLoginState().setEventId("0007").withProductId(String.valueOf(getPresenter().getProductId())).track();
            if (getPresenter().getProductDetail() != null && getPresenter().getProductDetail().insuranceTips != null) {
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, getPresenter().getProductDetail().insuranceTips.url, "insurance");
            }
        } else if (viewId == R.id.terms_credit_insurance) {
            if (getPresenter().getProductDetail() != null) {
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getManagementUrl() + "v2/IkhtisarAsuransi", "credit_insurance");
            }
        }
    }

    @Override
    public void showProgress() {
        // The progress callback reveals the content view; the blocking progress notice is driven
        // separately by onRequestStarted and hideProgress.
        showContentView();
    }

    @Override
    public void onRequestEnded() {
        showNetworkError();
    }

    @Override
    public void openBorrowerSelect(Bundle bundle) {
        // The presenter's bundle starts amount entry.
        loadProductBean(bundle);
    }

    @Override
    public void showProductDesc(String msg) {

    }

    /**
     * restoreState must run before the adapter is built, because the adapter takes the continue
     * order and coupon from the presenter. Without arguments no adapter is created.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            getArguments().getInt("payment_aim_type");
            getPresenter().restoreState(purchaseActivity, getArguments());
            adapter = new ProductDescAdapter(activity, getPresenter().getContinueOrder(), getPresenter().getCoupon());
            adapter.setListener((v, data, position) -> onItemChildClick(v, data, position));
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.itemRecyclerView.setLayoutManager(layoutManager);
            binding.itemRecyclerView.setAdapter(adapter);
        }
        // The invest button is wired even when there are no arguments.
        setupInvestButton();
    }

    /**
     * Replaced on every showKeyboard call; dismissKeyboard and the show listener act on the latest
     * instance.
     */
    private NumberKeyboardDialogFragment keyboardDialog;

    private void dismissKeyboard(View v) {
        if (keyboardDialog != null) {
            keyboardDialog.dismiss();
        }
    }

    /**
     * Sent when the keyboard dialog closes, with the amount at that moment and type 2; opening
     * sends the same event id with type 1.
     */
    private static void logKeyboardDismiss(
            MelmenixP2pProductDescInputDialogHeadLayoutBinding binding,
            DialogInterface dialog) {
        SensorsDataPoster.newBuilderWithPageId(1011)
                .setEventId("0301")
                .withAmount(String.valueOf(binding.amountEdit.getAmount()))
                .withType(2)
                .withSource()
                .track();
    }

    private void onVipTipsCancel(View v) {
        vipDialog.dismiss();
    }

    /**
     * Dismisses first, then opens the VIP page only if both the raw URL and the URL with the user
     * grade appended are non-empty.
     */
    private void onVipTipsConfirm(View v) {
        vipDialog.dismiss();
        if (!TextUtils.isEmpty(getPresenter().getProductDetail().vipUrl)) {
            String url = UrlParams.appendUserGrade(getPresenter().getProductDetail().vipUrl);
            if (!TextUtils.isEmpty(url)) {
                FinancialH5RouterUtil.launchFinancialH5Activity(
                        this.activity,
                        url,
                        "productDesc"
                );
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the header does not shift as
     * errors come and go.
     */
    private void showAmountError(MelmenixP2pProductDescInputDialogHeadLayoutBinding binding, boolean show, String text) {
        if (show) {
            binding.errorText.setText(text);
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            binding.errorText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each call inflates a fresh amount header showing zero expected income. If the bundle holds
     * no "productBean", it returns without opening anything.
     */
    private void loadProductBean(Bundle bundle) {
        productBean = (ProductDetailBean) bundle.getSerializable("productBean");
        if (productBean == null) return;
        final Bundle data = bundle;
        MelmenixP2pProductDescInputDialogHeadLayoutBinding binding =
                MelmenixP2pProductDescInputDialogHeadLayoutBinding.inflate(getLayoutInflater());
        binding.exceptIncomeText.setText(FormatUtils.formatRupiah(0.0));
        setupAmountInput(binding, productBean);
        // The header's cancel icon closes the keyboard dialog.
        binding.cancelIcon.setOnClickListener(v -> dismissKeyboard(v));
        showKeyboard(binding, data, productBean.getId());
    }

    /**
     * Opens a new number keyboard dialog bound to the header's amount field. Confirm is accepted
     * only when validation leaves no error, and then the investment is submitted.
     */
    private void showKeyboard(MelmenixP2pProductDescInputDialogHeadLayoutBinding binding, Bundle data, long productId) {
        keyboardDialog = new NumberKeyboardDialogFragment();
        keyboardDialog.bindEditText(binding.amountEdit.getEtAmount());
        keyboardDialog.setOnConfirmListener(
                new NumberKeyboardDialogFragment.OnConfirmListener() {
                    @Override
                    public boolean onConfirm() {
                        SensorsDataPoster.newBuilderWithPageId(1011).setEventId("0303").withAmount(String.valueOf(binding.amountEdit.getAmount())).withLoginState().track();

                        // Validation runs again here because the change listener may never have
                        // fired, for example on an untouched empty field.
                        validateAmount(binding, binding.amountEdit.getAmount(), productBean);
                        // A visible error means validation failed; false is returned and
                        // submission is skipped.
                        if (binding.errorText.getVisibility() == View.VISIBLE) {
                            return false;
                        }
                        submitInvestment(data, binding.amountEdit.getAmount(), productId);
                        return true;
                    }
                }
        );
        // Dim amount, IME button and anchor are set once the dialog is shown. getDialog is
        // null-checked because it can return null before the dialog exists.
        keyboardDialog.setOnShowListener(new NumberKeyboardDialogFragment.OnShowListener() {
            @Override
            public void onShow() {
                Dialog dialog = keyboardDialog.getDialog();
                if (dialog != null) {
                    dialog.getWindow().setDimAmount(0.4f);
                }

                keyboardDialog.setImeButton(
                        R.id.keypad_ime_opt,
                        R.drawable.base_keypad_decimal_confirm_black_btn_bg
                );

                // Anchors the keyboard to the amount header's root view.
                keyboardDialog.setAnchorView(binding.getRoot());
            }
        });
        keyboardDialog.show(activity.getSupportFragmentManager(), "ProductDescFragment");
        SensorsDataPoster.newBuilderWithPageId(1011)
                .setEventId("0301")
                .withType(1)
                .withSource()
                .track();

        // Set after show, so it applies to the dialog instance just displayed.
        keyboardDialog.setOnDismissListener(d -> logKeyboardDismiss(binding, d));
    }

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    public void hideProgress() {
        NoticeHelper.dismiss();
    }

    @Override
    protected MelmenixFragmentProductDescBinding createBinding() {
        return MelmenixFragmentProductDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRequestStarted() {
        NoticeHelper.showProgress();
    }

    @Override
    public void reportError(String title, String msg) {
        NoticeHelper.showMessageText(purchaseActivity, msg);
    }

    @Override
    public void showInvesters(List<InvesterDetailBean> investorInfo) {
        // Only lists with at least ten entries are read, and only the first five of those.
        if (!ListUtil.isNullOrEmpty(investorInfo) && investorInfo.size() >= 10) {
            for (int i = 0; i < 5; i++) {
                InvesterDetailBean itemBean= investorInfo.get(i);
                getString(R.string.melmenix_fund_info,
                        itemBean.userName,
                        itemBean.formatAmount);
            }
        }
    }

    /**
     * Returns the product's VIP flag, which the invest click uses to stop the buy. The dialog is
     * built once at 85% width and cannot be cancelled. Its content is replaced only when the VIP
     * text is non-empty, and it is shown only if not already showing.
     */
    private boolean checkVipTips() {
        if (getPresenter().getProductDetail().isShowVipTips) {
            if (vipDialog == null) {
                vipDialog = new CustomDialog(activity, R.layout.base_dialog_common_tips)
                        .setWidthPercent(85)
                        .setCancelable(false);
                View view = vipDialog.getContentView();
                view.findViewById(R.id.tv_cancle).setOnClickListener(v -> onVipTipsCancel(v));
                TextView tvContent = view.findViewById(R.id.tv_content);
                String content = getPresenter().getProductDetail().vipContent;
                if (!TextUtils.isEmpty(content)) {
                    tvContent.setText(content);
                }
                TextView ivOK = view.findViewById(R.id.tv_ok);
                ivOK.setText(getString(R.string.tv_details));
                ivOK.setOnClickListener(v -> onVipTipsConfirm(v));
            }
            if (!vipDialog.isShowing()) {
                vipDialog.show();
            }
        }
        return getPresenter().getProductDetail().isShowVipTips;
    }

    /**
     * Passes the bundle, the validated amount and the product id to the presenter.
     */
    private void submitInvestment(Bundle bundle, double amount, long productId) {
        getPresenter().launchBorrowerDetail(activity, bundle, amount, productId);
    }

    /**
     * Asks for the tax ID again. One button opens the information page, and the other continues
     * checkBorrowerSelect with the original bundle.
     */
    @Override
    public void promptTaxId(Bundle bundle) {
        DialogHelper.createDialog(activity,
                getString(R.string.base_tv_tips),
                getString(R.string.melmenix_npwp_submit_again),
                getString(R.string.melmenix_submit_again),
                getString(R.string.melmenix_later),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FinancialH5RouterUtil.launchFinancialH5Activity(
                                activity,
                                ApiHelper.getInstance().getManagementUrl() + "v2/npwp/information?status=1");
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().checkBorrowerSelect(activity, bundle);
                    }
                },
                null,
                null
        );
    }

    /**
     * Shows the tax notice as a web dialog; cancel continues the borrower check with the same
     * bundle, and confirm opens the information page.
     */
    @Override
    public void showTaxIdReview(Bundle bundle) {
        P2pWebDialogFragment webDialogFragment = P2pWebDialogFragment.newInstance(ApiHelper.getInstance().getManagementUrl() + "v2/npwp/agreement", getString(R.string.melmenix_tax_notice));
        webDialogFragment.show(activity.getSupportFragmentManager(), "webDialogFragment");
        webDialogFragment.setDialogListener(new P2pWebDialogFragment.DialogListener() {
            @Override
            public void onCancel() {
                getPresenter().checkBorrowerSelect(activity, bundle);
            }

            @Override
            public void onConfirm() {
                FinancialH5RouterUtil.launchFinancialH5Activity(
                        activity,
                        ApiHelper.getInstance().getManagementUrl() + "v2/npwp/information?status=1");
            }
        });
    }

    /**
     * The event's text is used as the event id. "0004" is sent with the source and every other id
     * with the login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextHolder holder) {
        if (holder.getText().equals("0004")) {
            SensorsDataPoster.newBuilderWithPageId(1011).withSource().withProductId("" + getPresenter().getProductId()).setEventId(holder.getText()).track();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1011).withLoginState().withProductId("" + getPresenter().getProductId()).setEventId(holder.getText()).track();
        }
    }

}
