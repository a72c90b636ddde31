/*
 * Wraps an Android AssetFileDescriptor as an image source value. It keeps the descriptor it was
 * given and passes 0 to its superclass.
 */
package app.fetch;

import android.content.res.AssetFileDescriptor;

import app.compat.AppHelpers;

public final class AssetFileSource extends AppHelpers {
    public final AssetFileDescriptor descriptor;

    public AssetFileSource(AssetFileDescriptor assetFileDescriptor) {
        super(0);
        this.descriptor = assetFileDescriptor;
    }
}
