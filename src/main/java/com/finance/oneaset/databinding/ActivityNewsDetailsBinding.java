/*
 * Holds typed references to the views of a detail screen inside a LinearLayout root. These are an
 * image, a divider, a loading area with a progress bar, title, source and date texts, and a
 * WebView. inflate builds the tree and passes the root to bind, which resolves eight children in a
 * fixed order. The first missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View divider, @NonNull RelativeLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView sourceText,
      @NonNull AppCompatTextView dateText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.dateText = dateText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, where a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296271;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so any view type at this id satisfies the lookup.
      id = 2131296895;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297445;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = 2131298107;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // titleText and sourceText are both TextView, so only the id decides which field gets which
      // view.
      id = 2131298621;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298622;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // dateText must be an AppCompatTextView. A different type at this id fails the implicit cast
      // with ClassCastException, not the missing-view exception.
      id = 2131298917;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131299200;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewsDetailsBinding((LinearLayout) rootView, image, divider,
          loadingLayout, progressBar, titleText, sourceText, dateText, webView);
    }
    // Runs only after a break, with id holding the first lookup that returned null. For example,
    // it holds the WebView id if the other seven views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
