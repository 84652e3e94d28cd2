package personalpage;

import android.content.Context;

import com.finance.oneaset.community.personal.activity.CommunityPersonalPageActivity;
import com.finance.oneaset.service.communitypersonal.CommunityPersonalPageService;

/**
 * The personal AppLike's service: opens the community personal page, the own one or the one of a
 * user id.
 */
public class CommunityPersonalPageServiceImpl implements CommunityPersonalPageService {
    @Override
    public void launchCommunityPersonalPageActivity(Context context) {
        CommunityPersonalPageActivity.start(context);
    }

    @Override
    public void launchCommunityPersonalPageActivity(Context context, String uid) {
        CommunityPersonalPageActivity.startWithUidString(context, uid);
    }
}
