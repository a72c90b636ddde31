/*
 * Renders one row of a lazy list or grid for one of three screens, chosen by the constructor used:
 * album tracks, profile cards or anime episodes. Each constructor stores its arguments in the same
 * generic fields, and invoke casts them back according to kind, so what a field means depends on
 * the branch that reads it. Every branch takes the same path. It folds scope and index change bits
 * into the caller's flags and skips the group when nothing relevant changed. Otherwise it caches
 * click actions in remembered slots keyed on their inputs and passes them to the row composable.
 */
package app.detail2

import androidx.media3.exoplayer.ExoPlayer
import animedetail.AnimeScreens
import animedetail.EpisodeClickAction
import animedetail.EpisodeMapPutAction
import animedetail.EpisodeTitleAction
import app.coroutine.BooleanState
import app.coroutine.CacheManager
import app.coroutine.Composer
import app.coroutine.ComposerCompanion
import app.coroutine.EffectHelper
import app.coroutine.StateHolder
import app.coroutine2.EpisodeListViewModel
import app.coroutine2.ProfileViewModel2
import app.detail.ServerSelectHandler
import app.db.entity.Profile
import app.game.actions.ClearJobAction
import app.game.actions.LaunchGameAction
import app.game.actions.ProfileItems
import app.text.StringFormatter
import app.ui.focus.ColorSpec
import app.ui.focus.ModifierExtensions
import app.ui.layout.FillModifiers
import app.ui.layout.SizeModifiers
import app.ui.lazygrid.ItemScope
import app.ui.lazylist.LazyItemScope
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import app.util.AppUtils
import com.app.mlounge.R
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicTrack

/**
 * Item content for lazy lists; [kind] selects album tracks (0),
 * profiles (1) or anime episodes (2).
 */
class DetailItemLambda : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Set once by the constructor; 0 and 1 pick the track and profile branches, and any other
     * value runs the episode branch.
     */
    val kind: Int

    /**
     * Rows addressed by the index argument of invoke; invoke does no bounds check, so an index
     * outside this list throws IndexOutOfBoundsException.
     */
    val items: List<*>
    /**
     * Meaning depends on kind: the track queue, the highlighted profile id, or the episode map;
     * the fields below are retyped the same way, so a cast in the wrong branch fails with
     * ClassCastException.
     */
    val sharedData: Any
    val target: Any
    val detail: Any
    val callback: Any
    val handle: Any
    /**
     * Declared as BooleanState for every kind, yet it holds a CacheManager for tracks, the current
     * profile id for profiles, and the set of downloaded episode keys for episodes.
     */
    val state: BooleanState
    val source: Any

    /**
     * Profile constructor: sharedData is the id whose row gets the ColorSpec modifier, detail
     * holds the editing flag, and handle goes only to ServerSelectHandler.
     */
    constructor(items: List<*>, sharedData: String, target: ColorSpec, source: ProfileViewModel2, callback: Function0<*>, detail: StateHolder<Any?>, state: BooleanState, handle: StateHolder<Any?>) {
        kind = 1
        this.items = items
        this.sharedData = sharedData
        this.target = target
        this.source = source
        this.callback = callback
        this.detail = detail
        this.state = state
        this.handle = handle
    }

    /**
     * Track constructor: callback holds the zero-based index marked as current, while target,
     * handle, state and source are only handed on to PlaylistSkipAction.
     */
    constructor(
        items: List<*>,
        sharedData: List<*>,
        target: ExoPlayer,
        detail: StateHolder<Any?>,
        callback: CacheManager,
        handle: StateHolder<Any?>,
        state: CacheManager,
        source: StateHolder<Any?>,
    ) {
        kind = 0
        this.items = items
        this.sharedData = sharedData
        this.target = target
        this.detail = detail
        this.callback = callback
        this.handle = handle
        this.state = state
        this.source = source
    }

    /**
     * Episode constructor: callback holds a progress map keyed by anime: plus episode id, state
     * holds the keys counted as downloaded, and handle is the play handler passed to
     * EpisodeClickAction.
     */
    constructor(
        items: List<*>,
        sharedData: Map<*, *>,
        target: EpisodeListViewModel,
        detail: HiAnimeDetailData,
        handle: Function4<*, *, *, *, *>,
        source: HiAnimeInfo,
        callback: BooleanState,
        state: BooleanState,
    ) {
        kind = 2
        this.items = items
        this.sharedData = sharedData
        this.target = target
        this.detail = detail
        this.handle = handle
        this.source = source
        this.callback = callback
        this.state = state
    }

    /**
     * p1 is the item scope, p2 the row index, p3 the Composer and p4 the caller's change flags;
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val queue = sharedData as List<*>
                val currentIndex = callback as CacheManager
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Bits 2 and 4 record scope unchanged or changed, and are computed here only when
                // the caller left both clear (flags and 6 equals 0).
                var bitmask = if ((flags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                // Bits 16 and 32 record index unchanged or changed in the same way; with flags 0,
                // an unchanged scope and a changed index, bitmask becomes 2 or 32 = 34.
                if ((flags and 0x30) == 0) {
                    bitmask = bitmask or if (composer.changedInt(index)) 32 else 16
                }
                // Mask 0x93 keeps bits 1, 2, 16 and 128, and the second argument is false only
                // when they read 146: bit 128 set, scope and index unchanged, bit 1 clear. For 34
                // the mask gives 2, so the row is composed; otherwise skipToGroupEnd runs.
                if (composer.shouldExecute(bitmask and 1, (bitmask and 0x93) != 146)) {
                    val item = items[index] as MusicTrack
                    // Opens this branch's replace group, closed by end(false) below on the same
                    // path; the other branches use their own keys.
                    composer.startReplaceGroup(-1994088660)
                    // Displayed numbers are one-based, so index 0 shows as 1.
                    val number = index + 1
                    // Artist stays null while the album detail state still holds null.
                    val albumDetail = (this.detail as StateHolder<Any?>).value as MusicAlbumDetail?
                    val artist = albumDetail?.artist
                    // The stored current index is zero-based like items, so it is compared with
                    // index directly.
                    val isCurrent = index == currentIndex.getIntValue()
                    // The index counts as changed when bit 32 is set, or when the caller left the
                    // index bits clear and changedInt reports a change. With those bits 0, xor
                    // gives 48 > 32, so changedInt is asked; with 16, xor gives 32 and the index
                    // is taken as unchanged.
                    val compare = composer.changedInstance(queue) or composer.changedInstance(target as ExoPlayer) or
                        ((((bitmask and 0x70) xor 0x30) > 32 && composer.changedInt(index)) || (bitmask and 0x30) == 32)
                    var remembered = composer.rememberedValue()
                    // The skip action is rebuilt when queue, player or index changed or the slot
                    // still holds the empty sentinel; otherwise TrackItem receives the cached
                    // instance.
                    if (compare || remembered === ComposerCompanion.empty) {
                        remembered = PlaylistSkipAction(index, queue, target as ExoPlayer, currentIndex, handle as StateHolder<Any?>, this.state as CacheManager, source as StateHolder<Any?>)
                        composer.updateRememberedValue(remembered)
                    }
                    ScopedActions.TrackItem(number, item, artist, isCurrent, remembered as Function0<*>, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val onSelect = callback as Function0<*>
                val current: BooleanState = detail as StateHolder<Any?>
                val viewModel = source as ProfileViewModel2
                // Same flag folding and skip test as the track branch.
                var bitmask = if ((flags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    bitmask = bitmask or if (composer.changedInt(index)) 32 else 16
                }
                if (composer.shouldExecute(bitmask and 1, (bitmask and 0x93) != 146)) {
                    val item = items[index] as Profile
                    composer.startReplaceGroup(1323611708)
                    // booleanVal and editing read the same state value, so both carry the one
                    // editing flag.
                    val booleanVal = current.value as Boolean
                    // Equality is by value, so a null id in state matches only a profile whose id
                    // is also null.
                    val isCurrent = item.id == this.state.value as String?
                    val editing = current.value as Boolean
                    val base = ModifierCompanion.instance
                    // The ColorSpec modifier goes only on the row whose id equals sharedData, and
                    // only outside editing mode; every other row gets the bare modifier.
                    val modifier: Modifier2 = if (!editing && item.id == this.sharedData as String) {
                        ModifierExtensions.attach(base, this.target as ColorSpec)
                    } else {
                        base
                    }
                    // The five actions are each read from rememberedValue in a fixed order and
                    // cast to Function0 for the matching ProfileItem parameter, so moving or
                    // dropping one block shifts every later action to another slot.
                    val clearChanged = composer.changedInstance(viewModel) or composer.changed(item) or composer.changed(onSelect)
                    var clearAction = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (clearChanged || clearAction === empty) {
                        // ClearJobAction also receives the editing state, which is not part of the
                        // change check above.
                        val action = ClearJobAction(viewModel, item, onSelect, current, 0)
                        composer.updateRememberedValue(action)
                        clearAction = action
                    }
                    val onClear = clearAction as Function0<*>
                    val serverChanged = composer.changed(item)
                    var serverAction = composer.rememberedValue()
                    if (serverChanged || serverAction === empty) {
                        // The server handler is rebuilt only when item changes; the handle state
                        // is captured at creation.
                        serverAction = ServerSelectHandler(3, item, handle as StateHolder<Any?>)
                        composer.updateRememberedValue(serverAction)
                    }
                    val onServer = serverAction as Function0<*>
                    val firstChanged = composer.changedInstance(viewModel) or composer.changed(item)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The three launch actions differ only in the trailing 0, 1 or 2 and share
                        // the same view model and item check.
                        firstAction = LaunchGameAction(viewModel, item, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Function0<*>
                    val secondChanged = composer.changedInstance(viewModel) or composer.changed(item)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = LaunchGameAction(viewModel, item, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as Function0<*>
                    val thirdChanged = composer.changedInstance(viewModel) or composer.changed(item)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = LaunchGameAction(viewModel, item, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    // Argument order ties onFirst, onSecond and the third action to launch
                    // variants 0, 1 and 2.
                    ProfileItems.ProfileItem(
                        item,
                        booleanVal,
                        isCurrent,
                        modifier,
                        onClear,
                        onServer,
                        onFirst,
                        onSecond,
                        thirdAction as Function0<*>,
                        composer,
                        0
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val info = source as HiAnimeInfo
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val episodeMap = sharedData as Map<*, *>
                val detailData = detail as HiAnimeDetailData
                val type = target as EpisodeListViewModel
                // Same flag folding and skip test as the other branches.
                var bitmask = if ((flags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    bitmask = bitmask or if (composer.changedInt(index)) 32 else 16
                }
                if (composer.shouldExecute(bitmask and 1, (bitmask and 0x93) != 146)) {
                    val item = items[index] as HiAnimeEpisode
                    composer.startReplaceGroup(175416967)
                    val number = item.number
                    // A null episode number is shown as 0 in the formatted title.
                    val text = AppUtils.stringResource(R.string.detail_episode_n, arrayOf<Any>(number ?: 0), composer)
                    val episodeId = item.id
                    // One key serves both the progress map and the download set: id 42 gives
                    // anime:42, and a null id gives anime: alone.
                    val currency = "anime:" + (episodeId ?: "")
                    val numberChanged = composer.changed(item.number)
                    val remembered = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    // A new spec comes from StringFormatter only when the episode number changed
                    // or the slot is empty; otherwise the remembered value is reused.
                    val spec = (if (numberChanged || remembered === empty) StringFormatter.rememberSpec(composer) else remembered) as ColorSpec
                    val putChanged = composer.changed(item) or composer.changedInstance(episodeMap) or composer.changed(spec)
                    var putAction = composer.rememberedValue()
                    if (putChanged || putAction === empty) {
                        // Rebuilt when item, episode map or spec change, and handed to
                        // EffectHelper.sideEffect instead of being called directly.
                        putAction = EpisodeMapPutAction(item, episodeMap, spec, 1)
                        composer.updateRememberedValue(putAction)
                    }
                    EffectHelper.sideEffect(putAction as Function0<*>, composer)
                    // An episode missing from the progress map shows progress 0.
                    val progress = ((callback as BooleanState).value as Map<*, *>)[currency] as Float? ?: 0.0f
                    // Downloaded means the same key is present in the set held by state.
                    val downloadState = (state.value as Set<*>).contains(currency)
                    val titleChanged = composer.changedInstance(type) or composer.changedInstance(detailData) or composer.changed(item) or composer.changed(text)
                    var titleAction = composer.rememberedValue()
                    if (titleChanged || titleAction === empty) {
                        val action = EpisodeTitleAction(type, detailData, item, text, 1)
                        composer.updateRememberedValue(action)
                        titleAction = action
                    }
                    val clickAction = titleAction as Function0<*>
                    val sourceTag: Modifier2 = SizeModifiers.padding(FillModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10)
                    val playHandler = handle as Function4<*, *, *, *, *>
                    val playChanged = composer.changed(item) or composer.changed(text) or composer.changedInstance(type) or
                        composer.changedInstance(detailData) or composer.changed(playHandler) or composer.changed(info)
                    var location = composer.rememberedValue()
                    if (playChanged || location === empty) {
                        // The play action is rebuilt when any of its six inputs changes, including
                        // the play handler and info.
                        location = EpisodeClickAction(item, text, type, detailData, playHandler, info, 1)
                        composer.updateRememberedValue(location)
                    }
                    AnimeScreens.EpisodeItem(item, text, progress, downloadState, clickAction, sourceTag, spec, location as Function0<*>, composer, 196608, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
