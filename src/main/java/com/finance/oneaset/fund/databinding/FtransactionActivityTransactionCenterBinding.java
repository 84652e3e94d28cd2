/*
 * Wraps the inflated transaction-center layout and holds direct references to its tab strip,
 * pager, icon, linear container and product-name text. Both inflate methods build the view tree
 * and end in bind, and bind can also take a tree inflated elsewhere. Bind looks up all five child
 * ids before the private constructor stores them. A root missing any of those ids, or a root that
 * is not a ConstraintLayout, makes bind throw rather than leaving a field null.
 */
package com.finance.oneaset.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.fund.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FtransactionActivityTransactionCenterBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers get the root typed as a
   * ConstraintLayout rather than as a bare View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat lineLayout;

  @NonNull
  public final TextView productNameView;

  private FtransactionActivityTransactionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat lineLayout,
      @NonNull TextView productNameView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.ivIcon = ivIcon;
    this.lineLayout = lineLayout;
    this.productNameView = productNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtransactionActivityTransactionCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the root in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtransactionActivityTransactionCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the new root is returned rather than the parent, and
    // attaching is done by hand afterwards. A true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.ftransaction_activity_transaction_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtransactionActivityTransactionCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a break leaves this block, id names the first
    // view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.id_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_ly;
      LinearLayoutCompat lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      return new FtransactionActivityTransactionCenterBinding((ConstraintLayout) rootView,
          tabLayout, viewPager, ivIcon, lineLayout, productNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
