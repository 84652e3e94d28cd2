/*
 * Holds direct references to the views of the community_dynamic_details_fragment_layout tree, so
 * callers can reach them without repeated id lookups. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind finds each required
 * view by id in a fixed order and turns the four included sub-layouts into their own binding
 * objects. It then passes everything to the private constructor. If any view is absent, bind
 * throws with the first missing id, so an instance exists only after every lookup has succeeded.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityDynamicDetailsFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot. bind casts the View it receives to this type, so
   * the layout's outermost element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView applauseAnimateTv;

  @NonNull
  public final AppCompatImageView applauseIv;

  @NonNull
  public final AppCompatTextView applauseTv;

  /**
   * Typed as a nested binding rather than a View because the id marks an included sub-layout. Its
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final CommunityDynamicDetailsBottomEditLayoutBinding bottomContainer;

  @NonNull
  public final AppCompatTextView commentCountTv;

  @NonNull
  public final RecyclerViewWrapper commentRv;

  @NonNull
  public final EllipsizeTextView dynamicContentTv;

  @NonNull
  public final AppCompatCheckedTextView followTv;

  @NonNull
  public final AppCompatTextView forwardTv;

  @NonNull
  public final HeadInfoView headInfoView;

  @NonNull
  public final AppCompatTextView interactionTv;

  @NonNull
  public final ConstraintLayout landlordInfoContainer;

  @NonNull
  public final LinearLayout noDataContainer;

  /**
   * An included sub-layout bound by the base module's binding class. It is bound over the subtree
   * found under no_data_content_part.
   */
  @NonNull
  public final BaseLayoutNoRecordBgBinding noDataContentPart;

  /**
   * Same binding class as titlePart, but it is a separate instance over a different subtree.
   * Changing a view here does not touch the title bar shown with data, and the reverse holds too.
   */
  @NonNull
  public final CommunityDynamicDetailsTitleLayoutBinding noDataTitlePart;

  @NonNull
  public final LinearLayout picsContainer;

  @NonNull
  public final FrameLayout praiseAnimatorContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommunityDynamicDetailsTitleLayoutBinding titlePart;

  @NonNull
  public final AppCompatTextView topicNameTv;

  /**
   * Private, so bind is the only way to create an instance, and every stored reference is
   * non-null. Many parameters share a type, such as the AppCompatTextView ones. Swapping two
   * arguments in the call from bind would still compile but would wire the wrong views, so the
   * order must match the call exactly.
   */
  private CommunityDynamicDetailsFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView applauseAnimateTv,
      @NonNull AppCompatImageView applauseIv, @NonNull AppCompatTextView applauseTv,
      @NonNull CommunityDynamicDetailsBottomEditLayoutBinding bottomContainer,
      @NonNull AppCompatTextView commentCountTv, @NonNull RecyclerViewWrapper commentRv,
      @NonNull EllipsizeTextView dynamicContentTv, @NonNull AppCompatCheckedTextView followTv,
      @NonNull AppCompatTextView forwardTv, @NonNull HeadInfoView headInfoView,
      @NonNull AppCompatTextView interactionTv, @NonNull ConstraintLayout landlordInfoContainer,
      @NonNull LinearLayout noDataContainer, @NonNull BaseLayoutNoRecordBgBinding noDataContentPart,
      @NonNull CommunityDynamicDetailsTitleLayoutBinding noDataTitlePart,
      @NonNull LinearLayout picsContainer, @NonNull FrameLayout praiseAnimatorContainer,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommunityDynamicDetailsTitleLayoutBinding titlePart, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView topicNameTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applauseAnimateTv = applauseAnimateTv;
    this.applauseIv = applauseIv;
    this.applauseTv = applauseTv;
    this.bottomContainer = bottomContainer;
    this.commentCountTv = commentCountTv;
    this.commentRv = commentRv;
    this.dynamicContentTv = dynamicContentTv;
    this.followTv = followTv;
    this.forwardTv = forwardTv;
    this.headInfoView = headInfoView;
    this.interactionTv = interactionTv;
    this.landlordInfoContainer = landlordInfoContainer;
    this.noDataContainer = noDataContainer;
    this.noDataContentPart = noDataContentPart;
    this.noDataTitlePart = noDataTitlePart;
    this.picsContainer = picsContainer;
    this.praiseAnimatorContainer = praiseAnimatorContainer;
    this.refreshLayout = refreshLayout;
    this.titlePart = titlePart;
    this.topicNameTv = topicNameTv;
  }

  /**
   * Gives the same root object that bind received, now typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it. Passing false with a null parent inflates a detached tree that has no layout params
   * derived from a parent.
   */
  @NonNull
  public static CommunityDynamicDetailsFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the inflater build layout params from
    // parent while still returning the layout root. Attaching here would make inflate return the
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.community_dynamic_details_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the children of rootView for each id. bind
   * can also be called on a tree inflated elsewhere, as long as it holds every id listed below.
   */
  @NonNull
  public static CommunityDynamicDetailsFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after any break id still holds the id that failed.
    // For example, if appbar and applause_animate_tv are found but applause_iv is not, the block
    // exits with id equal to R.id.applause_iv, and the exception names that id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applause_animate_tv;
      AppCompatTextView applauseAnimateTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseAnimateTv == null) {
        break missingId;
      }

      id = R.id.applause_iv;
      AppCompatImageView applauseIv = ViewBindings.findChildViewById(rootView, id);
      if (applauseIv == null) {
        break missingId;
      }

      id = R.id.applause_tv;
      AppCompatTextView applauseTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseTv == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the container itself was found. If one of the container's
      // inner views is missing, the nested bind throws its own exception, which leaves this method
      // unchanged and names the inner id.
      CommunityDynamicDetailsBottomEditLayoutBinding bindingBottomContainer = CommunityDynamicDetailsBottomEditLayoutBinding.bind(bottomContainer);

      id = R.id.comment_count_tv;
      AppCompatTextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerViewWrapper commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.dynamic_content_tv;
      EllipsizeTextView dynamicContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      AppCompatCheckedTextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.forward_tv;
      AppCompatTextView forwardTv = ViewBindings.findChildViewById(rootView, id);
      if (forwardTv == null) {
        break missingId;
      }

      id = R.id.head_info_view;
      HeadInfoView headInfoView = ViewBindings.findChildViewById(rootView, id);
      if (headInfoView == null) {
        break missingId;
      }

      id = R.id.interaction_tv;
      AppCompatTextView interactionTv = ViewBindings.findChildViewById(rootView, id);
      if (interactionTv == null) {
        break missingId;
      }

      id = R.id.landlord_info_container;
      ConstraintLayout landlordInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (landlordInfoContainer == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.no_data_content_part;
      View noDataContentPart = ViewBindings.findChildViewById(rootView, id);
      if (noDataContentPart == null) {
        break missingId;
      }
      // Converts the found container into the base module's binding. A failure inside it
      // propagates the same way as the other nested bindings.
      BaseLayoutNoRecordBgBinding bindingNoDataContentPart = BaseLayoutNoRecordBgBinding.bind(noDataContentPart);

      id = R.id.no_data_title_part;
      View noDataTitlePart = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitlePart == null) {
        break missingId;
      }
      CommunityDynamicDetailsTitleLayoutBinding bindingNoDataTitlePart = CommunityDynamicDetailsTitleLayoutBinding.bind(noDataTitlePart);

      id = R.id.pics_container;
      LinearLayout picsContainer = ViewBindings.findChildViewById(rootView, id);
      if (picsContainer == null) {
        break missingId;
      }

      id = R.id.praise_animator_container;
      FrameLayout praiseAnimatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimatorContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_part;
      View titlePart = ViewBindings.findChildViewById(rootView, id);
      if (titlePart == null) {
        break missingId;
      }
      // Binds the second copy of the title sub-layout. Its lookups run only within the titlePart
      // subtree, so the views here stay separate from those under noDataTitlePart even though the
      // inner ids match.
      CommunityDynamicDetailsTitleLayoutBinding bindingTitlePart = CommunityDynamicDetailsTitleLayoutBinding.bind(titlePart);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_name_tv;
      AppCompatTextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new CommunityDynamicDetailsFragmentLayoutBinding((CoordinatorLayout) rootView, appBar,
          applauseAnimateTv, applauseIv, applauseTv, bindingBottomContainer, commentCountTv,
          commentRv, dynamicContentTv, followTv, forwardTv, headInfoView, interactionTv,
          landlordInfoContainer, noDataContainer, bindingNoDataContentPart, bindingNoDataTitlePart,
          picsContainer, praiseAnimatorContainer, refreshLayout, bindingTitlePart, toolbar,
          topicNameTv);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException rather than a null binding. Code that catches failures
    // here must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
