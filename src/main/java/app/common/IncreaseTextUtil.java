/*
 * Formats a signed number through FormatUtils, either as percentage text or as rupiah text, and
 * colours a TextView by that number's sign. setIncreaseText sets the text first and then the
 * colour. Of the methods shown, only the colour lookup uses the Context.
 */
package app.common;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.base.R;

/**
 * Returns and earnings shown with their sign: percentages ("+12.34%") or rupiah amounts, in the
 * rise colour for zero and above and the fall colour below zero.
 */
public class IncreaseTextUtil {

    public static String formatPercent(Context context, double value) {
        return FormatUtils.formatPercent(value, true);
    }

    public static String formatAmount(Context context, double value) {
        return FormatUtils.formatRupiahSigned(value, true);
    }

    public static String formatEarnings(Context context, double value) {
        return formatAmount(context, value);
    }

    public static String formatIncrease(Context context, double value, boolean isPercent) {
        // Amounts go through formatAmount, the same path formatEarnings takes.
        return isPercent ? formatPercent(context, value) : formatAmount(context, value);
    }

    public static void setIncreaseText(Context context, TextView textView, double value) {
        // The three-argument form defaults to percentage text.
        setIncreaseText(context, textView, value, true);
    }

    public static void setIncreaseText(Context context, TextView textView, double value, boolean isPercent) {
        textView.setText(formatIncrease(context, value, isPercent));
        setIncreaseTextColor(context, textView, value);
    }

    public static void setIncreaseTextSigned(Context context, TextView textView, double value, boolean isPercent) {
        setIncreaseText(context, textView, value, isPercent);
    }

    public static void setIncreaseTextColor(Context context, TextView textView, double value) {
        // Exactly zero counts as rising: 0.0 and even -0.0 take common_color_00aa89, while -0.01
        // and NaN, for which the comparison is false, take common_color_ff4d4f.
        textView.setTextColor(ContextCompat.getColor(context,
                value >= 0 ? R.color.common_color_00aa89 : R.color.common_color_ff4d4f));
    }
}
