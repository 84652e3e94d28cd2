/*
 * Binds the melmenix_fragment_investment layout, whose root is a LinearLayout. bind requires a
 * ScrollView and an insurance-tips text to exist, but only the text and the root are kept. Both
 * inflate overloads build the tree from the resource and pass it through bind.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixFragmentInvestmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvInsuranceTips;

    /**
     * The srollview argument only proves the scroll view exists; it is not kept, so callers cannot
     * reach it through this binding.
     */
    private MelmenixFragmentInvestmentBinding(@NonNull LinearLayout root, @NonNull ScrollView srollview, @NonNull TextView tvInsuranceTips2) {
        this.rootLayout = root;
        this.tvInsuranceTips = tvInsuranceTips2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MelmenixFragmentInvestmentBinding bind(@NonNull View rootView) {
        // srollview is checked first, so a layout missing both children reports srollview.
        int id2 = R.id.srollview;
        ScrollView srollview = (ScrollView) ViewBindings.findChildViewById(rootView, id2);
        if (srollview != null) {
            id2 = R.id.tv_insurance_tips;
            TextView tvInsuranceTips2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvInsuranceTips2 != null) {
                // Casting the root to LinearLayout happens only after both lookups succeed; any
                // other root type throws ClassCastException here.
                return new MelmenixFragmentInvestmentBinding((LinearLayout) rootView, srollview, tvInsuranceTips2);
            }
        }
        // Reached when either lookup returns null. id2 names the lookup that failed, either
        // R.id.srollview or R.id.tv_insurance_tips.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static MelmenixFragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelmenixFragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.melmenix_fragment_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
