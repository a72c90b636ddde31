/*
 * Stores the arguments of an AnimeScreens.ContentDetail call and replays that call as a
 * two-argument function whose first argument is the composer. Every variant value, including
 * unknown ones through the default branch, makes the same call with the same arguments, so variant
 * has no effect on the result. invoke always returns Unit.
 */
package animedetail;

import app.coroutine.ComposeFlags;
import app.coroutine.UiComposer;

import app.coroutine2.EpisodeListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambda implements Function2 {
    /**
     * Only selects the switch branch in invoke.
     */
    public final int variant;
    public final String title;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Function1 onSelect;
    public final Function3 content;
    public final Function4 onPlay;
    public final EpisodeListViewModel viewModel;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last constructor parameter even though it is the first field.
     */
    public ComposableLambda(String str, kotlin.jvm.functions.Function0 onBack, Function1 onSelect, Function3 content, Function4 onPlay, EpisodeListViewModel episodeListViewModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = str;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.content = content;
        this.onPlay = onPlay;
        this.viewModel = episodeListViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // changed is ORed with 1 and passed through ComposeFlags.update, while defaults is
                // forwarded unchanged; obj must be a UiComposer, and the second argument is
                // ignored.
                AnimeScreens.ContentDetail(this.title, this.onBack, this.onSelect, this.content, this.onPlay, this.viewModel, (UiComposer) obj, ComposeFlags.update(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                AnimeScreens.ContentDetail(this.title, this.onBack, this.onSelect, this.content, this.onPlay, this.viewModel, (UiComposer) obj, ComposeFlags.update(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                AnimeScreens.ContentDetail(this.title, this.onBack, this.onSelect, this.content, this.onPlay, this.viewModel, (UiComposer) obj, ComposeFlags.update(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                AnimeScreens.ContentDetail(this.title, this.onBack, this.onSelect, this.content, this.onPlay, this.viewModel, (UiComposer) obj, ComposeFlags.update(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
