/*
 * Decides whether the platform image decoder can handle a request, and if so builds a FilterFlow
 * fetcher for it. It declines by returning null when the bitmap config taken from the options is
 * anything but ARGB_8888 or HARDWARE. It also returns null when the source cannot be turned into
 * an ImageDecoder.Source. Every fetcher it builds shares the factory's semaphore.
 */
package app.fetch;

import android.graphics.Bitmap;

import imaging.BitmapConfigs;
import imaging.TvDetailSource;
import media.ContentCaptureApi;
import result.ResultHolder;

import kotlinx.coroutines.sync.Semaphore;

public final class ImageDecoderFetcherFactory implements FetcherFactory {
    public final Semaphore semaphore;

    public ImageDecoderFetcherFactory(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public Fetcher create(ResultHolder resultHolder, TvDetailSource tvDetailSource) {
        Bitmap.Config configA = BitmapConfigs.from(tvDetailSource);
        // Any other config, for example RGB_565 or ALPHA_8, makes the factory decline at once.
        if (configA != Bitmap.Config.ARGB_8888 && configA != Bitmap.Config.HARDWARE) {
            return null;
        }
        // The conversion may yield null for sources it cannot express, and that also makes the
        // factory decline.
        android.graphics.ImageDecoder.Source sourceD = ContentCaptureApi.toDecoderSource(resultHolder.source, tvDetailSource);
        if (sourceD != null) {
            return new FilterFlow(sourceD, resultHolder.source, tvDetailSource, this.semaphore);
        }
        return null;
    }
}
