/*
 * Stand-in for material3's TypographyKt under the obfuscated name z0.p6_2: a is LocalTypography,
 * whose consumed value comes back under every renamed typography name (material.TypeScale).
 */
package z0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.coroutine.l3_2;

public final class p6_2 {
    public static final l3_2 a = new l3_2(TypographyKt.getLocalTypography(), t -> new material.TypeScale((Typography) t));

    private p6_2() {
    }
}
