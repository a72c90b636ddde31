/*
 * Supplies a fallback value chosen by caseIndex each time invoke runs: fixed singletons, Unit,
 * fresh values, configured HTTP clients, lists built from registered entries, or reflective
 * lookups on SQLiteDatabase. Some branches throw instead of returning, so reaching them signals
 * that no provider was supplied. The default branch reads the Method held by
 * DbConnection.threadSessionMethod and searches its return type for a four-argument
 * beginTransaction.
 */
package app.ui.compose;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.cache.MemoryCache;
import app.cache.MemoryCacheHolder;

import app.coroutine.LocalProvider;
import app.coroutine.RuntimeErrors;
import app.coroutine.StaticLocalProvider;

import app.database.DbConnection;

import app.decoding.DecoderFactory;

import app.functions.ValueSupplier;

import app.lifecycle.AppComponent;

import app.locals.AppLocals;
import app.locals.ScreenLocals;

import app.logging.AppDns;

import app.settings.LocalSettings;
import app.settings.PreferenceDefaults;
import app.settings.SettingsDefaults;

import app.sort.SortComparator;

import app.tasks.InitTask;
import app.tasks.LibraryLoadTask;
import app.tasks.PreloadTask;
import app.tasks.StartupTask;
import app.tasks.WarmupTask;

import app.uri.ResourceUri;

import com.app.mlounge.data.anime.AnimeIdResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import network.NetworkFetcherFactory;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class DefaultProviderFactory implements Function0<Object> {
    /**
     * Fixed per instance; any value above 27 uses the default branch.
     */
    public final int caseIndex;

    public DefaultProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return LibraryLoadTask.INSTANCE;
            case 2:
                return StartupTask.INSTANCE;
            case 3:
                return WarmupTask.INSTANCE;
            case 4:
                return PreloadTask.INSTANCE;
            case 5:
                return InitTask.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                // If error returns instead of throwing, the KotlinNothingValueException still
                // ensures this branch never yields a value.
                RuntimeErrors.error("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 9:
                return AnimeIdResolver.getInstance();
            case 10:
                // Thrown directly, so no caller gets a value from this branch.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Each call generates a new UUID string rather than reusing an earlier one.
                return UUID.randomUUID().toString();
            case 13:
                return Unit.INSTANCE;
            case 14: {
                LocalProvider current = ScreenLocals.current;
                return null;
            }
            case 15: {
                LocalProvider current = AppLocals.current;
                return null;
            }
            case 16:
                return Dispatchers.getMain().getImmediate();
            case 17:
                return (MemoryCache) MemoryCacheHolder.lazyInstance.getValue();
            case 18: {
                // Entries are sorted with SortComparator(6); one fresh NetworkFetcherFactory
                // paired with the ResourceUri class is added per sorted entry, so the result has
                // as many pairs as there are entries whenever the class resolves.
                List sorted = CollectionsKt.sortedWith((List) AppComponent.fetcherEntries.getValue(), new SortComparator(6));
                ArrayList pairs = new ArrayList<>();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    NetworkFetcherFactory factory = new NetworkFetcherFactory(new ValueSupplier(26));
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ResourceUri.class);
                    Pair pair = orCreateKotlinClass == null ? null : TuplesKt.to(factory, orCreateKotlinClass);
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return pairs;
            }
            case 19: {
                // Produces one new DecoderFactory per entry; an empty entry list gives an empty
                // list.
                List sorted = CollectionsKt.sortedWith((List) AppComponent.decoderEntries.getValue(), new SortComparator(7));
                ArrayList factories = new ArrayList<>();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    factories.add(new DecoderFactory());
                }
                return factories;
            }
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Restricted to HTTP/1.1 and resolving names through AppDns; a new client is built
                // on every call.
                return new OkHttpClient.Builder().protocols(CollectionsKt.listOf(Protocol.HTTP_1_1)).dns(AppDns.INSTANCE).build();
            case 22:
                // Same base as the previous branch plus followed redirects, 15 second connect and
                // read timeouts, and a 20 second cap on the whole call.
                return new OkHttpClient.Builder().protocols(CollectionsKt.listOf(Protocol.HTTP_1_1)).dns(AppDns.INSTANCE).followRedirects(true).followSslRedirects(true).connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).callTimeout(20, TimeUnit.SECONDS).build();
            case 23: {
                StaticLocalProvider provider = LocalSettings.provider;
                // Returns SettingsDefaults.INSTANCE regardless of the provider that was read.
                return SettingsDefaults.INSTANCE;
            }
            case 24:
                return PreferenceDefaults.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647, so the sum never overflows and never falls below 65536.
                return Random.Default.nextInt(2147418112) + 65536;
            case 27:
                try {
                    // Looked up reflectively and made accessible; any Throwable, including a
                    // missing method, yields null rather than an exception.
                    Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    threadSession.setAccessible(true);
                    return threadSession;
                } catch (Throwable unused) {
                    return null;
                }
            default:
                try {
                    // A null Method short-circuits to null, and any lookup failure such as
                    // NoSuchMethodException is also turned into null, so callers must handle a
                    // null result.
                    Method threadSessionMethod = (Method) DbConnection.threadSessionMethod.getValue();
                    if (threadSessionMethod == null) {
                        return null;
                    }
                    Class<?> sessionClass = threadSessionMethod.getReturnType();
                    Method beginTransaction = null;
                    if (sessionClass != null) {
                        // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class
                        Class<?>[] parameterTypes = new Class[4];
                        parameterTypes[0] = int.class;
                        parameterTypes[1] = SQLiteTransactionListener.class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = CancellationSignal.class;
                        beginTransaction = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                    }
                    return beginTransaction;
                } catch (Throwable th2) {
                    return null;
                }
        }
    }
}
