/*
 * Resolves one parsed source into a playable stream and sends it one of three ways: a picker
 * request for the user, an external player named by the saved choice, or in-app navigation to the
 * player. loadingState holds the source name while extraction runs and is cleared in the finally
 * block on every path. busyFlag keeps a second invocation from dispatching while one is in
 * progress.
 */
package app.playback

import android.content.Context
import app.coroutine.BooleanState
import app.coroutine.StateHolder
import j8.NavStateHolder
import app.extractor.ExtractResult
import app.extractor.ParsedSource
import app.extractor.StreamExtractor
import kotlinx.coroutines.CoroutineScope
import app.ui3.PickerData

class StreamLoadLambda(
    private val params: ParsedSource,
    private val repository: StreamExtractor,
    private val context: Context,
    private val serverName: String,
    private val navigator: NavStateHolder,
    private val loadingState: StateHolder<Any?>,
    private val busyFlag: StateHolder<Any?>,
    private val choiceState: BooleanState,
    private val pendingResult: StateHolder<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.setValue(params.name)

        try {
            // Exceptions from extract are not caught here; they propagate once the finally block
            // has cleared loadingState.
            val result: ExtractResult? =
                repository.extract(context, params.name, params.url, params.referer, params.userAgent)

            // A null result, or a busyFlag that isBusy reports as set, skips dispatch entirely.
            if (result != null && !isBusy(busyFlag)) {
                // Set before dispatch so a concurrent invocation sees it. The picker and
                // external-player branches clear it themselves, but the in-app navigation branch
                // leaves it set.
                busyFlag.setValue(true)

                try {
                    val choice = choiceState.getValue() as String?
                    when {
                        // "__ask__" leaves the player choice to the user
                        choice == "__ask__" -> {
                            busyFlag.setValue(false)
                            pendingResult.setValue(
                                PickerData(
                                    result.streamUrl, params.name, result.headers, "live", "hls", 0, 0, 0, "", serverName
                                )
                            )
                        }
                        // Any non-blank choice other than the picker marker goes to
                        // openExternalPlayer. A null or blank choice falls through to in-app
                        // navigation.
                        choice != null && !choice.isBlank() -> {
                            openExternalPlayer(context, result.streamUrl, params.name, result.headers, choice, 0L)
                            busyFlag.setValue(false)
                        }
                        else -> {
                            navigateToPlayer(
                                navigator,
                                result.streamUrl,
                                params.name,
                                result.headers,
                                "live",
                                "hls",
                                0,
                                0,
                                0,
                                serverName = serverName
                            )
                        }
                    }
                } catch (_: Exception) {
                    // A failure during dispatch releases busyFlag so a later attempt can run, and
                    // the exception is not rethrown.
                    busyFlag.setValue(false)
                }
            }
        } finally {
            loadingState.setValue(null)
        }
    }
}
