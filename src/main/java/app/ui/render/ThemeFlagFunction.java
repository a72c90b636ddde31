/*
 * Save function for Color2 values, used by NavSavers.themeFlagSaver: it reads the packed long and
 * returns ColorUtils.encode of it, except for the single value tested below. The scope argument is
 * cast but never read.
 */
package app.ui.render;

import kotlin.jvm.functions.Function2;

import app.saving.ComposeNodeState;

import app.graphics.Color2;
import app.graphics.ColorUtils;

public final class ThemeFlagFunction implements Function2 {
    public static final ThemeFlagFunction INSTANCE = new ThemeFlagFunction();

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposeNodeState scope = (ComposeNodeState) p0;
        long value = ((Color2) p1).value;
        // the value 16 is stored as false instead of being encoded
        if (value == 16L) {
            return Boolean.FALSE;
        }
        return ColorUtils.encode(value);
    }
}
