/*
 * Binds the unpaid-order detail layout, rooted in a ConstraintLayout, to typed final fields. bind
 * walks eighteen ids in a fixed order and throws at the first one that is missing, naming its
 * resource. Five of the found views are included row layouts; each is wrapped through
 * InsuranceLeftOneLineUnitBinding.bind as soon as it is found, before the next lookup runs. Both
 * inflate overloads end in bind, so a layout missing any of these ids fails during inflation and
 * never yields a half-filled binding.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentInsuranceUnpaidOrderDetailBinding implements ViewBinding {
    @NonNull
    public final TextView bankVirtualAccountTv;
    @NonNull
    public final FrameLayout confirmFl;
    /**
     * Holds the binding built from the view found at insured_cl, not that view itself.
     * orderCreateTimeCl, orderEstimatedReturnCl, premiumCl and productNameCl follow the same
     * pattern for their own ids.
     */
    @NonNull
    public final InsuranceLeftOneLineUnitBinding insuredCl;
    @NonNull
    public final InsuranceLeftOneLineUnitBinding orderCreateTimeCl;
    @NonNull
    public final InsuranceLeftOneLineUnitBinding orderEstimatedReturnCl;
    @NonNull
    public final TextView paymentGuidelineTv;
    @NonNull
    public final InsuranceLeftOneLineUnitBinding premiumCl;
    @NonNull
    public final InsuranceLeftOneLineUnitBinding productNameCl;
    @NonNull
    public final TextView remainPaymentTimeTv;
    /**
     * The ConstraintLayout passed to bind is kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout topContainerLl;
    @NonNull
    public final ImageView unpaidOrderBankIcon;
    @NonNull
    public final TextView unpaidOrderBankNameTv;
    @NonNull
    public final TextView unpaidOrderPaymentAmountTv;
    @NonNull
    public final AppCompatButton unpaidOrderSubmitBtn;
    @NonNull
    public final FrameLayout virtualAccountCopy;

    /**
     * Arguments arrive in the order bind finds the views, and the constructor picks its fields out
     * by position. Changing the parameter order without changing the call in bind would put views
     * into the wrong fields, with no compile error wherever two neighbouring parameters share a
     * type.
     */
    private InsuranceFragmentInsuranceUnpaidOrderDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull InsuranceLeftOneLineUnitBinding insuranceLeftOneLineUnitBinding, @NonNull InsuranceLeftOneLineUnitBinding insuranceLeftOneLineUnitBinding2, @NonNull InsuranceLeftOneLineUnitBinding insuranceLeftOneLineUnitBinding3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull InsuranceLeftOneLineUnitBinding insuranceLeftOneLineUnitBinding4, @NonNull InsuranceLeftOneLineUnitBinding insuranceLeftOneLineUnitBinding5, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ScrollView scrollView, @NonNull AppCompatButton appCompatButton, @NonNull FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.bankVirtualAccountTv = textView;
        this.confirmFl = frameLayout;
        this.insuredCl = insuranceLeftOneLineUnitBinding;
        this.orderCreateTimeCl = insuranceLeftOneLineUnitBinding2;
        this.orderEstimatedReturnCl = insuranceLeftOneLineUnitBinding3;
        this.paymentGuidelineTv = textView3;
        this.premiumCl = insuranceLeftOneLineUnitBinding4;
        this.productNameCl = insuranceLeftOneLineUnitBinding5;
        this.remainPaymentTimeTv = textView4;
        this.topContainerLl = linearLayout;
        this.unpaidOrderBankIcon = imageView;
        this.unpaidOrderBankNameTv = textView5;
        this.unpaidOrderPaymentAmountTv = textView6;
        this.unpaidOrderSubmitBtn = appCompatButton;
        this.virtualAccountCopy = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InsuranceFragmentInsuranceUnpaidOrderDetailBinding bind(@NonNull View view) {
        // These two are declared ahead because they are assigned inside the combined if conditions
        // below, not in statements of their own.
        View insuredView;
        View premiumView;
        int id = R.id.bank_virtual_accountTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.confirm_fl;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            // The assignment to id sits inside the condition so the error message stays accurate.
            // If frameLayout is null, the && short-circuits, id stays confirm_fl and the throw
            // names confirm_fl. If frameLayout is found but insured_cl is not, id has already
            // become insured_cl and that is the id named.
            if (frameLayout != null && (insuredView = ViewBindings.findChildViewById(view, (id = R.id.insured_cl))) != null) {
                // The row is bound right after its view is found. Any failure inside the row's own
                // bind therefore happens before the remaining lookups of this method run.
                InsuranceLeftOneLineUnitBinding insuredBinding = InsuranceLeftOneLineUnitBinding.bind(insuredView);
                id = R.id.order_create_time_cl;
                View orderCreateTimeView = ViewBindings.findChildViewById(view, id);
                if (orderCreateTimeView != null) {
                    InsuranceLeftOneLineUnitBinding orderCreateTimeBinding = InsuranceLeftOneLineUnitBinding.bind(orderCreateTimeView);
                    id = R.id.order_estimated_return_cl;
                    View orderEstimatedReturnView = ViewBindings.findChildViewById(view, id);
                    if (orderEstimatedReturnView != null) {
                        InsuranceLeftOneLineUnitBinding orderEstimatedReturnBinding = InsuranceLeftOneLineUnitBinding.bind(orderEstimatedReturnView);
                        id = R.id.payment_amountTV;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.payment_guidelineTV;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            // Same short-circuit pattern as for confirm_fl and insured_cl: a null
                            // textView3 leaves id at payment_guidelineTV, while a missing
                            // premium_cl leaves id at premium_cl.
                            if (textView3 != null && (premiumView = ViewBindings.findChildViewById(view, (id = R.id.premium_cl))) != null) {
                                InsuranceLeftOneLineUnitBinding premiumBinding = InsuranceLeftOneLineUnitBinding.bind(premiumView);
                                id = R.id.product_name_cl;
                                View productNameView = ViewBindings.findChildViewById(view, id);
                                if (productNameView != null) {
                                    InsuranceLeftOneLineUnitBinding productNameBinding = InsuranceLeftOneLineUnitBinding.bind(productNameView);
                                    id = R.id.remain_payment_timeTV;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.rl_product_amount;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout != null) {
                                            id = R.id.top_container_ll;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (linearLayout != null) {
                                                id = R.id.unpaid_order_bank_iconIV;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView != null) {
                                                    id = R.id.unpaid_order_bank_nameTV;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.unpaid_order_payment_amountTV;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView6 != null) {
                                                            id = R.id.unpaid_orderSV;
                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                            if (scrollView != null) {
                                                                id = R.id.unpaid_order_submitTV;
                                                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                                                if (appCompatButton != null) {
                                                                    id = R.id.virtual_account_copyTV;
                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (frameLayout2 != null) {
                                                                        // Reached only after all eighteen lookups returned
                                                                        // non-null. The cast requires the layout's root to
                                                                        // be a ConstraintLayout, otherwise
                                                                        // ClassCastException is thrown here.
                                                                        return new InsuranceFragmentInsuranceUnpaidOrderDetailBinding((ConstraintLayout) view, textView, frameLayout, insuredBinding, orderCreateTimeBinding, orderEstimatedReturnBinding, textView2, textView3, premiumBinding, productNameBinding, textView4, relativeLayout, linearLayout, imageView, textView5, textView6, scrollView, appCompatButton, frameLayout2);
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
        // For example, if only remain_payment_timeTV is missing, the nine lookups before it
        // succeed and all five rows are already bound. id is left at remain_payment_timeTV, and
        // the NullPointerException message is the prefix followed by that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InsuranceFragmentInsuranceUnpaidOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InsuranceFragmentInsuranceUnpaidOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is passed to the inflater as false so viewGroup only supplies layout
        // parameters. The root is added to viewGroup only through the addView below, which
        // requires a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.insurance_fragment_insurance_unpaid_order_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
