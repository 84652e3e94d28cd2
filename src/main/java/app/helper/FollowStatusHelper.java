/*
 * Sets a follow button's text and checked state from a numeric follow status; any value other than
 * 0, 1 or 2 leaves the view unchanged.
 */
package app.helper;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.finance.oneaset.community.base.R;

public class FollowStatusHelper {

    // 1 = following, 2 = friend (both shown checked), 0 = not followed.
    public static void bindFollowStatus(Context context, AppCompatCheckedTextView followedTv, int followStatus) {
        if (followStatus == 1) {
            followedTv.setText(context.getResources().getString(R.string.community_personal_following));
            followedTv.setChecked(true);
        } else if (followStatus == 2) {
            followedTv.setText(context.getResources().getString(R.string.community_personal_friend));
            followedTv.setChecked(true);
        } else if (followStatus == 0) {
            followedTv.setText(context.getResources().getString(R.string.community_personal_follow));
            followedTv.setChecked(false);
        }
    }
}
