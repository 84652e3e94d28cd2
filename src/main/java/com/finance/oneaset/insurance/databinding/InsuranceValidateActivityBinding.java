/*
 * Inflates or binds the LinearLayout-rooted layout insurance_validate_activity. It checks eight
 * named children and exposes four of them: a TextView, a RelativeLayout, a RecyclerView and a
 * ScrollView. The one-argument inflate uses no parent and never attaches, while the three-argument
 * form can add the root to a parent. bind stops at the first missing child in a fixed order and
 * throws with its resource name, so a returned binding guarantees all eight were found.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceValidateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RecyclerView rlSelectIndex;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The constructor receives all eight found views, but only btnNext, rlNext, rlSelectIndex and
   * scrollView are stored in fields.
   */
  private InsuranceValidateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull CheckBox checkboxTreaty,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView idProtocal,
      @NonNull RelativeLayout rlNext, @NonNull RecyclerView rlSelectIndex,
      @NonNull RelativeLayout rlTreaty, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlNext = rlNext;
    this.rlSelectIndex = rlSelectIndex;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceValidateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent. Passing false means the
    // addView step is never reached, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceValidateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_validate_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceValidateActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // checkbox_treaty, fragment_container, id_protocal and rl_treaty are required here even
      // though no field exposes them. If any of them is absent, bind throws.
      id = R.id.checkbox_treaty;
      CheckBox checkboxTreaty = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTreaty == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.id_protocal;
      TextView idProtocal = ViewBindings.findChildViewById(rootView, id);
      if (idProtocal == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_select_index;
      RecyclerView rlSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectIndex == null) {
        break missingId;
      }

      id = R.id.rl_treaty;
      RelativeLayout rlTreaty = ViewBindings.findChildViewById(rootView, id);
      if (rlTreaty == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments must follow the
      // constructor's parameter order.
      return new InsuranceValidateActivityBinding((LinearLayout) rootView, btnNext, checkboxTreaty,
          fragmentContainer, idProtocal, rlNext, rlSelectIndex, rlTreaty, scrollView);
    }
    // Reached only through a break. For example, if rl_next is absent after the first four lookups
    // succeed, id is R.id.rl_next and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
