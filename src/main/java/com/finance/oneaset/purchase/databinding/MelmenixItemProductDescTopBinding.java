/*
 * Binds a LinearLayout-rooted view tree to typed references by looking up twenty-two child ids in
 * a fixed order. bind searches each id in turn and keeps every view it finds in a local. When all
 * are found, it passes them with the cast root to the private constructor. The constructor stores
 * twenty-one of them in public final fields and the root in rootLayout; the rl_top_bg view is
 * passed in but not stored. A missing id or a view of the wrong class ends the walk with an
 * exception, so a binding that exists holds every child field non-null.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

/**
 * Binding for a LinearLayout-rooted layout that exposes nineteen child views as fields. bind
 * requires twenty-two child ids in all.
 */
public final class MelmenixItemProductDescTopBinding implements ViewBinding {

    /**
     * Filled from ll_amount_view, the second id bind searches.
     */
    @NonNull
    public final LinearLayout amountLayout;

    /**
     * Filled from continue_investmentTV, the first id bind searches, so a layout lacking it fails
     * before any other lookup runs.
     */
    @NonNull
    public final TextView continueInvestmentText;

    /**
     * Filled from tv_coupon_lable, passed to the constructor as textView6.
     */
    @NonNull
    public final TextView couponLabelText;

    /**
     * Filled from tv_coupon_title through textView7; the constructor stores it here, so this view
     * is both required by bind and reachable by callers.
     */
    @NonNull
    public final TextView couponTitleText;

    /**
     * Filled from tv_starting_amount_left through textView11, the eighteenth lookup, and stored
     * here like couponTitleText.
     */
    @NonNull
    public final TextView startingAmountLeftText;

    /**
     * Filled from rl_coupon_item, the lookup made just before rl_top_bg.
     */
    @NonNull
    public final RelativeLayout couponLayout;

    /**
     * Typed as a plain View because bind makes no cast for view_divider, the last of the
     * twenty-two lookups.
     */
    @NonNull
    public final View dividerView;

    /**
     * Filled from product_interestTV, passed as textView2.
     */
    @NonNull
    public final TextView productInterestText;

    /**
     * Filled from product_nameTV, passed as textView3.
     */
    @NonNull
    public final TextView productNameText;

    /**
     * Filled from product_progressPB; a different widget class under that id fails the cast in
     * bind instead of returning null.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from tv_progress, a TextView distinct from progressBar, which comes from
     * product_progressPB.
     */
    @NonNull
    public final TextView progressText;

    /**
     * Filled from ll_progress_view and typed RelativeLayout, so the layout must use a
     * RelativeLayout or a subclass under that id.
     */
    @NonNull
    public final RelativeLayout progressLayout;

    /**
     * Filled from tv_remaining_amount, passed as textView9.
     */
    @NonNull
    public final TextView remainingAmountText;

    /**
     * Returned by getRoot; it is the view handed to bind, cast to LinearLayout, not a child found
     * by id.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Filled from ll_starting_amount, passed as linearLayout3 to the constructor.
     */
    @NonNull
    public final LinearLayout startingAmountLayout;

    /**
     * Filled from tv_starting_amount through textView10; swapping it with starting_amountTV in
     * bind would still compile and bind the wrong label.
     */
    @NonNull
    public final TextView startingAmountText;

    /**
     * Filled from starting_amountTV, the eleventh lookup, which runs before total_amountTV.
     */
    @NonNull
    public final TextView startingAmountTitleText;

    /**
     * Filled from total_amountTV, passed as textView5.
     */
    @NonNull
    public final TextView totalAmountText;

    /**
     * Filled from tv_trasfer_desc, passed as textView12.
     */
    @NonNull
    public final TextView transferDescText;

    /**
     * Filled from tv_trasfer_method_content, passed as textView13.
     */
    @NonNull
    public final TextView transferMethodContentText;

    /**
     * Filled from rl_transfer_method_item, the lookup made right after rl_top_bg; the view must be
     * a ConstraintLayout from androidx or one of its subclasses.
     */
    @NonNull
    public final ConstraintLayout transferMethodLayout;

    /**
     * Filled from tv_trasfer_method_title through textView14, the last TextView that bind looks
     * up.
     */
    @NonNull
    public final TextView repaymentTitleText;

    /**
     * Arguments are positional: the root, then the 22 children in bind's lookup order, 23 in all.
     * relativeLayout3, textView7 and textView11 are accepted but no field holds them. Adding or
     * removing a parameter shifts every later assignment.
     */
    private MelmenixItemProductDescTopBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull View view) {
        // Each assignment pairs one parameter with one field. relativeLayout3 is the only
        // parameter with no assignment, so the rl_top_bg view is no longer referenced by the
        // binding once the constructor returns.
        this.rootLayout = linearLayout;
        this.continueInvestmentText = textView;
        this.amountLayout = linearLayout2;
        this.progressLayout = relativeLayout;
        this.startingAmountLayout = linearLayout3;
        this.productInterestText = textView2;
        this.productNameText = textView3;
        this.progressBar = progressBar;
        // relativeLayout2 is rl_coupon_item; the next parameter, relativeLayout3, is skipped, and
        // the assignments resume with constraintLayout.
        this.couponLayout = relativeLayout2;
        this.transferMethodLayout = constraintLayout;
        // textView4 comes from starting_amountTV and becomes startingAmountTitleText. textView10
        // comes from tv_starting_amount and becomes startingAmountText.
        this.startingAmountTitleText = textView4;
        this.totalAmountText = textView5;
        this.couponLabelText = textView6;
        // textView7 from tv_coupon_title is kept here, so callers can reach that view through
        // couponTitleText.
        this.couponTitleText = textView7;
        this.progressText = textView8;
        this.remainingAmountText = textView9;
        this.startingAmountText = textView10;
        // textView11 from tv_starting_amount_left is kept here, next to startingAmountText from
        // tv_starting_amount.
        this.startingAmountLeftText = textView11;
        this.transferDescText = textView12;
        this.transferMethodContentText = textView13;
        this.repaymentTitleText = textView14;
        // The divider keeps its plain View type from lookup to field, so no cast is involved at
        // any step.
        this.dividerView = view;
    }

    /**
     * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root
     * without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call, because the field is final and set once in
        // the constructor.
        return this.rootLayout;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. id is reassigned before
     * each call so the exception names that view. For example, if tv_progress is absent, the
     * message names it and the later ids are never searched.
     */
    @NonNull
    public static MelmenixItemProductDescTopBinding bind(@NonNull View view) {
        // findChildViewById searches the children of view for each id. Each success nests one
        // level deeper, and each null falls out of every enclosing if to the single throw at the
        // end.
        int id = R.id.continue_investmentTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.ll_amount_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.ll_progress_view;
                // The cast follows the layout's view type, not the id prefix: ll_progress_view is
                // a RelativeLayout here, and rl_transfer_method_item below is a ConstraintLayout.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = R.id.ll_starting_amount;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.product_interestTV;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.product_nameTV;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.product_progressPB;
                                // A view of another class under product_progressPB throws
                                // ClassCastException on this line, before the null check, so a
                                // type mismatch never produces the missing-view message.
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.rl_coupon_item;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout2 != null) {
                                        // rl_top_bg, tv_coupon_title and tv_starting_amount_left
                                        // are still required, although the binding keeps no field
                                        // for them. Removing any of them from the layout makes
                                        // bind throw.
                                        id = R.id.rl_top_bg;
                                        // This is the only found view that the constructor does
                                        // not keep, yet a null here still stops bind.
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout3 != null) {
                                            id = R.id.rl_transfer_method_item;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = R.id.starting_amountTV;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.total_amountTV;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.tv_coupon_lable;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView6 != null) {
                                                            id = R.id.tv_coupon_title;
                                                            // Example: if tv_coupon_title is absent, lookups one
                                                            // through thirteen succeed, id still holds
                                                            // tv_coupon_title when textView7 is null, and the
                                                            // exception names that id.
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView7 != null) {
                                                                id = R.id.tv_progress;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView8 != null) {
                                                                    id = R.id.tv_remaining_amount;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView9 != null) {
                                                                        id = R.id.tv_starting_amount;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView10 != null) {
                                                                            id = R.id.tv_starting_amount_left;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView11 != null) {
                                                                                id = R.id.tv_trasfer_desc;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView12 != null) {
                                                                                    id = R.id.tv_trasfer_method_content;
                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView13 != null) {
                                                                                        id = R.id.tv_trasfer_method_title;
                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView14 != null) {
                                                                                            id = R.id.view_divider;
                                                                                            // The divider is looked up as a plain View, so any
                                                                                            // view type carrying this id satisfies it.
                                                                                            View divider = ViewBindings.findChildViewById(view, id);
                                                                                            // Reaching this point means all twenty-two ids
                                                                                            // resolved with the expected classes, so the
                                                                                            // constructor receives no null arguments.
                                                                                            if (divider != null) {
                                                                                                // Argument order must match the constructor
                                                                                                // parameter order exactly. Many neighbours share a
                                                                                                // type, so a swap would still compile but bind the
                                                                                                // wrong view.
                                                                                                return new MelmenixItemProductDescTopBinding((LinearLayout) view, textView, linearLayout, relativeLayout, linearLayout2, textView2, textView3, progressBar, relativeLayout2, relativeLayout3, constraintLayout, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, divider);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
