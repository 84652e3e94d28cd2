/*
 * Plain holder for the footer row that CommentAdapter shows when there are no comments; it binds
 * nothing.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
