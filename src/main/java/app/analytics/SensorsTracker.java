/*
 * Builds a JSON property set from page, element, order, product and info values and passes it with
 * an event name to the shared SensorsDataAPI instance. Every public method follows the same steps:
 * check isDisabled, fill a fresh JSONObject, call track, and catch any exception, print its stack
 * trace and drop it, so tracking never throws into the caller. The methods differ only in which
 * properties they include, and two of them delegate to a fuller variant with fixed values.
 */
package app.analytics;

import com.finance.oneaset.StringFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

@Deprecated
public class SensorsTracker {

    // 始终上报
    private static boolean isDisabled() {
        // Every tracking method returns early when this is true, so this one method turns all
        // reporting on or off.
        return false;
    }

    public static final void trackEventInfoWithoutProduct(String event, int pageId, String eventInfo, String elementId) {
        // Passes null as the product id. trackEventInfo adds oneAsetProductId only when
        // StringFormatUtils.isBlank says the value is not blank.
        trackEventInfo(event, pageId, eventInfo, elementId, null);
    }

    public static final void trackEventInfo(String event, int pageId, String eventInfo, String elementId, String producId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetEventInfo", eventInfo)
                    .put("oneAsetElementId", elementId);
            // The product id is optional here and a blank value leaves the key out.
            // trackElementFull writes the key every time.
            if (!StringFormatUtils.isBlank(producId)) {
                properties.put("oneAsetProductId", producId);
            }
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            // JSONObject.put declares JSONException, and the SDK call can also throw. Both are
            // printed and swallowed, so a failed event is lost and the caller is not told.
            exception.printStackTrace();
        }
    }

    public static final void trackElementOrder(String event, int pageId, String elementId, String orderId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetElementId", elementId)
                    .put("oneAsetOrderId", orderId);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final void trackElementWithType(String event, int pageId, String elementId, String elementType, String eventInfo) {
        // Fixes the product id to an empty string, so events sent this way always carry
        // oneAsetProductId with no text.
        trackElementFull(event, pageId, elementId, elementType, eventInfo, "");
    }

    public static final void trackElementFull(String event, int pageId, String elementId, String elementType, String eventInfo, String producId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetElementId", elementId)
                    .put("oneAsetEventInfo", eventInfo)
                    .put("oneAsetElementType", elementType)
                    .put("oneAsetProductId", producId);

            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends only the page id and pageType. The callers shown use 1 for shown and 2 for hidden.
     */
    public static void trackPageType(String event, int pageId, int pageType) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetPageType", pageType);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * This is the trackPageType pair plus order and product ids. The parameters take productId
     * before orderId.
     */
    public static final void trackPageTypeOrder(String event, int pageId, int pageType, String productId, String orderId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetPageType", pageType)
                    .put("oneAsetOrderId", orderId)
                    .put("oneAsetProductId", productId);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final void trackProductOrder(String event, int pageId, String elementId, String productId, String orderId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetElementId", elementId)
                    .put("oneAsetOrderId", orderId)
                    .put("oneAsetProductId", productId);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final void trackElementOrderInfo(String event, int pageId, String elementId, String eventInfo, String orderId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetElementId", elementId)
                    .put("oneAsetOrderId", orderId)
                    .put("oneAsetEventInfo", eventInfo);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * elementType is an int here, while trackElementFull takes it as a String. The same key can
     * therefore hold a number or text, depending on which method sent it.
     */
    public static final void trackElementWithOrder(String event, int pageId, String elementId, int elementType, String orderId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetElementId", elementId)
                    .put("oneAsetOrderId", orderId)
                    .put("oneAsetElementType", elementType);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The smallest element event: it sends only the page id and the element id.
     */
    public static final void trackPageElement(String event, int pageId, String elementId) {
        if (isDisabled()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("oneAsetPageId", pageId)
                    .put("oneAsetElementId", elementId);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
