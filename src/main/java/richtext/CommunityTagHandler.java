/*
 * Turns the tag markup of rich posts back into clickable spans. When a producttag or AtUser
 * element closes, handleEndTag builds a product or user bean from its attributes, wraps it in a
 * RichSpan, swaps the tagged text range in the Editable for that span's rendered text, and returns
 * the span. Start tags do nothing.
 */
package richtext;

import android.text.Editable;

import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.base.entity.UserInfoBean;

import org.xml.sax.Attributes;

import taghandler.BaseTagHandler;

public class CommunityTagHandler extends BaseTagHandler {

    /**
     * Tag names this handler is registered for; "test" and "StyleText" reach the default branch,
     * so their text stays unchanged.
     */
    private static final String[] TAG_NAMES = new String[]{
            "test",
            "producttag",
            "AtUser",
            "StyleText"
    };


    @Override
    protected Object handleEndTag(String localName, Editable output, Attributes attributes, int startIndex, int stopIndex) {
        if (attributes == null) return null;
        RichSpan<String> productSpan;

        switch (localName) {
            case "producttag":
                // The text between the tags becomes the product's marked text, so the rendered
                // link shows exactly what the markup enclosed.
                String markedText = output.toString().substring(startIndex, stopIndex);
                ProductInfoBean productInfo = new ProductInfoBean(markedText);
                productInfo.setName(attributes.getValue("data_name"));
                productInfo.setCode(attributes.getValue("data_code"));
                productInfo.setId(attributes.getValue("data_id"));
                productInfo.setType(attributes.getValue("data_type"));
                productInfo.setThirdPartyCode(attributes.getValue("data_third_part_code"));
                productInfo.setUrl(attributes.getValue("data_url"));
                productSpan = new ProductSpan(productInfo);
                break;

            case "AtUser":
                String userName = attributes.getValue("userName");
                String userId = attributes.getValue("userId");
                UserInfoBean user = new UserInfoBean(userName, userId);
                productSpan = new UserMentionSpan(user);
                break;

            default:
                // tags without a span of their own are left untouched
                return null;
        }

        // For AtUser the range becomes "@" plus userName, or is removed entirely when userName is
        // empty.
        output.replace(startIndex, stopIndex, productSpan.createSpan());
        return productSpan;
    }

    @Override
    public void handleStartTag(String markedText, Editable output, TagInfo spanType, Attributes attributes) {
    }

    @Override
    protected String[] getTagNames() {
        return TAG_NAMES;
    }
}
