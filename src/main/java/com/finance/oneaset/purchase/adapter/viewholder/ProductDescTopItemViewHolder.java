/*
 * Shows the top of a product description: name, rate, a bonus-rate badge, amounts, a label, a
 * sold-progress bar, a coupon line and an optional repayment block. The adapter fills it through
 * bindWithMap, which reads a pending continue order from the extras map into the continueOrder
 * field; plain bind does nothing. That field later decides the isContinue flag when a tap on the
 * transfer text requests the transfer methods. A successful request then opens the withdrawal
 * method screen. Amount texts are shrunk in 2sp steps until they fit half the row, and the coupon
 * and repayment parts together decide whether the divider is shown.
 */
package com.finance.oneaset.purchase.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixItemProductDescTopBinding;
import com.finance.oneaset.purchase.databinding.MelmenixProductLableViewBinding;
import com.finance.oneaset.purchase.entity.ProductDescTopBean;
import com.finance.oneaset.purchase.entity.TransferMethodBean;
import com.finance.oneaset.purchase.ui.WithdrawalMethodActivity;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import dialog.NoticeHelper;
import app.purchase.request.PurchaseRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDescTopItemViewHolder extends AbstractViewHolder<ProductDescTopBean> {
    @LayoutRes
    public static final int layoutRes = R.layout.melmenix_item_product_desc_top;
    /**
     * Set on each bindWithMap call from the extras map, so it can be null. Read later by
     * hasContinueOrder when a transfer is requested.
     */
    private ContinueOrder continueOrder = null;

    private MelmenixItemProductDescTopBinding binding;
    private MelmenixProductLableViewBinding lableBinding;

    public ProductDescTopItemViewHolder(View itemView) {
        super(itemView);
        binding = MelmenixItemProductDescTopBinding.bind(itemView);
        // The label views are bound from the same root view as the main binding, so both bindings
        // point into one item layout.
        lableBinding = MelmenixProductLableViewBinding.bind(binding.getRoot());
    }

    /**
     * Half of the screen width after 49dp is taken off. For a 1080px screen at density 3, where
     * 49dp is 147px, the result is (1080 - 147) * 0.5 = 466.5, cast to 466.
     */
    private int getItemWidth(Context context) {
        return (int) ((DisplayUtils.getScreenWidth() - DensityUtil.dpToPx(context, 49)) * 0.5);
    }

    /**
     * Measures the ink bounds of the text using the view's current paint, so the result follows
     * the last text size set on that view.
     */
    private float measureTextWidth(TextView txtInfo, String text) {
        Rect bounds = new Rect();
        Paint paint;
        paint = txtInfo.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    // Shrinks both amount texts step by step until each fits half of the row width
    private void adjustTextSize(Context context, String totalAmount, String amountTitle) {
        // Both sizes start at 14, so text that already fits is reset to 14 at the end of the
        // method.
        int totalAmountTextSize = 14;
        int amountTitleTextSize = 14;
        for (int i = 12; i >= 10; i -= 2) {
            Logger.logVerbose(totalAmountTextSize + "===" + i + "===" + "14" + ">>>mesureTextWidth>" + measureTextWidth(binding.totalAmountText, totalAmount) + ">>" + getItemWidth(context));
            // The paint is re-read each pass, so after the size is set to 12 the next check
            // measures at 12; the text goes down to 10 at most even if it still does not fit.
            if (measureTextWidth(binding.totalAmountText, totalAmount) > getItemWidth(context)) {
                binding.totalAmountText.setTextSize(i);
                totalAmountTextSize = i;
            } else {
                break;
            }
        }
        for (int i = 12; i >= 10; i -= 2) {
            Logger.logVerbose(totalAmountTextSize + "===" + i + "===" + amountTitleTextSize + ">>>mesureTextWidth>" + measureTextWidth(binding.startingAmountTitleText, amountTitle) + ">>" + getItemWidth(context));
            if (measureTextWidth(binding.startingAmountTitleText, amountTitle) > getItemWidth(context)) {
                binding.startingAmountTitleText.setTextSize(i);
                amountTitleTextSize = i;
            } else {
                break;
            }
        }
        // Reapplies the final sizes, which also restores 14 on a recycled view that an earlier
        // bind had shrunk.
        binding.startingAmountTitleText.setTextSize(amountTitleTextSize);
        binding.totalAmountText.setTextSize(totalAmountTextSize);
    }

    /**
     * Requests the transfer methods for the product and opens the withdrawal method screen with
     * the response. The progress notice is shown when the request starts and dismissed on error or
     * data.
     */
    private void loadTransferMethod(BaseFinanceActivity context, long productId) {
        Map<String, Object> map = new HashMap<>();
        // A product id of zero or less sends no request and gives no feedback.
        if (productId > 0) {
            map.put("productId", productId);
            // Sends true when bindWithMap found a continue order in the extras.
            map.put("isContinue", hasContinueOrder());
            PurchaseRequests.requestTransferMethod(context, map, new ApiObserver<TransferMethodBean>() {
                @Override
                protected void onRequestStarted() {
                    NoticeHelper.showProgress();
                }

                @Override
                protected void onApiError(String message, String code) {
                    NoticeHelper.dismiss();
                }

                @Override
                protected void handleComplete() {

                }

                @Override
                protected void onData(TransferMethodBean data) {
                    NoticeHelper.dismiss();
                    WithdrawalMethodActivity.launch(context, data);
                }
            });
        }
    }

    /**
     * Sets the bar and percentage from the sold share (total minus remain, over total), clamped to
     * 0 to 100, and shows the remaining amount.
     */
    private void updateProgress(Context context, ProductDetailBean productDetailBean) {
        int couponProgress;
        if (productDetailBean.getTotal() != 0) {
            couponProgress = (int) ((productDetailBean.getTotal() - productDetailBean.getRemain()) / productDetailBean.getTotal() * 100);
            if (couponProgress <= 0) {
                couponProgress = 0;
            } else if (couponProgress >= 100) {
                couponProgress = 100;
            }
            binding.progressBar.setProgress(couponProgress);
            binding.progressText.setText(context.getString(R.string.remaining_amount_today, FormatUtils.formatRupiah(productDetailBean.getRemain())));
            binding.couponTitleText.setText(couponProgress + "%");
            // Status 610 overrides the computed values with a grey full bar, 100% and the sold-out
            // tip text.
            if (productDetailBean.getStatus() == 610) {
                binding.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.product_grey_progressbar_style));
                binding.progressBar.setProgress(100);
                binding.couponTitleText.setText("100%");
                binding.progressText.setText(productDetailBean.getSoldOutTips());
            }
        } else {
            // A zero total skips the division, shows 0% and leaves the bar's progress unchanged.
            binding.progressText.setText(context.getString(R.string.remaining_amount_today, FormatUtils.formatRupiah(productDetailBean.getRemain())));
            binding.couponTitleText.setText("0%");
        }
    }

    private boolean hasContinueOrder() {
        if (continueOrder != null) {
            return true;
        }
        return false;
    }

    /**
     * Builds the repayment text with its keywords colored, sets the title and transfer tap, and
     * shows the transfer method layout. The caller ensures appProductRepayment is not null.
     */
    private void bindRepayment(Context context, ProductDetailBean productDetailBean) {
        String repaymentContent = productDetailBean.appProductRepayment.repaymentContent;
        if (!TextUtils.isEmpty(repaymentContent)) {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            List<String> keyWords = productDetailBean.appProductRepayment.repaymentKeyWords;
            if (!ListUtil.isNullOrEmpty(keyWords)) {
                int keyCount = keyWords.size();
                int pos = 0;
                int length = 0;
                // Each keyword is searched only in the text left after the previous match, so
                // keywords must appear in list order. For "Pay 10% monthly" with keywords "10%"
                // and "monthly": the first pass appends "Pay 10%" and colors 4 to 7, and the
                // second appends " monthly" and colors 8 to 15.
                for (int i = 0; i < keyCount; i++) {
                    int index = repaymentContent.indexOf(keyWords.get(i));
                    if (index != -1) {
                        length = keyWords.get(i).length();
                        // The position is offset by what was already appended, because the index
                        // is relative to the remaining text, not to the builder.
                        pos = spanBuilder.length() + index;
                        spanBuilder.append(repaymentContent.substring(0, index + length));
                        repaymentContent = repaymentContent.substring(index + length);
                        // Text typed at the edges is not colored.
                        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_color_ff7d0f)), pos, length + pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The tail after the last match is appended only when the last keyword is
                        // the one that matched.
                        if (i == keyCount - 1) {
                            spanBuilder.append(repaymentContent);
                        }
                    }
                }
            } else {
                spanBuilder.append(repaymentContent);
            }
            binding.startingAmountLeftText.setText(spanBuilder);
        }
        binding.repaymentTitleText.setText(productDetailBean.appProductRepayment.repaymentTitle);
        binding.transferDescText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isClickAllowed()) {
                    // The context must be a BaseFinanceActivity or this cast throws when the text
                    // is tapped. ClickUtil gates repeated taps.
                    startTransfer(ProductDescTopItemViewHolder.this, (BaseFinanceActivity) context, productDetailBean.getId());
                    SensorsDataPoster.newBuilderWithPageId(1011).setElementId("0009").setProductId(String.valueOf(productDetailBean.getId())).post();
                }
            }
        });
        binding.transferMethodLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }

    @Override
    public void bind(Context context, ProductDescTopBean data, ItemClickListener itemClickListener) {
    }

    @Override
    public void bindWithMap(Context context, ProductDescTopBean data, Map extras, ItemClickListener itemClickListener) {
        super.bindWithMap(context, data, extras, itemClickListener);
        ProductDetailBean productBean = data.productBean;
        continueOrder = (ContinueOrder) extras.get(ContinueOrder.class.getName());
        if (hasContinueOrder()) {
            binding.continueInvestmentText.setVisibility(View.VISIBLE);
            // With a continue order, the badge shows the continue interest plus the raise rate and
            // posts an exposure event for page 1046 with status "0".
            binding.continueInvestmentText.setText("+" + FormatUtils.formatOneDecimal(continueOrder.continueInterest + productBean.raiseInterestRate) + "%");
            SensorsDataPoster.newBuilderWithPageId(1046).setExposure().setProductId(String.valueOf(productBean.getId())).setStatus("0").post();
        } else {
            // Without a continue order, the badge shows only a positive raise rate; otherwise it
            // is hidden and a page 1011 exposure event is posted.
            if (productBean.raiseInterestRate > 0) {
                binding.continueInvestmentText.setVisibility(View.VISIBLE);
                binding.continueInvestmentText.setText("+" + FormatUtils.formatOneDecimal(productBean.raiseInterestRate) + "%");
            } else {
                binding.continueInvestmentText.setVisibility(View.GONE);
                SensorsDataPoster.newBuilderWithPageId(1011).setExposure().setProductId(String.valueOf(productBean.getId())).post();
            }
        }
        // When amounts are hidden, only the starting amount block is shown; the total amount and
        // progress blocks appear, and progress is computed, only when amounts are shown.
        if (!productBean.isShowAmount) {
            binding.startingAmountLayout.setVisibility(View.VISIBLE);
            binding.amountLayout.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);
        } else {
            binding.startingAmountLayout.setVisibility(View.GONE);
            binding.amountLayout.setVisibility(View.VISIBLE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            updateProgress(context, productBean);
        }
        binding.productNameText.setText(productBean.getName());
        String totalAmount = FormatUtils.formatRupiah(productBean.getTotal());
        String amountTitle = FormatUtils.formatRupiah(productBean.getBaseAmount());
        binding.productInterestText.setText(context.getString(R.string.rate, FormatUtils.formatOneDecimal(productBean.getRate()), "%"));
        binding.totalAmountText.setText(totalAmount);
        binding.startingAmountTitleText.setText(amountTitle);
        binding.startingAmountText.setText(amountTitle);
        // The texts are set before adjustTextSize runs, though the widths it measures come from
        // the strings passed in.
        adjustTextSize(context, totalAmount, amountTitle);
        // The label shows only for label type 0 with non-empty text; otherwise it is INVISIBLE, so
        // it still keeps its space.
        if (productBean.getLableType() == 0 && !TextUtils.isEmpty(productBean.getLable())) {
            lableBinding.leftTopImage.setVisibility(View.VISIBLE);
            lableBinding.productLabelText.setVisibility(View.VISIBLE);
            lableBinding.productLabelText.setText(productBean.getLable());
        } else {
            lableBinding.leftTopImage.setVisibility(View.INVISIBLE);
            lableBinding.productLabelText.setVisibility(View.INVISIBLE);
        }
        // The divider is shown only when both the coupon and the repayment parts are shown
        int itemCount = 1;
        // The coupon line is hidden for status 610 even when coupon text is present.
        if (!TextUtils.isEmpty(productBean.couponDetail) && productBean.getStatus() != 610) {
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponLabelText.setText(productBean.couponDetail);
            itemCount++;
        } else {
            binding.couponLayout.setVisibility(View.GONE);
        }
        // Repayment is shown only for consumption products that carry repayment data. When it is
        // not shown, itemCount drops, so 2 is reached only when both parts are shown.
        if (productBean.appProductRepayment != null && productBean.isConsumtionProduct()) {
            bindRepayment(context, productBean);
        } else {
            itemCount--;
        }
        if (itemCount == 2) {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static entry used by the transfer tap listener to reach the holder's private request method.
     */
    static void startTransfer(ProductDescTopItemViewHolder viewHolder, BaseFinanceActivity activity, long productId) {
        viewHolder.loadTransferMethod(activity, productId);
    }
}
