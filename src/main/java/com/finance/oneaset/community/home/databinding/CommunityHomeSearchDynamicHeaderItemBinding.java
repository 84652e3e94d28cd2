/*
 * Gives typed access to the two child views of the community_home_search_dynamic_header_item
 * layout: an ImageView and a TextView under a LinearLayoutCompat root. inflate builds the layout
 * and passes its root to bind. bind looks up both ids and throws, naming the first one absent;
 * otherwise it wraps the views in a new instance with final fields.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeSearchDynamicHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView noneIv;

  @NonNull
  public final TextView tip;

  private CommunityHomeSearchDynamicHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView noneIv, @NonNull TextView tip) {
    this.rootView = rootView;
    this.noneIv = noneIv;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeSearchDynamicHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent. Attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_home_search_dynamic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeSearchDynamicHeaderItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // noneIv is checked before tip, so if both are missing the error names noneIv.
    missingId: {
      id = R.id.noneIv;
      ImageView noneIv = ViewBindings.findChildViewById(rootView, id);
      if (noneIv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast comes last, after both lookups, so a wrong root type is
      // reported only when both children exist.
      return new CommunityHomeSearchDynamicHeaderItemBinding((LinearLayoutCompat) rootView, noneIv,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
