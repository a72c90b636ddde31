/*
 * Stand-in for material3's Typography under the obfuscated name z0.o6_2: its fifteen text styles
 * in declaration order, a displayLarge .. o labelSmall.
 */
package z0;

import androidx.compose.material3.Typography;
import app.ui.render.r0_2;

public class o6_2 {
    public final r0_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public o6_2(Typography t) {
        a = new r0_2(t.getDisplayLarge());
        b = new r0_2(t.getDisplayMedium());
        c = new r0_2(t.getDisplaySmall());
        d = new r0_2(t.getHeadlineLarge());
        e = new r0_2(t.getHeadlineMedium());
        f = new r0_2(t.getHeadlineSmall());
        g = new r0_2(t.getTitleLarge());
        h = new r0_2(t.getTitleMedium());
        i = new r0_2(t.getTitleSmall());
        j = new r0_2(t.getBodyLarge());
        k = new r0_2(t.getBodyMedium());
        l = new r0_2(t.getBodySmall());
        m = new r0_2(t.getLabelLarge());
        n = new r0_2(t.getLabelMedium());
        o = new r0_2(t.getLabelSmall());
    }
}
