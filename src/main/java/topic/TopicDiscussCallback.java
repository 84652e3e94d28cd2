/*
 * Callbacks for actions on one topic discussion item; each receives the item's list position plus
 * the ids needed to act on it.
 */
package topic;

import com.finance.oneaset.community.topic.entity.TopicDiscussBean;

public interface TopicDiscussCallback {
    void onDiscussDeleted(int position, String discussId, String topicId);
    void onDiscussReported(int position, String discussId, String userId, String reported, String countryCode, String sign, String topicId, String topicUserId);
    void onDiscussReplied(int position, TopicDiscussBean topicDiscussBean, String topicId);
    void onDiscussLiked(int position, String discussId, int status, String topicId);
}
