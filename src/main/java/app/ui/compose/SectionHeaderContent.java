/*
 * Composes a section header for the selected download item, falling back to the first list entry
 * when nothing is selected. Case 0 handles AdultDownloadItem with the history title; any other
 * caseIndex handles GameDownloadItem with the watchlist title and hands off to b_2.g.
 */
package app.ui.compose;

import app.coroutine.Composer;
import app.coroutine.StateHolder;

import app.db.entity.AdultDownloadItem;
import app.db.entity.GameDownloadItem;

import app.resources.StringResources;

import com.app.mlounge.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final int caseIndex;
    /**
     * Must hold items of the type the branch casts to; an empty list with no selection leaves the
     * item null.
     */
    public final List items;
    public final StateHolder selectedState;

    public SectionHeaderContent(List items, StateHolder selectedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (caseIndex) {
            case 0:
                // When composer.S returns false, the header is skipped and neither the state nor
                // the list is read.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The selection wins over the list: a null state value falls back to
                    // firstOrNull, which yields null for an empty list, so MediaItemCard can
                    // receive null.
                    AdultDownloadItem adultDownloadItem = (AdultDownloadItem) this.selectedState.getValue();
                    if (adultDownloadItem == null) {
                        adultDownloadItem = (AdultDownloadItem) CollectionsKt.firstOrNull(this.items);
                    }
                    MediaScreensKt.MediaItemCard(adultDownloadItem, StringResources.stringResource(R.string.history_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    GameDownloadItem gameDownloadItem = (GameDownloadItem) this.selectedState.getValue();
                    if (gameDownloadItem == null) {
                        gameDownloadItem = (GameDownloadItem) CollectionsKt.firstOrNull(this.items);
                    }
                    android.support.v4.media.session.b_2.g(gameDownloadItem, StringResources.stringResource(R.string.watchlist_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
