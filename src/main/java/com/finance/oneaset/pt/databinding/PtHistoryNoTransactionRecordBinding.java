/*
 * Binds the pt_history_no_transaction_record layout, a LinearLayout root with an icon ImageView, a
 * message TextView and a select_time_tv TextView. inflate inflates the layout and passes the root
 * to bind. bind requires no_result_icon, no_result_msg and select_time_tv in that order. It
 * returns the binding only when all three exist, and otherwise throws a NullPointerException
 * naming the first that is absent.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtHistoryNoTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noResultIcon;

  @NonNull
  public final TextView noResultMsg;

  @NonNull
  public final TextView selectTimeTv;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every view has been
   * found.
   */
  private PtHistoryNoTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noResultIcon, @NonNull TextView noResultMsg,
      @NonNull TextView selectTimeTv) {
    this.rootView = rootView;
    this.noResultIcon = noResultIcon;
    this.noResultMsg = noResultMsg;
    this.selectTimeTv = selectTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtHistoryNoTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtHistoryNoTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params here, and the root is attached below; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.pt_history_no_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtHistoryNoTransactionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss jumps past the constructor to the error path; for example, with no_result_msg
    // absent, id still holds that id when the name is resolved.
    missingId: {
      id = R.id.no_result_icon;
      ImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultIcon == null) {
        break missingId;
      }

      id = R.id.no_result_msg;
      TextView noResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsg == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PtHistoryNoTransactionRecordBinding((LinearLayout) rootView, noResultIcon,
          noResultMsg, selectTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
