/*
 * Composes a padded text label from a string resource, coloured to show whether an observed
 * integer equals selectedId. The three branches differ only in where that integer comes from: an
 * IntValueState, a ReadableState read via StateReaders.readInt, or the selection of a
 * TraktViewModel. The label, the style taken from the current LocalTypography, and padding of 12
 * and 8 are passed to TextKt.b.
 */
package app.ui.compose;

import app.coroutine.Composer;
import app.coroutine.IntValueState;
import app.coroutine.ReadableState;

import app.coroutine2.TraktViewModel;

import app.material.TextKt;
import app.material.Typography;
import app.material.TypographyKt;

import app.resources.StringResources;

import app.state.StateReaders;

import app.theme.AppTheme;

import app.ui.layout.PaddingModifiers;

import app.ui.modifier.ModifierCompanion;

import app.ui.render.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    public final int caseIndex;
    public final int selectedId;
    public final int stringRes;
    /**
     * Its runtime type must fit the branch: IntValueState for case 0, a ReadableState for case 1,
     * a TraktViewModel otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object trailingContent;

    public TitleTextContent(int stringRes, TraktViewModel trailingContent, int selectedId) {
        // This constructor always builds the TraktViewModel branch.
        this.caseIndex = 2;
        this.stringRes = stringRes;
        this.trailingContent = trailingContent;
        this.selectedId = selectedId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When composer.S returns false, nothing is composed and the group is skipped.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String str = StringResources.stringResource(this.stringRes, composer);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).n;
                    // Example: selectedId 3 and a state value of 3 pick accentColor; a value of 4
                    // picks textColor.
                    long color = ((IntValueState) this.trailingContent).getIntValue() == this.selectedId ? AppTheme.getActiveScheme().accentColor : AppTheme.getActiveScheme().textColor;
                    // The zero, null and false arguments and the flag values 48, 0 and 131064 are
                    // the same in all three branches.
                    TextKt.b(str, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 12, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    String str2 = StringResources.stringResource(this.stringRes, composer2);
                    TextStyle textStyle2 = ((Typography) composer2.consume(TypographyKt.LocalTypography)).n;
                    long color2 = StateReaders.readInt((ReadableState) this.trailingContent) == this.selectedId ? AppTheme.getActiveScheme().accentColor : AppTheme.getActiveScheme().textColor;
                    TextKt.b(str2, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 12, 8), color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 48, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    String str3 = StringResources.stringResource(this.stringRes, composer3);
                    TextStyle textStyle3 = ((Typography) composer3.consume(TypographyKt.LocalTypography)).n;
                    // Reads selection on every invocation; nothing is cached between calls.
                    long color3 = ((TraktViewModel) this.trailingContent).selection.getIntValue() == this.selectedId ? AppTheme.getActiveScheme().accentColor : AppTheme.getActiveScheme().textColor;
                    TextKt.b(str3, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 12, 8), color3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 48, 0, 131064);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes caseIndex from the caller; passing 0 requires the state to also be an IntValueState,
     * and passing 2 or more fails the TraktViewModel cast.
     */
    public TitleTextContent(int stringRes, int selectedId, ReadableState trailingContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stringRes = stringRes;
        this.selectedId = selectedId;
        this.trailingContent = trailingContent;
    }
}
