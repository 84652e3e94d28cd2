/*
 * Shows a list of GuideBean entries as rows inflated from guide_item, filling each row's title
 * text, description text and image from one bean. It stores its data through BaseRecyclerAdapter
 * and reports no header or footer rows, so each adapter position maps directly to an index in
 * dataList.
 */
package com.finance.oneaset.module.start.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.GuideBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class GuideAdapter extends BaseRecyclerAdapter {

    /**
     * The list is handed to setData, and later binding reads it back through dataList.
     */
    public GuideAdapter(List<GuideBean> relatives) {
        setData(relatives);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // dataList is untyped, so every element has to be a GuideBean or this cast throws
        // ClassCastException.
        GuideBean bean = (GuideBean) dataList.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.titleView.setText(bean.key);
        viewHolder.descView.setText(bean.desc);
        // bgRes is used as a drawable resource id and set synchronously, not loaded from a URL.
        viewHolder.imageView.setImageResource(bean.bgRes);
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getHeadCount() {
        // With a head count of zero, item positions are not shifted by header rows.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        // Returns no holder, which matches the zero head count above.
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding only sets values.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descView;
        ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.key_view);
            descView = itemView.findViewById(R.id.desc_view);
            itemView.findViewById(R.id.apply_now_view);
            imageView = itemView.findViewById(R.id.img_view);
        }
    }
}
