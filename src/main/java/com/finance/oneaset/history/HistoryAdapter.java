/*
 * Binds date-sectioned history rows. Header items show only their header text. Content items show
 * the name, signed amount, date-time and balance, with the amount coloured by its sign. All
 * formatting goes through FormatUtils, and colours are read from resources through the adapter's
 * context.
 */
package com.finance.oneaset.history;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.history.entity.HistorySectionBean;
import com.finance.oneaset.pt.R;

import java.util.List;

/**
 * Adapter for the order history list, grouped in date sections.
 */
public class HistoryAdapter extends BaseSectionQuickAdapter<HistorySectionBean, BaseViewHolder> {

	public HistoryAdapter(int layoutResId, int sectionHeadResId,
	                      List<HistorySectionBean> data) {
		super(layoutResId, sectionHeadResId, data);
	}

	/**
	 * Writes the sign prefix, then the rupiah text of the absolute value, so -1500 gives "- " plus
	 * formatRupiah(1500). Zero counts as non-negative and gets "+ ".
	 */
	private String formatSignedAmount(double amount) {
		StringBuffer buffer = new StringBuffer();
		if (amount < 0) {
			buffer.append("- ");
			buffer.append(FormatUtils.formatRupiah(Math.abs(amount)));
		} else {
			buffer.append("+ ");
			buffer.append(FormatUtils.formatRupiah(Math.abs(amount)));
		}
		return buffer.toString();
	}

	/**
	 * Uses the same sign test as formatSignedAmount, so a "-" amount gets the e62117 colour and a
	 * "+" amount, zero included, gets the ff7d0f colour.
	 */
	private int amountColor(double amount) {
		return amount < 0 ? ContextCompat.getColor(mContext, R.color.common_color_e62117) :
				ContextCompat.getColor(mContext, R.color.common_color_ff7d0f);
	}

	@Override
	protected void convert(BaseViewHolder helper, HistorySectionBean item) {
		HistoryBean.HistoryContent content = item.t;
		helper.setText(R.id.history_nameTV, content.name);
		helper.setText(R.id.history_alterTV, formatSignedAmount(content.amount));
		helper.setText(R.id.history_dateTV, FormatUtils.formatDateTime(content.createTime));
		helper.setText(R.id.history_balanceTV, mContext.getString(R.string.pt_history_balance,
				FormatUtils.formatRupiah(content.balance)));
		helper.setTextColor(R.id.history_alterTV, amountColor(content.amount));
	}

	@Override
	protected void convertHead(BaseViewHolder helper, HistorySectionBean item) {
		helper.setText(R.id.section_dateTV, item.header);
	}
}
