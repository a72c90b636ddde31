/*
 * Re-invokes AnimeScreens.AnimeScreen with the stored item-click callback, view model and open
 * callback, using the composer it receives and a flag value derived from the captured n.
 */
package animedetail;

import app.coroutine.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutine2.EpisodeListViewModel;

public final class ScreenRecomposeWrapper implements Function2 {
    public final Function1 onItemClick;
    public final EpisodeListViewModel viewModel;
    public final Function1 onOpen;
    /**
     * An int captured at construction. invoke sets its lowest bit before passing it through
     * c1.k.v; for example, n = 6 becomes 7 and n = 7 stays 7.
     */
    public final int n;
    public final int index;

    public ScreenRecomposeWrapper(Function1 onItemClick, EpisodeListViewModel viewModel, Function1 onOpen, int n, int index) {
        this.index = index;
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.n = n;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        // Both branches make the same call with the same arguments, so index does not alter what
        // is rendered.
        switch (this.index) {
            case 0:
                u_2 composer = (u_2) composerArg;
                ((Integer) changedArg).intValue();
                // The flags given to AnimeScreen are derived from n alone.
                updatedFlags = c1.k.v(this.n | 1);
                AnimeScreens.AnimeScreen(this.onItemClick, this.viewModel, this.onOpen, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                u_2 composer2 = (u_2) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = c1.k.v(this.n | 1);
                AnimeScreens.AnimeScreen(this.onItemClick, this.viewModel, this.onOpen, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
