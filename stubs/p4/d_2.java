/*
 * Stand-in for a media3 ExtractorsFactory under the obfuscated name p4.d_2: media3's default
 * extractors, whose unseekable seek map (a file without an index) is replaced by the linear map
 * that the given app.player.ChannelRef makes from the file's duration and length.
 */
package p4;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class d_2 implements ExtractorsFactory {
    private final app.player.ChannelRef linear;
    private final int kind;
    private final DefaultExtractorsFactory defaults = new DefaultExtractorsFactory();

    public d_2(app.player.ChannelRef linear, int kind) {
        this.linear = linear;
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        return wrap(defaults.createExtractors());
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return wrap(defaults.createExtractors(uri, responseHeaders));
    }

    private Extractor[] wrap(Extractor[] extractors) {
        Extractor[] wrapped = new Extractor[extractors.length];
        for (int i = 0; i < extractors.length; i++) {
            wrapped[i] = new LinearSeeking(extractors[i]);
        }
        return wrapped;
    }

    private final class LinearSeeking implements Extractor {
        private final Extractor real;

        LinearSeeking(Extractor real) {
            this.real = real;
        }

        @Override public boolean sniff(ExtractorInput input) throws IOException { return real.sniff(input); }
        @Override public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException { return real.read(input, seekPosition); }
        @Override public void seek(long position, long timeUs) { real.seek(position, timeUs); }
        @Override public void release() { real.release(); }
        @Override public Extractor getUnderlyingImplementation() { return real.getUnderlyingImplementation(); }

        @Override
        public void init(ExtractorOutput output) {
            real.init(new ExtractorOutput() {
                @Override public TrackOutput track(int id, int type) { return output.track(id, type); }
                @Override public void endTracks() { output.endTracks(); }
                @Override public void seekMap(SeekMap seekMap) {
                    if (!seekMap.isSeekable() && seekMap.getDurationUs() != C.TIME_UNSET) {
                        output.seekMap(linear.seekMap(seekMap.getDurationUs()).media3());
                    } else {
                        output.seekMap(seekMap);
                    }
                }
            });
        }
    }
}
