/*
 * Shows a remotely loaded image as a floating button that becomes visible only after the load
 * succeeds and is hidden when it fails. The base class calls getLayoutId, bindInflatedView and
 * handleClick. setImageViewUrl needs bindInflatedView to have run first so that dragImage is set.
 * Taps are passed to the listener given to setOnDragClickListener, if one is set.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.R;

import com.bumptech.glide.request.target.Target;

import app.common.ImageLoader;

public class CommonDragFloatButton extends AbastractDragFloatActionButton {

    private ImageView dragImage;
    private String imageUrl;
    private OnClickListener dragClickListener;

    public CommonDragFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonDragFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Showing starts the base class hide timer and any other visibility cancels it, so a failed
     * load leaves no timer running.
     */
    private void setVisibleAble(int visible) {
        if (visible == View.VISIBLE) {
            startHideTimer();
        } else {
            cancelAutoHide();
        }
        dragImage.setVisibility(visible);
    }


    @Override
    public int getLayoutId() {
        return R.layout.base_drag;
    }

    @Override
    public void bindInflatedView(View inflatedView) {
        dragImage = inflatedView.findViewById(R.id.iv_drag_btn);
    }


    @Override
    void handleClick() {
        if (dragClickListener != null) {
            dragClickListener.onClick(this);
        }
    }

    public void setImageViewUrl(String url) {
        imageUrl = url;
        // Returning false from either callback lets Glide still apply the image or the placeholder
        // to dragImage; the callbacks only switch visibility and log.
        ImageLoader.loadWithDiskCache(context, dragImage, imageUrl, R.drawable.base_ic_placeholder, R.drawable.base_ic_placeholder, new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Logger.logVerbose("悬浮窗加载成功");
                setVisibleAble(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                setVisibleAble(View.GONE);
                // The exception may be null, so the failure message is logged only when one is
                // present.
                if (null != e) {
                    Logger.logVerbose("悬浮窗加载失败>>" + e.getMessage());
                }
                return false;
            }
        });
    }

    public void setOnDragClickListener(OnClickListener listener) {
        this.dragClickListener = listener;
    }
}
