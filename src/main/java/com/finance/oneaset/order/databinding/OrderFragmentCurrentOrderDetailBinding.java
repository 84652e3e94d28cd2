package com.finance.oneaset.order.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and not final, so any holder can replace a reference, and getRoot reflects
 * later changes to rootView. Numbered names carry no layout id, so a field's view cannot be read
 * from its name.
 */
public final class OrderFragmentCurrentOrderDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imageView;

  @NonNull
  public TextView textView1;

  @NonNull
  public LinearLayout linearLayout1;

  @NonNull
  public LinearLayout linearLayout2;

  @NonNull
  public TextView textView2;

  @NonNull
  public TextView textView3;

  @NonNull
  public RelativeLayout relativeLayout;

  @NonNull
  public LinearLayout linearLayout3;

  @NonNull
  public AppCompatTextView appCompatTextView1;

  @NonNull
  public TextView textView4;

  @NonNull
  public TextView textView5;

  @NonNull
  public AppCompatTextView appCompatTextView2;

  @NonNull
  public AppCompatTextView appCompatTextView3;

  @NonNull
  public TextView textView6;

  @NonNull
  public AppCompatTextView appCompatTextView4;

  @NonNull
  public LinearLayout linearLayout4;

  @NonNull
  public TextView textView7;

  @NonNull
  public TextView textView8;

  @NonNull
  public TextView textView9;

  @NonNull
  public AppCompatTextView appCompatTextView5;

  @NonNull
  public AppCompatTextView appCompatTextView6;

  @NonNull
  public TextView textView10;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
