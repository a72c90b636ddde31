/*
 * Stand-in for ui's StringResources_androidKt (stringResource), which R8 merged with other code
 * into app.util.AppUtils under readable names: stringResource, getString, resolveString and
 * stringRes are stringResource(id); formatStringResource, formattedString, getFormattedString and
 * stringResource with arguments are stringResource(id, args); getLocalizedString is Context.getString(id). Room's
 * SQLiteConnectionUtil was merged in too: getChangedRowCount is getTotalChangedRows. Two app composables
 * stand here too, LabeledIconRow and TitleSubtitleCard, which app.ui3.UiComponentsKt draws.
 */
package app.util;

import android.content.Context;
import androidx.compose.runtime.Composer;

public final class AppUtils {
    private AppUtils() {
    }

    public static int getChangedRowCount(androidx.sqlite.SQLiteConnection connection) {
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static String stringResource(int id, Composer composer) {
        return t1_2.e0(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return t1_2.e0(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return t1_2.e0(id, composer);
    }

    public static String stringRes(int id, Composer composer) {
        return t1_2.e0(id, composer);
    }

    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return t1_2.f0(id, args, composer);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return t1_2.f0(id, args, composer);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return t1_2.f0(id, args, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return t1_2.f0(id, args, composer);
    }

    public static String getLocalizedString(Context context, int id) {
        return context.getString(id);
    }

    /** The app's section caption after its icon (app.ui3.UiComponentsKt draws it). */
    public static void LabeledIconRow(String title, d2.f_2 icon, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        app.ui3.UiComponentsKt.LabeledIconRow(title, icon, modifier, composer, changed);
    }

    /** The app's title-and-subtitle card (app.ui3.UiComponentsKt draws it). */
    public static void TitleSubtitleCard(String title, String subtitle, String contentDescription, androidx.compose.ui.Modifier modifier,
            boolean enabled, Composer composer, int changed) {
        app.ui3.UiComponentsKt.TitleSubtitleCard(title, subtitle, contentDescription, modifier, enabled, composer, changed);
    }
}
