/*
 * Wraps an already inflated layout rooted in a LinearLayout and offers only bind, with no inflate.
 * bind requires error_icon, error_tips and refresh_again_btn under the root, checked in that
 * order, and throws a NullPointerException naming the first missing id. The refresh button is
 * exposed twice, under two field names.
 */
package com.finance.oneaset.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseLayoutNoNetworkBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refreshAgainBtn;

  /** refresh_again_btn under the name that FinanceFragment and the personal pages read. */
  @NonNull
  public final TextView retryButton;

  private BaseLayoutNoNetworkBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorTips, @NonNull TextView refreshAgainBtn) {
    this.rootView = rootView;
    this.refreshAgainBtn = refreshAgainBtn;
    // Both fields point to one TextView, so a listener or text set through either applies to the
    // same view.
    this.retryButton = refreshAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutNoNetworkBgBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon and tips are required like the button: without them bind throws before the button
      // is even looked up.
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_tips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.refresh_again_btn;
      TextView refreshAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshAgainBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new BaseLayoutNoNetworkBgBinding((LinearLayout) rootView, errorIcon, errorTips,
          refreshAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
