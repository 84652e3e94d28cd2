/*
 * Builds a feed of news rows, with an optional first row that holds a horizontal strip of videos.
 * The base adapter's head, data and foot counts decide the row kinds: one head row when there are
 * videos, one row per news entry, and no footer. The head row hosts a nested RecyclerView driven
 * by a shared CommunityVideoAdapter. A video tap opens the entry's redirect URL in a web page,
 * while a news tap goes to the base adapter's item listener. A newsClicked flag records which kind
 * of row was tapped last, and payload binds update only the comment count.
 */
package com.finance.oneaset.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.R;
import com.finance.oneaset.entity.CommunityNewsBean;
import com.finance.oneaset.module.webview.financial.H5Launcher;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;

import java.util.List;

import app.common.ImageLoader;

public class CommunityNewsAdapter extends BaseRecyclerAdapter {
    private Context context;
    private LinearLayoutManager layoutManager;

    private List<CommunityNewsBean.ContentBean> newsList;
    private List<CommunityNewsBean.ContentBean> videoList;
    private boolean newsClicked;
    /**
     * One video adapter lasts as long as this adapter and is attached again each time the head row
     * is bound, so the videos it has copied survive rebinding.
     */
    private CommunityVideoAdapter videoAdapter = new CommunityVideoAdapter();

    @Override
    public void refresh() {
    }

    @Override
    public int getHeadCount() {
        // The video strip row exists only when videoList has entries. A null videoList counts as
        // empty, as newsList does below.
        return videoList == null || videoList.isEmpty() ? 0 : 1;
    }

    @Override
    public int getDataCount() {
        // A null newsList counts as empty, so no news rows are created.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        // Every news row uses the same view type, so createItemViewHolder has only one layout to
        // inflate.
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoListViewHolder videoListViewHolder = (VideoListViewHolder) holder;
        RecyclerView recyclerView = videoListViewHolder.recyclerView;
        // A new horizontal layout manager is created on every head bind and replaces the one in
        // the field, so the nested list scrolls sideways.
        layoutManager = new MyLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // setVideos copies the list and redraws the strip, so rebinding the head row refreshes it.
        // A null videoList would keep the old videos, but getHeadCount hides the row in that case.
        videoAdapter.setVideos(videoList);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position) {
                // Video taps skip the outer item listener and open the web page straight from the
                // tapped entry's redirect URL.
                newsClicked = false;
                CommunityNewsBean.ContentBean contentBean = (CommunityNewsBean.ContentBean) data;
                H5Launcher.startPageFromContext(context, contentBean.getRedirectUrl());
            }
        });
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        final CommunityNewsBean.ContentBean contentBean = newsList.get(position);
        newsViewHolder.titleView.setText(contentBean.getTitle());
        newsViewHolder.contentView.setText(contentBean.getContent());
        // The payload path below uses the same formatter, so a full bind and a count-only update
        // show the count the same way.
        newsViewHolder.commentCountView.setText(FormatUtils.formatThousands(contentBean.getCommentCount()));
        newsViewHolder.timeView.setText(contentBean.getFormatTime());
        ImageLoader.loadWithPlaceholderAndError(context, newsViewHolder.thumbnailView,
                contentBean.getThumbnail(), 4, R.drawable.icon_placeholder_4_3);
        // The row's entry and position are captured at bind time. On a click they go to the base
        // adapter's item listener, after the tap is marked as a news tap.
        newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newsClicked = true;
                itemClickListener.onItemClick(view, contentBean, position);
            }
        });
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        // An empty payload list asks for a full rebind of the row.
        if (payloads.isEmpty()) {
            bindItemViewHolder(holder, position);
        } else {
            // Otherwise only the last payload counts, and it must be an Integer. With payloads
            // [12, 15] the row shows 15. Title, text, time and thumbnail stay as they were.
            int likeCount = (int) payloads.get(payloads.size() - 1);
            newsViewHolder.commentCountView.setText(FormatUtils.formatThousands(likeCount));
        }

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        // The head row's layout holds the nested RecyclerView that VideoListViewHolder looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_in_parent, parent, false);
        return new VideoListViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        // No footer is ever created, which matches getFootCount returning zero.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_news, parent, false);
        return new NewsViewHolder(view);
    }

    /**
     * Holds only the nested list; bindHeadViewHolder sets its adapter and layout manager.
     */
    private static class VideoListViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    private static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView commentCountView;
        public TextView timeView;
        public ImageView thumbnailView;

        public NewsViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title34);
            contentView = itemView.findViewById(R.id.tv_description);
            timeView = itemView.findViewById(R.id.tv_time16);
            commentCountView = itemView.findViewById(R.id.tv_comment_num);
            thumbnailView = itemView.findViewById(R.id.image);
        }
    }
}
