/*
 * Binds a step item layout whose root is a LinearLayout holding an image, four text views and a
 * plain view, so callers get typed references instead of repeated lookups. Callers either inflate
 * the layout through inflate, optionally adding it to a parent, or pass an already inflated view
 * to bind. inflate always ends in bind. bind looks up each child by id once and fails fast with a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null child.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.gift.R;

public final class GoldGiftStepItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStep;

    @NonNull
    public final TextView tvStepContent;

    @NonNull
    public final TextView tvStepExpireTime;

    @NonNull
    public final TextView tvStepTime;

    @NonNull
    public final TextView tvStepTitle;

    @NonNull
    public final View viewStep;

    private GoldGiftStepItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view) {
        this.rootView = linearLayout;
        this.ivStep = imageView;
        this.tvStepContent = textView;
        this.tvStepExpireTime = textView2;
        this.tvStepTime = textView3;
        this.tvStepTitle = textView4;
        this.viewStep = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoldGiftStepItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters.
        // Attaching happens separately below, which needs a non-null viewGroup when attachToRoot
        // is true.
        View root = layoutInflater.inflate(R.layout.gold_gift_step_item_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoldGiftStepItemLayoutBinding bind(@NonNull View view) {
        // i always holds the id of the child being looked up, so when a lookup returns null the
        // nested checks fall through with i naming that child. For example, a missing tv_step_time
        // leaves i at R.id.tv_step_time, and the exception message reports that resource name.
        int i = R.id.iv_step;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_step_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_step_expire_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_step_time;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.tv_step_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.view_step;
                            View viewOfId = ViewBindings.findChildViewById(view, i);
                            if (viewOfId != null) {
                                // The root is cast to LinearLayout, so binding a view whose root
                                // is another type throws ClassCastException.
                                return new GoldGiftStepItemLayoutBinding((LinearLayout) view, imageView, textView, textView2, textView3, textView4, viewOfId);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
