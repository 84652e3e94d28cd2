/*
 * Binds the contact fragment layout to a typed wrapper. The layout holds a follow-all button, two
 * empty-state rows, a loading view, a nested network error layout and two lists. Both inflate
 * overloads inflate the layout and pass it to bind, which looks up each required child by id in a
 * fixed order and throws naming the first one missing. The network error child is wrapped in its
 * own BaseLayoutNoNetworkBgBinding, so its inner views are reached through that object.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.view.LoadingView;

public final class CommunityHomeContactFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btFollowAll;

  @NonNull
  public final LinearLayout communityContactNoRecord;

  @NonNull
  public final LinearLayout contactNoRecord;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is a binding built from the view found under network_error_view, not a plain View, so its
   * own fields reach the views inside that included layout.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvContactCommunityUser;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments is null.
   */
  private CommunityHomeContactFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btFollowAll, @NonNull LinearLayout communityContactNoRecord,
      @NonNull LinearLayout contactNoRecord, @NonNull LoadingView loadingView,
      @NonNull BaseLayoutNoNetworkBgBinding networkErrorView, @NonNull ImageView noResultIcon,
      @NonNull TextView noResultMsg, @NonNull RecyclerView rvContact,
      @NonNull RecyclerView rvContactCommunityUser) {
    this.rootView = rootView;
    this.btFollowAll = btFollowAll;
    this.communityContactNoRecord = communityContactNoRecord;
    this.contactNoRecord = contactNoRecord;
    this.loadingView = loadingView;
    this.networkErrorView = networkErrorView;
    this.rvContact = rvContact;
    this.rvContactCommunityUser = rvContactCommunityUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeContactFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeContactFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters, and the view is attached
    // by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_home_contact_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeContactFgBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order written. For example, if contact_no_record is absent, id holds
    // R.id.contact_no_record when the block is left, and the exception names it even though later
    // views such as rv_contact were never checked.
    missingId: {
      id = R.id.bt_follow_all;
      AppCompatButton btFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (btFollowAll == null) {
        break missingId;
      }

      id = R.id.community_contact_no_record;
      LinearLayout communityContactNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (communityContactNoRecord == null) {
        break missingId;
      }

      id = R.id.contact_no_record;
      LinearLayout contactNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (contactNoRecord == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always gets a non-null view.
      // Any exception thrown inside that nested bind is not caught here and propagates to the
      // caller of this bind.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      // The no-result icon and message are required as well, and their absence throws like any
      // other missing child.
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

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_contact_community_user;
      RecyclerView rvContactCommunityUser = ViewBindings.findChildViewById(rootView, id);
      if (rvContactCommunityUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new CommunityHomeContactFgBinding((ConstraintLayout) rootView, btFollowAll,
          communityContactNoRecord, contactNoRecord, loadingView, binding_networkErrorView,
          noResultIcon, noResultMsg, rvContact, rvContactCommunityUser);
    }
    // Reached only through a break, so id always holds the resource id of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
