/*
 * Shows a list of contact rows, each with an avatar header and a follow button, inside a
 * RecyclerView adapter that has no header or footer rows. Rows come in through setBeans and can be
 * swapped one at a time with updateItem. bindItemViewHolder treats UnLockBean rows differently
 * from plain LockBean rows: only UnLockBean rows show the follow button and pass taps to the
 * listeners. The adapter does not change follow state itself; it reports taps to the registered
 * listeners, and the caller then pushes the new bean back through updateItem.
 */
package com.finance.oneaset.community.home.adapter;

import app.callback.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeUserFollowItemBinding;
import com.finance.oneaset.community.home.entity.ContactsRelationBean;
import com.finance.oneaset.view.ItemViewBindingHolder;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityContactListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    /**
     * Backing rows in display order; getDataCount reports its size, and both setBeans and
     * updateItem change it in place.
     */
    private ArrayList<ContactsRelationBean.LockBean> beans = new ArrayList<>();
    private Context context;
    /**
     * Set through setItemClickListener; called only from the follow button on UnLockBean rows, and
     * skipped while null.
     */
    private app.callback.OnItemClickListener<ContactsRelationBean.UnLockBean> followClickListener;
    private app.callback.OnItemClickListener<ContactsRelationBean.UnLockBean> headClickListener;
    /**
     * Fixed at construction; when false, bindItemViewHolder never touches the avatar's head click
     * listener.
     */
    private boolean headClickable;

    public CommunityContactListAdapter(Context context, boolean headClickable) {
        this.context = context;
        this.headClickable = headClickable;
    }

    @Override
    public int getDataCount() {
        return beans != null ? beans.size() : 0;
    }

    /**
     * A null or empty list returns early, so the rows already shown stay on screen. Otherwise the
     * contents are replaced and every row is redrawn.
     */
    public void setBeans(List<? extends ContactsRelationBean.LockBean> beans) {
        if (beans == null || beans.isEmpty()) return;
        this.beans.clear();
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder
                = (ItemViewBindingHolder<CommunityHomeUserFollowItemBinding>) holder;

        ContactsRelationBean.LockBean bean = beans.get(position);

        HeadInfoView.HeadOption option = new HeadInfoView.HeadOption();
        option.setHeadUrl(bean.getAvatar());
        option.setTitle(bean.getNickName());
        option.setType(3);
        option.setLevel(bean.getLevel());
        if (bean instanceof ContactsRelationBean.UnLockBean) {
            ContactsRelationBean.UnLockBean unLockBean = (ContactsRelationBean.UnLockBean) bean;
            // Overrides the level set just above: a KOL (isKol == 1) gets -1, and any other value
            // keeps the bean's own level.
            option.setLevel(unLockBean.getIsKol() == 1 ? -1 : bean.getLevel());
            viewHolder.binding.btFollow.setVisibility(View.VISIBLE);
            bindFollowState(viewHolder.binding.btFollow, unLockBean.getStatus());
            // The lambda captures the position from bind time, so it is correct only until rows
            // shift without a rebind.
            viewHolder.binding.btFollow.setOnClickListener(view -> notifyItemClick(viewHolder, bean, position, view));
            if (headClickable) {
                viewHolder.binding.ivAvatar.setHeadClickListener(view -> notifyHeadClick(viewHolder, bean, position, view));
            }
        } else {
            option.setLevel(bean.getLevel());
            viewHolder.binding.btFollow.setVisibility(View.GONE);
            if (headClickable) {
                // An empty listener replaces any listener left on a recycled holder that last
                // showed an UnLockBean row, so tapping this avatar does nothing.
                viewHolder.binding.ivAvatar.setHeadClickListener(view -> { });
            }
        }
        viewHolder.binding.ivAvatar.setOption(option);
    }

    private void notifyItemClick(ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder
            , ContactsRelationBean.LockBean bean, int position, View view) {
        if (followClickListener != null) {
            // The cast holds because this handler is attached only in the UnLockBean branch of
            // bindItemViewHolder.
            followClickListener.onItemClick(viewHolder.binding.btFollow, ((ContactsRelationBean.UnLockBean) bean), position);
        }
    }

    private void notifyHeadClick(ItemViewBindingHolder<CommunityHomeUserFollowItemBinding> viewHolder
            , ContactsRelationBean.LockBean bean, int position, View view) {
        if (headClickListener != null) {
            headClickListener.onItemClick(viewHolder.binding.ivAvatar, ((ContactsRelationBean.UnLockBean) bean), position);
        }
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewBindingHolder<>(CommunityHomeUserFollowItemBinding
                .bind(LayoutInflater.from(context).inflate(R.layout.community_home_user_follow_item, parent, false)));
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {

    }

    public void setHeadClickListener(app.callback.OnItemClickListener<ContactsRelationBean.UnLockBean> listener) {
        this.headClickListener = listener;
    }

    public void setItemClickListener(app.callback.OnItemClickListener<ContactsRelationBean.UnLockBean> listener) {
        this.followClickListener = listener;
    }

    /**
     * Replaces the row at index in place and redraws only that row. A null bean or a negative
     * index is ignored. An index at or past the list size makes ArrayList.remove throw
     * IndexOutOfBoundsException.
     */
    public void updateItem(ContactsRelationBean.LockBean bean, int index) {
        if (bean == null) return;
        if (index < 0) return;
        beans.remove(index);
        beans.add(index, bean);
        notifyItemChanged(index);
    }

    /**
     * Maps status 0 to an unselected "follow" label, 1 to a selected "following" label and 2 to a
     * selected "friend" label. Any other value leaves the text and selection unchanged, so a
     * recycled button keeps the last row's state.
     */
    private void bindFollowState(AppCompatTextView textView, int status) {
        switch (status) {
            case 0:
                textView.setText(context.getResources().getString(R.string.community_home_follow));
                textView.setSelected(false);
                break;
            case 1:
                textView.setText(context.getResources().getString(R.string.community_home_following));
                textView.setSelected(true);
                break;
            case 2:
                textView.setText(context.getResources().getString(R.string.community_home_friend));
                textView.setSelected(true);
                break;
        }
    }

}
