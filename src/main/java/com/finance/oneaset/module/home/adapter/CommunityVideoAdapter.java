/*
 * Feeds the horizontal video strip. Each row shows one video entry's thumbnail, and a tap passes
 * the entry and its position to the base adapter's item listener. Entries come in only through
 * setVideos, which refills this adapter's own list and redraws it. There are no head or footer
 * rows, and all rows share one view type.
 */
package com.finance.oneaset.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.CommunityNewsBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageLoader;

public class CommunityVideoAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Created once and never replaced, only refilled. Later changes to a caller's list are not
     * seen here until setVideos runs again.
     */
    private List<CommunityNewsBean.ContentBean> videos = new ArrayList<>();

    public void setVideos(List<CommunityNewsBean.ContentBean> videos) {
        // A null list is ignored and the current videos are kept. Otherwise the entries are copied
        // into this adapter's own list.
        if (videos == null)
            return;
        this.videos.clear();
        this.videos.addAll(videos);
        // Redraws the whole strip, because the new list can differ from the old one in length and
        // order.
        notifyDataSetChanged();
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        final ImageView thumbnailView = videoViewHolder.thumbnailView;
        final CommunityNewsBean.ContentBean contentBean = videos.get(position);
        ImageLoader.loadWithPlaceholderAndError(context, thumbnailView,
                contentBean.getThumbnail(), 6, R.drawable.icon_placeholder_16_9);
        // The entry and position are captured at bind time, and the listener is read at tap time.
        // CommunityNewsAdapter sets that listener each time it binds its strip row.
        videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, contentBean, position);
            }
        });
    }

    /**
     * Payload updates are ignored, so a partial rebind leaves the row as it was.
     */
    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        // There are no head rows, so none are created.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_video, parent, false);
        return new VideoViewHolder(view);
    }

    private static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;

        public VideoViewHolder(final View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(2131299124);
        }
    }
}
