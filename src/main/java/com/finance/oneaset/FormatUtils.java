/*
 * Turns numbers, amounts, percentages, file sizes and epoch timestamps into display strings, and
 * computes month boundaries in the device time zone. Many number helpers build a fresh
 * NumberFormat on CacheConfig.LocaleConfig.indonesianLocale with RoundingMode.DOWN. Several
 * delegate to formatAmountWithLabel, formatPrefixedWhole or formatSignedOptions, and the last two
 * pass through truncateToTwoDecimals before formatting. Most date helpers read a pattern from
 * string resources and fall back to a hard-coded pattern when the lookup or the pattern fails. The
 * relative-time helpers choose between localized "ago" strings and those date helpers according to
 * the elapsed time.
 */
package com.finance.oneaset;

import android.content.Context;
import android.text.TextUtils;

import com.finance.utils.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.config.CacheConfig;

/**
 * Formatting and date helpers. Number helpers that take CacheConfig.LocaleConfig.indonesianLocale
 * truncate with RoundingMode.DOWN rather than round, unless noted.
 */
public class FormatUtils {
    /**
     * Shared by formatThousands only; it keeps DecimalFormat's default HALF_EVEN rounding rather
     * than truncating.
     */
    private static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    /**
     * Used only by formatSignedOptions when isRight is true; the static block limits it to whole
     * numbers cut toward zero.
     */
    private static NumberFormat wholeNumberFormat = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
    /**
     * Used only by formatSignedOptions when isRight is false; it always shows exactly two fraction
     * digits and, with no rounding mode set, keeps NumberFormat's default HALF_EVEN.
     */
    private static NumberFormat twoDecimalFormat = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
    static {
        wholeNumberFormat.setMinimumFractionDigits(0);
        wholeNumberFormat.setMaximumFractionDigits(0);
        wholeNumberFormat.setRoundingMode(RoundingMode.DOWN);
        twoDecimalFormat.setMinimumFractionDigits(2);
        twoDecimalFormat.setMaximumFractionDigits(2);
    }
    /**
     * Chooses the text by elapsed milliseconds. Up to one minute gives the one-minute string, and
     * so do future timestamps, whose difference is negative. Under an hour gives whole minutes,
     * e.g. 150000 ms gives 2. Under a day gives whole hours, where 1.5 hours truncates to 1 and
     * picks the singular string. Older times show dd/MM HH:mm within the current year, else
     * formatDateTime.
     */
    public static String formatTimeAgo(Context context, long timestamp) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - timestamp;
        if (timeDiff <= 60000) {
            return context.getString(R.string.base_1_min_ago);
        } else if (timeDiff < 60 * 60000) {
            long minutes = timeDiff / 60000;
            return String.format(context.getString(R.string.base_x_min_ago), minutes);
        } else if (timeDiff < 24 * 60 * 60000) {
            int hours = (int) (timeDiff / (60 * 60000));
            if (hours == 1) {
                return context.getString(R.string.base_1_hour_ago);
            } else {
                return String.format(context.getString(R.string.base_x_hour_ago), hours);
            }
        } else {
            if (isSameYear(timestamp)) {
                return formatWithPattern(timestamp, "dd/MM HH:mm");
            } else {
                return formatDateTime(timestamp);
            }
        }
    }
    /**
     * Same thresholds as formatTimeAgo; only the older-than-a-day branch differs, using
     * formatMonthYearIndonesian within the current year and formatDate otherwise.
     */
    public static String formatTimeAgoShort(Context context, long timestamp) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - timestamp;
        if (timeDiff <= 60000) {
            return context.getString(R.string.base_1_min_ago);
        } else if (timeDiff < 60 * 60000) {
            long minutes = timeDiff / 60000;
            return String.format(context.getString(R.string.base_x_min_ago), minutes);
        } else if (timeDiff < 24 * 60 * 60000) {
            int hours = (int) (timeDiff / (60 * 60000));
            if (hours == 1) {
                return context.getString(R.string.base_1_hour_ago);
            } else {
                return String.format(context.getString(R.string.base_x_hour_ago), hours);
            }
        } else {
            if (isSameYear(timestamp)) {
                return formatMonthYearIndonesian(timestamp);
            } else {
                return formatDate(timestamp);
            }
        }
    }

    /**
     * 截断到整数，格式：Rp xxxxx
     */
    public static String formatRupiah(double number) {
        return formatPrefixedWhole("Rp", number);
    }

    /**
     * Truncates to two decimals, floors to a whole number and clamps negatives to zero, e.g.
     * 1234.567 becomes 1234.56 then 1234, and -5 becomes 0. With a prefix the result is the
     * prefix, a space and the locale-grouped whole number. With an empty or null prefix it is the
     * raw double text instead, such as 1234.0, without grouping.
     */
    public static String formatPrefixedWhole(String pre, double number) {
        double decimal = Math.floor(truncateToTwoDecimals(number));
        if (decimal >= 0.0) {
            decimal = Math.floor(truncateToTwoDecimals(number));
        } else {
            decimal = 0.00;
        }
        NumberFormat formatter = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);
        formatter.setRoundingMode(RoundingMode.DOWN);
        if (TextUtils.isEmpty(pre)) {
            return decimal + "";
        } else {
            return pre + " " + formatter.format(decimal);
        }
    }

    /**
     * The tested string is the empty literal, so no leading space is ever added. The result is
     * just the number, grouped by the locale and truncated toward zero.
     */
    public static String formatWholeNumber(double number) {
        NumberFormat formatter = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);
        formatter.setRoundingMode(RoundingMode.DOWN);
        return "" + (TextUtils.isEmpty("") ? "" : " ") + formatter.format(number);
    }
    /**
     * From ten million up, the value goes through Double.toString and BigDecimal so it prints in
     * plain digits with no exponent or grouping, e.g. 12345678.9 rather than 1.23456789E7. Below
     * that it goes to formatPrefixedWhole with no prefix, giving text like 1234.0, and 0.0 for
     * negatives.
     */
    public static String formatAmount(double number) {
        if (number >= 10000000) {
            return new BigDecimal(Double.toString(number)).toPlainString();
        } else {
            return formatPrefixedWhole("",number);
        }
    }
    /**
     * 百分比，格式：xx.xx%
     */
    public static String formatPercent(double rate, boolean isAdd) {
        return formatPercentWithFlags(rate, isAdd, false);
    }
    public static String formatPercentWithFlags(double rate, boolean isAdd, boolean isRight) {
        return formatPercentOptions(rate, isAdd, isRight, true);
    }
    /**
     * With isRatio the input is taken as a percentage number and shifted two places left, since
     * the percent formatter multiplies by 100 again: 12.345 becomes 0.12345 and prints as 12.34%.
     * isRight drops the fraction digits. The printed text is parsed back to decide the sign, so a
     * tiny negative that truncates to 0.00% parses as zero and shows no minus. A plus is added
     * only when isAdd is set and the value is nonzero.
     */
    public static String formatPercentOptions(double rate, boolean isAdd, boolean isRight, boolean isRatio) {
        StringBuilder builder = new StringBuilder();
        NumberFormat formatter = NumberFormat.getPercentInstance(Locale.ENGLISH);
        if (isRatio) {
            rate = BigDecimal.valueOf(rate).movePointLeft(2).doubleValue();
        }
        if (isRight) {
            formatter.setMinimumFractionDigits(0);
            formatter.setMaximumFractionDigits(0);
        } else {
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
        }
        formatter.setRoundingMode(RoundingMode.DOWN);
        String data = formatter.format(rate);
        // Removing commas lets English grouping such as 1,234.00% parse as a number.
        double value = Double.parseDouble(data.replace("%", "").replace(",", ""));
        // Any sign from the formatter is dropped here and added back below from the parsed value.
        String old = data.replace("+", "").replace("-", "");
        builder.append(old);
        if (value >= 0) {
            if (isAdd && value != 0) {
                builder.insert(0, "+");
            }
        } else {
            builder.insert(0, "-");
        }
        return builder.toString();
    }

    /**
     * 价格格式
     */
    public static String formatPricePerGram(double price) {
        // The sign is dropped: the absolute price is truncated to a whole number, e.g. -1500.9
        // shows as Rp 1500 grouped, followed by /gr.
        NumberFormat formatter = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);
        formatter.setRoundingMode(RoundingMode.DOWN);
        String newPrice = formatter.format(Math.abs(price));
        return "Rp " + newPrice + "/gr";
    }

    /**
     * 根据EPOCH时间戳转化时间
     */
    public static String formatTimeOfDay(long time) {
        // Fixing the zone at GMT+0 makes the output independent of the device zone, so 3600000 ms
        // gives 01:00:00; for full epoch timestamps this is the UTC time of day.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return format.format(new Date(time));
    }

    public static String formatUnit(double count) {
        return formatAmountWithLabel("Unit", true, count, 4, 4);
    }

    public static long getCurrentMonthStart() {
        return getMonthStart(0);
    }

    /**
     * 获取本月第一天0：00（传入的时间会被当前时间覆盖）
     */
    public static long getMonthStart(long time) {
        // Calendar.getInstance uses the device default time zone, so the result is local midnight
        // on day 1 of the current month.
        Calendar calendar = Calendar.getInstance();
        if (time > 0) {
            calendar.setTimeInMillis(time);
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Builds a new formatter on each call from the caller's Context; if the resource lookup or the
     * pattern throws, it falls back to MM/yyyy.
     */
    public static SimpleDateFormat getMonthYearDateFormat(Context mContext) {
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = mContext.getString(R.string.date_format4);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
        }

        return mSimpleDateFormat;
    }

    public static SimpleDateFormat getDateFormat() {
        SimpleDateFormat mSimpleDateFormat;
        try {
            // If ContextProvider.appContext is unset, the resulting exception is caught the same
            // way as a bad pattern, and dd/MM/yyyy is used.
            String formatString = ContextProvider.appContext.getString(R.string.date_format);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        }
        return mSimpleDateFormat;
    }

    /**
     * 获取本月最后一天23:59:59:999（传入的时间不影响结果）
     */
    public static long getCurrentMonthEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // getActualMaximum gives the current month's length, e.g. 29 in a leap-year February,
        // before the clock is set to that day's last millisecond.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * getMonthName:获取本地月份名称
     */
    public static String getMonthName(Context context, int month) {
        String[] month_en = context.getResources().getStringArray(R.array.month_en);
        String[] month_id = context.getResources().getStringArray(R.array.month_id);

        // month indexes the resource arrays directly, so it must be within their bounds or
        // ArrayIndexOutOfBoundsException is thrown. The language code "in" selects month_id; every
        // other language selects month_en.
        if ("in".equals(LanguageUtils.getLanguage(context))) {
            return month_id[month];
        } else {
            return month_en[month];
        }
    }

    public static String formatOneDecimal(double number) {
        // Truncates to two decimals, drops the sign, then prints one fraction digit with the
        // formatter's default HALF_EVEN rounding, so -2.789 becomes 2.78 and then 2.8.
        double decimal = truncateToTwoDecimals(number);
        decimal = Math.abs(decimal);
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
        return formatter.format(decimal);
    }

    /**
     * Compares year and day of year in the device time zone, so two instants on the same local
     * date match whatever their hour.
     */
    public static boolean isSameDay(long time) {
        Calendar now = Calendar.getInstance();
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);
        return (now.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR))
                && (now.get(Calendar.DAY_OF_YEAR) - timeCalendar.get(Calendar.DAY_OF_YEAR) == 0);
    }

    /**
     * One Calendar is reused, so the current year must be read before setTimeInMillis overwrites
     * it with the given time.
     */
    public static boolean isSameYear(long time) {
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        now.setTimeInMillis(time);
        int otherYear = now.get(Calendar.YEAR);
        return nowYear == otherYear;
    }

    /**
     * The 0.000001 nudge absorbs binary error before cutting toward zero. 1.15 times 100 is just
     * under 115 as a double, so a plain floor would give 1.14, while the nudge gives 1.15.
     * Negatives use ceil, so -1.159 becomes -1.15, and zero passes through unchanged.
     */
    public static double truncateToTwoDecimals(double value) {
        if (value > 0)
            value = Math.floor((value + 0.000001d) * 100);
        else if (value < 0)
            value = Math.ceil((value - 0.000001d) * 100);
        return value / 100;
    }

    /**
     * From 1000 up, the count is divided by 1000, printed with one decimal by the shared HALF_EVEN
     * format, and given a k suffix. So 1250 gives 1.2k and 1999 gives 2.0k. Smaller and negative
     * counts print as plain integers.
     */
    public static String formatThousands(int time) {
        String maxFormat = "";
        if (time >= 1000) {
            maxFormat = oneDecimalFormat.format(time * 1.0 / 1000) + "k";
        } else {
            maxFormat = String.valueOf(time);
        }
        return maxFormat;
    }


    /**
     * 同一天：HH:mm
     * 今年：dd/MM/yyyy HH:mm
     * 不是今年：dd-MM-yyyy HH:mm:ss
     */
    public static String formatSmartDateTime(long time) {
        // Both calendars use the device time zone; the same-day test compares day of year only
        // after the years are known to match.
        Calendar now = Calendar.getInstance();
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);
        String format = "dd/MM/yyyy HH:mm";
        if (now.get(Calendar.YEAR) != timeCalendar.get(Calendar.YEAR)) {//不是今年
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            if (now.get(Calendar.DAY_OF_YEAR) - timeCalendar.get(Calendar.DAY_OF_YEAR) == 0) {//同一天
                format = "HH:mm";
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Date date = timeCalendar.getTime();
        return formatter.format(date);
    }

    /**
     * 根据EPOCH时间戳转化日期 格式
     * 24/02/2020
     */
    public static String formatDate(long time) {
        // Each call builds its own SimpleDateFormat from the date_format resource, falling back to
        // dd/MM/yyyy when the resource or pattern cannot be used.
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = ContextProvider.appContext.getString(R.string.date_format);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }

    /**
     * 根据EPOCH时间戳转化日期年月 YYYY-MM 格式
     */
    public static String formatYearMonth(long time) {
        // Same resource-then-fallback scheme as formatDate, using date_format2 and yyyy-MM.
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = ContextProvider.appContext.getString(R.string.date_format2);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }

    /**
     * 根据EPOCH时间戳转化日期月年 MM/yyyy 格式
     */
    public static String formatMonthYear(long time) {
        // Same scheme using date_format4 with MM/yyyy as fallback.
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = ContextProvider.appContext.getString(R.string.date_format4);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }

    /**
     * Same scheme using date_format5 with dd/MM/yyyy HH:mm as fallback.
     */
    public static String formatDateTime(long time) {
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = ContextProvider.appContext.getString(R.string.date_format5);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }
    /**
     * Same scheme using date_format6 with dd/MM as fallback.
     */
    public static String formatDayMonth(long time) {
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = ContextProvider.appContext.getString(R.string.date_format6);
            mSimpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }
    /**
     * An invalid or null pattern throws from the SimpleDateFormat constructor and is replaced by
     * yyyy-MM-dd.
     */
    public static String formatWithPattern(long time, String format) {
        SimpleDateFormat mSimpleDateFormat;
        try {
            mSimpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }

    /**
     * Reads the same date_format6 pattern as formatDayMonth, but formats with a Locale built from
     * language uid and country ID. It uses MM/yyyy in the default locale only when the lookup or
     * pattern fails.
     */
    public static String formatMonthYearIndonesian(long time) {
        SimpleDateFormat mSimpleDateFormat;
        try {
            String formatString = ContextProvider.appContext.getString(R.string.date_format6);
            mSimpleDateFormat = new SimpleDateFormat(formatString, new Locale("uid","ID"));
        } catch (Exception e) {
            mSimpleDateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
        }
        Date date = new Date(time);
        return mSimpleDateFormat.format(date);
    }
    /**
     * No label and the absolute value, always with exactly four truncated fraction digits.
     */
    public static String formatUnitDefault(double amount) {
        return formatAmountWithLabel("", true, amount, 4, 4);
    }

    /**
     * Every branch formats the absolute value, so no sign ever appears. isLeft puts the number
     * before the label, false puts the label first, with one space between them, and an empty
     * label yields the bare number. Digits beyond maxDecimal are cut toward zero and at least
     * minDecimal are shown, e.g. with 0 and 4, 2.50009 becomes 2.5000 and then 2.5.
     */
    public static String formatAmountWithLabel(String label, boolean isLeft, double amount, int minDecimal, int maxDecimal) {
        StringBuilder builder = new StringBuilder();
        NumberFormat formatter = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(minDecimal);
        formatter.setMaximumFractionDigits(maxDecimal);
        formatter.setRoundingMode(RoundingMode.DOWN);
        String newPrice;
        if (!TextUtils.isEmpty(label)) {
            if (isLeft) {
                newPrice = formatter.format(Math.abs(amount));
                builder.append(newPrice);
                builder.append(" ");
                builder.append(label);
            } else {
                builder.append(label);
                builder.append(" ");
                newPrice = formatter.format(Math.abs(amount));
                builder.append(newPrice);
            }
        } else {
            newPrice = formatter.format(Math.abs(amount));
            builder.append(newPrice);
        }
        return builder.toString();
    }

    /**
     * Uses binary units: at least 1048576 bytes shows megabytes, more than 1024 shows kilobytes,
     * and 1024 or fewer shows bytes. So 1536 gives 1.50KB and exactly 1024 gives 1024B. The .00
     * pattern rounds HALF_EVEN to two places.
     */
    public static String formatFileSize(long size) {
        int MB = 1024 * 1024;
        try {
            DecimalFormat format = new DecimalFormat(".00");
            if (size >= MB) {
                return format.format((double) size / MB) + "MB";
            } else if (size > 1024) {
                return format.format((double) size / 1024) + "KB";
            } else {
                return size + "B";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if formatting throws; the raw byte count is then returned.
        return String.valueOf(size);
    }

    /**
     * Picks a scale at thresholds of a thousand, million, billion and trillion, and shows two
     * truncated fraction digits with K, M, B or T; e.g. 2500000 gives 2.50 then M. Every negative
     * amount is below 1000, so negatives print in full with no suffix.
     */
    public static String formatCompactRupiah(double amount) {

        NumberFormat formatter = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        formatter.setRoundingMode(RoundingMode.DOWN);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Rp ");
        if (amount < 1000) {
            stringBuilder.append(formatter.format(amount));
        } else if (amount < 1000000) {
            stringBuilder.append(formatter.format(amount / 1000));
            stringBuilder.append("K");
        } else if (amount < 1000000000) {
            stringBuilder.append(formatter.format(amount / 1000000));
            stringBuilder.append("M");
        } else if (amount < 1000000000000L) {
            stringBuilder.append(formatter.format(amount / 1000000000));
            stringBuilder.append("B");
        } else {
            stringBuilder.append(formatter.format(amount / 1000000000000L));
            stringBuilder.append("T");
        }

        return stringBuilder.toString();
    }
    /**
     * Below ten billion the full whole number is shown. From there it divides by a million and
     * allows up to three truncated decimals before M, e.g. 12345678901 gives 12345.678 and M.
     */
    public static String formatRupiahMillions(double number) {

        NumberFormat formatter = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);
        formatter.setRoundingMode(RoundingMode.DOWN);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Rp ");
        if (number < 10000000000L) {
            stringBuilder.append(formatter.format(number));
        } else {
            formatter.setMinimumFractionDigits(0);
            formatter.setMaximumFractionDigits(3);
            stringBuilder.append(formatter.format(number / 1000000));
            stringBuilder.append("M");
        }

        return stringBuilder.toString();
    }

    public static String formatGram(double gram) {
        return formatAmountWithLabel("gr", true, gram, 0, 4);
    }

    public static String formatInteger(int amount) {
        // Groups the int by the locale; an integer has no fraction, so there is nothing to round.
        NumberFormat formatter = NumberFormat.getIntegerInstance(CacheConfig.LocaleConfig.indonesianLocale);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(amount);
    }

    public static String formatIntegerValue(double amount) {
        // Drops the sign and truncates toward zero to a whole number.
        return formatAmountWithLabel("", true, amount, 0, 0);
    }

    public static String formatSigned(String pre, double number, boolean needSign) {
        // Takes the whole-number path of formatSignedOptions.
        return formatSignedOptions(pre, number, needSign, true);
    }

    /**
     * Formats the number, parses the text back to read its sign, then strips any sign from the
     * text. The prefix and a space go before the digits and the sign before everything, e.g.
     * -1234.56 with Rp becomes a minus, Rp, then 1234 grouped. Zero gets no sign, and so do small
     * negatives that format as zero, such as -0.4 in whole mode. A plus appears only for positive
     * values when needSign is set.
     */
    public static String formatSignedOptions(String pre, double number, boolean needSign, boolean isRight) {
        StringBuilder modData = new StringBuilder();
        String data;
        double value;
        if (isRight) {
            number = truncateToTwoDecimals(number);
            data = wholeNumberFormat.format(number);
            // The parse assumes the locale groups with dots and uses a comma as the decimal
            // separator: dots are removed and the comma becomes a point before Double.parseDouble.
            value = Double.parseDouble(data.replace(".", "").replace(",", "."));
        } else {
            data = twoDecimalFormat.format(number);
            value = Double.parseDouble(data.replace(".", "").replace(",", "."));
        }
        String old = data.replace("+", "").replace("-", "");
        if (!TextUtils.isEmpty(pre)) {
            modData.append(pre);
            modData.append(" ");
            modData.append(old);
        } else {
            modData.append(old);
        }
        if (value > 0) {
            if (needSign) {
                modData.insert(0, "+");
            }
        } else if (value == 0) {

        } else {
            modData.insert(0, "-");
        }
        return modData.toString();
    }

    public static String formatRupiahSigned(double number, boolean needSign) {
        return formatSignedOptions("Rp", number, needSign, true);
    }

    /**
     * Only the plus is suppressed; negative values still get a leading minus.
     */
    public static String formatUnsigned(double number) {
        return formatSigned("", number, false);
    }

    public static String formatSignedNoPrefix(double number, boolean needSign) {
        return formatSigned("", number, needSign);
    }

    public static String formatRupiahPattern(double number) {
        // Uses the default locale's symbols and HALF_EVEN rounding; no integer digit is required,
        // so 0.5 prints as Rp .50.
        DecimalFormat df = new DecimalFormat("Rp #,###.00");
        return df.format(number);
    }
    public static String formatRupiahPlain(double number){
        return formatRupiahSimpleSigned(number, false);
    }

    public static String formatRupiahSimpleSigned(double number, boolean needSign) {
        return formatSigned("Rp", number, needSign);
    }
    public static String formatDecimalUnits(double amount) {
        // Drops the sign and shows zero to four truncated fraction digits.
        return formatAmountWithLabel("", true, amount, 0, 4);
    }


}
