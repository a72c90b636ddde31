/*
 * Builds one of three UI blocks from values held in seven untyped fields, and variant decides how
 * invoke reads them. Variant 0 lays out an anime detail section: a row of rating, quality and
 * score chips, a meta line of type, duration and sub/dub counts, a genres line and, for movie-like
 * or single-episode titles, a watched toggle keyed by an episode or title id. Variant 1 lays out a
 * download card; its status string selects the icon, tint, label, action buttons and whether a
 * progress bar appears. Any other variant, including the 2 set by the download constructor, passes
 * the same fields to DownloadsScreenKt.DownloadRow. Every branch casts its fields and arguments,
 * so callers must supply exactly the types the chosen variant expects.
 */
package animedetail

import app.ui.layout.a2_2
import app.ui.layout.d1_2
import app.ui.layout.u1_2
import app.coroutine.f1_2
import app.coroutine.k3_2
import app.coroutine.u_2
import app.util.t1_2
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpCount
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.alnezo.data.remote.model.HiAnimeMoreInfo
import com.app.alnezo.data.remote.model.HiAnimeStats
import d2.j0_2
import java.util.Locale
import s.y0_2
import app.ui3.UiComponentsKt
import x1.s0_2
import z0.d5_2
import z0.h4
import z0.k1_2
import z0.o6_2
import z0.p6_2
import z0.z5_2

/**
 * Implements Function2 so it can be passed wherever a two-argument callback is taken; invoke
 * returns Unit on every path, whatever the variant.
 */
class DetailContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 for the anime detail section, 1 for the download card, and
     * any other value delegates to DownloadRow.
     */
    @JvmField val variant: Int
    /**
     * first through seventh change meaning with variant: first is a HiAnimeInfo under variant 0
     * but a gb.DownloadItem under variants 1 and 2, and seventh is a state holder under 0 and 1
     * but a remove callback under 2.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?

    constructor(
        item: gb.DownloadItem,
        onPause: Function0<*>,
        onCancel: Function0<*>,
        onResume: Function0<*>,
        onRetry: Function0<*>,
        onOpen: Function0<*>,
        onRemove: Function0<*>,
        unused: Int
    ) {
        // Fixed to 2, so invoke takes its else branch and forwards the item and all six callbacks
        // to DownloadRow; the trailing Int argument is never read.
        variant = 2
        first = item
        second = onPause
        third = onCancel
        fourth = onResume
        fifth = onRetry
        sixth = onOpen
        seventh = onRemove
    }

    /**
     * General constructor for variants 0 and 1; the caller supplies variant and must order the
     * values exactly as the matching branch of invoke casts them, otherwise invoke throws
     * ClassCastException.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: f1_2<*>,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Each of the first two branches casts composerArg to u_2 and changedArg to Int before
     * building its block; the else branch reads only composerArg.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Alignments are read once and shared: j is used for the spaced rows and m for the columns
        // in both layout branches.
        val rowAlignment = q1.c_2.j
        val columnAlignment = q1.c_2.m
        // Sentinel compared against the results of P(); when P() returns it, a fresh callback is
        // created and handed to j0 before it is used.
        val emptyValue = c1.p_2.a
        when (variant) {
            0 -> {
                // In variant 0, info and detailData are required and moreInfo may be null; the
                // three k3_2 holders are read through getValue for the media type, the episode
                // list and the watched set.
                val info = first as HiAnimeInfo
                val moreInfo = second as HiAnimeMoreInfo?
                val viewModel = third as app.coroutine2.DetailViewModel
                val detailData = fourth as HiAnimeDetailData
                val mediaTypeState = fifth as k3_2<*>
                val episodesState = sixth as k3_2<*>
                val watchedState = seventh as k3_2<*>
                val composer = composerArg as u_2
                val changed = changedArg as Int
                // The body runs only when S returns true for the low changed bits; otherwise V()
                // is the only call. For example, changed = 2 gives (2 and 3) == 2, so the second
                // argument is false, while changed = 3 makes it true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Opens the outer column. The policy, key hash, locals and modifier are all
                    // computed before d0, and the setter calls that follow keep a fixed order in
                    // which each value is paired with its matching p2.i_2 setter.
                    val columnPolicy = b0.t_2.a(b0.h_2.c, columnAlignment, composer, 0)
                    // The key hash is read from composer.T before d0 and applied after the node
                    // set-up through setKeyHash and applyKeyHash.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val baseModifier = q1.o_2.b
                    val columnModifier = q1.a_2.c(composer, baseModifier)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    // k(nodeFactory) runs when S is true and m0 otherwise; every nested row and
                    // column below repeats this same pair of calls.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // These p2.i_2 setters are reused by the chip row later in this branch, so
                    // every nested node applies the same four setters in the same order.
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.i_2.e
                    c1.k.r(composer, columnLocals, setLocals)
                    val setKeyHash = p2.i_2.g
                    c1.k.l(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = p2.i_2.h
                    c1.k.o(composer, applyKeyHash)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, columnModifier, setModifier)
                    val smallSpacing = 4f
                    // 4f spacer above the chip row; the same smallSpacing value is also passed to
                    // i0.f_2.a for each chip's shape.
                    b0.b_2.d(composer, a2_2.h(baseModifier, smallSpacing))

                    // Row of info chips
                    val chipRowPolicy = u1_2.a(b0.h_2.g(8f), rowAlignment, composer, 6)
                    val chipRowKeyHash = composer.T.hashCode()
                    val chipRowLocals = composer.l()
                    val chipRowModifier = q1.a_2.c(composer, baseModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, chipRowPolicy, setMeasurePolicy)
                    c1.k.r(composer, chipRowLocals, setLocals)
                    // y0_2.o receives this row's key hash together with setKeyHash and
                    // applyKeyHash, the same pair the outer column passed separately to c1.k.l and
                    // c1.k.o.
                    y0_2.o(chipRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c1.k.r(composer, chipRowModifier, setModifier)
                    val stats: HiAnimeStats? = info.stats
                    val rating = stats?.rating
                    // Each optional element has two arms with distinct a0 keys, and both arms end
                    // with p(false), so a null rating still makes one a0/p pair and the call
                    // sequence keeps the same shape either way.
                    if (rating == null) {
                        composer.a0(-2076937108)
                        composer.p(false)
                    } else {
                        composer.a0(-2076937107)
                        // The rating chip color is the accent color passed with 0.2f to x1.u_2.c;
                        // the chip body is a TextContentLambda over the rating string with 23.
                        val chipColor = x1.u_2.c(0.2f, app.theme.AppTheme.colors().accent)
                        // Chip arguments: no modifier, the 4f shape, the tinted color and the text
                        // lambda as content; 12582912 and 121 are the same in both chip calls.
                        d5_2.a(null, i0.f_2.a(smallSpacing), chipColor, 0L, 0.0f, 0.0f,
                            k1.t_2.c(1974866607, app.detail.TextContentLambda(rating, 23), composer),
                            composer, 12582912, 121)
                        composer.p(false)
                    }
                    // Reads info.stats again; a null stats object or a null quality skips this
                    // chip, just as in the rating check.
                    val quality = info.stats?.quality
                    if (quality == null) {
                        composer.a0(-2076420152)
                        composer.p(false)
                    } else {
                        composer.a0(-2076420151)
                        // The quality chip uses the secondary color instead of accent and passes
                        // 24 to its TextContentLambda.
                        val chipColor = x1.u_2.c(0.2f, app.theme.AppTheme.colors().secondary)
                        d5_2.a(null, i0.f_2.a(smallSpacing), chipColor, 0L, 0.0f, 0.0f,
                            k1.t_2.c(905037976, app.detail.TextContentLambda(quality, 24), composer),
                            composer, 12582912, 121)
                        composer.p(false)
                    }
                    // The score comes from moreInfo, which may itself be null, so a missing
                    // moreInfo or malScore skips the score text.
                    val score = moreInfo?.malScore
                    if (score == null) {
                        composer.a0(-2075910946)
                        composer.p(false)
                    } else {
                        composer.a0(-2075910945)
                        // Prefixes a star and a space, so a malScore of 8.5 becomes "★ 8.5", which
                        // is drawn in the rating color with typography field n.
                        val scoreText = "\u2605 " + score
                        val scoreStyle = (composer.j(p6_2.a) as o6_2).n
                        z5_2.b(scoreText, null, app.theme.AppTheme.colors().rating, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            scoreStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    }
                    // This p(true) pairs with the d0 that opened the chip row; the outer column
                    // stays open until the p(true) at the end of this branch.
                    composer.p(true)
                    b0.b_2.d(composer, a2_2.h(baseModifier, smallSpacing))

                    // Meta line: type, duration and episode counts
                    val typeText = info.stats?.type
                    val durationText = info.stats?.duration
                    // Episode counts are optional at two levels: a null episodes object yields a
                    // null episode text, and inside it the sub and dub counts are each formatted
                    // only when present.
                    val episodeCount: HiAnimeEpCount? = info.stats?.episodes
                    val episodeText: String?
                    if (episodeCount == null) {
                        composer.a0(-587188151)
                        composer.p(false)
                        episodeText = null
                    } else {
                        composer.a0(-587188150)
                        val subCount = episodeCount.sub
                        val subText: String?
                        if (subCount == null) {
                            composer.a0(231442070)
                            composer.p(false)
                            subText = null
                        } else {
                            composer.a0(231442071)
                            // Formats the subtitled count through the detail_sub_count resource,
                            // passing the count converted to Int as its single format argument.
                            subText = t1_2.f0(com.app.alnezo.R.string.detail_sub_count,
                                arrayOf<Any?>(subCount.toInt()), composer)
                            composer.p(false)
                        }
                        val dubCount = episodeCount.dub
                        val dubText: String?
                        if (dubCount == null) {
                            composer.a0(231536310)
                            composer.p(false)
                            dubText = null
                        } else {
                            composer.a0(231536311)
                            // Same formatting for the dubbed count through detail_dub_count; a
                            // null dub count leaves dubText null.
                            dubText = t1_2.f0(com.app.alnezo.R.string.detail_dub_count,
                                arrayOf<Any?>(dubCount.toInt()), composer)
                            composer.p(false)
                        }
                        // Joins whichever of the sub and dub strings exist with ", ": with only a
                        // sub text "A" the result is "A", and with both present it is "A, B".
                        episodeText = listOfNotNull(subText, dubText).joinToString(", ")
                        composer.p(false)
                    }
                    // Null parts are dropped before joining with " • ". For example, type "TV", no
                    // duration and an episode text "E" give "TV • E".
                    val metaText = listOfNotNull(typeText, durationText, episodeText).joinToString(" \u2022 ")
                    val typographyLocal = p6_2.a
                    // The meta style comes from SkinOverrides.textStyle with role "meta" over typography
                    // field l, and the color from SkinOverrides.textColor with the same role over
                    // textMuted; the genres line below uses the same pair.
                    val metaStyle = app.skin.SkinOverrides.textStyle("meta", (composer.j(typographyLocal) as o6_2).l, composer)
                    z5_2.b(metaText, null, app.skin.SkinOverrides.textColor("meta", app.theme.AppTheme.colors().textMuted), 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066)
                    val genres = moreInfo?.genres
                    // Genres appear only when moreInfo and its genres list are both non-null,
                    // joined with ", ", e.g. ["Action", "Drama"] becomes "Action, Drama".
                    if (genres == null) {
                        composer.a0(-586411694)
                        composer.p(false)
                    } else {
                        composer.a0(-586411693)
                        val genresText = genres.joinToString(", ")
                        val genresStyle = app.skin.SkinOverrides.textStyle("meta", (composer.j(typographyLocal) as o6_2).l, composer)
                        z5_2.b(genresText, null, app.skin.SkinOverrides.textColor("meta", app.theme.AppTheme.colors().textMuted), 0L, null,
                            0L, null, 0L, 0, false, 0, 0, genresStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    }

                    // The watched toggle is only shown for movies or single-episode titles
                    val showWatchedToggle = (mediaTypeState.getValue() as String?) == "movie" ||
                        info.stats?.type?.contains("movie", ignoreCase = true) == true ||
                        (episodesState.getValue() as List<*>).size <= 1
                    // Any one condition is enough: the media type is exactly "movie", stats.type
                    // contains "movie" in any case (for example "Movie"), or the episode list has
                    // at most one entry, which includes an empty list. A "TV" title with 12
                    // episodes and another media type gets no toggle.
                    if (!showWatchedToggle) {
                        composer.a0(-584966008)
                        composer.p(false)
                    } else {
                        composer.a0(-585751145)
                        // firstOrNull gives null for an empty list, and a null episode or a null
                        // episodeId falls back to info.id.
                        val firstEpisode = (episodesState.getValue() as List<*>).firstOrNull() as HiAnimeEpisode?
                        val watchId = firstEpisode?.episodeId ?: info.id
                        // A null or blank id shows nothing in this section, because no watched key
                        // can be formed from it.
                        if (watchId != null && !watchId.isBlank()) {
                            composer.a0(-585627734)
                            // The watched set is checked for exactly this string, so an episode id
                            // "ep1" is looked up as "anime:ep1"; membership decides both the label
                            // and the toggle state.
                            val watchKey = "anime:" + watchId
                            val isWatched = (watchedState.getValue() as Set<*>).contains(watchKey)
                            // 10f spacer above the toggle, wider than the 4f gaps used higher in
                            // the column.
                            b0.b_2.d(composer, a2_2.h(baseModifier, 10f))
                            val labelGroupKey: Int
                            val labelRes: Int
                            // A watched title offers detail_mark_unwatched and an unwatched one
                            // offers detail_mark_watched; each choice carries its own group key
                            // into y0_2.i.
                            if (isWatched) {
                                labelGroupKey = 1366592168
                                labelRes = com.app.alnezo.R.string.detail_mark_unwatched
                            } else {
                                labelGroupKey = 1366594982
                                labelRes = com.app.alnezo.R.string.detail_mark_watched
                            }
                            val label = y0_2.i(composer, labelGroupKey, labelRes, composer, false)
                            val toggleModifier = a2_2.r(a2_2.h(baseModifier, 36f), 160f)
                            // Uses the non-short-circuit or, so both h checks run on every call
                            // even when the first already reports a change.
                            val inputsChanged = composer.h(viewModel) or composer.h(detailData)
                            var toggleAction = composer.P()
                            // A new DetailActionLambda(viewModel, detailData, 1) is built only
                            // when either input changed or P() returned the sentinel; otherwise
                            // the stored action is reused, so unchanged inputs keep the same
                            // callback instance.
                            if (inputsChanged || toggleAction == emptyValue) {
                                toggleAction = DetailActionLambda(viewModel, detailData, 1)
                                composer.j0(toggleAction)
                            }
                            // WatchedToggle receives the watched flag, the stored action, the
                            // modifier and the label; what a tap does is decided by
                            // DetailActionLambda, using viewModel and detailData.
                            UiComponentsKt.WatchedToggle(isWatched, toggleAction as Function0<*>, toggleModifier, label,
                                null, composer, 384, 16)
                            composer.p(false)
                        } else {
                            composer.a0(-584983864)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                // In variant 1, the item comes with five callbacks, and seventh is the state
                // handed to StateUpdateLambda for delete requests rather than a remove callback.
                val item = first as gb.DownloadItem
                val onPause = second as Function0<*>
                val onCancel = third as Function0<*>
                val onResume = fourth as Function0<*>
                val onRetry = fifth as Function0<*>
                val onOpen = sixth as Function0<*>
                // seventh is read as f1_2 here, the type the general constructor requires for its
                // seventh parameter.
                val deleteRequestState = seventh as f1_2<*>
                val composer = composerArg as u_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val gap = 12f
                    val baseModifier = q1.o_2.b
                    // The whole card is padded by 12f through b0.b_2.q; the same gap later
                    // separates the status icon from the text column.
                    val paddedModifier = b0.b_2.q(baseModifier, gap)
                    val verticalArrangement = b0.h_2.c
                    val columnPolicy = b0.t_2.a(verticalArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = q1.a_2.c(composer, paddedModifier)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.i_2.e
                    c1.k.r(composer, columnLocals, setLocals)
                    val setKeyHash = p2.i_2.g
                    c1.k.l(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = p2.i_2.h
                    c1.k.o(composer, applyKeyHash)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, columnModifier, setModifier)
                    // The header row spans the full width (1.0f) and uses center alignment k with
                    // 48, unlike the chip rows, which use alignment j.
                    val fullWidthModifier = a2_2.f(baseModifier, 1.0f)
                    val horizontalArrangement = b0.h_2.a
                    val centerAlignment = q1.c_2.k
                    val headerRowPolicy = u1_2.a(horizontalArrangement, centerAlignment, composer, 48)
                    val headerRowKeyHash = composer.T.hashCode()
                    val headerRowLocals = composer.l()
                    val headerRowModifier = q1.a_2.c(composer, fullWidthModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, headerRowPolicy, setMeasurePolicy)
                    c1.k.r(composer, headerRowLocals, setLocals)
                    y0_2.o(headerRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c1.k.r(composer, headerRowModifier, setModifier)
                    // status drives the icon, tint, label text, action buttons and progress bar;
                    // values not named below, such as "pending", fall to the else arms of the icon
                    // and color choices.
                    val status = item.status
                    val totalBytes = item.totalBytes

                    // Status icon; built vectors are cached in the icon holders
                    val statusIcon = when (status) {
                        "completed" -> w0.i_2.c()
                        "failed" -> {
                            // Each built icon is stored in a static holder field and built only
                            // while that field is null, so later cards reuse the same vector and
                            // the path commands below run only on the first build.
                            var cached = w0.a_2.d
                            if (cached == null) {
                                // The builder names the icon "Filled.Error" with a 24 by 24 size
                                // and viewport; the other built icons use the same size under
                                // their own names.
                                val builder = d2.e_2("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = y0_2.f(12.0f, 2.0f)
                                path.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.s(4.48f, 10.0f, 10.0f, 10.0f)
                                path.s(10.0f, -4.48f, 10.0f, -10.0f)
                                path.r(17.52f, 2.0f, 12.0f, 2.0f)
                                path.h()
                                path.q(13.0f, 17.0f)
                                path.n(-2.0f)
                                path.u(-2.0f)
                                path.n(2.0f)
                                path.u(2.0f)
                                path.h()
                                path.q(13.0f, 13.0f)
                                path.n(-2.0f)
                                path.o(11.0f, 7.0f)
                                path.n(2.0f)
                                path.u(6.0f)
                                path.h()
                                // Adds the finished path with the fill from s0_2(x1.u_2.b) to the
                                // builder, and b() then produces the icon that is stored for
                                // reuse.
                                d2.e_2.a(builder, path.b, 0, fill)
                                cached = builder.b()
                                w0.a_2.d = cached
                            }
                            cached
                        }
                        "downloading" -> {
                            var cached = w0.i_2.c
                            if (cached == null) {
                                val builder = d2.e_2("Filled.Downloading", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    false, 96)
                                j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = y0_2.f(18.32f, 4.26f)
                                path.i(16.84f, 3.05f, 15.01f, 2.25f, 13.0f, 2.05f)
                                path.u(2.02f)
                                path.j(1.46f, 0.18f, 2.79f, 0.76f, 3.9f, 1.62f)
                                path.o(18.32f, 4.26f)
                                path.h()
                                path.q(19.93f, 11.0f)
                                path.n(2.02f)
                                path.j(-0.2f, -2.01f, -1.0f, -3.84f, -2.21f, -5.32f)
                                path.o(18.31f, 7.1f)
                                path.i(19.17f, 8.21f, 19.75f, 9.54f, 19.93f, 11.0f)
                                path.h()
                                path.q(18.31f, 16.9f)
                                path.p(1.43f, 1.43f)
                                path.j(1.21f, -1.48f, 2.01f, -3.32f, 2.21f, -5.32f)
                                path.n(-2.02f)
                                path.i(19.75f, 14.46f, 19.17f, 15.79f, 18.31f, 16.9f)
                                path.h()
                                path.q(13.0f, 19.93f)
                                path.u(2.02f)
                                path.j(2.01f, -0.2f, 3.84f, -1.0f, 5.32f, -2.21f)
                                path.p(-1.43f, -1.43f)
                                path.i(15.79f, 19.17f, 14.46f, 19.75f, 13.0f, 19.93f)
                                path.h()
                                path.q(13.0f, 12.0f)
                                path.t(7.0f)
                                path.n(-2.0f)
                                path.u(5.0f)
                                path.m(7.0f)
                                path.p(5.0f, 5.0f)
                                path.p(5.0f, -5.0f)
                                path.m(13.0f)
                                path.h()
                                path.q(11.0f, 19.93f)
                                path.u(2.02f)
                                path.j(-5.05f, -0.5f, -9.0f, -4.76f, -9.0f, -9.95f)
                                path.s(3.95f, -9.45f, 9.0f, -9.95f)
                                path.u(2.02f)
                                path.i(7.05f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f)
                                path.r(7.05f, 19.44f, 11.0f, 19.93f)
                                path.h()
                                d2.e_2.a(builder, path.b, 0, fill)
                                cached = builder.b()
                                w0.i_2.c = cached
                            }
                            cached
                        }
                        "paused" -> {
                            var cached = w0.f_2.h
                            if (cached == null) {
                                val builder = d2.e_2("Filled.PauseCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    false, 96)
                                j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = y0_2.f(12.0f, 2.0f)
                                path.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.s(4.48f, 10.0f, 10.0f, 10.0f)
                                path.s(10.0f, -4.48f, 10.0f, -10.0f)
                                path.r(17.52f, 2.0f, 12.0f, 2.0f)
                                path.h()
                                path.q(11.0f, 16.0f)
                                path.m(9.0f)
                                path.t(8.0f)
                                path.n(2.0f)
                                path.t(16.0f)
                                path.h()
                                path.q(15.0f, 16.0f)
                                path.n(-2.0f)
                                path.t(8.0f)
                                path.n(2.0f)
                                path.t(16.0f)
                                path.h()
                                d2.e_2.a(builder, path.b, 0, fill)
                                cached = builder.b()
                                w0.f_2.h = cached
                            }
                            cached
                        }
                        "cancelled" -> w0.h_2.c()
                        else -> {
                            // Fallback icon for every status not listed, including "pending"; it
                            // starts from a d2.g_2 path instead of y0_2.f and is stored in
                            // w0.g_2.e.
                            var cached = w0.g_2.e
                            if (cached == null) {
                                val builder = d2.e_2("Filled.HourglassEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    false, 96)
                                j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = d2.g_2(0)
                                path.q(6.0f, 2.0f)
                                path.u(6.0f)
                                path.n(0.01f)
                                path.o(6.0f, 8.01f)
                                path.o(10.0f, 12.0f)
                                path.p(-4.0f, 4.0f)
                                path.p(0.01f, 0.01f)
                                path.o(6.0f, 16.01f)
                                path.o(6.0f, 22.0f)
                                path.n(12.0f)
                                path.u(-5.99f)
                                path.n(-0.01f)
                                path.o(18.0f, 16.0f)
                                path.p(-4.0f, -4.0f)
                                path.p(4.0f, -3.99f)
                                path.p(-0.01f, -0.01f)
                                path.o(18.0f, 8.0f)
                                path.o(18.0f, 2.0f)
                                path.o(6.0f, 2.0f)
                                path.h()
                                path.q(16.0f, 16.5f)
                                path.o(16.0f, 20.0f)
                                path.o(8.0f, 20.0f)
                                path.u(-3.5f)
                                y0_2.s(path, 4.0f, -4.0f, 4.0f, 4.0f)
                                path.q(12.0f, 11.5f)
                                path.p(-4.0f, -4.0f)
                                path.o(8.0f, 4.0f)
                                path.n(8.0f)
                                path.u(3.5f)
                                path.p(-4.0f, 4.0f)
                                path.h()
                                d2.e_2.a(builder, path.b, 0, fill)
                                cached = builder.b()
                                w0.g_2.e = cached
                            }
                            cached
                        }
                    }
                    // The tint follows the same status split as the icon: success, error, accent,
                    // warning and textMuted for the named statuses, and secondary for anything
                    // else.
                    val statusColor = when (status) {
                        "completed" -> app.theme.AppTheme.colors().success
                        "failed" -> app.theme.AppTheme.colors().error
                        "downloading" -> app.theme.AppTheme.colors().accent
                        "paused" -> app.theme.AppTheme.colors().warning
                        "cancelled" -> app.theme.AppTheme.colors().textMuted
                        else -> app.theme.AppTheme.colors().secondary
                    }
                    // Draws the icon with a 24f size from a2_2.n, then adds a 12f spacer before
                    // the text column.
                    k1_2.b(statusIcon, null, a2_2.n(baseModifier, 24f), statusColor, composer, 432, 0)
                    b0.b_2.d(composer, a2_2.r(baseModifier, gap))
                    // The weight is the constant 1.0, so this guard's branch is never taken and
                    // coerceAtMost leaves the value at 1.0; d1_2 then receives 1.0 and true.
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val textColumnPolicy = b0.t_2.a(verticalArrangement, columnAlignment, composer, 0)
                    val textColumnKeyHash = composer.T.hashCode()
                    val textColumnLocals = composer.l()
                    val textColumnModifier = q1.a_2.c(composer, weightModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, textColumnPolicy, setMeasurePolicy)
                    c1.k.r(composer, textColumnLocals, setLocals)
                    y0_2.o(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c1.k.r(composer, textColumnModifier, setModifier)
                    val title = item.title
                    val typographyLocal = p6_2.a
                    val titleStyle = (composer.j(typographyLocal) as o6_2).k
                    z5_2.b(title, null, app.theme.AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        titleStyle, composer, 0, 24960, 110586)
                    val smallGap = 8f
                    // The info row, with 8f spacing, holds the subtitle, status label and size
                    // text side by side under the title.
                    val infoRowPolicy = u1_2.a(b0.h_2.g(smallGap), rowAlignment, composer, 6)
                    val infoRowKeyHash = composer.T.hashCode()
                    val infoRowLocals = composer.l()
                    val infoRowModifier = q1.a_2.c(composer, baseModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, infoRowPolicy, setMeasurePolicy)
                    c1.k.r(composer, infoRowLocals, setLocals)
                    y0_2.o(infoRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c1.k.r(composer, infoRowModifier, setModifier)
                    val subtitle = item.subtitle
                    // A null subtitle skips its text; an empty but non-null one is still drawn.
                    if (subtitle == null) {
                        composer.a0(1056424176)
                        composer.p(false)
                    } else {
                        composer.a0(1056424177)
                        val subtitleStyle = (composer.j(typographyLocal) as o6_2).o
                        z5_2.b(subtitle, null, app.theme.AppTheme.colors().secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    }
                    // Status with its first letter capitalized
                    val statusLabel: String
                    // Capitalizes with Locale.ROOT so the result does not depend on the device
                    // locale: "downloading" becomes "Downloading". An empty status is kept as is,
                    // which avoids reading status[0] on an empty string.
                    if (status.length > 0) {
                        val firstLetter = status[0].toString().uppercase(Locale.ROOT)
                        statusLabel = firstLetter + status.substring(1)
                    } else {
                        statusLabel = status
                    }
                    // The status label uses typography field o and textMuted, the same pair used
                    // for the size text.
                    val statusStyle = (composer.j(typographyLocal) as o6_2).o
                    z5_2.b(statusLabel, null, app.theme.AppTheme.colors().textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 0, 0, 131066)
                    // Size text appears only when totalBytes is positive, built as formatBytes of
                    // downloadedBytes, then " / ", then formatBytes of the total; a zero or
                    // negative total shows nothing.
                    if (totalBytes > 0L) {
                        composer.a0(1056911962)
                        val sizeText = yb.DownloadsScreenKt.formatBytes(item.downloadedBytes) + " / " +
                            yb.DownloadsScreenKt.formatBytes(totalBytes)
                        val sizeStyle = (composer.j(typographyLocal) as o6_2).o
                        z5_2.b(sizeText, null, app.theme.AppTheme.colors().textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            sizeStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.a0(1057213561)
                        composer.p(false)
                    }
                    // Closes the info row; the p(true) after the error line closes the text
                    // column.
                    composer.p(true)
                    val error = item.errorMessage
                    // The error line appears only for "failed" with a non-empty message, so an
                    // errorMessage on any other status stays hidden.
                    if (status == "failed" && error != null && error.length != 0) {
                        composer.a0(2038070468)
                        val errorStyle = (composer.j(typographyLocal) as o6_2).o
                        z5_2.b(error, null, app.theme.AppTheme.colors().error, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                            errorStyle, composer, 0, 24960, 110586)
                        composer.p(false)
                    } else {
                        composer.a0(2038385397)
                        composer.p(false)
                    }
                    composer.p(true)

                    // Action buttons for the current status; games get no transfer controls
                    val actionRowPolicy = u1_2.a(b0.h_2.g(16f), centerAlignment, composer, 54)
                    // The action row uses 16f spacing and center alignment k with 54, and it is
                    // opened inside the header row, after the text column.
                    val actionRowKeyHash = composer.T.hashCode()
                    val actionRowLocals = composer.l()
                    val actionRowModifier = q1.a_2.c(composer, baseModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, actionRowPolicy, setMeasurePolicy)
                    c1.k.r(composer, actionRowLocals, setLocals)
                    y0_2.o(actionRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c1.k.r(composer, actionRowModifier, setModifier)
                    // Game items lose only the transfer controls (pause, cancel, resume, retry);
                    // the open and delete buttons still appear for them.
                    val isGame = item.type == "game"
                    // Button sets by status: completed gets open and delete, downloading gets
                    // pause and cancel, paused gets resume and delete, pending gets cancel, failed
                    // or cancelled get retry and delete, and any other status gets none.
                    when (status) {
                        "completed" -> {
                            composer.a0(1217922720)
                            // onOpen is passed straight through, with no stored action, because it
                            // already comes from the caller.
                            UiComponentsKt.ActionButton(onOpen, null, false, yb.DownloadButtonContents.openContent,
                                composer, 3072, 6)
                            // The delete action is created once, when P() returns the sentinel,
                            // and is never rebuilt, since it captures only deleteRequestState;
                            // completed, paused and failed/cancelled pass 3, 1 and 2 to
                            // StateUpdateLambda.
                            var deleteAction = composer.P()
                            if (deleteAction == emptyValue) {
                                deleteAction = yb.StateUpdateLambda(deleteRequestState, 3)
                                composer.j0(deleteAction)
                            }
                            UiComponentsKt.ActionButton(deleteAction as Function0<*>, null, false,
                                yb.DownloadButtonContents.deleteCompletedContent, composer, 3078, 6)
                            composer.p(false)
                        }
                        "downloading" -> {
                            composer.a0(1215506890)
                            if (!isGame) {
                                composer.a0(1215547407)
                                UiComponentsKt.ActionButton(onPause, null, false,
                                    yb.DownloadButtonContents.pauseContent, composer, 3072, 6)
                                UiComponentsKt.ActionButton(onCancel, null, false,
                                    yb.DownloadButtonContents.cancelContent, composer, 3072, 6)
                                composer.p(false)
                            } else {
                                composer.a0(1216089411)
                                composer.p(false)
                            }
                            composer.p(false)
                        }
                        "paused" -> {
                            composer.a0(1216578343)
                            if (!isGame) {
                                composer.a0(1216610521)
                                UiComponentsKt.ActionButton(onResume, null, false,
                                    yb.DownloadButtonContents.resumeContent, composer, 3072, 6)
                                composer.p(false)
                            } else {
                                composer.a0(1216896899)
                                composer.p(false)
                            }
                            var deleteAction = composer.P()
                            if (deleteAction == emptyValue) {
                                deleteAction = yb.StateUpdateLambda(deleteRequestState, 1)
                                composer.j0(deleteAction)
                            }
                            UiComponentsKt.ActionButton(deleteAction as Function0<*>, null, false,
                                yb.DownloadButtonContents.deletePausedContent, composer, 3078, 6)
                            composer.p(false)
                        }
                        "pending" -> {
                            composer.a0(1216164431)
                            if (!isGame) {
                                composer.a0(1216204948)
                                UiComponentsKt.ActionButton(onCancel, null, false,
                                    yb.DownloadButtonContents.cancelPendingContent, composer, 3072, 6)
                                composer.p(false)
                            } else {
                                composer.a0(1216496131)
                                composer.p(false)
                            }
                            composer.p(false)
                        }
                        "failed", "cancelled" -> {
                            composer.a0(1217258731)
                            if (!isGame) {
                                composer.a0(1217290909)
                                UiComponentsKt.ActionButton(onRetry, null, false,
                                    yb.DownloadButtonContents.retryContent, composer, 3072, 6)
                                composer.p(false)
                            } else {
                                composer.a0(1217573443)
                                composer.p(false)
                            }
                            var deleteAction = composer.P()
                            if (deleteAction == emptyValue) {
                                deleteAction = yb.StateUpdateLambda(deleteRequestState, 2)
                                composer.j0(deleteAction)
                            }
                            UiComponentsKt.ActionButton(deleteAction as Function0<*>, null, false,
                                yb.DownloadButtonContents.deleteFailedContent, composer, 3078, 6)
                            composer.p(false)
                        }
                        else -> {
                            composer.a0(1218470211)
                            composer.p(false)
                        }
                    }
                    // The first p(true) closes the action row and the second closes the header
                    // row, so the progress bar below belongs to the outer card column.
                    composer.p(true)
                    composer.p(true)

                    // Progress bar while the download is active or paused
                    if (status != "downloading" && status != "paused") {
                        composer.a0(-1948718469)
                        composer.p(false)
                    } else {
                        composer.a0(-1949481503)
                        // 8f spacer between the header row and the progress bar.
                        b0.b_2.d(composer, a2_2.h(baseModifier, smallGap))
                        val itemChanged = composer.f(item)
                        var progressProvider = composer.P()
                        // The provider is recreated whenever f(item) reports a change or nothing
                        // is stored yet, so a new item instance gets a fresh ProviderLambda(item,
                        // 10) to feed h4.b.
                        if (itemChanged || progressProvider == emptyValue) {
                            progressProvider = w4.ProviderLambda(item, 10)
                            composer.j0(progressProvider)
                        }
                        val progressAction = progressProvider as Function0<*>
                        val barModifier = a2_2.h(a2_2.f(baseModifier, 1.0f), 4f)
                        val tinySpacing = 2f
                        // The bar and the percent text share one tint: warning while paused and
                        // accent while downloading, drawn over the track color.
                        h4.b(progressAction, u1.h_2.b(barModifier, i0.f_2.a(tinySpacing)),
                            if (status == "paused") app.theme.AppTheme.colors().warning else app.theme.AppTheme.colors().accent,
                            app.theme.AppTheme.colors().track, 0, 0.0f, null, composer, 0, 112)
                        // Shows the raw progress value with a percent sign; a progress of 42 gives
                        // "42%".
                        val percentText = "${item.progress}%"
                        val percentStyle = (composer.j(typographyLocal) as o6_2).o
                        val percentColor =
                            if (status == "paused") app.theme.AppTheme.colors().warning else app.theme.AppTheme.colors().accent
                        // The percent text gets a 2f offset from b0.b_2.u, using the same
                        // tinySpacing passed into the bar's shape.
                        z5_2.b(percentText, b0.b_2.u(baseModifier, 0.0f, tinySpacing, 0.0f, 0.0f, 13), percentColor,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, percentStyle, composer, 48, 0, 131064)
                        composer.p(false)
                    }
                    // Closes the outer card column opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Any variant other than 0 or 1 lands here: the seven fields are cast to the item
                // and six callbacks and passed straight to DownloadRow, with c1.k.v(1) as the last
                // argument in place of the incoming changed value.
                val item = first as gb.DownloadItem
                val onPause = second as Function0<*>
                val onCancel = third as Function0<*>
                val onResume = fourth as Function0<*>
                val onRetry = fifth as Function0<*>
                val onOpen = sixth as Function0<*>
                val onRemove = seventh as Function0<*>
                val composer = composerArg as u_2
                yb.DownloadsScreenKt.DownloadRow(item, onPause, onCancel, onResume, onRetry, onOpen, onRemove,
                    composer, c1.k.v(1))
            }
        }
        return Unit
    }
}
