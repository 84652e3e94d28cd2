/*
 * Wraps a dialog layout rooted in a LinearLayout and exposes seven of its TextViews as typed
 * fields. Both inflate overloads inflate the layout detached and hand the root to bind. bind
 * checks eight ids in order and throws a NullPointerException naming the first one not found; only
 * when all are present does it call the private constructor.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final TextView linkedIn;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView telegram;

  @NonNull
  public final TextView whatsapp;

  private BaseDialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView facebook, @NonNull TextView instagram, @NonNull TextView linkedIn,
      @NonNull TextView sms, @NonNull TextView telegram, @NonNull TextView title,
      @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedIn = linkedIn;
    this.sms = sms;
    this.telegram = telegram;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done separately so
    // that the returned view is the layout's root.
    View root = inflater.inflate(R.layout.base_dialog_share, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogShareBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A break from this block jumps past the return to the throw below, carrying the id that
    // failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      TextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedIn;
      TextView linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.telegram;
      TextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      // The title view is required as well: if it is missing, bind throws even though every other
      // view was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BaseDialogShareBinding((LinearLayout) rootView, cancel, facebook, instagram,
          linkedIn, sms, telegram, title, whatsapp);
    }
    // For example, if facebook and sms were both absent, the message names only facebook, the
    // earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
