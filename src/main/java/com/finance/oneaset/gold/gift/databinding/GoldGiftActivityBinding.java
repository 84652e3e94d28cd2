/*
 * Binds the gold_gift_activity layout. inflate builds the view tree and optionally adds it to a
 * parent, then bind looks up twelve required child ids in fixed order. The first id not found
 * stops the lookup and is reported by resource name in a NullPointerException. When all are
 * present, the root and five of the views become fields, while the dot images, descriptions and
 * titles are only checked for presence.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.gift.R;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

public final class GoldGiftActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountDecimalEditText etGoldUnit;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final TextView goldUnitTips;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final TextView submit;

  /**
   * Receives every view that bind found but keeps only five of them; ivDot1, ivDot2, ivTop,
   * tvDesc1, tvDesc2, tvNoTitle and tvUnitTitle are dropped here.
   */
  private GoldGiftActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountDecimalEditText etGoldUnit, @NonNull EditText etNo, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull ImageView ivTop, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView goldUnitTips, @NonNull TextView noTips,
      @NonNull TextView tvNoTitle, @NonNull TextView submit, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.etGoldUnit = etGoldUnit;
    this.etNo = etNo;
    this.goldUnitTips = goldUnitTips;
    this.noTips = noTips;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a parent only supplies layout parameters; attaching happens
    // through addView below, before bind checks the children.
    View root = inflater.inflate(R.layout.gold_gift_activity, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGiftActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the missing view for the
    // message below.
    int id;
    // Every break out of this labelled block skips the return and falls through to the exception.
    missingId: {
      id = R.id.et_gold_unit;
      AmountDecimalEditText etGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (etGoldUnit == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.iv_dot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_unit_tips;
      TextView goldUnitTips = ViewBindings.findChildViewById(rootView, id);
      if (goldUnitTips == null) {
        break missingId;
      }

      id = R.id.tv_no_tips;
      TextView noTips = ViewBindings.findChildViewById(rootView, id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      TextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      // The view with id tv_submit is what the public submit field exposes.
      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new GoldGiftActivityBinding((ConstraintLayout) rootView, etGoldUnit, etNo, ivDot1,
          ivDot2, ivTop, tvDesc1, tvDesc2, goldUnitTips, noTips, tvNoTitle, submit, tvUnitTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
