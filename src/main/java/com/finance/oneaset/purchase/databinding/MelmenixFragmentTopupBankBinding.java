/*
 * Binds the melmenix_fragment_topup_bank layout, whose LinearLayout root must contain the
 * RecyclerView with id topup_bank_rv. inflate builds the layout and defers to bind, which looks
 * the list up once and throws if it is absent. A returned binding therefore always holds both the
 * root and the list.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

/**
 * Binding for melmenix_fragment_topup_bank, whose only required child is the bank list.
 */
public final class MelmenixFragmentTopupBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topupBankRV;

  private MelmenixFragmentTopupBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topupBankRV) {
    this.rootView = rootView;
    this.topupBankRV = topupBankRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixFragmentTopupBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelmenixFragmentTopupBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than parent; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.melmenix_fragment_topup_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelmenixFragmentTopupBankBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup is checked and thrown on in place rather than
    // through a labeled block.
    int id = R.id.topup_bank_rv;
    RecyclerView topupBankRV = ViewBindings.findChildViewById(rootView, id);
    if (topupBankRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new MelmenixFragmentTopupBankBinding((LinearLayout) rootView, topupBankRV);
  }
}
