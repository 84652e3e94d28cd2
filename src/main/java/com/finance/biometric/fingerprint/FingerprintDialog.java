/*
 * Shows a fingerprint prompt as a DialogFragment with a tip line and a cancel button, and forwards
 * cancel taps and every dismissal to a DialogListener. onStart sizes the window to nearly the full
 * screen width over a dimmed background, and dismiss is skipped once the hosting activity is gone,
 * finishing or destroyed.
 */
package com.finance.biometric.fingerprint;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.biometric.R;

public class FingerprintDialog extends DialogFragment {

    private TextView tipView;


    private DialogListener listener;

    /**
     * Rounds to the nearest pixel; e.g. 40dp at density 2.625 gives 105.5, which casts to 105.
     */
    private int dpToPx(final Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The listener hears onCancel first; the dismiss that follows then triggers onDismiss.
     */
    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    public interface DialogListener {
        void onCancel();
        void onDismiss();
    }

    /**
     * Called on teardown so later dismissals reach no listener.
     */
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void dismiss() {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            super.dismiss();
        }
    }

    public FingerprintDialog setListener(final DialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Requires onCreateView to have run, since tipView is null before then.
     */
    public void setTip(String content, @ColorRes int color) {
        tipView.setText(content);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.biometric_fingerprint_dialog, container);
        tipView = (TextView) v.findViewById(R.id.tvTip);

        ((TextView) v.findViewById(R.id.tvCancel)).setOnClickListener(v1 -> onCancelClicked(v1));
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The back key may cancel the dialog, but a touch outside it may not.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.biometric_color_transparency)));

        // The dialog spans the real screen width less 40dp, e.g. 1080 px less 105 px at density
        // 2.625 gives 975 px.
        params.width = size.x - dpToPx(dialog.getContext(), 40);
        params.dimAmount = 0.4f;
        window.getAttributes().gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

}
