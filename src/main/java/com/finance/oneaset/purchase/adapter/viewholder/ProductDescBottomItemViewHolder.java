/*
 * Shows the closing part of a product description list: an optional insurance block with a title
 * and one row per tip, plus four tappable areas. The holder binds its layout once in the
 * constructor. Each bind call rebuilds the tip rows from the bound bean and reattaches the click
 * listeners. Every tap is forwarded to the adapter's item listener with the tapped view, null data
 * and the current adapter position.
 */
package com.finance.oneaset.purchase.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.P2pDescInsuranceItemBean;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixItemProductDescBottomBinding;
import com.finance.oneaset.purchase.entity.ProductDescBottomBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.List;

public class ProductDescBottomItemViewHolder extends AbstractViewHolder<ProductDescBottomBean> {
    @LayoutRes
    public static final int layoutRes = R.layout.melmenix_item_product_desc_bottom;

    /**
     * View binding for the inflated item layout, created once per holder and reused across every
     * later bind.
     */
    private MelmenixItemProductDescBottomBinding binding;

    public ProductDescBottomItemViewHolder(View itemView) {
        super(itemView);
        binding = MelmenixItemProductDescBottomBinding.bind(itemView);
    }

    /**
     * Shows the insurance block and fills the container with one centered 12dp text row per tip,
     * each with an icon drawable on its left.
     */
    private void bindInsuranceTips(Context context, P2pDescInsuranceItemBean commentBean) {
        binding.insuranceLayout.setVisibility(View.VISIBLE);
        binding.containerLayout.setVisibility(View.VISIBLE);
        binding.insuranceTitleText.setVisibility(View.VISIBLE);
        binding.insuranceTitleText.setText(commentBean.title);

        List<String> commentList = commentBean.commentList;
        final int itemCommentMargin = DensityUtil.dpToPx(context, 12);
        // Clears the rows left from an earlier bind; without this a recycled holder would stack a
        // second set of rows below the first.
        binding.containerLayout.removeAllViews();
        for (int index = 0; index < commentList.size(); index++) {
            String comment = commentList.get(index);
            // Empty or null tips get no row, so the row count can be smaller than the list size.
            if (!TextUtils.isEmpty(comment)) {
                TextView itemCommentView = new TextView(context);
                itemCommentView.setText(comment);
                itemCommentView.setGravity(Gravity.CENTER);
                itemCommentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                itemCommentView.setTextColor(ContextCompat.getColor(context, R.color.common_color_636d80));
                itemCommentView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.melmenix_ic_insurance_sel, 0, 0, 0);
                itemCommentView.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 4));
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every row, the first included, gets a 12dp top margin and no other margins.
                textLayoutParams.setMargins(0, itemCommentMargin, 0, 0);
                itemCommentView.setLayoutParams(textLayoutParams);
                binding.containerLayout.addView(itemCommentView);
            }
        }
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        // This row offers no guide and returns null.
        return null;
    }

    @Override
    public void bind(Context context, ProductDescBottomBean data, ItemClickListener itemClickListener) {
        // data.productBean must not be null; only the insuranceTips it holds may be null.
        P2pDescInsuranceItemBean insuranceBean = data.productBean.insuranceTips;
        if (insuranceBean != null) {
            bindInsuranceTips(context, insuranceBean);
        } else {
            // When there are no tips, the container and title are hidden, but insuranceLayout
            // keeps whatever visibility it already had.
            binding.containerLayout.setVisibility(View.GONE);
            binding.insuranceTitleText.setVisibility(View.GONE);
        }
        // All four listeners pass null as data and pass the clicked view, so the listener tells
        // the areas apart by the view. The listener is checked for null at click time, not at bind
        // time.
        binding.borrowDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, null, getAdapterPosition());
                }
            }
        });
        binding.insuranceLabelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, null, getAdapterPosition());
                }
            }
        });

        binding.insuranceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, null, getAdapterPosition());
                }
            }
        });

        binding.termsConditionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, null, getAdapterPosition());
                }
            }
        });
    }
}
