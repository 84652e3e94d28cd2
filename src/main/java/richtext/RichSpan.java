/*
 * Renders a span's display text and serializes it to XML markup.
 */
package richtext;

public interface RichSpan<T> {
    CharSequence createSpan();

    String toXml();
}
