/*
 * Renders a mentioned user as a clickable "@name" and writes it back out as an AtUser element.
 * CommunityTagHandler builds it from that tag's userName and userId. A click passes the bean's URL
 * to CommunityPersonalPageRouterUtil, and resolveUrl returns that stored URL with no derived
 * fallback.
 */
package richtext;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Xml;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.community.base.R;
import com.finance.oneaset.community.base.entity.UserInfoBean;
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * Span for user mention, serialized as an AtUser tag.
 */

public class UserMentionSpan implements RichSpan<String> {

    private final UserInfoBean userInfo;

    public UserMentionSpan(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public CharSequence createSpan() {
        // An empty or null userName renders as empty text, so CommunityTagHandler removes the
        // mention's range rather than showing a bare "@".
        if (TextUtils.isEmpty(userInfo.userName)) {
            return "";
        }
        SpannableString spannableString = new SpannableString("@" + userInfo.userName);
        ClickableSpan detailSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String deepLink = resolveUrl();
                // The view's context is cast to Activity, so the span must sit in a view whose
                // context is an Activity.
                CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity((Activity) view.getContext(), deepLink);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_color_4099f));
            }
        };
        spannableString.setSpan(detailSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public String toXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", true);

            // Writes userName, userId and data_url as attributes and "@" plus userName as the
            // text, e.g. <AtUser userName="u1" userId="42" data_url="…">@u1</AtUser> once the
            // declaration is stripped.
            serializer.startTag("", "AtUser");
            serializer.attribute("", "userName", userInfo.userName);
            serializer.attribute("", "userId", userInfo.userId);
            serializer.attribute("", "data_url", userInfo.getUrl());
            serializer.text("@" + userInfo.userName);
            serializer.endTag("", "AtUser");

            serializer.endDocument();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Removes the XML declaration written by startDocument and trims, leaving only the AtUser
        // element.
        return writer.toString()
                .replaceAll("<\\?xml(.+?)\\?>", "")
                .trim();
    }

    public String resolveUrl() {
        return userInfo.getUrl();
    }
}
