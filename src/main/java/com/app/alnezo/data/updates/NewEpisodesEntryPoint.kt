/*
 * The entry point through which NewEpisodesWorker reaches the new-episode checker: the marker that
 * the application component implements, and the checker's provider on that component (its
 * appUpdater, the singleton that BaseApplication also casts to NewEpisodesChecker).
 */
package com.app.alnezo.data.updates

import app.config.AppComponent
import javax.inject.Provider

typealias NewEpisodesEntryPoint = NewEpisodesMarker

val AppComponent.newEpisodesCheckerProvider: Provider<NewEpisodesChecker>
    get() = Provider { appUpdater.get() as NewEpisodesChecker }
