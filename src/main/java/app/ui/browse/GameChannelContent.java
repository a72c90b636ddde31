/*
 * Builds search-result content for games (variant 0), IPTV channels (variant 1) and, for any other
 * variant, a q1.r_2 assembled from a g1_2 position and a z.j_2 object. The fields first and second
 * hold different types per variant and are cast in invoke, so the constructor arguments must match
 * the variant. The card variants call UiComponentsKt.MediaCard or ChannelCard and return
 * Unit.INSTANCE. The last variant returns the built q1.r_2 and ignores its first and third
 * arguments.
 */
package app.ui.browse;

import app.core.a0_2;
import app.core.h0_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.p1_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.Game;
import com.app.alnezo.data.remote.model.IptvChannel;

import app.session.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.theme.AppTheme;

import app.coroutine2.SearchViewModel;

import q2.o1_2;

import s.y0_2;

import app.ui3.UiComponentsKt;

import app.sync.d2_2;
import app.sync.j1_2;
import app.sync.w1_2;

public final class GameChannelContent implements Function3 {
    public final int variant;
    /**
     * Holds a k3_2 for variant 0, a Function3 for variant 1 and a g1_2 otherwise.
     */
    public final Object first;
    /**
     * Chooses the wide layout for cards (16:9 ratio or wideCardWidth) and, in the last variant,
     * also gates the enabled argument.
     */
    public final boolean flag;
    /**
     * Holds a Function2 for variant 0, a SearchViewModel for variant 1 and a z.j_2 otherwise.
     */
    public final Object second;

    /**
     * Always selects the default branch of invoke.
     */
    public GameChannelContent(g1_2 first, boolean flag, z.j_2 second) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public GameChannelContent(boolean flag, Object first, Object second, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                k3_2 selectedGame = (k3_2) this.first;
                Function2 onGameClick = (Function2) this.second;
                Game game = (Game) obj;
                c1.u_2 composer = (c1.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(game) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    String name = game.getName();
                    // Only the name falls back to label_unknown; the image URL and the year fall
                    // back to the empty string instead.
                    if (name == null) {
                        name = y0_2.i(composer, 1930979592, R.string.label_unknown, composer, false);
                    } else {
                        composer.a0(1930979189);
                        composer.p(false);
                    }
                    String imageUrl = game.getImageUrl();
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    String releaseDate = game.getReleaseDate();
                    // First four characters of the release date: the year
                    String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
                    // take keeps a date shorter than four characters whole, so "98" stays "98". A
                    // null date ends up as the empty string shown in the label slot.
                    if (year == null) {
                        year = "";
                    }
                    float aspectRatio = this.flag ? 1.7777778f : 0.6666667f;
                    c2.b_2 placeholder = android.support.v4.media.session.b_2.S(R.drawable.ic_menu_games, composer, 0);
                    // A new GameCardClick is built when f returns true for the selected-game
                    // holder or the callback, or when the item bits are exactly 4. Every f call
                    // runs because | does not short-circuit.
                    boolean changed = composer.f(selectedGame) | composer.f(onGameClick) | ((intValue & 14) == 4);
                    Object action = composer.P();
                    if (changed || action == c1.p_2.a) {
                        action = new GameCardClick(onGameClick, game, selectedGame, 0);
                        composer.j0(action);
                    }
                    UiComponentsKt.MediaCard(name, imageUrl, (Function0) action, null, null, year, null, null, placeholder, 0.0f, false, false, false, aspectRatio, null, false, null, composer, 134217728, 0, 122584);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 1:
                Function3 onChannelClick = (Function3) this.first;
                SearchViewModel viewModel = (SearchViewModel) this.second;
                IptvChannel channel = (IptvChannel) obj;
                c1.u_2 composer2 = (c1.u_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(channel) ? 4 : 2;
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Channel cards take a fixed width from the theme dimensions rather than an
                    // aspect ratio.
                    float width = this.flag ? AppTheme.dimensions().wideCardWidth : AppTheme.dimensions().cardWidth;
                    String channelName = channel.getName();
                    String logo = channel.getLogo();
                    if (logo == null) {
                        logo = "";
                    }
                    String group = channel.getGroup();
                    String country = channel.getCountry();
                    boolean clickChanged = composer2.f(onChannelClick);
                    // The item bits are computed once and shared by both actions, and each action
                    // is rebuilt when they equal 4.
                    int itemFlags = intValue2 & 14;
                    boolean changed2 = clickChanged | itemFlags == 4;
                    Object clickAction = composer2.P();
                    c1.g_2 empty = c1.p_2.a;
                    if (changed2 || clickAction == empty) {
                        clickAction = new h0_2(23, onChannelClick, channel);
                        composer2.j0(clickAction);
                    }
                    Function0 onClick = (Function0) clickAction;
                    // The secondary action checks the view model with h rather than f, and is
                    // rebuilt independently of the click action.
                    boolean changed3 = composer2.h(viewModel) | itemFlags == 4;
                    Object secondaryAction = composer2.P();
                    if (changed3 || secondaryAction == empty) {
                        secondaryAction = new h0_2(26, viewModel, channel);
                        composer2.j0(secondaryAction);
                    }
                    // The channel name goes through without a null check, while group and country
                    // may be null.
                    UiComponentsKt.ChannelCard(channelName, logo, onClick, null, group, country, null, (Function0) secondaryAction, width, null, composer2, 0, 584);
                    break;
                } else {
                    composer2.V();
                    break;
                }
            default:
                g1_2 scrollerPosition = (g1_2) this.first;
                p1_2 orientationState = scrollerPosition.f;
                z.j_2 interactionSource = (z.j_2) this.second;
                c1.u_2 composer3 = (c1.u_2) obj2;
                composer3.a0(-2137546592);
                Object layoutDirection = composer3.j(o1_2.n);
                // reverseDirection is true for a vertical orientation and for any non-Rtl layout.
                // Only a horizontal orientation under Rtl gives false.
                boolean isRtl = layoutDirection == m3.m_2.Rtl;
                boolean reverseDirection = (j1_2) orientationState.getValue() == j1_2.Vertical || !isRtl;
                boolean positionChanged = composer3.f(scrollerPosition);
                Object scrollLambda = composer3.P();
                c1.g_2 empty2 = c1.p_2.a;
                if (positionChanged || scrollLambda == empty2) {
                    scrollLambda = new a0_2(scrollerPosition, 22);
                    composer3.j0(scrollLambda);
                }
                // The delta handler below captures this result of c1.k.q, not the raw lambda.
                f1_2 updatedScroll = c1.k.q((Function1) scrollLambda, composer3);
                Object scrollableState = composer3.P();
                // This object is built only when P returns c1.p_2.a, with no change check, so
                // later changes of scrollerPosition never replace it. The j0.f1_2 wrapper below is
                // rebuilt instead when either of its inputs changes.
                if (scrollableState == empty2) {
                    q0.d_2 onDelta = new q0.d_2(updatedScroll, 3);
                    x.k state = new x.k(onDelta);
                    composer3.j0(state);
                    scrollableState = state;
                }
                d2_2 scrollable = (d2_2) scrollableState;
                boolean changed4 = composer3.f(scrollable) | composer3.f(scrollerPosition);
                Object wrappedState = composer3.P();
                if (changed4 || wrappedState == empty2) {
                    wrappedState = new j0.f1_2(scrollable, scrollerPosition);
                    composer3.j0(wrappedState);
                }
                // A zero from scrollerPosition.b.g() turns enabled off even when the flag is true.
                boolean enabled = this.flag && scrollerPosition.b.g() != 0.0f;
                q1.r_2 result = w1_2.b((j0.f1_2) wrappedState, (j1_2) orientationState.getValue(), enabled, reverseDirection, interactionSource);
                composer3.p(false);
                // Returning here skips the Unit.INSTANCE return, which only the card variants
                // reach.
                return result;
        }
        return Unit.INSTANCE;
    }
}
