/*
 * Shows the "Current" icon, in the theme's primary color, only when the flag is set, and otherwise
 * composes an empty group. The two branches use different group keys, so switching the flag
 * replaces one group with the other rather than reusing slot state.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.Composer;
import app.icons.FlowBuilder;
import app.material.Icon;
import app.theme.AppTheme;

public final class CurrentLabelContent implements Function2 {

    public final boolean current;

    public CurrentLabelContent(boolean z) {
        this.current = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Recomposition is skipped only when the low two flag bits equal 2.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            if (this.current) {
                composer.startReplaceableGroup(333803437);
                Icon.draw(FlowBuilder.icon(), "Current", null, AppTheme.getActiveScheme().primary, composer, 48, 4);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(334074439);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
