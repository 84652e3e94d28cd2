/*
 * Opens the post-publishing screen, with an optional topic id and name carried as Intent extras.
 * Every start method ends in startWithTopic, which starts through the given result launcher, or
 * plain startActivity when the launcher is null. Once the activity is running, createFirstFragment
 * reads the two extras back and passes them to DynamicPublishFragment. afterInit then sets up the
 * status bar.
 */
package com.finance.oneaset.community.dynamicpublish.newdynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;

public class DynamicPublishActivity extends BaseFinanceFragmentActivity {
    /**
     * These keys are shared by startWithTopic, which writes the extras, and createFirstFragment,
     * which reads them, so both sides must use the same constants.
     */
    private static final String KEY_TOPIC_ID = "topic_id_key";
    private static final String KEY_TOPIC_NAME = "topic_name_key";

    public static void start(Context context, ActivityResultLauncher<Intent> launchForResult) {
        startWithTopic(context, launchForResult, null, null);
    }

    public static void startFromFragment(Fragment fragment, ActivityResultLauncher<Intent> launchForResult) {
        startWithTopicFromFragment(fragment, launchForResult, null, null);
    }

    public static void startWithTopic(Context context, ActivityResultLauncher<Intent> launchForResult, String topicId, String topicName) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra(KEY_TOPIC_ID, topicId);
        intent.putExtra(KEY_TOPIC_NAME, topicName);
        // With no launcher the activity is still started, but the caller gets no result callback.
        if (launchForResult != null) {
            launchForResult.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    public static void startWithTopicFromFragment(Fragment fragment, ActivityResultLauncher<Intent> launchForResult, String topicId, String topicName) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        startWithTopic(fragment.requireContext(), launchForResult, topicId, topicName);
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected BaseFragment<?> createFirstFragment(Bundle bundle) {
        // When started through start or startFromFragment, both extras were put as null, so the
        // fragment receives null id and name.
        return DynamicPublishFragment.newInstance(getIntent().getStringExtra(KEY_TOPIC_ID),
                getIntent().getStringExtra(KEY_TOPIC_NAME));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ImmersionBar 3 releases the bar of a destroyed activity itself.
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Makes the status bar transparent with dark icons, and keyboardEnable(true) has
        // ImmersionBar handle soft-keyboard layout for this window.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();
    }
}
