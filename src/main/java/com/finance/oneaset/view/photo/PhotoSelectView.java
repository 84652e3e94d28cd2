/*
 * Inflates a photo-picker layout into itself and shows an image with rounded corners, a click
 * target on that image and an error text. At construction the image shows a fixed local drawable.
 * setImageUrl later loads a path through ImageLoader in its place and shows a short toast if the
 * load fails. setErrorTips and setErrorVisible control the error text, and the latter also sets
 * the photo item's bottom margin to 4dp only while the text is gone.
 */
package com.finance.oneaset.view.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ImageLoader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.R;

public class PhotoSelectView extends FrameLayout {

    private ImageView imageView;
    private Context context;
    private View photoItemView;
    private TextView errorView;
    /**
     * Stays -1 until initView sets it; setImageUrl passes it twice to the load call, as initView
     * does.
     */
    private int placeholderId = -1;
    private String errorMessage;

    public PhotoSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoSelectView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated with this view as root and attached, so the findViewById lookups below search
        // the inflated children.
        LayoutInflater.from(context).inflate(R.layout.base_photo_selector, this);
        LinearLayout ll_example = findViewById(R.id.ll_example);
        photoItemView = findViewById(R.id.item_photo);
        imageView = findViewById(R.id.item_image);
        errorView = findViewById(R.id.item_error);
        placeholderId = R.drawable.base_ic_validate_id;
        // Loads the local drawable with corner value 8, so the image shows something before any
        // setImageUrl call.
        ImageLoader.loadRoundedCorners(getContext(), imageView, placeholderId, 8, placeholderId,placeholderId, null);
    }

    public void setErrorTips(String tips) {
        errorView.setText(tips);
    }

    /**
     * Takes a View visibility constant: GONE gives a bottom margin of 4dp converted to pixels, and
     * any other value gives 0.
     */
    public void setErrorVisible(int visible) {
        int bottomMargin = (visible == View.GONE) ? DensityUtil.dpToPx(context, 4.0F) : 0;
        // The cast needs the photo item's parent to supply margin layout params, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) photoItemView.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        errorView.setVisibility(visible);
    }

    public void setImageClickListener(View.OnClickListener click) {
        imageView.setOnClickListener(click);
    }

    public void setImageUrl(String imgPath) {
        // Skips the load when the image view was not found in the layout.
        if (imageView != null) {
            ImageLoader.loadRoundedCorners(getContext(), imageView, imgPath, 8, placeholderId,placeholderId,
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            errorMessage = "";
                            ToastUtil.showShortToast(context.getString(R.string.base_upload_failed));
                            // Returning true tells Glide the failure is handled here, so Glide
                            // does not pass it on to the target itself.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the image
                            // view as usual.
                            return false;
                        }
                    });
        }
    }
}
