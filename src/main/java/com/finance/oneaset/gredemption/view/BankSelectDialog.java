/*
 * Shows bank choices in a bottom dialog and reports which one the user taps. show() builds a new
 * CustomDialog sized to the list, fills a RecyclerView through the inner BankListAdapter and ticks
 * the row whose subId matches the one given. A row tap dismisses the dialog, then calls
 * OnBankSelectedListener and after it BankDialogCallback.onConfirm. The close icon dismisses and
 * calls onCancel, and cancelling the dialog calls onDismiss. Both listeners are read at tap time,
 * so they may be set before or after show().
 */
package com.finance.oneaset.gredemption.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.gredemption.R;
import com.finance.oneaset.gredemption.adapter.BaseDialogRecyclerAdapter;
import com.finance.oneaset.redeem.entity.BankBean;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageLoader;

public class BankSelectDialog {

    private final Activity activity;
    /**
     * Shared with BankListAdapter, whose getDataCount reads this field. show() replaces it with
     * the list it displays.
     */
    private List<BankBean> bankList = new ArrayList<>();
    private OnBankSelectedListener bankSelectedListener;
    /**
     * Created anew by each show() and null before the first call, which is why dismiss() checks
     * it.
     */
    private CustomDialog dialog;
    private BankDialogCallback dialogCallback;

    public BankSelectDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the height as a percent of the screen: 62 dp of padding plus 51 dp per row, capped
     * at 75. Example: with 186 px of padding, 153 px rows, 3 banks and a 2400 px screen, the
     * height is 645 px, under the 1800 px cap. With a 144 px navigation bar the result is (645 +
     * 144) / 2400 * 100 = 32.875, truncated to 32.
     */
    private int getDialogHeightPercent(int dataSize) {
        int padding = DensityUtil.dp2px(activity, 50) + DensityUtil.dp2px(activity, 12);
        int itemSize = DensityUtil.dp2px(activity, 51);

        int calculatedHeight = padding + itemSize * dataSize;
        double maxHeight = DisplayUtils.getScreenHeight() * 0.75;
        if (calculatedHeight < maxHeight) {
            // The navigation bar is added only after the cap test, so a list just under the cap
            // can come out above 75: 1790 px plus 144 px over 2400 px gives 80.
            return (int) (((float) (calculatedHeight + DisplayUtils.getNavigationBarHeight(activity)) / (float) DisplayUtils.getScreenHeight()) * 100);
        }
        return 75;
    }

    private void onItemClick(View v, Object data, int position) {
        // Rows carry BankBean data; any other object is ignored and the dialog stays open.
        if (data instanceof BankBean) {
            BankBean bankBean = (BankBean) data;
            dialog.dismiss();

            // onConfirm runs only inside this branch, so without a selection listener a tap closes
            // the dialog but confirms nothing.
            if (bankSelectedListener != null) {
                bankSelectedListener.onBankSelected(bankBean);

                if (dialogCallback != null) {
                    dialogCallback.onConfirm();
                }
            }
        }
    }

    private void onCloseClick(View v) {
        dialog.dismiss();

        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    private void onDialogDismiss(DialogInterface dialog) {
        if (dialogCallback != null) {
            dialogCallback.onDismiss();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOnBankSelectedListener(OnBankSelectedListener onBankSelectedListener) {
        this.bankSelectedListener = onBankSelectedListener;
    }

    public void setDialogCallback(BankDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void show(String title, final long subId, List<BankBean> bankList) {
        // Returns silently on a missing or destroyed activity or on a null or empty list. No
        // dialog is built, the fields keep their old values and no callback fires.
        if (activity == null || activity.isDestroyed() || bankList == null || bankList.size() == 0) {
            return;
        }

        // Stored before the adapter is created, because the adapter counts its rows from this
        // field.
        this.bankList = bankList;
        int heightPercent = getDialogHeightPercent(bankList.size());

        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.gredemption_bank_dialog_layout, null);
        // Builds a new dialog on each call. A dialog from an earlier show() is not closed here,
        // and dismiss() then reaches only this new one.
        dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, contentView)
                .setWidthPercent(100)
                .setHeightPercent(heightPercent)
                .setCancelable(true)
                .setWindowAnimations(R.style.BottomInOutAnimation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        contentView = dialog.getContentView();

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        tvTitle.setText(title);

        RecyclerView rlEntries = contentView.findViewById(R.id.rl_entries);
        rlEntries.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerAdapter adapter = new BankListAdapter(subId);
        adapter.setOnItemClickListener((v, data, position) -> onItemClick(v, data, position));
        rlEntries.setAdapter(adapter);
        adapter.setData(bankList);

        ivClose.setOnClickListener(v -> onCloseClick(v));

        dialog.setOnCancelListener(dialog -> onDialogDismiss(dialog));

        dialog.show();
    }

    public interface BankDialogCallback {
        void onCancel();

        void onConfirm();

        void onDismiss();
    }

    public interface OnBankSelectedListener {
        void onBankSelected(BankBean bankBean);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView bankContentText;
        ImageView bankIcon;
        TextView bankNameText;
        View rootView;
        ImageView selectIcon;
        View dividerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bankNameText = itemView.findViewById(R.id.tv_bank_name);
            bankContentText = itemView.findViewById(R.id.tv_bank_content);
            selectIcon = itemView.findViewById(R.id.iv_select);
            bankIcon = itemView.findViewById(R.id.iv_bank);
            dividerView = itemView.findViewById(R.id.view_divider);
        }
    }

    /**
     * Inner rather than static, so it can read the dialog's bankList and activity.
     */
    class BankListAdapter extends BaseDialogRecyclerAdapter {
        private final long selectedSubId;

        public BankListAdapter(long selectedSubId) {
            this.selectedSubId = selectedSubId;
        }

        /**
         * Null-checked, so a row tap before any listener is registered does nothing.
         */
        private void onItemClicked(BankBean item, int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item, position);
            }
        }

        @Override
        public int getDataCount() {
            return bankList.size();
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            BankBean item = (BankBean) dataList.get(position);

            itemHolder.bankNameText.setText(item.getChannelName());
            itemHolder.bankContentText.setText(String.format(activity.getString(R.string.gredemption_bank_tips), item.getChannelName()));
            ImageLoader.loadWithPlaceholder(activity, itemHolder.bankIcon, item.getImage(), R.drawable.ic_bank_default);
            // Set to true or false on every bind, which also clears the tick on a recycled holder.
            // A row is ticked where getSubId() equals the subId passed to show().
            itemHolder.selectIcon.setSelected(item.getSubId() == selectedSubId);

            // Hides the divider on the last row: with three rows and no extra items, rows 0 and 1
            // show it and row 2 hides it. The else branch is needed because a recycled holder may
            // still be GONE from a former last row.
            if (position == getItemCount() - 1) {
                itemHolder.dividerView.setVisibility(View.GONE);
            } else {
                itemHolder.dividerView.setVisibility(View.VISIBLE);
            }

            itemHolder.rootView.setOnClickListener(view -> onItemClicked(item, position, view));
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gredemption_bank_item_layout, parent, false);
            return new ItemViewHolder(itemView);
        }
    }
}
