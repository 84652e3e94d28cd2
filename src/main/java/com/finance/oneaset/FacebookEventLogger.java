/*
 * Sends events through the Facebook app-events SDK. Each method creates a new logger from the
 * given context. The purchase path logs a fixed amount in the currency mapped from the user's
 * language, then a custom event name.
 */
package com.finance.oneaset;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventLogger {
    public static void logPurchaseEvent(Context context) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        String currency = LanguageUtils.getCurrencyCode(LanguageUtils.getLanguage(context));
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency.
        Currency currencyObj = Currency.getInstance(currency);
        logger.logPurchase(new BigDecimal("10000"), currencyObj);
        logger.logEvent("purchase_3");
    }

    public static void logRegistrationEvent(Context context) {
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration");
    }

    public static void logLevelAchievedEvent(Context context) {
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_level_achieved");
    }
}
