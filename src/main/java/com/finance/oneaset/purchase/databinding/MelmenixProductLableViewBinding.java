/*
 * Binds a layout whose root may be any View type and holds an ImageView with ID iv_left_top and a
 * TextView with ID tv_product_lable. bind keeps the given view uncast as the root, so it accepts
 * whatever container the layout uses.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixProductLableViewBinding implements ViewBinding {

    @NonNull
    public final ImageView leftTopImage;

    @NonNull
    public final TextView productLabelText;

    @NonNull
    private final View rootView;

    private MelmenixProductLableViewBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = view;
        this.leftTopImage = imageView;
        this.productLabelText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MelmenixProductLableViewBinding bind(@NonNull View view) {
        // If iv_left_top is missing, the message names iv_left_top and tv_product_lable is never
        // looked up. id always holds the ID of the lookup that failed.
        int id = R.id.iv_left_top;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_product_lable;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new MelmenixProductLableViewBinding(view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
