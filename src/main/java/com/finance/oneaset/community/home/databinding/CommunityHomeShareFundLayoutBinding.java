/*
 * Checks that the community_home_share_fund_layout view tree holds all eight expected children and
 * wraps its LinearLayout root. inflate builds the tree and hands the root to bind, which searches
 * the ids in a fixed order and throws on the first one absent. The constructor receives every
 * found view but keeps only the root. A caller therefore reaches the children through getRoot
 * rather than through fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeShareFundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is stored; the eight child views are accepted and dropped, so the object carries
   * no typed child fields.
   */
  private CommunityHomeShareFundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aumTv, @NonNull ImageView avatarIv, @NonNull TextView descTv,
      @NonNull TextView present, @NonNull ImageView qrcodeIv, @NonNull TextView tagNameTv,
      @NonNull TextView titleTv, @NonNull TextView yearIncreaseTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeShareFundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the inflated root is returned. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.community_home_share_fund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeShareFundLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Ids are searched from aumTv through yearIncreaseTv. If descTv and qrcodeIv are both missing,
    // id holds descTv when the block is left, and the error names descTv.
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

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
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

      id = R.id.yearIncreaseTv;
      TextView yearIncreaseTv = ViewBindings.findChildViewById(rootView, id);
      if (yearIncreaseTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed.
      return new CommunityHomeShareFundLayoutBinding((LinearLayout) rootView, aumTv, avatarIv,
          descTv, present, qrcodeIv, tagNameTv, titleTv, yearIncreaseTv);
    }
    // The message carries the resource name of the first missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
