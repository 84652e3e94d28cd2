/*
 * Builds the pneumonia-insurance agreement sentence with two separate links. It overrides
 * buildAgreementSpan outright: a text-colored lead-in, a space, the first protocol label, a " , "
 * separator, then the second label. Each label gets the link color and its own click span opening
 * a management page, then the optional listener. The prefix, link-text and URL hooks are not what
 * this override reads.
 */
package app.insurance.agreement;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.HighlightClickableSpan;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

public class NewCrownAgreement extends InsuranceAgreementText {
    @Override
    protected String getPrefixText(Context context) {
        return context.getString(R.string.insurance_i_have_read_and_agreed);
    }

    @Override
    protected String getLinkText(Context context) {
        // Returns null for both hooks; the base class's builder would fail on a null link text, so
        // this class relies on its own override.
        return null;
    }

    @Override
    protected String getLinkUrl() {
        return null;
    }

    @Override
    public Spanned buildAgreementSpan(Context context, @ColorRes int textColor, @ColorRes int linkColor, View.OnClickListener listener) {
        // The prefix is always added here, unlike the base builder, which skips an empty one.
        String item = context.getString(R.string.insurance_i_have_read_and_agreed);
        String bean = context.getString(R.string.insurance_new_pneumonia_insurance_protocol_1);
        String info = context.getString(R.string.insurance_new_pneumonia_insurance_protocol_2);
        SpannableStringBuilder ssb = new SpannableStringBuilder(item);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)),
                0,
                item.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(" ").append(bean);

        // Example: a 20-character prefix puts the first link at 21, just past the single space,
        // and end is the builder length after appending it.
        int start = item.length() + 1;
        int end = ssb.length();
        String url = ApiHelper.getInstance().getManagementUrl() + "insurance/Insurance/NewCrownAgreement";
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, linkColor)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both click spans here take the link color, whereas the base builder passes the text
        // color.
        ssb.setSpan(new HighlightClickableSpan(ContextCompat.getColor(context, linkColor)) {
            @Override
            public void onClick(@NonNull View widget) {
                FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
                if (null != listener) {
                    listener.onClick(widget);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The separator stays unstyled because it sits between the two link ranges.
        ssb.append(" , ");
        start = ssb.length();
        // end is computed before info is appended; with a builder length of 40 and a 15-character
        // info, start is 40 and end 55, equal to the length after the append.
        end = ssb.length() + info.length();
        ssb.append(info);
        String urlInfo = ApiHelper.getInstance().getManagementUrl() + "insurance/Insurance/NewCrownhealthStatement";
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, linkColor)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link opens the health statement page, captured as urlInfo, then calls the
        // same listener as the first.
        ssb.setSpan(new HighlightClickableSpan(ContextCompat.getColor(context, linkColor)) {
            @Override
            public void onClick(@NonNull View widget) {
                FinancialH5RouterUtil.launchFinancialH5Activity(context, urlInfo);
                if (null != listener) {
                    listener.onClick(widget);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
