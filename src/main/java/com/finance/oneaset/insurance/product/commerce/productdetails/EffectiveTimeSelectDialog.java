/*
 * Shows a bottom-anchored date picker dialog bounded by a start and an end time, and reports the
 * chosen day back to a listener. newInstance stores the three times in the fragment arguments.
 * onViewCreated reads them into the picker and keeps currentTime updated as the user scrolls.
 * Confirming dismisses the dialog and passes currentTime truncated to local midnight to the
 * listener, while the close icon only dismisses.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceDialogFragmentEffectiveTimeSelectBinding;

import java.util.Calendar;

public class EffectiveTimeSelectDialog extends DialogFragment {

    private static final String TAG = "EffectiveTimeSelectDialog";

    private InsuranceDialogFragmentEffectiveTimeSelectBinding binding;

    private TimeSelectListener listener;

    /**
     * Milliseconds of the picker's current position. It starts from the current_time argument and
     * stays 0 if the dialog has no arguments.
     */
    private long currentTime;

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Dismisses first, then notifies. With no listener set, confirming just closes the dialog.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if(listener != null) {
            // Truncates to the start of the day in the default time zone. For example, a picker
            // value at 15:42:10.123 becomes 00:00:00.000 of the same date, so the listener always
            // receives a day boundary.
            Calendar curTime = Calendar.getInstance();
            curTime.setTimeInMillis(currentTime);

            curTime.set(Calendar.HOUR_OF_DAY, 0);
            curTime.set(Calendar.MINUTE, 0);
            curTime.set(Calendar.SECOND, 0);
            curTime.set(Calendar.MILLISECOND,0);
            listener.onTimeSelected(curTime.getTimeInMillis());
        }
    }

    private void onTimeChanged(long curTime) {
        Logger.logVerboseWithTag(TAG, "curTime = " + FormatUtils.getDateFormat()
                .format(curTime));
        currentTime = curTime;
    }

    /**
     * The times travel in the argument Bundle, which the framework keeps when the fragment is
     * recreated. The listener is not part of the arguments and must be attached separately through
     * setListener.
     */
    public static EffectiveTimeSelectDialog newInstance(long startTime, long curTime, long endTime) {
        Bundle args = new Bundle();
        args.putLong("start_time", startTime);
        args.putLong("current_time", curTime);
        args.putLong("end_time", endTime);
        EffectiveTimeSelectDialog dialog = new EffectiveTimeSelectDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = InsuranceDialogFragmentEffectiveTimeSelectBinding.inflate(inflater, container, false);
        binding.closeIv.setOnClickListener(this::onCancelClick);
        binding.confirmTv.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.logVerboseWithTag(TAG, "onDismiss");
    }

    /**
     * Window setup runs in onStart, when the dialog's window exists. It makes the dialog
     * cancelable by back press and by touching outside, gives it a transparent background, sizes
     * it to the real display width and anchors it at the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));

        layoutParams.width = size.x;
        layoutParams.dimAmount = 0.4f;    // 背景昏暗度
        layoutParams.gravity = Gravity.BOTTOM;  // 位置，这里是底部
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if(args == null) {
            return;
        }
        // Bundle.getLong returns 0 for any key that is missing.
        long startTime = args.getLong("start_time");
        currentTime = args.getLong("current_time");
        long endTime = args.getLong("end_time");
        binding.timePickerView.setCurTime(currentTime);
        binding.timePickerView.setStartTime(startTime);
        binding.timePickerView.setEndTime(endTime);
        Logger.logVerboseWithTag(TAG, "endTime = " + FormatUtils.getDateFormat()
                .format(endTime));
        binding.timePickerView.setOnTimeChangedListener(this::onTimeChanged);
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the selected day as epoch milliseconds at local midnight.
     */
    public interface TimeSelectListener {
        public void onTimeSelected(long selectTime);
    }
}
