/*
 * View binding for order_activity_property_earnings_layout, whose root must be a
 * SwipeRefreshLayout. bind looks up eleven child views by id in a fixed order and throws on the
 * first one absent. It then passes them all to the private constructor, which keeps six as public
 * fields beside the root. Both inflate overloads end in bind.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityPropertyEarningsLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView portfolioList;

  @NonNull
  public final SmartRefreshLayout portfolioRefresh;

  @NonNull
  public final CustomClassicsFooter refreshFooter;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView totalRevenueText;

  @NonNull
  public final TextView yesterdaysEarningsText;

  /**
   * bind requires secondText, thirdText and view0 through view13 to exist, but they are not
   * stored, so callers can reach them only through the root.
   */
  private OrderActivityPropertyEarningsLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView portfolioList, @NonNull SmartRefreshLayout portfolioRefresh,
      @NonNull CustomClassicsFooter refreshFooter, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView totalRevenueText,
      @NonNull ConstraintLayout view0, @NonNull ConstraintLayout view11,
      @NonNull TextView view12, @NonNull TextView view13,
      @NonNull TextView yesterdaysEarningsText) {
    this.rootView = rootView;
    this.portfolioList = portfolioList;
    this.portfolioRefresh = portfolioRefresh;
    this.refreshFooter = refreshFooter;
    this.swipeRefresh = swipeRefresh;
    this.totalRevenueText = totalRevenueText;
    this.yesterdaysEarningsText = yesterdaysEarningsText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityPropertyEarningsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityPropertyEarningsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation; it must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.order_activity_property_earnings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPropertyEarningsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it names the first missing view and the code
    // after the block reports it.
    missingId: {
      id = R.id.portfolioRV;
      RecyclerView portfolioList = ViewBindings.findChildViewById(rootView, id);
      if (portfolioList == null) {
        break missingId;
      }

      id = R.id.portfolioSRL;
      SmartRefreshLayout portfolioRefresh = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRefresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      CustomClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      // Not looked up: the root itself is the swipe layout, and this cast throws
      // ClassCastException if the layout root has another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // From here on, several views are fetched only to confirm they exist; a layout lacking
      // view_12 still fails with a message naming id/view_12, even though no field exposes that
      // view.
      id = R.id.textView2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.total_revenue_text;
      TextView totalRevenueText = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenueText == null) {
        break missingId;
      }

      id = R.id.view0;
      ConstraintLayout view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_11;
      ConstraintLayout view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      TextView view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_13;
      TextView view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.yesterdays_earnings_text;
      TextView yesterdaysEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaysEarningsText == null) {
        break missingId;
      }

      // This cast repeats the one above, so by this point it cannot fail.
      return new OrderActivityPropertyEarningsLayoutBinding((SwipeRefreshLayout) rootView,
          portfolioList, portfolioRefresh, refreshFooter, swipeRefresh, secondText, thirdText,
          totalRevenueText, view0, view11, view12, view13, yesterdaysEarningsText);
    }
    // getResourceName yields the package:id/entry form; if several views are absent, only the
    // earliest in lookup order is named, such as portfolioRV before refresh_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
