/*
 * Shows a product picker: one styled tip header, one row per SelectProductBean in the inherited
 * dataList, and one fixed bottom tip. Each row shows the product's rates, a struck-through first
 * income and an earnings line. The earnings line depends on whether the period is zero. The row
 * also gets a text or image label, VIP or normal colouring, a selected or unselected lend button,
 * and sale-point tags. Tapping a row's lend button reports that row's bean and position to the
 * inherited itemClickListener, if one is set. Header and footer are always present, so both tips
 * show even when the data list is empty.
 */
package com.finance.oneaset.p2p.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.entity.SelectProductBean;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.p2p.R;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.view.TagView;
import com.finance.oneaset.view.RoundOutlineProvider;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import app.common.ImageLoader;

/**
 *
 * Adapter listing products to select, with header tips and bottom tips
 *
 */
public class SelectProductAdapter extends BaseRecyclerAdapter {
    /**
     * Used for inflating rows, reading strings and colours, converting dp to pixels and loading
     * label images.
     */
    private Context context;

    public SelectProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void refresh() {

    }

    public void setSelectListener(SelectProductListener selectListener) {
    }

    @Override
    public int getDataViewType(int position) {
        // Every data row shares one view type, since each is a ProductViewHolder.
        return 0;
    }

    @Override
    public int getHeadCount() {
        // Always exactly one header, whatever the data size.
        return 1;
    }

    @Override
    public int getFootCount() {
        // Always exactly one footer, whatever the data size.
        return 1;
    }

    @Override
    public int getDataCount() {
        // Reads the inherited dataList; bindItemViewHolder casts each entry to SelectProductBean.
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p2p_item_invester_detail_bottom, parent, false);
        return new SelectProductAdapter.BottomTipsViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return new SelectProductAdapter.TipsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.p2p_item_head_continue_select_product, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SelectProductAdapter.ProductViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.p2p_item_continue_select_product, parent, false));
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectProductAdapter.BottomTipsViewHolder) holder).tipsText.setText(context.getString(R.string.p2p_select_product_bottom_tips));
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectProductAdapter.TipsViewHolder tipsViewHolder = (SelectProductAdapter.TipsViewHolder) holder;
        String startTipsText = context.getString(R.string.p2p_interest_add_tips_1);
        String endTipsText = context.getString(R.string.p2p_interest_add_tips_2);
        // The header is two styled runs in one builder. The first run, [0, start length), gets
        // 10dp (true means dip units) in fff3d4. The second run is appended and spans [start
        // length, total length). For example, with a 5-char start and an 8-char end, the spans
        // cover 0–5 and 5–13.
        SpannableStringBuilder builder = new SpannableStringBuilder(startTipsText);
        //Set start tips style
        builder.setSpan(new AbsoluteSizeSpan(10, true), 0,
                startTipsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_color_fff3d4)),
                0, startTipsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set end tips style
        builder.append(endTipsText);
        // The end run's spans are set after appending, because builder.length() must already
        // include the end text. EXCLUSIVE_EXCLUSIVE keeps later edge insertions outside each run.
        builder.setSpan(new AbsoluteSizeSpan(14, true), startTipsText.length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), startTipsText.length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_color_ffffff)),
                startTipsText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsViewHolder.tipsText.setText(builder);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectProductBean bean = (SelectProductBean) dataList.get(position);
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        productViewHolder.nameText.setText(bean.name);
        // Shows the rate as "<rate>%" and the added rate as " +<addRate>%", each with one decimal
        // through FormatUtils.
        productViewHolder.interestText.setText(FormatUtils.formatOneDecimal(bean.rate) + "%");
        productViewHolder.addInterestText.setText(" +" + FormatUtils.formatOneDecimal(bean.addRate) + "%");
        productViewHolder.incomeText.setText(FormatUtils.formatRupiah(bean.firstIncome));
        // setPaintFlags replaces the whole flag set with strike-through only, so the first income
        // always shows crossed out.
        productViewHolder.incomeText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A fresh listener is set on every bind and captures this bind's bean and position, so a
        // recycled row reports its current product.
        productViewHolder.lendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, bean, position);
                }
            }
        });
        // A non-empty label is shown as text or as an image depending on the bean's flags; an
        // empty label hides both views.
        if (!TextUtils.isEmpty(bean.label)) {
            if (bean.isTextLable()) {
                productViewHolder.labelText.setVisibility(View.VISIBLE);
                productViewHolder.labelImage.setVisibility(View.GONE);
                productViewHolder.labelText.setText(bean.label);
            } else if (bean.isImgLable()) {
                productViewHolder.labelImage.setVisibility(View.VISIBLE);
                productViewHolder.labelText.setVisibility(View.GONE);
                // The cast needs the label image to sit inside a FrameLayout. Width and height
                // come from the bean in dp and are converted to pixels before loading.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) productViewHolder.labelImage.getLayoutParams();
                layoutParams.width = DensityUtil.dpToPx(context, bean.labelWidth);
                layoutParams.height = DensityUtil.dpToPx(context, bean.labelHeight);
                productViewHolder.labelImage.setLayoutParams(layoutParams);
                // bean.label is passed to ImageLoader as the image source in the image-label case.
                ImageLoader.load(context, productViewHolder.labelImage, bean.label, -1);
            }
        } else {
            productViewHolder.labelText.setVisibility(View.GONE);
            productViewHolder.labelImage.setVisibility(View.GONE);
        }
        //Different size according to phone screen width
        if (DisplayUtils.getScreenWidth() < 750) {
            productViewHolder.addInterestText.setTextAppearance(context, R.style.style_dd9925_bold_14);
            productViewHolder.interestText.setTextAppearance(context, R.style.style_dd9925_bold_24);
        }

        //Handle period and earning text for current and fixed-period products
        String showString;
        // Period 0 is the current-product case: the day text and divider are hidden, and
        // continueIncome is shown as daily earning. Any other period shows expected earning and
        // the period formatted with its unit.
        if (bean.period == 0) {
            productViewHolder.dayText.setVisibility(View.GONE);
            productViewHolder.dayDivider.setVisibility(View.GONE);
            showString = context.getString(R.string.p2p_daily_earning, FormatUtils.formatRupiah(bean.continueIncome));
        } else {
            showString = context.getString(R.string.p2p_expected_earning, FormatUtils.formatRupiah(bean.continueIncome));
            productViewHolder.dayText.setVisibility(View.VISIBLE);
            productViewHolder.dayDivider.setVisibility(View.VISIBLE);
            productViewHolder.dayText.setText(NumberUtil.formatPeriod(context, bean.period, bean.periodUnit));
        }
        // Parsed as HTML, so the earning string resources can carry markup around the formatted
        // amount.
        productViewHolder.addInterestIncomeText.setText(Html.fromHtml(showString));
        //Show VIP product background
        if (bean.isVipProduct()) {
            productViewHolder.vipBackgroundOne.setBackgroundResource(R.drawable.bg_vip_product_1);
            productViewHolder.vipBackgroundTwo.setVisibility(View.VISIBLE);
            productViewHolder.vipBackgroundTwo.setBackgroundResource(R.drawable.bg_vip_product_2);
            productViewHolder.itemContainer.setBackgroundResource(R.drawable.shape_border_fff);
            productViewHolder.lendButton.setTextColor(ContextCompat.getColorStateList(context, R.color.p2p_color_dd9925_text_selecter));
            productViewHolder.lendButton.setBackgroundResource(R.drawable.p2p_bg_dd9925_border_btn_selecter);
            productViewHolder.interestText.setTextColor(ContextCompat.getColor(context, R.color.common_color_dd9925));
            productViewHolder.addInterestText.setTextColor(ContextCompat.getColor(context, R.color.common_color_dd9925));
        } else {
            productViewHolder.vipBackgroundOne.setBackgroundResource(R.drawable.bg_product_place);
            productViewHolder.vipBackgroundTwo.setVisibility(View.GONE);
            productViewHolder.itemContainer.setBackgroundResource(R.color.common_transparency);
            productViewHolder.lendButton.setTextColor(ContextCompat.getColorStateList(context, R.color.p2p_color_ff7d0f_text_selecter));
            productViewHolder.lendButton.setBackgroundResource(R.drawable.p2p_bg_ff7d0f_border_btn_selecter);
            productViewHolder.interestText.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f));
            productViewHolder.addInterestText.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f));
        }

        //Handle lend button states
        if (bean.hasSelected) {
            productViewHolder.lendButton.setSelected(true);
            productViewHolder.lendButton.setText(R.string.p2p_confirmed);
        } else {
            productViewHolder.lendButton.setSelected(false);
            productViewHolder.lendButton.setText(R.string.select);
        }

        //Handle product tag view
        List<String> tagList = bean.salePointList;
        // A null or empty sale-point list hides the tag view entirely.
        if (tagList != null && !tagList.isEmpty()) {
            productViewHolder.tagView.setVisibility(View.VISIBLE);
            productViewHolder.tagView.setTags(tagList);
        } else {
            productViewHolder.tagView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
    }

    /**
     * Holder for the single header row and its styled tip text.
     */
    static class TipsViewHolder extends RecyclerView.ViewHolder {
        TextView tipsText;

        TipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tipsText = itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * Holder for the single footer row showing the fixed bottom tip string.
     */
    static class BottomTipsViewHolder extends RecyclerView.ViewHolder {
        TextView tipsText;

        BottomTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tipsText = itemView.findViewById(R.id.tv_bottom_tips);
        }
    }

    public interface SelectProductListener {
    }

    /**
     * Caches every view a product row touches, so bindItemViewHolder avoids repeated lookups.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        View itemContainer;
        TextView nameText;
        TextView labelText;
        TextView interestText;
        TextView addInterestText;
        TextView dayText;
        View dayDivider;
        TextView addInterestIncomeText;
        TextView incomeText;
        TextView lendButton;
        TagView tagView;
        ImageView labelImage;
        View contentLayout;
        ImageView vipBackgroundOne;
        ImageView vipBackgroundTwo;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_view);
            contentLayout = itemView.findViewById(R.id.cl_item_view);
            // On API 21 and up, the content layout is clipped to a 9dp rounded outline. Older
            // versions instead get a rounded white background on the whole item.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Round the corners with an outline and clip the content to it
                RoundOutlineProvider outlineProvider = new RoundOutlineProvider(
                        DensityUtil.dpToPxFloat(itemView.getContext(), 9f));
                contentLayout.setOutlineProvider(outlineProvider);
                contentLayout.setClipToOutline(true);
            } else {
                itemView.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
            }
            nameText = itemView.findViewById(R.id.product_nameTV);
            labelText = itemView.findViewById(R.id.product_text_lable);
            interestText = itemView.findViewById(R.id.product_interestTV);
            addInterestText = itemView.findViewById(R.id.product_add_interestTV);
            dayText = itemView.findViewById(R.id.tv_product_day);
            dayDivider = itemView.findViewById(R.id.tv_product_day_divider);
            vipBackgroundOne = itemView.findViewById(R.id.iv_vip_bg1);
            vipBackgroundTwo = itemView.findViewById(R.id.iv_vip_bg2);
            addInterestIncomeText = itemView.findViewById(R.id.tv_add_interest_income);
            incomeText = itemView.findViewById(R.id.tv_income);
            lendButton = itemView.findViewById(R.id.lendBtn);
            tagView = itemView.findViewById(R.id.product_tag_ll);
            labelImage = itemView.findViewById(R.id.product_img_lable);
        }
    }
}
