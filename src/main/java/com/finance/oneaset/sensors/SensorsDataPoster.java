/*
 * Builds analytics events and sends them through the Sensors Analytics SDK. A caller gets a
 * PropertiesBuilder from one of the static factories, then chains setters and event-type calls
 * that fill its fields. It finishes with build() or one of the builder's post, send, track or
 * trackEvent wrappers. build() constructs a SensorsDataPoster whose constructor turns the
 * builder's fields into a JSONObject under fixed property keys and calls track with the builder's
 * event name, so the event goes out during construction and the returned object keeps none of the
 * data. Most builder methods are aliases that forward to a smaller set of setters. The builder is
 * also Parcelable, and copyFrom merges shared fields from another builder.
 */
package com.finance.oneaset.sensors;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsDataPoster {

    /**
     * Property keys written into the JSON of every event; changing a value renames the property
     * that the analytics SDK records, and unlike the rest, longitude, latitude and logoutMethod
     * carry no common prefix.
     */
    private static final String sensors_pageid = "oneAsetPageId";
    private static final String sensors_pagetype = "oneAsetPageType";
    private static final String sensors_elementid = "oneAsetElementId";
    private static final String sensors_elementtype = "oneAsetElementType";
    private static final String sensors_elementname = "oneAsetElementName";
    private static final String sensors_eventinfo = "oneAsetEventInfo";
    private static final String sensors_modeltype = "oneAsetModelType";
    private static final String sensors_modelid = "oneAsetModelId";
    private static final String sensors_url = "oneAsetUrl";
    private static final String sensors_productid = "oneAsetProductId";
    private static final String sensors_newsid = "oneAsetNewsId";
    private static final String sensors_bankid = "oneAsetBankId";
    private static final String sensors_couponid = "oneAsetCouponId";
    private static final String sensors_orderid = "oneAsetOrderId";
    private static final String sensors_bannerid = "oneAsetBannerId";
    private static final String sensors_longitude = "longitude";
    private static final String sensors_latitude = "latitude";
    private static final String sensors_loginMethod = "oneAsetLogInMethod";
    private static final String sensors_logoutMethod = "logoutMethod";

    /**
     * Keys for the builder's private fields and the expand field, read in the constructor through
     * the builder's private getters or directly.
     */
    private static final String sensors_exp_field = "oneAsetExpandField";
    private static final String sensors_title = "oneAsetTitle";
    private static final String sensors_inputname = "oneAsetInPutName";
    private static final String sensors_payinputid = "oneAsetPayInPutID";
    private static final String sensors_inputtype = "oneAsetInPutType";

    /**
     * Key for attributeOne; the spelling of the key string is what gets recorded, so it must stay
     * as is for existing reports to match.
     */
    private static final String sensors_attribute = "oneAsetAttributetOne";

    /**
     * Instance field, used only by the debug log in the constructor.
     */
    private String TAG = "SensorsDataPoster";

    /**
     * All the work happens here: the constructor is the only place an event is assembled and
     * tracked, so each construction sends exactly one event built from the builder's current field
     * values.
     */
    private SensorsDataPoster(PropertiesBuilder propertiesBuilder) {
        try {
            JSONObject properties = new JSONObject();
            // Stays empty when no element id was set, so the element id property is then sent as
            // an empty string rather than left out.
            String elementId = "";
            if (propertiesBuilder.elementId != null) {
                // The page id is prepended at send time, e.g. pageId 1000 and elementId "0008"
                // give "10000008", while pageId 0 gives "00008"; the builder itself keeps the
                // unprefixed value.
                elementId = String.valueOf(propertiesBuilder.pageId) + propertiesBuilder.elementId;
            }
            // Android's JSONObject.put removes the key when the value is null, so null String
            // fields and an unset pageType or elementType are simply absent, while pageId and
            // inputType are ints and always present, 0 when never set.
            properties.put(sensors_pageid, propertiesBuilder.pageId)
                    .put(sensors_pagetype, propertiesBuilder.pageType)
                    .put(sensors_elementid, elementId)
                    .put(sensors_elementtype, propertiesBuilder.elementType)
                    .put(sensors_elementname, propertiesBuilder.elementName)
                    .put(sensors_eventinfo, propertiesBuilder.eventInfo)
                    .put(sensors_eventinfo, propertiesBuilder.eventInfo)
                    .put(sensors_modeltype, propertiesBuilder.modelType)
                    .put(sensors_modelid, propertiesBuilder.modelId)
                    .put(sensors_url, propertiesBuilder.url)
                    .put(sensors_productid, propertiesBuilder.productId)
                    .put(sensors_newsid, propertiesBuilder.newsId)
                    .put(sensors_bankid, propertiesBuilder.bankId)
                    .put(sensors_couponid, propertiesBuilder.couponId)
                    .put(sensors_orderid, propertiesBuilder.orderId)
                    .put(sensors_bannerid, propertiesBuilder.bannerId)
                    .put(sensors_longitude, propertiesBuilder.longitude)
                    .put(sensors_latitude, propertiesBuilder.latitude)
                    .put(sensors_loginMethod, propertiesBuilder.loginMethod)
                    .put(sensors_logoutMethod, propertiesBuilder.logoutMethod)
                    .put(sensors_bannerid, propertiesBuilder.bannerId)
                    .put(sensors_title, propertiesBuilder.getTitle())
                    .put(sensors_inputname, propertiesBuilder.getInPutName())
                    .put(sensors_payinputid, propertiesBuilder.getPayInputId())
                    .put(sensors_exp_field, propertiesBuilder.expandField)
                    .put(sensors_inputtype, propertiesBuilder.getInputType())
                    .put(sensors_attribute, propertiesBuilder.attributeOne);
            // The event name is passed separately from the properties, so event never appears
            // inside the JSON; whichever event-setting call ran last on the builder decides the
            // name.
            SensorsDataAPI.sharedInstance().track(propertiesBuilder.event, properties);
            // Logs the complete property set of every event at debug level, including any location
            // and ID values the builder holds.
            Log.d(TAG, " properties : " + properties.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves pageId 0, which then prefixes the element id as "0" and counts as unset in copyFrom.
     */
    public static PropertiesBuilder builder() {
        return new PropertiesBuilder();
    }

    /**
     * Passes the ID to the SDK's login call; it is static and independent of any builder or event.
     */
    public static final void login(String distinctId) {
        SensorsDataAPI.sharedInstance().login(distinctId);
    }

    /**
     * The page id set here is the one later prefixed onto elementId at send time and onto
     * payInputId when setPayInputId is called.
     */
    public static PropertiesBuilder builder(int pageId) {
        return new PropertiesBuilder(pageId);
    }

    // Other names of builder(pageId) and builder(), as the screens call them.
    public static PropertiesBuilder newBuilderWithPageId(int pageId) {
        return builder(pageId);
    }

    /**
     * Each of these returns a fresh builder and sends nothing by itself.
     */
    public static PropertiesBuilder create(int pageId) {
        return builder(pageId);
    }

    public static PropertiesBuilder forPage(int pageId) {
        return builder(pageId);
    }

    public static PropertiesBuilder obtain(int pageId) {
        return builder(pageId);
    }

    public static PropertiesBuilder newBuilder() {
        return builder();
    }

    /**
     * The event went out when build() made this object; these calls add nothing.
     */
    public void post() {
    }

    /**
     * Behaves exactly like post, so build().send() still tracks only the one event sent by
     * build().
     */
    public void send() {
    }

    /**
     * Holds the data for one event in mutable fields; setters return this for chaining, and public
     * fields can also be assigned directly, bypassing the setters. The builder stays usable after
     * build(), and every later build() sends another event with whatever values the fields hold
     * then.
     */
    public static class PropertiesBuilder implements Parcelable {

        //pageId
        public int pageId;
        //pagetype
        public Integer pageType;

        //extend feild
        public String expandField;

        //elementid
        public String elementId;
        //elementType
        public Integer elementType;
        //elementName
        public String elementName;

        //event
        public String event;
        //eventInfo
        public String eventInfo;

        //modeltype
        public String modelType;

        //modelid
        public String modelId;

        //url
        public String url;

        //productId
        public String productId;
        //newsId
        public String newsId;
        //bankId
        public String bankId;
        //couponId
        public String couponId;

        //orderId
        public String orderId;

        //bannerId
        public String bannerId;

        //longitude
        public String longitude;

        //latitude
        public String latitude;

        //login method
        public String loginMethod;

        //logout method
        public String logoutMethod;

        /**
         * Sent under the attribute key; filled by setAttributeOne and its aliases such as
         * setUserId or targetId, and merged by copyFrom.
         */
        public String attributeOne;

        /**
         * Private, so it can only be set through setTitle and its aliases withTitle, setPageTitle,
         * pageName and setPageName, and read by the outer constructor through getTitle.
         */
        private String title;

        /**
         * Set only by setInputName and sent under the input-name key.
         */
        private String inputName;

        /**
         * Holds the value already prefixed with the page id by setPayInputId, so the constructor
         * sends it unchanged.
         */
        private String payInputId;

        /**
         * A primitive int, so it is always sent and defaults to 0, unlike the Integer fields
         * pageType and elementType, which are left out while null.
         */
        private int inputType;

        /**
         * Used only by builder(), so pageId keeps its default of 0.
         */
        private PropertiesBuilder() {
        }

        /**
         * Public, so callers can also construct a builder directly with a page id instead of using
         * the static factories.
         */
        public PropertiesBuilder(int pageid) {
            this.pageId = pageid;
        }

        /**
         * A later change here still alters the elementId prefix, which is applied at send time,
         * but not an already stored payInputId, which was prefixed when it was set.
         */
        public PropertiesBuilder setPageId(int pageId) {
            this.pageId = pageId;
            return this;
        }

        public int getPageId() {
            return this.pageId;
        }

        public PropertiesBuilder setModelType(String modeltype) {
            this.modelType = modeltype;
            return this;
        }

        public String getModelType() {
            return this.modelType;
        }

        public PropertiesBuilder setModelId(String modelid) {
            this.modelId = modelid;
            return this;
        }

        public String getModelId() {
            return this.modelId;
        }

        public PropertiesBuilder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public String getProductId() {
            return this.productId;
        }

        public PropertiesBuilder setNewsId(String newsId) {
            this.newsId = newsId;
            return this;
        }

        public String getNewsId() {
            return this.newsId;
        }

        public PropertiesBuilder setBankId(String bankId) {
            this.bankId = bankId;
            return this;
        }

        public PropertiesBuilder setCouponId(String couponId) {
            this.couponId = couponId;
            return this;
        }

        public PropertiesBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public PropertiesBuilder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public PropertiesBuilder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public PropertiesBuilder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Sets both the event name and loginMethod; a later event-type call replaces the name but
         * leaves loginMethod set, so it is still sent.
         */
        public PropertiesBuilder logIn(String loginMethod) {
            this.event = "logIn";
            this.loginMethod = loginMethod;
            return this;
        }

        /**
         * Same pattern as logIn: the event becomes "logOut" and logoutMethod stays set until
         * overwritten.
         */
        public PropertiesBuilder logOut(String logoutMethod) {
            this.event = "logOut";
            this.logoutMethod = logoutMethod;
            return this;
        }


        public PropertiesBuilder setAttributeOne(String attributeOne) {
            this.attributeOne = attributeOne;
            return this;
        }

        public String getAttributeOne() {
            return this.attributeOne;
        }

        /**
         * Marks a view with pageType 1; aliases such as pageStart, pageEnter and pageShow land
         * here.
         */
        public PropertiesBuilder viewPageTypeOne() {
            this.pageType = 1;
            this.event = "oneAsetView";
            return this;
        }

        /**
         * Same event name as viewPageTypeOne, told apart only by pageType 2; pageEnd, pageLeave
         * and pageHide are among its aliases.
         */
        public PropertiesBuilder viewPageTypeTwo() {
            this.pageType = 2;
            this.event = "oneAsetView";
            return this;
        }

        /**
         * Changes pageType without touching the event name, so it can override the 1 or 2 set by a
         * view call made earlier.
         */
        public PropertiesBuilder setPageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        /**
         * Autoboxed into the Integer field, so once called the element type is always sent,
         * including a value of 0.
         */
        public PropertiesBuilder setElementType(int elementType) {
            this.elementType = elementType;
            return this;
        }

        /**
         * Sets only the event name; any elementType left by an earlier inputElementTypeOne or
         * alarm call is still sent.
         */
        public PropertiesBuilder click() {
            this.event = "oneAsetClick";
            return this;
        }

        /**
         * Sets the input event without an element type, unlike inputElementTypeOne and
         * inputElementTypeTwo.
         */
        public PropertiesBuilder input() {
            this.event = "oneAsetInput";
            return this;
        }

        /**
         * Element type 1 with the input event; asInputOne, inputStart, focusIn and similar aliases
         * call this.
         */
        public PropertiesBuilder inputElementTypeOne() {
            this.elementType = 1;
            this.event = "oneAsetInput";
            return this;
        }

        /**
         * Element type 2 with the input event; inputEnd, blur, focusOut and similar aliases call
         * this.
         */
        public PropertiesBuilder inputElementTypeTwo() {
            this.elementType = 2;
            this.event = "oneAsetInput";
            return this;
        }

        /**
         * Event name only; error(), errorEvent() and withError() all land here.
         */
        public PropertiesBuilder alarm() {
            this.event = "oneAsetAlarm";
            return this;
        }

        /**
         * Element type 1 with the alarm event; no alias in this class forwards to it.
         */
        public PropertiesBuilder alarmElementTypeOne() {
            this.elementType = 1;
            this.event = "oneAsetAlarm";
            return this;
        }

        public PropertiesBuilder alarmElementTypeTwo() {
            this.elementType = 2;
            this.event = "oneAsetAlarm";
            return this;
        }

        /**
         * Stored raw; the page id prefix is added only when the event is sent, so toString shows
         * the unprefixed value.
         */
        public PropertiesBuilder setElementId(String elementId) {
            this.elementId = elementId;
            return this;
        }

        public PropertiesBuilder setElementName(String elementName) {
            this.elementName = elementName;
            return this;
        }

        /**
         * Accepts any event name and replaces whatever an event-type call set before; the String
         * aliases event, withPage, setPage and setReferrer also write here.
         */
        public PropertiesBuilder setEvent(String event) {
            this.event = event;
            return this;
        }

        /**
         * Dozens of aliases store into this one field, so only the last call counts:
         * searchKey("abc") followed by amount("5") sends "5".
         */
        public PropertiesBuilder setEventInfo(String eventInfo) {
            this.eventInfo = eventInfo;
            return this;
        }

        /**
         * Merged by copyFrom when non-empty; sent under the expand-field key.
         */
        public PropertiesBuilder setExpandField(String expandFild) {
            this.expandField = expandFild;
            return this;
        }

        // Other names of the event types, properties and senders above, as the screens call them.
        public PropertiesBuilder asClick() { return click(); }
        /**
         * Each alias below forwards to one base method and so has that method's full effect,
         * including the event name it sets; for example shareEvent and popupClickEvent both send
         * "oneAsetClick".
         */
        public PropertiesBuilder clickEvent() { return click(); }
        public PropertiesBuilder markClick() { return click(); }
        public PropertiesBuilder withClick() { return click(); }
        public PropertiesBuilder setClickEvent() { return click(); }
        public PropertiesBuilder eventClick() { return click(); }
        public PropertiesBuilder clickAction() { return click(); }
        public PropertiesBuilder asClickEvent() { return click(); }
        public PropertiesBuilder popupClickEvent() { return click(); }
        public PropertiesBuilder markAction() { return click(); }
        public PropertiesBuilder setEventClick() { return click(); }
        public PropertiesBuilder clickWithValue() { return click(); }
        public PropertiesBuilder setClickType() { return click(); }
        public PropertiesBuilder asEvent() { return click(); }
        public PropertiesBuilder newEvent() { return click(); }
        public PropertiesBuilder asComponentEvent() { return click(); }
        public PropertiesBuilder shareEvent() { return click(); }
        /**
         * These view aliases set pageType 1; the group from asViewTwo on sets pageType 2, so
         * choosing the wrong name flips the recorded page type.
         */
        public PropertiesBuilder asView() { return viewPageTypeOne(); }
        public PropertiesBuilder asExposure() { return viewPageTypeOne(); }
        public PropertiesBuilder exposure() { return viewPageTypeOne(); }
        public PropertiesBuilder expose() { return viewPageTypeOne(); }
        public PropertiesBuilder exposeEvent() { return viewPageTypeOne(); }
        public PropertiesBuilder setExposure() { return viewPageTypeOne(); }
        public PropertiesBuilder pageView() { return viewPageTypeOne(); }
        public PropertiesBuilder asPageView() { return viewPageTypeOne(); }
        public PropertiesBuilder pageViewEvent() { return viewPageTypeOne(); }
        public PropertiesBuilder viewEvent() { return viewPageTypeOne(); }
        public PropertiesBuilder setEventPageView() { return viewPageTypeOne(); }
        public PropertiesBuilder withPageView() { return viewPageTypeOne(); }
        public PropertiesBuilder popupExposeEvent() { return viewPageTypeOne(); }
        public PropertiesBuilder asPageStart() { return viewPageTypeOne(); }
        public PropertiesBuilder pageStart() { return viewPageTypeOne(); }
        public PropertiesBuilder pageEnter() { return viewPageTypeOne(); }
        public PropertiesBuilder asPageEnterEvent() { return viewPageTypeOne(); }
        public PropertiesBuilder pageCreate() { return viewPageTypeOne(); }
        public PropertiesBuilder pageShow() { return viewPageTypeOne(); }
        public PropertiesBuilder popup() { return viewPageTypeOne(); }
        public PropertiesBuilder asViewTwo() { return viewPageTypeTwo(); }
        public PropertiesBuilder asViewEnd() { return viewPageTypeTwo(); }
        public PropertiesBuilder pageEnd() { return viewPageTypeTwo(); }
        public PropertiesBuilder asPageEnd() { return viewPageTypeTwo(); }
        public PropertiesBuilder pageLeave() { return viewPageTypeTwo(); }
        public PropertiesBuilder asPageLeave() { return viewPageTypeTwo(); }
        public PropertiesBuilder asPageLeaveEvent() { return viewPageTypeTwo(); }
        public PropertiesBuilder pageLeaveEvent() { return viewPageTypeTwo(); }
        public PropertiesBuilder leaveEvent() { return viewPageTypeTwo(); }
        public PropertiesBuilder pageExit() { return viewPageTypeTwo(); }
        public PropertiesBuilder asPageExit() { return viewPageTypeTwo(); }
        public PropertiesBuilder withPageExit() { return viewPageTypeTwo(); }
        public PropertiesBuilder withExit() { return viewPageTypeTwo(); }
        public PropertiesBuilder pageDestroy() { return viewPageTypeTwo(); }
        public PropertiesBuilder pageHide() { return viewPageTypeTwo(); }
        public PropertiesBuilder setEventPageLeave() { return viewPageTypeTwo(); }
        public PropertiesBuilder asDismiss() { return viewPageTypeTwo(); }
        /**
         * Input aliases split by element type: this group sets 1 and the group from asInputTwo
         * sets 2, both with the input event.
         */
        public PropertiesBuilder asInputOne() { return inputElementTypeOne(); }
        public PropertiesBuilder inputStart() { return inputElementTypeOne(); }
        public PropertiesBuilder inputFocus() { return inputElementTypeOne(); }
        public PropertiesBuilder focusIn() { return inputElementTypeOne(); }
        public PropertiesBuilder focusInEvent() { return inputElementTypeOne(); }
        public PropertiesBuilder focusGained() { return inputElementTypeOne(); }
        public PropertiesBuilder asInputTwo() { return inputElementTypeTwo(); }
        public PropertiesBuilder inputEnd() { return inputElementTypeTwo(); }
        public PropertiesBuilder inputBlur() { return inputElementTypeTwo(); }
        public PropertiesBuilder blur() { return inputElementTypeTwo(); }
        public PropertiesBuilder blurEvent() { return inputElementTypeTwo(); }
        public PropertiesBuilder focusOut() { return inputElementTypeTwo(); }
        public PropertiesBuilder focusOutEvent() { return inputElementTypeTwo(); }
        public PropertiesBuilder focusLost() { return inputElementTypeTwo(); }
        /**
         * These set only the input event name; the no-argument setInputType() here does not touch
         * the inputType field, which only setInputType(int) sets.
         */
        public PropertiesBuilder asInput() { return input(); }
        public PropertiesBuilder asSearch() { return input(); }
        public PropertiesBuilder focus() { return input(); }
        public PropertiesBuilder focusEvent() { return input(); }
        public PropertiesBuilder asFocusEvent() { return input(); }
        public PropertiesBuilder focusChange() { return input(); }
        public PropertiesBuilder setFocusEvent() { return input(); }
        public PropertiesBuilder withFocus() { return input(); }
        public PropertiesBuilder withTextChanged() { return input(); }
        public PropertiesBuilder setInputType() { return input(); }
        /**
         * Alarm aliases set the event name without an element type.
         */
        public PropertiesBuilder asAlarm() { return alarm(); }
        public PropertiesBuilder error() { return alarm(); }
        public PropertiesBuilder errorEvent() { return alarm(); }
        public PropertiesBuilder asErrorEvent() { return alarm(); }
        public PropertiesBuilder withError() { return alarm(); }
        public PropertiesBuilder withStateError() { return alarm(); }
        /**
         * No-op aliases that return the builder unchanged; element() with no argument does
         * nothing, while element(String) sets the element id.
         */
        public PropertiesBuilder element() { return this; }
        public PropertiesBuilder event() { return this; }
        public PropertiesBuilder init() { return this; }
        public PropertiesBuilder setDefaults() { return this; }
        public PropertiesBuilder withDefaults() { return this; }
        public PropertiesBuilder withCommon() { return this; }
        public PropertiesBuilder withCommonFields() { return this; }
        public PropertiesBuilder withCommonProps() { return this; }
        public PropertiesBuilder withLoginState() { return this; }
        public PropertiesBuilder withSource() { return this; }
        public PropertiesBuilder withResult() { return this; }
        public PropertiesBuilder withStateStop() { return this; }
        public PropertiesBuilder withStateSubmit() { return this; }
        public PropertiesBuilder setCompleted() { return this; }
        public PropertiesBuilder withStatus() { return this; }
        /**
         * Every alias in this run, oPos included, stores into elementId, so its value is also
         * prefixed with the page id when sent.
         */
        public PropertiesBuilder elementId(String value) { return setElementId(value); }
        public PropertiesBuilder element(String value) { return setElementId(value); }
        public PropertiesBuilder setElement(String value) { return setElementId(value); }
        public PropertiesBuilder setElementCode(String value) { return setElementId(value); }
        public PropertiesBuilder eventCode(String value) { return setElementId(value); }
        public PropertiesBuilder setEventCode(String value) { return setElementId(value); }
        public PropertiesBuilder eventId(String value) { return setElementId(value); }
        public PropertiesBuilder setEventId(String value) { return setElementId(value); }
        public PropertiesBuilder code(String value) { return setElementId(value); }
        public PropertiesBuilder withCode(String value) { return setElementId(value); }
        public PropertiesBuilder setActionCode(String value) { return setElementId(value); }
        public PropertiesBuilder setActionId(String value) { return setElementId(value); }
        public PropertiesBuilder setButtonId(String value) { return setElementId(value); }
        public PropertiesBuilder setClickId(String value) { return setElementId(value); }
        public PropertiesBuilder buttonId(String value) { return setElementId(value); }
        public PropertiesBuilder controlId(String value) { return setElementId(value); }
        public PropertiesBuilder setFieldId(String value) { return setElementId(value); }
        public PropertiesBuilder setInputId(String value) { return setElementId(value); }
        public PropertiesBuilder setComponentId(String value) { return setElementId(value); }
        public PropertiesBuilder setPositionId(String value) { return setElementId(value); }
        public PropertiesBuilder positionId(String value) { return setElementId(value); }
        public PropertiesBuilder setModuleCode(String value) { return setElementId(value); }
        public PropertiesBuilder pageElementId(String value) { return setElementId(value); }
        public PropertiesBuilder setPageCode(String value) { return setElementId(value); }
        public PropertiesBuilder withEventId(String value) { return setElementId(value); }
        public PropertiesBuilder withStepCode(String value) { return setElementId(value); }
        public PropertiesBuilder oPos(String value) { return setElementId(value); }
        /**
         * These store into elementName, including setDescription and setInputTitle.
         */
        public PropertiesBuilder elementName(String value) { return setElementName(value); }
        public PropertiesBuilder setButtonName(String value) { return setElementName(value); }
        public PropertiesBuilder setEventName(String value) { return setElementName(value); }
        public PropertiesBuilder withAction(String value) { return setElementName(value); }
        public PropertiesBuilder setAction(String value) { return setElementName(value); }
        public PropertiesBuilder setComponentName(String value) { return setElementName(value); }
        public PropertiesBuilder setElementContent(String value) { return setElementName(value); }
        public PropertiesBuilder elementContent(String value) { return setElementName(value); }
        public PropertiesBuilder withTip(String value) { return setElementName(value); }
        public PropertiesBuilder setDescription(String value) { return setElementName(value); }
        public PropertiesBuilder setInputTitle(String value) { return setElementName(value); }
        /**
         * Title aliases, the only public way to reach the private title field apart from setTitle.
         */
        public PropertiesBuilder withTitle(String value) { return setTitle(value); }
        public PropertiesBuilder setPageTitle(String value) { return setTitle(value); }
        public PropertiesBuilder pageName(String value) { return setTitle(value); }
        public PropertiesBuilder setPageName(String value) { return setTitle(value); }
        /**
         * Event-info aliases; numbers, positions, amounts and free text all share this one
         * property.
         */
        public PropertiesBuilder eventInfo(String value) { return setEventInfo(value); }
        public PropertiesBuilder content(String value) { return setEventInfo(value); }
        public PropertiesBuilder setContent(String value) { return setEventInfo(value); }
        public PropertiesBuilder setInputContent(String value) { return setEventInfo(value); }
        public PropertiesBuilder inputContent(String value) { return setEventInfo(value); }
        public PropertiesBuilder withInput(String value) { return setEventInfo(value); }
        public PropertiesBuilder withText(String value) { return setEventInfo(value); }
        public PropertiesBuilder message(String value) { return setEventInfo(value); }
        public PropertiesBuilder setValue(String value) { return setEventInfo(value); }
        public PropertiesBuilder value(String value) { return setEventInfo(value); }
        public PropertiesBuilder extra(String value) { return setEventInfo(value); }
        public PropertiesBuilder setExtra(String value) { return setEventInfo(value); }
        public PropertiesBuilder extraValue(String value) { return setEventInfo(value); }
        public PropertiesBuilder paramValue(String value) { return setEventInfo(value); }
        public PropertiesBuilder setParams(String value) { return setEventInfo(value); }
        public PropertiesBuilder setPageValue(String value) { return setEventInfo(value); }
        public PropertiesBuilder searchKey(String value) { return setEventInfo(value); }
        public PropertiesBuilder setTargetContent(String value) { return setEventInfo(value); }
        public PropertiesBuilder setButtonText(String value) { return setEventInfo(value); }
        public PropertiesBuilder setTimeRange(String value) { return setEventInfo(value); }
        public PropertiesBuilder amount(String value) { return setEventInfo(value); }
        public PropertiesBuilder withAmount(String value) { return setEventInfo(value); }
        public PropertiesBuilder position(String value) { return setEventInfo(value); }
        /**
         * Converts to a decimal string, e.g. position(3) sends "3".
         */
        public PropertiesBuilder position(int value) { return setEventInfo(String.valueOf(value)); }
        public PropertiesBuilder setPosition(String value) { return setEventInfo(value); }
        /**
         * All these store into productId, including setItemName, so a name passed through it is
         * sent under the product-id key.
         */
        public PropertiesBuilder productId(String value) { return setProductId(value); }
        public PropertiesBuilder setProductCode(String value) { return setProductId(value); }
        public PropertiesBuilder productCode(String value) { return setProductId(value); }
        public PropertiesBuilder withProductId(String value) { return setProductId(value); }
        public PropertiesBuilder setItemId(String value) { return setProductId(value); }
        public PropertiesBuilder itemId(String value) { return setProductId(value); }
        public PropertiesBuilder setItemCode(String value) { return setProductId(value); }
        public PropertiesBuilder contentId(String value) { return setProductId(value); }
        public PropertiesBuilder setContentId(String value) { return setProductId(value); }
        public PropertiesBuilder productCodes(String value) { return setProductId(value); }
        public PropertiesBuilder setItemName(String value) { return setProductId(value); }
        /**
         * Model-type aliases; String overloads such as status, setStatus, setType and
         * setActionType land here, while their int overloads further down set elementType instead.
         */
        public PropertiesBuilder setType(String value) { return setModelType(value); }
        public PropertiesBuilder tabType(String value) { return setModelType(value); }
        public PropertiesBuilder tabIndex(String value) { return setModelType(value); }
        public PropertiesBuilder setTabIndex(String value) { return setModelType(value); }
        public PropertiesBuilder setDynamicType(String value) { return setModelType(value); }
        public PropertiesBuilder setOpenType(String value) { return setModelType(value); }
        public PropertiesBuilder setTransactionType(String value) { return setModelType(value); }
        public PropertiesBuilder productType(String value) { return setModelType(value); }
        public PropertiesBuilder setProductType(String value) { return setModelType(value); }
        public PropertiesBuilder orderType(String value) { return setModelType(value); }
        public PropertiesBuilder setMessageType(String value) { return setModelType(value); }
        public PropertiesBuilder setBizType(String value) { return setModelType(value); }
        public PropertiesBuilder setUserType(String value) { return setModelType(value); }
        public PropertiesBuilder setErrorType(String value) { return setModelType(value); }
        public PropertiesBuilder setFlagType(String value) { return setModelType(value); }
        public PropertiesBuilder source(String value) { return setModelType(value); }
        public PropertiesBuilder setSourcePage(String value) { return setModelType(value); }
        public PropertiesBuilder pageSource(String value) { return setModelType(value); }
        public PropertiesBuilder entrance(String value) { return setModelType(value); }
        public PropertiesBuilder entrySource(String value) { return setModelType(value); }
        public PropertiesBuilder entryName(String value) { return setModelType(value); }
        public PropertiesBuilder entryIndex(String value) { return setModelType(value); }
        public PropertiesBuilder preType(String value) { return setModelType(value); }
        public PropertiesBuilder categoryId(String value) { return setModelType(value); }
        public PropertiesBuilder setPositionType(String value) { return setModelType(value); }
        public PropertiesBuilder setBannerSource(String value) { return setModelType(value); }
        public PropertiesBuilder clickType(String value) { return setModelType(value); }
        public PropertiesBuilder shareChannel(String value) { return setModelType(value); }
        public PropertiesBuilder setOrderBy(String value) { return setModelType(value); }
        public PropertiesBuilder setSortBy(String value) { return setModelType(value); }
        public PropertiesBuilder setRelationship(String value) { return setModelType(value); }
        public PropertiesBuilder typeId(String value) { return setModelType(value); }
        public PropertiesBuilder setButtonType(String value) { return setModelType(value); }
        public PropertiesBuilder setActionType(String value) { return setModelType(value); }
        public PropertiesBuilder status(String value) { return setModelType(value); }
        public PropertiesBuilder setStatus(String value) { return setModelType(value); }
        /**
         * These store into modelId, including flag setters such as setContinueFlag and
         * setCloseButtonFlag.
         */
        public PropertiesBuilder modelId(String value) { return setModelId(value); }
        public PropertiesBuilder setModuleId(String value) { return setModelId(value); }
        public PropertiesBuilder moduleId(String value) { return setModelId(value); }
        public PropertiesBuilder setTopicId(String value) { return setModelId(value); }
        public PropertiesBuilder topicId(String value) { return setModelId(value); }
        public PropertiesBuilder setCommentId(String value) { return setModelId(value); }
        public PropertiesBuilder setReplyId(String value) { return setModelId(value); }
        public PropertiesBuilder replyId(String value) { return setModelId(value); }
        public PropertiesBuilder setRelatedId(String value) { return setModelId(value); }
        public PropertiesBuilder setDiscussId(String value) { return setModelId(value); }
        public PropertiesBuilder refId(String value) { return setModelId(value); }
        public PropertiesBuilder setTemplateId(String value) { return setModelId(value); }
        public PropertiesBuilder setTemplateKey(String value) { return setModelId(value); }
        public PropertiesBuilder setTaskId(String value) { return setModelId(value); }
        public PropertiesBuilder attributeRule(String value) { return setModelId(value); }
        public PropertiesBuilder setContinueFlag(String value) { return setModelId(value); }
        public PropertiesBuilder setCloseButtonFlag(String value) { return setModelId(value); }
        public PropertiesBuilder newsId(String value) { return setNewsId(value); }
        /**
         * Attribute aliases; author, target and user ids and setOperation all share the attribute
         * property.
         */
        public PropertiesBuilder authorId(String value) { return setAttributeOne(value); }
        public PropertiesBuilder setTargetId(String value) { return setAttributeOne(value); }
        public PropertiesBuilder setUserId(String value) { return setAttributeOne(value); }
        public PropertiesBuilder setTargetUserId(String value) { return setAttributeOne(value); }
        public PropertiesBuilder setOperation(String value) { return setAttributeOne(value); }
        public PropertiesBuilder targetId(String value) { return setAttributeOne(value); }
        /**
         * Remaining direct aliases for the order, bank, coupon and banner id setters.
         */
        public PropertiesBuilder orderId(String value) { return setOrderId(value); }
        public PropertiesBuilder withOrderId(String value) { return setOrderId(value); }
        public PropertiesBuilder bankId(String value) { return setBankId(value); }
        public PropertiesBuilder couponId(String value) { return setCouponId(value); }
        public PropertiesBuilder setFundCouponId(String value) { return setCouponId(value); }
        public PropertiesBuilder bannerId(String value) { return setBannerId(value); }
        /**
         * These replace the event name outright, e.g. setPage("home") after click() sends an event
         * named "home".
         */
        public PropertiesBuilder event(String value) { return setEvent(value); }
        public PropertiesBuilder withPage(String value) { return setEvent(value); }
        public PropertiesBuilder setPage(String value) { return setEvent(value); }
        public PropertiesBuilder setReferrer(String value) { return setEvent(value); }
        /**
         * Sets the method fields without setting an event name, unlike logIn and logOut.
         */
        public PropertiesBuilder setLoginType(String value) { this.loginMethod = value; return this; }
        public PropertiesBuilder setLogoutType(String value) { this.logoutMethod = value; return this; }
        /**
         * Int status, state, step and type aliases all store into elementType.
         */
        public PropertiesBuilder status(int value) { return setElementType(value); }
        public PropertiesBuilder setStatus(int value) { return setElementType(value); }
        public PropertiesBuilder state(int value) { return setElementType(value); }
        public PropertiesBuilder setState(int value) { return setElementType(value); }
        public PropertiesBuilder setFocusState(int value) { return setElementType(value); }
        public PropertiesBuilder focusState(int value) { return setElementType(value); }
        public PropertiesBuilder setPopupState(int value) { return setElementType(value); }
        public PropertiesBuilder popupState(int value) { return setElementType(value); }
        public PropertiesBuilder setPopupStatus(int value) { return setElementType(value); }
        public PropertiesBuilder setInputAction(int value) { return setElementType(value); }
        public PropertiesBuilder setInputStage(int value) { return setElementType(value); }
        public PropertiesBuilder popupAction(int value) { return setElementType(value); }
        public PropertiesBuilder actionType(int value) { return setElementType(value); }
        public PropertiesBuilder setActionType(int value) { return setElementType(value); }
        public PropertiesBuilder withStep(int value) { return setElementType(value); }
        public PropertiesBuilder withType(int value) { return setElementType(value); }
        public PropertiesBuilder withStatus(int value) { return setElementType(value); }
        public PropertiesBuilder setType(int value) { return setElementType(value); }
        /**
         * Sets the numeric page id; the String overload below stores into newsId instead.
         */
        public PropertiesBuilder pageId(int value) { return setPageId(value); }
        /** The post (news) that a community page shows. */
        public PropertiesBuilder pageId(String value) { return setNewsId(value); }
        /**
         * Converts to a string without padding, e.g. elementCode(8) sets "8" rather than "0008",
         * which then sends as pageId followed by "8"; pass a String to keep leading zeros.
         */
        public PropertiesBuilder elementCode(int value) { return setElementId(String.valueOf(value)); }
        public PropertiesBuilder elementCode(String value) { return setElementId(value); }
        /**
         * Overwrites the page id itself, so it also changes the elementId prefix and the recorded
         * page.
         */
        public PropertiesBuilder setSourcePageId(int value) { return setPageId(value); }
        /**
         * Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
         * out-of-range text; this happens before build(), outside the constructor's catch, so it
         * reaches the caller.
         */
        public PropertiesBuilder setSourcePageId(String value) { return setSourcePageId(Integer.parseInt(value)); }
        /**
         * Same parse behaviour as setSourcePageId(String); e.g. "2" sets elementType 2.
         */
        public PropertiesBuilder setElementType(String value) { return setElementType(Integer.parseInt(value)); }
        /**
         * Each wrapper calls build() and drops the result, so each call sends one more event with
         * the current fields.
         */
        public void post() { build(); }
        public void send() { build(); }
        public void track() { build(); }
        public void trackEvent() { build(); }


        /**
         * The event is tracked inside the constructor call, before this returns; the returned
         * object's post and send add nothing.
         */
        public SensorsDataPoster build() {
            return new SensorsDataPoster(this);
        }

        // Copies the non-empty shared properties of another builder into this one
        public PropertiesBuilder copyFrom(PropertiesBuilder builder) {
            // A null source leaves this builder unchanged and still returns it for chaining.
            if (builder != null) {
                // Zero counts as no page id, so a source created through builder() never resets
                // this builder's page id.
                if (builder.getPageId() != 0) {
                    setPageId(builder.getPageId());
                }

                // TextUtils.isEmpty treats null and "" alike, so empty strings in the source never
                // overwrite values already set here.
                if (!TextUtils.isEmpty(builder.getExpandField())) {
                    setExpandField(builder.getExpandField());
                }

                if (!TextUtils.isEmpty(builder.getModelType())) {
                    setModelType(builder.getModelType());
                }

                if (!TextUtils.isEmpty(builder.getModelId())) {
                    setModelId(builder.getModelId());
                }

                if (!TextUtils.isEmpty(builder.getProductId())) {
                    setProductId(builder.getProductId());
                }

                if (!TextUtils.isEmpty(builder.getNewsId())) {
                    setNewsId(builder.getNewsId());
                }

                // Only these seven fields are merged; event, elementId, elementType, pageType and
                // the rest keep this builder's own values.
                if (!TextUtils.isEmpty(builder.getAttributeOne())) {
                    setAttributeOne(builder.getAttributeOne());
                }
            }
            // Returns this builder, not the source, so further setters apply to the merged copy.
            return this;
        }

        public String getExpandField() {
            return this.expandField;
        }

        public PropertiesBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PropertiesBuilder setInputName(String inputName) {
            this.inputName = inputName;
            return this;
        }

        /**
         * The page id is read at call time, e.g. pageId 1000 and "12" store "100012"; set the page
         * id first. Null or empty input is ignored and keeps any previous value.
         */
        public PropertiesBuilder setPayInputId(String payInputId) {
            if (!TextUtils.isEmpty(payInputId)) {
                this.payInputId = pageId + payInputId;
            }
            return this;
        }

        /**
         * Fills the field sent under the input-type key; distinct from the no-argument
         * setInputType(), which only sets the input event.
         */
        public PropertiesBuilder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /**
         * These private getters are read by the outer class's constructor, which can reach them
         * because it encloses this class.
         */
        private String getTitle() {
            return this.title;
        }

        private String getInPutName() {
            return this.inputName;
        }

        private String getPayInputId() {
            return this.payInputId;
        }

        private int getInputType() {
            return this.inputType;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor exactly,
            // because a Parcel carries no field names; adding a field means adding it in both
            // places at the same position.
            dest.writeInt(this.pageId);
            // A nullable Integer is written as a flag byte followed by the int only when present,
            // e.g. null writes byte 0 and the value 2 writes byte 1 then 2.
            if (this.pageType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.pageType);
            }
            dest.writeString(this.expandField);
            dest.writeString(this.elementId);
            if (this.elementType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.elementType);
            }
            dest.writeString(this.elementName);
            dest.writeString(this.event);
            dest.writeString(this.eventInfo);
            dest.writeString(this.modelType);
            dest.writeString(this.modelId);
            dest.writeString(this.url);
            dest.writeString(this.productId);
            dest.writeString(this.newsId);
            dest.writeString(this.bankId);
            dest.writeString(this.couponId);
            dest.writeString(this.orderId);
            dest.writeString(this.bannerId);
            dest.writeString(this.longitude);
            dest.writeString(this.latitude);
            dest.writeString(this.loginMethod);
            dest.writeString(this.logoutMethod);
            dest.writeString(this.attributeOne);
            dest.writeString(this.title);
            dest.writeString(this.inputName);
            // Already prefixed with the page id, and the reading constructor assigns it directly,
            // so it is not prefixed again after unparceling.
            dest.writeString(this.payInputId);
            dest.writeInt(this.inputType);
        }

        /**
         * Reads fields back in the same order writeToParcel wrote them; a flag byte of 0 restores
         * null for pageType or elementType.
         */
        protected PropertiesBuilder(Parcel in) {
            this.pageId = in.readInt();
            if (in.readByte() == 0) {
                this.pageType = null;
            } else {
                this.pageType = in.readInt();
            }
            this.expandField = in.readString();
            this.elementId = in.readString();
            if (in.readByte() == 0) {
                this.elementType = null;
            } else {
                this.elementType = in.readInt();
            }
            this.elementName = in.readString();
            this.event = in.readString();
            this.eventInfo = in.readString();
            this.modelType = in.readString();
            this.modelId = in.readString();
            this.url = in.readString();
            this.productId = in.readString();
            this.newsId = in.readString();
            this.bankId = in.readString();
            this.couponId = in.readString();
            this.orderId = in.readString();
            this.bannerId = in.readString();
            this.longitude = in.readString();
            this.latitude = in.readString();
            this.loginMethod = in.readString();
            this.logoutMethod = in.readString();
            this.attributeOne = in.readString();
            this.title = in.readString();
            this.inputName = in.readString();
            this.payInputId = in.readString();
            this.inputType = in.readInt();
        }

        /**
         * Android uses this static field to recreate builders from a Parcel.
         */
        public static final Creator<PropertiesBuilder> CREATOR = new Creator<PropertiesBuilder>() {
            @Override
            public PropertiesBuilder createFromParcel(Parcel source) {
                return new PropertiesBuilder(source);
            }

            @Override
            public PropertiesBuilder[] newArray(int size) {
                return new PropertiesBuilder[size];
            }
        };

        /**
         * Lists every field, including event, which is sent as the event name rather than as a
         * property, and elementId without its page id prefix.
         */
        @Override
        public String toString() {
            return "PropertiesBuilder{" +
                    "pageId=" + pageId +
                    ", pageType=" + pageType +
                    ", expandFild='" + expandField + '\'' +
                    ", elementId='" + elementId + '\'' +
                    ", elementType=" + elementType +
                    ", elementName='" + elementName + '\'' +
                    ", event='" + event + '\'' +
                    ", eventInfo='" + eventInfo + '\'' +
                    ", modelType='" + modelType + '\'' +
                    ", modelId='" + modelId + '\'' +
                    ", url='" + url + '\'' +
                    ", productId='" + productId + '\'' +
                    ", newsId='" + newsId + '\'' +
                    ", bankId='" + bankId + '\'' +
                    ", couponId='" + couponId + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", bannerId='" + bannerId + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", loginMethod='" + loginMethod + '\'' +
                    ", logoutMethod='" + logoutMethod + '\'' +
                    ", attributetOne='" + attributeOne + '\'' +
                    ", title='" + title + '\'' +
                    ", inputName='" + inputName + '\'' +
                    ", payInputId='" + payInputId + '\'' +
                    ", inputType=" + inputType +
                    '}';
        }

    }
}
