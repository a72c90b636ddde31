/*
 * Writes one fixed anime item into an f1_2 holder with setValue when run. AnimeItemContent builds
 * one instance per card as that card's select action.
 */
package animedetail;

import app.coroutine.f1_2;

import com.app.alnezo.data.remote.model.HiAnimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSelectAction implements Function0 {
    public final HiAnimeItem item;
    public final f1_2 itemState;
    public final int index;

    public ItemSelectAction(HiAnimeItem item, f1_2 itemState, int index) {
        this.index = index;
        this.item = item;
        this.itemState = itemState;
    }

    @Override
    public Object invoke() {
        // Both branches call setValue with the same item, so index (0 or 1 from AnimeItemContent)
        // has no effect on the result.
        switch (this.index) {
            case 0:
                this.itemState.setValue(this.item);
                return Unit.INSTANCE;
            default:
                this.itemState.setValue(this.item);
                return Unit.INSTANCE;
        }
    }
}
