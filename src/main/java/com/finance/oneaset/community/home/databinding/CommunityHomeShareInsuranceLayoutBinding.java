/*
 * Checks that the community_home_share_insurance_layout view tree holds seven expected children
 * and wraps its LinearLayout root. inflate creates the tree and hands the root to bind, which
 * looks up the ids one after another and throws naming the first that is absent. The constructor
 * is given every child found, but the object retains only the root, so children are reached
 * through getRoot.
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

public final class CommunityHomeShareInsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only rootView is assigned; the seven child views passed in are not kept.
   */
  private CommunityHomeShareInsuranceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull ImageView avatarIv, @NonNull TextView introductTv,
      @NonNull ImageView productImgIv, @NonNull ImageView qrcodeIv, @NonNull TextView tagNameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeShareInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and the inflated root is what bind receives.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_home_share_insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeShareInsuranceLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Ids are tried from amountTv to titleTv. When introductTv and tagNameTv are both missing, the
    // break happens at introductTv, so that is the id reported.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.introductTv;
      TextView introductTv = ViewBindings.findChildViewById(rootView, id);
      if (introductTv == null) {
        break missingId;
      }

      id = R.id.productImgIv;
      ImageView productImgIv = ViewBindings.findChildViewById(rootView, id);
      if (productImgIv == null) {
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

      // The root is cast to LinearLayout only after all seven lookups pass.
      return new CommunityHomeShareInsuranceLayoutBinding((LinearLayout) rootView, amountTv, avatarIv,
          introductTv, productImgIv, qrcodeIv, tagNameTv, titleTv);
    }
    // Maps the failing int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
