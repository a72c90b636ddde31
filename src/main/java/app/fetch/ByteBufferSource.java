/*
 * Wraps a ByteBuffer as an image source value. It holds the buffer it was given and passes 0 to
 * its superclass.
 */
package app.fetch;

import java.nio.ByteBuffer;

import app.compat.AppHelpers;

public final class ByteBufferSource extends AppHelpers {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        super(0);
        this.buffer = byteBuffer;
    }
}
