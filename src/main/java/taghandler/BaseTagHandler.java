package taghandler;

import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

import java.util.Arrays;

/**
 * Handles the tags of a rich text (see richtext.ContentSpanParser): a subclass names the tags it
 * knows and turns each closed tag's text into what it stands for. The object that handleEndTag
 * returns marks the tag's new text as a span, so the text can be written back as the same tag.
 */
public abstract class BaseTagHandler {

    /** An open tag: its name, where its text starts in the output, and its attributes. */
    public static class TagInfo {
        public final String tag;
        public final int startIndex;
        public final Attributes attributes;

        public TagInfo(String tag, int startIndex, Attributes attributes) {
            this.tag = tag;
            this.startIndex = startIndex;
            this.attributes = attributes;
        }
    }

    /** The names of the tags this handler knows; other tags are left in the text as they are. */
    protected abstract String[] getTagNames();

    public abstract void handleStartTag(String markedText, Editable output, TagInfo spanType, Attributes attributes);

    /**
     * Turns the text from startIndex to stopIndex of a closed tag into what the tag stands for.
     * Returns the span object that marks the new text, or null to leave the text plain.
     */
    protected abstract Object handleEndTag(String localName, Editable output, Attributes attributes, int startIndex, int stopIndex);

    public boolean handles(String tag) {
        return Arrays.asList(getTagNames()).contains(tag);
    }

    /** Opens a tag at the end of the output. */
    public TagInfo startTag(String tag, Editable output, Attributes attributes) {
        TagInfo info = new TagInfo(tag, output.length(), attributes);
        handleStartTag(tag, output, info, attributes);
        return info;
    }

    /** Closes an open tag whose text runs to the end of the output, and marks its new text with the returned span. */
    public void endTag(TagInfo info, Editable output) {
        Object span = handleEndTag(info.tag, output, info.attributes, info.startIndex, output.length());
        if (span != null && output.length() > info.startIndex) {
            output.setSpan(span, info.startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
