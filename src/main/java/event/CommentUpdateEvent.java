package event;

import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;

/**
 * EventBus event: a comment changed on its details page (praise, replies), for the post's page to
 * show the same.
 */
public class CommentUpdateEvent {
    public final CommentBean comment;

    public CommentUpdateEvent(CommentBean comment) {
        this.comment = comment;
    }
}
