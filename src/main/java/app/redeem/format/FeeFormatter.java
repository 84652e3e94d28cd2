/*
 * Builds display strings for the redemption screen: a bank card label and a fee text.
 */
package app.redeem.format;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.gredemption.R;

public class FeeFormatter {

    public static String formatBankCardLabel(String bankName, String bankCardNo) {
        if (TextUtils.isEmpty(bankCardNo) || TextUtils.isEmpty(bankName)) {
            return null;
        }
        StringBuilder bankCardLabelBuilder = new StringBuilder();
        // Only the last four digits are kept when there are at least four: BankA with 1234567890
        // gives BankA(7890), while 123 stays BankA(123).
        if (bankCardNo.length() >= 4) {
            bankCardNo = bankCardNo.substring(bankCardNo.length() - 4);
        }
        return bankCardLabelBuilder.append(bankName).append("(").append(bankCardNo).append(")").toString();
    }

    public static String formatFeeText(BaseFinanceActivity<?> activity, double fee) {
        if (activity == null) {
            return "";
        }
        //手续费
        if (0 == fee) {
            // An exact zero fee, including -0.0, shows the localized free text instead of a
            // formatted amount.
            return activity.getString(R.string.gredemption_free);
        }
        return FormatUtils.formatRupiahPlain(fee);
    }
}
