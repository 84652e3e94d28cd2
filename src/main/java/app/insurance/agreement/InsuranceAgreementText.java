/*
 * Builds the styled, tappable agreement sentence shown for an insurance product. forProductType
 * picks a subclass by product type, and subclasses supply a prefix, a link label and a URL through
 * the three hooks. buildAgreementSpan joins them into one Spanned whose link part is colored and
 * clickable; a tap opens the URL in an in-app H5 page and then forwards to an optional listener.
 * Subclasses may override buildAgreementSpan entirely, in which case these hooks are only what
 * that override chooses to call.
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
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductType;
import com.finance.oneaset.router.FinancialH5RouterUtil;

public abstract class InsuranceAgreementText {
    protected abstract String getPrefixText(Context context);
    protected abstract String getLinkText(Context context);
    protected abstract String getLinkUrl();

    /**
     * Any product type without a case returns null, so callers must check the result before
     * calling buildAgreementSpan; a null productType throws NullPointerException in the switch
     * itself.
     */
    public static InsuranceAgreementText forProductType(InsuranceProductType productType) {
        switch (productType) {
            case FREE_INSURANCE_PRODUCT:
                return new FreeInsuranceAgreement();
            case LINKED_INSURANCE_PRODUCT:
                return new LinkedInsuranceAgreement();
            case BUSINESS_INSURANCE_PRODUCT:
                return new BusinessInsuranceAgreement();
            case NEW_PNEUMONIA_INSURANCE_PRODUCT:
                return new NewCrownAgreement();
            default:
                return null;
        }
    }

    public Spanned buildAgreementSpan(Context context, @ColorRes int textColorId, @ColorRes int linkColorId, View.OnClickListener onLinkClick) {
        String prefix = getPrefixText(context);
        String linkText = getLinkText(context);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // A null or empty prefix is skipped entirely, including the separating space, so no
        // text-colored span is added.
        if (!TextUtils.isEmpty(prefix)) {
            spannable.append(prefix);
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, textColorId)),
                    0,
                    prefix.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.append(" ");
        }

        // Example: a 10-character prefix plus the space gives linkStart 11, and linkEnd is 11 plus
        // the link text length.
        int linkStart = spannable.length();
        spannable.append(linkText);
        int linkEnd = spannable.length();
        // The URL is read once here and captured by the click span below, so later calls to
        // getLinkUrl do not change a span already built.
        String url = getLinkUrl();
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, linkColorId)),
                linkStart,
                linkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The click span covers the same range as the link color span; its onClick opens the page
        // first and only then calls onLinkClick, when one was given.
        spannable.setSpan(
                new HighlightClickableSpan(ContextCompat.getColor(context, textColorId)) {
                    @Override
                    public void onClick(View widget) {
                        FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
                        if (null != onLinkClick) {
                            onLinkClick.onClick(widget);
                        }
                    }
                },
                linkStart,
                linkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }
}
