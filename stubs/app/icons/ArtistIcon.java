/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.ArtistIcon: getIcon Person.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

public final class ArtistIcon {
    private ArtistIcon() {
    }

    public static graphics.ImageVector getIcon() {
        return new graphics.ImageVector(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }
}
