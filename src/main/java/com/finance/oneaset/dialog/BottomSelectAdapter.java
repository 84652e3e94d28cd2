/*
 * Shows a list of BaseBottomBean entries as selectable rows, with one inflated layout per entry
 * and no header or footer rows. The id given to the constructor or to setSelectedId decides which
 * row shows its check icon. Each row except the last shows a divider. A tap is passed to the
 * inherited item click listener together with the bean and its position.
 */
package com.finance.oneaset.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.base.R;
import com.finance.oneaset.entity.BaseBottomBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class BottomSelectAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    /**
     * Compared against each bean's id when a row is bound, so a new value only affects rows bound
     * after the change.
     */
    private String selectedId;
    public BottomSelectAdapter(String selectedId){
        setSelectedId(selectedId);
    }

    public void setSelectedId(String selected){
        selectedId = selected;
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The inherited list entry is cast directly, so every element of dataList must be a
        // BaseBottomBean.
        BaseBottomBean item = (BaseBottomBean) dataList.get(position);
        itemViewHolder.nameText.setText(item.getMainContent());

        // The bean id is the receiver of equals, so a null selectedId matches no row and no check
        // icon is shown.
        if(item.getId().equals(selectedId)){
            itemViewHolder.selectIcon.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.selectIcon.setVisibility(View.GONE);
        }
        // The last row by adapter position hides its divider; for example, if getItemCount returns
        // 3, only position 2 has none.
        if(position==getItemCount()-1){
            itemViewHolder.divider.setVisibility(View.GONE);
        }else{
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }
        // The listener keeps the bean and position from this bind, and the null check lets rows be
        // tapped before any listener is set.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(view,item,position);
                }
            }
        });
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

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
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_bottom_item_select_layout, parent, false);
        return new ItemViewHolder(view);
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
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        View itemView;
        TextView nameText;
        ImageView selectIcon;
        View divider;
        /**
         * Looks up the name text, check icon and divider once per inflated row, so binding does no
         * view searches.
         */
        public ItemViewHolder(View view){
            super(view);
            itemView = view;
            nameText = view.findViewById(R.id.tv_entry_name);
            selectIcon = view.findViewById(R.id.iv_select);
            divider = view.findViewById(R.id.view_divider);
        }
    }

}
