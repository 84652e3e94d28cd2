/*
 * Feeds a RecyclerView from one flat list of rows of two kinds: section titles (type 99, data is a
 * String) and messages (type 98, data is a MessageDetailContent). The adapter owns that list.
 * setItems replaces it, and appendItems adds a page while dropping the page's first title if it
 * repeats the last title already shown. Binding the last row calls the bottom-reached listener.
 * markAllRead sets every message's status to 2, which bindContent shows by hiding the unread dot.
 * No header or footer rows are reported.
 */
package com.finance.oneaset.module.messagecenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends BaseRecyclerAdapter {
    private Activity activity;
    private BottomReachedListener listener;
    /**
     * Null until setItems, appendItems or getItems creates it. Each element's type picks both the
     * view holder and the cast applied to its data.
     */
    private List<MessageCenterActivity.ListItem> items;

    public MessageCenterAdapter(Activity activity) {
        this.activity = activity;
    }

    public interface BottomReachedListener{
        void onBottomReached();
    }

    public void setBottomReachedListener(BottomReachedListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {

    }

    /**
     * With zero header and zero footer rows reported, every row comes from the data methods below.
     */
    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getDataViewType(int position) {
        // The stored type, 99 or 98, is used directly as the view type, so createItemViewHolder
        // and bindItemViewHolder branch on the same numbers.
        return items.get(position).type;
    }

    @Override
    public int getDataCount() {
        // A list that was never set counts as empty, so the adapter can be attached before any
        // data arrives.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = items.get(position).type;

        if (holder == null) {
            return;
        }

        if (type == 99) {
            TitleViewHolder title = (TitleViewHolder) holder;
            String text = (String) items.get(position).data;
            // Only non-empty text is written to the title view.
            if (!TextUtils.isEmpty(text)) {
                TitleViewHolder.getTitleView(title).setText(text);
            }
        } else if (type == 98) {
            NewsViewHolder title = (NewsViewHolder) holder;
            MessageDetailBean.MessageDetailContent news = (MessageDetailBean.MessageDetailContent) items.get(position).data;
            bindContent(title, news);
        }


        // Binding the final position notifies the listener. With 5 items, binding position 4 fires
        // it, and it fires again whenever that row is rebound.
        if (position == items.size() - 1) {
            listener.onBottomReached();
        }
    }

    /**
     * content.type picks one of seven icons, and any other value uses the default icon. Status 2
     * hides the unread dot. Empty title or msg is written as "" so a recycled holder keeps no text
     * from an earlier row.
     */
    private void bindContent(NewsViewHolder holder, MessageDetailBean.MessageDetailContent content){
        switch (content.type){
            case 1:
                NewsViewHolder.getIconView(holder).setImageResource(2131230905);
                break;
            case 2:
                NewsViewHolder.getIconView(holder).setImageResource(2131230907);
                break;
            case 3:
                NewsViewHolder.getIconView(holder).setImageResource(2131230904);
                break;
            case 4:
                NewsViewHolder.getIconView(holder).setImageResource(2131230906);
                break;
            case 5:
                NewsViewHolder.getIconView(holder).setImageResource(2131230908);
                break;
            case 6:
                NewsViewHolder.getIconView(holder).setImageResource(2131230902);
                break;
            case 7:
                NewsViewHolder.getIconView(holder).setImageResource(2131230901);
                break;
            default:
                NewsViewHolder.getIconView(holder).setImageResource(2131230903);
                break;
        }
        if(content.status==2){
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the
            // same layout.
            NewsViewHolder.getUnreadDot(holder).setVisibility(View.INVISIBLE);
        }else{
            NewsViewHolder.getUnreadDot(holder).setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(content.title)){
            NewsViewHolder.getTitleView(holder).setText(content.title);
        }else{
            NewsViewHolder.getTitleView(holder).setText("");
        }
        if(!TextUtils.isEmpty(content.msg)){
            NewsViewHolder.getContentView(holder).setText(content.msg);
        }else{
            NewsViewHolder.getContentView(holder).setText("");
        }
    }
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 99: section title row, 98: message row
        if(viewType == 99){
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(activity).inflate(2131493331, parent, false);
            return new TitleViewHolder(view);
        } else if(viewType == 98){
            View view = LayoutInflater.from(activity).inflate(2131493346, parent, false);
            // The activity is cast to MessageCenterActivity, so message rows can only be created
            // when the adapter was built with that activity.
            return new NewsViewHolder(view, items,
                    (MessageCenterActivity)activity, this);
        }
        // Any view type other than 99 or 98 yields no holder.
        return null;
    }


    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads){

    }

    /**
     * Creates the list on first use and returns the live list. Edits made through it show only
     * after the caller notifies the adapter.
     */
    public List<MessageCenterActivity.ListItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }

        return items;
    }


    /**
     * Title rows are skipped. Every other row's data is cast to MessageDetailContent, its status
     * is set to 2, and one full refresh redraws all rows.
     */
    public void markAllRead(){
        if(items==null || items.isEmpty()){
            return;
        }
        for(MessageCenterActivity.ListItem item : items){
            if(item.type==99){
                continue;
            }
            ((MessageDetailBean.MessageDetailContent)item.data).status = 2;
        }
        notifyDataSetChanged();
    }

    /**
     * The last title already held is found, then only the first title in the incoming page is
     * compared with it. Example: the current list ends under title "A" and the page is [title "A",
     * msg, msg]. The page's title is removed from the passed list, and the two messages continue
     * under the existing "A".
     */
    public void appendItems(List<MessageCenterActivity.ListItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        String str = "";
        for(int i=this.items.size()-1; i>=0;i--){
            if(this.items.get(i).type == 99){
                str = (String)this.items.get(i).data;
                break;
            }
        }

        for(int i=0; i<items.size();i++){
            if(items.get(i).type == 99){
                if(str.equals((String)items.get(i).data)){
                    items.remove(i);
                }
                // The loop stops at the first title whether or not it matched, so later titles in
                // the page are never compared.
                break;
            }
        }

        this.items.addAll(items);

        notifyDataSetChanged();
    }

    public void setItems(List<MessageCenterActivity.ListItem> items) {
        // A non-null list is kept as the same object, so later changes the caller makes to it show
        // up in the adapter.
        this.items = items == null ? new ArrayList<>() : items;

        notifyDataSetChanged();
    }

    /**
     * Finds the icon, unread dot, title and content views, and registers itself as click listener
     * on item_layout. bindContent reaches those views through the static getters.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iconView;
        private ImageView unreadDot;
        private TextView titleView;
        private TextView contentView;
        private LinearLayout itemLayout;

        public NewsViewHolder(View itemView, List<MessageCenterActivity.ListItem> items, MessageCenterActivity activity,
                              MessageCenterAdapter adapter) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            unreadDot = itemView.findViewById(R.id.unread_dot);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            itemLayout = itemView.findViewById(R.id.item_layout);
            itemLayout.setOnClickListener(this);
        }

        static ImageView getIconView(NewsViewHolder holder) {
            return holder.iconView;
        }

        static ImageView getUnreadDot(NewsViewHolder holder) {
            return holder.unreadDot;
        }

        static TextView getTitleView(NewsViewHolder holder) {
            return holder.titleView;
        }

        static TextView getContentView(NewsViewHolder holder) {
            return holder.contentView;
        }

        @Override
        public void onClick(View v) {

        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131298329);
        }

        static TextView getTitleView(TitleViewHolder holder) {
            return holder.titleView;
        }
    }
}
