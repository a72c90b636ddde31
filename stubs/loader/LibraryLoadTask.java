/*
 * Stand-in under the renamed name loader.LibraryLoadTask for the decode task of Coil's bitmap
 * decoder: it keeps the I/O failure that a read of its source met, for the decoder to rethrow.
 */
package loader;

import java.io.IOException;

public class LibraryLoadTask {
    public IOException exception;
}
