/*
 * Maps a ConstraintLayout-rooted flash item onto an icon ImageView and a LinearLayout container.
 * The bind method checks the two IDs in order, throws a NullPointerException naming the first
 * missing one, and otherwise builds the binding through the private constructor.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeItemHomeFinanceNewsFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newsFlashIconImg;

  /**
   * This is a plain LinearLayout. Any rows shown inside it must be added by the caller at run
   * time.
   */
  @NonNull
  public final LinearLayout newsItemContainer;

  private HomeItemHomeFinanceNewsFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newsFlashIconImg, @NonNull LinearLayout newsItemContainer) {
    this.rootView = rootView;
    this.newsFlashIconImg = newsFlashIconImg;
    this.newsItemContainer = newsItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout containing both IDs with the declared classes.
   */
  @NonNull
  public static HomeItemHomeFinanceNewsFlashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_flash_icon_img;
      ImageView newsFlashIconImg = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashIconImg == null) {
        break missingId;
      }

      id = R.id.news_item_container;
      LinearLayout newsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContainer == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast throws ClassCastException for any
      // other root type.
      return new HomeItemHomeFinanceNewsFlashBinding((ConstraintLayout) rootView, newsFlashIconImg,
          newsItemContainer);
    }
    // id still holds whichever of the two IDs was not found, so the message names exactly that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
