/*
 * Turns counts into short display strings such as "1.3k" or "10M+", and includes small string
 * helpers. The int and long variants follow the same thresholds: plain digits below 1000,
 * thousands below one million, millions up to and including ten million, and "10M+" above that.
 * Zero becomes "" unless showZero is set. Division rounds up to one decimal, and a trailing ".0"
 * is dropped.
 */
package app.helper;

import android.content.Context;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.GsonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class CountFormatter {

    public static String formatCount(int count) {
        return formatCountWithZero(count, false);
    }

    // Abbreviates counts as k/M, rounding up to one decimal; anything above 10M shows as "10M+".
    public static String formatCountWithZero(int count, boolean showZero) {
        // Negative counts fall through to the next check and come back as plain digits.
        if (count == 0) {
            return showZero ? "0" : "";
        }

        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 1000000) {

            // Example: 1,234 / 1000 = 1.234, which rounds up to "1.3k", while 2,000 gives "2.0"
            // and is trimmed to "2k".
            String result = new BigDecimal(count).divide(new BigDecimal("1000"), 1, RoundingMode.CEILING).toPlainString();
            if (result.endsWith(".0")) {
                result = result.substring(0, result.length() - 2);
            }
            return result + "k";
        } else if (count <= 10000000) {
            // Example: 1,500,001 / 1,000,000 = 1.500001, which rounds up to "1.6M", while exactly
            // 10,000,000 still gives "10M" because the bound is inclusive.
            String result = new BigDecimal(count).divide(new BigDecimal("1000000"), 1, RoundingMode.CEILING).toPlainString();
            if (result.endsWith(".0")) {
                result = result.substring(0, result.length() - 2);
            }
            return result + "M";
        } else {
            return "10M+";
        }
    }

    public static String formatLongCount(long count) {
        return formatLongCountWithZero(count, false);
    }

    /**
     * Same rules as formatCountWithZero, applied to long values.
     */
    public static String formatLongCountWithZero(long count, boolean showZero) {
        if (count == 0) {
            return showZero ? "0" : "";
        }

        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 1000000) {
            String result = new BigDecimal(count).divide(new BigDecimal("1000"), 1, RoundingMode.CEILING).toPlainString();
            if (result.endsWith(".0")) {
                result = result.substring(0, result.length() - 2);
            }
            return result + "k";
        } else if (count <= 10000000) {
            String result = new BigDecimal(count).divide(new BigDecimal("1000000"), 1, RoundingMode.CEILING).toPlainString();
            if (result.endsWith(".0")) {
                result = result.substring(0, result.length() - 2);
            }
            return result + "M";
        } else {
            return "10M+";
        }
    }

    /**
     * Despite its name, formats a timestamp by delegating to FormatUtils.formatTimeAgoShort.
     */
    public static String formatCountForContext(Context context, long timestamp) {
        return FormatUtils.formatTimeAgoShort(context, timestamp);
    }

    /**
     * Returns true at the first null or whitespace-only value, and false when no values are
     * passed.
     */
    public static boolean anyBlank(String... values) {
        for (String value : values) {
            if (value == null || value.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }

    // Wraps each item in double quotes unless it already starts with one.
    public static String toQuotedString(ArrayList<String> items) {
        ArrayList<String> formatted = new ArrayList<>();
        for (String item : items) {
            if (!item.startsWith("\"")) {
                item = "\"" + item + "\"";
            }
            formatted.add(item);
        }
        return formatted.toString();
    }

    public static void addParsedItems(String input, ArrayList<String> output) {
        // Empty input leaves output untouched. Otherwise the parsed strings are appended to what
        // output already holds, not swapped in for it.
        if (input.isEmpty()) {
            return;
        }
        output.addAll(GsonUtils.fromJsonList(input, String.class));
    }
}
