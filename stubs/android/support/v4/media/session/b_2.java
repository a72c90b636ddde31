/*
 * Stand-in for a merged helper class of static members from several libraries, under its renamed
 * name android.support.v4.media.session.b_2. Each member names the real function it stands for.
 * R8 merged app composables into it as well: h is home, the screen of ScreenContentComposer mode 0,
 * and a the navigation bar's item; both hand on to app.home.HomeScreens.
 */
package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /**
     * androidx.datastore.preferences.core.edit (DataStore<Preferences>.edit), called from Kotlin as
     * b_2.z(store, block). Java cannot declare a suspend function, so z is a field whose invoke
     * operator is the suspend call.
     */
    public static final PreferencesEdit z = new PreferencesEdit();

    /** androidx.core.content.ContextCompat.checkSelfPermission. */
    public static int u(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** ui's painterResource(id), the painter under its renamed type. */
    public static c2.b_2 S(int id, Composer composer, int changed) {
        return new c2.b_2(PainterResources_androidKt.painterResource(id, runtime.ComposerHandle.realOf(composer), 0));
    }

    /** The screen of ScreenContentComposer mode 0, home (app.home.HomeScreens.Home). */
    public static void h(kotlin.jvm.functions.Function1 onMovie, kotlin.jvm.functions.Function1 onTv,
            kotlin.jvm.functions.Function1 onAnime, kotlin.jvm.functions.Function2 onSettings,
            kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function1 onNote,
            kotlin.jvm.functions.Function3 onContent, kotlin.jvm.functions.Function1 onVideo, boolean showAdult,
            kotlin.jvm.functions.Function0 onLeave, Object viewModel, Composer composer, int changed) {
        app.home.HomeScreens.Home(onMovie, onTv, onAnime, onSettings, onItem, onNote, onContent, onVideo, showAdult,
                onLeave, viewModel, composer, changed);
    }

    /** The watchlist's header for the selected row (app.ui.compose.HistoryContentKt.WatchlistItemCard). */
    public static void g(app.db.entity.GameDownloadItem item, String title, Composer composer, int changed) {
        app.ui.compose.HistoryContentKt.WatchlistItemCard(item, title, composer, changed);
    }

    /** A section of the navigation bar (app.home.HomeScreens.NavBarItem). */
    public static void a(app.navigation.NavItem item, boolean selected, kotlin.jvm.functions.Function0 onClick,
            v1.x_2 focus, v1.x_2 next, Composer composer, int changed) {
        app.home.HomeScreens.NavBarItem(item, selected, onClick, focus, next, composer, changed);
    }

    /** activity-compose's rememberLauncherForActivityResult(contract, onResult), the launcher under its renamed type. */
    public static e.o_2 W(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            Composer composer, int changed) {
        return new e.o_2(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                contract, onResult, runtime.ComposerHandle.realOf(composer), 0));
    }
}
