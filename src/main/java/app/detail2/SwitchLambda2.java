/*
 * Implements one two-argument callback whose body is picked by caseIndex. Cases 0 and 22 to 28
 * turn an (index, item) pair into a string key for list rows, and cases 1, 2 and 6 build or save
 * state values. The remaining cases emit composable content: back icons, text labels, search icons
 * and headers. Composable cases take the composer as the first argument and the changed bit mask
 * as the second, and run their body only when shouldExecute agrees; otherwise they call
 * skipToGroupEnd and return Unit.INSTANCE. Arguments are cast without checks, so a caller must
 * pass the types the chosen case expects or a ClassCastException follows.
 */
package app.detail2;

import app.compat.BackIcons;

import app.coroutine.Composer;

import app.episode.progress.StateRegistry;

import app.format.StringFormatter;

import app.graphics.BrushPainter;
import app.graphics.Color2;

import app.grid.FlowSource;
import app.grid.TimestampValue;

import app.icons.ColorSchemeDark;
import app.icons.FlowBuilder;
import app.icons.KeyBuilder;

import app.material.Icon;
import app.material.LocalTypography;
import app.material.TextKt;
import app.material.ThemeValues;

import app.modifier.ModifierCompanion;

import app.ui.render.TextStyle;

import app.support.HashCombiner;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import app.typeface.ColorPalette;

import app.ui.layout.PaddingModifiers;

import app.units.CursorUtil;

import app.util.AppUtils;

import app.vector.IconPathData;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ListIterableAdapter;

import app.widgets.BundleKt;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.Game;
import com.app.alnezo.data.remote.model.HiAnimeItem;
import com.app.alnezo.data.remote.model.IptvChannel;
import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import com.app.mlounge.data.remote.model.MusicTrack;
import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

// Two-argument lambdas (composable content, savers and list keys) selected by caseIndex.
public final class SwitchLambda2 implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 pick a named case, and any other value, including a
     * negative one, falls through to the services header in the default branch.
     */
    public final int caseIndex;

    public SwitchLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Only one branch runs per call and each returns directly, so no case falls through into
        // the next.
        switch (this.caseIndex) {
            case 0: {
                final int index = ((Integer) first).intValue();
                final MusicTrack track = (MusicTrack)second;
                // Key for a track row is the row index, a colon and the track URL, so index 3 with
                // URL u yields 3:u. The index keeps two rows with the same URL distinct.
                return index + ":" + track.getUrl();
            }
            case 1: {
                // Both arguments are ignored; the result is a new TimestampValue wrapping whatever
                // BundleKt.lineSpan(1) returns at call time.
                final long timestamp = BundleKt.lineSpan(1);
                return new TimestampValue(timestamp);
            }
            case 2: {
                // Saves a scroll position as a two-element list, first visible index then offset,
                // for example [12, 40], read from the FlowSource passed as the second argument.
                final Integer[] elements = { null, null };
                final FlowSource flowSource = (FlowSource)second;
                elements[0] = flowSource.getFirstVisibleIndex();
                elements[1] = flowSource.position.offset.getIntValue();
                return CollectionsKt.listOf((Object[])elements);
            }
            case 3: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                // The mask's two low bits decide skipping. Changed 2 passes (0, false) and lets
                // the composer skip, while changed 3 passes (1, true) and makes the body run. When
                // shouldExecute returns false, skipToGroupEnd moves the composer past this group's
                // content instead of emitting it.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Icon.show(BackIcons.arrowBack(), AppUtils.stringResource(R.string.action_back, composer), null, AppTheme.colors().primaryContent, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same back icon and description as case 3, tinted with the theme's primary content
            // colour, under a separate case index.
            case 4: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Icon.show(BackIcons.arrowBack(), AppUtils.stringResource(R.string.action_back, composer), null, AppTheme.colors().primaryContent, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Unlike cases 3 and 4, this back icon is always white and passes 3072 instead
                    // of 0 as its flags value.
                    Icon.show(BackIcons.arrowBack(), AppUtils.stringResource(R.string.action_back, composer), null, Color2.WHITE, composer, 3072, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Saver for a state registry: an empty saved map is returned as null and a
                // non-empty one as it is.
                final Map map = ((StateRegistry)second).saveState();
                return map.isEmpty() ? null : map;
            }
            case 7: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Next episode label in white, with 20 and 12 passed to symmetricPadding and
                    // the label style read from LocalTypography through the composer.
                    TextKt.text(AppUtils.stringResource(R.string.player_next_episode, composer), PaddingModifiers.symmetricPadding(ModifierCompanion.INSTANCE, 20, 12), Color2.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.consume(LocalTypography.CURRENT)).labelStyle, composer, 432, 0, 131064);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    String s;
                    // The profile settings title depends on the theme style. Under ARCTIC_ZEPHYR
                    // it is upper-cased with Locale.ROOT, so the result does not vary with the
                    // device locale. The two branches use different group keys, so the composer
                    // keeps their slots apart.
                    if (AppTheme.getStyle() == ThemeStyle.ARCTIC_ZEPHYR) {
                        composer.startReplaceGroup(1997207260);
                        s = AppUtils.stringResource(R.string.profile_settings_title, composer).toUpperCase(Locale.ROOT);
                        // Closes the replace group opened above; each startReplaceGroup needs this
                        // matching end call before the header is emitted.
                        composer.end(false);
                    }
                    else {
                        s = HashCombiner.groupedStringResource(composer, 1997311048, R.string.profile_settings_title, composer, false);
                    }
                    final String s2 = s;
                    final ThemeStyle arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR;
                    // The style is a copy of the theme's title style. Under ARCTIC_ZEPHYR it uses
                    // ColorPalette.REGULAR and spFromDouble(1.6); otherwise it uses
                    // ColorPalette.BOLD and spFromInt(0).
                    BundleKt.headerText(s2, null, TextStyle.copy(((ThemeValues)composer.consume(LocalTypography.CURRENT)).titleStyle, 0L, 0L, (AppTheme.getStyle() == arcticZephyr) ? ColorPalette.REGULAR : ColorPalette.BOLD, null, (AppTheme.getStyle() == arcticZephyr) ? CursorUtil.spFromDouble(1.6) : CursorUtil.spFromInt(0), 0, 0L, null, 16777083), AppTheme.colors().primaryContent, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Cases 9 to 18 differ only in the string resource they show, and each renders
                    // it with default text parameters. Cases 12 and 15 show the same password
                    // label.
                    TextKt.text(AppUtils.stringResource(R.string.profile_register, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.profile_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.label_username_or_email, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.label_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.label_username, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.label_email, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.label_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.profile_delete_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.profile_local, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextKt.text(AppUtils.stringResource(R.string.action_sign_in, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The search hint is the one plain label that passes a colour, the theme's
                    // hint colour, and its last flags value is 262138 instead of 262142.
                    TextKt.text(AppUtils.stringResource(R.string.search_hint, composer), null, AppTheme.colors().hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Search icon with no content description, tinted with the secondary content
                    // colour.
                    Icon.show(FlowBuilder.search(), null, null, AppTheme.colors().secondaryContent, composer, 48, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    ImageVector clearIcon;
                    // Builds the clear icon once and caches it.
                    if ((clearIcon = ColorSchemeDark.clearIcon) == null) {
                        // A 24 by 24 vector named Filled.Clear, filled with black through a
                        // BrushPainter.
                        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final List defaultPath = IconPathData.EMPTY_PATH;
                        final BrushPainter fill = new BrushPainter(Color2.BLACK);
                        // The points trace two crossed diagonal bars, an X shape, and close()
                        // joins the last point back to the start.
                        final ListIterableAdapter path = KeyBuilder.startPath(19.0f, 6.41f, 17.59f, 5.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(6.41f, 5.0f);
                        path.lineTo(5.0f, 6.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.0f, 17.59f);
                        path.lineTo(6.41f, 19.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(17.59f, 19.0f);
                        path.lineTo(19.0f, 17.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill);
                        clearIcon = imageVectorBuilder.build();
                        // The icon is stored in a static field on ColorSchemeDark, so later calls
                        // from any instance of this class reuse the same ImageVector.
                        ColorSchemeDark.clearIcon = clearIcon;
                    }
                    // The clear icon carries the action_clear string as its description and uses
                    // the secondary content tint.
                    Icon.show(clearIcon, AppUtils.stringResource(R.string.action_clear, composer), null, AppTheme.colors().secondaryContent, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final int index = ((Integer) first).intValue();
                final TmdbTvShow show = (TmdbTvShow)second;
                // TV row key built by StringFormatter.join from the tv_ prefix, the show id, the
                // index and the _ separator argument.
                return StringFormatter.join("tv_", show.getId(), index, "_");
            }
            case 23: {
                final int index = ((Integer) first).intValue();
                final HiAnimeItem item = (HiAnimeItem)second;
                // Anime row key, for example anime_42_3 for id 42 at index 3.
                return "anime_" + item.getId() + "_" + index;
            }
            case 24: {
                final int index = ((Integer) first).intValue();
                final Game game = (Game)second;
                // Game row key, for example game_7_0 for id 7 at index 0.
                return "game_" + game.getId() + "_" + index;
            }
            case 25: {
                final int index = ((Integer) first).intValue();
                final IptvChannel iptvChannel = (IptvChannel)second;
                // Channel key uses name and provider instead of an id, for example ch_News_P_5.
                // The trailing index keeps two channels with the same name and provider apart.
                return HashCombiner.builderOf("ch_", iptvChannel.getName(), "_", iptvChannel.getProvider(), "_").append(index).toString();
            }
            case 26: {
                final int index = ((Integer) first).intValue();
                final EpornerVideo epornerVideo = (EpornerVideo)second;
                // Same pattern with the adult_ prefix and the video id.
                return "adult_" + epornerVideo.getId() + "_" + index;
            }
            case 27: {
                final int index = ((Integer) first).intValue();
                final Object o = second;
                // Mixed music rows pick a prefix by runtime type: album_, artist_ or track_
                // followed by the item's URL, for example track_u_2. Any other object falls back
                // to its hashCode, so a null item throws a NullPointerException.
                return (o instanceof MusicAlbum) ? ("album_" + ((MusicAlbum)o).getUrl() + "_" + index) : ((o instanceof MusicArtist) ? ("artist_" + ((MusicArtist)o).getUrl() + "_" + index) : ((o instanceof MusicTrack) ? ("track_" + ((MusicTrack)o).getUrl() + "_" + index) : (o.hashCode() + "_" + index)));
            }
            case 28: {
                final int index = ((Integer) first).intValue();
                final TmdbMovie tmdbMovie = (TmdbMovie)second;
                // Movie row key built the same way as the TV key, with the movie_ prefix and the
                // movie id.
                return StringFormatter.join("movie_", tmdbMovie.getId(), index, "_");
            }
            default: {
                final Composer composer = (Composer)first;
                final int changed = (Integer)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final String title = AppUtils.stringResource(R.string.nav_services, composer);
                    // Services header style is a copy of the header style, with ColorPalette.LIGHT
                    // under ARCTIC_ZEPHYR or ColorPalette.SEMI_BOLD otherwise.
                    final TextStyle textStyle = TextStyle.copy(((ThemeValues)composer.consume(LocalTypography.CURRENT)).headerStyle, 0L, 0L, (AppTheme.getStyle() == ThemeStyle.ARCTIC_ZEPHYR) ? ColorPalette.LIGHT : ColorPalette.SEMI_BOLD, null, 0L, 0, 0L, null, 16777211);
                    // Under ARCTIC_ZEPHYR the first value passed to sidePadding is 72 rather than
                    // 16; the other padding values are the same in both styles.
                    BundleKt.headerText(title, PaddingModifiers.sidePadding(ModifierCompanion.INSTANCE, (AppTheme.getStyle() == ThemeStyle.ARCTIC_ZEPHYR) ? 72 : 16, 16, 0, 16, 4), textStyle, 0L, composer, 0, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
