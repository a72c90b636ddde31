/*
 * Renders one of three kinds of composable content from captured values: a back-stack entry passed
 * to wd.g_2.d, a navigation item with its selected state and click handler, or an anime grid card
 * with watch progress and a favourite flag. The invoke parameters change meaning by kind, so each
 * branch casts p1 to p4 to its own scope, index, composer and change-bit types. Click handlers are
 * rebuilt only when a composer.f check reports true or composer.P() returned c1.p_2.a, and each
 * rebuilt handler is handed to composer.j0. The navigation and grid branches call composer.V()
 * instead of rendering when composer.S returns false.
 */
@file:Suppress("UNCHECKED_CAST")

package app.alnezo.anime

import app.coroutine.f1_2
import app.coroutine.k3_2
import com.app.mlounge.R
import com.app.alnezo.data.remote.model.HiAnimeItem
import app.ui.browse.HiAnimeItemClick as ItemCallback
import rb.ClickCallback
import app.ui2.a1_2
import app.ui3.UiComponentsKt as MediaCards
import app.navigation.NavItem

class AnimeItemRenderer : (Any?, Any?, Any?, Any?) -> Unit {
    // Selects which composable body runs for this instance.
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        items: ArrayList<*>,
        onClick: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        progressState: k3_2<Any?>,
        favoritesState: k3_2<Any?>
    ) {
        // Puts progressState in fifth and favoritesState in fourth, which is how the grid branch
        // reads them.
        kind = 2
        first = items
        second = onClick
        third = onSecondaryClick
        fifth = progressState
        fourth = favoritesState
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as s.k
                var entry = p2 as j8.j_2?
                val composer = p3 as c1.u_2
                // isCurrent compares the e value of the a1_2 in first with the entry held in
                // second.
                val isCurrent = (first as a1_2).e.value == second as j8.j_2
                // The lookup in fifth's list happens only when fourth's flag is false and the
                // entry is not current. Otherwise the passed entry is rendered as it is, even if
                // the list lacks it.
                if (!((fourth as f1_2<Any?>).value as Boolean) && !isCurrent) {
                    // Use the last matching entry of the list, or none if it is absent.
                    val entries = (fifth as k3_2<Any?>).value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    var match: j8.j_2? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous() as j8.j_2
                        if (entry == candidate) {
                            match = candidate
                            break
                        }
                    }
                    entry = match
                }
                // A null entry, passed in or left by a failed lookup, renders nothing beyond the
                // a0 call.
                if (entry == null) {
                    composer.a0(105930796)
                } else {
                    composer.a0(-1520603531)
                    wd.g_2.d(
                        entry,
                        third as n1.b_2,
                        k1.t_2.c(-1263531443, a1.l0_2(4, entry, scope), composer),
                        composer,
                        384
                    )
                }
                // Runs after either branch, so it always follows exactly one of the two a0 calls.
                composer.p(false)
            }
            1 -> {
                val itemScope = p1 as d0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as c1.u_2
                val changed = (p4 as Number).toInt()
                val onNavigate = third as Function1<*, *>
                val currentRoute = second as String?
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // (dirty and 0x93) equals 146 only when bits 0x80, 0x10 and 0x02 are set and 0x01
                // is clear. For example, dirty 18 masks to 18, so the second argument to
                // composer.S is true.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (first as List<*>)[index] as NavItem
                    composer.a0(-883723935)
                    // An item is selected on an exact route match, or when the current route
                    // starts with the item route's text before its first slash. An item route
                    // anime/{id} gives anime, so current route anime/42 selects it. A route with
                    // no slash is compared whole, and a null current route selects nothing.
                    val selected = currentRoute == item.route
                        || (currentRoute != null && currentRoute.startsWith(item.route.substringBefore("/")))
                    val invalid = composer.f(onNavigate) or composer.f(item)
                    var onClick = composer.P()
                    // A new ClickCallback is built when onNavigate or the item reports a change,
                    // or when nothing but c1.p_2.a came back. An unchanged item therefore keeps
                    // the callback object from before.
                    if (invalid || onClick === c1.p_2.a) {
                        onClick = ClickCallback(onNavigate, item, 1)
                        composer.j0(onClick)
                    }
                    // The fourth value is passed only for the selected item; fifth is passed for
                    // every item.
                    android.support.v4.media.session.b_2.a(
                        item,
                        selected,
                        onClick as Function0<*>,
                        if (selected) fourth as v1.x_2 else null,
                        fifth as v1.x_2,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            else -> {
                val gridScope = p1 as e0.j_2
                val index = (p2 as Number).toInt()
                val composer = p3 as c1.u_2
                val changed = (p4 as Number).toInt()
                val onSecondaryClick = third as Function1<*, *>
                val onClick = second as Function1<*, *>
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(gridScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // Same dirty-bit rules as the navigation branch: bits 6 come from the scope, bits
                // 0x30 come from the index, and composer.V() runs instead of rendering when
                // composer.S returns false.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (first as ArrayList<*>)[index] as HiAnimeItem
                    composer.a0(-929217182)
                    val title = item.title
                    val imageUrl = item.imageUrl
                    val subtitle = item.subtitle
                    val placeholder = android.support.v4.media.session.b_2.S(R.drawable.ic_menu_anime, composer, 0)
                    val progressMap = (fifth as k3_2<Any?>).value as Map<*, *>
                    val id = item.id
                    // Progress is looked up under anime: plus the id, so id 123 reads key
                    // anime:123, and a missing entry gives fraction 0.
                    val progress = progressMap["anime:" + (id ?: "")] as Float?
                    val fraction = progress ?: 0f
                    // A card counts as a favourite only with a non-null id that is present in
                    // fourth's set.
                    val isFavorite = item.id != null && ((fourth as k3_2<Any?>).value as Set<*>).contains(item.id)
                    val clickChanged = composer.f(item) or composer.f(onClick)
                    var clickAction = composer.P()
                    val empty = c1.p_2.a
                    // The primary ItemCallback, built from item, onClick and 3, is replaced only
                    // when item or onClick reports a change or the composer returned c1.p_2.a.
                    if (clickChanged || clickAction === empty) {
                        clickAction = ItemCallback(item, onClick, 3)
                        composer.j0(clickAction)
                    }
                    val primaryAction = clickAction as Function0<*>
                    val secondaryChanged = composer.f(onSecondaryClick) or composer.f(item)
                    var secondaryAction = composer.P()
                    // The secondary handler is checked apart from the primary one, so a change
                    // only to onSecondaryClick rebuilds just this callback.
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = ItemCallback(onSecondaryClick, item)
                        composer.j0(secondaryAction)
                    }
                    MediaCards.mediaCard(
                        title, imageUrl, primaryAction, null, null, subtitle, secondaryAction as Function0<*>, null,
                        placeholder, fraction, false, false, isFavorite, 0f, null, false, null, composer,
                        134217728, 0, 126104
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
        }
    }
}
