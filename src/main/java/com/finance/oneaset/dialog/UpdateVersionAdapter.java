/*
 * Builds one image row per comma-separated entry of the update's version content, but only when
 * its content type is "1". Each row sizes its ImageView to 90% of the screen width at a 320:351
 * aspect ratio and clips the row to rounded corners on Lollipop and later. Each entry is loaded
 * through ImageLoader as a CacheKeyRequest with two default drawables. There are no head or foot
 * rows, and refresh does nothing.
 */
package com.finance.oneaset.dialog;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.R;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.view.RoundOutlineProvider;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import com.bumptech.glide.request.target.Target;

import app.common.CacheKeyRequest;
import app.common.ImageLoader;

public class UpdateVersionAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Stays null unless the content type is "1", which leaves the list with zero rows.
     */
    private String[] versionContents;
    private VersionUpdataBean versionBean;

    public UpdateVersionAdapter(Context context, VersionUpdataBean updataBean){
        this.context = context;
        versionBean  = updataBean;
        // Calling equals on "1" lets a null content type fall through to zero rows; for example,
        // content "a,b" gives two rows.
        if(updataBean!=null && "1".equals(updataBean.getVersionContentType())){
            versionContents = updataBean.getVersionContent().split(",");
        }
    }
    @Override
    public int getDataCount() {
        return versionContents==null?0:versionContents.length;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        if(versionBean!=null){
            Logger.logWarn("updateUrl>>>"+versionContents[position]);
            // Passes 9 as the corner value together with two default drawables; the listener below
            // only logs.
            ImageLoader.loadRoundedCorners(context, viewHolder.bgImage,
                    new CacheKeyRequest(versionContents[position]), 9, R.drawable.base_ic_app_update_default, R.drawable.banner_default, new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                            // Returning false from either callback lets Glide carry on with its
                            // normal handling, so the target still receives the image or the
                            // failure drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Logger.logWarn("onResourceReady>>>"+versionContents[position]);
                            return false;
                        }
                    });
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_dialog_version_update_by_img, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        ImageView bgImage;
        public ItemViewHolder(View view) {
            super(view);
            bgImage = view.findViewById(R.id.iv_update_bg);
            ViewGroup.LayoutParams params = bgImage.getLayoutParams();
            // Works in integer sizes and multiplies before dividing to keep the ratio; for
            // example, a screen width of 1080 gives 972, and a height of 972 * 351 / 320 = 1066.
            int blankWidth = (int) (DisplayUtils.getScreenWidth() * 0.9);
            int imgHeight = 351;   //320:351
            int imgWidth = 320;
            params.width = blankWidth;
            params.height = blankWidth * imgHeight / imgWidth;
            bgImage.setLayoutParams(params);
            // setOutlineProvider and setClipToOutline exist only from API 21, so older devices
            // keep square corners.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The 9 dp outline clips the whole row view, not only the image.
                view.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dpToPx(view.getContext(), 9.0F)));
                view.setClipToOutline(true);
            }
        }
    }
}
