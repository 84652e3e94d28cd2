/*
 * Wraps the profile-editing screen layout so callers reach its ten child views through typed final
 * fields instead of repeated lookups. inflate expands the layout, can attach it to a parent, and
 * hands the root to bind. bind looks up each required id in a fixed order and either builds the
 * binding or throws naming the first id it could not find, so every field points into the one tree
 * returned by getRoot.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.view.CommunityEditCompleteView;

public final class CommunityPersonalEditInfoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommunityEditCompleteView completeView;

  @NonNull
  public final AppCompatEditText editProfile;

  /**
   * Field names differ from the layout ids, so check bind for each mapping: avatarImage comes from
   * iv_avatar, avatarLayout from ly_avatar and charSumText from tv_char_sum.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat avatarLayout;

  @NonNull
  public final LinearLayoutCompat genderLayout;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final AppCompatTextView charCountText;

  @NonNull
  public final AppCompatTextView charSumText;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private CommunityPersonalEditInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommunityEditCompleteView completeView, @NonNull AppCompatEditText editProfile,
      @NonNull ImageView ivAvatar, @NonNull LinearLayoutCompat lyAvatar,
      @NonNull LinearLayoutCompat lyGender, @NonNull LinearLayoutCompat lyName,
      @NonNull AppCompatTextView tvCharCount, @NonNull AppCompatTextView tvCharSum,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.completeView = completeView;
    this.editProfile = editProfile;
    this.avatarImage = ivAvatar;
    this.avatarLayout = lyAvatar;
    this.genderLayout = lyGender;
    this.nameLayout = lyName;
    this.charCountText = tvCharCount;
    this.charSumText = tvCharSum;
    this.genderText = tvGender;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalEditInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalEditInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not parent.
    // Attaching happens below, so bind always receives that root.
    View root = inflater.inflate(R.layout.community_personal_edit_info_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalEditInfoActivityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception naming its id.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed. The
    // order of the steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.completeLy;
      CommunityEditCompleteView completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      AppCompatEditText editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ly_avatar;
      LinearLayoutCompat lyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lyAvatar == null) {
        break missingId;
      }

      id = R.id.ly_gender;
      LinearLayoutCompat lyGender = ViewBindings.findChildViewById(rootView, id);
      if (lyGender == null) {
        break missingId;
      }

      id = R.id.ly_name;
      LinearLayoutCompat lyName = ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      AppCompatTextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_char_sum;
      AppCompatTextView tvCharSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharSum == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The arguments follow the order in which the
      // ids were checked.
      return new CommunityPersonalEditInfoActivityBinding((ConstraintLayout) rootView,
          completeView, editProfile, ivAvatar, lyAvatar, lyGender, lyName, tvCharCount,
          tvCharSum, tvGender, tvName);
    }
    // Reached only through a break. For example, if tv_gender is absent, id holds R.id.tv_gender
    // and the message ends with its full resource name, in the form package:id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
