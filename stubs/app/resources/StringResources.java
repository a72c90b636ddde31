/*
 * Stand-in for ui's StringResources_androidKt (stringResource) under the name that the Trakt list
 * tabs' label (app.ui.compose.TitleTextContent) calls it by; hands on as app.util.AppUtils does.
 */
package app.resources;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return app.util.t1_2.e0(id, composer);
    }
}
