/*
 * The search field's effects and key handler (SearchContentLambda), all sharing its focused flag:
 * FocusKeyboardEffect shows the soft keyboard while the field is focused and hides it when it is
 * not; InteractionFocusEffect marks the field focused when it is pressed or gains focus through its
 * interaction source; SearchFieldKeyHandler takes the remote's keys: the centre or enter key opens
 * the field for typing, back closes it, and down leaves it for the results below.
 */
package app.ui.browse

import android.view.KeyEvent
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.focus.FocusDirection
import app.coroutine.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class FocusKeyboardEffect(
    private val keyboard: q2.p2_2?, private val focused: f1_2<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focused.value == true) keyboard?.real?.show() else keyboard?.real?.hide()
    }
}

@Suppress("UNUSED_PARAMETER")
class InteractionFocusEffect(
    private val source: z.j_2, private val focused: f1_2<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect { if (it is PressInteraction.Press || it is FocusInteraction.Focus) focused.value = true }
    }
}

@Suppress("UNUSED_PARAMETER")
class SearchFieldKeyHandler(
    private val keyboard: q2.p2_2?, private val focusManager: v1.l_2, private val focused: f1_2<Any?>, private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = (p1 as i2.b_2).a
        if (event.action != KeyEvent.ACTION_UP) return false
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                focused.value = true
                keyboard?.real?.show()
                true
            }
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> if (focused.value == true) {
                keyboard?.real?.hide()
                focused.value = false
                true
            } else false
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                keyboard?.real?.hide()
                focusManager.real.moveFocus(FocusDirection.Down)
            }
            else -> false
        }
    }
}

/** Runs SearchScreen again with the arguments of its last run (the screen's restart scope). */
class SearchScreenRestart(
    private val onDetail: Function1<*, *>, private val onPlayer: Function1<*, *>, private val onEporner: Function1<*, *>,
    private val onGame: Function2<*, *, *>, private val onGenreList: Function3<*, *, *, *>, private val onAllAnime: Function1<*, *>?,
    private val onAllManga: Function1<*, *>?, private val onAllNovels: Function1<*, *>?,
    private val viewModel: app.coroutine2.SearchViewModel?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SearchScreen.SearchScreen(
            onDetail, onPlayer, onEporner, onGame, onGenreList, onAllAnime, onAllManga, onAllNovels, viewModel,
            composer as c1.u_2, c1.k.v(changed or 1),
        )
        return Unit
    }
}
