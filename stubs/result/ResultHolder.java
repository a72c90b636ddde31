/*
 * Stand-in for Coil 3's SourceFetchResult under the renamed name result.ResultHolder: the fetched
 * image source (app.fetch.FileHandle is Coil's ImageSource under the app's name).
 */
package result;

import app.fetch.FileHandle;

public class ResultHolder {
    public final FileHandle source;

    public ResultHolder(FileHandle source) {
        this.source = source;
    }
}
