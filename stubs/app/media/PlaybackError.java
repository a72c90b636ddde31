/*
 * Stand-in for media3's PlaybackException under the renamed name app.media.PlaybackError: the
 * real exception's error code and message.
 */
package app.media;

import androidx.media3.common.PlaybackException;

public class PlaybackError extends Exception {
    public final int errorCode;
    public final PlaybackException real;

    public PlaybackError(PlaybackException real) {
        super(real.getMessage(), real);
        this.real = real;
        this.errorCode = real.errorCode;
    }
}
