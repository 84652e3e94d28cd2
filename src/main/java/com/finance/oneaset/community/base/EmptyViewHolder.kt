/*
 * Wraps any item view in a RecyclerView holder that adds no binding behavior.
 */
package com.finance.oneaset.community.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
