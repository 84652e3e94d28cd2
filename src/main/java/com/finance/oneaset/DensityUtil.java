/*
 * Converts dp values to pixels, reads trimmed text from TextView fields, and reports the app's
 * package name and version. The many alias methods all delegate to a few core calls. The int dp
 * conversions end in toPixels, which multiplies by the display density and rounds, while
 * dpToPxFloat keeps the fraction. The text calls end in getText, and the version calls go to
 * DeviceInfo.
 */
package com.finance.oneaset;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import com.finance.oneaset.base.BaseApplication;

/**
 * Pixel conversions (dp to px, rounded to whole pixels), the text of input fields, and the app's
 * package and version. The calls without a Context use the system display metrics.
 */
public class DensityUtil {

    /**
     * Whether the in-app UI inspection tool is switched on (set from the third-party tool page).
     */
    public static boolean uetoolEnabled = false;

    public static int dp2px(Context context, float dpValue) {
        return toPixels(context.getResources(), dpValue);
    }

    public static int dp2px(float dpValue) {
        return toPixels(Resources.getSystem(), dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * The int overload widens to float and takes the same rounding path, so 3 dp behaves exactly
     * like 3.0f dp.
     */
    public static int dpToPx(Context context, int dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * Unlike the int versions, the result keeps its fraction: 10 dp at density 2.75 gives 27.5,
     * not 28.
     */
    public static float dpToPxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    public static int toPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int toPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPixels(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPixels(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int systemDp2px(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPxBySystem(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * Adding 0.5 before the int cast, which truncates toward zero, rounds positive results to the
     * nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, giving 28; at density 2.625
     * it is 26.25 plus 0.5, which is 26.75, giving 26.
     */
    private static int toPixels(Resources resources, float dpValue) {
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }

    /**
     * The field's text without leading and trailing blanks; "" for an empty field.
     */
    public static String getText(TextView textView) {
        // The TextView must not be null; a field holding only spaces yields "" after the trim.
        return textView.getText().toString().trim();
    }

    public static String getTextOf(TextView textView) {
        return getText(textView);
    }

    public static String getTextString(TextView textView) {
        return getText(textView);
    }

    public static String getInputText(TextView textView) {
        return getText(textView);
    }

    public static String getTrimmedText(TextView textView) {
        return getText(textView);
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    public static String getAppVersionName(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    /**
     * Reads the code through the application instance rather than a passed Context, so
     * BaseApplication must already be set up; the value is cast to int.
     */
    public static int getVersionCode() {
        return (int) DeviceInfo.getVersionCode(BaseApplication.getInstance());
    }

    public static int getAppVersionCode() {
        return getVersionCode();
    }
}
