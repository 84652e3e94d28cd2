/*
 * Binds the date-time selector dialog layout and exposes its close icon, confirm text, date pager
 * and tab strip as fields. The inflate methods build the view tree and hand it to bind, which can
 * also be called on a tree inflated elsewhere. Bind resolves each id in a fixed order and passes
 * the views to the private constructor.
 */
package com.finance.oneaset.fund.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.fund.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FtransactionDialogDataTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ViewPager datePager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private FtransactionDialogDataTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmBtn,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewPager datePager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.datePager = datePager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtransactionDialogDataTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtransactionDialogDataTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ftransaction_dialog_data_time_selector, parent, false);
    // When attachToParent is set, parent must be non-null. The root is added only after inflation,
    // so bind still receives the root view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtransactionDialogDataTimeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only below rootView, not rootView itself, and
    // returns null when rootView is not a ViewGroup. A root that is not a container therefore
    // breaks out at the first lookup.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // This cast runs after two lookups have already succeeded. A container root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.date_view_pager;
      ViewPager datePager = ViewBindings.findChildViewById(rootView, id);
      if (datePager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FtransactionDialogDataTimeSelectorBinding((ConstraintLayout) rootView, closeIv,
          confirmBtn, rootLayout, datePager, tabLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
