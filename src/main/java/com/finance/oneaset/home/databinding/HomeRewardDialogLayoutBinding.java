/*
 * Binds a reward dialog layout with a close image, a Lottie animation view and a text view under a
 * ConstraintLayout root. inflate builds the view tree from home_reward_dialog_layout, optionally
 * adds it to a parent, then hands it to bind. bind looks up four child ids in order, including
 * front_iv, and passes the results to the private constructor. A binding is created only when all
 * four children are found; otherwise bind throws, naming the first missing id.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.home.R;

public final class HomeRewardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView wealthTv;

  private HomeRewardDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull AppCompatImageView frontIv,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView wealthTv) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.lottieView = lottieView;
    this.wealthTv = wealthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching; the
    // addView below then attaches only when asked, and the root is bound either way.
    View root = inflater.inflate(R.layout.home_reward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRewardDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Shared failure path: any null lookup breaks out with id still set to the missing id; if
    // lottie_view is absent, close_view and front_iv pass and the error names lottie_view.
    missingId: {
      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.front_iv;
      AppCompatImageView frontIv = ViewBindings.findChildViewById(rootView, id);
      if (frontIv == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.wealth_tv;
      AppCompatTextView wealthTv = ViewBindings.findChildViewById(rootView, id);
      if (wealthTv == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a ConstraintLayout.
      return new HomeRewardDialogLayoutBinding((ConstraintLayout) rootView, closeView, frontIv,
          lottieView, wealthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
