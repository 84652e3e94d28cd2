package com.finance.oneaset;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * The app language: "in" (Indonesian, id 123) or "en" (English, id 102), as the server's
 * languageId expects.
 */
public class LanguageUtils {

    public static final long LANGUAGE_ID_INDONESIAN = 123L;
    public static final long LANGUAGE_ID_ENGLISH = 102L;

    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * "in" for Indonesian (also when the platform names it "id"), else the locale's language.
     */
    public static String getLanguage(Context context) {
        String language = getLocale(context).getLanguage();
        return "id".equals(language) ? "in" : language;
    }

    public static long getLanguageId(Context context) {
        return "in".equals(getLanguage(context)) ? LANGUAGE_ID_INDONESIAN : LANGUAGE_ID_ENGLISH;
    }

    public static long getLanguageCode(Context context) {
        return getLanguageId(context);
    }

    public static long getCurrentLanguageCode(Context context) {
        return getLanguageId(context);
    }

    public static long getLanguageType(Context context) {
        return getLanguageId(context);
    }

    /**
     * IDR for Indonesian, USD otherwise.
     */
    public static String getCurrencyCode(String language) {
        return "in".equals(language) ? "IDR" : "USD";
    }

    /** The preference under which the chosen language ("in" or "en") is stored (R.string.language_pref_key). */
    public static final String PREF_KEY = "language";

    /**
     * A context whose resources use the language stored under the preference key (see
     * {@link #saveLanguage}); with none stored, the context stays as it is.
     */
    public static Context setLanguage(Context context, String prefKey) {
        String language = SpHelper.getStringByKey(context, prefKey, "");
        if (language == null || language.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Stores the language ("in" or "en") that screens opened from now on use. */
    public static void saveLanguage(Context context, String language) {
        SpHelper.putObjectByKey(context, PREF_KEY, language);
    }
}
