/*
 * A RecyclerView adapter for a flat list of share items with no header or footer rows and a single
 * view type. Each row is inflated from item_share and filled from an InviteFriendBean.ContentBean
 * in the base class's dataList: its text goes to the title and its icon is loaded into the image
 * view.
 */
package com.finance.oneaset.module.webview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.InviteFriendBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class VipShareAdapter extends BaseRecyclerAdapter {

    /**
     * Used both to inflate rows and as the image-loading context.
     */
    private Context context;

    public VipShareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getFootCount() {
        // Returning 0 reports no footer rows to the base adapter.
        return 0;
    }

    @Override
    public int getDataCount() {
        // The row count comes straight from dataList, so the list must be filled before the
        // adapter is asked for rows.
        return dataList.size();
    }

    @Override
    public int getHeadCount() {
        // Returning 0 reports no header rows.
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        // A single view type 0 for all data rows, so every row uses ItemViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from item_share apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder ItemViewHolder = (ItemViewHolder) holder;
        // dataList must hold InviteFriendBean.ContentBean items; any other element type fails this
        // cast.
        InviteFriendBean.ContentBean contentBean = (InviteFriendBean.ContentBean) dataList.get(position);
        ItemViewHolder.titleView.setText(contentBean.getText());
        // The pic_placeholder drawable is passed as the placeholder while the icon URL is loaded.
        ImageLoader.loadWithPlaceholder(context,ItemViewHolder.iconView, contentBean.getIcon(), R.drawable.pic_placeholder);

    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Looks up the icon and title views once per inflated row so binding does not search the
     * hierarchy again.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        // 图标
        ImageView iconView;
        // 标题
        TextView titleView;

        ItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.imageIconView);
            titleView = itemView.findViewById(R.id.titleView);
        }
    }
}
