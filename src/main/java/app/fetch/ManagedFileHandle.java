/*
 * Exposes a file at a path in a FileStore as a handle that can be closed. All of its state is
 * guarded by one lock. sink() returns the path. source() opens a buffered source on the first call
 * and reuses it after that. close() marks the handle closed, closes that source if one was opened,
 * and then closes the extra AutoCloseable it was given. After close(), sink() and source() throw
 * IllegalStateException.
 */
package app.fetch;

import filesystem.BodySource;
import filesystem.BufferedSources;
import filesystem.FileStore;
import filesystem.FsPath;
import filesystem.RefreshServersContinuation;

import util.KeyBuilder;

import app.compat.AppHelpers;

import kotlin.Unit;

public final class ManagedFileHandle implements FileHandle {
    public final AutoCloseable closeable;
    public boolean closed;
    public final FileStore fileSystem;
    public final Object lock;
    public final String path;
    public final FsPath sink;
    /**
     * Null until source() is first called; this is the object close() later releases.
     */
    public RefreshServersContinuation source;

    public ManagedFileHandle(FsPath fsPath, FileStore fileStore, String str, AutoCloseable autoCloseable) {
        this.sink = fsPath;
        this.fileSystem = fileStore;
        this.path = str;
        // The closeable may be null, and close() then skips it.
        this.closeable = autoCloseable;
        // A private lock object, so outside code that synchronizes on the handle cannot block
        // these methods.
        this.lock = new Object();
    }

    @Override
    public FsPath sink() {
        FsPath fsPath;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            fsPath = this.sink;
        }
        return fsPath;
    }

    @Override
    public BodySource source() {
        RefreshServersContinuation refreshServersContinuation;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            refreshServersContinuation = this.source;
            if (refreshServersContinuation == null) {
                // The source is opened only on the first call and cached, so later calls return
                // the same object instead of opening the file again.
                refreshServersContinuation = BufferedSources.buffer(this.fileSystem.source(this.sink));
                this.source = refreshServersContinuation;
            }
        }
        return refreshServersContinuation;
    }

    @Override
    public FileStore getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public AppHelpers getImageSource() {
        // This handle never carries an image source, so this always returns null.
        return null;
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // The flag is set before anything is released, so any call that takes the lock
            // afterwards sees the handle as closed.
            this.closed = true;
            RefreshServersContinuation refreshServersContinuation = this.source;
            if (refreshServersContinuation != null) {
                try {
                    // Runtime exceptions are rethrown. Checked exceptions from closing are
                    // ignored, so one failing close does not stop the closeable below from being
                    // released.
                    refreshServersContinuation.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                }
            }
            AutoCloseable autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    // The passed-in closeable is released after the cached source, with the same
                    // rethrow and ignore rules.
                    KeyBuilder.close(autoCloseable);
                } catch (RuntimeException e3) {
                    throw e3;
                } catch (Exception e4) {
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
