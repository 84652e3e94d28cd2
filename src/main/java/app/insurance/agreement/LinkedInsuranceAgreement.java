/*
 * Builds the linked-insurance agreement sentence: a localized lead-in and a localized link label
 * that opens a fixed PDF address. It overrides buildAgreementSpan with the same layout as the base
 * class (optional prefix, a space, then a colored clickable link), but taps go through the
 * signing-page navigator instead of the base class's H5 router.
 */
package app.insurance.agreement;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.HighlightClickableSpan;
import com.finance.oneaset.insurance.R;

import app.common.H5Navigator;

public class LinkedInsuranceAgreement extends InsuranceAgreementText {
    @Override
    protected String getPrefixText(Context context) {
        return context.getResources().getString(R.string.insurance_please_check_the_agreement);
    }

    @Override
    protected String getLinkText(Context context) {
        return context.getResources().getString(R.string.insurance_the_agreement_name);
    }

    @Override
    protected String getLinkUrl() {
        // A fixed absolute address, not built from the management base URL as the other
        // agreements' addresses are.
        return "https://storage.example/order/STATEMENT%20AND%20AUTHORIZATION.pdf";
    }

    @Override
    public Spanned buildAgreementSpan(Context context, @ColorRes int textColor, @ColorRes int linkColor, View.OnClickListener listener) {
        String item = getPrefixText(context);
        String bean = getLinkText(context);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // As in the base class, an empty prefix drops both the lead-in and the space, so the link
        // then starts at index zero.
        if (!TextUtils.isEmpty(item)) {
            ssb.append(item);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)),
                    0,
                    item.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" ");
        }
        String link = bean;
        // Example: a 25-character prefix plus the space gives start 26; end is 26 plus the link
        // label length.
        int start = ssb.length();
        ssb.append(link);
        int end = ssb.length();
        String url = getLinkUrl();
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, linkColor)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new HighlightClickableSpan(ContextCompat.getColor(context, textColor)) {
            @Override
            public void onClick(View widget) {
                // The page opens before the listener is called; a null listener only skips the
                // callback.
                H5Navigator.openH5Sign(context, url);
                if (null != listener) {
                    listener.onClick(widget);
                }
            }
        },start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
