/*
 * Renders one product as a clickable, colored link and writes it back out as a producttag element.
 * Both the click handler and toXml go through resolveUrl. It uses the bean's stored URL or, when
 * that is empty, derives one with ProductDeepLinks and stores it on the bean, so later clicks and
 * the serialized data_url reuse it. The bean passed to the constructor is held by reference, so
 * that caching changes the caller's object too.
 */
package richtext;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Xml;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.pagejump.PageJumpUtil;

import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.community.base.R;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 产品超链接的 Span。
 * 点击之后可以跳转到产品详情页。
 */
public class ProductSpan implements RichSpan<String> {
    public final ProductInfoBean productInfo;

    public ProductSpan(ProductInfoBean productInfoBean) {
        this.productInfo = productInfoBean;
    }

    /**
     * Writes one attribute and leaves it out when the value is null; an IOException is printed and
     * the remaining attributes are still written.
     */
    private void writeAttribute(XmlSerializer serializer, String name, String value) {
        if (value != null) {
            try {
                serializer.attribute("", name, value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public CharSequence createSpan() {
        SpannableString spannableString = new SpannableString(productInfo.getMarkedText());
        ClickableSpan detailSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String deepLink = resolveUrl();
                Context context = view.getContext();

                // Links starting with "http" (which includes "https") go to FinancialH5RouterUtil;
                // anything else, such as an app-scheme link, goes to PageJumpUtil.
                if(deepLink.startsWith("http")) {
                    FinancialH5RouterUtil.launchFinancialH5Activity(context, deepLink);
                } else {
                    PageJumpUtil.jump(context, deepLink);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_color_4099f));
            }
        };
        // The click span covers the whole marked text, and EXCLUSIVE_EXCLUSIVE keeps characters
        // typed at either edge out of it.
        spannableString.setSpan(detailSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * @return     XML text
     */
    @Override
    public String toXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("utf-8", true);
            serializer.startTag("", "producttag");
            writeAttribute(serializer, "data_id", productInfo.getId());
            writeAttribute(serializer, "data_name", productInfo.getName());
            writeAttribute(serializer, "data_type", productInfo.getType());
            writeAttribute(serializer, "data_code", productInfo.getCode());
            // Calling resolveUrl here may store a derived URL on the bean. For an unknown type its
            // IllegalArgumentException escapes toXml, because only IOException is caught.
            writeAttribute(serializer, "data_url", resolveUrl());
            if ("2000".equals(productInfo.getType()) && productInfo.getInsureBizType() == 130) {
                writeAttribute(serializer, "data_third_part_code", productInfo.getThirdPartyCode());
            }
            serializer.text(productInfo.getMarkedText());
            serializer.endTag("", "producttag");
            serializer.endDocument();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Strips the XML declaration that startDocument emitted and trims, leaving just the
        // element, e.g. <producttag data_id="7">Fund A</producttag>.
        return writer.toString()
                .replaceAll("<\\?xml(.+?)\\?>", "")
                .trim();
    }

    public String resolveUrl() {
        String url = productInfo.getUrl();
        if(TextUtils.isEmpty(url)) {
            url = ProductDeepLinks.buildDeepLink(productInfo);
            productInfo.setUrl(url);
        }

        return url;
    }
}
