/*
 * Inflates the current order detail layout into a RelativeLayout root and fills public view fields
 * through plain findViewById lookups. Callers read the views off those fields after inflate
 * returns. A missing id leaves its field null instead of throwing. There is no bind method, so a
 * view tree inflated elsewhere cannot be wrapped by this class.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.order.R;

/**
 * Fields are public and not final; inflate assigns each of them and rootView, and getRoot reflects
 * later changes to rootView.
 */
public final class OrderFragmentCurrentOrderDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * Until inflate assigns them, this field and every field below are null; an instance made with
   * the implicit constructor stays that way.
   */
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

  /**
   * Found by id under the root; findViewById also checks the root itself, so if the root carried
   * R.id.relativeLayout, this field would hold the root.
   */
  @NonNull
  public RelativeLayout relativeLayout;

  @NonNull
  public LinearLayout linearLayout3;

  /**
   * findViewById is generic, so each assignment carries an implicit cast; a view of another type
   * under this id throws ClassCastException inside inflate.
   */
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

  /** Inflates order_fragment_current_order_detail and looks up each view under the id named like its field. */
  @NonNull
  public static OrderFragmentCurrentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    OrderFragmentCurrentOrderDetailBinding binding = new OrderFragmentCurrentOrderDetailBinding();
    // With a null parent there are no container LayoutParams and no attachment, so the caller must
    // add getRoot() where it is needed; the cast throws ClassCastException if the layout root is
    // not a RelativeLayout.
    binding.rootView = (RelativeLayout) inflater.inflate(R.layout.order_fragment_current_order_detail, null, false);
    // Lookups are independent: reordering them changes nothing, and an absent id sets only its own
    // field to null.
    binding.imageView = binding.rootView.findViewById(R.id.imageView);
    binding.textView1 = binding.rootView.findViewById(R.id.textView1);
    binding.linearLayout1 = binding.rootView.findViewById(R.id.linearLayout1);
    binding.linearLayout2 = binding.rootView.findViewById(R.id.linearLayout2);
    binding.textView2 = binding.rootView.findViewById(R.id.textView2);
    binding.textView3 = binding.rootView.findViewById(R.id.textView3);
    binding.relativeLayout = binding.rootView.findViewById(R.id.relativeLayout);
    binding.linearLayout3 = binding.rootView.findViewById(R.id.linearLayout3);
    binding.appCompatTextView1 = binding.rootView.findViewById(R.id.appCompatTextView1);
    binding.textView4 = binding.rootView.findViewById(R.id.textView4);
    binding.textView5 = binding.rootView.findViewById(R.id.textView5);
    binding.appCompatTextView2 = binding.rootView.findViewById(R.id.appCompatTextView2);
    binding.appCompatTextView3 = binding.rootView.findViewById(R.id.appCompatTextView3);
    binding.textView6 = binding.rootView.findViewById(R.id.textView6);
    binding.appCompatTextView4 = binding.rootView.findViewById(R.id.appCompatTextView4);
    binding.linearLayout4 = binding.rootView.findViewById(R.id.linearLayout4);
    binding.textView7 = binding.rootView.findViewById(R.id.textView7);
    binding.textView8 = binding.rootView.findViewById(R.id.textView8);
    binding.textView9 = binding.rootView.findViewById(R.id.textView9);
    binding.appCompatTextView5 = binding.rootView.findViewById(R.id.appCompatTextView5);
    binding.appCompatTextView6 = binding.rootView.findViewById(R.id.appCompatTextView6);
    binding.textView10 = binding.rootView.findViewById(R.id.textView10);
    return binding;
  }
}
