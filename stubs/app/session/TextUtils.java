/*
 * Stand-in for foundation's text break helpers under the renamed name app.session.TextUtils:
 * getTextBoundary is the emoji finder (EmojiCompat) when it is loaded, else null, and
 * findNextBoundary the next character break after an index (java.text.BreakIterator), -1 at the
 * end.
 */
package app.session;

import androidx.emoji2.text.EmojiCompat;

import app.text.TextBoundary;

import java.text.BreakIterator;

public final class TextUtils {
    private TextUtils() {
    }

    public static TextBoundary getTextBoundary() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? new TextBoundary(emojiCompat) : null;
    }

    public static int findNextBoundary(int index, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(index);
        return next == BreakIterator.DONE ? -1 : next;
    }
}
