package com.finance.oneaset.service.community;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

/**
 * Opens the publish pages of the community: a new post (optionally on a topic) and the product
 * link picker; the launcher receives the result.
 */
public interface DynamicPublishService {
    void newDynamic(Context context, ActivityResultLauncher<Intent> launcher);

    void newDynamic(Fragment fragment, ActivityResultLauncher<Intent> launcher);

    void newDynamicWithTopic(Context context, String topicId, String topicName, ActivityResultLauncher<Intent> launcher);

    void newDynamicWithTopic(Fragment fragment, String topicId, String topicName, ActivityResultLauncher<Intent> launcher);

    void launchProductLink(Context context, ActivityResultLauncher<Intent> launcher, String... productCodes);

    void launchProductLink(Fragment fragment, ActivityResultLauncher<Intent> launcher, String... productCodes);
}
