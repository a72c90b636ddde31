/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.DownloadIcons: download Download.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;

public final class DownloadIcons {
    private DownloadIcons() {
    }

    public static graphics.ImageVector download() {
        return new graphics.ImageVector(DownloadKt.getDownload(Icons.Filled.INSTANCE));
    }
}
