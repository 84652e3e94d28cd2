/*
 * Maps a view tree whose root is a FrameLayout to typed fields for an icon and a message text.
 * Only bind is offered, so the tree must already be inflated. bind either returns a holder
 * wrapping the given root or throws, naming the first child it could not find.
 */
package com.finance.oneaset.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseLayoutNoRecordBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noResultIcon;

  @NonNull
  public final TextView noResultMsg;

  private BaseLayoutNoRecordBgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noResultIcon, @NonNull TextView noResultMsg) {
    this.rootView = rootView;
    this.noResultIcon = noResultIcon;
    this.noResultMsg = noResultMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutNoRecordBgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this labeled block and falls through to the throw below, with id still
    // holding the resource that failed; for example, no_result_msg if only the icon was found.
    missingId: {
      id = R.id.no_result_icon;
      ImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultIcon == null) {
        break missingId;
      }

      id = R.id.no_result_msg;
      TextView noResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsg == null) {
        break missingId;
      }

      // If both children exist but the root is not a FrameLayout, this cast throws
      // ClassCastException instead of the missing-ID error.
      return new BaseLayoutNoRecordBgBinding((FrameLayout) rootView, noResultIcon, noResultMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
