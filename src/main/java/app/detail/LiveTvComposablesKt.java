/*
 * Draws the live TV screen and its parts: a channel header, focus-aware channel and match cards,
 * category chips, a cached channel list, and a helper that gives each channel a distinct key.
 * LiveTvScreen gets a LiveTvViewModel, turns its flows into state, and hands that state to three
 * slot lambdas (header, filters, channels). Either AdaptiveLayout places those slots or a stacked
 * column does, and two dialogs may be added after them. Each composable first folds its arguments
 * into a dirty bit set, then builds its layout, and finally stores a restarter made from its
 * original arguments into the scope returned by composer.t().
 */
package app.detail;

import app.ui.render.r0_2;

import adaptive.AdaptiveLayout;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.layout.a2_2;
import app.ui.layout.d1_2;
import app.ui.layout.h0_2;
import app.ui.layout.o1_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.c2_2;
import app.coroutine.k3_2;
import app.coroutine.l3_2;
import app.coroutine.n0_2;

import com.app.mlounge.R;
import com.app.alnezo.data.iptv.EpgProgram;
import com.app.alnezo.data.remote.model.IptvChannel;
import com.app.mlounge.data.remote.model.NtvMatch;

import app.ui.compose.ComposeLambdaHost;
import common.IndexedAction;
import common.ListRestarter;

import components.Backdrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import n2.v0;

import q2.q0_2;

import s.y0_2;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import app.coroutine2.LiveTvViewModel;
import viewmodel.PendingStream;

import z0.d5_2;
import z0.o0_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public abstract class LiveTvComposablesKt {

    /**
     * Static slot lambdas created once in the static block; in the shown code only errorLambda,
     * loadingLambda, footerLambda and itemContentLambda are used, as fixed slots of the two
     * dialogs in LiveTvScreen.
     */
    public static final k1.o_2 errorLambda;
    public static final k1.o_2 emptyStateLambda;
    public static final k1.o_2 playerBarLambda;
    public static final k1.o_2 groupHeaderLambda;
    public static final k1.o_2 footerLambda;
    public static final k1.o_2 itemContentLambda;
    public static final k1.o_2 loadingLambda;

    static {
        // Each field pairs a fixed integer key with an a3.c0_2 of its own variant number, 10
        // through 16, so no two fields share content.
        groupHeaderLambda = new k1.o_2(false, 1198957182, new a3.c0_2(10));
        errorLambda = new k1.o_2(false, 1806768004, new a3.c0_2(15));
        playerBarLambda = new k1.o_2(false, 1862630301, new a3.c0_2(11));
        loadingLambda = new k1.o_2(false, 309707912, new a3.c0_2(16));
        emptyStateLambda = new k1.o_2(false, 296929204, new a3.c0_2(12));
        footerLambda = new k1.o_2(false, -601076879, new a3.c0_2(13));
        itemContentLambda = new k1.o_2(false, -1547548179, new a3.c0_2(14));
    }

    /**
     * Shows an optional logo beside a column holding a title and a details line; channel may be
     * null, in which case the title comes from fallbackName and the details line has no parts.
     */
    public static final void ChannelInfoHeader(IptvChannel channel, String fallbackName, c1.u_2 composer, int changed) {
        String defaultName = fallbackName;
        composer.b0(260321420);
        // Each argument adds a two-bit field: channel gives 4 when composer.f reports it and 2
        // otherwise, fallbackName gives 32 or 16.
        int dirty = changed | (composer.f(channel) ? 4 : 2) | (composer.f(fallbackName) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the low bit of each pair; it equals 18 (2 | 16) only when
        // both arguments took their else bit and bit 0 is clear, which is the one case where the
        // second argument to composer.S is false.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            q1.o_2 modifier = q1.o_2.b;
            q1.r_2 rowModifier = b0.b_2.u(a2_2.f(modifier, 0.6F), 72, 32, 0.0F, 0.0F, 12);
            q1.i_2 centerVertically = q1.c_2.k;
            w1_2 rowPolicy = u1_2.a(b0.h_2.a, centerVertically, composer, 48);
            // keyHash, locals and the built modifier are read before composer.d0(), then the
            // setters below apply policy, locals, key hash and modifier in that order.
            int keyHash = Long.hashCode(composer.T);
            k1.s_2 locals = composer.l();
            q1.r_2 materializedRow = q1.a_2.c(composer, rowModifier);
            p2.h_2 constructor = p2.i_2.b;
            composer.d0();
            // The composer.S flag picks between building from constructor and calling
            // composer.m0(); both paths then run the same setter sequence.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            p2.g_2 setMeasurePolicy = p2.i_2.f;
            c1.k.r(composer, rowPolicy, setMeasurePolicy);
            p2.g_2 setLocals = p2.i_2.e;
            c1.k.r(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            p2.g_2 setKeyHash = p2.i_2.g;
            c1.k.l(composer, keyHashValue, setKeyHash);
            p2.d_2 applyKeyHash = p2.i_2.h;
            c1.k.o(composer, applyKeyHash);
            p2.g_2 setModifier = p2.i_2.d;
            c1.k.r(composer, materializedRow, setModifier);
            // The logo and its 20-unit spacer appear only when channel and its logo are both
            // non-null; each branch calls composer.a0 with its own key and ends with
            // composer.p(false), so both paths make the same pair of calls.
            if ((channel != null ? channel.getLogo() : null) != null) {
                composer.a0(868923918);
                ga.r_2.a(channel.getLogo(), null, u1.h_2.b(a2_2.n(modifier, 96), i0.f_2.a(8)), null, n2.l_2.b, composer,
                        1572912, 1976);
                b0.b_2.d(composer, a2_2.r(modifier, 20));
                composer.p(false);
            } else {
                composer.a0(869212218);
                composer.p(false);
            }
            b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            k1.s_2 columnLocals = composer.l();
            q1.r_2 materializedColumn = q1.a_2.c(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.k.r(composer, columnPolicy, setMeasurePolicy);
            c1.k.r(composer, columnLocals, setLocals);
            // Same key-hash steps as the row, done through y0_2.o with the setter and applier
            // reused from above.
            y0_2.o(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            c1.k.r(composer, materializedColumn, setModifier);
            String title;
            // Only a null name falls back to fallbackName; a blank name is still shown as it is.
            if (channel == null || (title = channel.getName()) == null) {
                title = defaultName;
            }
            l3_2 localTypography = p6_2.a;
            r0_2 titleStyle = ((o6_2) composer.j(localTypography)).d;
            z5_2.b(title, null, AppTheme.getActiveScheme().textPrimary, 0L, e3.k.e, 0L, null, 0L, 2, false, 2, 0,
                    titleStyle, composer, 1572864, 24960, 110522);
            b0.b_2.d(composer, a2_2.h(modifier, 8));
            String category;
            // Null or blank category and country are turned into null so listOfNotNull drops them;
            // for example, category "News" with a blank country leaves one part, "News", and two
            // missing values leave an empty list.
            if (channel == null || (category = channel.getCategory()) == null || StringsKt.isBlank(category)) {
                category = null;
            }
            String country;
            if (channel == null || (country = channel.getCountry()) == null || StringsKt.isBlank(country)) {
                country = null;
            }
            // Non-blank details joined with a bullet separator.
            String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{category, country}),
                    " \u2022 ", "", "", -1, "...", null);
            r0_2 subtitleStyle = ((o6_2) composer.j(localTypography)).m;
            z5_2.b(subtitle, null, AppTheme.getActiveScheme().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    subtitleStyle, composer, 0, 24960, 110586);
            // One composer.p(true) for each composer.d0() above, the column first and then the
            // row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // The scope may be null; when present it gets a ComposeLambdaHost (case 3) holding the original
        // arguments and the raw changed value, not dirty, with variant 3.
        c2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambdaHost(channel, fallbackName, changed, 3);
        }
    }

    /**
     * Card for one channel whose border and container color follow focus; onClick and onLongClick
     * share the interaction source that drives the focus state, and the body gets nowProgram,
     * channel and nextProgram through ContentLambda2.
     */
    public static final void ChannelCard(IptvChannel channel, EpgProgram nowProgram, EpgProgram nextProgram,
            Function0 onClick, Function0 onLongClick, c1.u_2 composer, int changed) {
        composer.b0(436657823);
        int dirty = changed | (composer.f(channel) ? 4 : 2) | (composer.f(nowProgram) ? 32 : 16)
                | (composer.f(nextProgram) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024)
                | (composer.h(onLongClick) ? 16384 : 8192);
        // 0x2493 is 9363, bit 0 plus the low bit of each of the five pairs (2, 16, 128, 1024,
        // 8192); it equals 9362 only when every argument took its else bit and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.P();
            // The stored interaction source is reused; a new one is made by y0_2.m only when
            // composer.P() returns the c1.p_2.a sentinel, so the same instance feeds the focus
            // state on later passes.
            z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
            k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
            q1.r_2 fillWidth = a2_2.f(q1.o_2.b, 1.0F);
            float borderWidth = 2;
            // Focused cards get focusBorder and others get x1.u_2.h, always with the same 2-unit
            // width and 8-unit corner shape.
            long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().focusBorder
                    : x1.u_2.h;
            float cornerRadius = 8;
            q1.r_2 cardModifier = v.n_2.k(v.x_2.d(v.n_2.h(fillWidth, borderWidth, borderColor,
                    i0.f_2.a(cornerRadius)), interactionSource, onLongClick, onClick), interactionSource, 1);
            // The container color reads the same focused state, switching between cardFocused and
            // cardBackground.
            long containerColor = ((Boolean) focused.getValue()).booleanValue()
                    ? AppTheme.getActiveScheme().cardFocused : AppTheme.getActiveScheme().cardBackground;
            d5_2.a(cardModifier, i0.f_2.a(cornerRadius), containerColor, 0L, 0.0F, 0.0F,
                    k1.t_2.c(1355346042, new ContentLambda2(nowProgram, channel, nextProgram), composer), composer,
                    12582912, 120);
        } else {
            composer.V();
        }
        c2_2 scope = composer.t();
        if (scope != null) {
            // The restarter is a DetailContentLambda built from the five original arguments and
            // changed, with variant 0.
            scope.d = new DetailContentLambda(channel, nowProgram, nextProgram, onClick, onLongClick, changed, 0);
        }
    }

    /**
     * Shows channels through a cached ChannelListContent that receives the channels,
     * programsByChannel, both callbacks and one shared timestamp, with padding 12 on every side
     * and spacing 6 between items.
     */
    public static final void ChannelList(List channels, Map programsByChannel, Function1 onChannelClick,
            Function1 onChannelLongClick, c1.u_2 composer, int changed) {
        composer.b0(-2010160921);
        int dirty = changed | (composer.h(channels) ? 4 : 2) | (composer.h(programsByChannel) ? 32 : 16)
                | (composer.h(onChannelClick) ? 256 : 128) | (composer.h(onChannelLongClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // now is read once per pass, so every item gets the same value, and it is also one of
            // the inputs that decide whether the cached content is rebuilt.
            long now = System.currentTimeMillis();
            float padding = 12;
            o1_2 contentPadding = new o1_2(padding, padding, padding, padding);
            b0.f_2 spacing = b0.h_2.g(6);
            b0.c0_2 fillMaxSize = a2_2.c;
            // onChannelClick counts as changed when its pair holds exactly 256 (mask 0x380) and
            // onChannelLongClick when its pair holds exactly 2048 (mask 0x1c00); the
            // non-short-circuit | makes every composer.h and composer.e call run on every pass.
            boolean invalid = (dirty & 0x380) == 256
                    | (composer.h(channels) | composer.h(programsByChannel) | composer.e(now))
                    | (dirty & 0x1c00) == 2048;
            Object content = composer.P();
            // Any true test, or the sentinel on the first pass, makes a new ChannelListContent; it
            // is stored with composer.j0 so the next pass can read it back through composer.P().
            if (invalid || content == c1.p_2.a) {
                ChannelListContent listContent = new ChannelListContent(channels, programsByChannel, onChannelClick,
                        onChannelLongClick, now);
                composer.j0(listContent);
                content = listContent;
            }
            a.a_2.b(fillMaxSize, null, contentPadding, spacing, null, null, false, null, (Function1) content,
                    composer, 24966, 490);
        } else {
            composer.V();
        }
        c2_2 scope = composer.t();
        if (scope != null) {
            // The restarter keeps the raw changed value and the four original arguments, with
            // variant 1.
            scope.d = new ListRestarter(changed, 1, channels, programsByChannel, onChannelClick, onChannelLongClick);
        }
    }

    /**
     * Screen entry point: resolves the view model, collects its state, draws the backdrop and the
     * three slots, then adds a play dialog when a stream is pending and an error dialog when a
     * message exists.
     */
    public static final void LiveTvScreen(Function5 onPlay, LiveTvViewModel viewModel, c1.u_2 composer, int changed) {
        composer.b0(-1652149065);
        Integer slotFlags = 6;
        // viewModel is never compared; bit 0x10 is always set, so the 0x13 == 18 test depends only
        // on bit 0 and onPlay's pair.
        int dirty = changed | (composer.h(onPlay) ? 4 : 2) | 0x10;
        LiveTvViewModel resultViewModel;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            LiveTvViewModel screenViewModel;
            // When bit 0 of changed is set and composer.B() is false the passed viewModel is kept;
            // otherwise one is fetched from the ViewModelStoreOwner with its factory and, if the
            // owner has them, its default creation extras, else o5.a_2.b.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                screenViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = p5.a_2.a(composer);
                if (owner == null) {
                    // With no owner the method returns right here, before composer.q() and before
                    // any restarter is stored.
                    com.imsdk.a.a.a.j_2.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                nh.f_2 factory = a.b_2.o(owner, composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : o5.a_2.b;
                screenViewModel = (LiveTvViewModel) wd.g_2.H(Reflection.getOrCreateKotlinClass(LiveTvViewModel.class),
                        owner, factory, extras, composer);
            }
            composer.q();
            // Every flow is turned into state before any layout is built, and the slots and
            // dialogs below read these states.
            c1.f1_2 filteredChannelsState = u9.t_2.q(screenViewModel.getFilteredChannels(), composer);
            c1.f1_2 showFavoritesOnlyState = u9.t_2.q(screenViewModel.getShowFavoritesOnly(), composer);
            c1.f1_2 sourceOptionsState = u9.t_2.q(screenViewModel.getSourceOptions(), composer);
            c1.f1_2 selectedCountryState = u9.t_2.q(screenViewModel.getSelectedCountry(), composer);
            k3_2 errorMessageState = u9.t_2.q(screenViewModel.errorMessage, composer);
            c1.f1_2 serverOptionsState = u9.t_2.q(screenViewModel.getServerOptions(), composer);
            c1.f1_2 selectedProviderState = u9.t_2.q(screenViewModel.getSelectedProvider(), composer);
            c1.f1_2 groupsState = u9.t_2.q(screenViewModel.getGroups(), composer);
            c1.f1_2 selectedGroupState = u9.t_2.q(screenViewModel.getSelectedGroup(), composer);
            c1.f1_2 selectedSourceState = u9.t_2.q(screenViewModel.getSelectedSource(), composer);
            c1.f1_2 sportsListState = u9.t_2.q(screenViewModel.sportsList, composer);
            c1.f1_2 sportsLoadingState = u9.t_2.q(screenViewModel.getSportsLoading(), composer);
            c1.f1_2 matchesState = u9.t_2.q(screenViewModel.getMatches(), composer);
            c1.f1_2 selectedMatchState = u9.t_2.q(screenViewModel.getSelectedMatch(), composer);
            k3_2 resolveErrorState = u9.t_2.q(screenViewModel.resolveError, composer);
            k3_2 pendingStreamState = u9.t_2.q(screenViewModel.pendingStream, composer);
            Context context = (Context) composer.j(q0_2.b);
            Object remembered = composer.P();
            c1.g_2 empty = c1.p_2.a;
            // The selected-channel holder is created once, starting at null, and is handed to the
            // channels slot and read for the header.
            if (remembered == empty) {
                remembered = c1.k.m(null);
                composer.j0(remembered);
            }
            c1.f1_2 selectedChannelState = (c1.f1_2) remembered;
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the view model or context changes and is passed to n0_2.c
            // with Unit as its key.
            boolean effectInvalid = composer.h(screenViewModel) | composer.h(context);
            Object effect = composer.P();
            if (effectInvalid || effect == empty) {
                effect = new a1.t0_2(screenViewModel, context, null, 2);
                composer.j0(effect);
            }
            n0_2.c(composer, unit, (Function2) effect);
            b0.c0_2 fillMaxSize = a2_2.c;
            v0 boxPolicy = b0.o_2.d(q1.c_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            k1.s_2 locals = composer.l();
            q1.r_2 materializedBox = q1.a_2.c(composer, fillMaxSize);
            p2.h_2 constructor = p2.i_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            p2.g_2 setMeasurePolicy = p2.i_2.f;
            c1.k.r(composer, boxPolicy, setMeasurePolicy);
            p2.g_2 setLocals = p2.i_2.e;
            c1.k.r(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            p2.g_2 setKeyHash = p2.i_2.g;
            c1.k.l(composer, keyHashValue, setKeyHash);
            p2.d_2 applyKeyHash = p2.i_2.h;
            c1.k.o(composer, applyKeyHash);
            p2.g_2 setModifier = p2.i_2.d;
            c1.k.r(composer, materializedBox, setModifier);
            ThemeStyle style = AppTheme.getStyle();
            ThemeStyle arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR;
            // The backdrop is drawn only under ARCTIC_ZEPHYR, as the first child of the full-size
            // box.
            if (style == arcticZephyr) {
                composer.a0(931533272);
                Backdrop.BackdropImage(R.drawable.arctic_livetv_backdrop, 0, composer, null);
                composer.p(false);
            } else {
                composer.a0(931618801);
                composer.p(false);
            }
            IptvChannel selected = (IptvChannel) selectedChannelState.getValue();
            // The header channel is the selected one, else the first filtered channel, else null
            // when the filtered list is empty.
            IptvChannel channel = selected == null
                    ? (IptvChannel) CollectionsKt.firstOrNull((List) filteredChannelsState.getValue()) : selected;
            k1.o_2 headerSlot = k1.t_2.c(69768991, new a3.a_2(channel, 6), composer);
            k1.o_2 filtersSlot = k1.t_2.c(-798255056, new LiveTvFiltersContent(screenViewModel, selectedCountryState,
                    serverOptionsState, selectedProviderState, selectedMatchState, matchesState, selectedSourceState,
                    sportsListState, sportsLoadingState, filteredChannelsState), composer);
            // resultViewModel is assigned while this slot is built; the dialogs and the restarter
            // below use that value.
            k1.o_2 channelsSlot = k1.t_2.c(-725262222,
                    new LiveTvChannelsContent(resultViewModel = screenViewModel, onPlay, filteredChannelsState,
                            selectedCountryState, showFavoritesOnlyState, selectedSourceState, sportsListState,
                            sourceOptionsState, selectedGroupState, groupsState, selectedChannelState),
                    composer);
            // Falls back to a stacked column when the wide layout is not used.
            if (!AdaptiveLayout.renderWideLayout("livetv", headerSlot, filtersSlot,
                    k1.t_2.c(-180035038, new h0_2(channelsSlot, 1, (byte) 0), composer), composer, 3510, 0)) {
                // renderWideLayout returned false, so the slots are stacked in a column: header,
                // then under ARCTIC_ZEPHYR a d1_2 built from 1.0, then filters, then channels.
                composer.a0(959076214);
                b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                k1.s_2 columnLocals = composer.l();
                q1.r_2 materializedColumn = q1.a_2.c(composer, fillMaxSize);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                c1.k.r(composer, columnPolicy, setMeasurePolicy);
                c1.k.r(composer, columnLocals, setLocals);
                y0_2.o(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                c1.k.r(composer, materializedColumn, setModifier);
                // Every slot is invoked with the same flags value, 6.
                headerSlot.invoke(composer, slotFlags);
                if (AppTheme.getStyle() == arcticZephyr) {
                    composer.a0(2103298692);
                    // The weight is the constant 1.0, so the error call never runs.
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    b0.b_2.d(composer, new d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                } else {
                    composer.a0(777775961);
                }
                composer.p(false);
                filtersSlot.invoke(composer, slotFlags);
                w0.k.m(channelsSlot, composer, slotFlags, true, false);
            } else {
                composer.a0(959317425);
                composer.p(false);
            }
            composer.p(true);
            // The play dialog and the error dialog are checked on their own, so both can appear in
            // the same pass.
            PendingStream pendingStream = (PendingStream) pendingStreamState.getValue();
            if (pendingStream == null) {
                composer.a0(1182315843);
                composer.p(false);
            } else {
                composer.a0(1182315844);
                long dialogColor = AppTheme.getActiveScheme().dialogBackground;
                l3_2 localColorScheme = o0_2.a;
                long titleColor = ((z0.n0_2) composer.j(localColorScheme)).q;
                long textColor = ((z0.n0_2) composer.j(localColorScheme)).s_3;
                boolean viewModelChanged = composer.h(resultViewModel);
                Object dismissAction = composer.P();
                // The dismiss action is rebuilt only when the view model changes; it is a
                // ViewModelAction with variant 0.
                if (viewModelChanged || dismissAction == empty) {
                    dismissAction = new ViewModelAction(resultViewModel, 0);
                    composer.j0(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // The dialog body gets pendingStream, the view model and onPlay through
                // ContentLambda2 variant 1.
                k1.o_2 dialogContent = k1.t_2.c(-1784166004,
                        new ContentLambda2(1, pendingStream, resultViewModel, onPlay), composer);
                z0.n_2.a(onDismiss, footerLambda, null, null, itemContentLambda, dialogContent, null, dialogColor, 0L,
                        titleColor, textColor, 0.0F, null, composer, 1769520, 12956);
                composer.p(false);
            }
            // errorMessage takes priority over resolveError, which is shown only when errorMessage
            // is null; the dialog is skipped when both are null.
            String errorMessage = (String) errorMessageState.getValue();
            if (errorMessage == null) {
                errorMessage = (String) resolveErrorState.getValue();
            }
            if (errorMessage != null) {
                composer.a0(1184220081);
                Object dismissAction = composer.P();
                // IndexedAction(6) takes no input from this screen, so it is built once and then
                // reused.
                if (dismissAction == empty) {
                    dismissAction = new IndexedAction(6);
                    composer.j0(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                k1.o_2 dialogContent = k1.t_2.c(-1138298935, new MessageText(errorMessage, 0), composer);
                long dialogColor = AppTheme.getActiveScheme().dialogBackground;
                l3_2 localColorScheme = o0_2.a;
                long titleColor = ((z0.n0_2) composer.j(localColorScheme)).q;
                long textColor = ((z0.n0_2) composer.j(localColorScheme)).s_3;
                z0.n_2.a(onDismiss, errorLambda, null, null, loadingLambda, dialogContent, null, dialogColor, 0L,
                        titleColor, textColor, 0.0F, null, composer, 1769526, 12956);
                composer.p(false);
            } else {
                composer.a0(1184952363);
                composer.p(false);
            }
        } else {
            composer.V();
            resultViewModel = viewModel;
        }
        c2_2 scope = composer.t();
        if (scope != null) {
            // The restarter uses resultViewModel, which is the passed viewModel on the else path
            // and the resolved one otherwise.
            scope.d = new ComposeLambdaHost(onPlay, resultViewModel, changed, 4);
        }
    }

    /**
     * Chip whose border follows focus and whose container shows selection: selected chips use
     * x1.u_2.c of 0.3 and the accent color, others use cardFocused.
     */
    public static final void CategoryChip(String label, boolean selected, Function0 onClick, c1.u_2 composer,
            int changed) {
        composer.b0(375510118);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.P();
            c1.g_2 empty = c1.p_2.a;
            z.j_2 interactionSource = (z.j_2) (remembered == empty ? y0_2.m(composer) : remembered);
            k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
            float cornerRadius = 8;
            i0.e_2 shape = i0.f_2.a(cornerRadius);
            q1.r_2 chipModifier = v.n_2.h(u1.h_2.b(q1.o_2.b, shape), 2,
                    ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().focusBorder : x1.u_2.h,
                    i0.f_2.a(cornerRadius));
            // The click action is rebuilt only when onClick's pair holds exactly 256 under mask
            // 0x380, or on the first pass.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.P();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ActionLambda(1, onClick);
                composer.j0(clickAction);
            }
            q1.r_2 clickableModifier = v.n_2.k(v.x_2.b(chipModifier, interactionSource, null, false, null,
                    (Function0) clickAction, 28), interactionSource, 1);
            long containerColor = selected ? x1.u_2.c(0.3F, AppTheme.getActiveScheme().accent)
                    : AppTheme.getActiveScheme().cardFocused;
            d5_2.a(clickableModifier, i0.f_2.a(cornerRadius), containerColor, 0L, 0.0F, 0.0F,
                    k1.t_2.c(-1531836543, new FilterFlow(0, label, selected), composer), composer, 12582912, 120);
        } else {
            composer.V();
        }
        c2_2 scope = composer.t();
        if (scope != null) {
            // The restarter is a LoginResponse built from the three original arguments and
            // changed, with variant 0.
            scope.d = new LoginResponse(label, selected, onClick, changed, 0);
        }
    }

    /**
     * Focus-aware card for one match whose body gets match through a3.a_2 variant 5, with the same
     * border and color rules as ChannelCard.
     */
    public static final void MatchCard(NtvMatch match, Function0 onClick, c1.u_2 composer, int changed) {
        composer.b0(-1857343983);
        int dirty;
        // Unlike the other composables here, an argument is checked only when the caller left its
        // bits at zero; match is compared with composer.f when bit 8 is clear and with composer.h
        // when it is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(match) : composer.h(match)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.P();
            c1.g_2 empty = c1.p_2.a;
            z.j_2 interactionSource = (z.j_2) (remembered == empty ? y0_2.m(composer) : remembered);
            k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
            q1.r_2 fillWidth = a2_2.f(q1.o_2.b, 1.0F);
            float borderWidth = 2;
            long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().focusBorder
                    : x1.u_2.h;
            float cornerRadius = 8;
            q1.r_2 borderedModifier = v.n_2.h(fillWidth, borderWidth, borderColor, i0.f_2.a(cornerRadius));
            // The action is rebuilt when onClick's pair holds 32; for example, changed 0x20 skips
            // the onClick check, keeps 0x20 in dirty, and still triggers a rebuild.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.P();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ActionLambda(0, onClick);
                composer.j0(clickAction);
            }
            q1.r_2 clickableModifier = v.n_2.k(v.x_2.b(borderedModifier, interactionSource, null, false, null,
                    (Function0) clickAction, 28), interactionSource, 1);
            long containerColor = ((Boolean) focused.getValue()).booleanValue()
                    ? AppTheme.getActiveScheme().cardFocused : AppTheme.getActiveScheme().cardBackground;
            d5_2.a(clickableModifier, i0.f_2.a(cornerRadius), containerColor, 0L, 0.0F, 0.0F,
                    k1.t_2.c(-918140714, new a3.a_2(match, 5), composer), composer, 12582912, 120);
        } else {
            composer.V();
        }
        c2_2 scope = composer.t();
        if (scope != null) {
            // The restarter is a ChannelLogoManager built from match, onClick and changed, with
            // variant 0.
            scope.d = new ChannelLogoManager(match, onClick, changed, 0);
        }
    }

    // Builds one key per channel; repeated URLs get a "#n" suffix so keys stay unique.
    public static final ArrayList uniqueChannelNames(List channels) {
        // counts maps each URL to how often it has been seen so far; for example, URLs a, b, a, a
        // give the keys a, b, a#1, a#2, with the first copy keeping the bare URL.
        HashMap counts = new HashMap<>(channels.size());
        ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        // The unchecked cast requires every element to be an IptvChannel; any other type fails
        // with ClassCastException during iteration.
        for (IptvChannel channel : (List<IptvChannel>) channels) {
            Object seen = counts.get(channel.getUrl());
            if (seen == null) {
                seen = 0;
            }
            int count = ((Number) seen).intValue();
            counts.put(channel.getUrl(), count + 1);
            String key = channel.getUrl();
            if (count != 0) {
                key = key + "#" + count;
            }
            keys.add(key);
        }
        return keys;
    }
}
