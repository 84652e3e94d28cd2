package com.finance.oneaset.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.finance.oneaset.base.R;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.Logger;
import app.common.BannerRouter;
import app.common.ImageLoader;

import com.bumptech.glide.request.target.Target;

/**
 * Draggable floating button showing a banner image. It becomes visible only after that image
 * loads.
 */
public class HomeDragFloatButtion extends AbastractDragFloatActionButton {
    private ImageView imageView;
    private Banner banner;
    private int visibility;

    public HomeDragFloatButtion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value is remembered for showIfVisible. VISIBLE starts the auto-hide timer; any other
     * value cancels it.
     */
    private void setVisibleAble(int visible) {
        this.visibility = visible;
        if (visibility == View.VISIBLE) {
            startHideTimer();
        } else {
            cancelAutoHide();
        }
        imageView.setVisibility(visibility);
    }

    public HomeDragFloatButtion(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindInflatedView(View rootView) {
        imageView = rootView.findViewById(R.id.iv_drag_btn);
    }

    @Override
    void handleClick() {
        // Needs a banner and an Activity context. The tracking event is sent only for the "home"
        // and "usercenter" positions, but the banner opens for any position.
        if (banner != null && context instanceof Activity) {
            if ("home".equals(banner.getAppPosition())) {
                SensorsDataPoster.newBuilderWithPageId(1010)
                        .click().elementId("0018").content("" + banner.getId()).send();
            } else if ("usercenter".equals(banner.getAppPosition())) {
                SensorsDataPoster.newBuilderWithPageId(1021)
                        .click().elementId("0018").content("" + banner.getId()).send();
            }
            BannerRouter.openBanner(context, banner, "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_home_drag;
    }

    /**
     * Does nothing unless the last image load succeeded.
     */
    public void showIfVisible() {
        if (visibility == View.VISIBLE) {
            cancelAutoHide();
            dockToEdge();
        }
    }

    /**
     * banner must be non-null. It is stored before loading so a click can open it. A failed load
     * hides the button.
     */
    public void setImageViewUrl(Banner banner) {
        this.banner = banner;
        ImageLoader.loadWithDiskCache(context, imageView, banner.getBannerUrl(),
                R.drawable.base_ic_home_float, R.drawable.base_ic_home_float, new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        Logger.logVerbose("悬浮窗加载成功");
                        setVisibleAble(View.VISIBLE);
                        // Returning false lets the image loader still set the image on the view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        setVisibleAble(View.GONE);
                        if (e != null) {
                            Logger.logVerbose("悬浮窗加载失败>>" + e.getMessage());
                        }
                        return false;
                    }
                });
    }
}
