/*
 * Builds the consent sentence shown before a purchase. It joins a tip, the terms label, the credit
 * agreement label, a statement and the loan-channel label with fixed separators in one
 * SpannableStringBuilder. Every span range comes from the lengths of these strings plus the
 * separator widths, so the append order and the separators must stay in step with the offsets.
 * Three of the labels get a click handler that may send a tracking event and then opens a web page
 * through FinancialH5RouterUtil. Each of those labels also gets an accent color span over the same
 * range.
 */
package app.purchase.ui;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.HighlightClickableSpan;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

public class AgreementSpanBuilder {

    /**
     * colorMain and colorAccent are color resource ids, resolved with ContextCompat.getColor
     * against the activity. When isFreeze is true the tracking events are skipped, and preType is
     * passed into each event that is built.
     */
    public static SpannableStringBuilder buildAgreementText(@NonNull final Activity activity
                                                     , final boolean isFreeze
                                                     , final boolean isInstallment
                                                     , final String preType
                                                     , int productType
                                                     , int colorMain
                                                     , int colorAccent
    ) {
        String tips = activity.getString(R.string.melmenix_terms_conditions_tip);
        final String tc_agree = activity.getString(R.string.tc_agree);
        final String melmenix_loan_channel_agree = activity.getString(R.string.melmenix_loan_channel_agree);
        final String melmenix_agree_statement4 = activity.getString(R.string.melmenix_agree_statement4);
        final String credit_agreement;
        // isInstallment wins over productType. When it is false, productType 2 picks the
        // installment label and any other value picks the cash-loan label.
        if (isInstallment) {
            credit_agreement = activity.getString(R.string.melmenix_credit_agreement_Installment_loan);
        } else {
            if (productType == 2) {
                credit_agreement = activity.getString(R.string.melmenix_credit_agreement_Installment_loan);
            } else {
                credit_agreement = activity.getString(R.string.melmenix_credit_agreement_cash_loan);
            }
        }
        // The resulting text is tips, space, tc_agree, space, comma, space, credit_agreement,
        // space, statement, space, loan-channel label. Each setSpan offset below assumes exactly
        // these one- and two-character separators.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tips);
        spanBuilder.append(" ").append(tc_agree).append(" ").append(", ")
                .append(credit_agreement).append(" ").append(melmenix_agree_statement4).append(" ").append(melmenix_loan_channel_agree);
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorMain)), 0
                , tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These are not the bounds of tc_agree itself, because of the leading space it starts at
        // tcStart + 1. With a 10-char tips and a 5-char tc_agree, tcStart is 10, tcEnd is 15 and
        // the label spans 11 to 16.
        int tcStart = tips.length();
        int tcEnd = tcStart + tc_agree.length();

        // The range tcEnd + 2 to tcEnd + 4 is the comma and the space after it, characters 17 and
        // 18 in the example above.
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorMain)),
                (tcEnd + 2), (tcEnd + 4),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The credit agreement starts at tcEnd + 4 and ends at p2pbayDueStart + 4, and the
        // statement begins one space later at p2pbayDueStart + 5. With tcEnd 15 and an 8-char
        // credit label, the label covers 19 to 27 and the statement starts at 28.
        int p2pbayDueStart = tcEnd + credit_agreement.length();
        int p2pbayDueSEnd = p2pbayDueStart + melmenix_agree_statement4.length();
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorMain))
                , p2pbayDueStart + 5, p2pbayDueSEnd + 5
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tracking is sent only when isFreeze is false, but the page opens either way, with
        // tc_agree as its title.
        HighlightClickableSpan clickableSpan = new HighlightClickableSpan(ContextCompat.getColor(activity, colorMain)) {
            @Override
            public void onClick(View widget) {
                if (!isFreeze) {
                    // sensors埋点
                    SensorsDataPoster.newBuilderWithPageId(1012)
                            .eventId("0006")
                            .preType(preType)
                            .click().send();
                }

                String url = ApiHelper.getInstance().getManagementUrl() + "v2/Agreement/TncLendingAndBorrowing";
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, url, activity.getString(R.string.tc_agree));
            }
        };
        // The range tcStart + 1 to tcEnd + 1 covers exactly the tc_agree text, skipping the space
        // before it.
        spanBuilder.setSpan(clickableSpan, tcStart + 1, tcEnd + 1
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A second span in colorAccent is applied over the same range as the clickable span.
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorAccent))
                , tcStart + 1, tcEnd + 1
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The page uses the same precedence as the label choice, but the pages differ.
        // isInstallment opens agreementInstallmentLoan.html and productType 2 opens
        // creditAgreementInstallmentLoan.html, although both show the same label.
        HighlightClickableSpan spanCreditAgreements = new HighlightClickableSpan(ContextCompat.getColor(activity, colorMain)) {
            @Override
            public void onClick(View widget) {
                String url = ApiHelper.getInstance().getManagementUrl();
                String title = activity.getString(R.string.melmenix_credit_agreement);
                String path;
                if (isInstallment) {
                    path = "agreementInstallmentLoan.html";
                } else {
                    if (productType == 2) {
                        path = "creditAgreementInstallmentLoan.html";
                    } else {
                        path = "creditAgreementCashLoan.html";
                    }
                }
                if (!isFreeze) {
                    SensorsDataPoster.newBuilderWithPageId(1012)
                            .eventId("0006")
                            .preType(preType)
                            .click();
                }

                // path is concatenated straight onto the management URL, with no separator added
                // here.
                url += path;
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, url, title);
            }
        };
        // The range tcEnd + 4 to p2pbayDueStart + 4 is exactly credit_agreement, matching the
        // offsets worked out above.
        spanBuilder.setSpan(spanCreditAgreements, tcEnd + 4, p2pbayDueStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorAccent)), tcEnd + 4, p2pbayDueStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This range is measured back from the end of the text, so it stays right whatever the
        // lengths of the earlier parts.
        spanBuilder.setSpan(new HighlightClickableSpan(ContextCompat.getColor(activity, colorMain)) {
            @Override
            public void onClick(View widget) {
                // sensors埋点
                if (!isFreeze) {
                    SensorsDataPoster.newBuilderWithPageId(1012)
                            .eventId("0006")
                            .preType(preType)
                            .click();
                }

                String url = ApiHelper.getInstance().getManagementUrl() + "loanChannel.html" + "?orderId=";
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, url, activity.getString(R.string.melmenix_loan_channel_agree));
            }
        }, spanBuilder.length() - melmenix_loan_channel_agree.length(), spanBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorAccent)), spanBuilder.length() - melmenix_loan_channel_agree.length(), spanBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanBuilder;

    }
}
