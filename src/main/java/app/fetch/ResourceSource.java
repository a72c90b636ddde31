/*
 * Wraps a resource id together with a name as an image source value, passing 0 to its superclass.
 */
package app.fetch;

import app.compat.AppHelpers;

public final class ResourceSource extends AppHelpers {
    public final String name;
    public final int resId;

    public ResourceSource(String str, int i2) {
        super(0);
        this.name = str;
        this.resId = i2;
    }
}
