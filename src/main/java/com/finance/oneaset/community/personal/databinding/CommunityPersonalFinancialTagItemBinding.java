/*
 * Binds one financial-tag list item: three included tag panels, a tag area and several text views
 * under a ConstraintLayout root. inflate expands the item and passes its root to bind. bind checks
 * ten ids in order and wraps each included panel in its own binding right after finding it. Any
 * missing id aborts with an exception naming it, so dropping or renaming one of these ids in the
 * layout breaks every item inflated from it.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalFinancialTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include at fund_p2p_ly. goldLayout and insuranceLayout are built the
   * same way from gold_ly and insurance_ly.
   */
  @NonNull
  public final CommunityPersonalFundP2pTagLayoutBinding fundP2pLayout;

  @NonNull
  public final CommunityPersonalGoldTagLayoutBinding goldLayout;

  @NonNull
  public final CommunityPersonalInsuranceTagLayoutBinding insuranceLayout;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * recommendText and wishlistText are checked text views, unlike the plain text views tagNumText
   * and sameChoiceText.
   */
  @NonNull
  public final AppCompatCheckedTextView recommendText;

  @NonNull
  public final AppCompatTextView sameChoiceText;

  @NonNull
  public final AppCompatTextView tagNumText;

  @NonNull
  public final AppCompatCheckedTextView wishlistText;

  /**
   * Private, so bind is the only caller. It passes the arguments in the order their ids are
   * checked.
   */
  private CommunityPersonalFinancialTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommunityPersonalFundP2pTagLayoutBinding fundP2pLy,
      @NonNull CommunityPersonalGoldTagLayoutBinding goldLy,
      @NonNull CommunityPersonalInsuranceTagLayoutBinding insuranceLy,
      @NonNull LinearLayoutCompat productLy, @NonNull ConstraintLayout tagLy,
      @NonNull AppCompatCheckedTextView tvRecommend, @NonNull AppCompatTextView tvSameChoice,
      @NonNull AppCompatTextView tvTagNum, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatCheckedTextView tvWishlist) {
    this.rootView = rootView;
    this.fundP2pLayout = fundP2pLy;
    this.goldLayout = goldLy;
    this.insuranceLayout = insuranceLy;
    this.tagLayout = tagLy;
    this.recommendText = tvRecommend;
    this.sameChoiceText = tvSameChoice;
    this.tagNumText = tvTagNum;
    this.wishlistText = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalFinancialTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item's own root. parent supplies only layout
    // params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_personal_financial_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalFinancialTagItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception naming its id.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.fund_p2p_ly;
      View fundP2pLy = ViewBindings.findChildViewById(rootView, id);
      if (fundP2pLy == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is known to be non-null. The panel's own
      // views are resolved inside that call.
      CommunityPersonalFundP2pTagLayoutBinding binding_fundP2pLy = CommunityPersonalFundP2pTagLayoutBinding.bind(fundP2pLy);

      id = R.id.gold_ly;
      View goldLy = ViewBindings.findChildViewById(rootView, id);
      if (goldLy == null) {
        break missingId;
      }
      CommunityPersonalGoldTagLayoutBinding binding_goldLy = CommunityPersonalGoldTagLayoutBinding.bind(goldLy);

      id = R.id.insurance_ly;
      View insuranceLy = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLy == null) {
        break missingId;
      }
      CommunityPersonalInsuranceTagLayoutBinding binding_insuranceLy = CommunityPersonalInsuranceTagLayoutBinding.bind(insuranceLy);

      // product_ly and tv_time are required like every other id here. A layout without either one
      // makes bind throw.
      id = R.id.product_ly;
      LinearLayoutCompat productLy = ViewBindings.findChildViewById(rootView, id);
      if (productLy == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      ConstraintLayout tagLy = ViewBindings.findChildViewById(rootView, id);
      if (tagLy == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatCheckedTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_same_choice;
      AppCompatTextView tvSameChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSameChoice == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      AppCompatTextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wishlist;
      AppCompatCheckedTextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Each include arrives as its nested binding, not
      // as the raw view.
      return new CommunityPersonalFinancialTagItemBinding((ConstraintLayout) rootView,
          binding_fundP2pLy, binding_goldLy, binding_insuranceLy, productLy, tagLy, tvRecommend,
          tvSameChoice, tvTagNum, tvTime, tvWishlist);
    }
    // For example, if gold_ly is absent, the fund_p2p_ly binding has already been built but is
    // dropped, id holds R.id.gold_ly, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
