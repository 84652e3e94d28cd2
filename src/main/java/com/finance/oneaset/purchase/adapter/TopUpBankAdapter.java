/*
 * Shows top-up bank rows, each with the bank name, a tips line formatted from that name, and a
 * logo that has a default bank placeholder. When showSelection is true, the row at
 * selectedPosition gets a highlighted background and no right arrow, and the divider rules change
 * around it.
 */
package com.finance.oneaset.purchase.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.R;

import java.util.List;

public class TopUpBankAdapter extends BaseQuickAdapter<TopUpBankBeanNew, BaseViewHolder> {

    private boolean showSelection;//是否显示选中项

    /**
     * Starts at 0, so when showSelection is on the first row is the highlighted one.
     */
    private int selectedPosition = 0;

    /**
     * Delegates with showSelection false, which gives plain rows with arrows and no highlight.
     */
    public TopUpBankAdapter(@LayoutRes int layoutResId, @Nullable List<TopUpBankBeanNew> data) {
        this(false, data);
    }

    public TopUpBankAdapter(boolean showSelection, @Nullable List<TopUpBankBeanNew> data) {
        super(R.layout.melmenix_item_topup_bank, data);
        this.showSelection = showSelection;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpBankBeanNew item) {
        //最后一项、当前选中项及其上一项不显示分割线
        if (showSelection) {
            // checked marks the row just above the selection. For example, with four rows and
            // selectedPosition 2, rows 1, 2 and 3 hide their divider and only row 0 shows it.
            boolean checked = selectedPosition - 1 >= 0 && selectedPosition - 1 == helper.getAdapterPosition();
            // In BaseViewHolder, setGone(id, true) makes the view visible and false hides it.
            if (helper.getAdapterPosition() != getData().size() - 1 && selectedPosition != helper.getAdapterPosition() && !checked) {
                helper.setGone(R.id.view_divider, true);
            } else {
                helper.setGone(R.id.view_divider, false);
            }
        } else {
            // Without selection, only the last row hides its divider.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setGone(R.id.view_divider, false);
            } else {
                helper.setGone(R.id.view_divider, true);
            }
        }
        // The selected row hides its right arrow and takes the light tinted background. Every
        // other row restores the arrow and the white background, since holders are recycled.
        if (showSelection && selectedPosition == helper.getAdapterPosition()) {
            helper.setGone(R.id.right_arrows, true);
            helper.setBackgroundRes(R.id.rl_item, R.color.common_color_f7faff);
        } else {
            helper.setGone(R.id.right_arrows, false);
            helper.setBackgroundRes(R.id.rl_item, R.color.common_color_ffffff);
        }
        helper.setText(R.id.topup_bank_name, item.name);
        String sourceStr = String.format(mContext.getString(R.string.melmenix_bank_tips), item.name);
        helper.setText(R.id.topup_bank_tips, sourceStr);
        ImageView topup_bank_img = helper.getView(R.id.topup_bank_img);
        // ic_bank_default is the placeholder shown until item.image is loaded into the logo view.
        ImageLoader.loadWithPlaceholder(mContext, topup_bank_img, item.image, R.drawable.ic_bank_default);
    }
}
