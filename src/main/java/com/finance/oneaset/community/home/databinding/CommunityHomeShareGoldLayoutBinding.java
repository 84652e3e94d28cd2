/*
 * Checks that the community_home_share_gold_layout view tree contains seven expected children and
 * wraps its LinearLayout root. inflate builds the tree from the layout and passes the root to
 * bind, which looks up each id in order and throws on the first that is missing. Although the
 * constructor receives all seven children, the object keeps only the root, so callers work through
 * getRoot.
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

public final class CommunityHomeShareGoldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps just the root; the seven child arguments are taken in and not stored in fields.
   */
  private CommunityHomeShareGoldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ImageView productImgIv, @NonNull TextView productName,
      @NonNull ImageView qrcodeIv, @NonNull TextView sellPoint1Tv, @NonNull TextView sellPoint2Tv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeShareGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_home_share_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeShareGoldLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Lookup order is avatarIv, productImgIv, productName, qrcodeIv, sellPoint1Tv, sellPoint2Tv,
    // titleTv. If only the last two are missing, the error names sellPoint2Tv.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.productImgIv;
      ImageView productImgIv = ViewBindings.findChildViewById(rootView, id);
      if (productImgIv == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.sellPoint1Tv;
      TextView sellPoint1Tv = ViewBindings.findChildViewById(rootView, id);
      if (sellPoint1Tv == null) {
        break missingId;
      }

      id = R.id.sellPoint2Tv;
      TextView sellPoint2Tv = ViewBindings.findChildViewById(rootView, id);
      if (sellPoint2Tv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once every child has been found.
      return new CommunityHomeShareGoldLayoutBinding((LinearLayout) rootView, avatarIv, productImgIv,
          productName, qrcodeIv, sellPoint1Tv, sellPoint2Tv, titleTv);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
