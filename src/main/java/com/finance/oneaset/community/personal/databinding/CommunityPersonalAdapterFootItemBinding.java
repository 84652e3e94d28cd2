/*
 * View binding for the list footer layout. inflate builds the layout and hands it to bind. bind
 * looks up two required children by id and returns a binding whose root is a FrameLayout. The text
 * view is checked for but not kept; only loadEndView is exposed.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalAdapterFootItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout loadEndView;

  private CommunityPersonalAdapterFootItemBinding(@NonNull FrameLayout root,
      @NonNull TextView loadEndTv, @NonNull FrameLayout loadEndView) {
    this.root = root;
    this.loadEndView = loadEndView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityPersonalAdapterFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so bind always gets the layout's own root; when
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.community_personal_adapter_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalAdapterFootItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing; the code below the block runs only on failure.
    missingId: {
      id = R.id.load_more_load_end_tv;
      TextView loadEndTv = ViewBindings.findChildViewById(rootView, id);
      if (loadEndTv == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadEndView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new CommunityPersonalAdapterFootItemBinding((FrameLayout) rootView, loadEndTv,
          loadEndView);
    }
    // The resource name of the missing id is resolved and put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
