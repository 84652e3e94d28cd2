/*
 * Shows the current fund filter as a row of labels, with a clear icon and a sort toggle beside it.
 * setData is the entry point. With no labels it hides the labels and the clear icon and shows the
 * plain filter prompt. With labels it may also show a sort direction. sortBy is -1 for no order, 0
 * for ascending and 1 for descending, and sortApplied decides whether a click on the sort view
 * flips it. Each click handler does nothing until its listener is set, and it updates the view
 * before notifying the listener.
 */
package com.finance.oneaset.fund.ranking.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.view.MyLablesView;

import java.util.List;

/**
 * 基金搜索条件显示框，包含清除、排序图标，条件标签
 */
public class FundFilterTagView extends ConstraintLayout {
    /**
     * 搜索条件标签
     */
    private MyLablesView labelsView;
    /**
     * 清除图标
     */
    private ImageView closeView;
    /**
     * 排序视图
     */
    private TextView sortView;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 升序, 减序
     */
    private int sortBy = -1;
    /**
     * 是否已应用排序
     */
    private boolean sortApplied;
    /**
     * 排序指标文字
     */
    private String sortIndexValue;
    /**
     * 清除图标点击监听
     */
    private OnCleanClickListener cleanListener;
    /**
     * 排序图标点击监听
     */
    private OnSortClickListener sortListener;

    public FundFilterTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundFilterTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout must be inflated before any setData call, because every other method uses the
        // views found in initView.
        initView();
    }

    private void initView() {
        Logger.logVerbose(" init  ");
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.rank_tag_view,
                this);
        labelsView = (MyLablesView) findViewById(R.id.select_condition_lable_view);
        closeView = (ImageView) findViewById(R.id.iv_close);
        sortView = (TextView) findViewById(R.id.tv_sort);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cleanListener != null) {
                    // Clearing reuses setData with no labels. That resets sortBy to -1 and hides
                    // the labels and the clear icon before the listener is told.
                    setData(-1, null, null);
                    sortView.setText(context.getString(R.string.rank_filter));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.rank_ic_filter);
                    sortView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    cleanListener.onCleanClick();
                }
            }
        });
        sortView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortListener != null) {
                    // The direction flips only after setData has applied a real order. For
                    // example, sortBy 1 becomes 0, the icon switches to ascending, and the
                    // listener receives 0. Without an applied sort the listener gets sortBy
                    // unchanged.
                    if (sortBy != -1 && sortApplied) {
                        sortBy = sortBy == 0 ? 1 : 0;
                        updateSortIndicator(sortBy, sortIndexValue);
                    }
                    sortListener.onSortClick(sortBy, v);
                }
            }
        });
    }

    /**
     * Places the drawable at the start of the sort text and replaces the text; every sort-view
     * state change goes through here.
     */
    private void updateSortLabel(int resource, String label) {
        Drawable drawable = context.getResources().getDrawable(resource);
        sortView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        sortView.setText(label);
    }

    private void updateSortIndicator(int sortBy, String sortIndexValue) {
        // Any value other than 0 gets the descending icon, but the fallback text switches to
        // descending only for exactly 1.
        int resource = R.drawable.rank_ic_desec;
        if (sortBy == 0) {
            resource = R.drawable.rank_ic_ascend;
        }
        String text = sortIndexValue;
        // An empty index name falls back to a generic ascending or descending word, so the sort
        // view never shows blank text.
        if (TextUtils.isEmpty(sortIndexValue)) {
            text = context.getString(R.string.rank_ascend);
            if (sortBy == 1) {
                text = context.getString(R.string.rank_desc);
            }
        }
        updateSortLabel(resource, text);
    }

    public void setData(int sortBy, String sortIndexValue, List<String> datas) {
        this.sortBy = sortBy;
        // sortApplied is cleared on every call and set again only when a real order is shown
        // below, so an old value never enables toggling.
        sortApplied = false;
        Logger.logVerbose("sortBy>>>" + sortBy + ">>>indexValue>>>" + sortIndexValue + ">>" + datas);
        if (ListUtil.isNullOrEmpty(datas)) {
            // Without labels any given order is dropped, and sortBy is forced to -1 so a sort
            // click reports no order.
            this.sortBy = -1;
            labelsView.setVisibility(GONE);
            closeView.setVisibility(GONE);
            updateSortLabel(R.drawable.rank_ic_filter, context.getString(R.string.rank_filter));
        } else {
            labelsView.setLabels(datas);
            labelsView.setVisibility(VISIBLE);
            closeView.setVisibility(VISIBLE);
            if (sortBy != -1 || !TextUtils.isEmpty(sortIndexValue)) {
                // An index name with sortBy -1 leaves the sort view as it was and sortApplied
                // false.
                if (sortBy == -1) {
                    // index value given without a sort order
                    return;
                }

                // has sort
                sortApplied = true;
                // The index name is kept so the click handler can redraw it with the flipped
                // direction.
                this.sortIndexValue = sortIndexValue;
                updateSortIndicator(sortBy, sortIndexValue);
            } else {
                updateSortLabel(R.drawable.rank_ic_filter, context.getString(R.string.rank_filter));
            }
        }
    }

    public void setOnCleanClickListener(OnCleanClickListener listener) {
        cleanListener = listener;
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        sortListener = listener;
    }

    public interface OnCleanClickListener {
        void onCleanClick();
    }

    public interface OnSortClickListener {
        void onSortClick(int sortBy, View v);
    }
}
