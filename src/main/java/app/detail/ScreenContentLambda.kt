/*
 * Builds the content of several screen pieces from one three-argument function object, with
 * caseIndex picking the branch. The branches are a portal-account menu, a movie card, a person
 * header with biography, a filtered string menu, an audio-track panel, settings switch rows, a TV
 * show header, a favourite button row and an option menu; branch 7 instead hands an undelivered
 * element to its channel's handler. Each constructor only fills caseIndex and the three captured slots, and
 * invoke casts those slots back to the types its branch expects, so the slot order a constructor
 * sets must match the casts of that branch. UI branches read arg2 as c1.u_2 and arg3 as an Int
 * flag word, run their body only when composer.S returns true, and otherwise call V. Callbacks
 * come from P and are rebuilt and handed to j0 only when an input is reported as changed or P
 * returned the c1.p_2.a marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.detail

import app.ui.render.r0_2
import android.content.Context
import app.person.PersonComposables
import app.player.MenuItemAction
import app.player.MenuItemLabel
import app.player.DialogHeader
import app.player.TrackListContent
import app.settings.HostToggle
import app.settings.NameMapper
import app.settings.SettingsRows
import app.skin.SkinOverrides
import app.theme.ThemeStyle
import app.theme.AppTheme
import app.ui.actions.FavouriteToggle
import app.ui.actions.OptionLabel
import app.ui.common.ActionButtons
import app.ui.common.MovieCallbacks
import app.ui.menu.MenuTextLambda
import app.ui3.UiComponentsKt
import app.coroutine2.LiveTvViewModel
import app.coroutine2.MediaViewModel
import app.viewmodel.SelectableOption
import app.coroutine2.SettingsViewModel
import app.coroutine2.TvDetailViewModel
import app.ui.layout.a2_2
import app.ui.layout.d1_2
import app.ui.layout.k2_2
import app.ui.layout.o1_2
import app.ui.layout.u1_2
import app.coroutine.f1_2
import app.coroutine.k3_2
import app.util.t1_2
import com.app.mlounge.R
import com.app.alnezo.data.iptv.TvGenPortal as PortalAccount
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPersonDetail
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance
import s.y0_2
import z0.d5_2
import z0.o6_2
import z0.p6_2
import z0.z5_2

/**
 * Content lambdas of several screens, chosen by [caseIndex]; the captured values
 * are cast to what each case expects.
 */
class ScreenContentLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Case 0 constructor. The slot order differs from the parameter order: accounts goes to
     * capturedFirst, menuExpanded to capturedSecond and viewModel to capturedThird, which is
     * exactly where branch 0 casts them back.
     */
    constructor(accounts: f1_2<Any?>, viewModel: LiveTvViewModel, menuExpanded: f1_2<Any?>) :
        this(0, accounts, menuExpanded, viewModel)

    /**
     * General constructor for any case. The parameters arrive as second, third, first, caseIndex
     * and are rearranged, so a call with (a, b, c, 5) gives capturedFirst = c, capturedSecond = a
     * and capturedThird = b with case 5.
     */
    constructor(second: Any?, third: Any?, first: f1_2<Any?>, caseIndex: Int) :
        this(caseIndex, first, second, third)

    /**
     * Case 3 constructor: selection becomes capturedFirst, menuExpanded becomes capturedSecond and
     * entries becomes capturedThird, matching the casts in branch 3.
     */
    constructor(entries: List<*>, selection: f1_2<Any?>, menuExpanded: f1_2<Any?>) :
        this(3, selection, menuExpanded, entries)

    /**
     * Branch 9 builds a padded row holding one action button. Its label and icon follow the
     * favourited flag, and its click runs a FavouriteToggle built from the view model and the show
     * response. arg1 is never read here.
     */
    private fun favouriteRow(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val viewModel = capturedFirst as TvDetailViewModel
        val response = capturedSecond as TmdbTvDetailResponse
        val favourited = capturedThird as k3_2<Any?>
        val composer = arg2 as c1.u_2
        val changed = arg3 as Int
        // The body runs only when S returns true for the low bit of changed and for the test of
        // bits 0x11 against 16. For changed = 16 the second argument is false (16 and 0x11 = 16);
        // for changed = 17 it is true (17 != 16). When S returns false, V is called instead and no
        // row is emitted.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // Horizontal padding comes from the theme's content padding start and end, with zero
            // top and bottom, applied to the full-width modifier a2_2.f(q1.o_2.b, 1.0f).
            val padded = b0.b_2.u(
                a2_2.f(q1.o_2.b, 1.0f),
                AppTheme.contentPadding().start,
                0.0f,
                AppTheme.contentPadding().end,
                0.0f,
                10
            )
            // The row arrangement uses spacing 8 with vertical alignment j. The trailing 6 is
            // passed through as a flag value.
            val rowPolicy = u1_2.a(b0.h_2.g(8f), q1.c_2.j, composer, 6)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val rowModifier = q1.a_2.c(composer, padded)
            val nodeFactory = p2.i_2.b
            // The sequence d0, then the S check choosing k(nodeFactory) or m0, then the five c1.k
            // setters recurs for every container in this class. The matching p(true) further down
            // closes it, so any new child content must go between these setters and that p(true).
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            c1.k.r(composer, rowPolicy, p2.i_2.f)
            c1.k.r(composer, localMap, p2.i_2.e)
            c1.k.l(composer, compositeKey, p2.i_2.g)
            c1.k.o(composer, p2.i_2.h)
            c1.k.r(composer, rowModifier, p2.i_2.d)
            val groupKey: Int
            val labelRes: Int
            // The group key and the label resource switch together on the flag, so the key passed
            // to y0_2.i always pairs with the same label.
            if (favourited.value as Boolean) {
                groupKey = -1644122531
                labelRes = R.string.detail_favourited
            } else {
                groupKey = -1644120996
                labelRes = R.string.detail_favourite
            }
            val label = y0_2.i(composer, groupKey, labelRes, composer, false)
            // The icon reads favourited.value again rather than reusing the branch above. Both
            // reads happen in the same pass, so the label and icon agree.
            val icon = if (favourited.value as Boolean) w0.g_2.d() else w0.f_2.e()
            // The click lambda is rebuilt only when h reports a change for the view model or the
            // response. Otherwise the object returned by P is reused across calls, so the toggle
            // keeps its identity.
            val invalid = composer.h(viewModel) or composer.h(response)
            var onClick = composer.P()
            if (invalid || onClick === c1.p_2.a) {
                onClick = FavouriteToggle(viewModel, response, 1)
                composer.j0(onClick)
            }
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            // coerceAtMost(Float.MAX_VALUE) leaves 1.0 unchanged, so d1_2 receives exactly 1.0 and
            // true. The values 0 and 48 are passed through as flag words.
            ActionButtons.actionButton(
                label,
                icon,
                onClick as Function0<*>,
                d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                false,
                composer,
                0,
                48
            )
            // Closes the row opened by d0 above. It runs only on the path that opened the row.
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. arg1 is the movie in branch 1 and the cause in branch 7. arg2 is
     * the composer in UI branches, and arg3 holds their change flags. A slot whose type does not
     * match the chosen case fails with ClassCastException at its cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The shared alignment values and the empty marker are read once here. Every branch
        // compares P results against the marker to decide whether to build a callback.
        val verticalAlignment = q1.c_2.j
        val horizontalAlignment = q1.c_2.m
        val empty = c1.p_2.a
        when (caseIndex) {
            // Branch 0 emits one menu item per portal account. An empty account list emits no
            // items.
            0 -> {
                val accounts = capturedFirst as f1_2<Any?>
                val viewModel = capturedThird as LiveTvViewModel
                val menuExpanded = capturedSecond as f1_2<Any?>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The list is cast without checking element types. An element that is not a
                    // PortalAccount fails only when the loop reads it.
                    for (account in accounts.value as List<PortalAccount>) {
                        // The item content comes from a3.a_2 with the account and 4, under a fixed
                        // group key.
                        val item = k1.t_2.c(-2140544496, a3.a_2(account, 4), composer)
                        // Per account, the click is rebuilt when h reports the view model changed
                        // or f reports this account changed. Each account therefore keeps its own
                        // cached click.
                        val invalid = composer.h(viewModel) or composer.f(account)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            // a1.c0_2 with 3 captures the view model, the account and
                            // menuExpanded.
                            onClick = a1.c0_2(3, viewModel, account, menuExpanded)
                            composer.j0(onClick)
                        }
                        z0.m_2.b(item, onClick as Function0<*>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 1 draws a movie card for arg1, with a click callback and a focus callback
            // that records the movie in selectedMovie.
            1 -> {
                val viewModel = capturedSecond as MediaViewModel
                val onMovieClick = capturedThird as Function1<*, *>
                val selectedMovie = capturedFirst as f1_2<Any?>
                val movie = arg1 as TmdbMovie
                val composer = arg2 as c1.u_2
                var changed = arg3 as Int
                // When bits 6 of changed are unset, the movie's change state is computed here. Bit
                // 8 picks f or h, and the result ORs in 4 if a change is reported and 2 if not.
                // Example: changed = 1 with f(movie) true gives 1 or 4 = 5.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.f(movie) else composer.h(movie)) 4 else 2
                }
                // Continuing the example: 5 and 0x13 = 1, which is not 18, so the second argument
                // to S is true.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    var movieTitle = movie.title
                    // A null title falls back to the label_unknown string. The non-null path calls
                    // a0 with a different key and then p(false) instead.
                    if (movieTitle == null) {
                        movieTitle = y0_2.i(composer, -642814858, R.string.label_unknown, composer, false)
                    } else {
                        composer.a0(-642815323)
                        composer.p(false)
                    }
                    // The poster URL comes from the view model's imageUrl helper applied to
                    // posterPath, which may be null.
                    val posterUrl = movie.posterPath?.let { MediaViewModel.posterUrl(viewModel, it) }
                    val rating = movie.voteAverage
                    // The year is the first four characters of releaseDate: "2019-05-01" gives
                    // "2019". A shorter string is kept whole, and null stays null.
                    val year = movie.releaseDate?.take(4)
                    val placeholder = android.support.v4.media.session.b_2.S(
                        R.drawable.ic_movie_placeholder,
                        composer,
                        0
                    )
                    val clickChanged = composer.f(onMovieClick)
                    val movieBits = changed and 0xe
                    // The click is rebuilt when f reports onMovieClick changed or the movie counts
                    // as changed. The movie counts as changed when movieBits equals 4, or when bit
                    // 8 is set and h(movie) is true. With changed = 5 from above, movieBits = 4,
                    // so the click is rebuilt.
                    val invalid = clickChanged or
                        (movieBits == 4 || (changed and 8) != 0 && composer.h(movie))
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = MovieCallbacks(onMovieClick, movie, 0)
                        composer.j0(onClick)
                    }
                    // The focus callback does not capture onMovieClick, so it repeats only the
                    // movie part of the test. A value of 1 means rebuild.
                    val movieChanged = if (movieBits != 4 && ((changed and 8) == 0 || !composer.h(movie))) 0 else 1
                    var onFocus = composer.P()
                    if (movieChanged != 0 || onFocus === empty) {
                        // a1.h0_2 with 11 captures the movie and selectedMovie.
                        onFocus = a1.h0_2(11, movie, selectedMovie)
                        composer.j0(onFocus)
                    }
                    // Rating and year go in as-is, and either may be null. The three trailing Ints
                    // are flag words passed through unchanged.
                    UiComponentsKt.MediaCard(
                        movieTitle, posterUrl, onClick as Function0<*>, null,
                        rating?.let { String.format(Locale.US, "%.1f", it) }, year, null, n2.l_2.a,
                        placeholder, 0.0f, false, false, false, 1.7777778f, null, false,
                        onFocus as Function0<*>, composer, 146800640, 3072, 56904
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 2 draws a person page: a 200-tall gradient header holding a back button and a
            // portrait-and-facts row, an optional biography, and an optional filmography heading.
            // onBack drives the back button.
            2 -> {
                val detail = capturedSecond as TmdbPersonDetail
                @Suppress("UNCHECKED_CAST")
                val onBack = capturedThird as () -> Unit
                val filmography = capturedFirst as f1_2<Any?>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val topArrangement = b0.h_2.c
                    // This is the outer column. Every later element of this branch is emitted
                    // inside it until the final p(true).
                    val columnPolicy = b0.t_2.a(topArrangement, horizontalAlignment, composer, 0)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = q1.o_2.b
                    val columnModifier = q1.a_2.c(composer, modifier)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p2.i_2.e
                    c1.k.r(composer, localMap, setLocalMap)
                    val setCompositeKey = p2.i_2.g
                    c1.k.l(composer, compositeKey, setCompositeKey)
                    val applyCompositeKey = p2.i_2.h
                    c1.k.o(composer, applyCompositeKey)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, columnModifier, setModifier)

                    // Header box with a vertical gradient behind the back button and portrait row
                    val headerSize = a2_2.h(a2_2.f(modifier, 1.0f), 200f)
                    // The gradient runs from the theme surface colour at the top to the background
                    // colour at the bottom, both wrapped by x1.u_2.
                    val topColor = x1.u_2(AppTheme.colors().surface)
                    val bottomColor = x1.u_2(AppTheme.colors().background)
                    val header = v.n_2.e(headerSize, fe.a0_2.q(listOf(topColor, bottomColor), 0.0f, 0.0f, 14))
                    val topStart = q1.c_2.a
                    // The box uses top-start alignment, and the back button is placed at topStart
                    // with padding 8.
                    val boxPolicy = b0.o_2.d(topStart, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocalMap = composer.l()
                    val boxModifier = q1.a_2.c(composer, header)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, boxPolicy, setMeasurePolicy)
                    c1.k.r(composer, boxLocalMap, setLocalMap)
                    // y0_2.o replaces the c1.k.l and c1.k.o pair used for the outer column, taking
                    // the same key and setter arguments.
                    y0_2.o(boxKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c1.k.r(composer, boxModifier, setModifier)
                    val backModifier = b0.b_2.q(b0.s_2.e(modifier, topStart), 8f)
                    // The back button calls onBack, and its content is
                    // PersonComposables.backButtonContent.
                    z0.n_2.e(
                        onBack, backModifier, false, null, null, null,
                        PersonComposables.backButtonContent, composer, 1572864, 60
                    )
                    val gap = 16f
                    // The portrait row is aligned by q1.c_2.g inside the box and padded by 16.
                    val rowModifier = b0.b_2.q(b0.s_2.e(modifier, q1.c_2.g), gap)
                    val rowPolicy = u1_2.a(b0.h_2.a, verticalAlignment, composer, 0)
                    val rowKey = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = q1.a_2.c(composer, rowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, rowPolicy, setMeasurePolicy)
                    c1.k.r(composer, rowLocalMap, setLocalMap)
                    y0_2.o(rowKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c1.k.r(composer, rowMaterialized, setModifier)
                    // For the portrait image, the URL is built by w0.k.d from a fixed base and
                    // profilePath. The person's name goes alongside, and the modifier is 100
                    // square clipped with i0.f_2.a.
                    ga.r_2.a(
                        w0.k.d("https://image.tmdb.org/t/p/w500", detail.profilePath),
                        detail.name,
                        u1.h_2.b(a2_2.n(modifier, 100f), i0.f_2.a),
                        null,
                        n2.l_2.a,
                        composer,
                        1572864,
                        1976
                    )
                    // A spacer 16 wide sits between the portrait and the text column.
                    b0.b_2.d(composer, a2_2.r(modifier, gap))
                    // The info column uses the k2_2 modifier and holds the name, department,
                    // birthday and place of birth.
                    val infoWeight = k2_2()
                    val infoPolicy = b0.t_2.a(topArrangement, horizontalAlignment, composer, 0)
                    val infoKey = composer.T.hashCode()
                    val infoLocalMap = composer.l()
                    val infoModifier = q1.a_2.c(composer, infoWeight)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, infoPolicy, setMeasurePolicy)
                    c1.k.r(composer, infoLocalMap, setLocalMap)
                    y0_2.o(infoKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c1.k.r(composer, infoModifier, setModifier)
                    // A null name renders as an empty string; the text element is not skipped.
                    val name = detail.name ?: ""
                    val typography = p6_2.a
                    val nameStyle = (composer.j(typography) as o6_2).f
                    z5_2.b(
                        name, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        nameStyle, composer, 0, 0, 131066
                    )
                    // Department, birthday and place of birth each render only when non-null. Each
                    // calls a0 with a key that differs by one between its null and non-null paths,
                    // and each path closes with p(false).
                    val department = detail.knownForDepartment
                    if (department == null) {
                        composer.a0(340998971)
                        composer.p(false)
                    } else {
                        composer.a0(340998972)
                        val departmentStyle = (composer.j(typography) as o6_2).l
                        z5_2.b(
                            department, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, departmentStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    }
                    val birthday = detail.birthday
                    if (birthday == null) {
                        composer.a0(341213305)
                        composer.p(false)
                    } else {
                        composer.a0(341213306)
                        // The birthday string is the single format argument of detail_born.
                        val bornText = t1_2.f0(R.string.detail_born, arrayOf<Any>(birthday), composer)
                        val bornStyle = (composer.j(typography) as o6_2).l
                        z5_2.b(
                            bornText, null, AppTheme.colors().textTertiary, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, bornStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    }
                    val placeOfBirth = detail.placeOfBirth
                    if (placeOfBirth == null) {
                        composer.a0(341463103)
                        composer.p(false)
                    } else {
                        composer.a0(341463104)
                        val placeStyle = (composer.j(typography) as o6_2).l
                        z5_2.b(
                            placeOfBirth, null, AppTheme.colors().textTertiary, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, placeStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    }
                    // These three p(true) calls close, in order, the info column, the portrait row
                    // and the header box. The biography that follows lands in the outer column
                    // only because all three are closed here.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    val biographyText = detail.biography
                    // A blank biography is treated like null, so "  " hides both the heading and
                    // the text.
                    val biography = if (biographyText != null && !biographyText.isBlank()) biographyText else null
                    if (biography == null) {
                        composer.a0(-450001944)
                        composer.p(false)
                    } else {
                        composer.a0(-450001943)
                        val heading = t1_2.e0(R.string.detail_biography, composer)
                        val headingStyle = (composer.j(typography) as o6_2).h
                        val headingColor = AppTheme.colors().textPrimary
                        // The biography heading gets top padding 12 only.
                        val headingModifier = b0.b_2.u(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                        z5_2.b(
                            heading, headingModifier, headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            headingStyle, composer, 48, 0, 131064
                        )
                        val biographyStyle = (composer.j(typography) as o6_2).l
                        z5_2.b(
                            biography, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 2, false,
                            8, 0, biographyStyle, composer, 0, 24960, 110586
                        )
                        composer.p(false)
                    }
                    // The filmography heading appears only for a non-empty list, with the entry
                    // count as its format argument; for 12 entries, detail_filmography receives
                    // 12. Only the heading is emitted here, not the entries.
                    if (!(filmography.value as List<*>).isEmpty()) {
                        composer.a0(-449518901)
                        b0.b_2.d(composer, a2_2.h(modifier, 12f))
                        val filmographyHeading = t1_2.f0(
                            R.string.detail_filmography,
                            arrayOf<Any>((filmography.value as List<*>).size),
                            composer
                        )
                        val filmographyStyle = (composer.j(typography) as o6_2).h
                        z5_2.b(
                            filmographyHeading, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, filmographyStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-449250782)
                        composer.p(false)
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 3 builds a menu: one fixed first item, followed by one item per non-blank
            // entry.
            3 -> {
                val entries = capturedThird as List<*>
                val selection = capturedFirst as f1_2<Any?>
                val menuExpanded = capturedSecond as f1_2<Any?>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The first item's label comes from MenuItemLabel over selection. Its click is
                    // built only when P returns the marker, since no input change is checked.
                    val firstItem = k1.t_2.c(851098598, MenuItemLabel(selection, 0), composer)
                    var onFirstClick = composer.P()
                    if (onFirstClick === empty) {
                        onFirstClick = MenuItemAction(selection, menuExpanded, 0)
                        composer.j0(onFirstClick)
                    }
                    z0.m_2.b(firstItem, onFirstClick as Function0<*>, null, false, null, null, composer, 54)
                    // Blank and empty strings are dropped before items are built: ["a", " ", "b"]
                    // gives items for a and b only. Every entry must be a String, or the cast
                    // throws ClassCastException.
                    val nonBlank = ArrayList<String>()
                    for (entry in entries) {
                        if (!(entry as String).isBlank()) {
                            nonBlank.add(entry)
                        }
                    }
                    for (entry in nonBlank) {
                        // Each item's content is a MenuTextLambda with 17 over the entry and
                        // selection.
                        val item = k1.t_2.c(-1963459946, MenuTextLambda(17, entry, selection), composer)
                        // The click is rebuilt when f reports the entry changed. a1.c0_2 with 9
                        // captures the entry, selection and menuExpanded.
                        val entryChanged = composer.f(entry)
                        var onClick = composer.P()
                        if (entryChanged || onClick === empty) {
                            onClick = a1.c0_2(entry, selection, menuExpanded, 9)
                            composer.j0(onClick)
                        }
                        z0.m_2.b(item, onClick as Function0<*>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 4 shows an audio track panel: a header with a back action, a divider, and the
            // track list.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onBack = capturedFirst as () -> Unit
                val tracks = capturedSecond as List<*>
                val onTrackSelected = capturedThird as Function1<*, *>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = b0.t_2.a(b0.h_2.c, horizontalAlignment, composer, 0)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val columnModifier = q1.a_2.c(composer, q1.o_2.b)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, columnPolicy, p2.i_2.f)
                    c1.k.r(composer, localMap, p2.i_2.e)
                    c1.k.l(composer, compositeKey, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, columnModifier, p2.i_2.d)
                    // The header title is player_audio_track, and its back action is onBack.
                    DialogHeader(t1_2.e0(R.string.player_audio_track, composer), onBack, composer, 0)
                    // The divider colour is derived by x1.u_2.c from 0.1 and x1.u_2.d.
                    val dividerColor = x1.u_2.c(0.1f, x1.u_2.d)
                    z0.n_2.d(null, 0.0f, dividerColor, composer, 384, 3)
                    val padding = 8f
                    // The list gets equal padding of 8 on all four sides.
                    val contentPadding = o1_2(padding, padding, padding, padding)
                    // The list content is rebuilt when h reports tracks changed or f reports
                    // onTrackSelected changed.
                    val invalid = composer.h(tracks) or composer.f(onTrackSelected)
                    var content = composer.P()
                    if (invalid || content === empty) {
                        content = TrackListContent(tracks, 0, onTrackSelected)
                        composer.j0(content)
                    }
                    a.a_2.b(
                        null, null, contentPadding, null, null, null, false, null,
                        content as Function1<*, *>, composer, 384, 507
                    )
                    // Closes the column opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 5 shows a single switch row for sharing resources, checked from the sharing
            // flag.
            5 -> {
                val viewModel = capturedFirst as SettingsViewModel
                val context = capturedSecond as Context
                val sharing = capturedThird as k3_2<Any?>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val title = t1_2.e0(R.string.set_share_resources, composer)
                    val groupKey: Int
                    val summaryRes: Int
                    // The summary resource follows the flag: set_sharing_on when true and
                    // set_sharing_off when false, each with its own group key.
                    if (sharing.value as Boolean) {
                        groupKey = -968921399
                        summaryRes = R.string.set_sharing_on
                    } else {
                        groupKey = -968918870
                        summaryRes = R.string.set_sharing_off
                    }
                    val summary = y0_2.i(composer, groupKey, summaryRes, composer, false)
                    val checked = sharing.value as Boolean
                    // The change handler f0.c1_2 with 15 captures the view model and context. It
                    // is rebuilt when h reports either one changed.
                    val invalid = composer.h(viewModel) or composer.h(context)
                    var onChange = composer.P()
                    if (invalid || onChange === empty) {
                        onChange = f0.c1_2(15, viewModel, context)
                        composer.j0(onChange)
                    }
                    SettingsRows.switchRow(
                        title, summary, checked, onChange as Function1<*, *>, w0.g_2.d(), false, composer, 0, 32
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 6 shows one master switch over all sources, followed by one switch per
            // source.
            6 -> {
                val sources = capturedFirst as List<*>
                val viewModel = capturedSecond as SettingsViewModel
                val disabled = capturedThird as k3_2<Any?>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // allEnabled is true only when no source is in the disabled set, and an empty
                    // source list gives true. Sources [a, b] with disabled {b} give false, so the
                    // summary reads set_some_disabled.
                    val allEnabled = sources.none { (disabled.value as Set<*>).contains(it as String) }
                    val title = t1_2.e0(R.string.set_all_http, composer)
                    val groupKey: Int
                    val summaryRes: Int
                    if (allEnabled) {
                        groupKey = 944020577
                        summaryRes = R.string.set_all_enabled
                    } else {
                        groupKey = 944022051
                        summaryRes = R.string.set_some_disabled
                    }
                    val summary = y0_2.i(composer, groupKey, summaryRes, composer, false)
                    val invalid = composer.h(viewModel) or composer.h(sources)
                    var onToggleAll = composer.P()
                    if (invalid || onToggleAll === empty) {
                        // f0.c1_2 with 14 captures the view model and the whole source list for
                        // the master switch.
                        onToggleAll = f0.c1_2(14, viewModel, sources)
                        composer.j0(onToggleAll)
                    }
                    val allIcon = w0.f_2.d()
                    SettingsRows.switchRow(
                        title, summary, allEnabled, onToggleAll as Function1<*, *>, allIcon, false, composer, 0, 32
                    )
                    // For each source, the status text and the switch state come from the same
                    // disabled-set test, evaluated twice on the same set.
                    for (source in sources as List<String>) {
                        val statusKey: Int
                        val statusRes: Int
                        if (!(disabled.value as Set<*>).contains(source)) {
                            statusKey = -671795025
                            statusRes = R.string.label_enabled
                        } else {
                            statusKey = -671793616
                            statusRes = R.string.label_disabled
                        }
                        val status = y0_2.i(composer, statusKey, statusRes, composer, false)
                        val enabled = !(disabled.value as Set<*>).contains(source)
                        // The HostToggle is cached per source and rebuilt when h reports the view
                        // model changed or f reports the source changed.
                        val sourceInvalid = composer.h(viewModel) or composer.f(source)
                        var onToggle = composer.P()
                        if (sourceInvalid || onToggle === empty) {
                            onToggle = HostToggle(viewModel, source, 0)
                            composer.j0(onToggle)
                        }
                        SettingsRows.switchRow(
                            source, status, enabled, onToggle as Function1<*, *>, w0.g_2.c(), false, composer, 0, 32
                        )
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 7 builds no UI: when a select is cancelled, capturedFirst (the element it
            // did not take) goes to the channel's undelivered-element handler with arg3 as the
            // context.
            7 -> {
                val channel = capturedSecond as BufferedChannel<*>
                val instance = capturedThird as SelectInstance<*>
                val cause = arg1 as Throwable
                val context = arg3 as CoroutineContext
                // The channel's undelivered-element handler gets the element that a cancelled
                // select did not take.
                @Suppress("UNCHECKED_CAST")
                (channel as BufferedChannel<Any?>).onUndeliveredElement?.callUndeliveredElement(capturedFirst, context)
                return Unit
            }
            // Branch 8 shows a TV show header: a poster, then a column with the title, a status
            // chip, an optional rating, a years-and-runtime line and optional genres.
            8 -> {
                val viewModel = capturedFirst as TvDetailViewModel
                val response = capturedSecond as TmdbTvDetailResponse
                val status = capturedThird as String
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val paddingStart = AppTheme.contentPadding().start
                    val paddingEnd = AppTheme.contentPadding().end
                    val modifier = q1.o_2.b
                    val padded = b0.b_2.u(modifier, paddingStart, 0.0f, paddingEnd, 0.0f, 10)
                    val rowPolicy = u1_2.a(b0.h_2.a, verticalAlignment, composer, 0)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val rowModifier = q1.a_2.c(composer, padded)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p2.i_2.e
                    c1.k.r(composer, localMap, setLocalMap)
                    val setCompositeKey = p2.i_2.g
                    c1.k.l(composer, compositeKey, setCompositeKey)
                    val applyCompositeKey = p2.i_2.h
                    c1.k.o(composer, applyCompositeKey)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, rowModifier, setModifier)
                    // A null image URL becomes an empty string before it reaches the image call.
                    val posterUrl = TvDetailViewModel.posterUrl(viewModel, response.posterPath)
                    val poster = posterUrl ?: ""
                    val showName = response.name
                    // The poster is 120 wide and 180 tall, clipped with i0.f_2.a using the value
                    // 8.
                    val posterSize = a2_2.h(a2_2.r(modifier, 120f), 180f)
                    val corner = 8f
                    val posterModifier = u1.h_2.b(posterSize, i0.f_2.a(corner))
                    ga.r_2.a(poster, showName, posterModifier, null, n2.l_2.a, composer, 1572864, 1976)
                    val gap = 16f
                    b0.b_2.d(composer, a2_2.r(modifier, gap))
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weighted = d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The info column takes weight 1.0 and top padding 8, reusing the same value
                    // as the poster clip.
                    val infoPadded = b0.b_2.u(weighted, 0.0f, corner, 0.0f, 0.0f, 13)
                    val columnPolicy = b0.t_2.a(b0.h_2.c, horizontalAlignment, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnModifier = q1.a_2.c(composer, infoPadded)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, columnPolicy, setMeasurePolicy)
                    c1.k.r(composer, columnLocalMap, setLocalMap)
                    y0_2.o(columnKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c1.k.r(composer, columnModifier, setModifier)
                    val title = response.name ?: ""
                    val typography = p6_2.a
                    // The title style starts from typography field d. Its fourth argument depends
                    // on whether AppTheme.style is CFLIX. The result then goes through
                    // SkinOverrides.textStyle under the key "title", and the colour goes through
                    // textColor under the same key.
                    val titleStyle = SkinOverrides.textStyle(
                        "title",
                        r0_2.a(
                            (composer.j(typography) as o6_2).d,
                            0L,
                            0L,
                            if (AppTheme.style == ThemeStyle.CFLIX) e3.k.x else e3.k.e,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            16777211
                        ),
                        composer
                    )
                    z5_2.b(
                        title, null, SkinOverrides.textColor("title", AppTheme.colors().textPrimary), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066
                    )
                    // The badge row uses spacing 8 between the status chip and the rating.
                    val badgePolicy = u1_2.a(b0.h_2.g(corner), verticalAlignment, composer, 6)
                    val badgeKey = composer.T.hashCode()
                    val badgeLocalMap = composer.l()
                    val badgeModifier = q1.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, badgePolicy, setMeasurePolicy)
                    c1.k.r(composer, badgeLocalMap, setLocalMap)
                    y0_2.o(badgeKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c1.k.r(composer, badgeModifier, setModifier)
                    val chipColor = x1.u_2.c(0.2f, AppTheme.colors().accent)
                    // For the status chip, the shape comes from i0.f_2.a(4) and the colour from
                    // the accent with 0.2 through x1.u_2.c. Its content is a DetailTextLambda with
                    // status and 13.
                    d5_2.a(
                        null, i0.f_2.a(4f), chipColor, 0L, 0.0f, 0.0f,
                        k1.t_2.c(2119470495, DetailTextLambda(status, 13), composer), composer, 12582912, 121
                    )
                    // The rating shows only when voteAverage is non-null. It is formatted to one
                    // decimal with Locale.US, so 6.48 gives 6.5 with a dot separator whatever the
                    // device locale, and a fixed prefix is placed in front.
                    val rating: Number? = response.voteAverage
                    if (rating == null) {
                        composer.a0(1049923199)
                        composer.p(false)
                    } else {
                        composer.a0(1049923200)
                        val ratingText = "\u2605 " +
                            String.format(Locale.US, "%.1f", rating.toDouble())
                        val ratingStyle = (composer.j(typography) as o6_2).n
                        z5_2.b(
                            ratingText, null, AppTheme.colors().rating, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ratingStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    }
                    // Closes the badge row.
                    composer.p(true)
                    val firstAirDate = response.firstAirDate
                    val startYear = firstAirDate?.take(4)
                    val lastAirDate = response.lastAirDate
                    // The first four characters of each air date are joined with " - ": 2010 and
                    // 2015 give "2010 - 2015", and a null last date gives "2010". The result is
                    // always a String, so listOfNotNull below always keeps it.
                    val years = listOfNotNull(startYear, lastAirDate?.take(4)).joinToString(" - ")
                    // Only the first episode run time is used. A null list or an empty list gives
                    // no runtime text.
                    val runtime = response.episodeRunTime?.firstOrNull()
                    val runtimeText: String?
                    if (runtime == null) {
                        composer.a0(1140005865)
                        composer.p(false)
                        runtimeText = null
                    } else {
                        composer.a0(1140005866)
                        // The runtime is converted with toInt() and becomes the single format
                        // argument of detail_runtime_min_ep.
                        runtimeText = t1_2.f0(R.string.detail_runtime_min_ep, arrayOf<Any>(runtime.toInt()), composer)
                        composer.p(false)
                    }
                    // The parts are joined with a bullet separator, so years and a runtime text
                    // appear as two pieces on one line.
                    val meta = listOfNotNull(years, runtimeText).joinToString(" \u2022 ")
                    val metaStyle = SkinOverrides.textStyle("meta", (composer.j(typography) as o6_2).l, composer)
                    z5_2.b(
                        meta, null, SkinOverrides.textColor("meta", AppTheme.colors().textSecondary), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066
                    )
                    val genres = response.genres
                    if (genres == null) {
                        composer.a0(1140621928)
                        composer.p(false)
                    } else {
                        composer.a0(1140621929)
                        // NameMapper(18) is built only when P returns the marker and is reused
                        // afterwards. It maps each genre to the text that is joined with commas.
                        var genreName = composer.P()
                        if (genreName === empty) {
                            genreName = NameMapper(18)
                            composer.j0(genreName)
                        }
                        // genres is cast to a list of Any?, so NameMapper alone decides each
                        // genre's text.
                        val genreText = (genres as List<Any?>).joinToString(
                            ", ",
                            transform = genreName as (Any?) -> CharSequence
                        )
                        val genreStyle = SkinOverrides.textStyle("meta", (composer.j(typography) as o6_2).l, composer)
                        z5_2.b(
                            genreText, null, SkinOverrides.textColor("meta", AppTheme.colors().textSecondary), 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, genreStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    }
                    // These close the info column and then the outer row. The 16-high spacer after
                    // them sits below the row.
                    composer.p(true)
                    composer.p(true)
                    b0.b_2.d(composer, a2_2.h(modifier, gap))
                } else {
                    composer.V()
                }
                return Unit
            }
            // Branch 9 is kept in favouriteRow, which reads the same three slots.
            9 -> return favouriteRow(arg1, arg2, arg3)
            else -> {
                // Every other caseIndex, including negative ones, builds an option menu with one
                // item per SelectableOption entry, in declaration order.
                val onOptionSelected = capturedSecond as Function1<*, *>
                val current = capturedThird as SelectableOption
                val menuExpanded = capturedFirst as f1_2<Any?>
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    for (option in SelectableOption.entries) {
                        // OptionLabel with 4 receives both the option and the current selection,
                        // so the label can mark the current choice.
                        val item = k1.t_2.c(2120706805, OptionLabel(4, option, current), composer)
                        // The click is rebuilt when f reports onOptionSelected changed or d
                        // reports the ordinal changed. a1.c0_2 with 17 captures the callback, the
                        // option and menuExpanded.
                        val invalid = composer.f(onOptionSelected) or composer.d(option.ordinal)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = a1.c0_2(17, onOptionSelected, option, menuExpanded)
                            composer.j0(onClick)
                        }
                        z0.m_2.b(item, onClick as Function0<*>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
