package richtext;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.xml.sax.helpers.AttributesImpl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import taghandler.BaseTagHandler;

/**
 * Turns the stored content of a post, comment or reply into text for a view: plain text with the
 * tags that the RichSpans write (producttag, AtUser). The tags that CommunityTagHandler knows are
 * replaced by their spans' text (clickable, and marked with the RichSpan so that RichEditText can
 * write it back); any other text stays as it is, line breaks included.
 */
public class ContentSpanParser {
    private static final Pattern TAG = Pattern.compile("<(/?)([A-Za-z_][\\w:.-]*)((?:\\s+[\\w:.-]+\\s*=\\s*(?:\"[^\"]*\"|'[^']*'))*)\\s*(/?)>");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:.-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    private final BaseTagHandler tagHandler;

    public ContentSpanParser() {
        this(new CommunityTagHandler());
    }

    public ContentSpanParser(BaseTagHandler tagHandler) {
        this.tagHandler = tagHandler;
    }

    public Spanned parse(String content) {
        SpannableStringBuilder output = new SpannableStringBuilder();
        if (content == null) {
            return output;
        }
        Deque<BaseTagHandler.TagInfo> open = new ArrayDeque<>();
        Matcher matcher = TAG.matcher(content);
        int index = 0;
        while (matcher.find()) {
            String name = matcher.group(2);
            if (!tagHandler.handles(name)) {
                continue;
            }
            appendText(output, content.substring(index, matcher.start()), !open.isEmpty());
            index = matcher.end();
            if (matcher.group(1).isEmpty()) {
                BaseTagHandler.TagInfo info = tagHandler.startTag(name, output, attributes(matcher.group(3)));
                if (matcher.group(4).isEmpty()) {
                    open.push(info);
                } else {
                    tagHandler.endTag(info, output);
                }
            } else if (!open.isEmpty() && open.peek().tag.equals(name)) {
                tagHandler.endTag(open.pop(), output);
            }
        }
        appendText(output, content.substring(index), !open.isEmpty());
        return output;
    }

    /** Text inside a tag was written by an XML serializer, so its entities are decoded; other text is the user's own. */
    private static void appendText(Editable output, String text, boolean inTag) {
        output.append(inTag ? unescape(text) : text);
    }

    private static AttributesImpl attributes(String text) {
        AttributesImpl attributes = new AttributesImpl();
        Matcher matcher = ATTRIBUTE.matcher(text);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
            attributes.addAttribute("", name, name, "CDATA", unescape(value));
        }
        return attributes;
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&#39;", "'").replace("&amp;", "&");
    }
}
