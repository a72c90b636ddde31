/*
 * Holds the arguments of one composable call as a two-argument function, invoked later with p1 as
 * the c1.u_2 composer and p2 as an Integer flag word. The variant, fixed by whichever constructor
 * built the object, selects what invoke renders. Variants 0 and 1 both forward the captured values
 * to MovieScreensKt.MovieCarouselSection. Variant 2 wraps them in a SubtitleSettingsContent handed
 * to z0.n_2.c. The generic Object fields are shared by both constructors, so each branch must cast
 * them back to exactly the types its constructor stored.
 */
package app.ui;

import app.player.SubtitleTrack;
import app.player.SubtitleSettingsContent;

import app.theme.AppTheme;

import app.ui.layout.a2_2;

import app.coroutine.f1_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailSectionLambda implements Function2 {
    /**
     * The SearchItem constructor fixes this at 2, and the list constructor copies its last
     * argument. Carousel callers must pass 0 or 1, because any other value reaches the default
     * branch, which casts subject to SearchItem.
     */
    public final int variant;
    public final List items;
    public final boolean showFooter;
    /**
     * The list constructor stores listState, a Map, a Set, two Function1 callbacks and a title
     * String in these six fields. The SearchItem constructor stores the SearchItem, two Function0
     * callbacks, an f1_2, a List and another f1_2 in the same slots.
     */
    public final Object subject;
    public final Object payload;
    public final Object selection;
    public final Function1 onItemClick;
    public final Object secondCallback;
    public final Object thirdCallback;
    public final Object trailing;
    public final Function0 onAction;
    public final boolean toggle;

    /**
     * Builds variant 2; hideControls goes to toggle, and the two f1_2 values land in
     * secondCallback and trailing.
     */
    public DetailSectionLambda(boolean showFooter, SubtitleTrack searchItem, Function0 function0, List list, Function1 function1, boolean hideControls, Function0 function02, Function0 function03, f1_2 isBuffering, List errorMessage, f1_2 state) {
        this.variant = 2;
        this.showFooter = showFooter;
        this.subject = searchItem;
        this.onAction = function0;
        this.items = list;
        this.onItemClick = function1;
        this.toggle = hideControls;
        this.payload = function02;
        this.selection = function03;
        this.secondCallback = isBuffering;
        this.thirdCallback = errorMessage;
        this.trailing = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    e0.z_2 listState = (e0.z_2) this.subject;
                    Map map = (Map) this.payload;
                    Set set = (Set) this.selection;
                    Function1 function12 = (Function1) this.secondCallback;
                    Function1 function13 = (Function1) this.thirdCallback;
                    String str = (String) this.trailing;
                    c1.u_2 composer = (c1.u_2) p1;
                    ((Integer) p2).intValue();
                    // p2 is cast and unboxed but its value is unused. c1.k.v always gets the same
                    // constant, so this branch's flag word never depends on the caller.
                    int changed = c1.k.v(1572865);
                    MovieScreensKt.MovieCarouselSection(this.items, this.showFooter, listState.getState(), map, set, this.onItemClick, function12, function13, str, this.onAction, this.toggle, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            // Identical to variant 0, so both variant numbers lead to the same carousel call with
            // the same arguments.
            case 1:
                {
                    e0.z_2 listState = (e0.z_2) this.subject;
                    Map map = (Map) this.payload;
                    Set set = (Set) this.selection;
                    Function1 function12 = (Function1) this.secondCallback;
                    Function1 function13 = (Function1) this.thirdCallback;
                    String str = (String) this.trailing;
                    c1.u_2 composer = (c1.u_2) p1;
                    ((Integer) p2).intValue();
                    int changed = c1.k.v(1572865);
                    MovieScreensKt.MovieCarouselSection(this.items, this.showFooter, listState.getState(), map, set, this.onItemClick, function12, function13, str, this.onAction, this.toggle, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SubtitleTrack searchItem = (SubtitleTrack) this.subject;
                    Function0 function02 = (Function0) this.payload;
                    Function0 function03 = (Function0) this.selection;
                    c1.f1_2 isBuffering = (c1.f1_2) this.secondCallback;
                    List list = (List) this.thirdCallback;
                    c1.f1_2 state = (c1.f1_2) this.trailing;
                    c1.u_2 composer = (c1.u_2) p1;
                    // Unlike the carousel branches, this one keeps and uses the caller's flag
                    // word.
                    int changed = (Integer) p2;
                    // The body runs only when composer.S returns true, given the low bit and
                    // whether the two low bits differ from 2. For example, changed 2 gives (2 & 3)
                    // != 2 as false, while changed 3 gives true.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // SubtitleSettingsContent receives every captured value, so the nested
                        // content sees the same state and callbacks held here. The card colour is
                        // read from AppTheme.getActiveScheme() each time this branch runs.
                        z0.n_2.c(a2_2.c(a2_2.f(q1.o_2.b, 0.85F), 0.7F), i0.f_2.a(16), z0.n_2.l(AppTheme.getActiveScheme().cardColor, composer), null,
                                k1.t_2.c(-2075496097, new SubtitleSettingsContent(this.showFooter, searchItem, this.onAction, this.items, this.onItemClick, this.toggle, function02, function03, isBuffering, list, state), composer), composer, 196614,
                                24);
                    } else {
                        // Taken when composer.S returns false; no card or content object is
                        // created.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Carousel constructor; flags is accepted but not stored, and index becomes variant.
     */
    public DetailSectionLambda(List list, boolean showFooter, e0.z_2 listState, Map map, Set set, Function1 onMovieClick, Function1 onTvShowClick,
            Function1 onPersonClick, String title, Function0 onSeeAll, boolean flag, int flags, int index) {
        this.variant = index;
        this.items = list;
        this.showFooter = showFooter;
        this.subject = listState;
        this.payload = map;
        this.selection = set;
        this.onItemClick = onMovieClick;
        this.secondCallback = onTvShowClick;
        this.thirdCallback = onPersonClick;
        this.trailing = title;
        this.onAction = onSeeAll;
        this.toggle = flag;
    }
}
