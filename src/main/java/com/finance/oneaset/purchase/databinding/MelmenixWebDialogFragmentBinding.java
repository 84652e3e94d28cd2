/*
 * Binds a web dialog layout: a LinearLayout root holding a close icon, a title, two actions
 * labelled enter later and enter now, and a WebView. inflate creates the layout from
 * melmenix_web_dialog_fragment and passes it to bind. bind finds the five children and builds the
 * holder. bind can also be called on a root that was inflated elsewhere.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixWebDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView enterLaterText;

  @NonNull
  public final TextView enterNowText;

  @NonNull
  public final WebView webView;

  private MelmenixWebDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView titleText, @NonNull TextView enterLaterText,
      @NonNull TextView enterNowText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.enterLaterText = enterLaterText;
    this.enterNowText = enterNowText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixWebDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply the layout params while the root stays detached. The
    // add below then happens only on request, and bind always receives the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.melmenix_web_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelmenixWebDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID among iv_close, title, tv_enter_later, tv_enter_now and webview,
    // checked in that order, ends the block and is reported by name.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_enter_later;
      TextView enterLaterText = ViewBindings.findChildViewById(rootView, id);
      if (enterLaterText == null) {
        break missingId;
      }

      id = R.id.tv_enter_now;
      TextView enterNowText = ViewBindings.findChildViewById(rootView, id);
      if (enterNowText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // a ClassCastException here, after all five children have been found.
      return new MelmenixWebDialogFragmentBinding((LinearLayout) rootView, closeIcon, titleText,
          enterLaterText, enterNowText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
