/*
 * Binds the order-confirmation layout, rooted in a ConstraintLayout. bind checks four children by
 * id in a fixed order and throws on the first missing one. Both inflate overloads finish through
 * bind. Only the order container and the pay-now text view become public fields, beside the
 * private root returned by getRoot.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentLayoutInsuranceOrderConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout orderConfirmContainer;
    @NonNull
    public final AppCompatTextView payNowTv;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Receives the views in the order bind finds them. Only the root, linearLayout and
     * appCompatTextView are assigned to fields.
     */
    private InsuranceFragmentLayoutInsuranceOrderConfirmBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.orderConfirmContainer = linearLayout;
        this.payNowTv = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InsuranceFragmentLayoutInsuranceOrderConfirmBinding bind(@NonNull View view) {
        // id tracks the latest lookup, so the throw below always names the first id whose view was
        // not found.
        int id = R.id.order_confirm_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.order_confirm_sv;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView != null) {
                id = R.id.order_info_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.pay_now_tv;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        // The cast requires the layout's root to be a ConstraintLayout, even
                        // though the lookups above only require the four children to exist.
                        return new InsuranceFragmentLayoutInsuranceOrderConfirmBinding((ConstraintLayout) view, linearLayout, scrollView, textView, appCompatTextView);
                    }
                }
            }
        }
        // For example, if pay_now_tv is missing, the container, the ScrollView and the title are
        // found first. The message then ends with the full resource name of pay_now_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InsuranceFragmentLayoutInsuranceOrderConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InsuranceFragmentLayoutInsuranceOrderConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach fixed to false lets viewGroup supply only layout parameters, so
        // the root is never added twice. A true attachToParent with a null viewGroup would fail at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.insurance_fragment_layout_insurance_order_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
