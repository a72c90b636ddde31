/*
 * Supplies two unrelated screen sections as one three-argument callback, with kind choosing
 * between them. Kind 0, built by the second constructor, renders download settings: a location
 * item, a manager item that falls back to a built-in label, and a dropdown for simultaneous
 * downloads. Kind 1, built by the first constructor, emits a row with a Watch button that is shown
 * only when episodes exist, plus a favourite button whose label and icon follow favouriteState.
 * The generic fields carry different types per kind, so each branch casts them to what its
 * constructor stored.
 */
package app.settings;

import animedetail.FavouriteToggleAction;
import animedetail.FirstEpisodeAction;

import app.ui.MovieScreensKt;

import app.coroutine2.EpisodeListViewModel;
import app.coroutine2.SettingsViewModel;

import app.detail.ManagerSettingsAction;

import app.player.DownloadFolderAction;

import app.theme.AppTheme;

import app.util.AppUtils;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.R;
import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeEpisode;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import d2.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

import s.y0_2;

import x1.Color;
import x1.SolidColor;

public final class DetailSectionContent implements Function3 {
    /**
     * For kind 1 this holds the episode list state. For kind 0 it is the first of the two states
     * given to DownloadFolderAction.
     */
    public final f1_2 episodesState;
    /**
     * For kind 1 this holds whether the title is favourited. For kind 0 it holds the chosen
     * download manager name, where null selects the built-in label.
     */
    public final k3_2 favouriteState;
    public final int kind;
    /**
     * For kind 1 this holds the HiAnimeDetailData. For kind 0 it holds the SettingsViewModel whose
     * ActionHandler receives dropdown selections.
     */
    public final Object primary;
    /**
     * For kind 1 this holds the Function4 handed to FirstEpisodeAction. For kind 0 it holds the
     * second state for DownloadFolderAction.
     */
    public final Object secondary;
    /**
     * For kind 1 this holds the HiAnimeInfo. For kind 0 it holds the state given to
     * ManagerSettingsAction.
     */
    public final Object info;
    /**
     * For kind 1 this holds a v1.x_2 joined into the Watch button's modifier. For kind 0 it holds
     * the numeric state with the simultaneous download count.
     */
    public final Object modifier;
    /**
     * For kind 1 this holds the EpisodeListViewModel. For kind 0 it holds the download location
     * string shown as the item's value.
     */
    public final Object target;

    public DetailSectionContent(f1_2 episodesState, EpisodeListViewModel target, HiAnimeDetailData primary, Function4 secondary, HiAnimeInfo info, v1.x_2 modifier, k3_2 favouriteState) {
        this.kind = 1;
        this.episodesState = episodesState;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.info = info;
        this.modifier = modifier;
        this.favouriteState = favouriteState;
    }

    public DetailSectionContent(String str, SettingsViewModel settingsViewModel, f1_2 stateHolder, f1_2 stateHolder2, k3_2 booleanState, f1_2 stateHolder3, k3_2 booleanState2) {
        kind = 0;
        target = str;
        primary = settingsViewModel;
        episodesState = stateHolder;
        secondary = stateHolder2;
        favouriteState = booleanState;
        info = stateHolder3;
        modifier = booleanState2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        c1.g_2 empty = c1.p_2.a;
        switch (this.kind) {
            case 0: {
                b0.v_2 scope = (b0.v_2)receiver;
                c1.u_2 composer = (c1.u_2)composerArg;
                int intValue = (Integer)changedArg;
                scope.getClass();
                // Same mask check as the other settings rows: a changed value of 16 skips to
                // composer.V(), while other values render the three items.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String location = (String)this.target;
                    String locationTitle = AppUtils.stringResource(R.string.set_download_location, composer);

                    // Build the icon once and cache it
                    ImageVector folderOpen = w0.a_2.e;
                    // w0.a_2.e caches the folder icon, so its path is built only while the field
                    // is null.
                    if (folderOpen == null) {
                        d2.e_2 iconB = new d2.e_2("Filled.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List list = d2.j0_2.a;

                        SolidColor solidColor = new SolidColor(Color.b);
                        d2.g_2 listIterableAdapter = new d2.g_2(0);
                        listIterableAdapter.q(20.0F, 6.0F);
                        listIterableAdapter.n(-8.0F);
                        listIterableAdapter.p(-2.0F, -2.0F);
                        listIterableAdapter.o(4.0F, 4.0F);
                        listIterableAdapter.j(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        listIterableAdapter.o(2.0F, 18.0F);
                        listIterableAdapter.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        listIterableAdapter.n(16.0F);
                        listIterableAdapter.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        listIterableAdapter.o(22.0F, 8.0F);
                        listIterableAdapter.j(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        listIterableAdapter.h();
                        listIterableAdapter.q(20.0F, 18.0F);
                        listIterableAdapter.o(4.0F, 18.0F);
                        listIterableAdapter.o(4.0F, 8.0F);
                        listIterableAdapter.n(16.0F);
                        listIterableAdapter.u(10.0F);
                        listIterableAdapter.h();

                        d2.e_2.a(iconB, listIterableAdapter.b, 0, solidColor);
                        folderOpen = iconB.b();
                        w0.a_2.e = folderOpen;
                    }

                    ImageVector imageVector = folderOpen;

                    Object rememberedValue = composer.P();
                    // Unlike the view-model handlers below, this action is guarded only by the
                    // empty check. It therefore keeps the two states captured on the first pass
                    // even if later passes supply new ones.
                    if (rememberedValue == empty) {
                        rememberedValue = new DownloadFolderAction(this.episodesState, (f1_2)this.secondary, 2);
                        composer.j0(rememberedValue);
                    }

                    int itemChanged = 24576;
                    int itemDefaults = 8;
                    ServerLabels.SettingsClickItem(locationTitle, location, imageVector, null, (Function0)rememberedValue, composer, itemChanged, itemDefaults);

                    String managerTitle = AppUtils.stringResource(R.string.set_download_manager, composer);

                    String manager = (String)this.favouriteState.getValue();
                    // A null manager means none was chosen, so the built-in downloader label is
                    // read through y0_2.i under group key 1355754091. Otherwise an empty group
                    // keyed 1355753285 is opened and closed, so each branch produces its own
                    // group.
                    if (manager == null) {
                        manager = y0_2.i(composer, 1355754091, R.string.set_builtin_downloader, composer, false);
                    } else {
                        composer.a0(1355753285);
                        composer.p(false);
                    }

                    ImageVector download = w0.h_2.d();
                    Object rememberedValue2 = composer.P();
                    if (rememberedValue2 == empty) {
                        // Variant 14 of ManagerSettingsAction, guarded only by the empty check
                        // like the location action.
                        rememberedValue2 = new ManagerSettingsAction((f1_2)this.info, 14);
                        composer.j0(rememberedValue2);
                    }

                    int managerChanged = 24576;
                    int managerDefaults = 8;
                    ServerLabels.SettingsClickItem(managerTitle, manager, download, null, (Function0)rememberedValue2, composer, managerChanged, managerDefaults);

                    String simultaneousTitle = AppUtils.stringResource(R.string.set_simultaneous, composer);
                    String simultaneousDescription = AppUtils.stringResource(R.string.set_simultaneous_desc, composer);

                    ImageVector imageVector2 = w0.h_2.d();
                    // Only these four counts are offered as options.
                    List listOf = CollectionsKt.listOf(new String[]{"1", "2", "3", "5"});

                    k3_2 simultaneousState = (k3_2)this.modifier;
                    // The state holds a Number, which intValue and String.valueOf turn into an
                    // option string. For example, 3 becomes "3" and matches the third entry.
                    String selected = String.valueOf(((Number)simultaneousState.getValue()).intValue());

                    boolean anyChanged = composer.h((SettingsViewModel)this.primary);
                    Object rememberedValue3 = composer.P();
                    // Rebuilt when the view model reference changes or nothing is stored yet;
                    // ActionHandler variant 0 handles the selection.
                    if (anyChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionHandler((SettingsViewModel)this.primary, 0);
                        composer.j0(rememberedValue3);
                    }

                    int dropdownChanged = 3072;
                    int dropdownDefaults = 32;
                    ServerLabels.SettingsDropdownItem(
                        simultaneousTitle,
                        simultaneousDescription,
                        imageVector2,
                        listOf,
                        selected,
                        null,
                        (Function1)rememberedValue3,
                        composer,
                        dropdownChanged,
                        dropdownDefaults);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                d0.c_2 itemScope = (d0.c_2)receiver;
                c1.u_2 composer2 = (c1.u_2)composerArg;
                int m = (Integer)changedArg;
                itemScope.getClass();
                // The same mask check gates the whole button row: 16 skips it and 17 renders it.
                if (composer2.S(m & 1, (m & 17) != 16)) {
                    EpisodeListViewModel episodeListViewModel = (EpisodeListViewModel)this.target;
                    HiAnimeDetailData hiAnimeDetailData = (HiAnimeDetailData)this.primary;
                    Function4 function4 = (Function4)this.secondary;
                    HiAnimeInfo hiAnimeInfo = (HiAnimeInfo)this.info;
                    v1.x_2 colorSpec = (v1.x_2)this.modifier;

                    f1_2 stateHolder = this.episodesState;

                    String episodeLabel = null;
                    HiAnimeEpisode hiAnimeEpisode =
                            (HiAnimeEpisode)CollectionsKt.firstOrNull((List)stateHolder.getValue());
                    // With no episodes the label stays null, and an empty group under key
                    // 1516877276 keeps the structure matched to the other branch.
                    if (hiAnimeEpisode == null) {
                        composer2.a0(1516877276);
                        composer2.p(false);
                    } else {
                        composer2.a0(1516877277);
                        Integer intOrNull = hiAnimeEpisode.number();
                        // An episode without a number counts as 1. For example, null gives
                        // "episode 1" via detail_episode_n, and 12 gives the string formatted with
                        // 12.
                        int episodeNumber = intOrNull != null ? intOrNull.intValue() : 1;
                        int episodeRes = R.string.detail_episode_n;
                        episodeLabel = AppUtils.formatStringResource(
                                episodeRes, new Object[]{episodeNumber}, composer2);
                        composer2.p(false);
                    }

                    String episodeTitle = episodeLabel;
                    // Guarantees a non-null title for FirstEpisodeAction, which is empty when
                    // there are no episodes.
                    if (episodeTitle == null) {
                        episodeTitle = "";
                    }

                    q1.o_2 modifier4 = q1.o_2.b;
                    float startPadding = AppTheme.getFontSettings().start;
                    float endPadding = AppTheme.getFontSettings().end;

                    // Used as the upper bound in coerceAtMost for both button weights, so a weight
                    // of 1.0 passes unchanged.
                    float maxValue = Float.MAX_VALUE;
                    // The row fills the full width (fraction 1.0) and takes its start and end
                    // padding from the font settings, with zero top and bottom.
                    q1.r_2 rowModifier =
                            b0.b_2.u(
                                    b0.a2_2.f(modifier4, 1.0F),
                                    startPadding,
                                    0.0F,
                                    endPadding,
                                    0.0F,
                                    10);

                    float spacing = 8;
                    int policyChanged = 6;

                    // The row policy spaces children 8 apart, with q1.c_2.j as the cross-axis
                    // alignment argument.
                    b0.w1_2 rowMeasurePolicy =
                            b0.u1_2.a(b0.h_2.g(spacing), q1.c_2.j, composer2, policyChanged);

                    int compositeKeyHash = Long.hashCode(composer2.T);
                    k1.s_2 currentCompositionLocalMap = composer2.l();
                    q1.r_2 modifier2 = q1.a_2.c(composer2, rowModifier);

                    // Emit the layout node holding both buttons
                    p2.j_2.t.getClass();
                    p2.h_2 constructor = p2.i_2.b;
                    composer2.d0();

                    // The node is built from constructor when composer2.S is set; otherwise m0()
                    // runs instead.
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.m0();
                    }

                    // Writes the measure policy, composition locals, key hash and modifier into
                    // the node through the p2.i_2 setters. The node stays open until
                    // composer2.p(true) after the favourite button.
                    c1.k.r(composer2, rowMeasurePolicy, p2.i_2.f);
                    c1.k.r(composer2, currentCompositionLocalMap, p2.i_2.e);
                    c1.k.l(composer2, compositeKeyHash, p2.i_2.g);
                    c1.k.o(composer2, p2.i_2.h);
                    c1.k.r(composer2, modifier2, p2.i_2.d);

                    // The Watch button appears only if at least one episode is loaded. Otherwise
                    // an empty group keyed 1493201722 stands in its place.
                    if (!((List)stateHolder.getValue()).isEmpty()) {
                        composer2.a0(1492269552);

                        String watchLabel = AppUtils.stringResource(R.string.action_watch, composer2);

                        ImageVector play = w0.j_2.e();
                        // The non-short-circuit | makes every comparison run on each pass, and the
                        // action is rebuilt if any of the six inputs differs.
                        boolean watchChanged =
                                composer2.f(stateHolder)
                                        | composer2.f(episodeTitle)
                                        | composer2.h(episodeListViewModel)
                                        | composer2.h(hiAnimeDetailData)
                                        | composer2.f(function4)
                                        | composer2.f(hiAnimeInfo);

                        Object rememberedValue = composer2.P();
                        if (watchChanged || rememberedValue == empty) {
                            FirstEpisodeAction firstEpisodeAction =
                                    new FirstEpisodeAction(
                                            (app.coroutine.StateHolder) stateHolder,
                                            episodeTitle,
                                            episodeListViewModel,
                                            hiAnimeDetailData,
                                            function4,
                                            hiAnimeInfo,
                                            1);
                            rememberedValue = firstEpisodeAction;
                            composer2.j0(firstEpisodeAction);
                        }

                        Function0 function0 = (Function0) rememberedValue;
                        float weight = 1.0F;

                        boolean nodeGroup = false;
                        // 1.0 is a constant above zero, so the error call is never reached from
                        // this branch.
                        if (!(weight > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }

                        // The Watch button's modifier joins the weight element with colorSpec
                        // through v1.d_2.e, while the favourite button gets the bare weight
                        // element.
                        MovieScreensKt.SelectableOption(
                                watchLabel,
                                play,
                                function0,
                                v1.d_2.e(
                                        new b0.d1_2(
                                                RangesKt.coerceAtMost(weight, maxValue), true),
                                        colorSpec),
                                false,
                                composer2,
                                0,
                                48);

                        composer2.p(nodeGroup);
                    } else {
                        composer2.a0(1493201722);
                        composer2.p(false);
                    }

                    k3_2 booleanState = favouriteState;
                    int favouriteGroupKey;
                    int favouriteLabelRes;

                    // true selects detail_favourited under group key -1475850062, and false
                    // selects detail_favourite under -1475848527.
                    if (((Boolean)booleanState.getValue()).booleanValue()) {
                        favouriteGroupKey = -1475850062;
                        favouriteLabelRes = R.string.detail_favourited;
                    } else {
                        favouriteGroupKey = -1475848527;
                        favouriteLabelRes = R.string.detail_favourite;
                    }

                    String stringResource =
                            y0_2.i(
                                    composer2, favouriteGroupKey, favouriteLabelRes, composer2, false);

                    // favouriteState is read a second time here: true shows the w0.g_2 icon and
                    // false shows the w0.f_2 icon.
                    ImageVector icon =
                            ((Boolean)booleanState.getValue()).booleanValue()
                                    ? w0.g_2.d()
                                    : w0.f_2.e();

                    // favouriteState is not an input here, so one remembered action serves both
                    // the favourited and unfavourited labels.
                    boolean favouriteChanged =
                            composer2.h(episodeListViewModel) | composer2.h(hiAnimeDetailData);
                    Object rememberedValue2 = composer2.P();
                    if (favouriteChanged || rememberedValue2 == empty) {
                        FavouriteToggleAction favouriteToggleAction =
                                new FavouriteToggleAction(
                                        episodeListViewModel, hiAnimeDetailData, 2);
                        rememberedValue2 = favouriteToggleAction;
                        composer2.j0(favouriteToggleAction);
                    }

                    Function0 function02 = (Function0) rememberedValue2;

                    float favouriteWeight = 1.0F;

                    if (!(favouriteWeight > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }

                    MovieScreensKt.SelectableOption(
                            stringResource,
                            icon,
                            function02,
                            new b0.d1_2(
                                    RangesKt.coerceAtMost(favouriteWeight, maxValue), true),
                            false,
                            composer2,
                            0,
                            48);
                    // Closes the row node opened above, after both buttons.
                    composer2.p(true);
                } else {
                    // When the mask check fails, neither the row node nor its buttons are emitted.
                    composer2.V();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
