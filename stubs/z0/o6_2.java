/*
 * Stand-in for material3's Typography under the obfuscated name z0.o6_2, the root of the
 * typography chain (app.material.Typography, app.material.ThemeValues, app.ui.material.ThemeValues,
 * app.widgets.ThemeValues, material.Typography, material.TypeScale): its fifteen text styles in
 * declaration order, a displayLarge .. o labelSmall, and the readable names for them.
 */
package z0;

import androidx.compose.material3.Typography;
import text.TextAppearance;

public class o6_2 {
    public final TextAppearance a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    /** The same styles under the readable names that the renamed typography classes use. */
    public final TextAppearance bodySmall, titleMedium, headlineSmall, labelLarge, bodyStyle, captionStyle,
            headlineStyle, labelStyle, overlineStyle, subtitleStyle, titleStyle, textStyle, headerStyle, smallStyle,
            heading;

    protected o6_2(Typography t) {
        a = new TextAppearance(t.getDisplayLarge());
        b = new TextAppearance(t.getDisplayMedium());
        c = new TextAppearance(t.getDisplaySmall());
        d = new TextAppearance(t.getHeadlineLarge());
        e = new TextAppearance(t.getHeadlineMedium());
        f = new TextAppearance(t.getHeadlineSmall());
        g = new TextAppearance(t.getTitleLarge());
        h = new TextAppearance(t.getTitleMedium());
        i = new TextAppearance(t.getTitleSmall());
        j = new TextAppearance(t.getBodyLarge());
        k = new TextAppearance(t.getBodyMedium());
        l = new TextAppearance(t.getBodySmall());
        m = new TextAppearance(t.getLabelLarge());
        n = new TextAppearance(t.getLabelMedium());
        o = new TextAppearance(t.getLabelSmall());
        bodySmall = l;
        titleMedium = h;
        headlineSmall = f;
        labelLarge = m;
        bodyStyle = k;
        captionStyle = l;
        headlineStyle = f;
        labelStyle = n;
        overlineStyle = o;
        subtitleStyle = i;
        titleStyle = h;
        textStyle = k;
        headerStyle = g;
        smallStyle = l;
        heading = f;
    }
}
