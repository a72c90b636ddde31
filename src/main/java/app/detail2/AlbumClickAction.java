/*
 * A zero-argument click callback that reads the stored album's URL when it fires, passes it to
 * onClick, and returns Unit.
 */
package app.detail2;

import com.app.mlounge.data.remote.model.MusicAlbum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlbumClickAction implements Function0 {
    public final MusicAlbum album;
    public final Function1 onClick;
    public final int mode;

    /**
     * Arguments come in the order callback, album, mode, which differs from the field order.
     */
    public AlbumClickAction(final Function1 onClick, final MusicAlbum album, final int n) {
        this.mode = n;
        this.onClick = onClick;
        this.album = album;
    }

    @Override
    public final Object invoke() {
        // Every mode, including values other than 0 and 1, sends the URL to onClick the same way.
        // The URL is read when the click fires, not when the action is built.
        switch (this.mode) {
            default: {
                final String url2 = this.album.getUrl();
                this.onClick.invoke((Object)url2);
                break;
            }
            case 1:
                final String url = this.album.getUrl();
                this.onClick.invoke((Object)url);
                break;
            case 0:
                final String url1 = this.album.getUrl();
                this.onClick.invoke((Object)url1);
                break;
        }
        return Unit.INSTANCE;
    }
}
