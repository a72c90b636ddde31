/*
 * Creates view models for a ViewModelProvider in one of three ways chosen by kind, with target
 * holding whatever that way needs. Kind 0 builds a ScopedComponent from a ComponentHolder and a
 * saved-state handle, and collects eighteen providers keyed by class name. It then builds the view
 * model with either a provider or an assisted creation callback, and registers a closeable that
 * clears a ViewModelImplements. Kind 1 searches an array of initializers, and any other kind
 * builds a ProvidedViewModel from the MainActivity component.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.collect.Preconditions
import app.collect.SyncTask
import app.config.AppComponent
import app.config.ComponentGraph
import app.config.ScopedComponent
import app.cursor.CursorUtil
import app.diagnostics.Diagnostics
import app.entry.ActivityEntryPoint
import app.entry.ProvidedViewModel
import app.inject.MegaProducer
import app.maps.MapBuilder
import app.movies.MovieStreamProducer
import app.stream.ComponentHolder
import app.strings.StringResources
import com.app.mlounge.MainActivity
import com.imsdk.Log2
import com.imsdk.core.common.util.Logger
import java.io.Closeable

// kind 0: component-backed view models, 1: initializer list, otherwise activity-scoped view model
class ViewModelFactory(val target: Any?, val kind: Int) : ViewModelProvider.Factory {

    /**
     * Kinds 0 and 1 look up the requested class, while the remaining kind ignores cls and always
     * returns its ProvidedViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(cls: Class<T>, creationExtras: CreationExtras): T {
        var viewModel: ViewModel? = null
        when (kind) {
            0 -> {
                val lifecycle = ViewModelImplements()
                // target must be a ComponentHolder in this branch, or the cast throws
                // ClassCastException.
                val componentHolder2 = target as ComponentHolder
                // The saved-state handle is derived from this request's creation extras, so each
                // component built here sees the handle for the view model being created.
                val entry = creationExtras.createSavedStateHandle()
                val component = ScopedComponent(componentHolder2.appComponent as AppComponent, componentHolder2.componentGraph as ComponentGraph, entry)
                val entryPoint = StringResources.get(ViewModelEntryPoint::class.java, component) as ViewModelEntryPoint as ScopedComponent
                // The size check guards the 18 passed to MapBuilder, which matches the eighteen
                // entries put below.
                Preconditions.checkNonNegative(18, "expectedSize")
                // View model providers keyed by class name
                val builder = MapBuilder(18)
                builder.put("app.coroutine2.AdultViewModel", entryPoint.provider0)
                builder.put("app.coroutine2.EpisodeListViewModel", entryPoint.provider1)
                builder.put("app.coroutine2.SettingsViewModel2", entryPoint.provider2)
                builder.put("app.coroutine2.FilterViewModel", entryPoint.provider3)
                builder.put("app.coroutine2.LibraryViewModel", entryPoint.provider4)
                builder.put("app.coroutine2.AccountViewModel", entryPoint.provider5)
                builder.put("app.coroutine2.LiveTvViewModel", entryPoint.provider6)
                builder.put("app.coroutine2.MediaViewModel", entryPoint.provider7)
                builder.put("app.coroutine2.AlbumDownloadViewModel", entryPoint.provider8)
                builder.put("app.coroutine2.ProfileViewModel", entryPoint.provider9)
                builder.put("app.player.PlayerViewModel", entryPoint.provider10)
                builder.put("app.coroutine2.ProfileViewModel2", entryPoint.provider11)
                builder.put("app.coroutine2.SearchViewModel", entryPoint.provider12)
                builder.put("app.coroutine2.StreamingServicesViewModel", entryPoint.provider13)
                builder.put("app.coroutine2.SettingsViewModel", entryPoint.provider14)
                builder.put("app.coroutine2.ChannelFilter", entryPoint.provider15)
                builder.put("app.coroutine2.TvDetailViewModel", entryPoint.provider16)
                builder.put("app.coroutine2.TraktViewModel", entryPoint.provider17)
                val providers = builder.build(true)
                if (cls != null) {
                    // Null when the class name is not among the eighteen keys.
                    val provider = providers.get(cls.name) as MegaProducer?
                    val function = creationExtras[CreationKeys.CALLBACK_KEY] as Function1<Any?, Any?>?
                    StringResources.get(ViewModelEntryPoint::class.java, component) as ViewModelEntryPoint
                    // A non-null result marks the class as assisted, and that same value is the
                    // argument handed to the callback.
                    val map = SyncTask.EMPTY.get(cls)
                    // Non-assisted path: a callback here is reported as an error, and so is a
                    // missing provider. Otherwise the provider builds the view model.
                    if (map == null) {
                        if (function != null) {
                            Diagnostics.fail(cls.name, " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ")
                            return viewModel as T
                        }
                        if (provider == null) {
                            Diagnostics.fail(cls.name, " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ")
                            return viewModel as T
                        }
                        viewModel = provider.get() as ViewModel
                    } else {
                        // Assisted path: also appearing in the provider map throws AssertionError,
                        // and a missing callback is reported. Otherwise the callback builds the
                        // view model from the looked-up value.
                        if (provider != null) {
                            throw AssertionError("Found the @HiltViewModel-annotated class " + cls.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                        }
                        if (function == null) {
                            Diagnostics.fail(cls.name, " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ")
                            return viewModel as T
                        }
                        viewModel = function.invoke(map) as ViewModel
                    }
                    // Clears the retained lifecycle together with the view model
                    val closeable = Closeable(lifecycle::clear)
                    // When viewModel.a_3 is non-null, the closeable is passed to q5.d_2.a if its d
                    // flag is set. Otherwise it is added to its c collection while holding its a
                    // lock.
                    val store = viewModel.a_3
                    if (store != null) {
                        if (store.d) {
                            q5.d_2.a(closeable)
                        } else {
                            synchronized(store.a) {
                                store.c.add(closeable)
                            }
                        }
                    }
                } else {
                    // Reached only when cls is null.
                    Log2.fail("Key must be a class")
                }
                return viewModel as T
            }
            1 -> {
                val kClass = cls.kotlin
                // target must be an array of initializers in this branch.
                val initializer = target as Array<ViewModelInitializer<*>>
                val key = initializer.copyOf()
                // The first initializer whose clazz equals the requested KClass wins, so later
                // duplicates are never used.
                val initializer2 = key.firstOrNull { it1 -> it1.clazz == kClass }?.initializer
                // The initializer receives the same creation extras, and its result counts only if
                // it is non-null.
                val initializer3 = initializer2?.invoke(creationExtras) as ViewModel?
                if (initializer3 != null) {
                    viewModel = initializer3
                } else {
                    // Reached when no initializer matches or the matching one returns null.
                    Logger.fail(kClass.qualifiedName, "No initializer set for given class ")
                }
                return viewModel as T
            }
            else -> {
                // In this branch target must be the MainActivity, whose entry point supplies the
                // root for a new ComponentGraph.
                val magicItemViewModel = MovieStreamProducer(creationExtras)
                val activityRetainedComponent =
                    (CursorUtil.get(
                    this.target as MainActivity,
                    ActivityEntryPoint::class.java
                ) as ActivityEntryPoint as AppComponent).selfRef
                val componentGraph = ComponentGraph(activityRetainedComponent)
                // The graph and the extras wrapper are combined into one ProvidedViewModel.
                val magicItemViewModel2 = ProvidedViewModel(componentGraph, magicItemViewModel)
                return magicItemViewModel2 as T
            }
        }
    }
}
