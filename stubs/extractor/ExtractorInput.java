/*
 * Stand-in for media3's ExtractorInput under the renamed name extractor.ExtractorInput, with the
 * two reads the code calls (tryReadFully is the readFully that may stop at the end of input). of()
 * wraps a real input; its IOExceptions come through unchecked, as the callers declare none.
 */
package extractor;

import java.io.IOException;
import java.io.UncheckedIOException;

public interface ExtractorInput {
    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);

    static ExtractorInput of(androidx.media3.extractor.ExtractorInput real) {
        return new ExtractorInput() {
            @Override public boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
                try {
                    return real.readFully(target, offset, length, allowEndOfInput);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override public void readFully(byte[] target, int offset, int length) {
                try {
                    real.readFully(target, offset, length);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
