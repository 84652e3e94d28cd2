/*
 * Binds the entrance activity layout. inflate loads entrance_activity_layout and passes the root
 * to bind, which looks up the pager, the holding and market radio buttons, and their radio group
 * by ID before it builds the binding.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.fund.entrance.R;

public final class EntranceActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioGroup marketHoldingContainer;

  private EntranceActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull AppCompatRadioButton holding,
      @NonNull AppCompatRadioButton market, @NonNull RadioGroup marketHoldingContainer) {
    this.rootView = rootView;
    this.pager = pager;
    this.marketHoldingContainer = marketHoldingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.entrance_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if pager and holding are found but market is not, the
    // message names the market ID.
    missingId: {
      id = R.id.fund_home_fragment_container_vp2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.holding;
      AppCompatRadioButton holding = ViewBindings.findChildViewById(rootView, id);
      if (holding == null) {
        break missingId;
      }

      id = R.id.market;
      AppCompatRadioButton market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.market_holding_container;
      RadioGroup marketHoldingContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketHoldingContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new EntranceActivityLayoutBinding((LinearLayout) rootView, pager, holding, market,
          marketHoldingContainer);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
