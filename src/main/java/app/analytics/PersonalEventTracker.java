/*
 * Static helpers that turn screen and element events into SensorsTracker calls, fixing the event
 * name ("oneAsetView" for visibility, "oneAsetClick" for clicks, "oneAsetInput" for input) and
 * usually the page id. Element ids are built by prefixing the page id, so the same element name on
 * two pages yields different ids. Page visibility is reported as a pair of calls that differ only
 * in pageType: 1 when shown and 2 when hidden.
 */
package app.analytics;

@Deprecated
public class PersonalEventTracker {

    public static void trackPage1083Shown() {
        trackPageView(1083);
    }

    public static void trackPage1083Hidden() {
        trackPageLeave(1083);
    }

    /**
     * @param showIntelligentRecommendBanner true：显示，false：关闭
     */
    public static void trackViewState(boolean showIntelligentRecommendBanner) {
        // A true value sends pageType 1 and false sends 2, so the banner state reuses the shown
        // and hidden codes.
        SensorsTracker.trackPageType("oneAsetView", 1082, showIntelligentRecommendBanner ? 1 : 2);
    }


    private static void trackInput(int pageId, String elementId, String eventInfo, int elementType) {
        // The int elementType becomes its decimal text, so 2 is reported as "2".
        // trackElementWithType then sends an empty product id.
        SensorsTracker.trackElementWithType("oneAsetInput", pageId, elementId, "" + elementType, eventInfo);
    }

    //输入记录，elementType 为 1
    public static void trackInputValue(int pageId, String elementId, String eventInfo) {
        // pageId + elementId is string concatenation because elementId is a String, so page 1019
        // with "_ok" gives "1019_ok".
        trackInput(pageId, pageId + elementId, eventInfo, 1);
    }

    //输入记录，elementType 为 2
    public static void trackInputAlternate(int pageId, String elementId, String eventInfo) {
        trackInput(pageId, pageId + elementId, eventInfo, 2);
    }

    /**
     * 1019 页面点击，带位置与订单号
     */
    public static void trackClick1019(String elementId, int position, String orderId) {
        // position goes through the int elementType parameter, so it is reported under
        // oneAsetElementType.
        SensorsTracker.trackElementWithOrder("oneAsetClick", 1019, "1019" + elementId, position, orderId);
    }

    /**
     * 1019 页面点击，带订单号与产品号
     */
    public static void trackClickWithOrder(String elementId, String orderId, String productId) {
        SensorsTracker.trackProductOrder("oneAsetClick", 1019, "1019" + elementId, productId, orderId);
    }

    /**
     * 1019 页面出现
     */
    public static void trackPage1019Shown(String productId, String orderId) {
        // pageType 1 marks page shown. trackPage1019Hidden sends 2 for hidden with the same ids.
        SensorsTracker.trackPageTypeOrder("oneAsetView", 1019, 1, productId, orderId);
    }

    /**
     * 1019 页面点击，带事件信息与订单号
     */
    public static void trackClickWithInfo(String elementId, String eventInfo, String orderId) {
        SensorsTracker.trackElementOrderInfo("oneAsetClick", 1019, "1019" + elementId, eventInfo, orderId);
    }

    /**
     * 1019 页面消失
     */
    public static void trackPage1019Hidden(String productId, String orderId) {
        SensorsTracker.trackPageTypeOrder("oneAsetView", 1019, 2, productId, orderId);
    }

    public static void trackPageView(int pageId) {
        SensorsTracker.trackPageType("oneAsetView", pageId, 1);
    }

    public static void trackPageLeave(int pageId) {
        SensorsTracker.trackPageType("oneAsetView", pageId, 2);
    }

    public static void trackClick1018(String elementId) {
        SensorsTracker.trackPageElement("oneAsetClick", 1018, "1018" + elementId);
    }

    public static void trackProductClick(String elementId, String orderId) {
        SensorsTracker.trackElementOrder("oneAsetClick", 1083, "1083" + elementId, orderId);
    }
}
