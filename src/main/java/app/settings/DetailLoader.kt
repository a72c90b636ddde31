/*
 * A click callback whose invoke casts its untyped fields back to the types that its constructor
 * stored. With caseIndex 0, it forwards the stored holders, cache manager and content states to
 * ServerLabels.handleClick and returns that result. With caseIndex 1, it may start a
 * GameRomDownloader coroutine in the library view model's scope, then returns Unit.
 */
package app.settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.coroutine.BooleanState
import app.coroutine.CacheManager
import app.coroutine.StateHolder
import app.coroutine2.GameRomDownloader
import app.coroutine2.LibraryViewModel
import app.detail.UiActionHandler
import app.ui.ContentState
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import kotlinx.coroutines.launch

// The untyped fields hold different values depending on which constructor was used.
class DetailLoader : () -> Any? {

    /**
     * The first constructor sets this to 0 and the second sets it to 1. invoke treats any value
     * other than 0 as the second path.
     */
    val caseIndex: Int
    val state: StateHolder<Any?>
    /**
     * In case 0 this holds the first ContentState. In case 1 it holds a BooleanState that is read
     * as a busy flag.
     */
    val flagA: Any?
    val label: Any?
    val detail: Any?
    val flagB: Any?
    val fallback: Any?
    val context: Context
    /**
     * In case 0 this holds a StateHolder, and in case 1 a LibraryViewModel.
     */
    val viewModel: Any?

    constructor(
        context: Context,
        state: StateHolder<Any?>,
        detail: StateHolder<Any?>,
        fallback: StateHolder<Any?>,
        viewModel: StateHolder<Any?>,
        flagB: CacheManager,
        flagA: ContentState,
        label: ContentState
    ) {
        caseIndex = 0
        this.state = state
        this.flagA = flagA
        this.label = label
        this.detail = detail
        this.flagB = flagB
        this.fallback = fallback
        this.context = context
        this.viewModel = viewModel
    }

    constructor(
        state: StateHolder<Any?>,
        detail: GameDetailResponse,
        fallback: String,
        viewModel: LibraryViewModel,
        flagA: BooleanState,
        label: String,
        flagB: String,
        context: Context
    ) {
        caseIndex = 1
        this.state = state
        this.detail = detail
        this.fallback = fallback
        this.viewModel = viewModel
        this.flagA = flagA
        this.label = label
        this.flagB = flagB
        this.context = context
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // These casts mirror what the first constructor assigned, so they always succeed
                // when caseIndex is 0.
                val detailState = detail as StateHolder<Any?>
                val fallbackState = fallback as StateHolder<Any?>
                val viewModelState = viewModel as StateHolder<Any?>
                val cacheManager = flagB as CacheManager
                val firstContent = flagA as ContentState
                val secondContent = label as ContentState
                ServerLabels.handleClick(
                    context,
                    state,
                    detailState,
                    fallbackState,
                    viewModelState,
                    cacheManager,
                    firstContent,
                    secondContent
                )
            }
            else -> {
                val gameDetail = detail as GameDetailResponse
                // This starts as the fallback string. It is replaced by gameDetail.gameId when
                // that ID is non-null.
                var targetId = fallback as String
                val viewModelRef = viewModel as LibraryViewModel
                val busyState = flagA as BooleanState
                val labelText = label as String
                val extraText = flagB as String
                // A download starts only when busyState, state and the view model's isLoading are
                // all false. If any of them is true, nothing happens and Unit is still returned.
                if (!(busyState.value as Boolean)) {
                    if (!(state.value as Boolean)) {
                        val detailId = gameDetail.gameId
                        if (detailId != null) {
                            targetId = detailId
                        }
                        // The handler receives the state, label, extra text and context, and is
                        // passed on to the downloader.
                        val uiHandler = UiActionHandler(12, state, labelText, extraText, context)
                        if (!(viewModelRef.isLoading.value as Boolean)) {
                            // The platform and cached detail are read at click time. resolvedId
                            // prefers the cached displayName. For example, with no cached detail
                            // and a gameId of "x1", both targetId and resolvedId become "x1".
                            val currentPlatform = viewModelRef.platform.value as GamePlatform?
                            val cachedDetail = viewModelRef.gameDetail.value as GameDetailResponse?
                            val resolvedId = cachedDetail?.displayName ?: targetId
                            // The launch is not awaited, so invoke returns before the download
                            // finishes.
                            viewModelRef.viewModelScope.launch(
                                block = { GameRomDownloader(
                                    viewModelRef,
                                    targetId,
                                    currentPlatform!!,
                                    cachedDetail,
                                    resolvedId,
                                    uiHandler
                                ).download() }
                            )
                        }
                    }
                }
                // The explicit Unit gives this branch a value, so both branches of when satisfy
                // the Any? return type.
                Unit
            }
        }
    }
}
