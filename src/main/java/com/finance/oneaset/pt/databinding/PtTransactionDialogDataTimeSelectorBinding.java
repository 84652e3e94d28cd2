/*
 * Binds the date-time selector dialog layout: a ConstraintLayout holding close and confirm
 * controls, a SlidingTabLayout and a date ViewPager. The inflate methods build the tree from the
 * layout resource, attach it to a parent only when asked, and pass the root to bind. bind resolves
 * four child ids in a fixed order and reuses the root itself as the main container. It then either
 * constructs the binding or throws a NullPointerException naming the first absent id.
 */
package com.finance.oneaset.pt.databinding;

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

import com.finance.oneaset.pt.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class PtTransactionDialogDataTimeSelectorBinding implements ViewBinding {
  /**
   * This is the same object that bind also passes in as mainCl.
   */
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
   * Private, so only bind creates instances, and only after all four child lookups returned
   * non-null views.
   */
  private PtTransactionDialogDataTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmBtn,
      @NonNull ConstraintLayout mainCl, @NonNull ViewPager dateViewPager,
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
  public static PtTransactionDialogDataTimeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtTransactionDialogDataTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind receives the same root whether or not a
    // parent was given.
    View root = inflater.inflate(R.layout.pt_transaction_dialog_data_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtTransactionDialogDataTimeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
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

      // The main container is the root itself, taken by cast instead of a child lookup, so it is
      // never reported missing. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.date_view_pager;
      ViewPager dateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dateViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new PtTransactionDialogDataTimeSelectorBinding((ConstraintLayout) rootView, closeIv,
          confirmBtn, mainCl, dateViewPager, tabLayout);
    }
    // Example: with close_iv found and confirm_btn absent, id holds R.id.confirm_btn and the
    // message ends with that id's resource name; date_view_pager and tab_layout are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
