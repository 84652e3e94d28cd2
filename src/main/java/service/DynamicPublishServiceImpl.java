/*
 * Each service method opens the matching community page, passing the caller's result launcher
 * along so the page's result comes back to the caller. The Context overloads call the plain
 * starters and the Fragment overloads call the fromFragment ones. Nothing is kept between calls.
 */
package service;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.community.dynamicpublish.newdynamic.DynamicPublishActivity;
import com.finance.oneaset.community.dynamicpublish.productlink.ProductLinkListActivity;
import com.finance.oneaset.service.community.DynamicPublishService;

/**
 * The publish pages of the community as a service: a new post, a new post on a topic, and the
 * product link picker.
 */
public class DynamicPublishServiceImpl implements DynamicPublishService {
    @Override
    public void newDynamic(Context context, ActivityResultLauncher<Intent> launcher) {
        DynamicPublishActivity.start(context, launcher);
    }

    @Override
    public void newDynamic(Fragment fragment, ActivityResultLauncher<Intent> launcher) {
        DynamicPublishActivity.startFromFragment(fragment, launcher);
    }

    @Override
    public void newDynamicWithTopic(Context context, String topicId, String topicName, ActivityResultLauncher<Intent> launcher) {
        // The order changes here: the starter takes the launcher before topicId and topicName.
        DynamicPublishActivity.startWithTopic(context, launcher, topicId, topicName);
    }

    @Override
    public void newDynamicWithTopic(Fragment fragment, String topicId, String topicName, ActivityResultLauncher<Intent> launcher) {
        DynamicPublishActivity.startWithTopicFromFragment(fragment, launcher, topicId, topicName);
    }

    @Override
    public void launchProductLink(Context context, ActivityResultLauncher<Intent> launcher, String... productCodes) {
        // The product codes go through as the same varargs array, which may be empty.
        ProductLinkListActivity.launch(context, launcher, productCodes);
    }

    @Override
    public void launchProductLink(Fragment fragment, ActivityResultLauncher<Intent> launcher, String... productCodes) {
        // This takes the fragment variant, as in the other Fragment overloads.
        ProductLinkListActivity.launchFromFragment(fragment, launcher, productCodes);
    }
}
