package app.config;

import java.util.Locale;

/**
 * Shared constants of the app. config.Constants, config.AppConstants, constants.AppConstantsUtil
 * and app.config.LocaleConfig name this class too.
 */
public final class CacheConfig {

    /**
     * The error code of a request on an order that has been paid meanwhile.
     */
    public static final String orderPaidEvent = "ORDER.PAID";

    private CacheConfig() {
    }

    /**
     * The two status groups of the record lists: in process, and history.
     */
    public static final class ModeFlags {
        public static final int firstMode = 1;
        public static final int secondMode = 2;
    }

    /**
     * The process status filters of the fund transaction lists: in process, and history.
     */
    public static final class AmountLimits {
        public static final String minAmount = "1";
        public static final String maxAmount = "2";
    }

    public static final class LocaleConfig {
        /**
         * Indonesian number format: "." groups thousands, "," marks decimals.
         */
        public static final Locale indonesianLocale = new Locale("in", "ID");
    }

    public static final class TimeoutConfig {
        /**
         * The product type of the smart invest products.
         */
        public static final String writeTimeout = "SMART";
    }

    /**
     * Product types of ProductDetailBean.
     */
    public static final class ProductType {
        public static final String CURRENT_PRODUCT = "1";
        public static final String FIX_PRODUCT = "2";
        public static final String CONSUMPLION_PRODUCT = "3";
    }
}
