/*
 * Renders one investment product row in a list: its name, period, interest rate, remaining amount,
 * progress bar, sale-point tags, corner label and coupon badge. All rendering happens in
 * bindWithExtras. It first picks a VIP or regular set of drawables and colours, then uses status
 * 610 to choose between a sold-out look and an on-sale look. Private helpers handle margins,
 * progress, rate spans and text colours. Both the sold-out and on-sale paths set visibility,
 * colours and progress, so a reused row does not keep the previous product's look. The interest
 * text comes from one of three span builders, chosen by whether startInfo is a ContinueOrder and
 * whether raiseInterestRate is positive.
 */
package com.finance.oneaset.p2p.adpter.viewholders;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.p2p.R;
import com.finance.oneaset.p2p.databinding.P2pItemProductNewBinding;
import com.finance.oneaset.p2p.entity.ProductBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;
import com.finance.oneaset.view.RoundOutlineProvider;

import java.util.List;

import app.common.ImageLoader;

public class P2pProductItemViewHolder extends AbstractViewHolder<ProductBean> {

    /**
     * Layout resource this holder is built for; the constructor binds the passed view with the
     * matching generated binding class.
     */
    public static final int layoutId = R.layout.p2p_item_product_new;
    /**
     * View binding created once in the constructor and reused on every later bind of this holder.
     */
    P2pItemProductNewBinding binding;

    public P2pProductItemViewHolder(View itemView) {
        super(itemView);
        binding = P2pItemProductNewBinding.bind(itemView);
        // Rounds the card to 4dp. From Lollipop on, the outline provider plus clipToOutline clip
        // the children to the rounded shape; older versions lack outline clipping, so a rounded
        // background drawable is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider viewOutlineProvider = new RoundOutlineProvider(DensityUtil.dpToPx(itemView.getContext(), 4));
            binding.itemView.setOutlineProvider(viewOutlineProvider);
            binding.itemView.setClipToOutline(true);
        } else {
            binding.itemView.setBackgroundResource(R.drawable.shape_bg_fff_radius_4);
        }
    }


    @Override
    public void bind(Context context, ProductBean data, ItemClickListener itemClickListener) {

    }

    @Override
    public void bindWithExtras(Context context, ProductBean data, String currencySymbol, boolean fulFilledPersonalInfo, Object startInfo, int position, ItemClickListener itemClickListener) {
        // Margins are set before any content, using the list position passed in, so the first row
        // gets its own top gap.
        applyTopMargin(context, position, data);
        bindActivityLabel(context, data);
        binding.nameText.setText(data.getName());
        binding.productDayText.setText(NumberUtil.formatPeriod(context, data.getPeriod(), data.getPeriodUnit()));
        binding.itemView.setOnClickListener(v -> dispatchItemClick(itemClickListener, data, v));
        // The VIP and regular branches differ only in drawables and colours; inside each, status
        // 610 chooses between the sold-out look and the on-sale look with remaining amount and
        // progress.
        if (data.isVipProduct()) {
            binding.couponLabel.setBackgroundResource(R.drawable.p2p_ic_vip_coupon_lable);
            binding.couponLabel.setTextColor(ContextCompat.getColor(context, R.color.common_color_e08c20));
            binding.salePointTag.setTagViewBg(R.drawable.p2p_shape_bg_transparency_stroke_f9d098_radius_2);
            binding.salePointTag.setTagTextColor(R.color.common_color_e08c20);
            binding.itemView.setBackgroundResource(R.drawable.p2p_ic_vip_item_bg);
            binding.interestText.setTextColor(ContextCompat.getColor(context, R.color.common_color_e08c20));
            // status 610: sold out
            if (data.getStatus() == 610) {
                // The icon, colours, progress and remaining text are set here and again in the
                // matching else branch, so a recycled row that showed another product is fully
                // overwritten.
                binding.soldOutIcon.setVisibility(View.VISIBLE);
                binding.soldOutIcon.setImageResource(R.drawable.p2p_ic_vip_soldout);
                bindSoldOutStyle(context, data);
                binding.surplusText.setText(data.getSoldOutTips());
            } else {
                binding.surplusText.setText(context.getString(R.string.p2p_remain, FormatUtils.formatRupiah(data.getRemain())));
                binding.soldOutIcon.setVisibility(View.GONE);
                setNormalTextColors(context);
                // VIP rows pass their own progress drawable; the fill itself comes from total and
                // remain.
                bindProgress(context, data, R.drawable.progressbar_vip_style);
            }
        } else {
            binding.couponLabel.setBackgroundResource(R.drawable.p2p_ic_coupon_lable);
            binding.couponLabel.setTextColor(ContextCompat.getColor(context, R.color.common_color_02c95a));
            binding.salePointTag.setTagViewBg(R.drawable.shape_stroke_1_eff2f7_radius_2);
            binding.salePointTag.setTagTextColor(R.color.common_color_98a1b3);
            binding.itemView.setBackgroundResource(R.drawable.shape_bg_fff_stroke_1_eff2f7_radius_4);
            if (data.getStatus() == 610) {
                binding.soldOutIcon.setVisibility(View.VISIBLE);
                binding.soldOutIcon.setImageResource(R.drawable.p2p_ic_soldout);
                bindSoldOutStyle(context, data);
                binding.surplusText.setText(data.getSoldOutTips());
            } else {
                binding.surplusText.setText(context.getString(R.string.p2p_remain, FormatUtils.formatRupiah(data.getRemain())));
                binding.soldOutIcon.setVisibility(View.GONE);
                setNormalTextColors(context);
                bindProgress(context, data, R.drawable.product_progressbar_style);
            }
        }
        List<String> salePoints = data.salePointList;
        // INVISIBLE rather than GONE keeps the space the tags would take, so rows with and without
        // tags keep the same layout.
        if (salePoints != null && !salePoints.isEmpty()) {
            binding.salePointTag.setVisibility(View.VISIBLE);
            binding.salePointTag.setTags(salePoints);
        } else {
            binding.salePointTag.setVisibility(View.INVISIBLE);
        }
        // The corner label is shown only for non-empty text. Sold-out products switch to the grey
        // sold-out background and grey text; otherwise the default icon and colour are used.
        if (!TextUtils.isEmpty(data.label)) {
            binding.label.setText(data.label);
            binding.label.setVisibility(View.VISIBLE);
            int labelIcon = R.drawable.p2p_ic_left_top;
            int labeColor = R.color.common_color_644dff;
            if (data.getStatus() == 610) {
                labelIcon = R.drawable.ic_p2p_sold_out_lable;
                labeColor = R.color.common_color_bdc2cc;
            }
            binding.label.setTextColor(context.getResources().getColor(labeColor));
            binding.label.setBackgroundResource(labelIcon);
        } else {
            binding.label.setVisibility(View.INVISIBLE);
        }
        // The coupon badge appears only for on-sale products that allow coupons; a sold-out
        // product hides it even when ableCoupon is true.
        if (data.getStatus() == 610 || !data.ableCoupon) {
            binding.couponLabel.setVisibility(View.GONE);
        } else {
            binding.couponLabel.setVisibility(View.VISIBLE);
        }
        // Renewal info passed as startInfo takes precedence. Its extra interest plus
        // raiseInterestRate is drawn as one sum in place of the plain or raised-rate span.
        if (startInfo instanceof ContinueOrder) {
            ContinueOrder contractingInfo = (ContinueOrder) startInfo;
            // The parentheses make the two rates add numerically before string concatenation;
            // without them the two values would be joined as text. The colours in this span do not
            // change with status 610, unlike the two helpers below.
            SpanUtils.with(binding.interestText).append(FormatUtils.formatOneDecimal(data.getRate()))
                    .setForegroundColor(context.getResources().getColor(R.color.common_color_000000)).setFontSize(24, true).setBold().append("%")
                    .setForegroundColor(context.getResources().getColor(R.color.common_color_000000)).setFontSize(14, true).setBold()
                    .append(" +" + (contractingInfo.continueInterest + data.raiseInterestRate) + "%")
                    .setForegroundColor(context.getResources().getColor(R.color.common_color_02c95a)).setFontSize(14, true).setBold().create();
        } else {
            // Without renewal info, a positive raiseInterestRate selects the smaller two-part
            // span; zero or a negative value falls back to the single large rate.
            if (data.raiseInterestRate > 0) {
                bindRaiseRateSpan(context, data);
            } else {
                bindRateSpan(context, data);
            }
        }
    }

    private void dispatchItemClick(ItemClickListener itemClickListener, ProductBean data, View v) {
        // The listener fires only when ClickUtil.isFastClick() returns true; a false result drops
        // the click.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        if (itemClickListener != null) {
            // getAdapterPosition() is read at click time, so the reported index reflects the
            // holder's current place even if the list shifted after binding.
            itemClickListener.onItemClick(v, data, getAdapterPosition());
        }
    }

    /**
     * Top gap is 20dp for the first row and 12dp for the rest, converted to pixels for the current
     * density. The cast requires the parent to supply margin-capable layout params, or it throws
     * ClassCastException.
     */
    private void applyTopMargin(Context context, int position, ProductBean data) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (position == 0) {
            marginLayoutParams.topMargin = DensityUtil.dpToPx(context, 20);
        } else {
            marginLayoutParams.topMargin = DensityUtil.dpToPx(context, 12);
        }
    }

    /**
     * With a non-empty activityLabel URL, this loads that image with a placeholder and error
     * drawable and pushes binding.itemView down 44dp. With no URL it hides the image and resets
     * the margin to 0, so a reused row loses the earlier offset.
     */
    private void bindActivityLabel(Context context, ProductBean productBean) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.itemView.getLayoutParams();
        if (!TextUtils.isEmpty(productBean.activityLabel)) {
            ImageLoader.loadWithPlaceholderAndError(context, binding.productImage, productBean.activityLabel, 4, R.drawable.p2p_ic_item_top_act_bg);
            marginLayoutParams.topMargin = DensityUtil.dpToPx(context, 44);
            binding.productImage.setVisibility(View.VISIBLE);
        } else {
            marginLayoutParams.topMargin = DensityUtil.dpToPx(context, 0);
            binding.productImage.setVisibility(View.GONE);
        }
    }

    private void bindProgress(Context context, ProductBean data, int drawableRes) {
        // sold percentage, clamped to [0, 100]
        double hasSell = 0;
        // A zero total skips the division and leaves 0. Example with fractional amounts: total
        // 1000 and remain 250 give (750 / 1000) * 100 = 75.
        if (data.getTotal() != 0) {
            hasSell = (data.getTotal() - data.getRemain()) / data.getTotal() * 100;
            Logger.logVerbose("hasSell>>>" + hasSell);
        }
        // Clamping covers remain above total, which gives a negative share, and negative remain,
        // which gives a share over 100.
        if (hasSell <= 0) {
            hasSell = 0;
        }
        if (hasSell >= 100) {
            hasSell = 100;
        }
        // The cast truncates, so 99.9 shows as 99; only an exact sell-out reaches a full bar here.
        int progress = (int) hasSell;
        binding.progressBar.setProgress(progress);
        // The drawable is set on every bind because bindSoldOutStyle replaces it with a sold-out
        // style on the same view.
        binding.progressBar.setProgressDrawable(ResourcesCompat
                .getDrawable(context.getResources(), drawableRes, null));
    }

    /**
     * Single-rate span at sizes 34 and 24 for rows with no extra rate; sold-out rows draw it grey
     * instead of black.
     */
    private void bindRateSpan(Context context, ProductBean data) {
        int normalColor=ContextCompat.getColor(context, R.color.common_color_000000);
        if (data.getStatus() == 610) {
            normalColor=ContextCompat.getColor(context, R.color.common_color_636d80);
        }
        SpanUtils.with(binding.interestText)
                .append(FormatUtils.formatOneDecimal(data.getRate()))
                .setForegroundColor(normalColor).setFontSize(34, true).setBold()
                .append("%")
                .setForegroundColor(normalColor).setFontSize(24, true).setBold()
                .create();
    }

    /**
     * The smaller sizes 24 and 14 leave room for the " +x%" suffix, which prints raiseInterestRate
     * as-is; when sold out, both the base rate and the suffix turn grey.
     */
    private void bindRaiseRateSpan(Context context, ProductBean data) {
        int normalColor=ContextCompat.getColor(context, R.color.common_color_000000);
        int raisingColor = ContextCompat.getColor(context, R.color.common_color_02c95a);
        if (data.getStatus() == 610) {
            normalColor=ContextCompat.getColor(context, R.color.common_color_636d80);
            raisingColor = ContextCompat.getColor(context, R.color.common_color_636d80);
        }
        SpanUtils.with(binding.interestText)
                .append(FormatUtils.formatOneDecimal(data.getRate()))
                .setForegroundColor(normalColor).setFontSize(24, true).setBold()
                .append("%")
                .setForegroundColor(normalColor).setFontSize(14, true).setBold()
                .append(" +" + data.raiseInterestRate + "%")
                .setForegroundColor(raisingColor).setFontSize(14, true).setBold()
                .create();
    }

    /**
     * Restores the on-sale colours of the name, remaining and period texts, which bindSoldOutStyle
     * overwrites; both on-sale branches call it.
     */
    private void setNormalTextColors(Context context) {
        binding.nameText.setTextColor(context.getResources().getColor(R.color.common_color_000000));
        binding.surplusText.setTextColor(context.getResources().getColor(R.color.common_color_98a1b3));
        binding.productDayText.setTextColor(context.getResources().getColor(R.color.common_color_000000));
    }

    /**
     * Forces a full bar whatever the remaining amount and greys out the texts and bar, using
     * VIP-specific colours and drawable for VIP products.
     */
    private void bindSoldOutStyle(Context context, ProductBean data) {
        binding.progressBar.setProgress(100);
        if (data.isVipProduct()) {
            binding.nameText.setTextColor(context.getResources().getColor(R.color.common_color_e9b777));
            binding.surplusText.setTextColor(context.getResources().getColor(R.color.common_color_e9b777));
            binding.productDayText.setTextColor(context.getResources().getColor(R.color.common_color_e9b777));
            binding.progressBar.setProgressDrawable(ResourcesCompat
                    .getDrawable(context.getResources(), R.drawable.p2p_progressbar_sold_out_vip_style, null));
        } else {
            binding.nameText.setTextColor(context.getResources().getColor(R.color.common_color_636d80));
            binding.surplusText.setTextColor(context.getResources().getColor(R.color.common_color_636d80));
            binding.productDayText.setTextColor(context.getResources().getColor(R.color.common_color_636d80));
            binding.progressBar.setProgressDrawable(ResourcesCompat
                    .getDrawable(context.getResources(), R.drawable.p2p_progressbar_sold_out_style, null));
        }
    }

    @Override
    public GuideBuilder buildGuide(Context contexts, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }
}
