/*
 * Maps insurance order status codes to a colour resource and a localized label, and formats a
 * policy duration with its unit word. Both status switches list the same codes, so adding a status
 * means updating both. Unknown codes fall back to common_color_644dff and the literal text
 * "UnKnow".
 */
package app.insurance.nav;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;

import com.finance.oneaset.insurance.R;

public class InsuranceStatusUtil {
    @ColorRes
    public static int getStatusColor(int orderStatus) {
        int color;
        switch (orderStatus) {
            // 201 falls through to 202's branch; 203 and 204 share a branch the same way below.
            case 201:// 待支付
            case 202:// 待支付
                color = R.color.common_color_644dff;
                break;
            case 203:// 订单超时
            case 204:// 已支付
                color = R.color.common_color_bdc2cc;
                break;
            case 101:// 承保中
                color = R.color.common_color_644dff;
                break;
            case 102:// 承保失败
                color = R.color.common_color_ff4040;
                break;
            case 303:// 待生效
                color = R.color.common_color_644dff;
                break;
            case 304:// 保障中
                color = R.color.common_000000;
                break;
            case 305:// 过期
                color = R.color.common_color_bdc2cc;
                break;
            case 306:// 已赔付
                color = R.color.common_color_bdc2cc;
                break;
            case 307:// 退保
                color = R.color.common_color_ff4040;
                break;
            case 80000:// 待签名
                color = R.color.common_color_644dff;
                break;
            case 401:// 退款中
                color = R.color.common_color_644dff;
                break;
            case 402:// 退款失败
                color = R.color.common_color_ff4040;
                break;
            case 403:// 退款成功
                color = R.color.common_color_bdc2cc;
                break;
            // Any code not listed, such as 0 or 999, gets the same colour as the awaiting-payment
            // states.
            default:
                color = R.color.common_color_644dff;
                break;
        }
        return color;
    }

    /**
     * Resolves the label through the given Resources, so the text follows the app's current
     * locale. 203 and 204 share a colour above but get separate texts here.
     */
    public static CharSequence getStatusText(Resources res, int orderStatus) {
        String statusStr;
        switch (orderStatus) {
            case 201:// 待支付
            case 202:// 待支付
                statusStr = res.getString(R.string.insurance_to_be_paid_des);
                break;
            case 203:// 订单超时
                statusStr = res.getString(R.string.insurance_order_timeout_des);
                break;
            case 204:// 已支付
                statusStr = res.getString(R.string.insurance_order_paid_des);
                break;
            case 101:// 承保中
                statusStr = res.getString(R.string.insurance_underwriting_des);
                break;
            case 102:// 承保失败
                statusStr = res.getString(R.string.insurance_underwriting_failed_des);
                break;
            case 303:// 待生效
                statusStr = res.getString(R.string.insurance_to_be_effective_des);
                break;
            case 304:// 保障中
                statusStr = res.getString(R.string.insurance_under_protection_des);
                break;
            case 305:// 过期
                statusStr = res.getString(R.string.insurance_expired_des);
                break;
            case 306:// 已赔付
                statusStr = res.getString(R.string.insurance_claimed_des);
                break;
            case 307:// 退保
                statusStr = res.getString(R.string.insurance_cancellation_des);
                break;
            case 80000:// 待签名
                statusStr = res.getString(R.string.insurance_to_be_signe_des);
                break;
            case 401:// 退款中
                statusStr = res.getString(R.string.insurance_refunding_des);
                break;
            case 402:// 退款失败
                statusStr = res.getString(R.string.insurance_refund_failed_des);
                break;
            case 403:// 退款成功
                statusStr = res.getString(R.string.insurance_refunded_des);
                break;
            default:
                // Unlisted codes return this fixed text instead of a resource string.
                statusStr = "UnKnow";
                break;
        }
        return statusStr;
    }

    /**
     * Builds the number, a space, then the singular unit string when duration is exactly 1 and the
     * plural otherwise. For example, duration 3 with unit 2 gives "3 " followed by
     * R.string.months. A duration below 1, such as 0 or -2, gives "--" whatever the unit.
     */
    public static String getDurationText(Context context, int duration, int durationUnit) {
        StringBuilder durationBuilder = new StringBuilder();
        String resultStr = "";
        if (duration < 1) {
            resultStr = "--";
        } else {
            boolean single = duration == 1;
            // Unit codes other than 1, 2 and 10 append nothing, so duration 5 with unit 3 yields
            // just "5 ".
            switch (durationUnit) {
                case 1:// 天
                    durationBuilder.append(context.getString(single ? R.string.day : R.string.days));
                    break;
                case 2:// 月
                    durationBuilder.append(context.getString(single ? R.string.month : R.string.months));
                    break;
                case 10:// 年
                    durationBuilder.append(context.getString(single ? R.string.insurance_year_des : R.string.insurance_years_des));
                    break;
            }
            // The unit is appended first; inserting the space at index 0 and then the duration at
            // index 0 puts the number in front.
            durationBuilder.insert(0, " ").insert(0, duration);
            resultStr = durationBuilder.toString();
        }

        return resultStr;
    }
}
