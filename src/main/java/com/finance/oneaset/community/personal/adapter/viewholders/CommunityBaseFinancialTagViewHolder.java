/*
 * Binds one financial product tag row and sends the user's recommend or wishlist choice to the
 * server. bind fills a "same choice" marker, a background colour, a singular or plural mark count
 * and the two checkable toggles, then hands extra views to the subclass through bindSubView. A
 * click on a toggle first notifies the optional ElementCallback, then calls either save or update
 * on a FinancialTagViewModel, and the toggle stays disabled until the observed result arrives. The
 * context passed to bind must be both a ViewModelStoreOwner and a LifecycleOwner, because it is
 * cast to each.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import model.IntPair;
import model.IntValue;

import callback.ElementCallback;
import app.helper.CountFormatter;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.activity.CommunityPersonalSearchFinancialTagActivity;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import org.greenrobot.eventbus.EventBus;

public abstract class CommunityBaseFinancialTagViewHolder extends AbstractViewHolder<PersonalFinancialTagListBean> {
    public final CommunityPersonalFinancialTagItemBinding binding;
    public final ElementCallback<PersonalFinancialTagListBean> listener;
    protected static final String TAG = "CommunityBaseFinancialTagViewHolder";
    protected boolean enabled = true;

    public CommunityBaseFinancialTagViewHolder(CommunityPersonalFinancialTagItemBinding binding, ElementCallback<? extends AdapterElementBean> listener) {
        super(binding.getRoot());
        this.binding = binding;
        // Unchecked cast: whatever callback is passed in must accept PersonalFinancialTagListBean
        // elements, or onAction fails later at the call site.
        this.listener = (ElementCallback<PersonalFinancialTagListBean>) listener;
    }

    protected abstract void bindSubView(Context context, PersonalFinancialTagListBean bean);

    @Override
    public void bind(final Context context, final PersonalFinancialTagListBean bean, ItemClickListener listener) {
        // ViewModelProvider returns the same instance for the same store owner, so every row bound
        // with one activity shares one FinancialTagViewModel.
        final FinancialTagViewModel vm = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(FinancialTagViewModel.class);

        binding.sameChoiceText.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tagLayout.setBackgroundColor(bean.getStatus() == 1 ? context.getResources().getColor(R.color.common_color_eff2f7) : context.getResources().getColor(R.color.common_color_ffffff));
        // Status 1 rows get 12dp of extra top margin on the wishlist toggle; nothing here resets
        // that margin for rows with other statuses.
        if (bean.getStatus() == 1) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.wishlistText.getLayoutParams();
            params.topMargin = DensityUtil.dpToPx(context, 12);
        }

        String formatCount = CountFormatter.formatCount(bean.getMarkCount());
        // Counts of 0 or 1 use the singular string through String.format, and larger counts use
        // the plural resource; both receive the CountFormatter output, not the raw number.
        if (bean.getMarkCount() <= 1) {
            binding.tagNumText.setText(String.format(context.getString(R.string.community_personal_person_tag), formatCount));
        } else {
            binding.tagNumText.setText(StringFormatUtils.getFormattedRes(R.string.community_personal_persons_tag, formatCount));
        }

        applyMarkStatus(binding.recommendText, binding.wishlistText, bean.getMarkStatus());
        bindSubView(context, bean);

        // The listeners capture this bind's bean and view model, so a recycled holder replaces
        // them on every bind.
        binding.recommendText.setOnClickListener(v -> onRecommendClick(bean, context, vm, v));
        binding.wishlistText.setOnClickListener(v -> onWishClick(bean, context, vm, v));
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        return null;
    }

    // Mark status is a bit set: bit 2 means recommended, bit 1 means wishlisted.
    private void applyMarkStatus(AppCompatCheckedTextView recommendText, AppCompatCheckedTextView wishlistText, int status) {
        // Example: status 3 checks both toggles, status 2 checks only recommend, status 1 only
        // wishlist, and 0 neither.
        boolean recommend = (status & 2) == 2;
        boolean wish = (status & 1) == 1;
        wishlistText.setChecked(wish);
        recommendText.setChecked(recommend);
    }

    /**
     * The clicked toggle is disabled before the request, so it cannot fire a second request until
     * onMarkResult re-enables it.
     */
    protected void submitMark(Context context, FinancialTagViewModel vm, PersonalFinancialTagListBean bean, AppCompatCheckedTextView appCompatCheckedTextView, final int markType) {
        appCompatCheckedTextView.setEnabled(false);
        vm.saveFinancialTag((LifecycleOwner) context, bean.getProductType(), bean.getProductId(), markType,
                        bean.getName(), bean.getCode(), bean.getThirdPartyCode(), bean.getInsureBizType())
                .observe((LifecycleOwner) context, r -> onMarkResult(appCompatCheckedTextView, bean, context, r));
    }

    /**
     * A transport-level success flips the toggle only when the response body also reports success.
     * The IntPair(0, productType) event is posted in either case. A failed call shows the error
     * text only if it is non-empty and leaves the checked state unchanged.
     */
    private static void onMarkResult(AppCompatCheckedTextView appCompatCheckedTextView, PersonalFinancialTagListBean bean, Context context, ResponseWrapperBean<BaseBean> r) {
        appCompatCheckedTextView.setEnabled(true);
        if (r.success()) {
            if (r.getNetResponseBean().success) {
                appCompatCheckedTextView.setChecked(!appCompatCheckedTextView.isChecked());
            }
            EventBus.getDefault().post(new IntPair(0, bean.getProductType()));
        } else {
            if (!r.getResponseError().errorMsg.isEmpty()) {
                ToastUtil.showIconToast(r.getResponseError().errorMsg, 0, DensityUtil.dpToPx(context, 296));
            }
        }
    }

    /**
     * The first view is the clicked toggle that gets disabled and flipped. The second is the
     * sibling toggle, which may be cleared after success.
     */
    protected void submitUnmark(Context context, FinancialTagViewModel vm, PersonalFinancialTagListBean bean, AppCompatCheckedTextView appCompatCheckedButton, AppCompatCheckedTextView appCompatCheckedTextView, final int unmarkType, final String toastMsg) {
        appCompatCheckedButton.setEnabled(false);
        vm.updateFinancialTag((LifecycleOwner) context, bean.getProductType(), bean.getProductId(), unmarkType,
                        bean.getName(), bean.getCode(), bean.getThirdPartyCode(), bean.getInsureBizType())
                .observe((LifecycleOwner) context, r -> onUnmarkResult(appCompatCheckedButton, toastMsg, context, appCompatCheckedTextView, bean, r));
    }

    /**
     * Unlike the mark path, the toast, the flip and the IntPair(1, productType) event all need the
     * response body to report success. If the flip leaves the clicked toggle checked while the
     * sibling is also checked, the sibling is unchecked, so this path never leaves both checked.
     * Example: clicking an unchecked wishlist while recommend is checked flips wishlist on and
     * clears recommend.
     */
    private static void onUnmarkResult(AppCompatCheckedTextView appCompatCheckedTextView, String toastMsg, Context context, AppCompatCheckedTextView statusBt, PersonalFinancialTagListBean bean, ResponseWrapperBean<BaseBean> r) {
        appCompatCheckedTextView.setEnabled(true);
        if (r.success()) {
            if (r.getNetResponseBean().success) {
                String resultMsg = toastMsg;
                ToastUtil.showCustomToast(resultMsg, DensityUtil.dpToPx(context, 296), DensityUtil.dpToPx(context, 43));
                appCompatCheckedTextView.setChecked(!appCompatCheckedTextView.isChecked());
                if (appCompatCheckedTextView.isChecked() && statusBt.isChecked()) {
                    statusBt.setChecked(false);
                }
                EventBus.getDefault().post(new IntPair(1, bean.getProductType()));
            }
        } else {
            if (!r.getResponseError().errorMsg.isEmpty()) {
                ToastUtil.showIconToast(r.getResponseError().errorMsg, 0, DensityUtil.dpToPx(context, 296));
            }
        }
    }

    private void onRecommendClick(PersonalFinancialTagListBean bean, Context context, FinancialTagViewModel vm, View v) {
        if (listener != null) {
            // Action code 256 marks a recommend click. The value is 1 when the toggle reads
            // checked at click time and 2 otherwise.
            listener.onAction(binding.recommendText, bean, 256, binding.recommendText.isChecked() ? 1 : 2);
        }
        // The IntValue event carrying the product type is posted only when the row is hosted by
        // the search activity.
        if (context instanceof CommunityPersonalSearchFinancialTagActivity) {
            EventBus.getDefault().post(new IntValue(bean.getProductType()));
        }
        // Mark type 2 matches the recommend bit read in applyMarkStatus. The checked state read
        // here decides between the save and update calls.
        if (binding.recommendText.isChecked()) {
            submitMark(context, vm, bean, binding.recommendText, 2);
        } else {
            submitUnmark(context, vm, bean, binding.recommendText, binding.wishlistText, 2, context.getResources().getString(R.string.community_personal_tag_as_recomend));
        }
    }

    private void onWishClick(PersonalFinancialTagListBean bean, Context context, FinancialTagViewModel vm, View v) {
        if (listener != null) {
            // Wishlist clicks use action code 272 and mark type 1, the wishlist bit. Otherwise the
            // flow mirrors onRecommendClick with the two toggles swapped.
            listener.onAction(binding.wishlistText, bean, 272, binding.wishlistText.isChecked() ? 1 : 2);
        }
        if (context instanceof CommunityPersonalSearchFinancialTagActivity) {
            EventBus.getDefault().post(new IntValue(bean.getProductType()));
        }
        if (binding.wishlistText.isChecked()) {
            submitMark(context, vm, bean, binding.wishlistText, 1);
        } else {
            submitUnmark(context, vm, bean, binding.wishlistText, binding.recommendText, 1, context.getResources().getString(R.string.community_personal_tag_as_wish));
        }
    }
}
