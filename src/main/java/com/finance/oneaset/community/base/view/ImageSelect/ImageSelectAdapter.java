/*
 * Backs the image picker list. A list of image paths is shown as SelectViewHolder items, followed
 * by a single AddMoreViewHolder footer while the list holds one to eight paths. ImageSelectView
 * passes adds, reads and listener setup to this adapter. Each change to the list first reports the
 * new size to the count listener. It then either sends a precise insert or remove notice, or
 * refreshes everything when the footer appears or disappears. There is no header, so adapter
 * positions equal list indexes.
 */
package com.finance.oneaset.community.base.view.ImageSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.finance.oneaset.community.base.databinding.CommunityImageSelectorAddItemBinding;
import com.finance.oneaset.community.base.databinding.CommunityImageSelectorItemBinding;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends BaseRecyclerAdapter<SelectViewHolder, AddMoreViewHolder, SelectViewHolder> {

    private final Context context;
    /**
     * Ordered image paths shown as items; getImgList returns this same list object.
     */
    private final List<String> imgList = new ArrayList<>();
    private ImageSelectView.SelectCountListener selectCountListener;
    /**
     * Read only by addImg, where reaching it forces a full refresh; the default is 9.
     */
    private int maxCount = 9;

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindHeadViewHolder(SelectViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(AddMoreViewHolder holder, int position) {
        // The add click is set again on every bind so that it always refers to the current holder.
        holder.bind(context, null, null);
        holder.binding.getRoot().setOnClickListener(view -> onAddClick(holder, view));
    }

    @Override
    public void bindItemViewHolder(SelectViewHolder holder, int position) {
        holder.bind(context, imgList.get(position), null);
        // The remove button deletes that image and then tells the item click listener, passing the
        // position from bind time.
        holder.binding.removeView.setOnClickListener(view -> onSelectClick(holder, position, view));
    }

    @Override
    public void bindItemViewHolderWithPayloads(SelectViewHolder holder, int position, List<Object> payloads) {

    }

    @Override
    public SelectViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public AddMoreViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        CommunityImageSelectorAddItemBinding binding =
                CommunityImageSelectorAddItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AddMoreViewHolder(binding);
    }

    @Override
    public SelectViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CommunityImageSelectorItemBinding binding =
                CommunityImageSelectorItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SelectViewHolder(binding);
    }

    private void onAddClick(AddMoreViewHolder holder, View view) {
        if (this.viewClickListener != null) {
            this.viewClickListener.onViewClick(holder.binding.getRoot());
        }
    }

    private void onSelectClick(SelectViewHolder holder, int position, View view) {
        // The live adapter position is used here because notifyItemRemoved shifts later items
        // without rebinding them.
        removeImg(holder.getAbsoluteAdapterPosition() - getHeadCount());
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(holder.binding.removeView, null, position);
        }
    }

    void addImg(String imgPath) {
        if (imgPath == null) {
            return;
        }

        // The index the new path lands at; for example, with 3 paths already present it is 3.
        int positionStart = imgList.size();
        imgList.add(imgPath);
        notifyCountChanged();

        // The first image makes the footer appear, and reaching maxCount (9 by default) can hide
        // it, so a single insert notice would not describe the change.
        if (imgList.size() == 1 || imgList.size() >= maxCount) {
            notifyDataSetChanged();
            return;
        }

        notifyItemInserted(positionStart);
    }

    void addImgs(List<String> imgPath) {
        // Null or empty input changes nothing and fires no count callback.
        if (imgPath == null || imgPath.isEmpty()) {
            return;
        }

        int positionStart = imgList.size();
        int itemCount = imgPath.size();
        // Footer count before the change. For example, 7 paths plus 3 makes 10, so the footer goes
        // from 1 to 0 and everything refreshes. 2 plus 3 makes 5, so the footer stays and 3 items
        // are inserted at 2.
        int footCount = getFootCount();
        imgList.addAll(imgPath);
        notifyCountChanged();
        // The footer may appear or disappear, which a range insert cannot describe.
        if (getFootCount() != footCount) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(positionStart, itemCount);
    }

    void removeImg(int position) {
        // An empty list is left as is. In a non-empty list, a position out of range throws from
        // List.remove.
        if (imgList.isEmpty()) {
            return;
        }

        int footCount = getFootCount();
        imgList.remove(position);
        notifyCountChanged();
        // Emptying the list drops the footer and leaving nine brings it back, so the whole set is
        // refreshed.
        if (getFootCount() != footCount) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * Fired after each successful add or remove, before the adapter notification, with the new
     * size.
     */
    private void notifyCountChanged() {
        if (selectCountListener != null) {
            selectCountListener.onCountChanged(getDataCount());
        }
    }

    void setSelectCountListener(ImageSelectView.SelectCountListener selectCountListener) {
        this.selectCountListener = selectCountListener;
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
        int count = imgList.size();
        // The add footer shows only for 1 to 8 images: it is hidden while empty and once 9 are
        // chosen.
        return count > 0 && count < 9 ? 1 : 0;
    }

    @Override
    public int getDataCount() {
        return imgList.size();
    }

    @Override
    public void refresh() {

    }

    List<String> getImgList() {
        return imgList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
