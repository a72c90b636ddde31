/*
 * Renders one row of an indexed music list by reading the element at the given index from the list
 * held in items. An album becomes a media card showing title, image and artist; an artist shows
 * name, image and a localized artist label; any other element produces an empty group. Each branch
 * opens a replace group with its own key and closes it with end(false), so changing an element's
 * type swaps whole groups. The index must lie within the list, or List.get throws.
 */
package app.detail2;

import app.cards.CardShapes;

import app.coroutine.BooleanState;
import app.coroutine.Composer;
import app.coroutine.ComposerCompanion;

import app.core.SwitchedLambda;

import app.icons.FlowBuilder;
import app.icons.Icons;

import app.ui3.TintedPainter;
import app.ui3.UiComponentsKt;

import app.util.AppUtils;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MusicListItemLambda implements Function4 {
    public final long iconTint;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;
    public final BooleanState items;

    public MusicListItemLambda(long iconTint, Function1 onAlbumClick, Function1 onArtistClick, BooleanState items) {
        this.iconTint = iconTint;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object itemScope, final Object indexArg, final Object composerArg, final Object flagsArg) {
        final int intValue = (int)indexArg;
        final Composer composer = (Composer)composerArg;
        final int intValue2 = (int)flagsArg;
        int flags = intValue2;
        // Records whether the index changed when the caller did not say.
        if ((intValue2 & 0x30) == 0x0) {
            // With bits 0x30 clear, 32 marks the index as changed and 16 as unchanged; for
            // example, flags 0 with a changed index becomes 32.
            flags = (intValue2 | (composer.changedInt(intValue) ? 32 : 16));
        }
        // Skipping is possible only when flags & 0x91 equals 0x90. Flags 0x90 gives false as the
        // second argument, while flags 0x20 gives true and the row is redrawn.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x91) != 0x90)) {
            final Object element = ((List<Object>)this.items.getValue()).get(intValue);
            if (element instanceof MusicAlbum) {
                composer.startReplaceGroup(815213254);
                final MusicAlbum musicAlbum = (MusicAlbum)element;
                final String title = musicAlbum.getTitle();
                final String image = musicAlbum.getImage();
                final String artist = musicAlbum.getArtist();
                final TintedPainter painter = UiComponentsKt.tintedPainter(FlowBuilder.album(), this.iconTint, composer);
                final Function1 onClick = this.onAlbumClick;
                final boolean callbackChanged = composer.changedInstance(onClick);
                final boolean elementChanged = composer.changed(element);
                Object remembered = composer.rememberedValue();
                // The click callback is rebuilt only when the callback instance or the album
                // changed, or nothing was remembered yet. Otherwise the same Function0 is reused,
                // so mediaCard receives an unchanged callback across recompositions.
                if (callbackChanged || elementChanged || remembered == ComposerCompanion.EMPTY) {
                    // SwitchedLambda with case 14 captures the album click callback together with
                    // this album.
                    remembered = new SwitchedLambda(14, onClick, musicAlbum);
                    composer.updateRememberedValue(remembered);
                }
                UiComponentsKt.mediaCard(title, image, (Function0)remembered, null, null, artist, null, CardShapes.COVER, painter, 0.0f, false, false, false, 0.0f, null, false, null, composer, 146800640, 0, 130648);
                composer.end(false);
            }
            else if (element instanceof MusicArtist) {
                composer.startReplaceGroup(815850025);
                final MusicArtist musicArtist = (MusicArtist)element;
                final String name = musicArtist.getName();
                final String image2 = musicArtist.getImage();
                final String subtitle = AppUtils.stringResource(R.string.search_type_artist, composer);
                final TintedPainter painter2 = UiComponentsKt.tintedPainter(Icons.person(), this.iconTint, composer);
                final Function1 onClick2 = this.onArtistClick;
                final boolean callbackChanged2 = composer.changedInstance(onClick2);
                final boolean elementChanged2 = composer.changed(element);
                Object remembered2 = composer.rememberedValue();
                // Same remember rule as the album branch, keyed on the artist callback and the
                // element.
                if (callbackChanged2 || elementChanged2 || remembered2 == ComposerCompanion.EMPTY) {
                    remembered2 = new SwitchedLambda(15, onClick2, musicArtist);
                    composer.updateRememberedValue(remembered2);
                }
                UiComponentsKt.mediaCard(name, image2, (Function0)remembered2, null, null, subtitle, null, CardShapes.COVER, painter2, 0.0f, false, false, false, 0.0f, null, false, null, composer, 146800640, 0, 130648);
                composer.end(false);
            }
            else {
                // Other element types still open and close a group with their own key, leaving the
                // row empty.
                composer.startReplaceGroup(816410102);
                composer.end(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
