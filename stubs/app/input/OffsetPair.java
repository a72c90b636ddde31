/*
 * Stand-in for Compose's DeleteSurroundingTextCommand under the renamed name app.input.OffsetPair:
 * the lengths to delete before and after the cursor, as the library's command.
 */
package app.input;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

public final class OffsetPair {
    public final DeleteSurroundingTextCommand real;

    public OffsetPair(int lengthBeforeCursor, int lengthAfterCursor) {
        real = new DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor);
    }
}
