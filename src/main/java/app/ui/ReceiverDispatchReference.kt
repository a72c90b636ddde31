/*
 * Turns one-argument callbacks into calls on a bound view model or text-field controller, using
 * the integer kind to pick the action. The shared state is the receiver held by
 * FunctionReferenceImpl, which every branch casts to the type its kind expects. Most kinds write a
 * new value into the receiver's mutable state and then trigger a reload or a save coroutine. Kinds
 * 8 to 10 test a URL string, and kind 18 runs a full key-event handler that turns a key press into
 * committed text or an editor command. The private helpers at the end supply the owner class,
 * member name and JVM signature that the reference reports for a given kind.
 */
package app.ui

import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import com.app.mlounge.data.providers.MediaUrlMatcher
import com.app.mlounge.data.remote.model.MusicGenre
import com.app.alnezo.data.remote.model.TmdbGenre
import editing.CommitTextEdit
import handlers.KeyCommandAction
import keyinput.KeyCodeMatchers
import keyinput.KeyCodeUtils
import keyinput.KeyEventWrapper
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import selection.EditCommandContext
import textfield.DefaultKeyMapping
import app.session.EditorAction
import app.session.EditorKeymap
import app.session.TextFieldController
import app.coroutine2.AlbumDownloadViewModel
import app.coroutine2.MediaViewModel
import app.coroutine2.SearchViewModel
import app.coroutine2.SettingsSaveCoroutine
import app.coroutine2.SettingsViewModel2
import app.coroutine2.TvDetailViewModel
import app.coroutine2.XtreamEpgCoroutine

/**
 * Function reference bound to a receiver; [kind] selects the referenced member.
 */
class ReceiverDispatchReference : FunctionReferenceImpl, Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * Always builds a reference of arity 1 with flags 0, and looks up owner, name and signature
     * from kind, so one kind number fixes both what invoke does and what the reference reports
     * about itself.
     */
    constructor(receiver: Any?, kind: Int) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Lets the caller give every FunctionReferenceImpl field directly, so the reported metadata
     * need not follow ownerOf, nameOf or signatureOf; only kind drives invoke.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * The casts on receiver and p1 throw ClassCastException when a kind is paired with the wrong
     * types, and non-null casts such as "as Boolean" or "as String" also throw on a null argument.
     */
    override fun invoke(p1: Any?): Any? {
        // Setter kinds return Unit, kinds 8 to 10 return the Boolean from isStreamUrl, and kind 18
        // returns whether the key event was handled.
        return when (kind) {
            // The new genre is stored before refresh() is called, so the refresh finds the updated
            // value already in place; kinds 4 to 7 repeat kinds 0 to 3 exactly.
            0 -> {
                (receiver as MediaViewModel).mutableGenre.value = p1 as TmdbGenre?
                (receiver as MediaViewModel).refresh()
                Unit
            }
            1 -> {
                (receiver as MediaViewModel).mutableSortOrder.value = p1 as String
                (receiver as MediaViewModel).refresh()
                Unit
            }
            2 -> {
                (receiver as MediaViewModel).mutableReleaseYear.value = p1 as Int?
                (receiver as MediaViewModel).refresh()
                Unit
            }
            // The Boolean cast is non-null, so passing null here throws instead of clearing the
            // flag.
            3 -> {
                (receiver as MediaViewModel).mutableIncludeAdult.value = p1 as Boolean
                (receiver as MediaViewModel).refresh()
                Unit
            }
            4 -> {
                (receiver as MediaViewModel).mutableGenre.value = p1 as TmdbGenre?
                (receiver as MediaViewModel).refresh()
                Unit
            }
            5 -> {
                (receiver as MediaViewModel).mutableSortOrder.value = p1 as String
                (receiver as MediaViewModel).refresh()
                Unit
            }
            6 -> {
                (receiver as MediaViewModel).mutableReleaseYear.value = p1 as Int?
                (receiver as MediaViewModel).refresh()
                Unit
            }
            7 -> {
                (receiver as MediaViewModel).mutableIncludeAdult.value = p1 as Boolean
                (receiver as MediaViewModel).refresh()
                Unit
            }
            // Kinds 8, 9 and 10 ignore the receiver and only pass the string to MediaUrlMatcher.
            8 -> MediaUrlMatcher.isStreamUrl(p1 as String)
            9 -> MediaUrlMatcher.isStreamUrl(p1 as String)
            10 -> MediaUrlMatcher.isStreamUrl(p1 as String)
            // setSource is the whole action here; unlike kinds 12 and 13, no applyFilters or
            // refresh call follows.
            11 -> {
                (receiver as AlbumDownloadViewModel).setSource(p1 as String)
                Unit
            }
            // applyFilters runs before refresh, after the new genre has been stored; kinds 14 to
            // 16 repeat kinds 11 to 13.
            12 -> {
                (receiver as AlbumDownloadViewModel).mutableGenre.value = p1 as MusicGenre
                (receiver as AlbumDownloadViewModel).applyFilters()
                (receiver as AlbumDownloadViewModel).refresh()
                Unit
            }
            13 -> {
                (receiver as AlbumDownloadViewModel).mutableSection.value = p1 as String
                (receiver as AlbumDownloadViewModel).applyFilters()
                (receiver as AlbumDownloadViewModel).refresh()
                Unit
            }
            14 -> {
                (receiver as AlbumDownloadViewModel).setSource(p1 as String)
                Unit
            }
            15 -> {
                (receiver as AlbumDownloadViewModel).mutableGenre.value = p1 as MusicGenre
                (receiver as AlbumDownloadViewModel).applyFilters()
                (receiver as AlbumDownloadViewModel).refresh()
                Unit
            }
            16 -> {
                (receiver as AlbumDownloadViewModel).mutableSection.value = p1 as String
                (receiver as AlbumDownloadViewModel).applyFilters()
                (receiver as AlbumDownloadViewModel).refresh()
                Unit
            }
            17 -> {
                (receiver as SearchViewModel).setQuery(p1 as String)
                Unit
            }
            // Takes a wrapped key event and reports whether it was consumed: printable presses
            // become committed text, and other events are matched to EditorAction values and run
            // as edit commands against the controller's current value.
            18 -> {
                val event = (p1 as KeyEventWrapper).event
                val s = receiver as TextFieldController
                val state = s.state
                val editable = s.editable

                // A printable key press becomes text, combined with a pending dead key if there is one.
                val pressEv: CommitTextEdit? = if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = s.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    // A character with the COMBINING_ACCENT bit is a dead key: only its masked
                    // accent is saved in the combiner and no text is produced, so this press goes
                    // on to command matching with pressEv null.
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        combiner.deadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        // A pending accent is used once and then cleared. getDeadChar returns 0
                        // when the accent and this character do not combine, and takeIf turns that
                        // 0 into null, so the plain character is committed and the accent is
                        // dropped.
                        val deadChar = combiner.deadChar
                        if (deadChar != null) {
                            combiner.deadChar = null
                            KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as two UTF-16 chars,
                        // so the committed string can be longer than one char.
                        CommitTextEdit(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Both stay at their initial values unless a branch below sets them, so an event
                // that matches nothing returns false.
                var downHandled = false
                var firedAction: EditorAction? = null

                // A printable press never reaches command matching. When the field is not editable
                // the press is not committed, and false is returned.
                if (pressEv != null) {
                    if (editable) {
                        s.commit(listOf(pressEv))
                        // Any composing region is cleared after the direct commit, so the inserted
                        // text is not treated as part of an in-progress composition.
                        state.composition = null
                        downHandled = true
                    }
                } else if (KeyCodeUtils.eventType(event) == 2) {
                    val ctrl = event.isCtrlPressed
                    val shift = event.isShiftPressed
                    val alt = event.isAltPressed

                    // Alt combinations are checked first: Shift+Alt arrows select to line ends or
                    // document ends, and Alt arrows move there without selecting. Other keys leave
                    // firedAction null for the checks that follow.
                    if (shift && alt) {
                        val k = KeyCodeUtils.normalize(event.keyCode)
                        firedAction = when {
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.LEFT) -> EditorAction.SELECT_LINE_LEFT
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.RIGHT) -> EditorAction.SELECT_LINE_RIGHT
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.UP) -> EditorAction.SELECT_HOME
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.DOWN) -> EditorAction.SELECT_END
                            else -> null
                        }
                    } else if (alt) {
                        val k = KeyCodeUtils.normalize(event.keyCode)
                        firedAction = when {
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.LEFT) -> EditorAction.LINE_LEFT
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.RIGHT) -> EditorAction.LINE_RIGHT
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.UP) -> EditorAction.HOME
                            KeyCodeMatchers.matches(k, KeyCodeMatchers.DOWN) -> EditorAction.END
                            else -> null
                        }
                    }

                    // Only consulted when the Alt arrow checks found nothing, so Alt with
                    // Backspace or Forward Delete reaches the Alt branch below. Shift+Ctrl is
                    // tested before Ctrl alone, and Ctrl before Shift alone.
                    if (firedAction == null) {
                        val keymap = EditorKeymap.defaultMapping
                        if (shift && ctrl) {
                            val k = KeyCodeUtils.normalize(event.keyCode)
                            firedAction = when {
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.LEFT) -> EditorAction.SELECT_LEFT_WORD
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.RIGHT) -> EditorAction.SELECT_RIGHT_WORD
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.UP) -> EditorAction.SELECT_PREV_PARAGRAPH
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.DOWN) -> EditorAction.SELECT_NEXT_PARAGRAPH
                                else -> null
                            }
                        } else if (ctrl) {
                            val k = KeyCodeUtils.normalize(event.keyCode)
                            firedAction = when {
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.LEFT) -> EditorAction.LEFT_WORD
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.RIGHT) -> EditorAction.RIGHT_WORD
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.UP) -> EditorAction.PREV_PARAGRAPH
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.DOWN) -> EditorAction.NEXT_PARAGRAPH
                                // Under Ctrl, the key matched by BACKSPACE_CHAR maps to deleting
                                // one character, while BACKSPACE deletes a whole word; because the
                                // when takes the first match, BACKSPACE_CHAR wins if a key
                                // satisfies both.
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.BACKSPACE_CHAR) -> EditorAction.DELETE_PREV_CHAR
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.FORWARD_DELETE) -> EditorAction.DELETE_NEXT_WORD
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.BACKSPACE) -> EditorAction.DELETE_PREV_WORD
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.DESELECT_KEY) -> EditorAction.DESELECT
                                else -> null
                            }
                        } else if (shift) {
                            val k = KeyCodeUtils.normalize(event.keyCode)
                            firedAction = when {
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.HOME) -> EditorAction.SELECT_LINE_START
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.END) -> EditorAction.SELECT_LINE_END
                                else -> null
                            }
                        } else if (alt) {
                            val k = KeyCodeUtils.normalize(event.keyCode)
                            firedAction = when {
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.BACKSPACE) -> EditorAction.DELETE_FROM_LINE_START
                                KeyCodeMatchers.matches(k, KeyCodeMatchers.FORWARD_DELETE) -> EditorAction.DELETE_TO_LINE_END
                                else -> null
                            }
                        } else {
                            firedAction = null
                        }

                        // Shortcut handling runs only when no modifier table matched. With Shift
                        // held, Z is the only shortcut recognised (redo), and any other shifted
                        // shortcut ends with no action and gets no plain-key fallback.
                        if (firedAction == null) {
                            val isShortcut = (keymap.delegate as DefaultKeyMapping).isShortcut
                            if (isShortcut(KeyEventWrapper(event)) && shift) {
                                val k = KeyCodeUtils.normalize(event.keyCode)
                                if (KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_Z)) firedAction = EditorAction.REDO
                            } else if (isShortcut(KeyEventWrapper(event))) {
                                // Like the other tables, this one matches the normalized key
                                // code.
                                val k = KeyCodeUtils.normalize(event.keyCode)
                                firedAction = when {
                                    KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_C) || KeyCodeMatchers.matches(k, KeyCodeMatchers.INSERT) -> EditorAction.COPY
                                    KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_V) -> EditorAction.PASTE
                                    KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_X) -> EditorAction.CUT
                                    KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_A) -> EditorAction.SELECT_ALL
                                    KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_Y) -> EditorAction.REDO
                                    KeyCodeMatchers.matches(k, KeyCodeMatchers.KEY_Z) -> EditorAction.UNDO
                                    else -> null
                                }
                            } else if (!ctrl) {
                                if (shift) {
                                    val k = KeyCodeUtils.normalize(event.keyCode)
                                    firedAction = when {
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.LEFT) -> EditorAction.SELECT_LEFT_CHAR
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.RIGHT) -> EditorAction.SELECT_RIGHT_CHAR
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.UP) -> EditorAction.SELECT_UP
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.DOWN) -> EditorAction.SELECT_DOWN
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.PAGE_UP) -> EditorAction.SELECT_PAGE_UP
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.PAGE_DOWN) -> EditorAction.SELECT_PAGE_DOWN
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.HOME) -> EditorAction.SELECT_LINE_START
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.END) -> EditorAction.SELECT_LINE_END
                                        // With Shift held, INSERT maps to PASTE, and HOME and END
                                        // repeat the selecting actions of the earlier Shift-only
                                        // table.
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.INSERT) -> EditorAction.PASTE
                                        else -> null
                                    }
                                } else {
                                    val k = KeyCodeUtils.normalize(event.keyCode)
                                    firedAction = when {
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.LEFT) -> EditorAction.LEFT_CHAR
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.RIGHT) -> EditorAction.RIGHT_CHAR
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.UP) -> EditorAction.UP
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.DOWN) -> EditorAction.DOWN
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.CENTER) -> EditorAction.CENTER
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.PAGE_UP) -> EditorAction.PAGE_UP
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.PAGE_DOWN) -> EditorAction.PAGE_DOWN
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.HOME) -> EditorAction.LINE_START
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.END) -> EditorAction.LINE_END
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.ENTER) || KeyCodeMatchers.matches(k, KeyCodeMatchers.NUMPAD_ENTER) -> EditorAction.NEW_LINE
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.BACKSPACE) -> EditorAction.DELETE_PREV_CHAR
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.FORWARD_DELETE) -> EditorAction.DELETE_NEXT_CHAR
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.PASTE_KEY) -> EditorAction.PASTE
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.CUT_KEY) -> EditorAction.CUT
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.COPY_KEY) -> EditorAction.COPY
                                        KeyCodeMatchers.matches(k, KeyCodeMatchers.TAB) -> EditorAction.TAB
                                        else -> null
                                    }
                                }
                            }
                        }
                    }

                    val action = firedAction
                    // Commands that change the text are skipped on a field that is not editable,
                    // but movement and selection commands still run there.
                    if (action != null && (!action.isMutating || editable)) {
                        // consumed starts as true and is handed to KeyCommandAction, which can
                        // change it; its final value becomes the method's result.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val command = KeyCommandAction(11, action, s, consumed)
                        // The context is built from a snapshot of the current value, offset
                        // mapping and layout. The command edits the context, and the controller's
                        // value stays as it was until onChange below.
                        val beforeState = s.value
                        val ctx = EditCommandContext(
                            beforeState,
                            s.offsetMapping,
                            s.layoutState.snapshot(),
                            state,
                        )
                        command.invoke(ctx)

                        // Only report a new value when the command changed the selection or the text.
                        if (ctx.selection != beforeState.selection || ctx.text != beforeState.text) {
                            s.onChange(beforeState.copy(text = ctx.text, selection = ctx.selection))
                        }
                        // The dirty flag is set after every command that runs, even when nothing
                        // changed, and is skipped when editorState is null.
                        s.editorState?.dirty = true
                        downHandled = consumed.element
                    }
                }
                downHandled
            }
            // The EPG work runs in viewModelScope, so it is cancelled when the view model is
            // cleared, and this call returns before that work finishes.
            19 -> {
                val shouldLoad = p1 as Boolean
                val vm = receiver as SettingsViewModel2
                vm.viewModelScope.launch(block = XtreamEpgCoroutine(vm, shouldLoad, null, 0))
                Unit
            }
            // The new URL is stored synchronously before the save coroutine is launched, so
            // readers of the state see it at once even if the save is still pending. Each setting
            // passes a different final constructor argument to SettingsSaveCoroutine, as shown in
            // kinds 20 to 25.
            20 -> {
                val url = p1 as String
                (receiver as SettingsViewModel2).let { vm ->
                    vm.mutableM3uUrl.value = url
                    vm.viewModelScope.launch(block = SettingsSaveCoroutine(vm, url, null, 3))
                }
                Unit
            }
            21 -> {
                val url = p1 as String
                (receiver as SettingsViewModel2).let { vm ->
                    vm.mutableEpgUrl.value = url
                    vm.viewModelScope.launch(block = SettingsSaveCoroutine(vm, url, null, 0))
                }
                Unit
            }
            22 -> {
                val url = p1 as String
                (receiver as SettingsViewModel2).let { vm ->
                    vm.mutableXtreamHost.value = url
                    vm.viewModelScope.launch(block = SettingsSaveCoroutine(vm, url, null, 5))
                }
                Unit
            }
            23 -> {
                val url = p1 as String
                (receiver as SettingsViewModel2).let { vm ->
                    vm.mutableXtreamUsername.value = url
                    vm.viewModelScope.launch(block = SettingsSaveCoroutine(vm, url, null, 8))
                }
                Unit
            }
            24 -> {
                val url = p1 as String
                (receiver as SettingsViewModel2).let { vm ->
                    vm.mutableXtreamPort.value = url
                    vm.viewModelScope.launch(block = SettingsSaveCoroutine(vm, url, null, 7))
                }
                Unit
            }
            25 -> {
                val url = p1 as String
                (receiver as SettingsViewModel2).let { vm ->
                    vm.mutableXtreamPassword.value = url
                    vm.viewModelScope.launch(block = SettingsSaveCoroutine(vm, url, null, 6))
                }
                Unit
            }
            // As in the MediaViewModel kinds, the value is stored first and loadFirstPage runs
            // afterwards.
            26 -> {
                (receiver as TvDetailViewModel)._genre.value = p1 as TmdbGenre?
                (receiver as TvDetailViewModel).loadFirstPage()
                Unit
            }
            27 -> {
                (receiver as TvDetailViewModel)._sortOrder.value = p1 as String
                (receiver as TvDetailViewModel).loadFirstPage()
                Unit
            }
            // The value passed in is cast to a nullable Int, so null is stored as given.
            28 -> {
                (receiver as TvDetailViewModel)._year.value = p1 as Int?
                (receiver as TvDetailViewModel).loadFirstPage()
                Unit
            }
            else -> {
                (receiver as TvDetailViewModel)._includeAdult.value = p1 as Boolean
                (receiver as TvDetailViewModel).loadFirstPage()
                Unit
            }
        }
    }
}

/**
 * Gives the owner class the reference reports for a kind. Kinds not listed, such as 0, 8 to 10, 18
 * and anything out of range, report MediaViewModel.
 */
private fun ownerOf(kind: Int): Class<*> = when (kind) {
    1, 2, 3, 4, 5, 6, 7 -> MediaViewModel::class.java
    11, 12, 13, 14, 15, 16 -> AlbumDownloadViewModel::class.java
    17 -> SearchViewModel::class.java
    19, 20, 21, 22, 23, 24, 25 -> SettingsViewModel2::class.java
    26, 27, 28, 29 -> TvDetailViewModel::class.java
    else -> MediaViewModel::class.java
}

/**
 * Supplies the member name the reference reports. Unlisted kinds report "setGenre", so several
 * different actions share that name.
 */
private fun nameOf(kind: Int): String = when (kind) {
    1, 5, 27 -> "setSortBy"
    2, 6, 28 -> "setYear"
    3, 7, 29 -> "setIncludeAdult"
    11, 14 -> "setSource"
    12, 15 -> "setGenre"
    13, 16 -> "setSection"
    17 -> "setQuery"
    19 -> "setXtreamUseBuiltinEpg"
    20 -> "setM3uUrl"
    21 -> "setEpgUrl"
    22 -> "setXtreamHost"
    23 -> "setXtreamUsername"
    24 -> "setXtreamPort"
    25 -> "setXtreamPassword"
    else -> "setGenre"
}

/**
 * Each string is a JVM method descriptor: the parameter type sits in parentheses, V means the
 * method returns void, and Z means a boolean parameter. For example,
 * "setYear(Ljava/lang/Integer;)V" names a method that takes a boxed Integer.
 */
private fun signatureOf(kind: Int): String = when (kind) {
    1, 5, 27 -> "setSortBy(Ljava/lang/String;)V"
    2, 6, 28 -> "setYear(Ljava/lang/Integer;)V"
    3, 7, 29 -> "setIncludeAdult(Z)V"
    11, 14 -> "setSource(Ljava/lang/String;)V"
    12, 15 -> "setGenre(Lcom/app/mlounge/data/remote/model/MusicGenre;)V"
    13, 16 -> "setSection(Ljava/lang/String;)V"
    17 -> "setQuery(Ljava/lang/String;)V"
    19 -> "setXtreamUseBuiltinEpg(Z)V"
    20 -> "setM3uUrl(Ljava/lang/String;)V"
    21 -> "setEpgUrl(Ljava/lang/String;)V"
    22 -> "setXtreamHost(Ljava/lang/String;)V"
    23 -> "setXtreamUsername(Ljava/lang/String;)V"
    24 -> "setXtreamPort(Ljava/lang/String;)V"
    25 -> "setXtreamPassword(Ljava/lang/String;)V"
    else -> "setGenre(Lcom/app/alnezo/data/remote/model/TmdbGenre;)V"
}
