/*
 * Bottom dialog for choosing a transaction-type filter. newInstance stores the current type code
 * in the arguments. onCreateView styles the window, tags each radio button with its code (0 all,
 * 100 buy, 200 sell, 500 gift, 600 reward) and checks the button matching the argument. A later
 * check while resumed reports the code through OnTypeSelectListener.onSelected and dismisses, and
 * the close icon reports onCancelled(true). With no listener set, both paths only dismiss.
 */
package com.finance.oneaset.gold.transaction.ui;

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
import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.gold.transaction.databinding.GoldTrtTransactionDialogFilterTypeSelectorBinding;

/**
 * <pre>
 *     desc   :筛选弹框
 * </pre>
 */
public class GoldTransactionTypeSelectorDialog  extends DialogFragment {
    private static final String TAG = GoldTransactionTypeSelectorDialog.class.getSimpleName();


    private GoldTrtTransactionDialogFilterTypeSelectorBinding binding;
    /**
     * Filter code taken from the arguments and replaced by the code of each button the user
     * checks.
     */
    private int transactionType;
    /**
     * Optional; while null, selections and cancel only dismiss the dialog.
     */
    private OnTypeSelectListener listener = null;
    /**
     * The code is stored under "TransactionType" and read back in onCreateView.
     */
    public static GoldTransactionTypeSelectorDialog newInstance(int transactionType) {

        GoldTransactionTypeSelectorDialog fragment = new GoldTransactionTypeSelectorDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("TransactionType", transactionType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requestFeature must come before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        Window window = getDialog().getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setWindowAnimations(R.style.GoldTrt_BottomInOutAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width with bottom gravity makes the dialog sit along the bottom edge, using the
            // bottom in/out animation set above.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        binding = GoldTrtTransactionDialogFilterTypeSelectorBinding.inflate(inflater);
        binding.closeIv.setOnClickListener(view -> onCancelClick(view));

        // Each code is stored under the button's own id as tag key, which is the key
        // onCheckedChanged reads via getTag(checkedId).
        binding.rbAll.setTag(R.id.rb_all, 0);
        binding.rbBuy.setTag(R.id.rb_buy, 100);
        binding.rbSell.setTag(R.id.rb_sell, 200);
        binding.rbGift.setTag(R.id.rb_gift, 500);
        binding.rbReward.setTag(R.id.rb_reward, 600);
        // Bound before the initial check below, so that check also fires onCheckedChanged;
        // isResumed is false during onCreateView, so it neither reports nor dismisses.
        bindCheckListener();
        if (getArguments() != null) {
            transactionType = getArguments().getInt("TransactionType", 0);
            // A code with no button, e.g. 300, leaves nothing checked while transactionType keeps
            // 300.
            if (transactionType == 0) {
                binding.radioGroup.check(binding.rbAll.getId());
            } else if (100 == transactionType) {
                binding.radioGroup.check(binding.rbBuy.getId());
            } else if (200 == transactionType) {
                binding.radioGroup.check(binding.rbSell.getId());
            } else if (500 == transactionType) {
                binding.radioGroup.check(binding.rbGift.getId());
            } else if (600 == transactionType) {
                binding.radioGroup.check(binding.rbReward.getId());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    private void bindCheckListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.logVerboseWithTag(TAG, "onCheckedChanged:checkedId " + group.findViewById(checkedId).getTag() + " checkedId = " + checkedId);
                // Skips a checked button that has no code stored under its own id.
                if (group.findViewById(checkedId).getTag(checkedId) != null) {
                    transactionType = (int) group.findViewById(checkedId).getTag(checkedId);
                    // Only reports while resumed, which filters out the check made during
                    // onCreateView.
                    if (isResumed()) {
                        if (listener != null) {
                            listener.onSelected(transactionType);
                        }
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Close icon handler: notifies with true to mark a button-driven cancel, then dismisses.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancelled(true);
        }
        dismiss();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the host: onSelected gets the chosen type code, and onCancelled is called from
     * the close icon.
     */
    public interface OnTypeSelectListener {
        /**
         * 被选中的监听器
         */
        void onSelected(int type);

        /**
         * 被取消的监听器
         *
         * @param isCancelClick true点击按钮时取消
         */
        void onCancelled(boolean isCancelClick);
    }
}
