/*
 * Binds the find-user screen layout to typed view references. inflate builds the view tree from
 * the layout resource, can attach it to a parent, and then passes the root to bind. bind looks up
 * each required child by ID and stops at the first one it cannot find. The result holds the root
 * ConstraintLayout, a RecyclerView and a nested search-bar binding, all set at construction.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalFindUserActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommunityPersonalSearchLayoutBinding searchLayout;

  private CommunityPersonalFindUserActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gapLine, @NonNull RecyclerView recyclerView,
      @NonNull CommunityPersonalSearchLayoutBinding searchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalFindUserActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalFindUserActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_personal_find_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalFindUserActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If gap_line and rv are both absent, the error names gap_line.
    missingId: {
      id = R.id.gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The found search_bar view is wrapped in its own nested binding, and that binding becomes
      // the searchLayout field.
      CommunityPersonalSearchLayoutBinding searchLayout = CommunityPersonalSearchLayoutBinding.bind(searchBar);

      return new CommunityPersonalFindUserActivityBinding((ConstraintLayout) rootView, gapLine,
          recyclerView, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
