/*
 * Checks that the community_home_share_p2p_layout view tree holds eight expected children and
 * wraps its LinearLayout root. inflate builds the tree and hands the root to bind, which searches
 * the ids in a fixed order and throws on the first absent one. The constructor gets every found
 * view yet stores only the root, so the children stay reachable only through getRoot. couponIv is
 * typed as AppCompatTextView, so the view at that id must be one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeShareP2pLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the root alone; the eight child views handed in are not retained.
   */
  private CommunityHomeShareP2pLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aumTv, @NonNull ImageView avatarIv, @NonNull AppCompatTextView couponIv,
      @NonNull TextView present, @NonNull ImageView qrcodeIv, @NonNull TextView rateTv,
      @NonNull TextView tagNameTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeShareP2pLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind. A separate addView
    // follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.community_home_share_p2p_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeShareP2pLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Order is aumTv, avatarIv, couponIv, present, qrcodeIv, rateTv, tagNameTv, titleTv. With
    // rateTv and titleTv missing, the error names rateTv.
    missingId: {
      id = R.id.aumTv;
      TextView aumTv = ViewBindings.findChildViewById(rootView, id);
      if (aumTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.couponIv;
      // findChildViewById returns this id's view as AppCompatTextView, so a view of another type
      // here fails with ClassCastException, not with the missing-view error.
      AppCompatTextView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.present;
      TextView present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.tagNameTv;
      TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed.
      return new CommunityHomeShareP2pLayoutBinding((LinearLayout) rootView, aumTv, avatarIv,
          couponIv, present, qrcodeIv, rateTv, tagNameTv, titleTv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
