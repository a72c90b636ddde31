/*
 * Stand-in for Coil 3's coil3.decode.BitmapFactoryDecoder under the renamed name
 * app.fetch.DecodingFetcher: fetch decodes the handle's image with the real decoder. imageSource
 * turns a FileHandle (Coil's ImageSource under the app's name) into the real image source: its file
 * where it has one, else its source.
 */
package app.fetch;

import coil3.decode.BitmapFactoryDecoder;
import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import filesystem.BodySource;
import filesystem.FsPath;
import filesystem.RefreshServersContinuation;
import imaging.TvDetailSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import okio.Okio;

public final class DecodingFetcher implements Fetcher {
    public final FileHandle source;
    public final TvDetailSource options;
    public final Semaphore semaphore;
    public final DecodeStrategy strategy;

    public DecodingFetcher(FileHandle source, TvDetailSource options, Semaphore semaphore, DecodeStrategy strategy) {
        this.source = source;
        this.options = options;
        this.semaphore = semaphore;
        this.strategy = strategy;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return new BitmapFactoryDecoder(imageSource(source), options.real, semaphore, strategy.real).decode(continuation);
    }

    public static ImageSource imageSource(FileHandle handle) {
        okio.FileSystem fileSystem = handle.getFileSystem().real;
        FsPath path = handle.sink();
        if (path != null) {
            return ImageSourceKt.ImageSource(path.real, fileSystem, null, handle, null);
        }
        BodySource body = handle.source();
        okio.BufferedSource buffered = body instanceof RefreshServersContinuation
                ? ((RefreshServersContinuation) body).buffered : Okio.buffer(body.real);
        return ImageSourceKt.ImageSource(buffered, fileSystem, null);
    }
}
