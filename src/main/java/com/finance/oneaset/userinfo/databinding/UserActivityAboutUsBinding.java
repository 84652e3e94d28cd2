/*
 * Gives typed access to the views of the about-us layout, whose root must be a LinearLayout. Both
 * inflate methods end in bind, which can also wrap a view that was inflated elsewhere. bind looks
 * up four child ids in a fixed order and throws on the first one that is absent.
 */
package com.finance.oneaset.userinfo.databinding;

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

import com.finance.oneaset.userinfo.R;

public final class UserActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAsetkuTV;

  @NonNull
  public final ImageView aboutUsIv;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextView versionUpdateTv;

  private UserActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutAsetkuTV, @NonNull ImageView aboutUsIv,
      @NonNull TextView versionNameTv, @NonNull TextView versionUpdateTv) {
    this.rootView = rootView;
    this.aboutAsetkuTV = aboutAsetkuTV;
    this.aboutUsIv = aboutUsIv;
    this.versionNameTv = versionNameTv;
    this.versionUpdateTv = versionUpdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new view unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand afterwards. A true
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.user_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id, so
    // the error below names the exact missing view.
    missingId: {
      id = R.id.about_asetkuTV;
      TextView aboutAsetkuTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAsetkuTV == null) {
        break missingId;
      }

      id = R.id.about_us_iv;
      ImageView aboutUsIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIv == null) {
        break missingId;
      }

      id = R.id.version_nameTV;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.version_updateTV;
      TextView versionUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // four children were found.
      return new UserActivityAboutUsBinding((LinearLayout) rootView, aboutAsetkuTV, aboutUsIv,
          versionNameTv, versionUpdateTv);
    }
    // Turns the int id into its resource name, in the form package:type/entry, for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
