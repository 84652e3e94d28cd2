/*
 * Binds the risk-profile layout to typed fields for its addLayout LinearLayout, the bt_ok button,
 * a LinearLayoutCompat and a ScrollView. inflate builds the tree from the layout resource and
 * passes its root to bind. bind requires six child ids in a fixed order and throws, naming the
 * first absent one, before any instance exists.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentRiskProfileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final AppCompatButton btOk;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ScrollView scrollLayout;

    /**
     * shadow and tvClaim are checked by bind but not kept, so only four children and the root are
     * reachable from an instance.
     */
    private InsuranceFragmentRiskProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLayout, @NonNull AppCompatButton btOk, @NonNull LinearLayoutCompat linearLayout, @NonNull ScrollView scrollLayout, @NonNull View shadow, @NonNull AppCompatTextView tvClaim) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.btOk = btOk;
        this.linearLayout = linearLayout;
        this.scrollLayout = scrollLayout;
    }

    @NonNull
    public static InsuranceFragmentRiskProfileBinding bind(@NonNull View view) {
        // id always holds the id being checked. For example, if shadow is absent, the first four
        // checks pass, id is left as R.id.shadow, and the message names it.
        int id = R.id.addLayout;
        LinearLayout addLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (addLayout != null) {
            id = R.id.bt_ok;
            AppCompatButton btOk = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btOk != null) {
                id = R.id.linearLayout;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.scroll_layout;
                    ScrollView scrollLayout = (ScrollView) ViewBindings.findChildViewById(view, id);
                    if (scrollLayout != null) {
                        id = R.id.shadow;
                        // Fetched as a plain View, so its concrete class is never checked.
                        View shadow = ViewBindings.findChildViewById(view, id);
                        if (shadow != null) {
                            id = R.id.tv_claim;
                            AppCompatTextView tvClaim = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvClaim != null) {
                                // The root cast throws ClassCastException if the layout root is
                                // not a ConstraintLayout.
                                return new InsuranceFragmentRiskProfileBinding((ConstraintLayout) view, addLayout, btOk, linearLayout, scrollLayout, shadow, tvClaim);
                            }
                        }
                    }
                }
            }
        }
        // The message names the id whose lookup returned null, in package:type/entry form.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @NonNull
    public static InsuranceFragmentRiskProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InsuranceFragmentRiskProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; it is added by hand below,
        // which requires a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.insurance_fragment_risk_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
