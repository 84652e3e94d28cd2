/*
 * Binds the pay-result screen layout to a Java object. inflate builds the view tree and hands it
 * to bind. bind looks up seven child views by id in a fixed order and builds the binding only when
 * all of them are found. Callers reach the tree through getRoot, which returns the ScrollView
 * passed to the constructor.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentInsurancePayResultFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private InsuranceFragmentInsurancePayResultFragmentBinding(@NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = scrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InsuranceFragmentInsurancePayResultFragmentBinding bind(@NonNull View view) {
        // id always holds the id of the latest lookup. When a lookup returns null, the nesting
        // skips every later lookup, and the throw below names exactly that missing view.
        int id = R.id.back_home_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.check_policy_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.insurance_failed_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.pay_result_state_img;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.pay_result_state_tv;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = R.id.pay_success_credit;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView5 != null) {
                                id = R.id.result_describe_tv;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView6 != null) {
                                    // The cast requires the bound tree's root to be a ScrollView.
                                    // Any other root type fails with ClassCastException, even when
                                    // all seven children are present.
                                    return new InsuranceFragmentInsurancePayResultFragmentBinding((ScrollView) view, textView, textView2, textView3, imageView, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if pay_result_state_img is
        // absent, the three text views before it are found, id is left at pay_result_state_img,
        // and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InsuranceFragmentInsurancePayResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the inflated root gets no parent layout parameters and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InsuranceFragmentInsurancePayResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent fixed to false, so the parent only supplies layout
        // parameters. The addView below does the attaching, which means viewGroup must be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.insurance_fragment_insurance_pay_result_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
