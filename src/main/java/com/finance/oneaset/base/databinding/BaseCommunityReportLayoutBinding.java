/*
 * Binds a form layout with a RelativeLayout root. inflate creates the views from
 * base_community_report_layout, attaches them if asked, and passes the root to bind. bind looks up
 * seven child views by id in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. Six of the seven become public fields; bottomLL must be present for bind
 * to succeed but has no field of its own.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;
import com.finance.oneaset.view.SelectImageSetView;

public final class BaseCommunityReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editContent;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText reportEdit;

  @NonNull
  public final SelectImageSetView selectImageSetView;

  @NonNull
  public final TextView submitTv;

  /**
   * bottomLL is taken in but not stored; only the other six views become fields.
   */
  private BaseCommunityReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull RelativeLayout editContent,
      @NonNull LinearLayout reasonLl, @NonNull RecyclerView recyclerView,
      @NonNull EditText reportEdit, @NonNull SelectImageSetView selectImageSetView,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.reasonLl = reasonLl;
    this.recyclerView = recyclerView;
    this.reportEdit = reportEdit;
    this.selectImageSetView = selectImageSetView;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommunityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching, the same as calling the three-argument
    // inflate with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommunityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_community_report_layout, parent, false);
    // Attaching here, rather than through the inflater, keeps the layout params computed from
    // parent while still returning the layout's root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommunityReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomLL;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id throws ClassCastException rather than returning null.
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      // Trace: if bottomLL is found but editContent is not, id still holds R.id.editContent when
      // the block is left, and the message names editContent.
      id = R.id.editContent;
      RelativeLayout editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.reasonLl;
      LinearLayout reasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportEdit;
      EditText reportEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportEdit == null) {
        break missingId;
      }

      id = R.id.selectImageSetView;
      SelectImageSetView selectImageSetView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSetView == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      return new BaseCommunityReportLayoutBinding((RelativeLayout) rootView, bottomLL, editContent,
          reasonLl, recyclerView, reportEdit, selectImageSetView, submitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
