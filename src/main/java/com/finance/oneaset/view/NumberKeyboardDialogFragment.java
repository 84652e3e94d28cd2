/*
 * Turns key presses from the keyboard view into edits of the bound EditText and shows the keyboard
 * as a full-width dialog pinned to the bottom of the window. bindEditText and the listener setters
 * can be called before the dialog is shown. The styling calls only work once onCreateView has made
 * the binding, which is why OnReadyListener fires from onViewCreated. Every key goes through
 * onKey: the confirm key works with no bound field, while every other key edits the field's
 * current selection.
 */
package com.finance.oneaset.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.base.databinding.BaseNumberKeyboardDialogFragmentLayoutBinding;

/**
 * The amount keyboard at the bottom of the screen: its keys type into the bound EditText ("d"
 * deletes, "e" confirms). An anchor view (an amount head) can be shown above the keys. Confirming
 * closes the keyboard unless the OnConfirmListener answers false.
 */
public class NumberKeyboardDialogFragment extends DialogFragment {

    public interface OnConfirmListener {
        boolean onConfirm();
    }

    public interface OnReadyListener {
        void onReady();
    }

    public interface OnShowListener {
        void onShow();
    }

    /**
     * Null until onCreateView inflates the layout; setKeyColor, setImeButton and setAnchorView all
     * check it before use.
     */
    private BaseNumberKeyboardDialogFragmentLayoutBinding binding;
    private EditText editText;
    private View anchorView;
    private OnConfirmListener onConfirmListener;
    private OnReadyListener onReadyListener;
    private OnShowListener onShowListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public void bindEditText(EditText target) {
        editText = target;
        // Stops the system keyboard from opening when the field gains focus, so only these keys
        // type into it.
        target.setShowSoftInputOnFocus(false);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    /**
     * Called once the keys exist, so that they can be styled.
     */
    public void setOnReadyListener(OnReadyListener listener) {
        onReadyListener = listener;
    }

    public void setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setKeyColor(int keyId, int color) {
        // Silently ignored until onCreateView has run; setImeButton below behaves the same way.
        if (binding != null) {
            binding.numberKeyboard.setKeyBackgroundColor(keyId, color);
        }
    }

    public void setImeButton(int keyId, int drawableRes) {
        if (binding != null) {
            binding.numberKeyboard.setKeyBackgroundResource(keyId, drawableRes);
        }
    }

    /**
     * Shows the view above the keys (it leaves any parent it had).
     */
    public void setAnchorView(View view) {
        anchorView = view;
        if (binding != null) {
            showAnchor();
        }
    }

    private void showAnchor() {
        // Clearing first keeps a single anchor when setAnchorView is called again.
        binding.contentLayout.removeAllViews();
        // A view may have only one parent, so addView would throw if the anchor stayed in its old
        // one.
        if (anchorView.getParent() instanceof ViewGroup) {
            ((ViewGroup) anchorView.getParent()).removeView(anchorView);
        }
        binding.contentLayout.addView(anchorView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseNumberKeyboardDialogFragmentLayoutBinding.inflate(inflater, container, false);
        binding.numberKeyboard.setOnKeyClickListener(this::onKey);
        // An anchor set before the view existed is attached here.
        if (anchorView != null) {
            showAnchor();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onReadyListener != null) {
            onReadyListener.onReady();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The dialog's window exists by onStart, so this is where it is pinned to the bottom
            // edge at full width, with the keys' own height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (onShowListener != null) {
            // onStart runs on every start, so this also fires when the dialog comes back from the
            // background.
            onShowListener.onShow();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void onKey(String value) {
        // Checked before the field, so confirming works even when no EditText is bound.
        if ("e".equals(value)) {
            if (onConfirmListener == null || onConfirmListener.onConfirm()) {
                dismissAllowingStateLoss();
            }
            return;
        }
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // The selection ends can come in either order, and are -1 when the field has no selection,
        // so the smaller one is taken and clamped to 0.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if ("d".equals(value)) {
            // Example: text "123" with the caret at 3 deletes 2..3 and leaves "12"; with 1..3
            // selected it leaves "1"; with the caret at 0 nothing is deleted.
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Any other key replaces the selection, or inserts at the caret when start equals end:
            // "123" with 1..3 selected and key "5" becomes "15".
            text.replace(start, end, value);
        }
    }
}
