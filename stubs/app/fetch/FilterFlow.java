/*
 * Stand-in for Coil 3's coil3.decode.StaticImageDecoder under the renamed name app.fetch.FilterFlow:
 * fetch decodes the platform ImageDecoder source with the real decoder, which closes the handle.
 */
package app.fetch;

import android.graphics.ImageDecoder;
import coil3.decode.StaticImageDecoder;
import imaging.TvDetailSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;

public final class FilterFlow implements Fetcher {
    public final ImageDecoder.Source decoderSource;
    public final FileHandle source;
    public final TvDetailSource options;
    public final Semaphore semaphore;

    public FilterFlow(ImageDecoder.Source decoderSource, FileHandle source, TvDetailSource options, Semaphore semaphore) {
        this.decoderSource = decoderSource;
        this.source = source;
        this.options = options;
        this.semaphore = semaphore;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return new StaticImageDecoder(decoderSource, source, options.real, semaphore).decode(continuation);
    }
}
