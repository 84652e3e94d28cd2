/*
 * Grid holder for picked media that works with GridImageAdapter: createViewHolder inflates new
 * holders, and bindData fills them from the adapter's LocalMedia list. View type 1 shows the add
 * icon and sends taps to the OnAddClickListener. Any other type shows a thumbnail, a delete button
 * and a duration label. Deleting removes the item from the adapter's own list and notifies the
 * adapter, so the data and the grid shrink together.
 */
package com.finance.oneaset.common.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.finance.oneaset.base.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.List;

import app.common.GlideRequestProvider;

public class ImageSelectViewHolder extends BaseViewHolder {

    public interface OnAddClickListener {
        void onAdd();
    }

    ImageView imageView;
    ImageView deleteView;
    TextView durationView;

    private OnAddClickListener addClickListener;

    public ImageSelectViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.fiv);
        deleteView = itemView.findViewById(R.id.iv_del);
        durationView = itemView.findViewById(R.id.tv_duration);

    }


    private void onAddClick(View view) {
        if (addClickListener != null) {
            addClickListener.onAdd();
        }
    }

    private void onDeleteClick(List<LocalMedia> dataList, RecyclerView.Adapter adapter, View view) {
        // Uses the live adapter position so a delete after earlier removals hits the right item;
        // NO_POSITION and the add slot's position, which equals the list size, are ignored.
        int position = this.getAbsoluteAdapterPosition();
        if (position != RecyclerView.NO_POSITION && dataList.size() > position) {
            dataList.remove(position);
            adapter.notifyItemRemoved(position);
            // The range starts at the removed index and covers the new list size, e.g. removing
            // index 1 from 5 items rebinds positions 1 through 4.
            adapter.notifyItemRangeChanged(position, dataList.size());
        }
    }

    @Override
    public void bindData(RecyclerView.Adapter adapter, BaseViewHolder holder, int position, int viewType) {
        // GridImageAdapter passes the holder itself, so this cast succeeds there and imageHolder
        // is this.
        ImageSelectViewHolder imageHolder = (ImageSelectViewHolder) holder;
        // Raw cast that assumes the list holds LocalMedia; the delete handler captures this same
        // list object.
        List<LocalMedia> dataList = ((GridImageAdapter) adapter).getData();
        if (viewType == 1) {
            imageHolder.imageView.setImageResource(R.drawable.base_icon_image_addition);
            imageHolder.imageView.setOnClickListener(this::onAddClick);
            // INVISIBLE rather than GONE keeps the delete button's layout space.
            imageHolder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            imageHolder.deleteView.setVisibility(View.VISIBLE);
            imageHolder.deleteView.setOnClickListener(v -> this.onDeleteClick(dataList, adapter, v));
            LocalMedia media = dataList.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Compression wins over cropping: any compressed item shows its compressed file.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }

            Log.i("ImageSelectViewHolder","原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i("ImageSelectViewHolder","裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("ImageSelectViewHolder","压缩地址::" + media.getCompressPath());
                // Integer division truncates, e.g. a 2,500-byte file logs as 2k.
                Log.i("ImageSelectViewHolder","压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("ImageSelectViewHolder","Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i("ImageSelectViewHolder","是否开启原图功能::true");
                Log.i("ImageSelectViewHolder","开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();

            boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
            // Shown for video MIME types; the audio branch below forces it visible whatever the
            // MIME type.
            durationView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                durationView.setVisibility(View.VISIBLE);
                // The icon beside the duration is the audio icon for audio picks and the video
                // icon otherwise.
                durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            durationView.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                imageView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // 未裁剪未压缩的 content 路径按 Uri 加载
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    Object uri = Uri.parse(path);
                    // Both loads use center crop, a solid placeholder and caching of all data;
                    // only the model differs, a parsed Uri here and the raw path string below.
                    GlideRequestProvider.getRequests(itemView.getContext())
                            .load(uri)
                            .centerCrop()
                            .placeholder(R.color.common_color_f6f6f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                } else {
                    GlideRequestProvider.getRequests(itemView.getContext())
                            .load((Object) path)
                            .centerCrop()
                            .placeholder(R.color.common_color_f6f6f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }
            }
        }
    }

    @Override
    public ImageSelectViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching because RecyclerView adds the view itself; the layout has to
        // contain the three IDs that the constructor looks up.
        return new ImageSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_filter_image, parent, false));
    }

}
