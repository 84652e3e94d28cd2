/*
 * Lists a product's funding rules, inflating one row per rule with a title, an optional content
 * text whose keywords are colored, an optional formatted time and a divider. Each bind clears the
 * container and rebuilds every row from the bean's rules list.
 */
package com.finance.oneaset.purchase.adapter.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixItemProductDescRulesBinding;
import com.finance.oneaset.purchase.entity.ProductDescRulesBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

public class ProductDescRulesItemViewHolder extends AbstractViewHolder<ProductDescRulesBean> {
    @LayoutRes
    public static final int layoutRes = R.layout.melmenix_item_product_desc_rules;

    MelmenixItemProductDescRulesBinding binding;

    public ProductDescRulesItemViewHolder(View itemView) {
        super(itemView);
        binding = MelmenixItemProductDescRulesBinding.bind(itemView);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }

    @Override
    public void bind(Context context, ProductDescRulesBean data, ItemClickListener itemClickListener) {
        // Rows appear in list order.
        List<ProductDetailBean.PoructCallncomeDTO> rules = data.rules;
        // When the list is null or empty, the container is left as it is and is not cleared.
        if (!ListUtil.isNullOrEmpty(rules)) {
            int rulesCount = rules.size();
            binding.rulesLayout.removeAllViews();
            for (int i = 0; i < rulesCount; i++) {
                // The row is inflated with a null parent, so layout params on the row's root are
                // not applied when it is added.
                View rulesView = LayoutInflater.from(context).inflate(R.layout.melmenix_item_funding_rules, null);
                TextView title = rulesView.findViewById(R.id.tv_title);
                TextView content = rulesView.findViewById(R.id.tv_content);
                TextView timeTV = rulesView.findViewById(R.id.tv_time);
                View view_divider = rulesView.findViewById(R.id.view_divider);

                ProductDetailBean.PoructCallncomeDTO poructCallncome = rules.get(i);
                title.setText(poructCallncome.title);
                if (!TextUtils.isEmpty(poructCallncome.content)) {
                    SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(poructCallncome.content);
                    List<String> keyWords = poructCallncome.keyWords;
                    if (!ListUtil.isNullOrEmpty(keyWords)) {
                        int len = keyWords.size();
                        for (int j = 0; j < len; j++) {
                            // Only the first match of each keyword is colored. For example,
                            // content "Interest paid monthly" with keyword "monthly" gives pos 14
                            // and length 7, so characters 14 to 21 are colored.
                            int pos = poructCallncome.content.indexOf(keyWords.get(j));
                            int length = keyWords.get(j).length();
                            Logger.logVerbose("pos>>>" + pos + ">>" + length);
                            // Only highlight key words that occur in the content
                            if (pos != -1) {
                                stylesBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_color_644dff)), pos, pos + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    content.setText(stylesBuilder);
                    content.setVisibility(View.VISIBLE);
                } else {
                    content.setVisibility(View.GONE);
                }

                // A time of zero or less hides the time text instead of formatting it.
                long time = poructCallncome.time;
                if (time > 0) {
                    timeTV.setText(FormatUtils.formatDate(time));
                } else {
                    timeTV.setVisibility(View.GONE);
                }
                // The divider is hidden on the last row only, so it separates rows but does not
                // close the list.
                if (i == rulesCount - 1) {
                    view_divider.setVisibility(View.GONE);
                } else {
                    view_divider.setVisibility(View.VISIBLE);
                }
                binding.rulesLayout.addView(rulesView);
            }
        }
    }
}
