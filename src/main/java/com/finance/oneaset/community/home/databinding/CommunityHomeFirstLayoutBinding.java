/*
 * Holds typed references to the children of the first header section, whose root is a FrameLayout.
 * There is no inflate method, so the caller supplies an already inflated view, such as the
 * head_topic child that CommunityHomeFragmentLayoutBinding.bind passes in. bind looks up five ids
 * in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView commentCountTv;

  @NonNull
  public final AppCompatImageView firstIv;

  @NonNull
  public final AppCompatTextView moreTopicTv;

  @NonNull
  public final AppCompatImageView secondIv;

  private CommunityHomeFirstLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView commentCountTv, @NonNull AppCompatTextView commentDesTv,
      @NonNull AppCompatImageView firstIv, @NonNull AppCompatTextView moreTopicTv,
      @NonNull AppCompatImageView secondIv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.firstIv = firstIv;
    this.moreTopicTv = moreTopicTv;
    this.secondIv = secondIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeFirstLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    // Check order decides the reported id. With first_iv and second_iv both absent, the message
    // names first_iv.
    missingId: {
      AppCompatTextView commentCountTv = ViewBindings.findChildViewById(rootView, R.id.comment_count_tv);
      if (commentCountTv == null) {
        id = R.id.comment_count_tv;
        break missingId;
      }

      // comment_des_tv is required too: its absence fails the whole bind, even though the instance
      // exposes no field for it.
      AppCompatTextView commentDesTv = ViewBindings.findChildViewById(rootView, R.id.comment_des_tv);
      if (commentDesTv == null) {
        id = R.id.comment_des_tv;
        break missingId;
      }

      AppCompatImageView firstIv = ViewBindings.findChildViewById(rootView, R.id.first_iv);
      if (firstIv == null) {
        id = R.id.first_iv;
        break missingId;
      }

      AppCompatTextView moreTopicTv = ViewBindings.findChildViewById(rootView, R.id.more_topic_tv);
      if (moreTopicTv == null) {
        id = R.id.more_topic_tv;
        break missingId;
      }

      AppCompatImageView secondIv = ViewBindings.findChildViewById(rootView, R.id.second_iv);
      if (secondIv == null) {
        id = R.id.second_iv;
        break missingId;
      }

      // The root cast requires a FrameLayout. Any other root type throws ClassCastException only
      // after all five lookups have succeeded.
      return new CommunityHomeFirstLayoutBinding((FrameLayout) rootView, commentCountTv, commentDesTv,
          firstIv, moreTopicTv, secondIv);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
