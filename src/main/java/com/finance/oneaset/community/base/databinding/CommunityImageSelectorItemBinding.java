/*
 * View binding for a ConstraintLayout with two required image children, photoView and removeView,
 * exposed as final fields. inflate builds the view unattached, adds it to the parent only when
 * asked, and passes it to bind. bind looks up the photo image first and then the remove image. The
 * first one missing stops the lookup with a NullPointerException carrying that ID's resource name,
 * so a binding that succeeds always has both views.
 */
package com.finance.oneaset.community.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.R;

public final class CommunityImageSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatImageView removeView;

  private CommunityImageSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photoView, @NonNull AppCompatImageView removeView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.removeView = removeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the item view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_image_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityImageSelectorItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message names the view that failed, e.g. remove_iv's resource
    // when photo_iv was found but remove_iv was not.
    int id;
    missingId: {
      id = R.id.photo_iv;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      AppCompatImageView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      return new CommunityImageSelectorItemBinding((ConstraintLayout) rootView, photoView,
          removeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
