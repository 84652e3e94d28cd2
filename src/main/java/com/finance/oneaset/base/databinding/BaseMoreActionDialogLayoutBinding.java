/*
 * Binds the more-action dialog layout, whose root is a LinearLayout, to typed references for a
 * cancel text, a close icon and a RecyclerView. Both inflate overloads end in bind, which also
 * accepts an already inflated tree and checks four children in a fixed order.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseMoreActionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView typeContentList;

  private BaseMoreActionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView closeIcon, @NonNull LinearLayout typeActionRl,
      @NonNull TextView titleTv, @NonNull RecyclerView typeContentList) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeIcon = closeIcon;
    this.typeContentList = typeContentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMoreActionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMoreActionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated; attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_more_action_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMoreActionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root itself stands for typeActionRl, so this step can never take the missing-ID
      // branch; the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout typeActionRl = (LinearLayout) rootView;

      // title_tv must exist for bind to succeed, even though no public field exposes it.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ID type_content_rl backs the typeContentList field; field names and IDs differ here,
      // as close_iv does for closeIcon.
      id = R.id.type_content_rl;
      RecyclerView typeContentList = ViewBindings.findChildViewById(rootView, id);
      if (typeContentList == null) {
        break missingId;
      }

      return new BaseMoreActionDialogLayoutBinding((LinearLayout) rootView, cancelTv, closeIcon,
          typeActionRl, titleTv, typeContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
