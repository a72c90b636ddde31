/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.Icons: person Person.
 */
package app.icons;

import androidx.compose.material.icons.filled.PersonKt;

public final class Icons {
    private Icons() {
    }

    public static graphics.ImageVector person() {
        return new graphics.ImageVector(PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
