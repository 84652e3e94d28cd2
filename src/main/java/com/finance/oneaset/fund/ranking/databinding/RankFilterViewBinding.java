/*
 * Binds the rank filter panel, a LinearLayout root with close, reset and confirm controls and a
 * RecyclerView, either by inflating the layout or from an existing view. inflate always inflates
 * detached, adds the root to the parent itself when asked, then hands off to bind. bind checks
 * every required child and throws on the first one missing. Only four children are kept in fields;
 * the divider, button row and title are looked up and checked but not kept.
 */
package com.finance.oneaset.fund.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.ranking.R;

public final class RankFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlFilter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private RankFilterViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout filterViewLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBtnView, @NonNull RecyclerView rlFilter,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlFilter = rlFilter;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rank_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankFilterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in id name order, so if several children are missing only the first in that
      // order is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // filterViewLayout is the root cast, not a child lookup, so it can never be missing, but a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout filterViewLayout = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_view;
      LinearLayout llBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llBtnView == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RecyclerView rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RankFilterViewBinding((LinearLayout) rootView, divider, filterViewLayout,
          ivClose, llBtnView, rlFilter, tvConfirm, tvReset, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
