/*
 * Wraps the views of the order_fragment_property_detail_ojk layout so a fragment can reach them
 * through typed fields instead of repeated lookups. inflate builds the layout and passes its root
 * to bind. bind looks up 60 required child IDs in a fixed order and throws on the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor. The
 * constructor stores the verified views, assigns many of the same objects again under second names
 * so that two fields can point at one widget, and then looks up a further set of IDs that bind
 * does not require.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

/**
 * All fields are final and the only constructor is private. Instances therefore come only from
 * inflate or bind, and the views a binding holds are fixed for its lifetime.
 */
public final class OrderFragmentPropertyDetailOjkBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout. getRoot returns this same
   * instance.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Field names differ from the layout IDs they hold. The type suffix is dropped and some are
   * renamed: arrowNext holds R.id.arrow_nextIV and pickItButton holds R.id.pick_itBtn. Match
   * fields to IDs through the constructor assignments, not by name.
   */
  @NonNull
  public final ImageView arrowNext;

  /**
   * Holds R.id.auto_continue_investCL.
   */
  @NonNull
  public final ConstraintLayout autoContinueInvest;

  /**
   * Holds R.id.auto_continue_investSW. closeSwitch is the same SwitchCompat object, so a
   * checked-change listener set through one name replaces a listener set through the other.
   */
  @NonNull
  public final SwitchCompat autoContinueInvestSwitch;

  @NonNull
  public final TextView autoContinueProductRefresh;

  /**
   * Holds R.id.auto_continue_recommend_productCL. recommendBtnLayoutL refers to the same view.
   */
  @NonNull
  public final ConstraintLayout autoContinueRecommendProduct;

  @NonNull
  public final ConstraintLayout autoContinueTop;

  @NonNull
  public final ImageView autoWithdraw;

  /**
   * Holds R.id.bank_name. userBankNameTV is the same TextView, so text set through either name
   * shows in one place.
   */
  @NonNull
  public final TextView bankName;

  @NonNull
  public final View blankView;

  /**
   * Holds R.id.borrower_detailsLL.
   */
  @NonNull
  public final LinearLayout borrowerDetails;

  /**
   * Holds R.id.cashBackAmountTv. firstCashbackNumber is the same view.
   */
  @NonNull
  public final TextView cashBackAmount;

  /**
   * Holds R.id.cashBackDes. firstCashbackTitle is the same view.
   */
  @NonNull
  public final TextView cashBackDes;

  /**
   * Holds R.id.cashBackLL. firstCashbackLayout is the same view, so hiding one hides the other.
   */
  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final ImageView closeRecommendProduct;

  /**
   * Holds R.id.continue_fund_tipTV. continueTipTV is the same view.
   */
  @NonNull
  public final TextView continueFundTip;

  /**
   * Holds R.id.continue_investmentBT, which is a TextView rather than a Button. continueInvestBtn
   * refers to the same view.
   */
  @NonNull
  public final TextView continueInvestmentButton;

  /**
   * Holds R.id.continue_investmentRL. This is a separate RelativeLayout from the
   * continueInvestmentButton TextView.
   */
  @NonNull
  public final RelativeLayout continueInvestment;

  /**
   * Holds R.id.continue_product_nameTV. continueProductNameTV is the same view.
   */
  @NonNull
  public final TextView continueProductName;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final TextView couponFormat;

  /**
   * Holds R.id.coupon_rateTV. couponRateTV is the same view.
   */
  @NonNull
  public final TextView couponRate;

  /**
   * Holds R.id.coupon_valueCL. userCouponsLayout refers to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout couponValue;

  @NonNull
  public final LinearLayout creditToBank;

  @NonNull
  public final TextView depositValues;

  /**
   * Holds R.id.estimated_return_rateTV. tvReturnRateRate is the same view.
   */
  @NonNull
  public final TextView estimatedReturnRate;

  @NonNull
  public final TextView historyDetail;

  @NonNull
  public final TextView investTimeValue;

  /**
   * Holds R.id.invest_valueTV. tvContractAmount is the same view.
   */
  @NonNull
  public final TextView investValue;

  /**
   * Holds R.id.maturity_dateIV. The field maturityDateIV is the same ImageView.
   */
  @NonNull
  public final ImageView maturityDateIcon;

  /**
   * Holds R.id.maturity_date_valueTV. maturityDateTV is the same view.
   */
  @NonNull
  public final TextView maturityDateValue;

  /**
   * Holds R.id.order_idTV. orderNumberTV is the same view.
   */
  @NonNull
  public final TextView orderId;

  /**
   * Holds R.id.order_statusTV. autoInvestStatusTv is the same view.
   */
  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView pickItButton;

  /**
   * Holds R.id.recommend_product_add_rateTV. recommendAddRateTV is the same view.
   */
  @NonNull
  public final TextView recommendProductAddRate;

  /**
   * Holds R.id.recommend_product_dayTV. periodTV is the same view.
   */
  @NonNull
  public final TextView recommendProductDay;

  /**
   * Holds R.id.recommend_product_nameTV. recommendProductNameTV is the same view.
   */
  @NonNull
  public final TextView recommendProductName;

  /**
   * Holds R.id.recommend_product_rateTV. recommendRateTV is the same view.
   */
  @NonNull
  public final TextView recommendProductRate;

  /**
   * Holds R.id.service_agreeTV. tvInvestmentAgreementExchange is the same view.
   */
  @NonNull
  public final TextView serviceAgree;

  /**
   * Holds R.id.tenor_value_tv. tvContractPeriod is the same view.
   */
  @NonNull
  public final TextView tenorValue;

  /**
   * Holds R.id.tip_1_tv. tip2 holds R.id.tip_2_tv.
   */
  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * Holds R.id.top_data_funding_ll.
   */
  @NonNull
  public final LinearLayout topDataFunding;

  /**
   * Holds R.id.totalBackDes. totalCashbackTitle is the same view.
   */
  @NonNull
  public final TextView totalBackDes;

  /**
   * Holds R.id.totalBackLL. totalCashbackLayout is the same view.
   */
  @NonNull
  public final LinearLayout totalBackLayout;

  /**
   * Holds R.id.totalBackTv. totalCashbackNumber is the same view.
   */
  @NonNull
  public final TextView totalBack;

  /**
   * Holds R.id.total_expected_returnTV. tvForecastIncome is the same view.
   */
  @NonNull
  public final TextView totalExpectedReturn;

  @NonNull
  public final TextView totalReturnValues;

  @NonNull
  public final TextView transactionNumberValues;

  /**
   * Holds R.id.withdraw_type_valuesTV, the last of the views bind verifies.
   */
  @NonNull
  public final TextView withdrawTypeValues;


  /**
   * The names PropertyDetailOjkFragment reads. Most are the views above under the fragment's
   * names; the rest are looked up from the layout in the constructor.
   */
  @NonNull
  public final SwitchCompat closeSwitch;

  @NonNull
  public final ImageView maturityDateIV;

  @NonNull
  public final TextView maturityDateTV;

  @NonNull
  public final TextView couponRateTV;

  @NonNull
  public final TextView continueProductNameTV;

  @NonNull
  public final TextView recommendProductNameTV;

  @NonNull
  public final TextView recommendRateTV;

  @NonNull
  public final TextView recommendAddRateTV;

  @NonNull
  public final TextView periodTV;

  @NonNull
  public final ConstraintLayout recommendBtnLayoutL;

  @NonNull
  public final TextView continueInvestBtn;

  @NonNull
  public final TextView orderNumberTV;

  @NonNull
  public final TextView userBankNameTV;

  /**
   * This is the only field holding R.id.titleTV, so code that needs the title view must go through
   * productName.
   */
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvInvestmentAgreementExchange;

  @NonNull
  public final TextView continueTipTV;

  @NonNull
  public final TextView tvReturnRateRate;

  @NonNull
  public final TextView tvContractPeriod;

  @NonNull
  public final LinearLayout firstCashbackLayout;

  @NonNull
  public final TextView firstCashbackTitle;

  @NonNull
  public final TextView firstCashbackNumber;

  @NonNull
  public final LinearLayout totalCashbackLayout;

  @NonNull
  public final TextView totalCashbackTitle;

  @NonNull
  public final TextView totalCashbackNumber;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvForecastIncome;

  @NonNull
  public final TextView autoInvestStatusTv;

  @NonNull
  public final ConstraintLayout userCouponsLayout;

  /**
   * From here to the end of the fields, each view comes from a direct lookup in the constructor,
   * not from an argument bind verified.
   */
  @NonNull
  public final LinearLayout oneClickLayout;

  @NonNull
  public final LinearLayout productTitleLayout;

  @NonNull
  public final TextView switchTV;

  @NonNull
  public final ImageView couponMinus5IV;

  @NonNull
  public final ImageView userMaturityIV;

  @NonNull
  public final TextView couponEarningsTV;

  @NonNull
  public final TextView endBalanceTV;

  /**
   * Holds R.id.order_creation_time, found by the constructor's own lookup.
   */
  @NonNull
  public final TextView orderCreationTime;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView orderContractNumber;

  @NonNull
  public final TextView tvContractTime;

  @NonNull
  public final TextView goRecommendTV;

  @NonNull
  public final TextView recommendTV;

  @NonNull
  public final LinearLayout autoRenewalLayout;

  @NonNull
  public final LinearLayout endBalanceLayout;

  @NonNull
  public final LinearLayout tvContractAmountLayout;

  /**
   * Holds R.id.contract_time_layout. The field name does not follow that ID.
   */
  @NonNull
  public final LinearLayout conTractTimeLayout;

  @NonNull
  public final LinearLayout tvForecastIncomeLayout;

  @NonNull
  public final LinearLayout detailTipLayout;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Last of the directly looked-up fields. It holds R.id.cashback_entry_layout.
   */
  @NonNull
  public final LinearLayout cashbackEntryLayout;

  /**
   * Takes every view bind found, in bind's lookup order. Many parameters share the type TextView
   * or LinearLayout, so swapping two arguments still compiles and silently wires the wrong widget
   * to a field. Any change to the parameter list must be matched in the call at the end of bind.
   */
  private OrderFragmentPropertyDetailOjkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreeLl, @NonNull ImageView arrowNextIV,
      @NonNull ConstraintLayout autoContinueInvestCL, @NonNull SwitchCompat autoContinueInvestSW,
      @NonNull TextView autoContinueProductRefreshTV,
      @NonNull ConstraintLayout autoContinueRecommendProductCL,
      @NonNull ConstraintLayout autoContinueTopCl, @NonNull ImageView autoWithdraw,
      @NonNull TextView bankName, @NonNull View blankView, @NonNull LinearLayout borrowerDetailsLl,
      @NonNull TextView cashBackAmountTv, @NonNull TextView cashBackDes,
      @NonNull LinearLayout cashBackLl, @NonNull ImageView closeRecommendProductIV,
      @NonNull LinearLayout contentLl, @NonNull TextView continueFundTipTV,
      @NonNull TextView continueInvestmentBT, @NonNull RelativeLayout continueInvestmentRL,
      @NonNull TextView continueInvestmentRateTV, @NonNull TextView continueProductNameTV,
      @NonNull LinearLayout contractLl, @NonNull TextView couponFormatTV,
      @NonNull TextView couponRateTV, @NonNull TextView couponTitleTV,
      @NonNull ConstraintLayout couponValueCl, @NonNull LinearLayout creditToBankLl,
      @NonNull TextView depositValuesTV, @NonNull TextView estimatedReturnRateTV,
      @NonNull TextView historyDetailTv, @NonNull TextView investTimeValueTV,
      @NonNull TextView investValueTV, @NonNull ImageView likeIV,
      @NonNull ImageView maturityDateIV, @NonNull TextView maturityDateValueTV,
      @NonNull TextView orderIdTV, @NonNull ScrollView orderPropertySV,
      @NonNull TextView orderStatusTV, @NonNull TextView pickItBtn,
      @NonNull TextView recommendProductAddRateTV, @NonNull TextView recommendProductDayTV,
      @NonNull TextView recommendProductNameTV, @NonNull TextView recommendProductRateTV,
      @NonNull TextView recommendProductTipsTV,
      @NonNull LinearLayout remainingToBeRenewedLl,
      @NonNull TextView remainingToBeRenewedTV, @NonNull TextView serviceAgreeTV,
      @NonNull TextView tenorValueTv, @NonNull TextView tip1Tv, @NonNull TextView tip2Tv,
      @NonNull TextView titleTV, @NonNull LinearLayout topDataFundingLl,
      @NonNull RelativeLayout topTitleRl, @NonNull TextView totalBackDes,
      @NonNull LinearLayout totalBackLl, @NonNull TextView totalBackTv,
      @NonNull TextView totalExpectedReturnTV, @NonNull TextView totalReturnValuesTV,
      @NonNull TextView transactionNumberValuesTV, @NonNull TextView withdrawTypeValuesTV) {
    // Stores the root first so getRoot works no matter what follows.
    this.rootLayout = rootView;
    // Each field gets the view of the matching ID, under a shorter name.
    this.arrowNext = arrowNextIV;
    this.autoContinueInvest = autoContinueInvestCL;
    this.autoContinueInvestSwitch = autoContinueInvestSW;
    this.autoContinueProductRefresh = autoContinueProductRefreshTV;
    this.autoContinueRecommendProduct = autoContinueRecommendProductCL;
    this.autoContinueTop = autoContinueTopCl;
    this.autoWithdraw = autoWithdraw;
    this.bankName = bankName;
    this.blankView = blankView;
    this.borrowerDetails = borrowerDetailsLl;
    this.cashBackAmount = cashBackAmountTv;
    this.cashBackDes = cashBackDes;
    this.cashBackLayout = cashBackLl;
    this.closeRecommendProduct = closeRecommendProductIV;
    this.continueFundTip = continueFundTipTV;
    this.continueInvestmentButton = continueInvestmentBT;
    this.continueInvestment = continueInvestmentRL;
    this.continueProductName = continueProductNameTV;
    this.contractLayout = contractLl;
    this.couponFormat = couponFormatTV;
    this.couponRate = couponRateTV;
    this.couponValue = couponValueCl;
    this.creditToBank = creditToBankLl;
    this.depositValues = depositValuesTV;
    this.estimatedReturnRate = estimatedReturnRateTV;
    this.historyDetail = historyDetailTv;
    this.investTimeValue = investTimeValueTV;
    this.investValue = investValueTV;
    this.maturityDateIcon = maturityDateIV;
    this.maturityDateValue = maturityDateValueTV;
    this.orderId = orderIdTV;
    this.orderStatus = orderStatusTV;
    this.pickItButton = pickItBtn;
    this.recommendProductAddRate = recommendProductAddRateTV;
    this.recommendProductDay = recommendProductDayTV;
    this.recommendProductName = recommendProductNameTV;
    this.recommendProductRate = recommendProductRateTV;
    this.serviceAgree = serviceAgreeTV;
    this.tenorValue = tenorValueTv;
    this.tip1 = tip1Tv;
    this.tip2 = tip2Tv;
    this.topDataFunding = topDataFundingLl;
    this.totalBackDes = totalBackDes;
    this.totalBackLayout = totalBackLl;
    this.totalBack = totalBackTv;
    this.totalExpectedReturn = totalExpectedReturnTV;
    this.totalReturnValues = totalReturnValuesTV;
    this.transactionNumberValues = transactionNumberValuesTV;
    this.withdrawTypeValues = withdrawTypeValuesTV;
    // From here the same view objects are assigned again under the names the fragment reads. No
    // view is created or copied, so each alias and its primary field are one widget.
    this.closeSwitch = autoContinueInvestSW;
    this.maturityDateIV = maturityDateIV;
    this.maturityDateTV = maturityDateValueTV;
    this.couponRateTV = couponRateTV;
    this.continueProductNameTV = continueProductNameTV;
    this.recommendProductNameTV = recommendProductNameTV;
    this.recommendRateTV = recommendProductRateTV;
    this.recommendAddRateTV = recommendProductAddRateTV;
    this.periodTV = recommendProductDayTV;
    this.recommendBtnLayoutL = autoContinueRecommendProductCL;
    this.continueInvestBtn = continueInvestmentBT;
    this.orderNumberTV = orderIdTV;
    this.userBankNameTV = bankName;
    // titleTV is stored only here, under productName.
    this.productName = titleTV;
    this.tvInvestmentAgreementExchange = serviceAgreeTV;
    this.continueTipTV = continueFundTipTV;
    this.tvReturnRateRate = estimatedReturnRateTV;
    this.tvContractPeriod = tenorValueTv;
    this.firstCashbackLayout = cashBackLl;
    this.firstCashbackTitle = cashBackDes;
    this.firstCashbackNumber = cashBackAmountTv;
    this.totalCashbackLayout = totalBackLl;
    this.totalCashbackTitle = totalBackDes;
    this.totalCashbackNumber = totalBackTv;
    this.tvContractAmount = investValueTV;
    this.tvForecastIncome = totalExpectedReturnTV;
    this.autoInvestStatusTv = orderStatusTV;
    this.userCouponsLayout = couponValueCl;
    // findChildViewById returns null when the ID is absent from the hierarchy. No check follows
    // these lookups, so a layout without one of these IDs leaves the field null instead of making
    // bind fail. Callers should check before use.
    this.oneClickLayout = ViewBindings.findChildViewById(rootView, R.id.one_click_layout);
    this.productTitleLayout = ViewBindings.findChildViewById(rootView, R.id.product_title_layout);
    this.switchTV = ViewBindings.findChildViewById(rootView, R.id.switchTV);
    this.couponMinus5IV = ViewBindings.findChildViewById(rootView, R.id.coupon_minus5IV);
    this.userMaturityIV = ViewBindings.findChildViewById(rootView, R.id.user_maturityIV);
    this.couponEarningsTV = ViewBindings.findChildViewById(rootView, R.id.coupon_earningsTV);
    this.endBalanceTV = ViewBindings.findChildViewById(rootView, R.id.end_balanceTV);
    // Same unchecked lookup as the lines around it. The view is cast to TextView by the field's
    // type.
    this.orderCreationTime = ViewBindings.findChildViewById(rootView, R.id.order_creation_time);
    this.tvCurrencyCode = ViewBindings.findChildViewById(rootView, R.id.tv_currency_code);
    this.orderContractNumber = ViewBindings.findChildViewById(rootView, R.id.order_contract_number);
    this.tvContractTime = ViewBindings.findChildViewById(rootView, R.id.tv_contract_time);
    this.goRecommendTV = ViewBindings.findChildViewById(rootView, R.id.go_recommendTV);
    this.recommendTV = ViewBindings.findChildViewById(rootView, R.id.recommendTV);
    this.autoRenewalLayout = ViewBindings.findChildViewById(rootView, R.id.auto_renewal_layout);
    this.endBalanceLayout = ViewBindings.findChildViewById(rootView, R.id.end_balance_layout);
    this.tvContractAmountLayout = ViewBindings.findChildViewById(rootView, R.id.tv_contract_amount_layout);
    // Field name and ID differ here: conTractTimeLayout reads R.id.contract_time_layout.
    this.conTractTimeLayout = ViewBindings.findChildViewById(rootView, R.id.contract_time_layout);
    this.tvForecastIncomeLayout = ViewBindings.findChildViewById(rootView, R.id.tv_forecast_income_layout);
    this.detailTipLayout = ViewBindings.findChildViewById(rootView, R.id.detail_tip_layout);
    this.couponLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_layout);
    // Last direct lookup. The whole constructor runs once per binding, so these lookups are not
    // repeated later.
    this.cashbackEntryLayout = ViewBindings.findChildViewById(rootView, R.id.cashback_entry_layout);
  }

  /**
   * Returns the stored rootLayout itself, the same object that was passed to bind, as ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent. LayoutInflater then does not turn the root's layout_ attributes into
   * LayoutParams, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static OrderFragmentPropertyDetailOjkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView is called on
   * null and throws NullPointerException.
   */
  @NonNull
  public static OrderFragmentPropertyDetailOjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. Inflating with attach=true would return
    // the parent rather than the layout root, and bind needs the layout root. A non-null parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.order_fragment_property_detail_ojk, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation with the LayoutParams already built from parent. The
      // view added is the same root that bind receives.
      parent.addView(root);
    }
    // All required lookups and the missing-view failure happen in bind. Inflation alone does not
    // validate the layout.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all 60 IDs checked below. A missing ID ends in
   * NullPointerException, and a root of another class fails with ClassCastException when the
   * constructor is called.
   */
  @NonNull
  public static OrderFragmentPropertyDetailOjkBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // A break from inside this labeled block skips the return and falls through to the throw
    // below. The only way out with a result is to pass every check. Example: if agree_ll is found
    // but arrow_nextIV is not, id is R.id.arrow_nextIV at the break, and the thrown message ends
    // in ":id/arrow_nextIV".
    missingId: {
      // The order of checks decides which ID is reported when several are missing. Only the first
      // missing one in this sequence is named, so fixing it can reveal the next.
      id = R.id.agree_ll;
      LinearLayout agreeLl = ViewBindings.findChildViewById(rootView, id);
      if (agreeLl == null) {
        break missingId;
      }

      id = R.id.arrow_nextIV;
      ImageView arrowNextIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowNextIV == null) {
        break missingId;
      }

      id = R.id.auto_continue_investCL;
      ConstraintLayout autoContinueInvestCL = ViewBindings.findChildViewById(rootView, id);
      if (autoContinueInvestCL == null) {
        break missingId;
      }

      id = R.id.auto_continue_investSW;
      SwitchCompat autoContinueInvestSW = ViewBindings.findChildViewById(rootView, id);
      if (autoContinueInvestSW == null) {
        break missingId;
      }

      id = R.id.auto_continue_product_refreshTV;
      TextView autoContinueProductRefreshTV = ViewBindings.findChildViewById(rootView, id);
      if (autoContinueProductRefreshTV == null) {
        break missingId;
      }

      id = R.id.auto_continue_recommend_productCL;
      ConstraintLayout autoContinueRecommendProductCL = ViewBindings.findChildViewById(rootView, id);
      if (autoContinueRecommendProductCL == null) {
        break missingId;
      }

      id = R.id.auto_continue_top_cl;
      ConstraintLayout autoContinueTopCl = ViewBindings.findChildViewById(rootView, id);
      if (autoContinueTopCl == null) {
        break missingId;
      }

      id = R.id.auto_withdraw;
      ImageView autoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (autoWithdraw == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class with this ID passes the check.
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.borrower_detailsLL;
      LinearLayout borrowerDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowerDetailsLl == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTv;
      TextView cashBackAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashBackAmountTv == null) {
        break missingId;
      }

      id = R.id.cashBackDes;
      TextView cashBackDes = ViewBindings.findChildViewById(rootView, id);
      if (cashBackDes == null) {
        break missingId;
      }

      id = R.id.cashBackLL;
      LinearLayout cashBackLl = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLl == null) {
        break missingId;
      }

      id = R.id.close_recommend_productIV;
      ImageView closeRecommendProductIV = ViewBindings.findChildViewById(rootView, id);
      if (closeRecommendProductIV == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.continue_fund_tipTV;
      TextView continueFundTipTV = ViewBindings.findChildViewById(rootView, id);
      if (continueFundTipTV == null) {
        break missingId;
      }

      id = R.id.continue_investmentBT;
      TextView continueInvestmentBT = ViewBindings.findChildViewById(rootView, id);
      if (continueInvestmentBT == null) {
        break missingId;
      }

      id = R.id.continue_investmentRL;
      RelativeLayout continueInvestmentRL = ViewBindings.findChildViewById(rootView, id);
      if (continueInvestmentRL == null) {
        break missingId;
      }

      id = R.id.continue_investment_rateTV;
      TextView continueInvestmentRateTV = ViewBindings.findChildViewById(rootView, id);
      if (continueInvestmentRateTV == null) {
        break missingId;
      }

      id = R.id.continue_product_nameTV;
      TextView continueProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (continueProductNameTV == null) {
        break missingId;
      }

      id = R.id.contractLL;
      LinearLayout contractLl = ViewBindings.findChildViewById(rootView, id);
      if (contractLl == null) {
        break missingId;
      }

      id = R.id.coupon_formatTV;
      TextView couponFormatTV = ViewBindings.findChildViewById(rootView, id);
      if (couponFormatTV == null) {
        break missingId;
      }

      id = R.id.coupon_rateTV;
      TextView couponRateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponRateTV == null) {
        break missingId;
      }

      id = R.id.coupon_titleTV;
      TextView couponTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTV == null) {
        break missingId;
      }

      id = R.id.coupon_valueCL;
      ConstraintLayout couponValueCl = ViewBindings.findChildViewById(rootView, id);
      if (couponValueCl == null) {
        break missingId;
      }

      id = R.id.credit_to_bankLL;
      LinearLayout creditToBankLl = ViewBindings.findChildViewById(rootView, id);
      if (creditToBankLl == null) {
        break missingId;
      }

      id = R.id.deposit_valuesTV;
      TextView depositValuesTV = ViewBindings.findChildViewById(rootView, id);
      if (depositValuesTV == null) {
        break missingId;
      }

      id = R.id.estimated_return_rateTV;
      TextView estimatedReturnRateTV = ViewBindings.findChildViewById(rootView, id);
      if (estimatedReturnRateTV == null) {
        break missingId;
      }

      id = R.id.history_detail_tv;
      TextView historyDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailTv == null) {
        break missingId;
      }

      id = R.id.invest_time_valueTV;
      TextView investTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (investTimeValueTV == null) {
        break missingId;
      }

      id = R.id.invest_valueTV;
      TextView investValueTV = ViewBindings.findChildViewById(rootView, id);
      if (investValueTV == null) {
        break missingId;
      }

      // likeIV is required here although the binding keeps no field for it.
      id = R.id.likeIV;
      ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.maturity_dateIV;
      ImageView maturityDateIV = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateIV == null) {
        break missingId;
      }

      id = R.id.maturity_date_valueTV;
      TextView maturityDateValueTV = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateValueTV == null) {
        break missingId;
      }

      id = R.id.order_idTV;
      TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      // findChildViewById casts the found view to the variable's type at this assignment. A view
      // of another class with this ID throws ClassCastException rather than taking the missing-ID
      // path.
      id = R.id.order_propertySV;
      ScrollView orderPropertySV = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertySV == null) {
        break missingId;
      }

      id = R.id.order_statusTV;
      TextView orderStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTV == null) {
        break missingId;
      }

      // R.id.pick_itBtn is a TextView. Its field is pickItButton.
      id = R.id.pick_itBtn;
      TextView pickItBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickItBtn == null) {
        break missingId;
      }

      id = R.id.recommend_product_add_rateTV;
      TextView recommendProductAddRateTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductAddRateTV == null) {
        break missingId;
      }

      id = R.id.recommend_product_dayTV;
      TextView recommendProductDayTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductDayTV == null) {
        break missingId;
      }

      id = R.id.recommend_product_nameTV;
      TextView recommendProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductNameTV == null) {
        break missingId;
      }

      id = R.id.recommend_product_rateTV;
      TextView recommendProductRateTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductRateTV == null) {
        break missingId;
      }

      id = R.id.recommend_productTipsTV;
      TextView recommendProductTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductTipsTV == null) {
        break missingId;
      }

      id = R.id.remaining_to_be_renewedLL;
      LinearLayout remainingToBeRenewedLl = ViewBindings.findChildViewById(rootView, id);
      if (remainingToBeRenewedLl == null) {
        break missingId;
      }

      id = R.id.remaining_to_be_renewedTV;
      TextView remainingToBeRenewedTV = ViewBindings.findChildViewById(rootView, id);
      if (remainingToBeRenewedTV == null) {
        break missingId;
      }

      id = R.id.service_agreeTV;
      TextView serviceAgreeTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreeTV == null) {
        break missingId;
      }

      id = R.id.tenor_value_tv;
      TextView tenorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (tenorValueTv == null) {
        break missingId;
      }

      id = R.id.tip_1_tv;
      TextView tip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip1Tv == null) {
        break missingId;
      }

      id = R.id.tip_2_tv;
      TextView tip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip2Tv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.top_data_funding_ll;
      LinearLayout topDataFundingLl = ViewBindings.findChildViewById(rootView, id);
      if (topDataFundingLl == null) {
        break missingId;
      }

      // top_title_rl must be a RelativeLayout, checked through the same cast at assignment.
      id = R.id.top_title_rl;
      RelativeLayout topTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleRl == null) {
        break missingId;
      }

      id = R.id.totalBackDes;
      TextView totalBackDes = ViewBindings.findChildViewById(rootView, id);
      if (totalBackDes == null) {
        break missingId;
      }

      id = R.id.totalBackLL;
      LinearLayout totalBackLl = ViewBindings.findChildViewById(rootView, id);
      if (totalBackLl == null) {
        break missingId;
      }

      id = R.id.totalBackTv;
      TextView totalBackTv = ViewBindings.findChildViewById(rootView, id);
      if (totalBackTv == null) {
        break missingId;
      }

      id = R.id.total_expected_returnTV;
      TextView totalExpectedReturnTV = ViewBindings.findChildViewById(rootView, id);
      if (totalExpectedReturnTV == null) {
        break missingId;
      }

      id = R.id.total_return_valuesTV;
      TextView totalReturnValuesTV = ViewBindings.findChildViewById(rootView, id);
      if (totalReturnValuesTV == null) {
        break missingId;
      }

      id = R.id.transaction_number_valuesTV;
      TextView transactionNumberValuesTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumberValuesTV == null) {
        break missingId;
      }

      // Last required ID. Passing this check means all 60 lookups returned non-null.
      id = R.id.withdraw_type_valuesTV;
      TextView withdrawTypeValuesTV = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTypeValuesTV == null) {
        break missingId;
      }

      // Reached only when every check passed. The cast requires the layout root to be a
      // RelativeLayout. Arguments follow the constructor's parameter order exactly.
      return new OrderFragmentPropertyDetailOjkBinding((RelativeLayout) rootView, agreeLl,
          arrowNextIV, autoContinueInvestCL, autoContinueInvestSW, autoContinueProductRefreshTV,
          autoContinueRecommendProductCL, autoContinueTopCl, autoWithdraw, bankName, blankView,
          borrowerDetailsLl, cashBackAmountTv, cashBackDes, cashBackLl, closeRecommendProductIV,
          contentLl, continueFundTipTV, continueInvestmentBT, continueInvestmentRL,
          continueInvestmentRateTV, continueProductNameTV, contractLl, couponFormatTV, couponRateTV,
          couponTitleTV, couponValueCl, creditToBankLl, depositValuesTV, estimatedReturnRateTV,
          historyDetailTv, investTimeValueTV, investValueTV, likeIV, maturityDateIV,
          maturityDateValueTV, orderIdTV, orderPropertySV, orderStatusTV, pickItBtn,
          recommendProductAddRateTV, recommendProductDayTV, recommendProductNameTV,
          recommendProductRateTV, recommendProductTipsTV, remainingToBeRenewedLl,
          remainingToBeRenewedTV, serviceAgreeTV, tenorValueTv, tip1Tv, tip2Tv, titleTV,
          topDataFundingLl, topTitleRl, totalBackDes, totalBackLl, totalBackTv,
          totalExpectedReturnTV, totalReturnValuesTV, transactionNumberValuesTV,
          withdrawTypeValuesTV);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into the
    // package:type/entry form, which is readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: " followed by the name from the line above,
    // such as "…:id/likeIV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
