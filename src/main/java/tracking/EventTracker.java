/*
 * Each method is a one-line static call with no shared state: it opens a SensorsDataPoster builder
 * for the page, picks one of four event kinds, fills the fields its parameters map to, and builds.
 * The four kinds are viewPageTypeOne for the start and enter methods, viewPageTypeTwo for the end
 * and leave methods, click, and input. Object arguments go through text, so a null stays unset,
 * while int positions and states are always written. Many methods have identical bodies and differ
 * only in name, so the element id is often the only thing that tells their events apart in the
 * data.
 */
package tracking;

import com.finance.oneaset.sensors.SensorsDataPoster;

/**
 * The community screens' analytics calls: each sends one event of the page through SensorsDataPoster.
 * The int after the element id is the element type (a state such as focus in 1 / out 2, shown 1 /
 * closed 2, or a count); user ids go to attribute one, product types and tabs to the model type,
 * positions and ids of posts to the model id, and other values to the event info.
 * analytics., tracker. and util.EventTracker name this class too.
 */
public class EventTracker {

    /**
     * Bare page-view event with only the page id; trackPageEnd below sends the matching event with
     * the second view type.
     */
    public static void trackPageStart(int pageId) {
        SensorsDataPoster.builder(pageId).viewPageTypeOne().build();
    }

    public static void trackPageEnd(int pageId) {
        SensorsDataPoster.builder(pageId).viewPageTypeTwo().build();
    }

    /**
     * Adds targetId as attribute one to the start event; trackPageEnter builds exactly the same
     * event, and trackPageEndWithId and trackPageLeave likewise match each other.
     */
    public static void trackPageStartWithId(int pageId, Object targetId) {
        SensorsDataPoster.builder(pageId).viewPageTypeOne().setAttributeOne(text(targetId)).build();
    }

    public static void trackPageEndWithId(int pageId, Object targetId) {
        SensorsDataPoster.builder(pageId).viewPageTypeTwo().setAttributeOne(text(targetId)).build();
    }

    public static void trackPageEnter(int pageId, Object targetId) {
        SensorsDataPoster.builder(pageId).viewPageTypeOne().setAttributeOne(text(targetId)).build();
    }

    public static void trackPageLeave(int pageId, Object targetId) {
        SensorsDataPoster.builder(pageId).viewPageTypeTwo().setAttributeOne(text(targetId)).build();
    }

    /**
     * The value goes to event info, not attribute one, so the WithValue and WithId variants fill
     * different fields of the same page event.
     */
    public static void trackPageStartWithValue(int pageId, Object value) {
        SensorsDataPoster.builder(pageId).viewPageTypeOne().setEventInfo(text(value)).build();
    }

    public static void trackPageEndWithValue(int pageId, Object value) {
        SensorsDataPoster.builder(pageId).viewPageTypeTwo().setEventInfo(text(value)).build();
    }

    /**
     * The only page-view method that also sets an element id and a model type; it uses the same
     * view type as trackPageStart.
     */
    public static void trackPageEvent(int pageId, String elementId, Object modelType, Object targetId, Object value) {
        SensorsDataPoster.builder(pageId).viewPageTypeOne().setElementId(elementId).setModelType(text(modelType)).setAttributeOne(text(targetId)).setEventInfo(text(value)).build();
    }

    /**
     * Click with only the element id; trackAction sends an identical event.
     */
    public static void trackClick(int pageId, String elementId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).build();
    }

    public static void trackAction(int pageId, String elementId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).build();
    }

    /**
     * The trackClick overloads resolve by argument count: with three arguments, targetId lands in
     * attribute one. trackClickWithId, trackTap and the three-argument trackEvent build the same
     * event.
     */
    public static void trackClick(int pageId, String elementId, Object targetId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).build();
    }

    public static void trackClickWithId(int pageId, String elementId, Object targetId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).build();
    }

    public static void trackTap(int pageId, String elementId, Object targetId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).build();
    }

    /**
     * Four-argument form with targetId in attribute one and value in event info; trackFollowState
     * and trackEventWithValue send the same shape.
     */
    public static void trackClick(int pageId, String elementId, Object targetId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).setEventInfo(text(value)).build();
    }

    public static void trackFollowState(int pageId, String elementId, Object targetId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).setEventInfo(text(value)).build();
    }

    public static void trackEventWithValue(int pageId, String elementId, Object targetId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).setEventInfo(text(value)).build();
    }

    /**
     * Only event info is filled. trackCopy, trackSlide, trackResult, trackSelect and
     * logResultEvent send this same shape, so only the element id distinguishes them.
     */
    public static void trackClickWithValue(int pageId, String elementId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).build();
    }

    public static void trackCopy(int pageId, String elementId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).build();
    }

    public static void trackSlide(int pageId, String elementId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).build();
    }

    public static void trackResult(int pageId, String elementId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).build();
    }

    public static void trackSelect(int pageId, String elementId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).build();
    }

    public static void logResultEvent(int pageId, String elementId, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).build();
    }

    public static void trackEvent(int pageId, String elementId, Object targetId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).build();
    }

    /**
     * Unlike the three-argument trackClickWithValue, this overload also carries targetId and a
     * model type. Its argument order is target, value, type, which differs from the type-first
     * order of the five-argument trackEvent.
     */
    public static void trackClickWithValue(int pageId, String elementId, Object targetId, Object value, Object modelType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).setEventInfo(text(value)).setModelType(text(modelType)).build();
    }

    /**
     * Passing three objects instead of five reaches the attribute-only trackEvent overload, so the
     * model fields would then be dropped.
     */
    public static void trackEvent(int pageId, String elementId, Object modelType, Object modelId, Object targetId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelType(text(modelType)).setModelId(text(modelId)).setAttributeOne(text(targetId)).build();
    }

    /**
     * Rank goes to model id and tab to model type; trackIndexedClick fills the same fields but
     * takes the position as an int.
     */
    public static void trackClickWithRank(int pageId, String elementId, Object targetId, Object rank, Object tab) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).setModelId(text(rank)).setModelType(text(tab)).build();
    }

    /**
     * The position is written with String.valueOf, so index 0 is sent as "0" and the model id can
     * never be left out here.
     */
    public static void trackIndexedClick(int pageId, String elementId, int position, Object targetId, Object tab) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelId(String.valueOf(position)).setAttributeOne(text(targetId)).setModelType(text(tab)).build();
    }

    /**
     * Product ids go to the product id field rather than attribute one, which the product and log*
     * methods share.
     */
    public static void trackIndexedProductClick(int pageId, String elementId, int position, Object productType, Object productId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelId(String.valueOf(position)).setModelType(text(productType)).setProductId(text(productId)).build();
    }

    public static void trackProductClick(int pageId, String elementId, Object productType, Object productId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelType(text(productType)).setProductId(text(productId)).build();
    }

    /**
     * The int state is sent as the element type and userType as the model type; trackEventWithType
     * and trackSimple build the same fields under other names.
     */
    public static void trackFollow(int pageId, String elementId, int state, Object targetId, Object userType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(state).setAttributeOne(text(targetId)).setModelType(text(userType)).build();
    }

    public static void trackEventWithType(int pageId, String elementId, int type, Object targetId, Object tab) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(type).setAttributeOne(text(targetId)).setModelType(text(tab)).build();
    }

    /**
     * The state is the element type of a click event; trackPopupWithValue adds event info to the
     * same event.
     */
    public static void trackPopup(int pageId, String elementId, int state) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(state).build();
    }

    public static void trackPopupWithValue(int pageId, String elementId, int state, Object value) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(state).setEventInfo(text(value)).build();
    }

    /**
     * Input events differ from clicks only by input() on the builder; trackFocus and
     * trackInputFocus are identical.
     */
    public static void trackFocus(int pageId, String elementId, int state) {
        SensorsDataPoster.builder(pageId).input().setElementId(elementId).setElementType(state).build();
    }

    public static void trackInputFocus(int pageId, String elementId, int state) {
        SensorsDataPoster.builder(pageId).input().setElementId(elementId).setElementType(state).build();
    }

    /**
     * The state goes to the element type and the value to event info; trackSearch has the same
     * body.
     */
    public static void trackInput(int pageId, String elementId, int state, Object value) {
        SensorsDataPoster.builder(pageId).input().setElementId(elementId).setElementType(state).setEventInfo(text(value)).build();
    }

    public static void trackSearch(int pageId, String elementId, int state, Object value) {
        SensorsDataPoster.builder(pageId).input().setElementId(elementId).setElementType(state).setEventInfo(text(value)).build();
    }

    /**
     * The only input event that carries attribute one instead of event info.
     */
    public static void trackStateEvent(int pageId, String elementId, int state, Object targetId) {
        SensorsDataPoster.builder(pageId).input().setElementId(elementId).setElementType(state).setAttributeOne(text(targetId)).build();
    }

    public static void trackInputSubmit(int pageId, String elementId, int state, Object value, Object modelType) {
        SensorsDataPoster.builder(pageId).input().setElementId(elementId).setElementType(state).setEventInfo(text(value)).setModelType(text(modelType)).build();
    }

    /**
     * Widest event: topicId is stored in the news id field, and dynamicId and dynamicType go to
     * model id and model type.
     */
    public static void track(int pageId, String elementId, Object value, Object targetId, Object productId, Object topicId, Object dynamicId, Object dynamicType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setEventInfo(text(value)).setAttributeOne(text(targetId)).setProductId(text(productId)).setNewsId(text(topicId)).setModelId(text(dynamicId)).setModelType(text(dynamicType)).build();
    }

    /**
     * Same mapping as track, except the int count goes to the element type and nothing goes to
     * event info; trackWithStatus is identical with a status in place of the count.
     */
    public static void trackWithCount(int pageId, String elementId, int count, Object targetId, Object productId, Object topicId, Object dynamicId, Object dynamicType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(count).setAttributeOne(text(targetId)).setProductId(text(productId)).setNewsId(text(topicId)).setModelId(text(dynamicId)).setModelType(text(dynamicType)).build();
    }

    public static void trackWithStatus(int pageId, String elementId, int status, Object targetId, Object productId, Object topicId, Object dynamicId, Object dynamicType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(status).setAttributeOne(text(targetId)).setProductId(text(productId)).setNewsId(text(topicId)).setModelId(text(dynamicId)).setModelType(text(dynamicType)).build();
    }

    public static void trackSimple(int pageId, String elementId, int type, Object targetId, Object dynamicType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setElementType(type).setAttributeOne(text(targetId)).setModelType(text(dynamicType)).build();
    }

    /**
     * visible is sent as text in event info, so a Boolean true becomes the string "true".
     */
    public static void logItemClickEvent(int pageId, String elementId, Object productType, Object productId, Object visible) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelType(text(productType)).setProductId(text(productId)).setEventInfo(text(visible)).build();
    }

    /**
     * logItemClickEvent plus the index as model id.
     */
    public static void logItemPositionEvent(int pageId, String elementId, int index, Object productType, Object productId, Object visible) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelId(String.valueOf(index)).setModelType(text(productType)).setProductId(text(productId)).setEventInfo(text(visible)).build();
    }

    /**
     * The argument order is productType, pageType, productId, so swapping the last two would put
     * the product id into event info.
     */
    public static void logPageItemClickEvent(int pageId, String elementId, Object productType, Object pageType, Object productId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelType(text(productType)).setEventInfo(text(pageType)).setProductId(text(productId)).build();
    }

    public static void logPageItemPositionEvent(int pageId, String elementId, int index, Object productType, Object pageType, Object productId) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setModelId(String.valueOf(index)).setModelType(text(productType)).setEventInfo(text(pageType)).setProductId(text(productId)).build();
    }

    /**
     * Tab clicks: targetId goes to attribute one, the tab to model type and pageType to event
     * info.
     */
    public static void logTabClickEvent(int pageId, String elementId, Object targetId, Object tab, Object pageType) {
        SensorsDataPoster.builder(pageId).click().setElementId(elementId).setAttributeOne(text(targetId)).setModelType(text(tab)).setEventInfo(text(pageType)).build();
    }

    /**
     * String.valueOf on a null Object returns the text "null", so null is kept apart to leave the
     * field unset; text(42) gives "42" and text(null) gives null.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
