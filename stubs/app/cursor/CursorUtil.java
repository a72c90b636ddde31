/*
 * Stand-in for Hilt's dagger.hilt.android.EntryPointAccessors.fromApplication under its renamed
 * name: the entry point of the application component of the given context's application.
 */
package app.cursor;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static Object get(Context context, Class<?> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
