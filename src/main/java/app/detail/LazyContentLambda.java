/*
 * Fills a lazy list or lazy grid scope passed to invoke, chosen by a kind that each constructor
 * fixes. Kind 0 registers one list item per channel, with keys derived from uniqueChannelNames, a
 * content type per channel and LibraryLoadTask as the item body. Kind 1 reads the current list
 * from itemsState, registers one grid item per entry with MusicListItemLambda as the body, and
 * appends five loading cells while placeholderState is true. The two callbacks and packedValue are
 * passed through unchanged to the item bodies.
 */
package app.detail;

import app.core.LazyItemsSpec;
import app.core.VisibilityLambda;
import app.detail2.MediaDispatcher;
import app.detail2.MusicListItemLambda;
import app.detail2.ScopedActions;
import app.ui.compose.ListItemAccessor;

import app.coroutine.k3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lazy list and grid content builders; {@code kind} selects which one runs. */
public final class LazyContentLambda implements Function1 {
    public final int kind;
    /**
     * Holds the channel list for kind 0 or the items state for kind 1; extra likewise holds the
     * channel map or the placeholder state.
     */
    public final Object source;
    public final long packedValue;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Object extra;

    /**
     * Fixes kind 1, which invoke handles in its default branch.
     */
    public LazyContentLambda(k3_2 itemsState, long packedValue, Function1 firstCallback, Function1 secondCallback,
            k3_2 placeholderState) {
        kind = 1;
        this.source = itemsState;
        this.packedValue = packedValue;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.extra = placeholderState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (kind) {
            case 0:
                {
                    List channels = (List) this.source;
                    Map channelData = (Map) this.extra;
                    d0.i_2 listScope = (d0.i_2) scopeArg;
                    listScope.getClass();
                    // The key list is rebuilt on every invocation from the channel names, and
                    // ItemKeyLambda of kind 1 looks entries up in it by position.
                    ArrayList keys = LiveTvComposablesKt.uniqueChannelNames(channels);
                    ItemKeyLambda keyLookup = new ItemKeyLambda(1, keys);
                    // The item count is the channel list's size, so an empty list registers no
                    // items and no keys are asked for.
                    int size = channels.size();
                    LazyItemsSpec keyFactory = new LazyItemsSpec(2, keyLookup, channels);
                    ListItemAccessor contentType = new ListItemAccessor(1, channels);
                    // Each row body receives the full channel list and map, plus both callbacks
                    // and packedValue.
                    LibraryLoadTask itemContent = new LibraryLoadTask(channels, channelData, firstCallback,
                            secondCallback, this.packedValue);
                    listScope.p(size, keyFactory, contentType, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            default:
                {
                    k3_2 itemsState = (k3_2) this.source;
                    k3_2 placeholderState = (k3_2) this.extra;
                    e0.g_2 gridScope = (e0.g_2) scopeArg;
                    gridScope.getClass();
                    // The count is read from the state's value at the moment of invocation, so the
                    // grid only reflects a newer list when this lambda runs again. An empty list
                    // leaves only the placeholders, if any.
                    int size = ((List) itemsState.getValue()).size();
                    // VisibilityLambda of kind 1 over the same state supplies the keys, matching
                    // the indices counted from that list.
                    VisibilityLambda itemKey = new VisibilityLambda(itemsState, 1);
                    MusicListItemLambda itemContent = new MusicListItemLambda(this.packedValue, firstCallback,
                            secondCallback, itemsState);
                    e0.g_2.q(size, gridScope, new k1.o_2(true, 208208780, itemContent), itemKey);
                    // Five extra placeholder cells while the flag is set.
                    if ((Boolean) placeholderState.getValue()) {
                        // MediaDispatcher of kind 5 supplies the keys for the five loading cells,
                        // which use ScopedActions.loadingItem as their body.
                        MediaDispatcher placeholderKey = new MediaDispatcher(5);
                        e0.g_2.o(5, gridScope, ScopedActions.loadingItem, placeholderKey);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind 0 and stores the channel list and map in the slots read by case 0.
     */
    public LazyContentLambda(List channels, Map channelData, Function1 firstCallback, Function1 secondCallback,
            long packedValue) {
        kind = 0;
        this.source = channels;
        this.extra = channelData;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.packedValue = packedValue;
    }
}
