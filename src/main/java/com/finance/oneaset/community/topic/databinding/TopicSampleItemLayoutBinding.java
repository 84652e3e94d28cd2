/*
 * Implements ViewBinding with just a ConstraintLayout root field, returned by getRoot; the class
 * declares no constructor, inflate or bind.
 */
package com.finance.oneaset.community.topic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TopicSampleItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
