/*
 * Binds the topic item layout, rooted at a ConstraintLayout, by the same path: inflate creates the
 * tree and bind checks four child ids in order before building the object. The constructor keeps
 * the root plus endDesTop, headImageSetView and topicTitle as fields.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.headImagesetview.HeadImageSetView;
import com.finance.oneaset.community.topic.R;

public final class TopicItemTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView endDesTop;

  @NonNull
  public final HeadImageSetView headImageSetView;

  @NonNull
  public final TextView topicTitle;

  /**
   * The argument order must match the call at the end of bind; endDesTop and topicTitle are both
   * TextView, so swapping them would still compile.
   */
  private TopicItemTopicLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView endDesTop, @NonNull HeadImageSetView headImageSetView,
      @NonNull LinearLayout linearLayout, @NonNull TextView topicTitle) {
    this.rootLayout = rootLayout;
    this.endDesTop = endDesTop;
    this.headImageSetView = headImageSetView;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TopicItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root itself, and attachment, when asked for, is done
    // by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.endDesTop;
      TextView endDesTop = ViewBindings.findChildViewById(rootView, id);
      if (endDesTop == null) {
        break missingId;
      }

      id = R.id.headImageSetView;
      HeadImageSetView headImageSetView = ViewBindings.findChildViewById(rootView, id);
      if (headImageSetView == null) {
        break missingId;
      }

      // The layout must contain a view with id linearLayout; without it bind throws, even though
      // the binding offers no field for that view.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new TopicItemTopicLayoutBinding((ConstraintLayout) rootView, endDesTop,
          headImageSetView, linearLayout, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
