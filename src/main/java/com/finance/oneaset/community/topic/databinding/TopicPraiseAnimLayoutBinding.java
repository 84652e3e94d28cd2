/*
 * Binds the praise animation layout, rooted at a RelativeLayout, and exposes a TextView and a
 * LottieAnimationView. inflate builds the tree and bind finds the two children by id in order,
 * throwing a NullPointerException that names the first one absent.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.community.topic.R;

public final class TopicPraiseAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView applauseAnimateTv;

  @NonNull
  public final LottieAnimationView praiseAnimator;

  private TopicPraiseAnimLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView applauseAnimateTv, @NonNull LottieAnimationView praiseAnimator) {
    this.rootLayout = rootLayout;
    this.applauseAnimateTv = applauseAnimateTv;
    this.praiseAnimator = praiseAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, giving a detached root with no layout parameters
   * from a parent.
   */
  @NonNull
  public static TopicPraiseAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPraiseAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root itself; attaching afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topic_praise_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPraiseAnimLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // applauseAnimateTv is checked first, so if both views are absent the message names
    // applauseAnimateTv.
    missingId: {
      id = R.id.applauseAnimateTv;
      TextView applauseAnimateTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseAnimateTv == null) {
        break missingId;
      }

      id = R.id.praiseAnimator;
      LottieAnimationView praiseAnimator = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimator == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new TopicPraiseAnimLayoutBinding((RelativeLayout) rootView, applauseAnimateTv,
          praiseAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
