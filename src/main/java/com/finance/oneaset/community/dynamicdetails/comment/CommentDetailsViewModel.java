/*
 * Thin screen-level ViewModel that forwards each request straight to one CommentDetailsRepository
 * and returns the repository's LiveData unchanged. Nothing is cached, so each call starts a new
 * network request.
 */
package com.finance.oneaset.community.dynamicdetails.comment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyContentBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

public class CommentDetailsViewModel extends ViewModel {
    /**
     * Created once in the constructor, so it lives as long as the ViewModel across configuration
     * changes.
     */
    final CommentDetailsRepository repository;

    public CommentDetailsViewModel() {
        this.repository = new CommentDetailsRepository();
    }

    LiveData<ResponseWrapperBean<CommentBean>> getCommentDetails(LifecycleOwner owner, String commentId) {
        return repository.fetchComment(owner, commentId);
    }

    /**
     * lastReplyId is forwarded as the repository's lastCommentId argument.
     */
    LiveData<ResponseWrapperBean<ReplyContentBean>> getReplies(LifecycleOwner owner, String commentId, String lastReplyId) {
        return repository.fetchReplies(owner, commentId, lastReplyId);
    }

    LiveData<ResponseWrapperBean<BaseBean>> deleteComment(LifecycleOwner owner, String commentId) {
        return repository.praiseComment(owner, commentId);
    }

    LiveData<ResponseWrapperBean<BaseBean>> deleteReply(LifecycleOwner owner, String commentId) {
        return repository.cancelCommentPraise(owner, commentId);
    }

    LiveData<ResponseWrapperBean<ReplyBean>> publishReply(LifecycleOwner owner, PublishBean publishBean, int type) {
        // A type of exactly 1 goes to postReply (saveComment). Any other value, such as 0 or 2,
        // goes to postReplyToReply (saveReplyComment).
        return (type == 1 ? repository.postReply(owner, publishBean) : repository.postReplyToReply(owner, publishBean));
    }
}
