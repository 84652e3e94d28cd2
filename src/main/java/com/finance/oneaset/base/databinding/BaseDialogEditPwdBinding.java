/*
 * Binds a dialog layout with a FrameLayout root, built only through bind from a view that is
 * already inflated. bind looks up nineteen child views by id in a fixed order, among them a custom
 * digit keyboard, a digit password view and a MaterialProgressBar. It throws at the first view
 * that is missing. The constructor receives all nineteen but keeps thirteen as public fields; the
 * other six must exist in the layout but are not stored.
 */
package com.finance.oneaset.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;
import com.finance.oneaset.view.DigitPasswordView;
import com.finance.oneaset.view.password.PayAndWithdrawDigitKeyboard;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class BaseDialogEditPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Found under R.id.closeIV, whose casing differs from the field name.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final PayAndWithdrawDigitKeyboard digitKeyboard;

  @NonNull
  public final DigitPasswordView digitPasswordView;

  @NonNull
  public final TextView forgetPasswordBottom;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final ConstraintLayout lockedLl;

  /**
   * Found under R.id.progress_areaLL; the field name changes the casing of the id.
   */
  @NonNull
  public final LinearLayout progressAreaLl;

  @NonNull
  public final TextView subText;

  /**
   * Found under R.id.success, not an id ending in _tv, so renaming that id in the layout means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final TextView successTv;

  @NonNull
  public final ConstraintLayout successLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningText;

  /**
   * Of the nineteen views passed in, noticeText, progressBar, progressTextTV, pwdCl, textView4 and
   * titleTop are not assigned to fields; they only take part in bind's presence check.
   */
  private BaseDialogEditPwdBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull PayAndWithdrawDigitKeyboard digitKeyboard,
      @NonNull DigitPasswordView digitPasswordView, @NonNull TextView forgetPasswordBottom,
      @NonNull TextView forgetPasswordTv, @NonNull ConstraintLayout lockedLl,
      @NonNull TextView noticeText, @NonNull LinearLayout progressAreaLl,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView progressTextTV,
      @NonNull ConstraintLayout pwdCl, @NonNull TextView subText, @NonNull TextView successTv,
      @NonNull ConstraintLayout successLl, @NonNull TextView textView4, @NonNull TextView title,
      @NonNull RelativeLayout titleTop, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.digitKeyboard = digitKeyboard;
    this.digitPasswordView = digitPasswordView;
    this.forgetPasswordBottom = forgetPasswordBottom;
    this.forgetPasswordTv = forgetPasswordTv;
    this.lockedLl = lockedLl;
    this.progressAreaLl = progressAreaLl;
    this.subText = subText;
    this.successTv = successTv;
    this.successLl = successLl;
    this.title = title;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated dialog layout itself; the lookups search its descendants, and
   * the final cast requires it to be a FrameLayout.
   */
  @NonNull
  public static BaseDialogEditPwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Order decides the error: with both digit_keyboard and title absent, digit_keyboard is
      // checked third and title seventeenth, so the message names digit_keyboard.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.digit_keyboard;
      // The generic lookup casts to PayAndWithdrawDigitKeyboard; a different view class under
      // digit_keyboard throws ClassCastException before it reaches the null check.
      PayAndWithdrawDigitKeyboard digitKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (digitKeyboard == null) {
        break missingId;
      }

      id = R.id.digit_password_view;
      DigitPasswordView digitPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (digitPasswordView == null) {
        break missingId;
      }

      id = R.id.forget_password_bottom;
      TextView forgetPasswordBottom = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBottom == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.locked_ll;
      ConstraintLayout lockedLl = ViewBindings.findChildViewById(rootView, id);
      if (lockedLl == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.progress_areaLL;
      LinearLayout progressAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (progressAreaLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // MaterialProgressBar comes from an external library, so the layout must declare this class
      // or a subclass under progress_bar for the cast to succeed.
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_textTV;
      TextView progressTextTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTV == null) {
        break missingId;
      }

      id = R.id.pwd_cl;
      ConstraintLayout pwdCl = ViewBindings.findChildViewById(rootView, id);
      if (pwdCl == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.success;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.success_ll;
      ConstraintLayout successLl = ViewBindings.findChildViewById(rootView, id);
      if (successLl == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several adjacent parameters
      // share a type, so a swap would compile yet bind the wrong views.
      return new BaseDialogEditPwdBinding((FrameLayout) rootView, backIv, closeIv, digitKeyboard,
          digitPasswordView, forgetPasswordBottom, forgetPasswordTv, lockedLl, noticeText,
          progressAreaLl, progressBar, progressTextTV, pwdCl, subText, successTv, successLl,
          textView4, title, titleTop, warningText);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the full resource name
    // shown after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
