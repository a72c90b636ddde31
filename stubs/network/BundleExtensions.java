/*
 * Stand-in for Dagger's dagger.internal.Preconditions under its renamed name. R8 merged into it
 * the app's defaultFontFamily, which hands on to skin.FontFamily.forStyle.
 */
package network;

import dagger.internal.Preconditions;

public final class BundleExtensions {
    private BundleExtensions() {
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** The dimensions of a built-in style. */
    public static skin.FontFamily defaultFontFamily(app.theme.ThemeStyle style) {
        return skin.FontFamily.forStyle(style);
    }
}
