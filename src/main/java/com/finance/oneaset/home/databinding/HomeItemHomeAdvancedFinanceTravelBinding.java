/*
 * Binds an already inflated layout whose LinearLayout root holds a ViewPager2, a gift text, a
 * Lottie animation and three further children. bind requires all six children to be found, then
 * exposes the pager, gift text and animation views as public fields.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.home.R;

public final class HomeItemHomeAdvancedFinanceTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView giftText;

  @NonNull
  public final LottieAnimationView lottieView;

  private HomeItemHomeAdvancedFinanceTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull View backView, @NonNull View firstBackView,
      @NonNull AppCompatTextView giftText, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView taskTitleText) {
    this.rootView = rootView;
    this.pager = pager;
    this.giftText = giftText;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeAdvancedFinanceTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; id still holds that view's id,
      // so a missing back_view produces an error naming back_view even if later views are also
      // absent.
      id = R.id.advance_finance_task_container;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.first_back_view;
      View firstBackView = ViewBindings.findChildViewById(rootView, id);
      if (firstBackView == null) {
        break missingId;
      }

      id = R.id.gift_text_tv;
      AppCompatTextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      AppCompatTextView taskTitleText = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds, so a wrong root
      // type shows up as ClassCastException and not as the missing-view error.
      return new HomeItemHomeAdvancedFinanceTravelBinding((LinearLayout) rootView, pager, backView,
          firstBackView, giftText, lottieView, taskTitleText);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
