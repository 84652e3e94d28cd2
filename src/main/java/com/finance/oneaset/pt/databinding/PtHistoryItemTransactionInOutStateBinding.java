/*
 * Binds the pt_history_item_transaction_in_out_state layout, a ConstraintLayout root with a circle
 * view, a line view and three TextViews for title, sub text and a placeholder. inflate inflates
 * the layout and passes the root to bind. bind checks five ids in order: circle,
 * common_use_place_holder_tv, line, sub_text_tv, then title_tv. It builds the binding only when
 * all five resolve. Otherwise it throws a NullPointerException naming the first id that did not.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtHistoryItemTransactionInOutStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonUsePlaceHolderTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView subTextTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so an instance is produced only by bind once all five views have been found.
   */
  private PtHistoryItemTransactionInOutStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleView, @NonNull TextView commonUsePlaceHolderTv, @NonNull View lineView,
      @NonNull TextView subTextTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commonUsePlaceHolderTv = commonUsePlaceHolderTv;
    this.lineView = lineView;
    this.subTextTv = subTextTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtHistoryItemTransactionInOutStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtHistoryItemTransactionInOutStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout attributes take effect
    // against parent; the manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pt_history_item_transaction_in_out_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtHistoryItemTransactionInOutStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // circle and line are looked up as plain View, so any view class with these ids satisfies
      // bind, while the three text ids must be TextViews or the assignment throws
      // ClassCastException.
      id = R.id.circle;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.common_use_place_holder_tv;
      TextView commonUsePlaceHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (commonUsePlaceHolderTv == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sub_text_tv;
      TextView subTextTv = ViewBindings.findChildViewById(rootView, id);
      if (subTextTv == null) {
        break missingId;
      }

      // title_tv is checked last, so it is reported only when every earlier id resolved.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new PtHistoryItemTransactionInOutStateBinding((ConstraintLayout) rootView, circleView,
          commonUsePlaceHolderTv, lineView, subTextTv, titleTv);
    }
    // Converts the failing int id into its resource name, for example one ending in id/line, so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
