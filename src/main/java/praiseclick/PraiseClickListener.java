/*
 * Holds everything a feed card's praise tap needs, captured when the listener is built, and hands
 * all of it to DiscussViewHolder.onPraiseClick on each tap.
 */
package praiseclick;

import android.content.Context;
import android.view.View;

import app.helper.OnItemActionListener;

import com.finance.oneaset.community.base.praise.PraiseTaskProcessor;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder.DiscussViewHolder;

/**
 * The praise button of a feed card: a tap praises the card's post through its holder.
 */
public class PraiseClickListener implements View.OnClickListener {
    private final DiscussViewHolder viewHolder;
    private final DynamicBean dynamicBean;
    private final OnItemActionListener<DynamicBean> itemClickListener;
    /**
     * The position captured at construction; it is not looked up again at click time.
     */
    private final int viewPosition;
    private final Context context;
    /**
     * Passed through to the praise handler along with the post and its timeline info.
     */
    private final PraiseTaskProcessor praiseTaskProcessor;
    private final DynamicBean.TimelineInfoBean detailsInfo;

    public PraiseClickListener(DiscussViewHolder viewHolder, DynamicBean dynamicBean, OnItemActionListener<DynamicBean> itemClickListener, int viewPosition,
                               Context context, PraiseTaskProcessor praiseTaskProcessor, DynamicBean.TimelineInfoBean detailsInfo) {
        this.viewHolder = viewHolder;
        this.dynamicBean = dynamicBean;
        this.itemClickListener = itemClickListener;
        this.viewPosition = viewPosition;
        this.context = context;
        this.praiseTaskProcessor = praiseTaskProcessor;
        this.detailsInfo = detailsInfo;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored values in constructor order and appends the tapped view, so the static
        // handler keeps no state of its own.
        DiscussViewHolder.onPraiseClick(viewHolder, dynamicBean, itemClickListener, viewPosition, context, praiseTaskProcessor, detailsInfo, view);
    }
}
