/*
 * Binds an inflated layout whose ConstraintLayout root shows an icon and name, description and
 * price text views. bind looks up the four children by id in a fixed order and returns a binding
 * holding all of them, or throws a NullPointerException naming the first id it could not find.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeItemHomeFamilyEssemtialGuaranteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private HomeItemHomeFamilyEssemtialGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView descText, @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.descText = descText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeFamilyEssemtialGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is icon, description, name, price; a missing family_guarantee_product_name_tv,
      // for example, breaks out with id still R.id.family_guarantee_product_name_tv, so
      // price_info_tv is never searched.
      id = R.id.family_essential_guarantee_icon_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.family_guarantee_product_des_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.family_guarantee_product_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_info_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new HomeItemHomeFamilyEssemtialGuaranteeBinding((ConstraintLayout) rootView, iconImage,
          descText, nameText, priceText);
    }
    // Reached only through a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
