/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and a change int, with
 * the arguments captured in the constructor. Which constructor ran fixes the variant, and the
 * variant decides how invoke casts the four Object fields back before forwarding them.
 */
package app.settings;

import app.coroutine.Composer;
import app.coroutine.Updater;

import d2.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q1.Modifier;

import x1.TextParams;

import z.Selector;

import z0.LabelStyle;
import z0.LabelText;

public final class ComposableContentLambda implements Function2 {
    public final int variant;
    /**
     * What first through fourth hold depends on variant; the constructors set the mapping.
     */
    public final Object first;
    public final boolean firstFlag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean secondFlag;
    /**
     * Variant 1 keeps the caller's changed bits here; variant 0 keeps its defaults value instead.
     */
    public final int flags;

    public ComposableContentLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, LabelStyle labelStyle, Selector selector, TextParams textParams, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = labelStyle;
        this.third = selector;
        this.fourth = textParams;
        this.flags = changed;
    }

    /**
     * Variant 0 does not store the changed argument; invoke always passes updateChangedFlags(1) in
     * its place.
     */
    public ComposableContentLambda(String firstText, String secondText, boolean firstFlag, Function1 onChange, ImageVector icon, boolean secondFlag, int changed, int defaults) {
        this.variant = 0;
        this.first = firstText;
        this.second = secondText;
        this.firstFlag = firstFlag;
        this.third = onChange;
        this.fourth = icon;
        this.secondFlag = secondFlag;
        this.flags = defaults;
    }

    /**
     * changedArg is cast to Number and its value is discarded, so it must be a Number but has no
     * effect on the call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                ((Number) changedArg).intValue();
                CacheConstants.ItemCard(firstText, secondText, this.firstFlag, (Function1) this.third, (ImageVector) this.fourth, this.secondFlag, (Composer) composerArg, Updater.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                // flags is ORed with 1 before updateChangedFlags; for example, a stored 4 becomes
                // 5.
                LabelText.render((Modifier) this.first, this.firstFlag, this.secondFlag, (LabelStyle) this.second, (Selector) this.third, (TextParams) this.fourth, (Composer) composerArg, Updater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
