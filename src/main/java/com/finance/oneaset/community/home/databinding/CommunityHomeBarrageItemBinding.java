/*
 * Binds the barrage item layout to a typed wrapper; the layout is a LinearLayout root holding a
 * head icon and a text view. inflate builds the view tree and passes it to bind. bind checks that
 * both child views exist before it builds the wrapper, and only the root is kept as a field.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeBarrageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommunityHomeBarrageItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView headIconIv, @NonNull AppCompatTextView textTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeBarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and
    // attaching is then done by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_home_barrage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeBarrageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Views are looked up in order, and the first absent one ends the block with id still pointing
    // at it. For example, a missing text_tv skips the constructor and reaches the throw with id
    // set to R.id.text_tv.
    missingId: {
      id = R.id.head_icon_iv;
      AppCompatImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      AppCompatTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new CommunityHomeBarrageItemBinding((LinearLayout) rootView, headIconIv, textTv);
    }
    // getResourceName turns the int id into its full resource name so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
