/*
 * Describes a closeable handle that can give a path (sink), a readable source, the owning file
 * store and an optional image source.
 */
package app.fetch;

import filesystem.BodySource;
import filesystem.FileStore;
import filesystem.FsPath;

import app.compat.AppHelpers;

public interface FileHandle extends AutoCloseable {
    FsPath sink();

    BodySource source();

    FileStore getFileSystem();

    AppHelpers getImageSource();
}
