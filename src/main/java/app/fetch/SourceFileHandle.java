/*
 * Adapts a BodySource that already exists into a FileHandle with no backing path. The lock guards
 * the closed flag. source() always returns the one source given at construction and never opens a
 * new one. close() marks the handle closed and closes that source. After that, sink() and source()
 * throw IllegalStateException.
 */
package app.fetch;

import filesystem.BodySource;
import filesystem.FileStore;
import filesystem.FsPath;

import app.compat.AppHelpers;

import kotlin.Unit;

public final class SourceFileHandle implements FileHandle {
    public boolean closed;
    public final FileStore fileSystem;
    public final AppHelpers imageSource;
    public final Object lock;
    public final BodySource source;

    public SourceFileHandle(BodySource bodySource, FileStore fileStore, AppHelpers appHelpers) {
        this.fileSystem = fileStore;
        this.imageSource = appHelpers;
        this.lock = new Object();
        this.source = bodySource;
    }

    @Override
    public FsPath sink() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // While the handle is open the sink is always null, because this handle has no file
            // path.
            return null;
        }
    }

    @Override
    public BodySource source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            BodySource bodySource = this.source;
            if (bodySource == null) {
                // A null source makes this throw a NullPointerException instead of returning null.
                throw null;
            }
            return bodySource;
        }
    }

    @Override
    public FileStore getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public AppHelpers getImageSource() {
        return this.imageSource;
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // Setting the flag first makes every later sink() or source() call fail, even if
            // closing the source throws.
            this.closed = true;
            BodySource bodySource = this.source;
            if (bodySource != null) {
                try {
                    // Runtime exceptions are rethrown, and checked exceptions from closing the
                    // source are ignored.
                    bodySource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
