/*
 * Shows a bottom-anchored, full-width dialog listing investment periods as checkable rows, and
 * reports the period the user picks. newInstance stores the period codes and the current choice in
 * the arguments. onAttach turns them into labels and finds the index of the current choice, and
 * onCreateView builds one row per label. A tap checks the new row, unchecks the old one, calls the
 * listener and closes the dialog. The listener must be set before a tap, or the dialog stays open.
 */
package com.finance.oneaset.insurance.product.investlinked.productdetails;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.Logger;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceDialogInvestPeriodSelectLayoutBinding;
import com.finance.oneaset.insurance.databinding.InsuranceInvestPeriodCheckedTextviewBinding;

public class InsuranceInvestPeriodSelectDialog extends DialogFragment {

    private InsuranceDialogInvestPeriodSelectLayoutBinding binding;
    /**
     * Parallel to periodCodes, index for index; filled in onAttach.
     */
    private String[] periodLabels;
    private int[] periodCodes;
    private int selectedPeriod = -1;
    /**
     * Index of the checked row, or -1 when the initial period matches no code.
     */
    private int selectedIndex = -1;
    private OnPeriodSelectedListener listener;

    private void onPeriodItemClick(int index, View view) {
        selectPeriodIndex(binding.investPeriodSelectContainer, index);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public static InsuranceInvestPeriodSelectDialog newInstance(int[] allPeriod, int selectPeriod) {
        Bundle args = new Bundle();
        args.putInt("select_period_key", selectPeriod);
        args.putIntArray("period_codes_key", allPeriod);
        InsuranceInvestPeriodSelectDialog fragment = new InsuranceInvestPeriodSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnPeriodSelectedListener {
        void onPeriodSelected(String periodLabel, int periodValue);
    }


    private void selectPeriodIndex(LinearLayout container, int curSelectIndex) {
        Logger.logVerboseWithTag("InsuranceInvestPeriodSelectDialog", "curSelectIndex = " + curSelectIndex);
        // Tapping the row that is already checked does nothing, so the listener is not called
        // again.
        if (selectedIndex == curSelectIndex) {
            return;
        }
        AppCompatCheckedTextView current = (AppCompatCheckedTextView) container.getChildAt(curSelectIndex);
        // With selectedIndex at -1, ViewGroup.getChildAt returns null, which is why the null check
        // below exists.
        AppCompatCheckedTextView selectedIndexView = (AppCompatCheckedTextView) container.getChildAt(selectedIndex);

        current.setChecked(true);
        if (selectedIndexView != null) {
            selectedIndexView.setChecked(false);
        }
        selectedIndex = curSelectIndex;
        // Without a listener, the check marks still move but the dialog does not dismiss itself.
        if (listener != null) {
            // 回调选中的值
            listener.onPeriodSelected(periodLabels[curSelectIndex], periodCodes[curSelectIndex]);
            dismiss(); // 选中后关闭弹窗
        }
    }

    public void setOnPeriodSelectedListener(OnPeriodSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 准备数据
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        String moths = getString(R.string.insurance_moths);
        if (getArguments() != null) {
            // If the same code appears more than once, the last matching index wins.
            selectedPeriod = getArguments().getInt("select_period_key");
            periodCodes = getArguments().getIntArray("period_codes_key");
            periodLabels = new String[periodCodes.length];
            for (int i = 0; i < periodCodes.length; i++) {
                int period = periodCodes[i];
                // The label has no space between number and month text, so code 6 gives "6"
                // followed directly by the month string.
                periodLabels[i] = period + moths;
                if (selectedPeriod == period) {
                    selectedIndex = i;
                }
            }
        }
        Logger.logVerboseWithTag("InsuranceInvestPeriodSelectDialog", "selectIndex = " + selectedIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = InsuranceDialogInvestPeriodSelectLayoutBinding.inflate(inflater, container, false);

        for (int i = 0; i < periodLabels.length; i++) {
            String periodLabel = periodLabels[i];
            int index = i;
            // Each row is attached straight to the container, so a child's position in the
            // container equals its index in periodLabels.
            InsuranceInvestPeriodCheckedTextviewBinding periodBinding = InsuranceInvestPeriodCheckedTextviewBinding.inflate(inflater, binding.investPeriodSelectContainer, true);
            periodBinding.getRoot().setText(periodLabel);
            periodBinding.getRoot().setChecked(i == selectedIndex);
            periodBinding.getRoot().setOnClickListener(v -> {
                onPeriodItemClick(index, v);
            });
        }

        binding.closeIv.setOnClickListener(this::onCancelClick);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the back key and a touch outside the window close the dialog.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        Display display = win.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));
        // The value is the display's real width in pixels, so the dialog spans the full screen
        // width.
        int height = size.x;

        params.width = height;
        params.dimAmount = 0.4f;
        // Bottom gravity plus a 0.4 dim makes the dialog appear as a bottom sheet over a darkened
        // screen.
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }
}
