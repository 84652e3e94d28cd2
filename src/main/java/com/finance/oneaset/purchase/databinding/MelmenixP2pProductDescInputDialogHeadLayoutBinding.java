/*
 * Gives typed access to the views of the melmenix_p2p_product_desc_input_dialog_head_layout
 * layout: an amount input field, a cancel icon, an error text and the tv_except_income text, under
 * a LinearLayout root. Creation runs inflate, then inflateAndAttach, then bind. The layout is
 * inflated without being attached, optionally added to a parent, and then bind looks up five
 * required child IDs and builds the binding. A missing child stops creation with a
 * NullPointerException naming that ID.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

public final class MelmenixP2pProductDescInputDialogHeadLayoutBinding implements ViewBinding {

    @NonNull
    public final AmountDecimalEditText amountEdit;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView exceptIncomeText;

    @NonNull
    private final LinearLayout rootLayout;

    private MelmenixP2pProductDescInputDialogHeadLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull AmountDecimalEditText amountDecimalEditText, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = linearLayout;
        this.amountEdit = amountDecimalEditText;
        this.cancelIcon = imageView;
        this.errorText = textView;
        this.exceptIncomeText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes no parent and false, so the returned root is attached nowhere and the caller must add
     * it to a view hierarchy itself.
     */
    @NonNull
    public static MelmenixP2pProductDescInputDialogHeadLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Lookups run in the order amount_edit, iv_cancel, tv_error_input, tv_except_income,
     * view_line. view_line is not cast, so any View type satisfies it, but it is still required.
     * The first missing ID ends up in the exception message.
     */
    @NonNull
    public static MelmenixP2pProductDescInputDialogHeadLayoutBinding bind(@NonNull View view) {
        int id = R.id.amount_edit;
        AmountDecimalEditText amountDecimalEditText = (AmountDecimalEditText) ViewBindings.findChildViewById(view, id);
        if (amountDecimalEditText != null) {
            id = R.id.iv_cancel;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tv_error_input;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_except_income;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.view_line;
                        View lineView = ViewBindings.findChildViewById(view, id);
                        if (lineView != null) {
                            return new MelmenixP2pProductDescInputDialogHeadLayoutBinding((LinearLayout) view, amountDecimalEditText, imageView, textView, textView2, lineView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * When z is true, viewGroup must be non-null, because the view is added to it directly before
     * bind runs.
     */
    @NonNull
    public static MelmenixP2pProductDescInputDialogHeadLayoutBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. Even when z is false, a non-null viewGroup still lets
        // the inflater build the root's layout params from that parent.
        View view = layoutInflater.inflate(R.layout.melmenix_p2p_product_desc_input_dialog_head_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
