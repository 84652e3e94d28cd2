/*
 * Binds the views of community_dynamic_details_post_dialog_layout, a ConstraintLayout with a post
 * text, a product-link image and a RichEditText for the reply. inflate builds the tree and hands
 * it to bind. bind looks up all three views in order and either returns a full binding or throws
 * with the first missing id.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.edit.RichEditText;
import com.finance.oneaset.community.dynamicdetails.R;

public final class CommunityDynamicDetailsPostDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView postTv;

  @NonNull
  public final AppCompatImageView productLinkIv;

  @NonNull
  public final RichEditText replyEt;

  private CommunityDynamicDetailsPostDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView postTv, @NonNull AppCompatImageView productLinkIv,
      @NonNull RichEditText replyEt) {
    this.rootView = rootView;
    this.postTv = postTv;
    this.productLinkIv = productLinkIv;
    this.replyEt = replyEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The layout is
   * always inflated detached first, so bind receives the layout root and never the parent.
   */
  @NonNull
  public static CommunityDynamicDetailsPostDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_dynamic_details_post_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicDetailsPostDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id behind. If post_tv exists but
    // product_link_iv does not, the message names product_link_iv and the reply_et lookup never
    // runs.
    missingId: {
      id = R.id.post_tv;
      AppCompatTextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      id = R.id.product_link_iv;
      AppCompatImageView productLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (productLinkIv == null) {
        break missingId;
      }

      id = R.id.reply_et;
      RichEditText replyEt = ViewBindings.findChildViewById(rootView, id);
      if (replyEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new CommunityDynamicDetailsPostDialogLayoutBinding((ConstraintLayout) rootView, postTv,
          productLinkIv, replyEt);
    }
    // Builds the readable resource name for the failing id and reports it as a
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
