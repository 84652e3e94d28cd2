/*
 * Binds the insurance order list layout, whose root is a SmartRefreshLayout, to typed fields for
 * its RecyclerView and refresh layout. The inflate methods build the tree and call bind. bind
 * requires a footer, the RecyclerView and a header to be present, and otherwise throws naming the
 * first missing id.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InsuranceFragmentInsuranceOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Bound from R.id.insurance_rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * classFooter and refreshHeader are not stored, but bind still requires both to exist.
   */
  private InsuranceFragmentInsuranceOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CustomClassicsFooter classFooter, @NonNull RecyclerView insuranceRv,
      @NonNull MaterialHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = insuranceRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceFragmentInsuranceOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceFragmentInsuranceOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view handed to bind is the SmartRefreshLayout root itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_fragment_insurance_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentInsuranceOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classFooter;
      CustomClassicsFooter classFooter = ViewBindings.findChildViewById(rootView, id);
      if (classFooter == null) {
        break missingId;
      }

      id = R.id.insurance_rv;
      RecyclerView insuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRv == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here, after the three
      // children were found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new InsuranceFragmentInsuranceOrderListBinding((SmartRefreshLayout) rootView,
          classFooter, insuranceRv, refreshHeader, refreshLayout);
    }
    // id still holds the last id tried, so a layout without insurance_rv reports that name, not
    // classFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
