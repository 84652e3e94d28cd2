/*
 * Binds a layout whose root view is itself a HomeBannerView: bind rejects null, casts the view,
 * and stores the same object as both root and bannerView.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.view.HomeBannerView;

import java.util.Objects;

public final class HomeHeaderProductBinding implements ViewBinding {
  @NonNull
  private final HomeBannerView rootView;

  @NonNull
  public final HomeBannerView bannerView;

  private HomeHeaderProductBinding(@NonNull HomeBannerView rootView,
      @NonNull HomeBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public HomeBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderProductBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a HomeBannerView or this cast throws ClassCastException; no child lookup
    // happens, so bannerView and getRoot return the same object.
    HomeBannerView bannerView = (HomeBannerView) rootView;

    return new HomeHeaderProductBinding(bannerView, bannerView);
  }
}
