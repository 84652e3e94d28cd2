/*
 * Binds the topic summary item layout, rooted at a ConstraintLayout: bind requires joinDiscussion,
 * leftIcon and topicTitle to exist, in that order, but the built binding exposes only topicTitle
 * besides the root.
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

import com.finance.oneaset.community.topic.R;

public final class TopicItemTopicSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView topicTitle;

  /**
   * joinDiscussion and leftIcon arrive here only because bind already found them non-null; the
   * constructor keeps neither.
   */
  private TopicItemTopicSummaryLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView joinDiscussion, @NonNull ImageView leftIcon,
      @NonNull TextView topicTitle) {
    this.rootLayout = rootLayout;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TopicItemTopicSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself, which bind expects; a true attachToParent
    // then adds it to parent, so parent must not be null.
    View root = inflater.inflate(R.layout.topic_item_topic_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If both joinDiscussion and topicTitle were absent, the message would name joinDiscussion,
    // since the first failed lookup breaks out at once.
    missingId: {
      id = R.id.joinDiscussion;
      TextView joinDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (joinDiscussion == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new TopicItemTopicSummaryLayoutBinding((ConstraintLayout) rootView, joinDiscussion,
          leftIcon, topicTitle);
    }
    // getResourceName turns the id left by the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
