/*
 * A RecyclerView that lays selected images out in wrapping rows through a flexbox layout manager,
 * backed by its own ImageSelectAdapter. Its public methods hand adds, the image list, the max
 * count and the add, remove and count listeners straight to that adapter. Change animations are
 * off and all animation durations are zero, so rows redraw without fades when the footer comes or
 * goes.
 */
package com.finance.oneaset.community.base.view.ImageSelect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class ImageSelectView extends RecyclerView {

    /**
     * Created in the constructor before initView, which installs it on this view.
     */
    private final ImageSelectAdapter adapter;

    public ImageSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.adapter = new ImageSelectAdapter(context);
        initView(context);
    }

    private void initView(Context context) {

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        setLayoutManager(flexboxLayoutManager);
        int gap = DensityUtil.dp2px(context, 4F);
        // Gives each item a 4dp gap on its right and bottom, and none on its left or top.
        addItemDecoration(new SimpleItemDecoration(0, gap, 0, gap));

        setAdapter(adapter);
        setHasFixedSize(true);
        // Assumes the default item animator, which is a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // Zero durations make adds, removes, moves and changes show at once.
        getItemAnimator().setAddDuration(0);
        getItemAnimator().setChangeDuration(0);
        getItemAnimator().setMoveDuration(0);
        getItemAnimator().setRemoveDuration(0);
        // Keeps up to 10 recycled views of view type 0 for reuse.
        getRecycledViewPool().setMaxRecycledViews(0, 10);
    }


    public void addImg(String img) {
        adapter.addImg(img);
    }

    public void addImgs(List<String> imgs) {
        adapter.addImgs(imgs);
        // If the view has no height yet, for example while empty, a layout pass is asked for so
        // the new items get measured.
        if (getHeight() <= 0) {
            Logger.logVerboseWithTag("ImageSelectView", "should request");
            requestLayout();
        }
    }

    public List<String> getImgList() {
        return adapter.getImgList();
    }

    public void setMaxSelectViewCount(int maxCount) {
        adapter.setMaxCount(maxCount);
    }

    public void setOnAddImgClickListener(BaseRecyclerAdapter.OnViewClickListener viewClickListener) {
        adapter.setOnViewClickListener(viewClickListener);
    }

    public void setOnRemoveImgClickListener(BaseRecyclerAdapter.OnAdapterItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setOnSelectImageCountChangeListener(SelectCountListener selectCountListener) {
        adapter.setSelectCountListener(selectCountListener);
    }

    public interface SelectCountListener {

        void onCountChanged(int count);
    }

}
