/*
 * Binds topic list rows: a title prefixed by a hot or normal topic icon, up to four participant
 * avatars and a joined-members count. Tapping a row posts click event 0004 for page 7008 and opens
 * CmtTopicDetailActivity with the topic id as a string.
 */
package com.finance.oneaset.community.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.activity.CmtTopicDetailActivity
import com.finance.oneaset.community.topic.databinding.TopicItemTopicLayoutBinding
import com.finance.oneaset.community.topic.entity.TopicListItemBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter

class TopicListAdapter(context: Context):SimpleRecyclerAdapter<TopicListItemBean>(context) {
    override fun createBinding(context: Context?, parent: ViewGroup, viewType: Int): ViewBinding {
        return TopicItemTopicLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(binding: ViewBinding, position: Int, bean: TopicListItemBean?) {
        binding as TopicItemTopicLayoutBinding
        // A null bean skips binding entirely.
        bean?.let {
            // SpanUtils builds the title as an image, then a 4dp space, then the name; isHot picks
            // which icon is used.
            SpanUtils.with(binding.topicTitle)
                .appendImage(if(it.isHot) R.drawable.topic_icon_hot else R.drawable.topic_icon_normal_topic, 2)
                .appendSpace(DensityUtil.dp2px(context,4f))
                .append(it.topicName)
                .create()
            binding.headImageSetView.setImageUrls(it.joinAvatarList)
            // The avatar set shows at most four entries of joinAvatarList.
            binding.headImageSetView.setMaxCount(4)
            binding.root.setOnClickListener {
                //scrm跳转埋点
                SensorsDataPoster.newBuilderWithPageId(7008)
                    .asClick()
                    .setElementId("0004")
                    .setTopicId(bean.topicId)
                    .post()
                CmtTopicDetailActivity.start(context,bean.topicId.toString())
            }
            // joinMemberSize fills the count placeholder in the string resource.
            binding.endDesTop.text = context.getString(R.string.topic_joined_discussion_count_tip,it.joinMemberSize)
        }
    }
}
