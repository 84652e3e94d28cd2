/*
 * Appends the current user's grade and wealth to a URL as query parameters, and reads one query
 * parameter back out of a URL. Both append methods return an empty string when no user bean is
 * available.
 */
package app.common;

import android.text.TextUtils;

import app.session.UserHelper;

/**
 * 给链接增加参数及读取参数
 */
public class UrlParams {
    /**
     * 给url添加当前用户的等级参数; 无用户信息时返回空串
     */
    public static String appendUserGrade(String url) {
        if (UserHelper.getUserBean() != null) {
            // An empty membershipLevel falls back to "1".
            return appendGradeParams(url, !TextUtils.isEmpty(UserHelper.getUserBean().membershipLevel) ? UserHelper.getUserBean().membershipLevel : "1", UserHelper.getUserBean().currentWealth);
        }
        return "";
    }

    /**
     * 给url添加等級參數等信息; 无用户信息时返回空串
     */
    public static String appendGradeParams(String original, String grade, long wealth) {
        String ret = "";
        if (UserHelper.getUserBean() != null) {
            ret = original;
            // With no "?", a "?" is added. A URL ending in "?" or "&" gets no separator, and any
            // other URL gets "&". For example, "a?x=1" with grade 2 and wealth 500 becomes
            // "a?x=1&currentGrade=2&treasureValue=500".
            if (original.lastIndexOf("?") == -1) {
                ret += "?";
            } else if (!original.endsWith("?") && !original.endsWith("&")) {
                ret += "&";
            }

            ret += "currentGrade=" + grade
                    + "&treasureValue=" + wealth;
        }

        return ret;
    }

    /**
     * 获取url中的参数
     */
    public static String getQueryParam(String url, String key) {
        String ret = "";

        // Without a "?", indexOf returns -1, so the whole URL is scanned. The first item whose key
        // matches wins, a missing key gives "", and the value is not URL-decoded.
        String params = url.substring(url.indexOf("?") + 1);
        String[] items = params.split("&");

        for (String item : items) {
            if (item.startsWith(key + "=")) {
                ret = item.substring(key.length() + 1);
                break;
            }
        }

        return ret;
    }
}
