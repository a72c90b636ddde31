/*
 * Stand-in for a merged helper class of static members under its renamed name w0.h_2. Each member
 * names the real function it stands for: h is DataStore's preferencesDataStore; c, d, e and f are
 * material-icons' Icons.Filled getters (Cancel, Download, Search, Person), and the field b keeps a
 * vector that a screen builds once.
 */
package w0;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class h_2 {
    /** A vector that a screen builds once and keeps here. */
    public static d2.f_2 b;

    private h_2() {
    }

    public static graphics.ImageVector c() {
        return new graphics.ImageVector(CancelKt.getCancel(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector d() {
        return new graphics.ImageVector(DownloadKt.getDownload(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector e() {
        return new graphics.ImageVector(SearchKt.getSearch(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector f() {
        return new graphics.ImageVector(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }

    /**
     * androidx.datastore.preferences.preferencesDataStore(name, corruptionHandler, produceMigrations)
     * through its $default bridge: bit 2 of mask leaves out the handler, bit 4 the migrations; the
     * scope is always the default one (IO dispatcher and a SupervisorJob). The store gives out its
     * values under the renamed MutablePreferences (ArgsMapStore).
     */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> h(String name, j0.i0_2<Preferences> corruptionHandler,
            Function1<? super Context, ? extends List<? extends DataMigration<Preferences>>> produceMigrations, int mask) {
        ReplaceFileCorruptionHandler<Preferences> handler = (mask & 2) != 0 || corruptionHandler == null ? null : corruptionHandler.real();
        Function1<? super Context, ? extends List<? extends DataMigration<Preferences>>> migrations =
                (mask & 4) != 0 ? (Function1<Context, List<DataMigration<Preferences>>>) context -> Collections.emptyList() : produceMigrations;
        return new ArgsMapStoreDelegate(PreferenceDataStoreDelegateKt.preferencesDataStore(name, handler, migrations,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))));
    }
}
