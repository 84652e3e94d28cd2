/*
 * Shows a bottom dialog listing the options of an InsuranceSelectBean under its title and reports
 * the user's choice to a SelectListener. show sizes the dialog from the option count, binds the
 * options to an InsuranceSelectAdapter and opens it. Tapping an option closes the dialog and
 * passes the option together with the bean's codeId to onItemSelected, while the close icon calls
 * onClose.
 */
package com.finance.oneaset.insurance.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.entity.InsuranceSelectBean;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.ui.adapter.InsuranceSelectAdapter;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

public class InsuranceSelectDialog {

    private final Activity activity;
    private CustomDialog dialog;
    private SelectListener listener;

    public InsuranceSelectDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports onClose before closing; dialog is set by show, the only place this handler is
     * attached.
     */
    private void onCloseClicked(View v) {
        if (listener != null) {
            listener.onClose();
        }
        dialog.dismiss();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Applies only to a dialog that already exists; each show creates a new dialog, so the
     * listener must be set again after show.
     */
    public void setDialogCancelListener(DialogInterface.OnCancelListener dailogCancelListener) {
        if (dialog != null) {
            dialog.setOnCancelListener(dailogCancelListener);
        }
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public void show(InsuranceSelectBean selectBean) {
        if (activity == null || activity.isDestroyed()) return;
        // Nothing is shown when the host is gone or the bean has no option list.
        if (selectBean == null || selectBean.getBeanList() == null) return;

        int select_option_count = selectBean.getBeanList().size();
        // Same sizing as the city picker: 62dp of header plus 51dp per option, capped at 75% of
        // the screen height; below the cap the navigation bar height is added before converting to
        // a percent.
        int height = DensityUtil.dpToPixels(activity, 50) + DensityUtil.dpToPixels(activity, 12);
        height += select_option_count * DensityUtil.dpToPixels(activity, 51);
        float maxHeightRatio = 0.75f;
        float percent = (float) height / ((float) DisplayUtils.getScreenHeight());
        int heightPercent = (int) ((percent >= maxHeightRatio) ? (maxHeightRatio * 100) : ((height + DisplayUtils.getNavigationBarHeight(activity)) / (float) DisplayUtils.getScreenHeight() * 100));

        dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.insurance_select_dialog_layout, null))
                .setWidthPercent(100)
                .setHeightPercent(heightPercent)
                .setCancelable(true)
                .setWindowAnimations(R.style.BottomInOutAnimation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM);
        View view = dialog.getContentView();
        TextView titleView = view.findViewById(R.id.tv_title);
        ImageView closeView = view.findViewById(R.id.iv_close);
        titleView.setText(selectBean.getTitle());
        RecyclerView entriesView = view.findViewById(R.id.rl_entries);
        entriesView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is given the bean's codeId, and the same codeId is returned with each
        // selection to the listener.
        InsuranceSelectAdapter adapter = new InsuranceSelectAdapter(selectBean.getCodeId());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Only ItemBean rows are reported; the dialog closes before the listener runs, and
                // still closes when no listener is set.
                if (data instanceof InsuranceSelectBean.ItemBean) {
                    InsuranceSelectBean.ItemBean bean = (InsuranceSelectBean.ItemBean) data;
                    dialog.dismiss();
                    if (listener!= null){
                        listener.onItemSelected(bean, selectBean.getCodeId());
                    }
                }
            }
        });
        entriesView.setAdapter(adapter);
        // Rows are supplied after the adapter has been attached to the list.
        adapter.setData(selectBean.getBeanList());

        closeView.setOnClickListener(this::onCloseClicked);
        dialog.show();
    }

    public interface SelectListener {
        void onClose();

        void onItemSelected(InsuranceSelectBean.ItemBean item, String codeId);
    }
}
