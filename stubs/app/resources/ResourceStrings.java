/*
 * Stand-in for the code that R8 outlined from ui's stringResource, under the renamed name
 * app.resources.ResourceStrings: stringResource reads a string resource inside its own replace
 * group, as s.y0_2.i does.
 */
package app.resources;

import androidx.compose.runtime.Composer;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(Composer composer, int key, int id, Composer composer2, boolean node) {
        return s.y0_2.i(composer, key, id, composer2, node);
    }
}
