package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.Composer;
import app.navigation.NavItem;
import app.material.Icon;
import app.material.TextKt;
import app.theme.AppTheme;
import app.util.AppUtils;

/**
 * Draws one part of a toggle option for the given item and state. Mode 0 shows the item's label
 * text, and mode 1 shows the item's enabled or disabled icon. In both, the enabled state picks the
 * theme's primary color. When not enabled, the label falls back to the text color and the icon to
 * the muted color. The constructor's argument order decides the mode.
 */
public final class ToggleLabelContent implements Function2 {

    public final int mode;
    public final NavItem item;
    public final boolean enabled;

    /**
     * Item-then-flag order builds the label variant, mode 0.
     */
    public ToggleLabelContent(NavItem actionArgs, boolean z) {
        this.mode = 0;
        this.item = actionArgs;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The label text comes from the item's string resource, and only the text and
                    // colour are given; everything else keeps its defaults.
                    TextKt.Text(AppUtils.stringResource(this.item.labelRes, composer), null, this.enabled ? AppTheme.getActiveScheme().primary : AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    boolean enabled = this.enabled;
                    NavItem item = this.item;
                    // Both the drawable and the tint switch on the same flag, so the icon's shape
                    // and colour always change together.
                    Icon.draw(enabled ? item.iconEnabled : item.iconDisabled, null, null, enabled ? AppTheme.getActiveScheme().primary : AppTheme.getActiveScheme().muted, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Flag-then-item order builds the icon variant, mode 1.
     */
    public ToggleLabelContent(boolean z, NavItem actionArgs) {
        this.mode = 1;
        this.enabled = z;
        this.item = actionArgs;
    }
}
