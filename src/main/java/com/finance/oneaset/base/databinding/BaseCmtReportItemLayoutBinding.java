/*
 * Binds a list item layout with a RelativeLayout root. inflate builds the views from
 * base_cmt_report_item_layout and passes the root to bind, which finds the ImageView and the
 * TextView by id. If either lookup fails, bind throws instead of returning a binding, so a
 * returned binding always has both public fields set.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseCmtReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView transactionTypeTv;

  private BaseCmtReportItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectedIv, @NonNull TextView transactionTypeTv) {
    this.rootView = rootView;
    this.selectedIv = selectedIv;
    this.transactionTypeTv = transactionTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCmtReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_cmt_report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCmtReportItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // selected_iv is checked first, so if both views are absent the error names selected_iv, not
      // transaction_type_tv.
      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.transaction_type_tv;
      TextView transactionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new BaseCmtReportItemLayoutBinding((RelativeLayout) rootView, selectedIv,
          transactionTypeTv);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and the message
    // appends it after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
