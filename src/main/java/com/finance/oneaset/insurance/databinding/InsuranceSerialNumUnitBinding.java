/*
 * Binds a FrameLayout-rooted header unit holding a serial-number text and a title text. Other
 * bindings call bind on their own child views to get one of these per header, so each instance
 * sees only the two texts beneath its own root. bind resolves serial_num_tv and then title_tv, and
 * throws naming the first id it cannot find.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceSerialNumUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView serialNumTv;

  @NonNull
  public final TextView titleTv;

  private InsuranceSerialNumUnitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView serialNumTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.serialNumTv = serialNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceSerialNumUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.serial_num_tv;
      TextView serialNumTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNumTv == null) {
        break missingId;
      }

      // title_tv is searched only beneath this unit's root, so a title_tv elsewhere in an
      // enclosing layout is not picked up.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the header root is not a FrameLayout.
      return new InsuranceSerialNumUnitBinding((FrameLayout) rootView, serialNumTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
