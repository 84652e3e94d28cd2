/*
 * Wraps the receive-confirm activity layout and exposes its confirm button and three text views as
 * fields. Callers either inflate the layout, which always goes through bind, or call bind on an
 * existing view tree. bind looks up five required children by id in a fixed order. It throws
 * NullPointerException naming the first one absent, so a returned binding has every public field
 * non-null.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.transaction.R;

public final class GoldTrtActivityReceiveConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvReceiveTram;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root arrives twice, as rootView and rootView2, along with ivBg. Only rootView and the four
   * text views are kept, so the rest are only checked by bind.
   */
  private GoldTrtActivityReceiveConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btConfirm, @NonNull ConstraintLayout rootView2, @NonNull ImageView ivBg,
      @NonNull TextView tvFrom, @NonNull TextView tvReceiveTram, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvFrom = tvFrom;
    this.tvReceiveTram = tvReceiveTram;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTrtActivityReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldTrtActivityReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the attach is
    // done by hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gold_trt_activity_receive_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldTrtActivityReceiveConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_receive_tram;
      TextView tvReceiveTram = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTram == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GoldTrtActivityReceiveConfirmBinding((ConstraintLayout) rootView, btConfirm,
          rootView2, ivBg, tvFrom, tvReceiveTram, tvTitle);
    }
    // id still holds the id that failed. For example, a tree with bt_confirm and iv_bg but no
    // tv_from reports tv_from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
