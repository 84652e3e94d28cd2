/*
 * Number helpers for display and interest math: dot-grouped digits, singular or plural period
 * labels from string resources, digit-only parsing, and returns computed through BigDecimalUtils
 * or truncated to whole units.
 */
package com.finance.oneaset;

import android.content.Context;
import android.text.TextUtils;

import com.finance.utils.R;

import java.math.RoundingMode;
import java.util.regex.Pattern;

public class NumberUtil {

    /**
     * Inserts '.' as a group separator every three digits of the integer part;
     * the fractional part is dropped.
     **/

    public static String groupDigits(String input) {
        int index = input.indexOf(".");
        String realString = index != -1 ? input.substring(0,index) : input;
        StringBuilder sb = new StringBuilder(realString);
        // Reversing lets dots be inserted from the units end; "1234567" reverses to "7654321",
        // gains dots at 3 and 7 to give "765.432.1", and reverses back to "1.234.567".
        sb.reverse();
        for (int i = 3; i < sb.length(); i += 4) {
            sb.insert(i, ".");
        }
        sb.reverse();
        return sb.toString();
    }

    public static String formatPeriod(Context context,int value, int type) {
        // Type 1 means days and 2 means months; value 1 picks the singular string and above 1 the
        // plural, while zero, negatives or other types give "".
        if (type == 1 && value > 1) {
            return value + " " + context.getResources().getString(R.string.days);
        } else if (type == 2 && value > 1) {
            return value + " " + context.getResources().getString(R.string.months);
        } else if (type == 1 && value == 1) {
            return value + " " + context.getResources().getString(R.string.day);
        } else if (type == 2 && value == 1) {
            return value + " " + context.getResources().getString(R.string.month);
        } else {
            return "";
        }
    }

    public static double parseDigits(CharSequence input) {
        if (TextUtils.isEmpty(input)) {
            return (double) 0;
        } else {
            // Every non-digit is removed, including decimal and group separators, so "1.234,50"
            // parses as 123450.0.
            Pattern p = Pattern.compile("[^0-9]");
            String newStr = p.matcher(input).replaceAll("").trim();
            if (TextUtils.isEmpty(newStr)) {
                return (double) 0;
            }
            return Double.parseDouble(newStr);
        }
    }

    public static double calcNetReturn(double number, double yearRate, double unit) {

        // Returns 0 before any division when unit is 0.
        if (unit == 0) {
            return 0;
        }
        double incomeOfYear = BigDecimalUtils.multiply(number, yearRate / 100);
        // The yearly income is divided by unit at scale 2 with RoundingMode.DOWN, then multiplied
        // back by unit.
        double income= BigDecimalUtils.divideWithScale(incomeOfYear, unit, 2, RoundingMode.DOWN);
        return BigDecimalUtils.multiply(income,unit);
    }

    public static double calcDailyInterest(double num,double yearRate,int dayNumber){
        // For 10000 at 7.3 over 30 days: 730 a year, 2 a day, 60 in total; intValue drops any
        // fraction toward zero.
        return Double.valueOf((num*(yearRate/100)/365)*dayNumber).intValue();
    }

    /**
     * Principal plus the interest accrued over the held days
     */
    public static double calcAccrued(double num, double yearRate, int holdDayNumber) {
        // calcDailyInterest runs once for the log text and again for the returned sum.
        Logger.logWarn("dayNumber>>>"+holdDayNumber+">>>"+num+">>"+calcDailyInterest(num,yearRate,holdDayNumber));
        return num + calcDailyInterest(num,yearRate,holdDayNumber);
    }

}
