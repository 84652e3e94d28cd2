/*
 * Adapts GiftRegisterBean items into three row layouts keyed by item types 1, 2 and 3. Only type-1
 * rows get data bound: a formatted gram amount and a validity tip whose day count is restyled.
 * updateGifts swaps in a new list.
 */
package com.finance.oneaset.home;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.home.entity.GiftRegisterBean;

import java.util.List;

public class DialogRegisterGiftAdapter extends BaseMultiItemQuickAdapter<GiftRegisterBean, BaseViewHolder> {

    private final Context context;

    public DialogRegisterGiftAdapter(List<GiftRegisterBean> data, Activity activity) {
        super(data);
        // The activity is kept as the context for string formatting and for the text appearance
        // span.
        context = activity;
        addItemType(1, R.layout.home_item_register_reward1);
        addItemType(2, R.layout.home_item_register_reward2);
        addItemType(3, R.layout.home_item_register_reward3);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRegisterBean item) {
        if (helper.getItemViewType() == 1) {
            TextView giftTitle = helper.itemView.findViewById(R.id.tv_reward_gr);
            giftTitle.setText(context.getString(R.string.home_register_gr, FormatUtils.formatDecimalUnits(item.gram)));
            // a partial day counts as a full day
            int registerRewardDays = Double.valueOf(Math.ceil(item.expireTime / (1000 * 60 * 60 * 24.0))).intValue();
            String tips = context.getString(R.string.home_register_reward_day, registerRewardDays);
            String number = String.valueOf(registerRewardDays);

            // Dividing by 24.0 keeps the fraction for ceil, so an expireTime of 36 hours in
            // milliseconds gives 1.5 and becomes 2; indexOf then finds the first occurrence of
            // those digits in the formatted tip, and only that range is restyled.
            int location = tips.indexOf(number);

            SpannableString numberSpan = new SpannableString(tips);
            numberSpan.setSpan(new TextAppearanceSpan(context, R.style.style_f57635_10), location, location + number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView rewardValidateDay = helper.itemView.findViewById(R.id.tv_validate_day);
            rewardValidateDay.setText(numberSpan);
        }
    }

    /**
     * Replaces the whole list through setNewData; null is accepted per the annotation.
     */
    public void updateGifts(@Nullable List<GiftRegisterBean> data) {
        setNewData(data);
    }
}
