/*
 * Wraps a body source and notes read failures for later inspection. Which mode it runs in depends
 * on the constructor used. Built from an ApiResponse, it stores any exception thrown by a read in
 * guard. Built from a LibraryLoadTask, it writes I/O failures into that task's exception field. In
 * both modes the exception is rethrown unchanged.
 */
package app.fetch;

import filesystem.ApiResponse;
import filesystem.BodySource;
import filesystem.Buffer;
import filesystem.DelegatingSource;

import loader.LibraryLoadTask;

import java.io.IOException;

public final class TrackingSource extends DelegatingSource {
    public final int type;
    /**
     * Its meaning depends on type: in mode 1 it holds the LibraryLoadTask from the start, and in
     * mode 0 it is null until a read fails and then holds that exception.
     */
    public Object guard;

    public TrackingSource(LibraryLoadTask libraryLoadTask, BodySource bodySource) {
        super(bodySource);
        this.type = 1;
        this.guard = libraryLoadTask;
    }

    public TrackingSource(ApiResponse apiResponse) {
        super(apiResponse);
        this.type = 0;
    }

    @Override
    public long read(Buffer buffer, long j) {
        // A successful read returns the delegate's count unchanged in both modes.
        switch (this.type) {
            case 0:
                try {
                    // Only the most recent failure is kept, since each failing read overwrites
                    // guard.
                    return super.read(buffer, j);
                } catch (Exception e) {
                    this.guard = e;
                    throw e;
                }
            default:
                try {
                    return super.read(buffer, j);
                } catch (Exception e2) {
                    // The delegate declares no checked exceptions, so I/O failures are picked out here
                    if (e2 instanceof IOException) {
                        ((LibraryLoadTask) this.guard).exception = (IOException) e2;
                    }
                    throw e2;
                }
        }
    }
}
