/*
 * Adapts two option rows to the two-argument content form. Variant 0 forwards to
 * PlayerComposables.SelectableOption with an icon, and variant 1 to UiComponentsKt.ToggleOption
 * with a modifier. Both pass checked, onClick, text, secondaryText and defaultsMask.
 */
package app.player;

import app.ui3.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {

    public final int variant;

    public final boolean checked;

    public final Function0 onClick;

    /**
     * An image vector in variant 0 and a q1.r_2 modifier in variant 1; the cast in invoke relies
     * on variant matching the constructor used.
     */
    public final Object iconOrModifier;

    public final String text;

    public final String secondaryText;

    public final int defaultsMask;

    public ComposeContent(boolean checked, Function0 onClick, q1.r_2 modifier, String text, String secondaryText, int unused, int defaultsMask) {
        this.variant = 1;
        this.checked = checked;
        this.onClick = onClick;
        this.iconOrModifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                PlayerComposables.SelectableOption(this.text, (d2.f_2) this.iconOrModifier, this.checked, this.secondaryText, this.onClick, (c1.u_2) obj, c1.k.v(1), this.defaultsMask);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                UiComponentsKt.ToggleOption(this.checked, this.onClick, (q1.r_2) this.iconOrModifier, this.text, this.secondaryText, (c1.u_2) obj, c1.k.v(385), this.defaultsMask);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int before defaultsMask is not stored.
     */
    public ComposeContent(String text, d2.f_2 icon, boolean checked, String secondaryText, Function0 onClick, int unused, int defaultsMask) {
        this.variant = 0;
        this.text = text;
        this.iconOrModifier = icon;
        this.checked = checked;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.defaultsMask = defaultsMask;
    }
}
