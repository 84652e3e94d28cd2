/*
 * Forwards community actions to two services looked up from ServiceLocator by their interface
 * simple names: DynamicPublishService for composing posts and linking products, and
 * DynamicDetailsService for opening discussion and opinion details. Each action has a Context
 * overload and a Fragment overload, and each one passes its arguments on to the matching service
 * overload. The lookup result is cast and called at once with no null or type check, so the needed
 * service must be registered before any of these methods runs.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import router.ServiceLocator;

import com.finance.oneaset.service.community.DynamicDetailsService;
import com.finance.oneaset.service.community.DynamicPublishService;

public class CommunityDynamicRouterUtil {

    /**
     * dynamic service
     */

    public static void newDynamic(Context context, ActivityResultLauncher<android.content.Intent> activityResultLauncher) {

        ((DynamicPublishService) ServiceLocator.getServiceOrNull(DynamicPublishService.class.getSimpleName())).newDynamic(context, activityResultLauncher);
    }

    /**
     * The productCode varargs array goes to the service as is, and a call with no codes passes an
     * empty array.
     */
    public static void launchProductLink(Context context, ActivityResultLauncher<android.content.Intent> activityResultLauncher, String... productCode) {
        ((DynamicPublishService) ServiceLocator.getServiceOrNull(DynamicPublishService.class.getSimpleName())).launchProductLink(context, activityResultLauncher, productCode);
    }

    /**
     * discussId goes straight to the service, and launchOpinionDetails below does the same with an
     * opinion id.
     */
    public static void launchDiscussDetails(Context context, String discussId) {
        ((DynamicDetailsService) ServiceLocator.getServiceOrNull(DynamicDetailsService.class.getSimpleName())).launchDiscussDetails(context, discussId);
    }

    public static void launchOpinionDetails(Context context, String opinionId) {
        ((DynamicDetailsService) ServiceLocator.getServiceOrNull(DynamicDetailsService.class.getSimpleName())).launchOpinionDetails(context, opinionId);
    }

    /**
     * Same lookup as the Context version, but the Fragment itself is handed to the service.
     */
    public static void launchDiscussDetails(Fragment fragment, String discussId) {
        ((DynamicDetailsService) ServiceLocator.getServiceOrNull(DynamicDetailsService.class.getSimpleName())).launchDiscussDetails(fragment, discussId);
    }

    /**
     * Fragment counterpart of launchOpinionDetails, with the same lookup and argument order.
     */
    public static void launchOpinionDetails(Fragment fragment, String opinionId) {
        ((DynamicDetailsService) ServiceLocator.getServiceOrNull(DynamicDetailsService.class.getSimpleName())).launchOpinionDetails(fragment, opinionId);
    }

    /**
     * Fragment counterpart of launchProductLink, with the same varargs handling as the Context
     * version.
     */
    public static void launchProductLink(Fragment fragment, ActivityResultLauncher<android.content.Intent> activityResultLauncher, String... productCode) {
        ((DynamicPublishService) ServiceLocator.getServiceOrNull(DynamicPublishService.class.getSimpleName())).launchProductLink(fragment, activityResultLauncher, productCode);
    }

    /**
     * Fragment counterpart of newDynamic, passing the caller's result launcher unchanged to the
     * service.
     */
    public static void newDynamic(Fragment fragment, ActivityResultLauncher<android.content.Intent> activityResultLauncher) {

        ((DynamicPublishService) ServiceLocator.getServiceOrNull(DynamicPublishService.class.getSimpleName())).newDynamic(fragment, activityResultLauncher);
    }

    /**
     * Starts a new post tied to a topic: topicId and topicName are passed together, in that order,
     * after the fragment and before the launcher.
     */
    public static void newDynamicWithTopic(Fragment fragment, String topicId, String topicName, ActivityResultLauncher<android.content.Intent> activityResultLauncher) {
        ((DynamicPublishService) ServiceLocator.getServiceOrNull(DynamicPublishService.class.getSimpleName())).newDynamicWithTopic(fragment, topicId, topicName, activityResultLauncher);
    }

    /**
     * Context counterpart of newDynamicWithTopic, with the same argument order.
     */
    public static void newDynamicWithTopic(Context context, String topicId, String topicName, ActivityResultLauncher<android.content.Intent> activityResultLauncher) {

        ((DynamicPublishService) ServiceLocator.getServiceOrNull(DynamicPublishService.class.getSimpleName())).newDynamicWithTopic(context, topicId, topicName, activityResultLauncher);
    }
}
