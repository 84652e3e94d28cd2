/*
 * Binds the melmenix_fragment_continue_investment layout, whose root is a LinearLayout. inflate
 * creates the tree and passes it to bind, which requires eight children to exist. Only the balance
 * row, the extra-pay row and their two value texts are exposed as fields; the scroll view, the
 * titles and the tips text are checked and then dropped. Any missing child stops binding with an
 * error naming its resource ID.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixFragmentContinueInvestmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llContinueBalance;

    @NonNull
    public final RelativeLayout rlContinueExtraPay;

    @NonNull
    public final AppCompatTextView tvContinueBalance;

    @NonNull
    public final AppCompatTextView tvExtraPay;

    /**
     * Takes every view bind found, but keeps only four plus the root. The ScrollView and the three
     * title or tip texts go no further than this call.
     */
    private MelmenixFragmentContinueInvestmentBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContinueBalance2, @NonNull RelativeLayout rlContinueExtraPay2, @NonNull ScrollView srollview, @NonNull AppCompatTextView tvContinueBalance2, @NonNull AppCompatTextView tvContinueBalanceTitle, @NonNull AppCompatTextView tvExtraPay2, @NonNull TextView tvExtraPayTips, @NonNull AppCompatTextView tvExtraPayTitle) {
        this.rootLayout = root;
        this.llContinueBalance = llContinueBalance2;
        this.rlContinueExtraPay = rlContinueExtraPay2;
        this.tvContinueBalance = tvContinueBalance2;
        this.tvExtraPay = tvExtraPay2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Checks run in this order: ll_continue_balance, rl_continue_extra_pay, srollview,
     * tv_continue_balance, tv_continue_balance_title, tv_extra_pay, tv_extra_pay_tips,
     * tv_extra_pay_title. A failure at any step skips the rest, so reordering the lookups changes
     * which ID a broken layout reports.
     */
    @NonNull
    public static MelmenixFragmentContinueInvestmentBinding bind(@NonNull View rootView) {
        int id2 = R.id.ll_continue_balance;
        LinearLayout llContinueBalance2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
        if (llContinueBalance2 != null) {
            id2 = R.id.rl_continue_extra_pay;
            RelativeLayout rlContinueExtraPay2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id2);
            if (rlContinueExtraPay2 != null) {
                id2 = R.id.srollview;
                ScrollView srollview = (ScrollView) ViewBindings.findChildViewById(rootView, id2);
                if (srollview != null) {
                    id2 = R.id.tv_continue_balance;
                    AppCompatTextView tvContinueBalance2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
                    if (tvContinueBalance2 != null) {
                        id2 = R.id.tv_continue_balance_title;
                        AppCompatTextView tvContinueBalanceTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
                        if (tvContinueBalanceTitle != null) {
                            id2 = R.id.tv_extra_pay;
                            AppCompatTextView tvExtraPay2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
                            if (tvExtraPay2 != null) {
                                id2 = R.id.tv_extra_pay_tips;
                                TextView tvExtraPayTips = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                if (tvExtraPayTips != null) {
                                    id2 = R.id.tv_extra_pay_title;
                                    AppCompatTextView tvExtraPayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
                                    if (tvExtraPayTitle != null) {
                                        // The root is cast only once all eight children are found,
                                        // so a non-LinearLayout root with every child present
                                        // still throws ClassCastException here.
                                        return new MelmenixFragmentContinueInvestmentBinding((LinearLayout) rootView, llContinueBalance2, rlContinueExtraPay2, srollview, tvContinueBalance2, tvContinueBalanceTitle, tvExtraPay2, tvExtraPayTips, tvExtraPayTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through from whichever nested check failed. For example, if the first five lookups
        // succeed and tv_extra_pay is null, id2 was last set to R.id.tv_extra_pay, and that name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    /**
     * Delegates with a null parent and false, giving a detached root that the caller must add to a
     * hierarchy itself.
     */
    @NonNull
    public static MelmenixFragmentContinueInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelmenixFragmentContinueInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root rather than parent because attachToRoot is false
        // here. A true attachToParent then relies on parent being non-null for addView.
        View root = inflater.inflate(R.layout.melmenix_fragment_continue_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
