/*
 * View binding for a discover list item. inflate builds the layout and bind finds the follow
 * button, avatar, fans count text and name text by id. All four are exposed as public fields on a
 * ConstraintLayout root. Lookups run in a fixed order and the first missing id is reported in a
 * NullPointerException.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalDiscoverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckedTextView followButton;

  @NonNull
  public final HeadInfoView avatar;

  @NonNull
  public final AppCompatTextView fansCountText;

  @NonNull
  public final AppCompatTextView nameText;

  private CommunityPersonalDiscoverItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatCheckedTextView followButton, @NonNull HeadInfoView avatar,
      @NonNull AppCompatTextView fansCountText, @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.followButton = followButton;
    this.avatar = avatar;
    this.fansCountText = fansCountText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only the three-argument form exists here, so callers must always pass a parent and an attach
   * flag.
   */
  @NonNull
  public static CommunityPersonalDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.community_personal_discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalDiscoverItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id set to the view that was missing, and
    // success returns from inside the block.
    missingId: {
      id = R.id.bt_follow;
      AppCompatCheckedTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      HeadInfoView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      AppCompatTextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommunityPersonalDiscoverItemBinding((ConstraintLayout) rootView, followButton,
          avatar, fansCountText, nameText);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
