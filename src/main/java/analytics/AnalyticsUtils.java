package analytics;

import com.finance.oneaset.sensors.SensorsDataPoster;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * Short analytics calls of the screens that send their events without a page id: element clicks,
 * page start and end (also of the RM chat's agent and user sessions) and input events.
 */
public class AnalyticsUtils {

    private static final int NO_PAGE = 0;

    public static void onPageStart() {
        SensorsDataPoster.builder(NO_PAGE).viewPageTypeOne().build();
    }

    public static void onPageEnd() {
        SensorsDataPoster.builder(NO_PAGE).viewPageTypeTwo().build();
    }

    public static void trackPageView() {
        onPageStart();
    }

    public static void onEvent(String elementId) {
        trackClick(elementId, null);
    }

    public static void logEvent(String elementId) {
        trackClick(elementId, null);
    }

    public static void trackClick(String elementId) {
        trackClick(elementId, null);
    }

    public static void trackClick(String elementId, String eventInfo) {
        SensorsDataPoster.builder(NO_PAGE).click().setElementId(elementId).setEventInfo(eventInfo).build();
    }

    /**
     * One event of the given name on a page, with the element's type, info and product.
     */
    public static void logEvent(String event, int pageId, String elementId, int elementType, String eventInfo,
                                String productId) {
        SensorsDataPoster.builder(pageId).setEvent(event).setElementId(elementId).setElementType(elementType)
                .setEventInfo(eventInfo).setProductId(productId).build();
    }

    public static void trackOnline(String elementId) {
        trackClick(elementId, null);
    }

    public static void trackOffline(String elementId) {
        trackClick(elementId, null);
    }

    public static void trackAgentSession() {
        onPageStart();
    }

    public static void trackAgentEnd() {
        onPageEnd();
    }

    public static void trackAgentEvent(String elementId, String content) {
        trackClick(elementId, content);
    }

    public static void trackUserSession() {
        onPageStart();
    }

    public static void trackUserEnd() {
        onPageEnd();
    }

    public static void trackUserEvent(String elementId, String content) {
        trackClick(elementId, content);
    }

    /**
     * Sends the queued events now.
     */
    public static void flush() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
