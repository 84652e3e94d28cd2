/*
 * Shows a date picker dialog limited by a minimum and a maximum time, and returns the picked time
 * as text formatted with a pattern the caller supplies. Both bridge entry points parse three date
 * strings with that pattern and fall back to defaults when parsing fails. Each then builds an
 * EffectiveTimeSelectDialog and shows it. The two differ only in how the result is delivered:
 * initWebView calls a named JavaScript function in a WebView, while openUrl calls a
 * LongStringCallback. Each call creates its own SimpleDateFormat, which the dialog listener keeps
 * and reuses to format the picked time.
 */
package insurance.impl;

import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import router.LongStringCallback;
import router.WebViewBridge;

import com.finance.oneaset.insurance.product.commerce.productdetails.EffectiveTimeSelectDialog;
import com.finance.oneaset.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 时间选择
 */
public class TimeSelectServiceImpl implements WebViewBridge {
    /**
     * Receives the value that evaluateJavascript returns and does nothing with it, because the
     * result of the JavaScript call is not used.
     */
    private static void ignoreResult(String result) {
    }

    private static void notifyWebView(SimpleDateFormat format, String callbackFunctionName, WebView webView, long timeStamp) {
        // The call text is built as name('text'). For example, a name of onTime and the text 12'00
        // give onTime('12\'00'). Backslashes are doubled before quotes are escaped, so the
        // backslashes added for quotes are not doubled a second time.
        String value = format.format(timeStamp);
        // 转义日期文本，避免破坏 JS 字符串
        String jsFunc = callbackFunctionName + "('" + value.replace("\\", "\\\\").replace("'", "\\'") + "')";
        // The script is logged before the null check, so it appears in the log whether or not it
        // runs.
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "jsFunc = " + jsFunc);
        if (webView == null) {
            return;
        }
        // evaluateJavascript exists only from API 19 (KITKAT). Older devices run the same script
        // by loading it as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + jsFunc, TimeSelectServiceImpl::ignoreResult);
        } else {
            webView.loadUrl("javascript:" + jsFunc);
        }
    }

    /**
     * 通知native回调
     */
    private static void notifyCallback(LongStringCallback callback, SimpleDateFormat format, long timeStamp) {
        // With a null callback the picked time is dropped. Otherwise the callback receives both
        // the raw millisecond value and the same time formatted with the given pattern.
        if (callback != null) {
            String value = format.format(timeStamp);
            callback.onResult(timeStamp, value);
        }
    }

    @Override
    public void initWebView(AppCompatActivity activity, WebView webView, String identifier, String imei, String configTs, String callbackFunctionName, String format) {
        // imei is parsed below as the initially selected time, identifier as the lower bound and
        // configTs as the upper bound.
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "curTime = " + imei);
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "callback = " + callbackFunctionName);
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "format = " + format);
        // The pattern must be valid for SimpleDateFormat, otherwise the constructor throws before
        // any dialog is shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long curTimeStamp = System.currentTimeMillis();
        // These are the defaults kept when parsing fails: the current time as the selection, and 1
        // January 1900 to 1 January 2100 at midnight in the device time zone as the range. Months
        // are zero based, hence 1 - 1 for January.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, 1 - 1, 1, 0, 0, 0);
        long minTimeStamp = calendar.getTimeInMillis();
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "startTimeStamp = " + dateFormat.format(minTimeStamp));
        calendar.set(2100, 1 - 1, 1, 0, 0, 0);
        long maxTimeStamp = calendar.getTimeInMillis();
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "endTimeStamp = " + dateFormat.format(maxTimeStamp));
        // The parses run in order and stop at the first ParseException, so earlier values keep
        // their parsed result and later ones keep their defaults. For example, a bad identifier
        // leaves curTimeStamp parsed but both bounds at 1900 and 2100.
        try {
            curTimeStamp = dateFormat.parse(imei).getTime();
            minTimeStamp = dateFormat.parse(identifier).getTime();
            maxTimeStamp = dateFormat.parse(configTs).getTime();
            Logger.logVerboseWithTag("TimeSelectServiceImpl", "curTimeStamp = " + curTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        EffectiveTimeSelectDialog dialog = EffectiveTimeSelectDialog.newInstance(minTimeStamp, curTimeStamp, maxTimeStamp);
        // The listener captures dateFormat, callbackFunctionName and webView, so the picked time
        // is formatted with the same pattern that was used to parse the inputs.
        dialog.setListener(timestamp -> {
            notifyWebView(dateFormat, callbackFunctionName, webView, timestamp);
        });
        // The dialog is shown without a tag through the activity's support fragment manager, so
        // activity must not be null.
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Applies the same bounds and fallback rules as initWebView; only the delivery of the picked
     * time differs.
     */
    @Override
    public void openUrl(AppCompatActivity activity, String identifier, String imei, String configTs, String format, LongStringCallback callback) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long curTimeStamp = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, 1 - 1, 1, 0, 0, 0);
        long minTimeStamp = calendar.getTimeInMillis();
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "startTimeStamp = " + dateFormat.format(minTimeStamp));
        calendar.set(2100, 1 - 1, 1, 0, 0, 0);
        long maxTimeStamp = calendar.getTimeInMillis();
        Logger.logVerboseWithTag("TimeSelectServiceImpl", "endTimeStamp = " + dateFormat.format(maxTimeStamp));
        try {
            curTimeStamp = dateFormat.parse(imei).getTime();
            minTimeStamp = dateFormat.parse(identifier).getTime();
            maxTimeStamp = dateFormat.parse(configTs).getTime();
            Logger.logVerboseWithTag("TimeSelectServiceImpl", "curTimeStamp = " + curTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        EffectiveTimeSelectDialog dialog = EffectiveTimeSelectDialog.newInstance(minTimeStamp, curTimeStamp, maxTimeStamp);
        dialog.setListener(effectiveTime -> {
            notifyCallback(callback, dateFormat, effectiveTime);
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
