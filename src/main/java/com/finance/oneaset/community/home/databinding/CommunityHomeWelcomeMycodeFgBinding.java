/*
 * Binds the views of the community_home_welcome_mycode_fg layout so callers reach them through
 * typed fields instead of separate id lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind can also be called directly on a root inflated elsewhere. bind
 * looks up every required child by id and wraps the network-error include in its own binding
 * before constructing the instance. The first id that cannot be found ends the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeWelcomeMycodeFgBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts the supplied view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCopy;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A nested binding over the included network-error layout rather than a plain View, so its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all the views it references
   * together.
   */
  @NonNull
  public final Group ordinaryUserGroup;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvSummary;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private CommunityHomeWelcomeMycodeFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCopy, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconShadow, @NonNull FrameLayout loadingLy,
      @NonNull LinearLayoutCompat lyCode, @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
      @NonNull Group ordinaryUserGroup, @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvContentTitle,
      @NonNull AppCompatTextView tvGiftSummary, @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.content = content;
    this.networkErrorView = networkErrorView;
    this.ordinaryUserGroup = ordinaryUserGroup;
    this.tvCode = tvCode;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static CommunityHomeWelcomeMycodeFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeWelcomeMycodeFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below, so the parent only supplies
    // layout params and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.community_home_welcome_mycode_fg, parent, false);
    // A true flag needs a non-null parent; with a null parent this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeWelcomeMycodeFgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent the error names the
      // earliest one; if both content and tv_code are gone, the message names content.
      id = R.id.bt_copy;
      AppCompatButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_shadow;
      AppCompatImageView ivIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconShadow == null) {
        break missingId;
      }

      id = R.id.loading_ly;
      FrameLayout loadingLy = ViewBindings.findChildViewById(rootView, id);
      if (loadingLy == null) {
        break missingId;
      }

      id = R.id.ly_code;
      LinearLayoutCompat lyCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCode == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // The include is bound only after its root was found, so a missing include is reported by
      // its id here instead of failing inside the nested bind.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.ordinaryUserGroup;
      Group ordinaryUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_summary;
      AppCompatTextView tvGiftSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new CommunityHomeWelcomeMycodeFgBinding((ConstraintLayout) rootView, btCopy, content,
          iv, ivIcon, ivIconShadow, loadingLy, lyCode, binding_networkErrorView, ordinaryUserGroup,
          tvBrief, tvCode, tvContentTitle, tvGiftSummary, tvSummary);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
