/*
 * Shows a fixed tips dialog whose only control is a confirm button that closes it. In onStart the
 * window gets a transparent background and a 0.4 dim, and its width is the screen's real width
 * minus DensityUtil.dip2px of 40.
 */
package com.finance.oneaset.insurance.product.investlinked.productdetails;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.R;
import com.finance.oneaset.insurance.databinding.InsuranceDialogInvestTipsLayoutBinding;

public class InsuranceInvestTipDialog extends DialogFragment {
    private InsuranceDialogInvestTipsLayoutBinding binding;

    private void onCloseClick(View view) {
        dismiss();
    }

    public static InsuranceInvestTipDialog newInstance() {
        return new InsuranceInvestTipDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = InsuranceDialogInvestTipsLayoutBinding.inflate(inflater, container, false);

        binding.confirmTv.setOnClickListener(this::onCloseClick);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back still cancels the dialog, but the call below turns off dismissal by touching
        // outside it.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCanceledOnTouchOutside(false);
        Window win = dialog.getWindow();
        Display display = win.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));
        // Despite its name, this value is used as the width, keeping a margin of dip2px(40) pixels
        // taken off the full real display width.
        int height = size.x - DensityUtil.dip2px(getActivity(), 40);
        params.width = height;
        params.dimAmount = 0.4f;
        win.setAttributes(params);
    }
}
