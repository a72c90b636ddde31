/*
 * Re-enters MediaScreensKt.TabsScreen with the eight values captured at construction, passing on
 * the composer it receives. Both branches are identical, so caseIndex does not change the outcome.
 * Each call builds the flag word afresh, so repeated invocations pass the same flags.
 */
package app.ui.compose;

import app.coroutine.ChangedFlags;
import app.coroutine.Composer;

import app.coroutine2.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScaffoldContent implements Function2 {
    public final int caseIndex;
    /**
     * All captured values are final and are handed on unchanged on every invocation.
     */
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final Function1 onAction;
    public final Function4 bodyContent;
    public final Function1 titleContent;
    public final boolean enabled;
    public final Function0 colors;
    public final AccountViewModel viewModel;

    public ScaffoldContent(Function1 leadingContent, Function1 trailingContent, Function1 onAction, Function4 bodyContent, Function1 titleContent, boolean enabled, Function0 colors, AccountViewModel viewModel, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onAction = onAction;
        this.bodyContent = bodyContent;
        this.titleContent = titleContent;
        this.enabled = enabled;
        this.colors = colors;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any caseIndex other than 0 takes the default branch, which makes the same call.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // The flag word comes from ChangedFlags.updateChangedFlags applied to a fixed
                // constant, not from obj2, which is ignored.
                int flags = ChangedFlags.updateChangedFlags(1572865);
                MediaScreensKt.TabsScreen(this.leadingContent, this.trailingContent, this.onAction, this.bodyContent, this.titleContent, this.enabled, this.colors, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags2 = ChangedFlags.updateChangedFlags(1572865);
                MediaScreensKt.TabsScreen(this.leadingContent, this.trailingContent, this.onAction, this.bodyContent, this.titleContent, this.enabled, this.colors, this.viewModel, composer2, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
