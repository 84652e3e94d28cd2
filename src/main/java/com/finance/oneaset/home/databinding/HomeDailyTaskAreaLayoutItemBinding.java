/*
 * Binds an already inflated daily-task area item, whose root is a ConstraintLayout holding a close
 * image, a RecyclerView and a title text. Only bind is offered, so callers inflate the layout
 * themselves and pass its root. bind checks the three children in a fixed order and either builds
 * the binding or throws.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeDailyTaskAreaLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView dailyTaskCloseIv;

  @NonNull
  public final RecyclerView dailyTaskContainer;

  private HomeDailyTaskAreaLayoutItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView dailyTaskCloseIv, @NonNull RecyclerView dailyTaskContainer,
      @NonNull TextView dailyTaskTitleTv) {
    this.rootLayout = rootLayout;
    this.dailyTaskCloseIv = dailyTaskCloseIv;
    this.dailyTaskContainer = dailyTaskContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeDailyTaskAreaLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so if both the close icon and the container are
      // missing, the message names daily_task_close_iv.
      id = R.id.daily_task_close_iv;
      AppCompatImageView dailyTaskCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskCloseIv == null) {
        break missingId;
      }

      id = R.id.daily_task_container;
      RecyclerView dailyTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskContainer == null) {
        break missingId;
      }

      id = R.id.daily_task_title_tv;
      TextView dailyTaskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskTitleTv == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeDailyTaskAreaLayoutItemBinding((ConstraintLayout) rootView, dailyTaskCloseIv,
          dailyTaskContainer, dailyTaskTitleTv);
    }
    // Reached only after a break, with id still set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
