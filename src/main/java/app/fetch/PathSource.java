/*
 * Wraps a file path string as an image source value.
 */
package app.fetch;

import app.compat.AppHelpers;

public final class PathSource extends AppHelpers {
    public final String path;

    /**
     * Passes 0 to the AppHelpers constructor and keeps the path exactly as given.
     */
    public PathSource(String str) {
        super(0);
        this.path = str;
    }
}
