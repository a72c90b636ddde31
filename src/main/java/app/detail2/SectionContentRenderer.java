/*
 * Draws the album download section. invoke takes the composer as its first argument, ignores the
 * second, and passes onSelect, onDismiss and the download view model to
 * ScopedActions.albumDownloadSection. Both mode values lead to the same call.
 */
package app.detail2;

import app.coroutine.GroupFlags;
import app.coroutine.UiComposer;
import app.coroutine2.AlbumDownloadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentRenderer implements Function2 {
    public final AlbumDownloadViewModel controller;
    public final int mode;
    public final Function1 onDismiss;
    public final Function1 onSelect;

    /**
     * The callbacks and the view model are stored as given, and mode is taken from the last
     * argument.
     */
    public SectionContentRenderer(final Function1 onSelect, final Function1 onDismiss, final AlbumDownloadViewModel albumDownloadViewModel, final int n, final int n2) {
        this.mode = n2;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.controller = albumDownloadViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int n = this.mode;
        final UiComposer c = (UiComposer)o;
        switch (n) {
            case 0: {
                // Flags built by GroupFlags.update(1) are passed on each call, instead of flags
                // received from the caller.
                final int v = GroupFlags.update(1);
                ScopedActions.albumDownloadSection(this.onSelect, this.onDismiss, this.controller, c, v);
                break;
            }
            default: {
                final int v = GroupFlags.update(1);
                ScopedActions.albumDownloadSection(this.onSelect, this.onDismiss, this.controller, c, v);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
