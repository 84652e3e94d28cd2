/*
 * Gives typed access to the views of one inflated layout so callers can reach its borrow-detail,
 * container, insurance and terms sections without repeated lookups. The static bind method finds
 * seven required child views by resource ID under a root that must be a LinearLayout. It passes
 * them, with the root, to the private constructor, and getRoot returns that root. If any lookup
 * fails, no binding is built and a NullPointerException names the missing ID.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixItemProductDescBottomBinding implements ViewBinding {

    @NonNull
    public final LinearLayout borrowDetailLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout termsCreditInsuranceLayout;

    @NonNull
    public final RelativeLayout insuranceLayout;

    @NonNull
    public final LinearLayout insuranceLabelContainer;

    @NonNull
    public final TextView insuranceTitleText;

    @NonNull
    public final LinearLayout termsConditionsLayout;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Arguments are positional and must follow the order bind passes them: root, then
     * borrow_detailLL, ll_container, ll_surance_lable_container, rl_insurance, terms_conditionsRL,
     * terms_credit_insurance, tv_insurance_title.
     */
    private MelmenixItemProductDescBottomBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.borrowDetailLayout = linearLayout2;
        this.containerLayout = linearLayout3;
        this.insuranceLabelContainer = linearLayout4;
        this.insuranceLayout = relativeLayout;
        this.termsConditionsLayout = linearLayout5;
        this.termsCreditInsuranceLayout = linearLayout6;
        this.insuranceTitleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup is nested inside the success of the previous one, so lookups stop at the first
     * failure. If a found view, or the root at construction, is not of the cast type, a
     * ClassCastException is thrown instead.
     */
    @NonNull
    public static MelmenixItemProductDescBottomBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so the final exception reports the ID that failed.
        // For example, if borrow_detailLL and ll_container resolve but ll_surance_lable_container
        // does not, id still holds ll_surance_lable_container when control falls through.
        int id = R.id.borrow_detailLL;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.ll_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.ll_surance_lable_container;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout3 != null) {
                    id = R.id.rl_insurance;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.terms_conditionsRL;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout4 != null) {
                            id = R.id.terms_credit_insurance;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout5 != null) {
                                id = R.id.tv_insurance_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // The local names are shifted from the constructor's slots:
                                    // linearLayout (borrow_detailLL) goes into the second slot and
                                    // linearLayout4 (terms_conditionsRL) into the sixth, so check
                                    // positions when adding a view.
                                    return new MelmenixItemProductDescBottomBinding((LinearLayout) view, linearLayout, linearLayout2, linearLayout3, relativeLayout, linearLayout4, linearLayout5, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
