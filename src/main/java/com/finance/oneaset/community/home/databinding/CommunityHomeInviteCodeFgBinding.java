/*
 * Inflates or binds a ConstraintLayout-rooted screen that holds two buttons and a
 * VerifyInviteCodeEditText, exposing those three as fields. bind requires seven child ids,
 * including two image views and two text views, and throws on the first one missing. Both inflate
 * overloads finish in bind, so any binding they return has passed every check.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.view.VerifyInviteCodeEditText;

public final class CommunityHomeInviteCodeFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final Button btGetKey;

  @NonNull
  public final VerifyInviteCodeEditText etText;

  /**
   * The image and text views are passed in from bind after their null checks, alongside the three
   * views stored in fields.
   */
  private CommunityHomeInviteCodeFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btEnter, @NonNull Button btGetKey, @NonNull VerifyInviteCodeEditText etText,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivPerson,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.btGetKey = btGetKey;
    this.etText = etText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeInviteCodeFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params generated from a
    // parent and is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeInviteCodeFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout's own root, not parent; bind relies on
    // that root being the ConstraintLayout.
    View root = inflater.inflate(R.layout.community_home_invite_code_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeInviteCodeFgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_enter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.bt_get_key;
      Button btGetKey = ViewBindings.findChildViewById(rootView, id);
      if (btGetKey == null) {
        break missingId;
      }

      id = R.id.et_text;
      // et_text must be a VerifyInviteCodeEditText in the layout. A plain EditText with that id
      // fails this assignment with a ClassCastException instead of the missing-view error.
      VerifyInviteCodeEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // iv_bg, iv_person, tv_sub_title and tv_title are required as well. Removing any of them
      // from the layout makes bind throw even though no field refers to it.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_person;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the root is cast to ConstraintLayout at
      // this point.
      return new CommunityHomeInviteCodeFgBinding((ConstraintLayout) rootView, btEnter, btGetKey,
          etText, ivBg, ivPerson, tvSubTitle, tvTitle);
    }
    // The message names the first absent id in lookup order, for example id/bt_get_key when
    // bt_enter exists and bt_get_key does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
