/*
 * Bottom-sheet dialog for picking a transaction type filter from a radio group. newInstance puts
 * the starting type into the arguments; onCreateView styles the window, wires the listeners and
 * checks the matching button. A check made while the fragment is resumed reports the button's tag
 * through onTypeSelected and then dismisses. A cancel reports onDismissed(false) and the close
 * icon reports onDismissed(true).
 */
package com.finance.oneaset.fund.transaction.ui;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.Logger;
import com.finance.oneaset.fund.R;
import com.finance.oneaset.fund.databinding.FtransactionDialogFilterTypeSelectorBinding;

public class FilterTransactionTypeSelectorDialog extends DialogFragment {
    private static final String TAG = FilterTransactionTypeSelectorDialog.class.getSimpleName();
    /**
     * Current selection as the checked button's tag string; it starts from the argument and is
     * updated on every check change.
     */
    private String transactionType;
    private FtransactionDialogFilterTypeSelectorBinding binding;
    /**
     * Optional callback; each use checks for null, so a dialog with no listener still dismisses
     * normally.
     */
    private FilterTransactionTypeListener listener = null;

    /**
     * onTypeSelected fires just before dismissal on a radio pick; onDismissed gets true from the
     * close icon and false from a cancel.
     */
    public interface FilterTransactionTypeListener {
        void onDismissed(boolean confirmed);

        void onTypeSelected(String type);
    }

    public static FilterTransactionTypeSelectorDialog newInstance(String type) {
        FilterTransactionTypeSelectorDialog dialog = new FilterTransactionTypeSelectorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TransactionType", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void bindRadioListener() {
        this.binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tag is cast to String, so every radio button needs a string tag, and
                // checkedId must name a button inside the group.
                FilterTransactionTypeSelectorDialog.this.transactionType = (String) group.findViewById(checkedId).getTag();
                Logger.logInfoWithTag(FilterTransactionTypeSelectorDialog.TAG, "onCheckedChanged:checkedId " + group.findViewById(checkedId).getTag() + " isResumed() = " + FilterTransactionTypeSelectorDialog.this.isResumed());
                // The initial check in onCreateView happens before the fragment resumes, so this
                // guard lets it update transactionType without calling onTypeSelected or closing
                // the dialog; only later taps do both.
                if (FilterTransactionTypeSelectorDialog.this.isResumed()) {
                    if (FilterTransactionTypeSelectorDialog.this.listener != null) {
                        FilterTransactionTypeSelectorDialog.this.listener.onTypeSelected(FilterTransactionTypeSelectorDialog.this.transactionType);
                    }
                    FilterTransactionTypeSelectorDialog.this.dismiss();
                }
            }
        });
    }

    private void onDialogCanceled(DialogInterface dialog) {
        FilterTransactionTypeListener filterTransactionTypeListener = this.listener;
        if (filterTransactionTypeListener != null) {
            filterTransactionTypeListener.onDismissed(false);
        }
    }

    /**
     * Wired to the close icon: it reports a confirmed dismissal and then closes.
     */
    private void onConfirmClicked(View view) {
        FilterTransactionTypeListener filterTransactionTypeListener = this.listener;
        if (filterTransactionTypeListener != null) {
            filterTransactionTypeListener.onDismissed(true);
        }
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The feature must be requested before the dialog's content is set, which is why it
            // is done here.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setWindowAnimations(R.style.ftransaction_BottomInOutAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // A full-width sheet at the bottom.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // A cancel comes from the back key or a touch outside, both enabled below, and reports
        // onDismissed(false).
        getDialog().setOnCancelListener(dialogInterface -> onDialogCanceled(dialogInterface));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // Inflated with no parent; the root is returned at the end for the fragment to host.
        this.binding = FtransactionDialogFilterTypeSelectorBinding.inflate(inflater);
        this.binding.closeIv.setOnClickListener(view -> onConfirmClicked(view));
        bindRadioListener();
        if (getArguments() != null) {
            // A missing or null argument falls back to "300". Any value other than "300", "100" or
            // "200" leaves no button checked.
            this.transactionType = getArguments().getString("TransactionType", "300");
            if ("300".equals(this.transactionType)) {
                this.binding.radioGroup.check(this.binding.rbAll.getId());
            } else if ("100".equals(this.transactionType)) {
                this.binding.radioGroup.check(this.binding.rbBuy.getId());
            } else if ("200".equals(this.transactionType)) {
                this.binding.radioGroup.check(this.binding.rbSell.getId());
            }
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setListener(FilterTransactionTypeListener listener) {
        this.listener = listener;
    }
}
