/*
 * A zero-argument callback that reads the url of a stored album or artist and hands it to the
 * stored one-argument callback, then returns Unit. Kinds 0, 1 and 4 expect a MusicAlbum item; 2, 3
 * and every other kind expect a MusicArtist, and a mismatch throws ClassCastException.
 */
package app.detail2;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameCallback implements Function0 {
    public final Function1 callback;
    public final Object item;
    /**
     * Decides whether item is cast to an album or to an artist.
     */
    public final int kind;

    public NameCallback(int kind, Object item, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // The callback receives only the url string, not the album object.
            MusicAlbum album = (MusicAlbum)this.item;
            ((Function1)this.callback).invoke(album.getUrl());
            return Unit.INSTANCE;
         }
         case 1: {
            MusicAlbum album = (MusicAlbum)this.item;
            ((Function1)this.callback).invoke(album.getUrl());
            return Unit.INSTANCE;
         }
         case 2: {
            MusicArtist artist = (MusicArtist)this.item;
            ((Function1)this.callback).invoke(artist.getUrl());
            return Unit.INSTANCE;
         }
         case 3: {
            MusicArtist artist = (MusicArtist)this.item;
            ((Function1)this.callback).invoke(artist.getUrl());
            return Unit.INSTANCE;
         }
         case 4: {
            MusicAlbum album = (MusicAlbum)this.item;
            ((Function1)this.callback).invoke(album.getUrl());
            return Unit.INSTANCE;
         }
         default: {
            MusicArtist artist = (MusicArtist)this.item;
            ((Function1)this.callback).invoke(artist.getUrl());
            return Unit.INSTANCE;
         }
      }
   }
}
