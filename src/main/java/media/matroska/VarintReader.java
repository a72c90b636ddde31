/*
 * Reads variable-length integers from an ExtractorInput using a fixed buffer and a two-step state,
 * so a read interrupted after the first byte can resume. readVarint finds the width from the first
 * byte's leading marker bit, reads the rest, then hands the buffer to decodeVarint.
 */
package media.matroska;

import com.imsdk.core.util.log.Logger;

import extractor.ExtractorInput;

public final class VarintReader {

    public static final long[] LENGTH_MASKS = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};

    public final byte[] buffer = new byte[8];
    /**
     * Width found from the first byte, kept between calls while state is 1.
     */
    public int length;
    /**
     * 0 means the next call reads a new first byte; 1 means the first byte is already in buffer.
     */
    public int state;

    /**
     * Decode a variable-length integer (varint) from bytes.
     * <p>
     * In EBML (used by Matroska), integers are stored in a variable-length format
     * similar to UTF-8. The first byte(s) indicate how many additional bytes follow.
     *
     * @param bytes  byte buffer where the varint is stored (max 8 bytes)
     * @param length number of bytes that make up this varint (1..8)
     * @param masked whether to remove the leading length marker bits
     * @return the decoded long value
     */
    public static long decodeVarint(byte[] bytes, int length, boolean masked) {
        // Start with the first byte (as unsigned 0-255)
        long value = bytes[0] & 0xFF;

        // If masked, strip out the leading length marker bits
        // defined by EBML rules.
        // Example: if length=2, marker is LENGTH_MASKS[1] = 0b0100_0000
        if (masked) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        // Append the remaining bytes in big-endian order
        // (most significant byte first)
        for (int i = 1; i < length; i++) {
            value <<= 8;                   // shift left by 8 bits
            value |= (bytes[i] & 0xFF);    // append next byte
        }

        return value;
    }

    public final long readVarint(ExtractorInput input, boolean assertValidity, boolean readMasked, int resultMaxLength) {
        if (state == 0) {
            if (!input.tryReadFully(buffer, 0, 1, assertValidity)) {
                return -1L;
            }
            int firstByte = buffer[0] & 0xFF;
            int length = -1;
            // Check the first byte to determine the length
            for (int i = 0; i < LENGTH_MASKS.length; i++) {
                // The highest set bit gives the width; for example, 0x40 matches 64 at index 1, so
                // the varint is 2 bytes. A zero byte matches nothing and yields 0 with state left
                // at 0.
                if ((firstByte & LENGTH_MASKS[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }
            this.length = length;
            if (length == -1) {
                Logger.warn("No valid varint length mask found");
                return 0;
            }
            // State moves to 1 before the remaining bytes are read, so if readFully throws, the
            // next call skips the first-byte read and reuses length.
            state = 1;
        }

        // When the width is too large for the caller, state resets and -2 is returned without
        // consuming the remaining bytes.
        if (this.length > resultMaxLength) {
            state = 0;
            return -2;
        }
        if (this.length != 1) {
            input.readFully(buffer, 1, this.length - 1);
        }
        state = 0;
        return decodeVarint(buffer, this.length, readMasked);
    }
}
