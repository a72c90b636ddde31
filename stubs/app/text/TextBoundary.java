/*
 * Stand-in for EmojiCompat under the renamed name app.text.TextBoundary: preceding is the start of
 * the emoji that covers an index (getEmojiStart), -1 where none does.
 */
package app.text;

import androidx.emoji2.text.EmojiCompat;

public final class TextBoundary {
    public final EmojiCompat real;

    public TextBoundary(EmojiCompat real) {
        this.real = real;
    }

    public int preceding(String text, int index) {
        return real.getEmojiStart(text, Math.max(0, index));
    }
}
