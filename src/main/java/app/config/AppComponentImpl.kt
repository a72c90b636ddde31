/*
 * The application component under the name NewEpisodesWorker casts its entry point to: the same
 * class as AppComponent.
 */
package app.config

typealias AppComponentImpl = AppComponent
