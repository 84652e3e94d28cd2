/*
 * Binds the community home screen layout: a CoordinatorLayout with an app bar, view pagers, a
 * scrollable host and three included sections. inflate builds the layout and passes its root to
 * bind, which finds ten child ids in turn. For forth_container, head_topic and third_container,
 * bind hands the found view to the matching section binding's bind. The first missing id stops the
 * lookups and is reported in a NullPointerException, and a section bind that throws also ends the
 * whole bind. Callers reach section children through nested fields, for example
 * forthContainer.dynamicRp.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.view.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;

public final class CommunityHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout dynamicPart;

  /**
   * Nested binding over forth_container. Its bind requires dynamic_rp, followed_rb and
   * recommend_rb inside that view.
   */
  @NonNull
  public final CommunityHomeForthLayoutBinding forthContainer;

  /**
   * Nested binding over head_topic, built by CommunityHomeFirstLayoutBinding.bind, which requires
   * five ids inside it.
   */
  @NonNull
  public final CommunityHomeFirstLayoutBinding headTopic;

  @NonNull
  public final AppCompatImageView newDynamicTv;

  @NonNull
  public final NestedScrollableHost secondHost;

  @NonNull
  public final ViewPager2 secondVp;

  @NonNull
  public final CommunityHomeThirdLayoutBinding thirdContainer;

  @NonNull
  public final ViewPager2 vp2;

  private CommunityHomeFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout dynamicPart,
      @NonNull CommunityHomeForthLayoutBinding forthContainer,
      @NonNull CommunityHomeFirstLayoutBinding headTopic, @NonNull LinearLayout ll,
      @NonNull AppCompatImageView newDynamicTv, @NonNull NestedScrollableHost secondHost,
      @NonNull ViewPager2 secondVp, @NonNull CommunityHomeThirdLayoutBinding thirdContainer,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dynamicPart = dynamicPart;
    this.forthContainer = forthContainer;
    this.headTopic = headTopic;
    this.newDynamicTv = newDynamicTv;
    this.secondHost = secondHost;
    this.secondVp = secondVp;
    this.thirdContainer = thirdContainer;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated CoordinatorLayout as the view handed to bind.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.community_home_fragment_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    // Lookups follow the order below. For example, if head_topic and vp2 are both absent, the
    // message names head_topic, and vp2 is never searched.
    missingId: {
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      LinearLayout dynamicPart = ViewBindings.findChildViewById(rootView, R.id.dynamic_part);
      if (dynamicPart == null) {
        id = R.id.dynamic_part;
        break missingId;
      }

      View forthContainer = ViewBindings.findChildViewById(rootView, R.id.forth_container);
      if (forthContainer == null) {
        id = R.id.forth_container;
        break missingId;
      }
      // The forth section is bound as soon as its container is found. Its own missing-child error,
      // naming dynamic_rp, followed_rb or recommend_rb, is therefore raised before the head_topic
      // lookup.
      CommunityHomeForthLayoutBinding forthContainerBinding = CommunityHomeForthLayoutBinding.bind(forthContainer);

      View headTopic = ViewBindings.findChildViewById(rootView, R.id.head_topic);
      if (headTopic == null) {
        id = R.id.head_topic;
        break missingId;
      }
      // Likewise, a missing child inside head_topic, such as comment_count_tv, ends the bind here
      // with that inner id in the message.
      CommunityHomeFirstLayoutBinding headTopicBinding = CommunityHomeFirstLayoutBinding.bind(headTopic);

      // ll must be present for the bind to succeed, though the instance keeps no field for it.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }

      AppCompatImageView newDynamicTv = ViewBindings.findChildViewById(rootView, R.id.new_dynamic_tv);
      if (newDynamicTv == null) {
        id = R.id.new_dynamic_tv;
        break missingId;
      }

      NestedScrollableHost secondHost = ViewBindings.findChildViewById(rootView, R.id.second_host);
      if (secondHost == null) {
        id = R.id.second_host;
        break missingId;
      }

      ViewPager2 secondVp = ViewBindings.findChildViewById(rootView, R.id.second_vp);
      if (secondVp == null) {
        id = R.id.second_vp;
        break missingId;
      }

      View thirdContainer = ViewBindings.findChildViewById(rootView, R.id.third_container);
      if (thirdContainer == null) {
        id = R.id.third_container;
        break missingId;
      }
      CommunityHomeThirdLayoutBinding thirdContainerBinding = CommunityHomeThirdLayoutBinding.bind(thirdContainer);

      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, R.id.vp2);
      if (vp2 == null) {
        id = R.id.vp2;
        break missingId;
      }

      // This cast requires a CoordinatorLayout root, or it throws ClassCastException.
      return new CommunityHomeFragmentLayoutBinding((CoordinatorLayout) rootView, appbar, dynamicPart,
          forthContainerBinding, headTopicBinding, ll, newDynamicTv, secondHost, secondVp,
          thirdContainerBinding, vp2);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
