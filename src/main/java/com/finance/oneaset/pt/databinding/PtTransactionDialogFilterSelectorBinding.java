/*
 * Binds the transaction filter dialog layout. Its ConstraintLayout root holds a close icon, a
 * confirm button, two FlexBoxRadioGroup option groups and three text labels. The inflate methods
 * build the tree, attach it only when asked, and pass the root to bind. bind resolves seven child
 * ids in a fixed order and reuses the root as the inner container, then constructs the binding or
 * throws with the first missing id's name. The close icon, confirm button and both radio groups
 * are exposed as public fields.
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

import com.finance.oneaset.pt.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;

public final class PtTransactionDialogFilterSelectorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also passes this object as constraintLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final FlexBoxRadioGroup radioGroup1;

  @NonNull
  public final FlexBoxRadioGroup radioGroup2;

  /**
   * Only bind calls this, passing views that all passed its null checks.
   */
  private PtTransactionDialogFilterSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FlexBoxRadioGroup radioGroup1,
      @NonNull FlexBoxRadioGroup radioGroup2, @NonNull TextView subTitle1,
      @NonNull TextView subTitle2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtTransactionDialogFilterSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtTransactionDialogFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, while a given parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.pt_transaction_dialog_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtTransactionDialogFilterSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Lookups follow the constructor's argument order. Whichever of the seven ids first comes back
    // null is the one reported, even if later ones are also missing.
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

      // Taken from the root by cast instead of a lookup, so it never causes the missing-view
      // error; a non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.radio_group_1;
      FlexBoxRadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radio_group_2;
      FlexBoxRadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.sub_title_1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title_2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new PtTransactionDialogFilterSelectorBinding((ConstraintLayout) rootView, closeIv,
          confirmBtn, constraintLayout2, radioGroup1, radioGroup2, subTitle1, subTitle2, titleTv);
    }
    // Example: if both radio groups are found but sub_title_1 is absent, id holds R.id.sub_title_1
    // and the message ends with its resource name, whether or not sub_title_2 or title_tv exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
