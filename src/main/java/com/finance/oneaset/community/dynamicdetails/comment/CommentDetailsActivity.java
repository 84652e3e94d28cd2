/*
 * Hosts a comment's detail fragment and titles the screen with the comment's reply count. start()
 * packs the comment id, count and dynamic type into the intent; createFirstFragment reads them
 * back with an optional reply-whom parcelable to build CommentDetailsFragment, and afterInit sets
 * the title from the count.
 */
package com.finance.oneaset.community.dynamicdetails.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.helper.CountFormatter;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.community.dynamicdetails.R;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyWhomInfo;

public class CommentDetailsActivity<T extends ViewBinding> extends BaseFinanceFragmentActivity<T> {

    @Override
    protected BaseFragment<?> createFirstFragment(Bundle savedInstanceState) {
        // The dynamic type falls back to 10 when the intent has no such extra, and an absent
        // reply-whom extra is passed on as null.
        return CommentDetailsFragment.newInstance(getIntent().getStringExtra("comment_details_id_key"), (ReplyWhomInfo) getIntent().getParcelableExtra("comment_details_reply_whom_key"), getIntent().getIntExtra("dynamic_type_key", 10));
    }

    public static void start(Context context, String commentId, int commentCount, int dynamicType) {
        Intent intent = new Intent(context, CommentDetailsActivity.class);
        intent.putExtra("comment_details_id_key", commentId);
        intent.putExtra("comment_reply_count_key", commentCount);
        intent.putExtra("dynamic_type_key", dynamicType);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Chooses the plural form from replyNumber and fills it with the count formatted by
     * CountFormatter, so 1 selects the singular string; it can be called again to refresh the
     * title when the count changes.
     */
    public void updateTitle(int replyNumber) {
        String title = getResources().getQuantityString(
                R.plurals.community_dynamic_details_comment_title,
                replyNumber,
                CountFormatter.formatCountWithZero(replyNumber, true));
        setTitleAppearance(title, R.style.style_000_16_medium);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // An intent without a count extra gives 0, so the title is still set on first display.
        updateTitle(getIntent().getIntExtra("comment_reply_count_key", 0));
    }
}
