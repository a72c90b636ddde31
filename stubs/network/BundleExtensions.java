/*
 * Stand-in for Dagger's dagger.internal.Preconditions under its renamed name. R8 merged into it
 * the app's defaultFontFamily, which hands on to skin.FontFamily.forStyle, and WorkManager's
 * WorkSpec.generationalId (generationIdOf).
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

    public static app.sqlite.query.WorkGenerationId generationIdOf(app.sqlite.query.ConstraintWork work) {
        return new app.sqlite.query.WorkGenerationId(androidx.work.impl.model.WorkSpecKt.generationalId(work.real));
    }
}
