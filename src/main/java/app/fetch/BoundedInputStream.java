/*
 * Forwards every read, skip and close to the wrapped stream. It changes only what available()
 * reports. Before the end of the stream is reached, available() returns a large fixed count
 * whatever the real number of buffered bytes is. Once any read overload returns -1, it returns 0
 * from then on.
 */
package app.fetch;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public final InputStream delegate;
    // Reported by available() until the end of the stream is reached
    public int remaining = 1073741824;

    public BoundedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
    }

    @Override
    public int read() throws IOException {
        int i = this.delegate.read();
        if (i == -1) {
            // An end of stream from any read overload sets the count to 0, and nothing ever raises
            // it again.
            this.remaining = 0;
        }
        return i;
    }

    @Override
    public long skip(long j) throws IOException {
        // Skipping passes straight through and never changes remaining, even if it skips to the
        // end.
        return this.delegate.skip(j);
    }

    @Override
    public int available() {
        return this.remaining;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        int i = this.delegate.read(bArr);
        if (i == -1) {
            this.remaining = 0;
        }
        return i;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.delegate.read(bArr, i, i2);
        if (i3 == -1) {
            this.remaining = 0;
        }
        return i3;
    }
}
