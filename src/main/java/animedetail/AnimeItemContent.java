/*
 * Draws one anime item as a MediaCard. It reads the item's title, image URL and subtitle, loads a
 * placeholder drawable, and looks up progress under "anime:<id>" and the watched flag under the
 * bare id. It then wires three callbacks for click, favorite and select. Each callback is kept
 * across passes and rebuilt only when the item's flag bits equal 4, when a captured callback
 * reports a change (click and favorite only), or when P returned c1.p_2.a. The two index branches
 * share this flow and differ only in the callback tags and in several MediaCard arguments.
 */
package animedetail;

import app.ui.browse.HiAnimeItemCallback;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.u_2;

import com.app.mlounge.R;
import com.app.alnezo.data.remote.model.HiAnimeItem;

import app.ui3.UiComponentsKt;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimeItemContent implements Function3 {
    /**
     * 0 picks the card variant with n2.l_2.a and 1.7777778f. Any other value picks the variant
     * with null and 0.0f in those slots.
     */
    public final int index;
    public final Function1 onItemClick;
    public final Function1 onFavoriteClick;
    public final k3_2 progressState;
    public final k3_2 watchedState;
    public final f1_2 itemState;

    public AnimeItemContent(Function1 onItemClick, Function1 onFavoriteClick, k3_2 progressState, k3_2 watchedState, f1_2 itemState, int index) {
        this.index = index;
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.progressState = progressState;
        this.watchedState = watchedState;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                HiAnimeItem item = (HiAnimeItem) itemArg;
                u_2 composer = (u_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Fills in the item's flag only when the caller set neither bit of mask 6: 4 when
                // composer.f(item) returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(item) ? 4 : 2;
                }
                // The mask 19 keeps bits 1, 2 and 16, so S gets false only for exactly 18. For
                // example, item flag 2 with caller bit 16 and bit 1 clear gives 18, and the method
                // then calls V and returns early.
                if (!composer.S(changed & 1, (changed & 19) != 18)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                String title = item.getTitle();
                String imageUrl = item.getImageUrl();
                String subtitle = item.getSubtitle();
                c2.b_2 placeholder = android.support.v4.media.session.b_2.S(R.drawable.ic_menu_anime, composer, 0);
                Map progressMap = (Map) this.progressState.getValue();
                String itemId = item.getId();
                // A null id gives the key "anime:", and a missing entry means 0.0f progress.
                Float progress = (Float) progressMap.get("anime:" + (itemId != null ? itemId : ""));
                float progressValue = progress != null ? progress.floatValue() : 0.0f;
                // The watched check uses the bare id rather than the prefixed progress key. An
                // item with a null id is never shown as watched.
                boolean watched = item.getId() != null && ((Set) this.watchedState.getValue()).contains(item.getId());
                // Flag bits of the item argument; 4 means it differs from the last composition
                int itemFlags = changed & 14;
                // Because | does not short-circuit, composer.f(onItemClick) is always evaluated.
                // The click action is rebuilt when either check reports a change or P returned the
                // sentinel.
                boolean clickChanged = itemFlags == 4 | composer.f(this.onItemClick);
                Object clickAction = composer.P();
                c1.g_2 empty = c1.p_2.a;
                if (clickChanged || clickAction == empty) {
                    // Tag 4 pairs the item with onItemClick; the favorite action below uses tag 5
                    // with its two arguments in the opposite order.
                    clickAction = new HiAnimeItemCallback(item, this.onItemClick, 4);
                    composer.j0(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                boolean favoriteChanged = composer.f(this.onFavoriteClick) | itemFlags == 4;
                Object favoriteAction = composer.P();
                if (favoriteChanged || favoriteAction == empty) {
                    favoriteAction = new HiAnimeItemCallback(this.onFavoriteClick, item, 5);
                    composer.j0(favoriteAction);
                }
                Function0 onFavorite = (Function0) favoriteAction;
                // The select action depends only on the item flag, because itemState is fixed when
                // this object is constructed.
                boolean selectChanged = itemFlags == 4;
                Object selectAction = composer.P();
                if (selectChanged || selectAction == empty) {
                    selectAction = new ItemSelectAction(item, this.itemState, 1);
                    composer.j0(selectAction);
                }
                // This variant passes n2.l_2.a, 1.7777778f and the trailing masks 146800640, 3072
                // and 52248.
                UiComponentsKt.MediaCard(title, imageUrl, onClick, null, null, subtitle, onFavorite, n2.l_2.a, placeholder, progressValue, false, false, watched, 1.7777778f, null, false, (Function0) selectAction, composer, 146800640, 3072, 52248);
                return Unit.INSTANCE;
            default:
                HiAnimeItem item2 = (HiAnimeItem) itemArg;
                u_2 composer2 = (u_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(item2) ? 4 : 2;
                }
                if (!composer2.S(changed2 & 1, (changed2 & 19) != 18)) {
                    composer2.V();
                    return Unit.INSTANCE;
                }
                String title2 = item2.getTitle();
                String imageUrl2 = item2.getImageUrl();
                String subtitle2 = item2.getSubtitle();
                c2.b_2 placeholder2 = android.support.v4.media.session.b_2.S(R.drawable.ic_menu_anime, composer2, 0);
                Map progressMap2 = (Map) this.progressState.getValue();
                String itemId2 = item2.getId();
                Float progress2 = (Float) progressMap2.get("anime:" + (itemId2 != null ? itemId2 : ""));
                float progressValue2 = progress2 != null ? progress2.floatValue() : 0.0f;
                boolean watched2 = item2.getId() != null && ((Set) this.watchedState.getValue()).contains(item2.getId());
                // Flag bits of the item argument; 4 means it differs from the last composition
                int itemFlags2 = changed2 & 14;
                boolean clickChanged2 = itemFlags2 == 4 | composer2.f(this.onItemClick);
                Object clickAction2 = composer2.P();
                c1.g_2 empty2 = c1.p_2.a;
                if (clickChanged2 || clickAction2 == empty2) {
                    // The default branch uses tags 2 and 3 for the click and favorite callbacks
                    // and index 0 for the select action.
                    clickAction2 = new HiAnimeItemCallback(item2, this.onItemClick, 2);
                    composer2.j0(clickAction2);
                }
                Function0 onClick2 = (Function0) clickAction2;
                boolean favoriteChanged2 = composer2.f(this.onFavoriteClick) | itemFlags2 == 4;
                Object favoriteAction2 = composer2.P();
                if (favoriteChanged2 || favoriteAction2 == empty2) {
                    favoriteAction2 = new HiAnimeItemCallback(this.onFavoriteClick, item2, 3);
                    composer2.j0(favoriteAction2);
                }
                Function0 onFavorite2 = (Function0) favoriteAction2;
                boolean selectChanged2 = itemFlags2 == 4;
                Object selectAction2 = composer2.P();
                if (selectChanged2 || selectAction2 == empty2) {
                    selectAction2 = new ItemSelectAction(item2, this.itemState, 0);
                    composer2.j0(selectAction2);
                }
                // Compared with case 0, this passes null and 0.0f in the n2.l_2.a and 1.7777778f
                // slots, and the masks 134217728, 0 and 60568.
                UiComponentsKt.MediaCard(title2, imageUrl2, onClick2, null, null, subtitle2, onFavorite2, null, placeholder2, progressValue2, false, false, watched2, 0.0f, null, false, (Function0) selectAction2, composer2, 134217728, 0, 60568);
                return Unit.INSTANCE;
        }
    }
}
