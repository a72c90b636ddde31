/*
 * Bundles twenty-nine small two-argument functions into one Function2 class. The constructor's
 * lambdaId picks the function, and invoke's switch dispatches on it. Some ids are save functions
 * that flatten a value into a list or a single value; NavSavers.styleSetSaver is built on id 0.
 * Other ids build list keys from an item, compute an integer offset from a size and a layout
 * direction, or resolve a config against a screen density. The remaining ids are UI content
 * blocks: they take a UiComposer and an int of flags, draw a text, icon or header when
 * shouldRender allows, and otherwise call skipGroup.
 */
package app.ui.render;

import app.ui.layout.ConfigKeys;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.SizeModifiers;

import app.util.AppUtils;

import app.coroutine.UiComposer;

import app.theme.AppTheme;

import app.compat.AppHelpers;
import app.compat.BackIcons;

import app.filter.ModifierCompanion;

import app.support.TaggedHolder;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.NtvMatch;
import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbMovie;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.widgets.IconWidget;
import app.widgets.ThemeValues;
import app.widgets.ThemeValuesKey;
import app.widgets.TextWidget;

import app.icons.ClearIcons;
import app.icons.ColorSchemeLight;
import app.icons.DownloadIcons;
import app.icons.SearchIcons;

import app.graphics.Color2;

import app.vector.IconImage;

import app.sections.SectionHeader;

import app.state.ThemeHolder;

import app.downloads.AdultDownloadItem;

import app.text.KeyBuilder;

import app.saving.ComposeNodeState;

import app.styles.CompositeStyle;
import app.styles.IntStyle;
import app.styles.StyleHolder;

import app.units.Direction;
import app.units.ScreenDensity;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always runs the
     * same branch; any id outside 0 to 28 falls to the default branch.
     */
    public final int lambdaId;

    public ContentLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Base modifier that the icon branches pass to SizeModifiers.size to get icons sized 16 or
        // 20.
        ModifierCompanion modifier = ModifierCompanion.MODIF;
        switch (lambdaId) {
            // Save function for a StyleSet: its four parts are saved through NavSavers.partSaver
            // in order, first to fourth, so each list position identifies one part.
            case 0: {
                Object[] values = new Object[4];
                ComposeNodeState scope = (ComposeNodeState) p0;
                StyleSet styleSet = (StyleSet) p1;
                StylePart first = styleSet.first;
                TaggedHolder partSaver = NavSavers.partSaver;
                // A null part, or one that the saver turns into null, is stored as Boolean.FALSE
                // instead, so the list always has exactly four entries.
                values[0] = NavSavers.saveIfPresent(first, partSaver, scope);
                values[1] = NavSavers.saveIfPresent(styleSet.second, partSaver, scope);
                values[2] = NavSavers.saveIfPresent(styleSet.third, partSaver, scope);
                values[3] = NavSavers.saveIfPresent(styleSet.fourth, partSaver, scope);
                return CollectionsKt.arrayListOf(values);
            }

            // Saves a LabeledValue as a two-element list: the label unchanged, then its count
            // wrapped in IntValue and passed through ExtraSavers.intValueSaver.
            case 1: {
                Object[] values = new Object[2];
                ComposeNodeState scope = (ComposeNodeState) p0;
                LabeledValue labeled = (LabeledValue) p1;
                values[0] = labeled.label;
                TaggedHolder focus = NavSavers.focusSaver;
                int count = labeled.count;
                // The IntValue is always freshly built and never null, so Boolean.FALSE appears
                // here only if intValueSaver itself returns null.
                values[1] = NavSavers.saveIfPresent(new IntValue(count), ExtraSavers.intValueSaver, scope);
                return CollectionsKt.arrayListOf(values);
            }

            // Cases 2, 3 and 5 are single-value save functions that only unwrap the int or style
            // held in the wrapper; the scope is cast but never read.
            case 2: {
                ComposeNodeState scope = (ComposeNodeState) p0;
                return ((IntValue) p1).value;
            }

            case 3: {
                ComposeNodeState scope = (ComposeNodeState) p0;
                return ((StyleHolder) p1).value;
            }

            // Saves a CompositeStyle as a two-element list: its code wrapped in IntStyle and
            // passed through ExtraSavers.intStyleSaver, then its payload unchanged.
            case 4: {
                Object[] values = new Object[2];
                ComposeNodeState scope = (ComposeNodeState) p0;
                CompositeStyle composite = (CompositeStyle) p1;
                int code = composite.code;
                values[0] = NavSavers.saveIfPresent(new IntStyle(code), ExtraSavers.intStyleSaver, scope);
                values[1] = composite.payload;
                return CollectionsKt.arrayListOf(values);
            }

            case 5: {
                ComposeNodeState scope = (ComposeNodeState) p0;
                return ((IntStyle) p1).value;
            }

            // Key function that returns the item's own key; only the second argument is read.
            case 6: {
                AdultDownloadItem item = (AdultDownloadItem) p1;
                return item.key;
            }

            case 7: {
                // Example: size 101 gives 101 / 2.0 = 50.5, which Math.round turns into 51. The
                // bias term is 0.0 in both directions, so Ltr and every other direction return the
                // same value.
                int size = (Integer) p0;
                // offset from half the available space, mirrored when the direction is not left-to-right
                return Math.round((1 + ((Direction) p1 != Direction.Ltr ? 0.0F * -1 : 0.0F)) * ((size - 0) / 2.0F));
            }

            case 8: {
                // The bias is -1 for Ltr and +1 otherwise, so the factor is 0 or 2. For size 100
                // the result is 0 in Ltr and round(2 * 50.0) = 100 in any other direction, so it
                // is always either 0 or the full size.
                int size = (Integer) p0;
                return Math.round((1 + ((Direction) p1 != Direction.Ltr ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
            }

            case 9:
                // Delegates entirely to ConfigKeys.resolve with the given density.
                return ((ConfigKeys) p0).resolve((ScreenDensity) p1);

            // Content block that shows the portal search hint, using the body style read from
            // ThemeValues.CURRENT and the active scheme's text color.
            case 10: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                // Every content branch repeats this test and calls skipGroup instead of drawing
                // when shouldRender returns false. Example: flags 3 passes 1 and true, while flags
                // 2 passes 0 and false.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    String hint = AppUtils.resolveString(R.string.livetv_search_portals_hint, composer);
                    TextAppearance style = ((ThemeValues) composer.read(ThemeValuesKey.CURRENT)).bodyStyle;
                    TextWidget.render(hint, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Search icon at size 16, labelled with the search action string and tinted with the
            // active scheme's primary icon color.
            case 11: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconImage icon = SearchIcons.search();
                    String label = AppUtils.resolveString(R.string.action_search, composer);
                    long tint = AppTheme.getActiveScheme().primaryIconColor;
                    IconWidget.render(icon, label, SizeModifiers.size(modifier, 16), tint, composer, 384, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Same as the search block, but with the clear icon, the clear label and the secondary
            // icon color.
            case 12: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconImage icon = ClearIcons.clear();
                    String label = AppUtils.resolveString(R.string.action_clear, composer);
                    long tint = AppTheme.getActiveScheme().secondaryIconColor;
                    IconWidget.render(icon, label, SizeModifiers.size(modifier, 16), tint, composer, 384, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Cases 13, 15, 18 and 19 draw nothing even when shouldRender passes; they call
            // skipGroup only when it fails and return Unit either way.
            case 13: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Shows the choose-stream text with no color or style of its own, unlike case 10,
            // which supplies both.
            case 14: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextWidget.render(AppUtils.resolveString(R.string.livetv_choose_stream, composer), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Same as case 14 but with the resolving text.
            case 16: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextWidget.render(AppUtils.resolveString(R.string.livetv_resolving, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Key for a NtvMatch, built by KeyBuilder.concat from its source, "_" and its id.
            case 17: {
                NtvMatch match = (NtvMatch) p1;
                return KeyBuilder.concat(match.getSource(), "_", match.getId());
            }

            case 18: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Back-arrow icon with the back label, a null modifier and the fixed Color2.ICON_TINT;
            // cases 25 and 28 are identical copies of this block.
            case 20: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconWidget.render(BackIcons.arrowBack(), AppUtils.resolveString(R.string.action_back, composer), null, Color2.ICON_TINT, composer, 3072,
                            4);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Shows the movies navigation string through AppHelpers.showTitle.
            case 21: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    AppHelpers.showTitle(AppUtils.resolveString(R.string.nav_movies, composer), null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Key from the list index and the movie id, so index 3 and id 550 give "3_550". The
            // index prefix keeps keys distinct even when the same id appears twice in a list.
            case 22: {
                int index = (Integer) p0;
                TmdbMovie movie = (TmdbMovie) p1;
                return index + "_" + movie.getId();
            }

            // Same index-prefixed key, built for a cast member.
            case 23: {
                int index = (Integer) p0;
                TmdbCastMember member = (TmdbCastMember) p1;
                return index + "_" + member.getId();
            }

            // Save function that returns a two-element list holding the holder's primary value,
            // then its secondary value.
            case 24: {
                ComposeNodeState scope = (ComposeNodeState) p0;
                Integer[] integers = new Integer[2];
                ThemeHolder holder = (ThemeHolder) p1;
                integers[0] = holder.getPrimaryValue();
                integers[1] = holder.getSecondaryValue();
                return CollectionsKt.listOf(integers);
            }

            case 25: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconWidget.render(BackIcons.arrowBack(), AppUtils.resolveString(R.string.action_back, composer), null, Color2.ICON_TINT, composer, 3072,
                            4);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Play icon at size 20 with the play label and the primary icon color.
            case 26: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconImage icon = ColorSchemeLight.playIcon();
                    String label = AppUtils.resolveString(R.string.action_play, composer);
                    long tint = AppTheme.getActiveScheme().primaryIconColor;
                    IconWidget.render(icon, label, SizeModifiers.size(modifier, 20), tint, composer, 384, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Download icon at size 20 with the download label and the secondary icon color.
            case 27: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconImage icon = DownloadIcons.download();
                    String label = AppUtils.resolveString(R.string.action_download, composer);
                    long tint = AppTheme.getActiveScheme().secondaryIconColor;
                    IconWidget.render(icon, label, SizeModifiers.size(modifier, 20), tint, composer, 384, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            case 28: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconWidget.render(BackIcons.arrowBack(), AppUtils.resolveString(R.string.action_back, composer), null, Color2.ICON_TINT, composer, 3072,
                            4);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }

            // Any lambdaId above 28 lands here and draws the music navigation title as a
            // SectionHeader.
            default: {
                UiComposer composer = (UiComposer) p0;
                int flags = (Integer) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    String title = AppUtils.resolveString(R.string.nav_music, composer);
                    // One value serves as the first two padding arguments, and the third is 0.
                    float padding = 16;
                    SectionHeader.show(title, PaddingModifiers.padding(ModifierCompanion.MODIF, padding, padding, 0.0F, 4, 4), composer, 48, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
