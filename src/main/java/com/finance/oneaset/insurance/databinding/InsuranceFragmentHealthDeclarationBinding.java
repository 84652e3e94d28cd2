/*
 * Binds the health-declaration screen and exposes two buttons and a LinearLayoutCompat as typed
 * fields. inflate, with or without a parent, creates the tree and passes it to bind. bind checks
 * five children by id in order and throws, naming the first one absent. A successful bind keeps
 * only the view references it was constructed with.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentHealthDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNot;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  private InsuranceFragmentHealthDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNot, @NonNull AppCompatButton btOk, @NonNull AppCompatTextView claim,
      @NonNull LinearLayoutCompat linearLayout, @NonNull View shadow) {
    this.rootView = rootView;
    this.btNot = btNot;
    this.btOk = btOk;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false. The root is created without parent layout
   * parameters and is never attached.
   */
  @NonNull
  public static InsuranceFragmentHealthDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceFragmentHealthDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.insurance_fragment_health_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentHealthDeclarationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Lookups stop at the first absent child. For example, if bt_ok is missing, claim,
    // linearLayout and shadow are never searched.
    missingId: {
      id = R.id.bt_not;
      AppCompatButton btNot = ViewBindings.findChildViewById(rootView, id);
      if (btNot == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // claim and shadow must both be present for bind to succeed, even though the binding exposes
      // no fields for them.
      id = R.id.claim;
      AppCompatTextView claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // shadow is fetched as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // at this cast.
      return new InsuranceFragmentHealthDeclarationBinding((ConstraintLayout) rootView, btNot, btOk,
          claim, linearLayout, shadow);
    }
    // The thrown message includes the resolved resource name. If the id itself cannot be resolved,
    // getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
