/*
 * Binds the views of the insurance details layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout, which hands the new tree to bind, or pass
 * an existing tree straight to bind. bind looks up every required child in a fixed order and wraps
 * each included sub-layout in its own binding. Only after all lookups succeed does it call the
 * private constructor, so a returned instance holds non-null references. The fields are final and
 * set once, and the root is reached through getRoot.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.view.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class InsuranceFragmentInsuranceDetails2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Nested binding for an included layout, built from the view found under R.id.claim_question;
   * that layout's own views are reached through it.
   */
  @NonNull
  public final InsuranceClaimProblemItemBinding claimQuestion;

  @NonNull
  public final InsuranceClaimStepItemBinding claimStep;

  @NonNull
  public final InsuranceCommonUnitBinding commonTitle;

  /**
   * This TabLayout comes from the module's own view package, not from the Material library.
   */
  @NonNull
  public final TabLayout detailsElevatorTab;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final InsuranceProductFeatureItemBinding feature;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final InsurancePurchaseForWhomItemBinding insureForWhom;

  @NonNull
  public final InsurancePurchasePlanItemBinding insurePurchasePlan;

  @NonNull
  public final InsurancePlanMoreUnitBinding moreContainer;

  @NonNull
  public final AppCompatButton nextTv;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final NestedScrollView productDetailsNs;

  @NonNull
  public final LinearLayout securityPlanAll;

  @NonNull
  public final LinearLayout securityPlanPart;

  @NonNull
  public final TextView totalTv;

  /**
   * Receives every view that bind found, including the app bar, content container and line view,
   * but assigns only the others to fields; those three must exist for binding to succeed, yet
   * callers cannot reach them through this object.
   */
  private InsuranceFragmentInsuranceDetails2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountTv, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout bottomContainer, @NonNull InsuranceClaimProblemItemBinding claimQuestion,
      @NonNull InsuranceClaimStepItemBinding claimStep, @NonNull InsuranceCommonUnitBinding commonTitle,
      @NonNull LinearLayout contentContainer, @NonNull TabLayout detailsElevatorTab,
      @NonNull LinearLayout discountContainer, @NonNull TextView discountTv,
      @NonNull InsuranceProductFeatureItemBinding feature, @NonNull ImageView headImg,
      @NonNull InsurancePurchaseForWhomItemBinding insureForWhom,
      @NonNull InsurancePurchasePlanItemBinding insurePurchasePlan, @NonNull View lineView,
      @NonNull InsurancePlanMoreUnitBinding moreContainer, @NonNull AppCompatButton nextTv,
      @NonNull TextView originPriceTv, @NonNull NestedScrollView productDetailsNs,
      @NonNull LinearLayout securityPlanAll, @NonNull LinearLayout securityPlanPart,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bottomContainer = bottomContainer;
    this.claimQuestion = claimQuestion;
    this.claimStep = claimStep;
    this.commonTitle = commonTitle;
    this.detailsElevatorTab = detailsElevatorTab;
    this.discountContainer = discountContainer;
    this.discountTv = discountTv;
    this.feature = feature;
    this.headImg = headImg;
    this.insureForWhom = insureForWhom;
    this.insurePurchasePlan = insurePurchasePlan;
    this.moreContainer = moreContainer;
    this.nextTv = nextTv;
    this.originPriceTv = originPriceTv;
    this.productDetailsNs = productDetailsNs;
    this.securityPlanAll = securityPlanAll;
    this.securityPlanPart = securityPlanPart;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceFragmentInsuranceDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, the inflater applies no parent-derived layout
    // params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceFragmentInsuranceDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root rather than the
    // parent is returned and can be handed to bind; a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.insurance_fragment_insurance_details2, parent, false);
    // Passing attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentInsuranceDetails2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the view just looked up, which the code
    // after the block turns into the error message; a full pass returns from inside the block and
    // never reaches that code.
    missingId: {
      // id must be assigned before each lookup; otherwise a failed lookup would report the
      // previous view's name.
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // The app bar has no field in this binding, but looking it up here still makes it mandatory,
      // so a layout without it fails to bind.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.claim_question;
      View claimQuestion = ViewBindings.findChildViewById(rootView, id);
      if (claimQuestion == null) {
        break missingId;
      }
      // The included view is wrapped at once; the nested bind can throw for its own missing views
      // before any later lookup here runs.
      InsuranceClaimProblemItemBinding binding_claimQuestion = InsuranceClaimProblemItemBinding.bind(claimQuestion);

      id = R.id.claim_step;
      View claimStep = ViewBindings.findChildViewById(rootView, id);
      if (claimStep == null) {
        break missingId;
      }
      InsuranceClaimStepItemBinding binding_claimStep = InsuranceClaimStepItemBinding.bind(claimStep);

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      InsuranceCommonUnitBinding binding_commonTitle = InsuranceCommonUnitBinding.bind(commonTitle);

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.details_elevator_tab;
      TabLayout detailsElevatorTab = ViewBindings.findChildViewById(rootView, id);
      if (detailsElevatorTab == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.feature;
      View feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }
      InsuranceProductFeatureItemBinding binding_feature = InsuranceProductFeatureItemBinding.bind(feature);

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.insure_for_whom;
      View insureForWhom = ViewBindings.findChildViewById(rootView, id);
      if (insureForWhom == null) {
        break missingId;
      }
      InsurancePurchaseForWhomItemBinding binding_insureForWhom = InsurancePurchaseForWhomItemBinding.bind(insureForWhom);

      id = R.id.insure_purchase_plan;
      View insurePurchasePlan = ViewBindings.findChildViewById(rootView, id);
      if (insurePurchasePlan == null) {
        break missingId;
      }
      InsurancePurchasePlanItemBinding binding_insurePurchasePlan = InsurancePurchasePlanItemBinding.bind(insurePurchasePlan);

      // Like the app bar, the line view is only checked for presence and is not kept on the
      // binding.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.more_container;
      View moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }
      // Included layouts are bound in the same order as their lookups, so the first failure,
      // whether here or nested, stops the whole bind.
      InsurancePlanMoreUnitBinding binding_moreContainer = InsurancePlanMoreUnitBinding.bind(moreContainer);

      id = R.id.next_tv;
      AppCompatButton nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.product_details_ns;
      NestedScrollView productDetailsNs = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsNs == null) {
        break missingId;
      }

      id = R.id.security_plan_all;
      LinearLayout securityPlanAll = ViewBindings.findChildViewById(rootView, id);
      if (securityPlanAll == null) {
        break missingId;
      }

      id = R.id.security_plan_part;
      LinearLayout securityPlanPart = ViewBindings.findChildViewById(rootView, id);
      if (securityPlanPart == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout; any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new InsuranceFragmentInsuranceDetails2Binding((CoordinatorLayout) rootView, amountTv,
          appbar, bottomContainer, binding_claimQuestion, binding_claimStep, binding_commonTitle,
          contentContainer, detailsElevatorTab, discountContainer, discountTv, binding_feature,
          headImg, binding_insureForWhom, binding_insurePurchasePlan, lineView, binding_moreContainer,
          nextTv, originPriceTv, productDetailsNs, securityPlanAll, securityPlanPart, totalTv);
    }
    // Reached only through a break; getResourceName yields a name of the form package:type/entry,
    // so a missing total_tv view is reported with id/total_tv at the end.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
