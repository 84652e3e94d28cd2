/*
 * Binds each topic summary entry to a row whose only bound field is the title, set from the
 * entry's name.
 */
package com.finance.oneaset.community.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.finance.oneaset.community.topic.databinding.TopicItemTopicSummaryLayoutBinding
import com.finance.oneaset.community.topic.entity.TopicSummaryBean
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter

class TopicSummaryListAdapter(context: Context):SimpleRecyclerAdapter<TopicSummaryBean.TopicDesBean>(context) {
    override fun createBinding(context: Context?, parent: ViewGroup, viewType: Int): ViewBinding {
        return TopicItemTopicSummaryLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(binding: ViewBinding, position: Int, bean: TopicSummaryBean.TopicDesBean?) {
        binding as TopicItemTopicSummaryLayoutBinding
        // A null entry skips binding and leaves the title text as the recycled row had it.
        bean?.let {
            binding.topicTitle.text = it.name
        }
    }
}
