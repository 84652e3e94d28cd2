/*
 * Gives typed references to the views of the insurance order detail layout, so callers do not have
 * to look them up by id. Both inflate methods build the view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. The constructor keeps some of those views in public final fields, plus the root
 * that getRoot returns. A missing child makes bind throw rather than return a partly filled
 * binding, so each field of a returned instance refers to a view that was found.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentInsuranceOrderDetailBinding implements ViewBinding {
  /**
   * Same view object that bind received, cast to ConstraintLayout there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.bottom_cl, not from an id matching this name.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Like every public field below, assigned once in the constructor from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final TextView buyInsuranceTv;

  @NonNull
  public final TextView claimTv;

  @NonNull
  public final TextView effectiveDateTv;

  @NonNull
  public final TextView effectiveDateValueTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView endDateValueTv;

  @NonNull
  public final TextView expectedReturnValueTv;

  /**
   * Bound from R.id.free_insurance_liability.
   */
  @NonNull
  public final LinearLayout freeInsuranceLiabilityLayout;

  @NonNull
  public final TextView freeInsuranceLiabilityTv;

  @NonNull
  public final TextView idNumberApplicantValueTv;

  @NonNull
  public final TextView idOfInsuredValueTv;

  /**
   * Declared as AppCompatImageView, so the view under insurance_company_logo must be an instance
   * of that class, not just any ImageView.
   */
  @NonNull
  public final AppCompatImageView insuranceCompanyLogo;

  /**
   * Bound from R.id.insurance_company_name.
   */
  @NonNull
  public final TextView insuranceCompanyNameTv;

  /**
   * Bound from R.id.insurance_liability_ll.
   */
  @NonNull
  public final LinearLayout insuranceLiabilityLayout;

  @NonNull
  public final TextView insuranceNumberTv;

  @NonNull
  public final TextView insuranceTitleTv;

  @NonNull
  public final TextView insuranceUnderwrittenDeTv;

  @NonNull
  public final TextView investmentAmountValueTv;

  @NonNull
  public final LinearLayout investmentInfoLayout;

  @NonNull
  public final TextView investmentPeriodValueTv;

  @NonNull
  public final TextView maturedInterestOptionValueTv;

  /**
   * Bound from R.id.name_of_applicant_value.
   */
  @NonNull
  public final TextView nameOfApplicantValueTv;

  @NonNull
  public final TextView nameOfInsuredValueTv;

  @NonNull
  public final TextView periodValueTv;

  @NonNull
  public final LinearLayout planInfoLayout;

  @NonNull
  public final TextView premiumTv;

  @NonNull
  public final TextView premiumValueTv;

  @NonNull
  public final TextView quantityValueTv;

  @NonNull
  public final TextView relationshipValueTv;

  @NonNull
  public final TextView returnBankAccountTv;

  @NonNull
  public final TextView returnBankAccountValueTv;

  @NonNull
  public final TextView returnBankNameValueTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Bound from R.id.to_e_polis_cl.
   */
  @NonNull
  public final ConstraintLayout toEPolisLayout;

  /**
   * Bound from R.id.un_pay_countdown.
   */
  @NonNull
  public final TextView unPayCountdownTv;

  @NonNull
  public final TextView validDateTv;

  @NonNull
  public final TextView validDateValueTv;

  /**
   * Receives every view bind looked up, including agreementTv, bottomLine, divider, ePolisTv,
   * insuranceSll, tip1 and topTitleLayout, which get no field. Those views still matter: bind
   * refuses to build the binding when any of them is absent. After rootView, parameters follow the
   * same alphabetical-by-id order that bind uses.
   */
  private InsuranceFragmentInsuranceOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTv, @NonNull ConstraintLayout bottomLayout,
      @NonNull View bottomLine, @NonNull TextView buyInsuranceTv, @NonNull TextView claimTv,
      @NonNull View divider, @NonNull TextView ePolisTv, @NonNull TextView effectiveDateTv,
      @NonNull TextView effectiveDateValueTv, @NonNull TextView endDateTv,
      @NonNull TextView endDateValueTv, @NonNull TextView expectedReturnTv,
      @NonNull TextView expectedReturnValueTv,
      @NonNull LinearLayout freeInsuranceLiabilityLayout,
      @NonNull TextView freeInsuranceLiabilityTv, @NonNull TextView idNumberApplicantTv,
      @NonNull TextView idNumberApplicantValueTv, @NonNull TextView idOfInsuredTv,
      @NonNull TextView idOfInsuredValueTv, @NonNull AppCompatImageView insuranceCompanyLogo,
      @NonNull TextView insuranceCompanyNameTv,
      @NonNull LinearLayout insuranceLiabilityLayout, @NonNull TextView insuranceNumberTv,
      @NonNull ScrollView insuranceSll, @NonNull TextView insuranceTitleTv,
      @NonNull TextView insuranceUnderwrittenDeTv, @NonNull TextView investmentAmountTv,
      @NonNull TextView investmentAmountValueTv,
      @NonNull LinearLayout investmentInfoLayout, @NonNull TextView investmentPeriodTv,
      @NonNull TextView investmentPeriodValueTv, @NonNull TextView liabilityAssuredTv,
      @NonNull TextView maturedInterestOptionTv,
      @NonNull TextView maturedInterestOptionValueTv, @NonNull TextView nameOfApplicantTv,
      @NonNull TextView nameOfApplicantValueTv, @NonNull TextView nameOfInsuredTv,
      @NonNull TextView nameOfInsuredValueTv, @NonNull TextView periodTv,
      @NonNull TextView periodValueTv, @NonNull LinearLayout planInfoLayout,
      @NonNull TextView premiumTv, @NonNull TextView premiumValueTv,
      @NonNull TextView quantityTv, @NonNull TextView quantityValueTv,
      @NonNull TextView relationshipTv, @NonNull TextView relationshipValueTv,
      @NonNull TextView returnBankAccountTv, @NonNull TextView returnBankAccountValueTv,
      @NonNull TextView returnBankNameValueTv, @NonNull TextView statusTv,
      @NonNull TextView tip1, @NonNull ConstraintLayout toEPolisLayout,
      @NonNull RelativeLayout topTitleLayout, @NonNull TextView unPayCountdownTv,
      @NonNull TextView validDateTv, @NonNull TextView validDateValueTv) {
    // Only stores references; no text, visibility or listener is set on any view here.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyInsuranceTv = buyInsuranceTv;
    this.claimTv = claimTv;
    this.effectiveDateTv = effectiveDateTv;
    this.effectiveDateValueTv = effectiveDateValueTv;
    this.endDateTv = endDateTv;
    this.endDateValueTv = endDateValueTv;
    this.expectedReturnValueTv = expectedReturnValueTv;
    this.freeInsuranceLiabilityLayout = freeInsuranceLiabilityLayout;
    this.freeInsuranceLiabilityTv = freeInsuranceLiabilityTv;
    this.idNumberApplicantValueTv = idNumberApplicantValueTv;
    this.idOfInsuredValueTv = idOfInsuredValueTv;
    this.insuranceCompanyLogo = insuranceCompanyLogo;
    this.insuranceCompanyNameTv = insuranceCompanyNameTv;
    this.insuranceLiabilityLayout = insuranceLiabilityLayout;
    this.insuranceNumberTv = insuranceNumberTv;
    this.insuranceTitleTv = insuranceTitleTv;
    this.insuranceUnderwrittenDeTv = insuranceUnderwrittenDeTv;
    this.investmentAmountValueTv = investmentAmountValueTv;
    this.investmentInfoLayout = investmentInfoLayout;
    this.investmentPeriodValueTv = investmentPeriodValueTv;
    this.maturedInterestOptionValueTv = maturedInterestOptionValueTv;
    this.nameOfApplicantValueTv = nameOfApplicantValueTv;
    this.nameOfInsuredValueTv = nameOfInsuredValueTv;
    this.periodValueTv = periodValueTv;
    this.planInfoLayout = planInfoLayout;
    this.premiumTv = premiumTv;
    this.premiumValueTv = premiumValueTv;
    this.quantityValueTv = quantityValueTv;
    this.relationshipValueTv = relationshipValueTv;
    this.returnBankAccountTv = returnBankAccountTv;
    this.returnBankAccountValueTv = returnBankAccountValueTv;
    this.returnBankNameValueTv = returnBankNameValueTv;
    this.statusTv = statusTv;
    this.toEPolisLayout = toEPolisLayout;
    this.unPayCountdownTv = unPayCountdownTv;
    this.validDateTv = validDateTv;
    this.validDateValueTv = validDateValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at construction, the exact instance that was inflated or passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static InsuranceFragmentInsuranceOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root element, so its layout_
    // attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceFragmentInsuranceOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // false, so the returned view is the layout's own root rather than the parent, which bind
    // needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.insurance_fragment_insurance_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Adding happens before bind, so a missing child still throws after the view is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentInsuranceOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id, searches for it and breaks out of this block on null. Lookups run in
    // alphabetical order of id name, so when several views are missing only the first in that
    // order is reported: a layout lacking both claim_tv and divider fails on claim_tv.
    missingId: {
      id = R.id.agreement_tv;
      // findChildViewById searches the children of rootView, not rootView itself. Its result type
      // is inferred from the variable, so a view found under the id but of another class fails
      // here with ClassCastException instead of giving null.
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Only found to confirm it exists; no field keeps it, yet removing it from the layout makes
      // bind throw.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buy_insurance_tv;
      TextView buyInsuranceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyInsuranceTv == null) {
        break missingId;
      }

      id = R.id.claim_tv;
      TextView claimTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.e_polis_tv;
      TextView ePolisTv = ViewBindings.findChildViewById(rootView, id);
      if (ePolisTv == null) {
        break missingId;
      }

      id = R.id.effective_date_tv;
      TextView effectiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateTv == null) {
        break missingId;
      }

      id = R.id.effective_date_value_tv;
      TextView effectiveDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateValueTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.end_date_value_tv;
      TextView endDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateValueTv == null) {
        break missingId;
      }

      id = R.id.expected_return_tv;
      TextView expectedReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnTv == null) {
        break missingId;
      }

      id = R.id.expected_return_value_tv;
      TextView expectedReturnValueTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnValueTv == null) {
        break missingId;
      }

      // The ids free_insurance_liability and free_insurance_liability_tv differ only by suffix. If
      // the two are swapped in the layout, both are still found, but the assignment to a
      // LinearLayout fails with ClassCastException rather than a missing-id error.
      id = R.id.free_insurance_liability;
      LinearLayout freeInsuranceLiabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeInsuranceLiabilityLayout == null) {
        break missingId;
      }

      id = R.id.free_insurance_liability_tv;
      TextView freeInsuranceLiabilityTv = ViewBindings.findChildViewById(rootView, id);
      if (freeInsuranceLiabilityTv == null) {
        break missingId;
      }

      id = R.id.id_number_applicant_tv;
      TextView idNumberApplicantTv = ViewBindings.findChildViewById(rootView, id);
      if (idNumberApplicantTv == null) {
        break missingId;
      }

      id = R.id.id_number_applicant_value_tv;
      TextView idNumberApplicantValueTv = ViewBindings.findChildViewById(rootView, id);
      if (idNumberApplicantValueTv == null) {
        break missingId;
      }

      id = R.id.id_of_insured_tv;
      TextView idOfInsuredTv = ViewBindings.findChildViewById(rootView, id);
      if (idOfInsuredTv == null) {
        break missingId;
      }

      id = R.id.id_of_insured_value_tv;
      TextView idOfInsuredValueTv = ViewBindings.findChildViewById(rootView, id);
      if (idOfInsuredValueTv == null) {
        break missingId;
      }

      id = R.id.insurance_company_logo;
      // A view under this id that is not an AppCompatImageView fails the cast here, even though
      // the id exists.
      AppCompatImageView insuranceCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyLogo == null) {
        break missingId;
      }

      id = R.id.insurance_company_name;
      TextView insuranceCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.insurance_liability_ll;
      LinearLayout insuranceLiabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLiabilityLayout == null) {
        break missingId;
      }

      id = R.id.insurance_number_tv;
      TextView insuranceNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberTv == null) {
        break missingId;
      }

      // The ScrollView is required but not exposed; code that needs it has to find it below
      // getRoot().
      id = R.id.insurance_sll;
      ScrollView insuranceSll = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSll == null) {
        break missingId;
      }

      id = R.id.insurance_title_tv;
      TextView insuranceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleTv == null) {
        break missingId;
      }

      id = R.id.insurance_underwritten_de_tv;
      TextView insuranceUnderwrittenDeTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceUnderwrittenDeTv == null) {
        break missingId;
      }

      id = R.id.investment_amount_tv;
      TextView investmentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountTv == null) {
        break missingId;
      }

      id = R.id.investment_amount_value_tv;
      TextView investmentAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountValueTv == null) {
        break missingId;
      }

      id = R.id.investment_info_ll;
      LinearLayout investmentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentInfoLayout == null) {
        break missingId;
      }

      id = R.id.investment_period_tv;
      TextView investmentPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (investmentPeriodTv == null) {
        break missingId;
      }

      id = R.id.investment_period_value_tv;
      TextView investmentPeriodValueTv = ViewBindings.findChildViewById(rootView, id);
      if (investmentPeriodValueTv == null) {
        break missingId;
      }

      id = R.id.liability_assured_tv;
      TextView liabilityAssuredTv = ViewBindings.findChildViewById(rootView, id);
      if (liabilityAssuredTv == null) {
        break missingId;
      }

      id = R.id.matured_interest_option_tv;
      TextView maturedInterestOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (maturedInterestOptionTv == null) {
        break missingId;
      }

      id = R.id.matured_interest_option_value_tv;
      TextView maturedInterestOptionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maturedInterestOptionValueTv == null) {
        break missingId;
      }

      // Looked up by the exact id name_of_applicant, which has no _tv suffix, so giving the layout
      // id the suffix would make this lookup return null.
      id = R.id.name_of_applicant;
      TextView nameOfApplicantTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOfApplicantTv == null) {
        break missingId;
      }

      id = R.id.name_of_applicant_value;
      TextView nameOfApplicantValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOfApplicantValueTv == null) {
        break missingId;
      }

      id = R.id.name_of_insured_tv;
      TextView nameOfInsuredTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOfInsuredTv == null) {
        break missingId;
      }

      id = R.id.name_of_insured_value_tv;
      TextView nameOfInsuredValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOfInsuredValueTv == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.period_value_tv;
      TextView periodValueTv = ViewBindings.findChildViewById(rootView, id);
      if (periodValueTv == null) {
        break missingId;
      }

      // plan_info_ll and investment_info_ll are both required LinearLayouts, so each section must
      // stay in the layout even when a caller never shows it.
      id = R.id.plan_info_ll;
      LinearLayout planInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInfoLayout == null) {
        break missingId;
      }

      id = R.id.premium_tv;
      TextView premiumTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTv == null) {
        break missingId;
      }

      id = R.id.premium_value_tv;
      TextView premiumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumValueTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.quantity_value_tv;
      TextView quantityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueTv == null) {
        break missingId;
      }

      id = R.id.relationship_tv;
      TextView relationshipTv = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTv == null) {
        break missingId;
      }

      id = R.id.relationship_value_tv;
      TextView relationshipValueTv = ViewBindings.findChildViewById(rootView, id);
      if (relationshipValueTv == null) {
        break missingId;
      }

      id = R.id.return_bank_account_tv;
      TextView returnBankAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (returnBankAccountTv == null) {
        break missingId;
      }

      id = R.id.return_bank_account_value_tv;
      TextView returnBankAccountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (returnBankAccountValueTv == null) {
        break missingId;
      }

      id = R.id.return_bank_name_value_tv;
      TextView returnBankNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (returnBankNameValueTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // tip_1 and top_title_rl below are checked like the others, although neither is stored in a
      // field.
      id = R.id.tip_1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.to_e_polis_cl;
      ConstraintLayout toEPolisLayout = ViewBindings.findChildViewById(rootView, id);
      if (toEPolisLayout == null) {
        break missingId;
      }

      id = R.id.top_title_rl;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.un_pay_countdown;
      TextView unPayCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (unPayCountdownTv == null) {
        break missingId;
      }

      id = R.id.valid_date_tv;
      TextView validDateTv = ViewBindings.findChildViewById(rootView, id);
      if (validDateTv == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required id was found.
      id = R.id.valid_date_value_tv;
      TextView validDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (validDateValueTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root must itself be a ConstraintLayout: a root
      // of another type fails here with ClassCastException, after all children were found.
      return new InsuranceFragmentInsuranceOrderDetailBinding((ConstraintLayout) rootView,
          agreementTv, bottomLayout, bottomLine, buyInsuranceTv, claimTv, divider, ePolisTv,
          effectiveDateTv, effectiveDateValueTv, endDateTv, endDateValueTv, expectedReturnTv,
          expectedReturnValueTv, freeInsuranceLiabilityLayout, freeInsuranceLiabilityTv,
          idNumberApplicantTv, idNumberApplicantValueTv, idOfInsuredTv, idOfInsuredValueTv,
          insuranceCompanyLogo, insuranceCompanyNameTv, insuranceLiabilityLayout,
          insuranceNumberTv, insuranceSll, insuranceTitleTv, insuranceUnderwrittenDeTv,
          investmentAmountTv, investmentAmountValueTv, investmentInfoLayout, investmentPeriodTv,
          investmentPeriodValueTv, liabilityAssuredTv, maturedInterestOptionTv,
          maturedInterestOptionValueTv, nameOfApplicantTv, nameOfApplicantValueTv, nameOfInsuredTv,
          nameOfInsuredValueTv, periodTv, periodValueTv, planInfoLayout, premiumTv, premiumValueTv,
          quantityTv, quantityValueTv, relationshipTv, relationshipValueTv, returnBankAccountTv,
          returnBankAccountValueTv, returnBankNameValueTv, statusTv, tip1, toEPolisLayout,
          topTitleLayout, unPayCountdownTv, validDateTv, validDateValueTv);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full package:id/entry
    // name, so a layout without claim_tv gives a message ending in id/claim_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind and both inflate methods be declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
