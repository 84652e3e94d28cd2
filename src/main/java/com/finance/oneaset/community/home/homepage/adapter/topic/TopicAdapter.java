/*
 * Feeds a topic list built from one fixed head row plus a growing list of ordinary topic rows. The
 * head row shows a single barrage topic through FirstViewHolder. The other rows show entries from
 * the topics list through OtherViewHolder. Callers set the head with setBarrageTopic and add rows
 * with appendTopics. Each of these sends only the matching RecyclerView change notification.
 */
package com.finance.oneaset.community.home.homepage.adapter.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.community.home.databinding.CommunityHomeVpFirstTopicItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeVpOtherTopicItemBinding;
import com.finance.oneaset.community.home.entity.RecommendTopicBean;
import com.finance.oneaset.community.home.homepage.adapter.topic.viewholder.FirstViewHolder;
import com.finance.oneaset.community.home.homepage.adapter.topic.viewholder.OtherViewHolder;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends BaseRecyclerAdapter<FirstViewHolder, RecyclerView.ViewHolder, OtherViewHolder> {

    private final Context context;

    private final Fragment fragment;

    /**
     * Stays null until setBarrageTopic is called. Until then the head row is created but not
     * bound.
     */
    private RecommendTopicBean barrageTopic;
    private final List<RecommendTopicBean> topics = new ArrayList<>();

    public TopicAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public FirstViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        // The fragment passed in goes to the head holder, whose binding registers observers on the
        // fragment's view lifecycle.
        FirstViewHolder holder = new FirstViewHolder(CommunityHomeVpFirstTopicItemBinding.inflate(LayoutInflater.from(context),parent, false));
        holder.setFragment(fragment);
        return holder;
    }

    @Override
    public void bindHeadViewHolder(FirstViewHolder holder, int position) {
        if (barrageTopic != null) {
            // Passes no item click listener. With a null barrage topic the holder keeps whatever
            // it showed last.
            holder.bind(context, barrageTopic, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public OtherViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new OtherViewHolder(CommunityHomeVpOtherTopicItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getDataViewType(int position) {
        // Every data row uses the same view type, so all of them are built by
        // createItemViewHolder.
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 1;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public void bindItemViewHolder(OtherViewHolder holder, int dataPosition) {
        // dataPosition indexes topics directly, so it must already leave out the single head row.
        holder.bind(context, topics.get(dataPosition), null);
    }

    @Override
    public void bindItemViewHolderWithPayloads(OtherViewHolder holder, int dataPosition, List<Object> payloads) {

    }

    @Override
    public int getDataCount() {
        return topics.size();
    }

    @Override
    public void refresh() {

    }

    public void setBarrageTopic(RecommendTopicBean barrageTopic) {
        this.barrageTopic = barrageTopic;
        // Position 0 is the head row because getHeadCount returns 1.
        notifyItemChanged(0);
    }

    public void appendTopics(List<RecommendTopicBean> topicList) {
        if (topicList == null || topicList.isEmpty()) {
            return;
        }
        // New rows start after the head row and the existing topics. For example, with 3 topics
        // already present and 2 appended, insertIndex is 1 + 3 = 4 and insertCount is 2, so
        // adapter positions 4 and 5 are announced.
        int insertIndex = getHeadCount() + topics.size();
        int insertCount = topicList.size();
        this.topics.addAll(topicList);
        notifyItemRangeInserted(insertIndex, insertCount);
    }
}
