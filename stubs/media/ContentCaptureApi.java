/*
 * Stand-in for Coil 3's toImageDecoderSourceOrNull (coil3.decode.StaticImageDecoderKt) under the
 * renamed name media.ContentCaptureApi: the platform ImageDecoder source for a handle, or null.
 */
package media;

import android.graphics.ImageDecoder;
import app.fetch.DecodingFetcher;
import app.fetch.FileHandle;
import coil3.decode.StaticImageDecoderKt;
import imaging.TvDetailSource;

public final class ContentCaptureApi {
    private ContentCaptureApi() {}

    public static ImageDecoder.Source toDecoderSource(FileHandle source, TvDetailSource options) {
        return StaticImageDecoderKt.toImageDecoderSourceOrNull(DecodingFetcher.imageSource(source), options.real, false);
    }
}
