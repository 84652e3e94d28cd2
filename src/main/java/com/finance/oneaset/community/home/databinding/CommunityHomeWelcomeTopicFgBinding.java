/*
 * Binds the views of the community_home_welcome_topic_fg layout: topic title and content, read and
 * discussion counts, a HeadImageSetView, join and to-home buttons, and the empty-state and
 * network-error includes. Both inflate overloads inflate the layout and pass its root to bind,
 * which callers may also use directly on a root inflated elsewhere. bind fetches every required
 * child by id in a fixed order, binds both includes as nested bindings and builds the instance. If
 * a lookup returns null, bind stops and throws a NullPointerException carrying the resource name
 * of that id.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.community.base.view.headImagesetview.HeadImageSetView;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeWelcomeTopicFgBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; it must be a ConstraintLayout because
   * bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btJoin;

  @NonNull
  public final AppCompatButton btToHome;

  /**
   * Despite the name this is a ConstraintLayout Group, not a container, so it shows or hides its
   * referenced views together but holds no children.
   */
  @NonNull
  public final Group content;

  /**
   * A custom HeadImageSetView; bind fails with a ClassCastException if the view with this id is
   * another type.
   */
  @NonNull
  public final HeadImageSetView headImageSet;

  /**
   * Nested binding for the included network-error layout.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  /**
   * Nested binding for the included no-record layout, used in place of a plain View reference.
   */
  @NonNull
  public final BaseLayoutNoRecordBgBinding noRecordView;

  @NonNull
  public final AppCompatTextView tvDiscusCount;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvTopicContent;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  /**
   * Private, so callers go through bind, which guarantees that every argument is non-null before
   * construction.
   */
  private CommunityHomeWelcomeTopicFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btJoin, @NonNull AppCompatButton btToHome, @NonNull Group content,
      @NonNull ConstraintLayout contentLy, @NonNull HeadImageSetView headImageSet,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIconShadow,
      @NonNull LinearLayoutCompat lyIcon, @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
      @NonNull BaseLayoutNoRecordBgBinding noRecordView, @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatTextView tvDiscusCount, @NonNull AppCompatTextView tvReadCount,
      @NonNull AppCompatTextView tvTopicContent, @NonNull AppCompatTextView tvTopicTitle) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.btToHome = btToHome;
    this.content = content;
    this.headImageSet = headImageSet;
    this.networkErrorView = networkErrorView;
    this.noRecordView = noRecordView;
    this.tvDiscusCount = tvDiscusCount;
    this.tvReadCount = tvReadCount;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeWelcomeTopicFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeWelcomeTopicFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the result is the layout's root that bind expects; the parent
    // is used only to produce matching layout params.
    View root = inflater.inflate(R.layout.community_home_welcome_topic_fg, parent, false);
    // When the flag is true the parent must be non-null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeWelcomeTopicFgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block exits at the first failed lookup; for example, if head_image_set and
    // tv_topic_title are both absent, id is left at head_image_set because it is checked first.
    missingId: {
      id = R.id.bt_join;
      AppCompatButton btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.bt_to_home;
      AppCompatButton btToHome = ViewBindings.findChildViewById(rootView, id);
      if (btToHome == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLy;
      ConstraintLayout contentLy = ViewBindings.findChildViewById(rootView, id);
      if (contentLy == null) {
        break missingId;
      }

      id = R.id.head_image_set;
      HeadImageSetView headImageSet = ViewBindings.findChildViewById(rootView, id);
      if (headImageSet == null) {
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

      id = R.id.ly_icon;
      LinearLayoutCompat lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Bound only after the include's root was found, so a missing include is reported by its own
      // id.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_record_view;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      BaseLayoutNoRecordBgBinding binding_noRecordView = BaseLayoutNoRecordBgBinding.bind(noRecordView);

      id = R.id.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_discus_count;
      AppCompatTextView tvDiscusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscusCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      AppCompatTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CommunityHomeWelcomeTopicFgBinding((ConstraintLayout) rootView, btJoin, btToHome,
          content, contentLy, headImageSet, ivIcon, ivIconShadow, lyIcon, binding_networkErrorView,
          binding_noRecordView, tvBrief, tvDiscusCount, tvReadCount, tvTopicContent, tvTopicTitle);
    }
    // Only reachable through a break, when id names the lookup that returned null; getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
