/*
 * Wraps the discussion item layout, whose root is a ConstraintLayout, and exposes its seven child
 * views as final fields. inflate builds the tree from R.layout.topic_item_topic_discussion_layout
 * and passes the new root to bind, which looks up each child by id in a fixed order before calling
 * the private constructor. A binding is built only when all seven children were found; the first
 * absent one ends the search with a NullPointerException naming its id.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.base.view.ImageSetView;
import com.finance.oneaset.community.topic.R;

/**
 * 话题评论item
 */
public final class TopicItemTopicDiscussionLayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast rather than looked up, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final HeadInfoView headInfoView;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final ImageSetView pictureSetView;

  @NonNull
  public final TextView promotionCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final EllipsizeTextView topicContent;

  private TopicItemTopicDiscussionLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView commentCount, @NonNull HeadInfoView headInfoView,
      @NonNull ImageView moreAction, @NonNull ImageSetView pictureSetView,
      @NonNull TextView promotionCount, @NonNull TextView shareCount,
      @NonNull EllipsizeTextView topicContent) {
    this.rootLayout = rootLayout;
    this.commentCount = commentCount;
    this.headInfoView = headInfoView;
    this.moreAction = moreAction;
    this.pictureSetView = pictureSetView;
    this.promotionCount = promotionCount;
    this.shareCount = shareCount;
    this.topicContent = topicContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static TopicItemTopicDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false the inflater returns the new layout root instead of parent, and bind
    // must receive that root; a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.topic_item_topic_discussion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicDiscussionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id still set to the lookup that failed; the block ends
    // in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.headInfoView;
      HeadInfoView headInfoView = ViewBindings.findChildViewById(rootView, id);
      if (headInfoView == null) {
        break missingId;
      }

      id = R.id.moreAction;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.pictureSetView;
      ImageSetView pictureSetView = ViewBindings.findChildViewById(rootView, id);
      if (pictureSetView == null) {
        break missingId;
      }

      id = R.id.promotionCount;
      TextView promotionCount = ViewBindings.findChildViewById(rootView, id);
      if (promotionCount == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.topicContent;
      EllipsizeTextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      return new TopicItemTopicDiscussionLayoutBinding((ConstraintLayout) rootView, commentCount,
          headInfoView, moreAction, pictureSetView, promotionCount, shareCount, topicContent);
    }
    // For example, a missing moreAction leaves id at R.id.moreAction, and getResourceName gives
    // its full resource name, ending in id/moreAction, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
