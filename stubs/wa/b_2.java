/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * wa.b_2: q Add.
 */
package wa;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

public final class b_2 {
    private b_2() {
    }

    public static graphics.ImageVector q() {
        return new graphics.ImageVector(AddKt.getAdd(Icons.Filled.INSTANCE));
    }
}
