/*
 * View binding for a FrameLayout with one required image child. inflate creates the view
 * unattached, adds it to the parent only when asked, and hands it to bind. bind checks for the
 * image by ID and throws a NullPointerException naming the resource if it is absent.
 */
package com.finance.oneaset.community.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.R;

public final class CommunityImageSelectorAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommunityImageSelectorAddItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addPhotoView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityImageSelectorAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating, so the returned root is the item view itself; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.community_image_selector_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityImageSelectorAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup makes a layout without this child fail here with a named ID rather than later.
      id = R.id.add_photo_iv;
      AppCompatImageView addPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      return new CommunityImageSelectorAddItemBinding((FrameLayout) rootView, addPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
