/*
 * Shows a reward amount as "+amount" over a Lottie animation in a full-screen dialog with a
 * transparent, dimmed window. The amount travels through fragment arguments from newInstance to
 * onCreateView, so it is restored when the dialog is recreated. The close view or the back button
 * dismisses it, while a touch outside does not.
 */
package com.finance.oneaset.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.home.databinding.HomeRewardDialogLayoutBinding;

public class RewardDialog extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; onStart and onDismiss read it.
     */
    private HomeRewardDialogLayoutBinding binding;

    private void onCloseClick(View v) {
        dismiss();
    }

    public static RewardDialog newInstance(int rewardPts) {
        Bundle args = new Bundle();
        args.putInt("wealth_key", rewardPts);
        RewardDialog dialog = new RewardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HomeRewardDialogLayoutBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            int rewardPts = getArguments().getInt("wealth_key");
            // The sign always sits at index 0, ahead of FormatUtils's rendering of the points.
            String text = "+" + FormatUtils.formatInteger(rewardPts);
            SpannableString spannableString = new SpannableString(text);
            TextAppearanceSpan plusStyle = new TextAppearanceSpan(
                getActivity(), R.style.style_fff_16);
            // Only the "+" at index 0 gets the 16 style; everything after it gets the 20 bold
            // style.
            spannableString.setSpan(plusStyle, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextAppearanceSpan amountStyle = new TextAppearanceSpan(
                getActivity(), R.style.style_fff_20_bold);
            spannableString.setSpan(amountStyle, 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.wealthTv.setText(spannableString);
        }
        // The animation json and its images are read from the app's assets.
        binding.lottieView.setImageAssetsFolder("images");
        binding.lottieView.setAnimation("data.json");
        binding.lottieView.playAnimation();
        binding.closeView.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.logVerboseWithTag("RewardDialog", "onDismiss");
        // The animation is stopped as soon as the dialog is dismissed.
        binding.lottieView.cancelAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back dismisses the dialog, but touches outside it do not.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system bar areas, so the window spans the whole physical
        // screen.
        d.getRealSize(size);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(binding.getRoot()
            .getContext(), R.color.common_transparency)));
        params.width = size.x;
        params.height = size.y;
        // 0.4 dims what lies behind the transparent window.
        params.dimAmount = 0.4f;
        window.setAttributes(params);
    }
}
