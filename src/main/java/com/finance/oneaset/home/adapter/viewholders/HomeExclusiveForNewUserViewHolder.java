/*
 * Fills one new-user exclusive card in the home list from a NewUserProductBean, choosing the top
 * area's content, the remaining-amount text, the click action and the gold badge by the bean's
 * type code 1000, 2000 or 3000. bind clears the top container on every call and rebuilds its child
 * views, so views added for an earlier item are dropped when the holder is reused. The progress
 * bar is set from total and remain before the type branch runs. Each click handler first drops
 * rapid repeat taps, then routes to a product page, an insurance flow or a reward claim.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomeExclusiveForNewUserVerticalUnitBinding;
import com.finance.oneaset.home.entity.NewUserProductBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.insurance.InsuranceService;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import guide.AboveGuideStyle;

import gold.GoldTradeHelper;

import app.common.ImageLoader;
import app.common.ServiceLocator;

public class HomeExclusiveForNewUserViewHolder extends AbstractViewHolder<NewUserProductBean> {
    /**
     * Also passed to the guide builder in buildGuide along with the card's root view.
     */
    public final static int layoutRes = R.layout.home_item_home_exclusive_for_new_user_vertical_unit;
    /**
     * Created once from itemView in the constructor and reused on every bind.
     */
    private final HomeItemHomeExclusiveForNewUserVerticalUnitBinding binding;

    public HomeExclusiveForNewUserViewHolder(View itemView) {
        super(itemView);
        binding = HomeItemHomeExclusiveForNewUserVerticalUnitBinding.bind(itemView);
    }

    @Override
    public void bind(Context context, NewUserProductBean bean, ItemClickListener listener) {
        int type = bean.getType();
        String label = bean.getLabel();

        // A null or empty label hides the tag view; its text is still set so a recycled view does
        // not keep an old label.
        boolean hasLabel = !TextUtils.isEmpty(label);
        binding.typeText.setVisibility(hasLabel ? View.VISIBLE : View.GONE);
        binding.typeText.setText(label);
        binding.titleText.setText(bean.getTitle());
        updateProgress(bean);
        // Needed because createTextPair and the type 3000 branch add new child views on each bind.
        binding.topContainer.removeAllViews();
        // Type 1000 shows a rate with its period and opens the product description page on click.
        if (type == 1000) {
            Pair<AppCompatTextView, AppCompatTextView> pair = createTextPair(context);
            // With a raise rate above zero, the base rate and its percent sign are drawn at 28dp,
            // and the plus sign and the raise rate at 16dp.
            if (bean.getRaiseInterestRate() > 0) {
//                12.3% + 100%
                SpanUtils.with(pair.first)
                        .append(String.valueOf(bean.getRate())).setFontSize(DensityUtil.dp2px(context, 28)).append("%").setFontSize(DensityUtil.dp2px(context, 28))
                        .append("+").setFontSize(DensityUtil.dp2px(context, 16))
                        .append(String.valueOf(bean.getRaiseInterestRate())).setFontSize(DensityUtil.dp2px(context, 16)).append("%").setFontSize(DensityUtil.dp2px(context, 16))
                        .create();
            } else {
                String rate = bean.getRate() + "%";
                pair.first.setText(rate);
            }
            // The second view of the pair holds the period, formatted from its value and unit.
            pair.second.setText(NumberUtil.formatPeriod(context, bean.getPeriod(), bean.getPeriodUnit()));
            binding.remainAmountText.setText(context.getString(R.string.home_page_remaining_amount
                    , FormatUtils.formatRupiah(bean.getRemain())));

            binding.getRoot().setOnClickListener(v -> openProductDesc(context, bean, v));
            binding.goldActiveText.setVisibility(View.GONE);
        } else if (type == 2000) {
            Pair<AppCompatTextView, AppCompatTextView> pair = createTextPair(context);
            pair.first.setText(R.string.home_insurance_free);
            pair.second.setText(R.string.home_insurance);
            // remain is cast to int before it is formatted as a unit count.
            binding.remainAmountText.setText(String.format(context.getString(R.string.home_unit_left), (int) bean.getRemain()));
            binding.getRoot().setOnClickListener(v -> openInsurance(bean, context, v));
            binding.goldActiveText.setVisibility(View.GONE);
        } else if (type == 3000) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 77)
                    , DensityUtil.dp2px(context, 55));
            layoutParams.gravity = Gravity.CENTER;
            binding.topContainer.addView(imageView, layoutParams);
            ImageLoader.loadWithPlaceholder(context, imageView, bean.getImageUrl(), R.drawable.base_icon_placeholder_default);

            int remain = (int) bean.getRemain();
            // remain both picks the plural form and fills the day count, so 1 and 5 may use
            // different wordings.
            binding.remainAmountText.setText(context.getResources().getQuantityString(R.plurals.home_valid_for_n_days, remain, remain));
            binding.getRoot().setOnClickListener(v -> openReward(context, bean, v));
            binding.goldActiveText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        // Highlights the whole card with a guide layout whose next and skip buttons are given by
        // id.
        return builder.addHighlight(binding.getRoot(), new AboveGuideStyle(R.layout.home_guide_exclusive_for_new, R.id.bt_next, R.id.bt_skip, builder), layoutRes, new Rect(15, 2, 15, 0), new Rect(0, 0, 0, 23));
    }

    /**
     * Adds the rate view and then the period view to the top container, so the rate sits above the
     * period with an 8dp gap. Callers rely on the container being cleared first.
     */
    private Pair<AppCompatTextView, AppCompatTextView> createTextPair(Context context) {
        AppCompatTextView rateTextView = new AppCompatTextView(context);
        rateTextView.setTextAppearance(context, R.style.style_000_bold_24);
        rateTextView.setMaxLines(1);
        rateTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.topContainer.addView(rateTextView);

        AppCompatTextView periodText = new AppCompatTextView(context);
        periodText.setMaxLines(1);
        periodText.setTextAppearance(context, R.style.style_40485D_bold_14);

        LinearLayout.LayoutParams periodLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        periodLayoutParams.topMargin = DensityUtil.dp2px(context, 8);
        periodText.setLayoutParams(periodLayoutParams);
        binding.topContainer.addView(periodText);
        return new Pair<>(rateTextView, periodText);
    }

    private void updateProgress(NewUserProductBean bean) {
//        进度
        double hasSell;
        // A zero total skips the division and shows an empty bar.
        if (bean.getTotal() == 0) {
            hasSell = 0;
        } else {
            hasSell = (bean.getTotal() - bean.getRemain()) / bean.getTotal() * 100;
            Logger.logDebug("hasSell>>>" + hasSell);
        }
        // Clamps the bar to 0..100; remain above total gives a negative share and shows 0, and a
        // negative remain pushes the share past 100, which is capped.
        if (hasSell <= 0) {
            hasSell = 0;
        } else if (hasSell >= 100) {
            hasSell = 100;
        }
        binding.progressBar.setProgress((int) hasSell);
    }

    private static void openProductDesc(Context context, NewUserProductBean bean, View v) {
        // Taps that ClickUtil rejects as too fast do nothing, and no event is posted for them.
        if (!ClickUtil.isValidClick()) {
            return;
        }
        PurchaseRouterUtil.launchP2pProductDescFragment(context, bean.getId());
        // Posts a click event for page 1010, module 0301, with product type "1" and the numeric id
        // as text.
        SensorsDataPoster.newBuilderWithPageId(1010)
                .setModuleCode("0301")
                .asClick()
                .setProductType("1")
                .setProductId(bean.getId() + "")
                .post();
    }

    private static void openInsurance(NewUserProductBean bean, Context context, View v) {
        if (!ClickUtil.isValidClick()) {
            return;
        }
        // bizType 100 opens an H5 page built on the management base URL. Other biz types go to
        // InsuranceService, and if none is registered nothing opens, but the event below is still
        // posted.
        if (bean.getBizType() == 100) {
            String url = ApiHelper.getInstance().getManagementUrl()
                    + "/insurance/Activity/DonationInsurance/internal?channel=homepage";
            FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
        } else {
            InsuranceService insuranceService = ServiceLocator.getService(InsuranceService.class);
            if (insuranceService != null) {
                insuranceService.launch(context, bean.getProductCode(), bean.getBizType(), bean.getThirdPartCode());
            }
        }
        // Same event as for type 1000, but with product type "2" and the product code as the id.
        SensorsDataPoster.newBuilderWithPageId(1010)
                .setModuleCode("0301")
                .asClick()
                .setProductType("2")
                .setProductId(bean.getProductCode())
                .post();
    }

    private static void openReward(Context context, NewUserProductBean bean, View v) {
        if (!ClickUtil.isValidClick()) {
            return;
        }
        // The context is cast to AppCompatActivity, so binding with any other kind of context
        // throws when this card is tapped. No click event is posted for this type.
        GoldTradeHelper.getInstance().receiveActivateReward((AppCompatActivity) context
                , bean.getRewardOrderId()
                , bean.getRewardGram()
                , false);
    }
}
