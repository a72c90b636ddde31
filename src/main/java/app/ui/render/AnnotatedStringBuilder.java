/*
 * Accumulates plain and annotated text into one StringBuilder and collects their spans as
 * DownloadDao records, shifted to positions in the combined text. build then turns the buffer and
 * the records into a new TextSelectionRange. Every annotated append reads the buffer length before
 * writing and adds it to the incoming spans. Spans therefore line up with the combined text as
 * long as text is added only through these methods.
 */
package app.ui.render;

import app.checks.Checks;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {

    public final StringBuilder buffer = new StringBuilder(16);
    /**
     * Span records in insertion order; build converts them into ChannelLogoManager spans.
     */
    public final ArrayList annotations;

    public AnnotatedStringBuilder(TextSelectionRange text) {
        new ArrayList();
        this.annotations = new ArrayList();
        new ArrayList();
        // Seeds the buffer with the given text and records its spans at offset 0.
        appendAnnotated(text);
    }

    public final void appendAnnotated(TextSelectionRange txt) {
        StringBuilder sb = this.buffer;
        // Offset of the incoming text: a span at 0 to 3 appended after "ab" is recorded as 2 to 5.
        int start = sb.length();
        sb.append(txt.text);
        List spans = txt.spans;
        // Text without spans is still appended; only the span copy is skipped.
        if (spans == null) return;
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            ChannelLogoManager item = (ChannelLogoManager) spans.get(i);
            Object tag = item.item;
            this.annotations.add(new DownloadDao(start + item.start, item.tag, tag, start + item.end));
        }
    }

    @Override
    public final Appendable append(CharSequence csq, int startIndex, int endIndex) {
        if (csq instanceof TextSelectionRange) {
            TextSelectionRange aString = (TextSelectionRange) csq;
            // filterRange clips spans to the copied slice and rebases them to startIndex, and
            // adding startLen then places them in the buffer. Example: copying 2 to 6 of a string
            // with a span at 3 to 8 onto a 10-character buffer records the span at 11 to 14.
            int startLen = this.buffer.length();
            this.buffer.append(aString.text, startIndex, endIndex);
            List filtered = AnnotatedTextUtils.filterRange(aString, startIndex, endIndex, null);
            if (filtered != null) {
                int size = filtered.size();
                for (int i = 0; i < size; i++) {
                    ChannelLogoManager item = (ChannelLogoManager) filtered.get(i);
                    Object tag = item.item;
                    this.annotations.add(new DownloadDao(startLen + item.start, item.tag, tag, startLen + item.end));
                }
            }
            return this;
        }
        // Any other CharSequence contributes text only.
        this.buffer.append(csq, startIndex, endIndex);
        return this;
    }

    public final TextSelectionRange build() {
        int i;
        String string = this.buffer.toString();
        List spans = this.annotations;
        int size = spans.size();
        ArrayList onto = new ArrayList(size);
        int size2 = spans.size();
        for (int i2 = 0; i2 < size2; i2++) {
            DownloadDao item = (DownloadDao) spans.get(i2);
            // A record whose end is Integer.MIN_VALUE is treated as running to the current end of
            // the text.
            int uom = item.end;
            if (uom != Integer.MIN_VALUE) {
                i = uom;
            } else {
                i = this.buffer.length();
            }
            if (i == Integer.MIN_VALUE) {
                Checks.fail("Item.end should be set first");
            }
            onto.add(new ChannelLogoManager(item.start, item.tag, item.item, i));
        }
        return new TextSelectionRange(string, onto);
    }

    @Override
    public final Appendable append(CharSequence csq) {
        // Annotated input keeps its spans through appendAnnotated; anything else is appended as
        // plain text.
        if (csq instanceof TextSelectionRange) {
            TextSelectionRange annotatedString = (TextSelectionRange) csq;
            appendAnnotated(annotatedString);
            return this;
        }
        this.buffer.append(csq);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.buffer.append(c);
        return this;
    }
}
