/*
 * Connects the linked-insurance details layout to typed view references, so a fragment can reach
 * its widgets without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up every required child by id and binds the two
 * included item layouts through their own binding class. It then either builds an instance or
 * throws, naming the first id it could not find. The instance keeps the CoordinatorLayout root and
 * the widgets callers use as final public fields, so one instance stays tied to one inflated tree
 * for its whole life.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.view.AmountEditTextView;
import com.finance.oneaset.insurance.view.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class InsuranceFragmentLinkedInsuranceDetailsBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view straight to CoordinatorLayout, so the
     * layout's root element must be of that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Holds a binding over the included item found at coverage_period, not a plain view; the
     * widgets inside that include are reached through its own fields.
     */
    @NonNull
    public final InsuranceAdditionalBenefitItemBinding coveragePeriod;

    /**
     * Second instance of the same item binding class, bound to the include at death_insurance, so
     * both items share one structure but are separate view subtrees.
     */
    @NonNull
    public final InsuranceAdditionalBenefitItemBinding deathInsurance;

    /**
     * The TabLayout here is the one from this app's own view package, as the import shows, not the
     * Material components TabLayout.
     */
    @NonNull
    public final TabLayout detailsElevatorTab;

    @NonNull
    public final AppCompatTextView expectReturnValueTv;

    @NonNull
    public final AppCompatTextView expectedAnnualizedReturnTv;

    @NonNull
    public final LinearLayout firstTabContainer;

    @NonNull
    public final AppCompatImageView headImg;

    @NonNull
    public final AppCompatTextView inputErrorTipTv;

    /**
     * Typed as the app's AmountEditTextView, so the lookup in bind casts to that class and fails
     * with ClassCastException if the layout puts another widget type under invest_amount.
     */
    @NonNull
    public final AmountEditTextView investAmount;

    @NonNull
    public final AppCompatTextView investAmountTv;

    @NonNull
    public final AppCompatTextView investInfoTv;

    @NonNull
    public final AppCompatTextView investPeriodValueTv;

    /**
     * NestedScrollView that wraps the scrolling detail content, typed so callers can scroll it
     * without a cast.
     */
    @NonNull
    public final NestedScrollView productDetailsNv;

    @NonNull
    public final AppCompatTextView purchaseTv;

    @NonNull
    public final LinearLayout secondTabContainer;

    @NonNull
    public final LinearLayout tabThirdContainer;

    @NonNull
    public final AppCompatImageView tipImg;

    /**
     * Receives every view bind found, in bind's lookup order, but stores only those exposed as
     * fields. additionBenefitTv, benefitContainer, bottomContainer, dividerView, expectReturnTv,
     * insuranceDetailsContainer, investPeriodTv, productImg and productPlanTv must exist for bind
     * to succeed, yet they are not kept.
     */
    private InsuranceFragmentLinkedInsuranceDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView additionBenefitTv, @NonNull AppBarLayout appbar, @NonNull LinearLayout benefitContainer, @NonNull ConstraintLayout bottomContainer, @NonNull InsuranceAdditionalBenefitItemBinding coveragePeriod, @NonNull InsuranceAdditionalBenefitItemBinding deathInsurance, @NonNull TabLayout detailsElevatorTab, @NonNull View dividerView, @NonNull AppCompatTextView expectReturnTv, @NonNull AppCompatTextView expectReturnValueTv, @NonNull AppCompatTextView expectedAnnualizedReturnTv, @NonNull LinearLayout firstTabContainer, @NonNull AppCompatImageView headImg, @NonNull AppCompatTextView inputErrorTipTv, @NonNull LinearLayout insuranceDetailsContainer, @NonNull AmountEditTextView investAmount, @NonNull AppCompatTextView investAmountTv, @NonNull AppCompatTextView investInfoTv, @NonNull AppCompatTextView investPeriodTv, @NonNull AppCompatTextView investPeriodValueTv, @NonNull NestedScrollView productDetailsNv, @NonNull AppCompatImageView productImg, @NonNull AppCompatTextView productPlanTv, @NonNull AppCompatTextView purchaseTv, @NonNull LinearLayout secondTabContainer, @NonNull LinearLayout tabThirdContainer, @NonNull AppCompatImageView tipImg) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coveragePeriod = coveragePeriod;
        this.deathInsurance = deathInsurance;
        this.detailsElevatorTab = detailsElevatorTab;
        this.expectReturnValueTv = expectReturnValueTv;
        this.expectedAnnualizedReturnTv = expectedAnnualizedReturnTv;
        this.firstTabContainer = firstTabContainer;
        this.headImg = headImg;
        this.inputErrorTipTv = inputErrorTipTv;
        this.investAmount = investAmount;
        this.investAmountTv = investAmountTv;
        this.investInfoTv = investInfoTv;
        this.investPeriodValueTv = investPeriodValueTv;
        this.productDetailsNv = productDetailsNv;
        this.purchaseTv = purchaseTv;
        this.secondTabContainer = secondTabContainer;
        this.tabThirdContainer = tabThirdContainer;
        this.tipImg = tipImg;
    }

    /**
     * Builds the binding from a tree that is already inflated. Every lookup must succeed or the
     * method throws, so a layout variant lacking any of these ids cannot be bound. The constructor
     * is private, so this method, directly or through inflate, is the only way to get an instance.
     */
    @NonNull
    public static InsuranceFragmentLinkedInsuranceDetailsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a check fails and control drops out of the
        // nesting it still holds the id that was not found. For example, if appbar is absent, id
        // stays R.id.appbar and the error message names that entry.
        int id = R.id.addition_benefit_tv;
        AppCompatTextView additionBenefitTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (additionBenefitTv != null) {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appbar != null) {
                id = R.id.benefit_container;
                LinearLayout benefitContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (benefitContainer != null) {
                    id = R.id.bottom_container;
                    ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (bottomContainer != null) {
                        id = R.id.coverage_period;
                        // Included layouts are fetched as plain View and then wrapped by their own
                        // binding's bind. That wrapping runs as soon as each include is found,
                        // before the remaining lookups.
                        View coveragePeriodView = ViewBindings.findChildViewById(view, id);
                        if (coveragePeriodView != null) {
                            InsuranceAdditionalBenefitItemBinding coveragePeriod = InsuranceAdditionalBenefitItemBinding.bind(coveragePeriodView);
                            id = R.id.death_insurance;
                            View deathInsuranceView = ViewBindings.findChildViewById(view, id);
                            if (deathInsuranceView != null) {
                                InsuranceAdditionalBenefitItemBinding deathInsurance = InsuranceAdditionalBenefitItemBinding.bind(deathInsuranceView);
                                id = R.id.details_elevator_tab;
                                TabLayout detailsElevatorTab = (TabLayout) ViewBindings.findChildViewById(view, id);
                                if (detailsElevatorTab != null) {
                                    id = R.id.divider_view;
                                    // Looked up without a cast, so any view type carrying
                                    // divider_view passes the check.
                                    View dividerView = ViewBindings.findChildViewById(view, id);
                                    if (dividerView != null) {
                                        id = R.id.expect_return_tv;
                                        AppCompatTextView expectReturnTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (expectReturnTv != null) {
                                            id = R.id.expect_return_value_tv;
                                            AppCompatTextView expectReturnValueTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (expectReturnValueTv != null) {
                                                id = R.id.expected_annualized_return_tv;
                                                AppCompatTextView expectedAnnualizedReturnTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (expectedAnnualizedReturnTv != null) {
                                                    id = R.id.first_tab_container;
                                                    LinearLayout firstTabContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (firstTabContainer != null) {
                                                        id = R.id.head_img;
                                                        AppCompatImageView headImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                        if (headImg != null) {
                                                            id = R.id.input_error_tip_tv;
                                                            AppCompatTextView inputErrorTipTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (inputErrorTipTv != null) {
                                                                id = R.id.insurance_details_container;
                                                                LinearLayout insuranceDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (insuranceDetailsContainer != null) {
                                                                    id = R.id.invest_amount;
                                                                    // Each cast happens before its null check, so a view
                                                                    // of the wrong class under a known id throws
                                                                    // ClassCastException here rather than the
                                                                    // missing-view exception.
                                                                    AmountEditTextView investAmount = (AmountEditTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (investAmount != null) {
                                                                        id = R.id.invest_amount_tv;
                                                                        AppCompatTextView investAmountTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (investAmountTv != null) {
                                                                            id = R.id.invest_info_tv;
                                                                            AppCompatTextView investInfoTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (investInfoTv != null) {
                                                                                id = R.id.invest_period_tv;
                                                                                AppCompatTextView investPeriodTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (investPeriodTv != null) {
                                                                                    id = R.id.invest_period_value_tv;
                                                                                    AppCompatTextView investPeriodValueTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (investPeriodValueTv != null) {
                                                                                        id = R.id.product_details_nv;
                                                                                        NestedScrollView productDetailsNv = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                                        if (productDetailsNv != null) {
                                                                                            id = R.id.product_img;
                                                                                            AppCompatImageView productImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (productImg != null) {
                                                                                                id = R.id.product_plan_tv;
                                                                                                AppCompatTextView productPlanTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (productPlanTv != null) {
                                                                                                    id = R.id.purchase_tv;
                                                                                                    AppCompatTextView purchaseTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (purchaseTv != null) {
                                                                                                        id = R.id.second_tab_container;
                                                                                                        LinearLayout secondTabContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (secondTabContainer != null) {
                                                                                                            id = R.id.tab_third_container;
                                                                                                            LinearLayout tabThirdContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tabThirdContainer != null) {
                                                                                                                id = R.id.tip_img;
                                                                                                                AppCompatImageView tipImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tipImg != null) {
                                                                                                                    // Reached only when all 27 lookups succeeded. The
                                                                                                                    // root cast throws ClassCastException if the layout
                                                                                                                    // root is not a CoordinatorLayout.
                                                                                                                    return new InsuranceFragmentLinkedInsuranceDetailsBinding((CoordinatorLayout) view, additionBenefitTv, appbar, benefitContainer, bottomContainer, coveragePeriod, deathInsurance, detailsElevatorTab, dividerView, expectReturnTv, expectReturnValueTv, expectedAnnualizedReturnTv, firstTabContainer, headImg, inputErrorTipTv, insuranceDetailsContainer, investAmount, investAmountTv, investInfoTv, investPeriodTv, investPeriodValueTv, productDetailsNv, productImg, productPlanTv, purchaseTv, secondTabContainer, tabThirdContainer, tipImg);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/entry name, so the
        // NullPointerException message says exactly which child is absent. getResourceName itself
        // throws Resources.NotFoundException if the id is unknown to the view's resources.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Shortcut with no parent: the root is inflated without parent layout params and is left
     * detached.
     */
    @NonNull
    public static InsuranceFragmentLinkedInsuranceDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InsuranceFragmentLinkedInsuranceDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent is then used only to
        // build layout params, and the returned view is the layout root rather than the parent,
        // which is what bind needs.
        View root = layoutInflater.inflate(R.layout.insurance_fragment_linked_insurance_details, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after attachment and receives the layout root, not the parent, so its lookups
        // search the new subtree only.
        return bind(root);
    }

    /**
     * Returns the root cast in bind, typed as CoordinatorLayout instead of the interface's View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
