/*
 * Maps the linked-insurance order-confirmation layout onto typed fields, so code can fill in the
 * amount, order items and payment area and read the terms checkbox. inflate builds the tree from
 * the layout resource and passes its root to bind. bind requires each listed child id in turn,
 * wraps the included payment-method view in its own binding, and throws on the first absent id.
 * Fields are final and set once by the private constructor.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding for the included payment-method item rather than a view; its widgets are reached
     * through that binding's fields.
     */
    @NonNull
    public final InsurancePaymentMethondItemBinding insurancePayment;

    @NonNull
    public final AppCompatTextView investAmountTv;

    @NonNull
    public final AppCompatImageView moreImg;

    @NonNull
    public final LinearLayout orderConfirmContainer;

    @NonNull
    public final LinearLayout orderItemContainer;

    @NonNull
    public final LinearLayout orderItemMore;

    @NonNull
    public final AppCompatTextView payNowTv;

    /**
     * Plain framework CheckBox and TextView, unlike the AppCompat widgets elsewhere in this
     * layout, so the casts in bind expect exactly these classes or their subclasses.
     */
    @NonNull
    public final CheckBox termsCB;

    @NonNull
    public final TextView termsTV;

    /**
     * Stores nine of the child views. insuranceProtocolContainer, orderConfirmSv, orderInfoTitle
     * and payContainer must be present for bind to succeed, but they get no field.
     */
    private InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull InsurancePaymentMethondItemBinding insurancePayment, @NonNull LinearLayout insuranceProtocolContainer, @NonNull AppCompatTextView investAmountTv, @NonNull AppCompatImageView moreImg, @NonNull LinearLayout orderConfirmContainer, @NonNull ScrollView orderConfirmSv, @NonNull TextView orderInfoTitle, @NonNull LinearLayout orderItemContainer, @NonNull LinearLayout orderItemMore, @NonNull FrameLayout payContainer, @NonNull AppCompatTextView payNowTv, @NonNull CheckBox termsCB, @NonNull TextView termsTV) {
        this.rootView = rootView;
        this.insurancePayment = insurancePayment;
        this.investAmountTv = investAmountTv;
        this.moreImg = moreImg;
        this.orderConfirmContainer = orderConfirmContainer;
        this.orderItemContainer = orderItemContainer;
        this.orderItemMore = orderItemMore;
        this.payNowTv = payNowTv;
        this.termsCB = termsCB;
        this.termsTV = termsTV;
    }

    @NonNull
    public static InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding bind(@NonNull View view) {
        // id is updated ahead of each lookup, so the exception after the nesting names the first
        // child not found. For example, with only termsTV absent, every earlier check passes and
        // the message ends in id/termsTV.
        int id = R.id.insurance_payment;
        View insurancePaymentView = ViewBindings.findChildViewById(view, id);
        if (insurancePaymentView != null) {
            // The nested binding is created as soon as the include is found, before the remaining
            // twelve lookups run.
            InsurancePaymentMethondItemBinding insurancePayment = InsurancePaymentMethondItemBinding.bind(insurancePaymentView);
            id = R.id.insurance_protocol_container;
            LinearLayout insuranceProtocolContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (insuranceProtocolContainer != null) {
                id = R.id.invest_amount_tv;
                AppCompatTextView investAmountTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (investAmountTv != null) {
                    id = R.id.more_img;
                    AppCompatImageView moreImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (moreImg != null) {
                        id = R.id.order_confirm_container;
                        LinearLayout orderConfirmContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (orderConfirmContainer != null) {
                            id = R.id.order_confirm_sv;
                            ScrollView orderConfirmSv = (ScrollView) ViewBindings.findChildViewById(view, id);
                            if (orderConfirmSv != null) {
                                id = R.id.order_info_title;
                                TextView orderInfoTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (orderInfoTitle != null) {
                                    id = R.id.order_item_container;
                                    LinearLayout orderItemContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (orderItemContainer != null) {
                                        id = R.id.order_item_more;
                                        LinearLayout orderItemMore = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (orderItemMore != null) {
                                            id = R.id.pay_container;
                                            FrameLayout payContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (payContainer != null) {
                                                id = R.id.pay_now_tv;
                                                AppCompatTextView payNowTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (payNowTv != null) {
                                                    id = R.id.termsCB;
                                                    CheckBox termsCB = (CheckBox) ViewBindings.findChildViewById(view, id);
                                                    if (termsCB != null) {
                                                        id = R.id.termsTV;
                                                        TextView termsTV = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (termsTV != null) {
                                                            // Reached only after all 13 lookups succeed; the
                                                            // root cast requires the layout root to be a
                                                            // ConstraintLayout.
                                                            return new InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding((ConstraintLayout) view, insurancePayment, insuranceProtocolContainer, investAmountTv, moreImg, orderConfirmContainer, orderConfirmSv, orderInfoTitle, orderItemContainer, orderItemMore, payContainer, payNowTv, termsCB, termsTV);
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
        // The message carries the full resource name of the last id tried, which is the one whose
        // lookup returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * This is the only inflate variant here, so callers must always pass a parent and an attach
     * flag. viewGroup must be non-null when attachToParent is true; when it is false, a non-null
     * viewGroup still supplies layout params for the root.
     */
    @NonNull
    public static InsuranceFragmentLinkedInsuranceOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.insurance_fragment_linked_insurance_order_confirm_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binds the inflated layout root, not the parent, whether or not it was attached.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
