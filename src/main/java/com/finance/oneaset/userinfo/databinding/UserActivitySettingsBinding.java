/*
 * Turns an inflated user_activity_settings layout into an object whose final fields hold typed
 * references to its child views. inflate builds the view tree from the layout resource and hands
 * its root to bind, or a caller can call bind directly on a tree it already has. bind looks up
 * every required id under the root in a fixed order and stops at the first absent one, throwing
 * with that id's resource name. Only when all are found does it call the private constructor, and
 * the fields never change afterwards.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final Switch languageSwitch;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final ConstraintLayout setCacheCl;

  @NonNull
  public final TextView setEnTv;

  @NonNull
  public final TextView setInTv;

  @NonNull
  public final ConstraintLayout setLanguageCl;

  @NonNull
  public final ImageView setVersionArrowRight;

  @NonNull
  public final ConstraintLayout setVersionCl;

  @NonNull
  public final TextView setVersionName;

  /**
   * Typed as plain View, so a view of any class carrying the set_version_red_shot id satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View setVersionRedShot;

  @NonNull
  public final ConstraintLayout userInfoCl;

  @NonNull
  public final ConstraintLayout userSetPasswordCl;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned
   * non-null; it copies references into the final fields and does no checks of its own.
   */
  private UserActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSizeTv,
      @NonNull Switch languageSwitch, @NonNull TextView loginOutTv,
      @NonNull ConstraintLayout setCacheCl, @NonNull ImageView setCacheRight,
      @NonNull TextView setCacheTv, @NonNull TextView setEnTv, @NonNull TextView setInTv,
      @NonNull ConstraintLayout setLanguageCl, @NonNull TextView setLanguageTv,
      @NonNull ImageView setVersionArrowRight, @NonNull ConstraintLayout setVersionCl,
      @NonNull TextView setVersionName, @NonNull View setVersionRedShot,
      @NonNull RelativeLayout setVersionRl, @NonNull TextView setVersionTv,
      @NonNull ConstraintLayout userInfoCl, @NonNull ConstraintLayout userSetPasswordCl) {
    this.rootView = rootView;
    this.cacheSizeTv = cacheSizeTv;
    this.languageSwitch = languageSwitch;
    this.loginOutTv = loginOutTv;
    this.setCacheCl = setCacheCl;
    this.setEnTv = setEnTv;
    this.setInTv = setInTv;
    this.setLanguageCl = setLanguageCl;
    this.setVersionArrowRight = setVersionArrowRight;
    this.setVersionCl = setVersionCl;
    this.setVersionName = setVersionName;
    this.setVersionRedShot = setVersionRedShot;
    this.userInfoCl = userInfoCl;
    this.userSetPasswordCl = userSetPasswordCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated with no parent to generate layout params
    // from, and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params generated from it, but attach is
    // always false so the inflater returns the new root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.user_activity_settings, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; with false
    // the parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, if cache_size_tv is found but language_switch is not, the second check
    // breaks with id equal to R.id.language_switch and the later lookups never run.
    missingId: {
      id = R.id.cache_size_tv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      TextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.language_switch;
      Switch languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.set_cache_cl;
      ConstraintLayout setCacheCl = ViewBindings.findChildViewById(rootView, id);
      if (setCacheCl == null) {
        break missingId;
      }

      // As with every id in this block, an absent view here aborts bind, and the order of checks
      // decides which id is reported when several are missing.
      id = R.id.set_cache_right;
      ImageView setCacheRight = ViewBindings.findChildViewById(rootView, id);
      if (setCacheRight == null) {
        break missingId;
      }

      id = R.id.set_cache_tv;
      TextView setCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (setCacheTv == null) {
        break missingId;
      }

      id = R.id.set_enTv;
      TextView setEnTv = ViewBindings.findChildViewById(rootView, id);
      if (setEnTv == null) {
        break missingId;
      }

      id = R.id.set_inTv;
      TextView setInTv = ViewBindings.findChildViewById(rootView, id);
      if (setInTv == null) {
        break missingId;
      }

      id = R.id.set_language_cl;
      ConstraintLayout setLanguageCl = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageCl == null) {
        break missingId;
      }

      id = R.id.set_languageTv;
      TextView setLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageTv == null) {
        break missingId;
      }

      id = R.id.set_version_arrow_right;
      ImageView setVersionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (setVersionArrowRight == null) {
        break missingId;
      }

      id = R.id.set_version_cl;
      ConstraintLayout setVersionCl = ViewBindings.findChildViewById(rootView, id);
      if (setVersionCl == null) {
        break missingId;
      }

      id = R.id.set_version_name;
      TextView setVersionName = ViewBindings.findChildViewById(rootView, id);
      if (setVersionName == null) {
        break missingId;
      }

      id = R.id.set_version_red_shot;
      View setVersionRedShot = ViewBindings.findChildViewById(rootView, id);
      if (setVersionRedShot == null) {
        break missingId;
      }

      id = R.id.set_version_rl;
      RelativeLayout setVersionRl = ViewBindings.findChildViewById(rootView, id);
      if (setVersionRl == null) {
        break missingId;
      }

      id = R.id.set_version_tv;
      TextView setVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (setVersionTv == null) {
        break missingId;
      }

      id = R.id.user_info_cl;
      ConstraintLayout userInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCl == null) {
        break missingId;
      }

      id = R.id.user_set_password_cl;
      ConstraintLayout userSetPasswordCl = ViewBindings.findChildViewById(rootView, id);
      if (userSetPasswordCl == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout, a failure that comes after the lookups, not before.
      return new UserActivitySettingsBinding((LinearLayout) rootView, cacheSizeTv, languageSwitch,
          loginOutTv, setCacheCl, setCacheRight, setCacheTv, setEnTv, setInTv, setLanguageCl,
          setLanguageTv, setVersionArrowRight, setVersionCl, setVersionName, setVersionRedShot,
          setVersionRl, setVersionTv, userInfoCl, userSetPasswordCl);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
