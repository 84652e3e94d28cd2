/*
 * Builds a styled consent line: a localized lead-in string followed by each protocol's name,
 * separated by commas. The lead-in is tinted with one color, and each name is tinted with another
 * and made clickable. A click opens the protocol path, through the H5 signing page for PDFs or the
 * financial H5 activity otherwise, then notifies the optional listener.
 */
package app.ui.animation;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.HighlightClickableSpan;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.entity.ProtocolBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import java.util.List;

import app.common.H5Navigator;

public class ProtocolTextBuilder {

    private List<ProtocolBean> protocols;

    public ProtocolTextBuilder(List<ProtocolBean> protocols) {
        this.protocols = protocols;
    }

    public Spanned buildProtocolText(Context context, @ColorRes int originTextColor, @ColorRes int protocolTextColor, OnProtocolClickListener clickListener) {
        // The list is required, but an empty list is allowed and yields only the lead-in plus its
        // trailing space.
        if (protocols == null) {
            throw new IllegalArgumentException("protocols must not be null");
        }
        String temp = context.getString(R.string.insurance_i_have_read_and_agreed);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(temp);
        spannableStringBuilder.append(" ");

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, originTextColor));
        // The lead-in span covers the text plus the appended space. Because it is exclusive at
        // both ends, names appended later do not take on this color.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < protocols.size(); i++) {
            ProtocolBean protocol = protocols.get(i);
            String protocolName = protocol.getName();
            String protocolPath = protocol.getPath();

            // Indices are taken around each append so both spans cover exactly the name and never
            // the separator. Example: a lead-in plus space of length 21 and the name "Terms" give
            // spans from 21 to 26, and then ", " follows.
            int startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append(protocolName);
            int endIndex = spannableStringBuilder.length();

            ForegroundColorSpan protocolForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, protocolTextColor));
            spannableStringBuilder.setSpan(protocolForegroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            HighlightClickableSpan protocolClickableSpan = new HighlightClickableSpan(ContextCompat.getColor(context, protocolTextColor)) {
                @Override
                public void onClick(@NonNull View widget) {
                    // protocol and protocolPath are captured per loop iteration, so each span
                    // opens its own entry.
                    if (protocol.isPdf()) {
                        H5Navigator.openH5Sign(context, protocolPath);
                    } else {
                        FinancialH5RouterUtil.launchFinancialH5Activity(context, protocolPath);
                    }
                    if (clickListener != null) {
                        clickListener.onProtocolClick(protocol);
                    }
                }
            };
            spannableStringBuilder.setSpan(protocolClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A separator goes only between names, so three protocols end as "A, B, C" with no
            // trailing comma.
            if (i != protocols.size() - 1) {
                spannableStringBuilder.append(", ");
            }

        }
        return spannableStringBuilder;
    }


    /**
     * Optional callback, which may be null; it runs after the protocol page has been launched.
     */
    public interface OnProtocolClickListener {

        void onProtocolClick(ProtocolBean protocol);

    }

}
