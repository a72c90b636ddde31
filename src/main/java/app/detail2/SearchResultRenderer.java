/*
 * Renders one search result as a media card. invoke receives the result item and the composer,
 * checks whether the item is a MusicAlbum or a MusicArtist, and builds a card from its title or
 * name, its image, a subtitle and an icon tinted with color. Each card gets two remembered
 * actions: a click action that forwards the item to onAlbumClick or onArtistClick, and a state
 * action that hands the item to the shared state holder. mode picks the layout: 0 gives a wide
 * card with a fixed ratio argument, and any other value gives a card drawn with the session card
 * shape. Items of any other type draw nothing.
 */
package app.detail2;

import app.coroutine.ComposerCompanion;
import app.coroutine.StateHolder;
import app.coroutine.UiComposer;
import app.icons.ArtistIcon;
import app.icons.FlowBuilder;
import app.shapes.CardShapes;
import app.shapes.SessionScope;
import app.ui3.TintedPainter;
import app.ui3.UiComponentsKt;
import app.util.AppUtils;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchResultRenderer implements Function3 {
    /**
     * Shared by every card this renderer draws; each SetStateAction receives it with its item, so
     * all cards report into the same holder.
     */
    public final StateHolder state;
    public final long color;
    /**
     * 0 selects the wide layout and every other value selects the shaped-card layout. The value
     * also decides which tags are passed to ItemClickAction and SetStateAction.
     */
    public final int mode;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;

    public SearchResultRenderer(final long color, final Function1 onAlbumClick,
                                 final Function1 onArtistClick, final StateHolder state, final int n) {
        this.mode = n;
        this.color = color;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int n = this.mode;
        final UiComposer c = (UiComposer)o2;
        switch (n) {
            case 0: {
                final boolean isAlbum = o instanceof MusicAlbum;
                final long color2 = this.color;
                final StateHolder state2 = this.state;
                // The composer returns this sentinel from rememberedValue when nothing is stored
                // yet, so each remember block compares against it by identity.
                final Object empty = ComposerCompanion.EMPTY;
                if (isAlbum) {
                    // Each branch opens a group with its own key and ends it with endGroup before
                    // leaving, so start and end calls stay paired on every path.
                    c.startGroup(-1782813246);
                    final MusicAlbum obj = (MusicAlbum)o;
                    final String title = obj.getTitle();
                    final String image = obj.getImage();
                    final String artist = obj.getArtist();
                    final TintedPainter painter = UiComponentsKt.tintedPainter(FlowBuilder.getIcon(), color2, c);
                    final Function1 onAlbumClick = this.onAlbumClick;
                    // Callbacks are remembered and only recreated when their inputs change.
                    final boolean changed = c.changed(onAlbumClick) | c.changedInstance(o);
                    // The change check above joins its two calls with the non-short-circuit |, so
                    // both changed and changedInstance always run, even when the first one already
                    // reports a change.
                    Object onClick = c.rememberedValue();
                    if (changed || onClick == empty) {
                        // Tag 1 is the wide-layout album click. The shaped layout uses tag 0 for
                        // albums, and artists use tags 2 and 3.
                        onClick = new ItemClickAction(1, o, onAlbumClick);
                        c.updateRememberedValue(onClick);
                    }
                    final Function0 click = (Function0)onClick;
                    // The state action is rebuilt only when the item changes, because state2 comes
                    // from a final field that stays fixed for this renderer.
                    final boolean itemChanged = c.changedInstance(o);
                    Object stateAction = c.rememberedValue();
                    if (itemChanged || stateAction == empty) {
                        // The wide layout uses state tags 0 for albums and 2 for artists. The
                        // shaped layout uses 1 and 3.
                        stateAction = new SetStateAction(o, state2, 0);
                        c.updateRememberedValue(stateAction);
                    }
                    // The album's artist fills the subtitle slot. 1.7777778f equals 16/9 and
                    // appears only in the wide layout; the shaped layout passes 0.0f in that
                    // position.
                    UiComponentsKt.mediaCard(title, image, click, null, null, artist, null, null, painter, 0.0f, false, false, false,
                            1.7777778f, null, false, (Function0)stateAction, c, 134217728, 3072, 57048);
                    c.endGroup(false);
                }
                else if (o instanceof MusicArtist) {
                    c.startGroup(-1782322330);
                    final MusicArtist obj = (MusicArtist)o;
                    final String name = obj.getName();
                    final String image2 = obj.getImage();
                    // An artist has no secondary text of its own, so its subtitle slot shows the
                    // localized search_type_artist label.
                    final String stringResource = AppUtils.stringResource(com.app.alnezo.R.string.search_type_artist, c);
                    final TintedPainter painter = UiComponentsKt.tintedPainter(ArtistIcon.getIcon(), color2, c);
                    final Function1 onArtistClick = this.onArtistClick;
                    final boolean changed = c.changed(onArtistClick) | c.changedInstance(o);
                    Object onClick = c.rememberedValue();
                    if (changed || onClick == empty) {
                        // Tag 2 pairs with onArtistClick in the wide layout.
                        onClick = new ItemClickAction(2, o, onArtistClick);
                        c.updateRememberedValue(onClick);
                    }
                    final Function0 click = (Function0)onClick;
                    final boolean itemChanged = c.changedInstance(o);
                    Object stateAction = c.rememberedValue();
                    if (itemChanged || stateAction == empty) {
                        stateAction = new SetStateAction(o, state2, 2);
                        c.updateRememberedValue(stateAction);
                    }
                    UiComponentsKt.mediaCard(name, image2, click, null, null, stringResource, null, null, painter, 0.0f, false, false, false,
                            1.7777778f, null, false, (Function0)stateAction, c, 134217728, 3072, 57048);
                    c.endGroup(false);
                }
                else {
                    // An unrecognized item still opens and closes an empty group, so the composer
                    // finds a group at this position whatever the item's type.
                    c.startGroup(-1781873109);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                final boolean isAlbum = o instanceof MusicAlbum;
                final long color2 = this.color;
                final StateHolder state2 = this.state;
                // Only this layout passes a card shape; the wide layout leaves the shape argument
                // null.
                final CardShapes shape = SessionScope.CARD;
                final Object empty = ComposerCompanion.EMPTY;
                if (isAlbum) {
                    c.startGroup(-1258572569);
                    final MusicAlbum obj = (MusicAlbum)o;
                    final String title = obj.getTitle();
                    final String image = obj.getImage();
                    final String artist = obj.getArtist();
                    final TintedPainter painter = UiComponentsKt.tintedPainter(FlowBuilder.getIcon(), color2, c);
                    final Function1 onAlbumClick = this.onAlbumClick;
                    final boolean changed = c.changed(onAlbumClick) | c.changedInstance(o);
                    Object onClick = c.rememberedValue();
                    if (changed || onClick == empty) {
                        // This passes the same album callback as the wide layout, but with tag 0
                        // instead of 1.
                        onClick = new ItemClickAction(0, o, onAlbumClick);
                        c.updateRememberedValue(onClick);
                    }
                    final Function0 click = (Function0)onClick;
                    final boolean itemChanged = c.changedInstance(o);
                    Object stateAction = c.rememberedValue();
                    if (itemChanged || stateAction == empty) {
                        stateAction = new SetStateAction(o, state2, 1);
                        c.updateRememberedValue(stateAction);
                    }
                    // Unlike the wide card, the shape fills the eighth argument and the ratio
                    // argument is 0.0f. The integer arguments after c also differ between the two
                    // layouts.
                    UiComponentsKt.mediaCard(title, image, click, null, null, artist, null, shape, painter, 0.0f, false, false, false, 0.0f, null,
                            false, (Function0)stateAction, c, 146800640, 0, 65112);
                    c.endGroup(false);
                }
                else if (o instanceof MusicArtist) {
                    c.startGroup(-1257989397);
                    final MusicArtist obj = (MusicArtist)o;
                    final String name = obj.getName();
                    final String image2 = obj.getImage();
                    final String stringResource = AppUtils.stringResource(com.app.alnezo.R.string.search_type_artist, c);
                    final TintedPainter painter = UiComponentsKt.tintedPainter(ArtistIcon.getIcon(), color2, c);
                    final Function1 onArtistClick = this.onArtistClick;
                    final boolean changed = c.changed(onArtistClick) | c.changedInstance(o);
                    Object onClick = c.rememberedValue();
                    if (changed || onClick == empty) {
                        // Tag 3 pairs with onArtistClick here, and the SetStateAction below also
                        // uses 3.
                        onClick = new ItemClickAction(3, o, onArtistClick);
                        c.updateRememberedValue(onClick);
                    }
                    final Function0 click = (Function0)onClick;
                    final boolean itemChanged = c.changedInstance(o);
                    Object stateAction = c.rememberedValue();
                    if (itemChanged || stateAction == empty) {
                        stateAction = new SetStateAction(o, state2, 3);
                        c.updateRememberedValue(stateAction);
                    }
                    UiComponentsKt.mediaCard(name, image2, click, null, null, stringResource, null, shape, painter, 0.0f, false, false, false, 0.0f, null,
                            false, (Function0)stateAction, c, 146800640, 0, 65112);
                    c.endGroup(false);
                }
                else {
                    // Unrecognized items get the same empty group here as in the wide layout, with
                    // a different key.
                    c.startGroup(-1257450555);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
