/*
 * Shows one comment of a community post with its paged replies, and lets the user reply to it or
 * delete or report the comment or a reply, posting analytics events for each step. initData reads
 * a comment id, an optional pending reply target and a type from the arguments, then starts the
 * comment load and the first reply page. Their handlers fill the adapter, push the reply count to
 * the host title, set the input hint and open the pending reply dialog once the comment is there.
 * Replies are written in PostContentDialog, whose publish callback sends them through the view
 * model and inserts the result at the top. Changes made here set bits in dirtyFlags, and onDestroy
 * sends the updated comment with at most its first two replies on the event bus only when a bit is
 * set.
 */
package com.finance.oneaset.community.dynamicdetails.comment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.CommunityActionHelper;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.common.report.CmtReportActivity;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.dynamicdetails.PostContentDialog;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.comment.adapter.ReplyAdapter;
import com.finance.oneaset.community.dynamicdetails.databinding.CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.PublishBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyContentBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyWhomInfo;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;

import dialog.NoticeHelper;

import entity.ext.ExtendedTextHolder;

import event.CommentUpdateEvent;

import richtext.ContentSpanParser;

import org.greenrobot.eventbus.EventBus;

import router.ServiceLocator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.session.UserHelper;

/**
 * Implements both dialog listeners so that PostContentDialog hands publishing back here through
 * onPublish and asks the page to reread the saved draft through onCommit.
 */
public class CommentDetailsFragment extends BaseFinanceFragment<CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding> implements PostContentDialog.PublishListener, PostContentDialog.CommitListener {
    /**
     * Created in initData; every network call goes through it and is observed with this fragment
     * as lifecycle owner.
     */
    private CommentDetailsViewModel viewModel;
    /**
     * Token for the next reply page, taken from the last successful page; onRefresh stops loading
     * more when it is null.
     */
    private String nextPage;
    /**
     * Read from the arguments and reused by load more and by the retry in onRefreshClick.
     */
    private String commentId;
    /**
     * Reply target from the arguments; it is kept until the comment has loaded, then used once to
     * open the post dialog and set to null.
     */
    private ReplyWhomInfo replyWhom;
    /**
     * Read from the arguments and sent as a string with every analytics event and to the post
     * dialog.
     */
    private int dynamicType;
    // bit flags of changes reported back through the event bus when the page is destroyed
    private int dirtyFlags = 0;

    /**
     * Created in initView; holds the comment header plus the replies, and is the source of the
     * reply list sent in onDestroy.
     */
    private ReplyAdapter replyAdapter;
    /**
     * Null until the first successful comment load; the click handlers return early while it is
     * null.
     */
    private CommentBean comment;
    /**
     * Looked up by the holder class's simple name; loadInputHint reads a saved draft from it, and
     * showPostDialog passes the same name to the dialog.
     */
    private final ExtendedTextHolder cache = (ExtendedTextHolder) ServiceLocator.getServiceOrNull(ExtendedTextHolder.class.getSimpleName());
    /**
     * Registered in onCreate; its result is handled by onProductPicked.
     */
    private ActivityResultLauncher<Intent> productLinkLauncher;

    /**
     * On success stores the comment, hands it to the adapter, pushes the reply count to the host
     * title and reloads the input hint. If a reply target is still pending it opens the post
     * dialog here with open type "1" and clears the target, so handleReplyPage will not open it
     * again. On failure the server message is shown as a toast.
     */
    private void handleCommentResult(ResponseWrapperBean<CommentBean> response) {
        if (response.success()) {
            comment = response.getNetResponseBean();
            replyAdapter.setComment(comment);
            updateReplyCount(comment.getReplyCount());
            loadInputHint();
            if (replyWhom != null) {
                showPostDialog(replyWhom, "1", null);
                replyWhom = null;
            }
            // The first page-start event comes from here, because onResume skips it while the
            // comment is still null.
            SensorsDataPoster.newBuilderWithPageId(7012).setDynamicType(String.valueOf(dynamicType))
                    .setDynamicType(String.valueOf(dynamicType))
                    .setCommentId(comment.getId())
                    .pageStart()
                    .post();
        } else {
            ResponseError error = response.getResponseError();
            // Toast size is given in dp and converted to pixels for the activity's density.
            ToastUtil.showIconToastDelayed(error.errorMsg, R.drawable.community_base_post_fail_icon, DensityUtil.dp2px(activity, 214f), DensityUtil.dp2px(activity, 136f));
            String errorCode = error.errorCode;
            // Only these two codes close the activity; every other code falls to default and the
            // page stays open.
            switch (errorCode) {
                case "FINC.COMMUNITY.1001":
                case "FINC.COMMUNITY.1010":
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null pageId marks the first page, requested by initData or onRefreshClick; any other value
     * is a load-more request from onRefresh. On success the page's replies are appended and
     * nextPage moves to the token the server returned. On failure the full-page network error
     * appears only for the first page, while a load-more failure just shows the message.
     */
    private void handleReplyPage(String pageId, ResponseWrapperBean<ReplyContentBean> response) {
        if (response.success()) {
            showContentView();
            List<ReplyBean> list = response.getNetResponseBean().getContent();
            replyAdapter.appendReplies(list);
            nextPage = response.getNetResponseBean().getNextPage();
        } else {
            if (pageId == null) {
                showNetworkError();
            }
            NoticeHelper.showError(activity, response.getResponseError().errorMsg);
        }
        // Only load-more requests started the footer spinner, so only they finish it, passing
        // whether the page arrived.
        if (pageId != null) {
            binding.refreshLayout.finishLoadMore(response.success());
        }
        // This runs after every reply page result, success or failure. It opens the post dialog
        // once for the reply target passed in the arguments, when the comment has loaded.
        if (replyWhom != null && comment != null) {
            showPostDialog(replyWhom, "1", null);
            replyWhom = null;
        }
    }

    /**
     * Bound as the load-more listener. For example, after a page returns a token the next pull
     * calls loadReplies with it; once a page returns no token the footer goes to its no-more-data
     * state and no request is sent.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (nextPage != null) {
            loadReplies(commentId, nextPage);
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Runs when an item in the comment's action menu is picked; only the "delete" and "report"
     * action names are handled, and any other name does nothing. Delete asks for confirmation
     * through the shared delete dialog and calls the view model only on confirm.
     */
    private void handleCommentMenuAction(CommentBean commentBean, String actionName, String itemTitle, int position) {
        if ("delete".equals(actionName)) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0005")
                    .setDynamicType(String.valueOf(dynamicType))
                    .setCommentId(commentBean.getId())
                    .click()
                    .post();

            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0006")
                    .setPopupState(1)
                    .setCommentId(commentBean.getId())
                    .popup()
                    .post();

            CommunityActionHelper.showDeleteDialog(activity, new CommunityActionHelper.DialogCallback() {
                // On success the page is closed, bit 2 is set, and the comment gets status 2 and
                // the bracketed deleted text, so onDestroy sends this placeholder on the event
                // bus. On failure the dialog stays open and shows the server message.
                private void onDeleteResult(CustomDialog dialog, ResponseWrapperBean res) {
                    if (res.success()) {
                        dialog.dismiss();
                        activity.finish();
                        ToastUtil.showShortToast(activity.getString(R.string.community_dynamic_details_success_delete));
                        dirtyFlags |= 2;
                        comment.setStatus(2);
                        String content = "[" + activity.getString(R.string.community_dynamic_details_reply_delete) + "]";
                        comment.setContentSpan(content);
                        comment.setContent(content);
                    } else {
                        NoticeHelper.showError(activity, res.getResponseError().errorMsg);
                    }
                }

                @Override
                public void onConfirm(CustomDialog dialog) {
                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0007")
                            .setCommentId(commentBean.getId())
                            .click()
                            .post();
                    // The result arrives through LiveData observed with this fragment as owner, so
                    // it is delivered only while the fragment's lifecycle is active.
                    viewModel.deleteComment(CommentDetailsFragment.this, commentBean.getId()).observe(CommentDetailsFragment.this, bean -> {
                        onDeleteResult(dialog, bean);
                    });
                }

                @Override
                public void onCancel(CustomDialog dialog) {
                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0008")
                            .setCommentId(commentBean.getId())
                            .click()
                            .post();

                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0006")
                            .setPopupState(2)
                            .setCommentId(commentBean.getId())
                            .popup()
                            .post();

                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0012")
                            .setCommentId(commentBean.getId())
                            .click()
                            .post();
                }
            });
        } else if ("report".equals(actionName)) {
            // Opens the report screen for the comment id; reply reports in handleReplyMenuAction
            // pass a different first number.
            CmtReportActivity.launch(activity, 30, commentBean.getId());

            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0011")
                    .setCommentId(commentBean.getId())
                    .click()
                    .post();
        }
    }


    /**
     * Called when the comment's action menu closes, whether or not an item was picked. The second
     * event's element id is chosen from the loaded comment's isIsSelf flag.
     */
    private void onCommentMenuDismiss(CommentBean commentBean, DialogInterface dialogInterface) {
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId("0004")
                .setPopupState(1)
                .setCommentId(commentBean.getId())
                .popup()
                .post();

        String copyPageId = comment.isIsSelf()
                ? "0009"
                : "0012";
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId(copyPageId)
                .setCommentId(commentBean.getId())
                .click()
                .post();
    }

    /**
     * Dispatches taps on the comment header by actionType. Type 1 opens the post dialog aimed at
     * this comment with open type "1"; type 0 sets bit 4; type 2 opens the delete-or-report menu,
     * whose items depend on the bean's isIsSelf flag. Other types do nothing, and nothing runs
     * before the comment has loaded.
     */
    private void onCommentItemClick(View view, CommentBean bean, int actionType, int position, Object[] args) {
        if (comment == null) {
            return;
        }
        if (actionType == 1) {
            showPostDialog(new ReplyWhomInfo(bean.getId(), 1), "1", null);

            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0014")
                    .setCommentId(bean.getId())
                    .click()
                    .post();
        } else if (actionType == 0) {
            // Bit 4 alone is enough to make onDestroy post the comment, since it checks only that
            // dirtyFlags is non-zero.
            dirtyFlags |= 4;
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0015")
                    .setCommentId(bean.getId())
                    .click()
                    .post();

        } else if (actionType == 2){
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0003")
                    .setCommentId(bean.getId())
                    .click()
                    .post();

            String openPageId = comment.isIsSelf()
                  ? "0004"
                  : "0010";
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId(openPageId)
                    .setPopupState(1)
                    .setCommentId(bean.getId())
                    .popup()
                    .post();

            // The menu is shown on the child fragment manager, which ties it to this fragment
            // rather than to the activity.
            MoreActionDialog dialog = MoreActionDialog.newInstance(CommunityActionHelper.buildDeleteOrReportItems(activity, bean.isIsSelf()));
            dialog.setOnActionClickListener((actionName, itemTitle, actionId) -> handleCommentMenuAction(bean, actionName, itemTitle, actionId));
            dialog.show(getChildFragmentManager(), null);
            dialog.setOnDismissListener(dialogInterface -> onCommentMenuDismiss(bean, dialogInterface));
        }
    }

    /**
     * Same flow as handleCommentMenuAction but for a reply, and a confirmed delete marks the reply
     * in place instead of closing the page. position is the adapter index captured when the menu
     * was opened, and the delete result looks the reply up again by that index.
     */
    private void handleReplyMenuAction(ReplyBean reply, int position, String actionName, String itemTitle, int actionId) {
        if ("delete".equals(actionName)) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0019")
                    .setReplyId(reply.getId())
                    .setCommentId(comment.getId())
                    .click()
                    .post();

            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0020")
                    .setPopupState(1)
                    .setReplyId(reply.getId())
                    .setCommentId(comment.getId())
                    .popup()
                    .post();

            CommunityActionHelper.showDeleteDialog(activity, new CommunityActionHelper.DialogCallback() {
                // On success the reply at position gets status 2 and the bracketed deleted text,
                // its row is redrawn and bit 2 is set. The reply stays in the list as a
                // placeholder rather than being removed, so the positions of the other rows do not
                // shift.
                private void onDeleteResult(CustomDialog dialog, int position, ResponseWrapperBean res) {
                    if (res.success()) {
                        dialog.dismiss();
                        ReplyBean reply = replyAdapter.getReply(position);
                        reply.setStatus(2);
                        String content = "[" + activity.getString(R.string.community_dynamic_details_reply_delete) + "]";
                        reply.setContent(content);
                        reply.setContentSpan(content);
                        replyAdapter.notifyReplyChanged(position);
                        dirtyFlags |= 2;
                        ToastUtil.showShortToast(activity.getString(R.string.community_dynamic_details_success_delete));
                    } else {
                        NoticeHelper.showError(activity, res.getResponseError().errorMsg);
                    }
                }

                @Override
                public void onConfirm(CustomDialog dialog) {
                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0021")
                            .setReplyId(reply.getId())
                            .setCommentId(comment.getId())
                            .click()
                            .post();

                    viewModel.deleteReply(CommentDetailsFragment.this, reply.getId()).observe(CommentDetailsFragment.this, bean -> {
                        onDeleteResult(dialog, position, bean);
                    });
                }

                @Override
                public void onCancel(CustomDialog dialog) {
                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0020")
                            .setPopupState(2)
                            .setReplyId(reply.getId())
                            .setCommentId(comment.getId())
                            .popup()
                            .post();

                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0022")
                            .setReplyId(reply.getId())
                            .setCommentId(comment.getId())
                            .click()
                            .post();
                }
            });
        } else if ("report".equals(actionName)) {
            // Reply reports pass 40 where comment reports pass 30; both pass the item's own id.
            CmtReportActivity.launch(activity, 40, reply.getId());

            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0025")
                    .setReplyId(reply.getId())
                    .setCommentId(comment.getId())
                    .click()
                    .post();
        }
    }

    /**
     * actionName here is the element id chosen when the menu opened in onReplyItemClick, so the
     * close event reuses it with popup state 2.
     */
    private void onReplyMenuDismiss(String actionName, ReplyBean bean, DialogInterface dialogInterface) {
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId(actionName)
                .setPopupState(2)
                .setCommentId(bean.getId())
                .popup()
                .post();

        String copyPageId = bean.isIsSelf()
                ? "0023"
                : "0026";
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId(copyPageId)
                .setReplyId(bean.getId())
                .setCommentId(comment.getId())
                .click()
                .post();
    }

    /**
     * Dispatches taps on a reply row. Type 1 builds a target of kind 2 carrying the reply's user
     * name and text and opens the post dialog with open type "2"; type 2 opens the reply's action
     * menu; types 0, 6 and 8 only post click events. Nothing runs before the comment has loaded.
     */
    private void onReplyItemClick(View view, ReplyBean bean, int actionType, int position, Object[] args) {
        if (comment == null) {
            return;
        }
        if (actionType == 1) {
            ReplyWhomInfo info = new ReplyWhomInfo(bean.getId(), 2);
            info.toUserName = bean.getUserName();
            info.content = bean.getContent();
            showPostDialog(info, "2", null);

            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0028")
                    .setReplyId(bean.getId())
                    .setCommentId(comment.getId())
                    .click()
                    .post();
        } else if (actionType == 0) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0029")
                    .setReplyId(bean.getId())
                    .setCommentId(comment.getId())
                    .click()
                    .post();

        } else if (actionType == 2) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0017")
                    .setCommentId(bean.getId())
                    .click()
                    .post();

            // The element id follows the reply's own isIsSelf flag, not the comment's, and is
            // handed on to onReplyMenuDismiss for the close event.
            String openPageId = bean.isIsSelf()
                    ? "0018"
                    : "0024";
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId(openPageId)
                    .setPopupState(1)
                    .setReplyId(bean.getId())
                    .setCommentId(comment.getId())
                    .popup()
                    .post();

            MoreActionDialog dialog = MoreActionDialog.newInstance(CommunityActionHelper.buildDeleteOrReportItems(activity, bean.isIsSelf()));
            dialog.setOnActionClickListener((actionName, itemTitle, actionId) -> handleReplyMenuAction(bean, position, actionName, itemTitle, actionId));
            dialog.show(getChildFragmentManager(), null);
            String finalOpenPageId = openPageId;
            dialog.setOnDismissListener(dialogInterface -> onReplyMenuDismiss(finalOpenPageId, bean, dialogInterface));
        } else if (actionType == 8) {
            // args may be null or empty; without a ProductInfoBean as first element no event is
            // sent.
            if (args != null && args.length > 0) {
                if (args[0] instanceof ProductInfoBean) {
                    ProductInfoBean productInfo = (ProductInfoBean) args[0];

                    SensorsDataPoster.newBuilderWithPageId(7012)
                            .setDynamicType(String.valueOf(dynamicType))
                            .setElementId("0027")
                            .setProductId(productInfo.getId())
                            .setReplyId(bean.getId())
                            .setCommentId(comment.getId())
                            .click()
                            .post();
                }
            }
        } else if (actionType == 6) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0016")
                    .setReplyId(bean.getId())
                    .setCommentId(comment.getId())
                    .click()
                    .post();
        }
    }

    /**
     * Bottom-bar input tap: returns when the login helper returns true or the comment has not
     * loaded, otherwise opens a reply to the comment with open type "3".
     */
    private void onCommentReplyClick(View view) {
        if (CommunityActionHelper.checkLoginOrRedirect(activity) || comment == null) {
            return;
        }
        showPostDialog(new ReplyWhomInfo(comment.getId(), 1), "3", null);
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId("0030")
                .setCommentId(comment.getId())
                .click()
                .post();
    }

    /**
     * The product picker is launched even when the comment has not loaded; only the click event
     * below needs the comment.
     */
    private void onProductLinkClick(View view) {
        if (CommunityActionHelper.checkLoginOrRedirect(activity)) {
            return;
        }
        CommunityDynamicRouterUtil.launchProductLink(activity, productLinkLauncher, String.valueOf(7012), "3");

        if (comment != null) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setElementId("0030")
                    .setCommentId(comment.getId())
                    .click()
                    .post();
        }
    }

    /**
     * With result data and a loaded comment, reads the picked product from the intent and opens a
     * reply to the comment with that product attached, open type "3". A result without data does
     * nothing.
     */
    private void onProductPicked(ActivityResult result) {
        Intent data = result.getData();
        if (data == null || comment == null) {
            return;
        }
        ProductInfoBean productInfo = data.getParcelableExtra("product_info_key");
        showPostDialog(new ReplyWhomInfo(comment.getId(), 1), "3", productInfo);
    }

    /**
     * Posts the close event with the same open type and target id that showPostDialog used for the
     * open event.
     */
    private void onPostDialogDismiss(String openWindowType, ReplyWhomInfo info, DialogInterface dialogInterface) {
        //弹窗关闭埋点
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setElementId("0031")
                .setPopupState(2)
                .setOpenType(openWindowType)
                .setReplyId(info.id)
                .setCommentId(comment.getId())
                .popup()
                .post();
    }

    /**
     * Result of onPublish; the progress notice is dismissed in both outcomes. On success the new
     * reply goes to the top, bit 1 is set, the list scrolls to the first reply row, the dialog
     * closes, and the count rises by one, for example 7 to 8, and is pushed to the adapter and the
     * host title. On failure the dialog stays open and the server message is shown.
     */
    private void handlePostResult(PostContentDialog dialog, ResponseWrapperBean<ReplyBean> res) {
        NoticeHelper.dismiss();
        if (res.success()) {
            ReplyBean reply = res.getNetResponseBean();
            replyAdapter.addReply(0, reply);
            dirtyFlags |= 1;
            binding.replyRv.smoothScrollToPosition(replyAdapter.getFirstReplyPosition());
            dialog.dismiss();
            comment.setReplyCount(comment.getReplyCount() + 1);
            replyAdapter.setComment(comment);
            updateReplyCount(comment.getReplyCount());
            // Puts the default prompt back in the bottom bar, replacing any draft that
            // loadInputHint showed there.
            binding.bottomEdit.editCommentTv.setText(R.string.community_dynamic_details_post_comnnet);
        } else {
            NoticeHelper.showError(activity, res.getResponseError().errorMsg);
        }
    }

    /**
     * Keys written here must match those read in initData; replyWhom may be null when no reply
     * dialog should open on entry.
     */
    public static CommentDetailsFragment newInstance(String commentId, ReplyWhomInfo replyWhom, int dynamicType) {
        Bundle args = new Bundle();
        args.putString("comment_details_id_key", commentId);
        args.putParcelable("comment_details_reply_whom_key", replyWhom);
        args.putInt("dynamic_type_key", dynamicType);
        CommentDetailsFragment fragment = new CommentDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title is only updated when the host is a CommentDetailsActivity; any other host gets no
     * count.
     */
    private void updateReplyCount(int count) {
        if (activity instanceof CommentDetailsActivity) {
            ((CommentDetailsActivity) activity).updateTitle(count);
        }
    }

    /**
     * Shows a saved draft as the bottom-bar text, or the default prompt when there is none. The
     * draft is read under the user id joined directly to the comment id, for example user "u1" and
     * comment "c9" give the key "u1c9", then parsed into styled text. Runs after each comment load
     * and each dialog commit.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void loadInputHint() {
        if (comment == null) {
            return;
        }
        ContentSpanParser parser = new ContentSpanParser();
        String content = cache.get(UserHelper.getUserId() + comment.getId());
        if (TextUtils.isEmpty(content)) {
            binding.bottomEdit.editCommentTv.setText(R.string.community_dynamic_details_post_comnnet);
        } else {
            Spanned span = parser.parse(content);

            // Clears only the touch listener; the click listener set in initView stays on the
            // view.
            binding.bottomEdit.editCommentTv.setOnTouchListener(null);
            binding.bottomEdit.editCommentTv.setText(span);
        }
    }

    /**
     * Opens the reply dialog for the given target, with an optional product, and wires its
     * publish, commit and dismiss callbacks back to this fragment. It reads comment.getId(), and
     * each caller has either checked the comment or just set it. The input listener logs the start
     * of typing and each content change with the same open type and target id.
     */
    private void showPostDialog(ReplyWhomInfo replyWhom, String openWindowType, ProductInfoBean productInfo) {
        PostContentDialog dialog = PostContentDialog.newInstance(replyWhom, ExtendedTextHolder.class.getSimpleName(), productInfo);
        dialog.setDynamicInfo(7012, openWindowType, comment.getId(), String.valueOf(dynamicType), replyWhom.id);
        dialog.setPublishListener(this);
        dialog.setCommitListener(this);
        dialog.showDialog(getChildFragmentManager());
        dialog.setDismissListener(dialogInterface -> onPostDialogDismiss(openWindowType, replyWhom, dialogInterface));

        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId("0031")
                .setPopupState(1)
                .setOpenType(openWindowType)
                .setReplyId(replyWhom.id)
                .setCommentId(comment.getId())
                .popup()
                .post();

        dialog.setInputListener(new PostContentDialog.InputListener() {
            @Override
            public void onInputStart() {
                SensorsDataPoster.newBuilderWithPageId(7012)
                        .setDynamicType(String.valueOf(dynamicType))
                        .setElementId("0032")
                        .setOpenType(openWindowType)
                        .setReplyId(replyWhom.id)
                        .setCommentId(comment.getId())
                        .input()
                        .post();
            }

            @Override
            public void onInputChanged(String data) {
                // Sends the full current input text with every change.
                SensorsDataPoster.newBuilderWithPageId(7012)
                        .setDynamicType(String.valueOf(dynamicType))
                        .setElementId("0032")
                        .setOpenType(openWindowType)
                        .setInputContent(data)
                        .setReplyId(replyWhom.id)
                        .setCommentId(comment.getId())
                        .input()
                        .post();
            }
        });
    }

    /**
     * Rereads the saved draft so the bottom bar shows what the dialog committed.
     */
    @Override
    public void onCommit() {
        loadInputHint();
    }

    /**
     * Shows the loading view and requests the comment; the result goes to handleCommentResult.
     */
    public void loadComment(String id) {
        showLoading();
        viewModel.getCommentDetails(this, id).observe(this, bean -> {
            handleCommentResult(bean);
        });
    }

    /**
     * A null pageToken asks for the first page; the token is passed through so handleReplyPage can
     * tell the first page from load more.
     */
    public void loadReplies(String commentId, String pageToken) {
        viewModel.getReplies(this, commentId, pageToken).observe(this, bean -> {
            handleReplyPage(pageToken, bean);
        });
    }

    @Override
    protected CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding createBinding() {
        return CommunityDynamicDetailsCommentDetailsFragmentLayoutBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    /**
     * Does nothing without arguments, so no load starts. The view model is created before both
     * loads are started here; whichever handler finds the comment set opens the pending reply
     * dialog, so the order of the two results does not matter.
     */
    @Override
    protected void initData() {
        if (getArguments() == null) {
            return;
        }
        commentId = getArguments().getString("comment_details_id_key");
        // May be null, in which case no reply dialog opens on entry.
        replyWhom = getArguments().getParcelable("comment_details_reply_whom_key");
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommentDetailsViewModel.class);
        dynamicType = getArguments().getInt("dynamic_type_key");

        loadComment(commentId);
        loadReplies(commentId, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the fragment is started, so the
        // launcher is set up in onCreate rather than on click.
        productLinkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onProductPicked(result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(7012)
                .setDynamicType(String.valueOf(dynamicType))
                .setElementId("0001")
                .click()
                .post();

        if (dirtyFlags == 0) {
            return;
        }

        // For example, five replies in the adapter send the first two, and a single reply is sent
        // as it is.
        if (replyAdapter.getReplies().size() <= 2) {
            comment.setReplyList(replyAdapter.getReplies());
        } else {
            comment.setReplyList(replyAdapter.getReplies().subList(0, 2));
        }
        EventBus.getDefault().post(new CommentUpdateEvent(comment));
    }

    /**
     * Page-end and page-start events pair around pause and resume, and both are skipped until the
     * comment has loaded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (comment != null) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setCommentId(comment.getId())
                    .pageEnd()
                    .post();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (comment != null) {
            SensorsDataPoster.newBuilderWithPageId(7012)
                    .setDynamicType(String.valueOf(dynamicType))
                    .setCommentId(comment.getId())
                    .pageStart()
                    .post();
        }
    }

    /**
     * Pull-to-refresh is off and load more is on, so the only list gesture is loading more replies
     * through onRefresh. The adapter sends header taps to onCommentItemClick and row taps to
     * onReplyItemClick.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refresh -> onRefresh(refresh));

        binding.refreshLayout.setEnableLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replyAdapter = new ReplyAdapter(activity);
        binding.replyRv.setLayoutManager(layoutManager);
        binding.replyRv.setAdapter(replyAdapter);
        replyAdapter.setCommentListener((view, bean, actionType, position, args) -> {
            onCommentItemClick(view, bean, actionType, position, args);
        });
        replyAdapter.setReplyListener((view, bean, actionType, position, args) -> {
            onReplyItemClick(view, bean, actionType, position, args);
        });
        binding.bottomEdit.editCommentTv.setOnClickListener(view -> onCommentReplyClick(view));
        binding.bottomEdit.productLinkIv.setOnClickListener(view -> onProductLinkClick(view));
    }

    /**
     * Called by PostContentDialog on send; shows a progress notice and publishes through the view
     * model, leaving the dialog open until handlePostResult decides.
     */
    @Override
    public void onPublish(PostContentDialog dialog, PublishBean data, int sendClickInputType) {
        NoticeHelper.showProgress();
        viewModel.publishReply(this, data, sendClickInputType).observe(this, res -> {
            handlePostResult(dialog, res);
        });
    }

    /**
     * Retry from the error view: repeats both initial loads with a null page token, so the reply
     * result is handled as a first page again.
     */
    @Override
    protected void onRefreshClick(View view) {
        loadComment(commentId);
        loadReplies(commentId, null);
    }
}
