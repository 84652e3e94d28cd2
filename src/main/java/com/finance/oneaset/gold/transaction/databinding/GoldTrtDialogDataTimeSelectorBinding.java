/*
 * Wraps the date-time selector dialog layout and exposes the close icon, confirm button, date
 * ViewPager and tab strip. inflate goes through bind, which checks four children by id in order.
 * bind throws NullPointerException with the resource name of the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.gold.transaction.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class GoldTrtDialogDataTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ViewPager dateViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * rootView2 is the same view as rootView; it is accepted but not stored.
   */
  private GoldTrtDialogDataTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmBtn,
      @NonNull ConstraintLayout rootView2, @NonNull ViewPager dateViewPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.dateViewPager = dateViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTrtDialogDataTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldTrtDialogDataTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The child is added below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.gold_trt_dialog_data_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldTrtDialogDataTimeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // close_iv and confirm_btn are checked before the root cast. A tree missing either fails
      // with NullPointerException even if its root is not a ConstraintLayout.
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

      // From this point a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.date_view_pager;
      ViewPager dateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dateViewPager == null) {
        break missingId;
      }

      // tab_layout is the last required id; once it is found, every field of the binding is
      // non-null.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new GoldTrtDialogDataTimeSelectorBinding((ConstraintLayout) rootView, closeIv,
          confirmBtn, rootView2, dateViewPager, tabLayout);
    }
    // Reports the id from the failed step, such as date_view_pager when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
