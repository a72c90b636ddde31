/*
 * Draws one episode entry for the element at the given index, in two variants chosen by kind. Both
 * build a progress key from showId, season and episode number. They look it up in the progress map
 * state and the watched set state, then pass the still URL, the progress, the watched flag, a
 * select action and a focus action to AuthApi.episodeItem. A focus requester remembered per
 * episode number goes, with the map and the item, into an EpisodeMapPutAction run through
 * c1.n0_2.g. Kind 0 draws the entry directly; other kinds wrap it in a node sized from the active
 * theme.
 */
package app.ref;

import app.anime.provider.TmdbRepository;
import app.coroutine2.TvDetailViewModel;
import app.theme.AppTheme;
import app.theme.ThemeStyle;

import app.ui.layout.a2_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;
import com.app.mlounge.data.remote.model.TmdbEpisode;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import n2.v0;

/**
 * Fields are set once and only read in invoke. progress and watchedKeys are read through getValue
 * on each call, so every row sees their current contents.
 */
public final class EpisodeItemContent implements Function4 {
    public final int kind;
    public final List episodes;
    public final int showId;
    /**
     * Passed only to EpisodeMapPutAction, and checked with h when deciding whether to rebuild it.
     */
    public final Map progressKeys;
    public final TvDetailViewModel imageBuilder;
    public final TmdbTvDetailResponse detail;
    public final k3_2 progress;
    public final k3_2 watchedKeys;
    /**
     * Given only to EpisodeFocusAction, and not part of its change check, so a reused action keeps
     * the instances it was built with.
     */
    public final f1_2 selection;
    public final f1_2 expansion;

    public EpisodeItemContent(final List episodes, final int showId, final Map progressKeys, final TvDetailViewModel imageBuilder, final TmdbTvDetailResponse detail, final k3_2 progress, final k3_2 watchedKeys, final f1_2 selection, final f1_2 expansion, final int kind) {
        this.kind = kind;
        this.episodes = episodes;
        this.showId = showId;
        this.progressKeys = progressKeys;
        this.imageBuilder = imageBuilder;
        this.detail = detail;
        this.progress = progress;
        this.watchedKeys = watchedKeys;
        this.selection = selection;
        this.expansion = expansion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final d0.c_2 lazyItemScope = (d0.c_2) obj;
        final int index = ((Number) obj2).intValue();
        final c1.u_2 composer = (c1.u_2) obj3;
        int i = ((Number) obj4).intValue();
        switch (this.kind) {
            case 0: {
                if ((i & 0x6) == 0x0) {
                    i |= (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i & 0x30) == 0x0) {
                    i |= (composer.d(index) ? 32 : 16);
                }
                if (composer.S(i & 0x1, (i & 0x93) != 0x92)) {
                    final TmdbEpisode item = (TmdbEpisode) this.episodes.get(index);
                    composer.a0(2075798285);
                    // Progress key of the form "tv:<show>:<season>:<episode>"
                    final StringBuilder append = new StringBuilder("tv:").append(this.showId);
                    append.append(':');
                    append.append(item.getSeasonNumber());
                    append.append(':');
                    // With showId 1399, season 2 and episode 5 the key is tv:1399:2:5. The
                    // progress map and the watched set are both looked up with this exact string.
                    final String o = append.append(item.getEpisodeNumber()).toString();
                    final boolean episodeChanged = composer.d(item.getEpisodeNumber());
                    final Object rememberedValue = composer.P();
                    final c1.g_2 empty = c1.p_2.a;
                    // A new focus requester comes from f4.f_2.w(composer) when d(episodeNumber) is
                    // true or P returns the marker; otherwise P's object is reused.
                    final v1.x_2 focusRequester = (v1.x_2) (episodeChanged || rememberedValue == empty ? f4.f_2.w(composer) : rememberedValue);
                    final Map progressKeys = this.progressKeys;
                    // A change in the map, the item or the focus requester rebuilds the put
                    // action; | makes all three checks run.
                    final boolean changed = composer.h(progressKeys) | composer.f(item) | composer.f(focusRequester);
                    Object rememberedValue2 = composer.P();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new EpisodeMapPutAction(progressKeys, item, focusRequester, 0);
                        composer.j0(rememberedValue2);
                    }
                    // The remembered action is handed to c1.n0_2.g on every pass through this row.
                    c1.n0_2.g((Function0) rememberedValue2, composer);
                    final String stillPath = item.getStillPath();
                    final TvDetailViewModel imageBuilder = this.imageBuilder;
                    // Stills use the w300 size through TmdbRepository.imageUrl; imageBuilder
                    // reaches only the two actions.
                    final String imageUrl = TmdbRepository.imageUrl(stillPath, "w300");
                    final Float watchProgress = (Float) ((Map) this.progress.getValue()).get(o);
                    float floatValue;
                    // An episode with no progress entry shows 0. Map values are cast to Float, so
                    // another value type fails here.
                    if (watchProgress != null) {
                        floatValue = watchProgress.floatValue();
                    }
                    else {
                        floatValue = 0.0f;
                    }
                    // The watched state is whether the same key is in the set held by watchedKeys.
                    final boolean contains = ((Set) this.watchedKeys.getValue()).contains(o);
                    final boolean i8 = composer.h(imageBuilder);
                    final TmdbTvDetailResponse detail = this.detail;
                    // A change in imageBuilder, detail or the item, or the marker, rebuilds the
                    // select action.
                    final boolean i9 = i8 | composer.h(detail) | composer.f(item);
                    Object rememberedValue3 = composer.P();
                    if (i9 || rememberedValue3 == empty) {
                        rememberedValue3 = new EpisodeSelectAction(imageBuilder, detail, item, 0);
                        composer.j0(rememberedValue3);
                    }
                    final Function0 onSelect = (Function0) rememberedValue3;
                    // Only imageBuilder and the item decide whether the focus action is rebuilt.
                    final boolean i10 = composer.h(imageBuilder) | composer.f(item);
                    Object rememberedValue4 = composer.P();
                    if (i10 || rememberedValue4 == empty) {
                        final f1_2 expansion = this.expansion;
                        final f1_2 selection = this.selection;
                        final EpisodeFocusAction episodeFocusAction = new EpisodeFocusAction(imageBuilder, item, selection, expansion, 0);
                        composer.j0(episodeFocusAction);
                        rememberedValue4 = episodeFocusAction;
                    }
                    AuthApi.episodeItem(null, item, imageUrl, floatValue, contains, onSelect, focusRequester, (Function0) rememberedValue4, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Same data flow as kind 0, but the actions receive 2 instead of 0 and the entry sits
            // inside a sized node. It therefore closes with p(true) and then p(false).
            default: {
                if ((i & 0x6) == 0x0) {
                    i |= (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i & 0x30) == 0x0) {
                    i |= (composer.d(index) ? 32 : 16);
                }
                if (composer.S(i & 0x1, (i & 0x93) != 0x92)) {
                    final TmdbEpisode item2 = (TmdbEpisode) this.episodes.get(index);
                    composer.a0(-13266678);
                    // Progress key of the form "tv:<show>:<season>:<episode>"
                    final StringBuilder append2 = new StringBuilder("tv:").append(this.showId);
                    append2.append(':');
                    append2.append(item2.getSeasonNumber());
                    append2.append(':');
                    append2.append(item2.getEpisodeNumber());
                    final String s = append2.toString();
                    final boolean episodeChanged2 = composer.d(item2.getEpisodeNumber());
                    final Object rememberedValue5 = composer.P();
                    final c1.g_2 empty2 = c1.p_2.a;
                    final v1.x_2 focusRequester2 = (v1.x_2) (episodeChanged2 || rememberedValue5 == empty2 ? f4.f_2.w(composer) : rememberedValue5);
                    final Map progressKeys2 = this.progressKeys;
                    final boolean changed2 = composer.h(progressKeys2) | composer.f(item2) | composer.f(focusRequester2);
                    Object rememberedValue6 = composer.P();
                    if (changed2 || rememberedValue6 == empty2) {
                        rememberedValue6 = new EpisodeMapPutAction(progressKeys2, item2, focusRequester2, 2);
                        composer.j0(rememberedValue6);
                    }
                    c1.n0_2.g((Function0) rememberedValue6, composer);
                    // The ARCTIC_ZEPHYR style gives a box of 300. Any other style uses the height
                    // from AppTheme.getFontSettings(), so a change in font settings changes every
                    // entry's size.
                    final float boxSize = AppTheme.getStyle() == ThemeStyle.ARCTIC_ZEPHYR ? 300 : AppTheme.getFontSettings().height;
                    final q1.r_2 sizeModifier = a2_2.r(q1.o_2.b, boxSize);
                    // The policy from b0.o_2.d(q1.c_2.a, false), the locals, the hash of
                    // composer.T and the materialized size modifier are written to the node after
                    // the S branch, in that order.
                    final v0 rememberBoxMeasurePolicy = b0.o_2.d(q1.c_2.a, false);
                    final int i12 = Long.hashCode(composer.T);
                    final k1.s_2 currentCompositionLocalScope = composer.l();
                    final q1.r_2 materialize = q1.a_2.c(composer, sizeModifier);
                    final p2.h_2 constructor = p2.i_2.b;
                    composer.d0();
                    // S chooses k(constructor) or m0(); both paths then receive the same c1.k
                    // updates.
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.m0();
                    }
                    c1.k.r(composer, rememberBoxMeasurePolicy, p2.i_2.f);
                    c1.k.r(composer, currentCompositionLocalScope, p2.i_2.e);
                    c1.k.l(composer, i12, p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, materialize, p2.i_2.d);
                    final String stillPath2 = item2.getStillPath();
                    final TvDetailViewModel imageBuilder2 = this.imageBuilder;
                    final String imageUrl2 = TmdbRepository.imageUrl(stillPath2, "w300");
                    final Float watchProgress2 = (Float) ((Map) this.progress.getValue()).get(s);
                    float floatValue2;
                    if (watchProgress2 != null) {
                        floatValue2 = watchProgress2.floatValue();
                    }
                    else {
                        floatValue2 = 0.0f;
                    }
                    final boolean contains2 = ((Set) this.watchedKeys.getValue()).contains(s);
                    final boolean i13 = composer.h(imageBuilder2);
                    final TmdbTvDetailResponse detail2 = this.detail;
                    final boolean i14 = i13 | composer.h(detail2) | composer.f(item2);
                    Object rememberedValue7 = composer.P();
                    if (i14 || rememberedValue7 == empty2) {
                        rememberedValue7 = new EpisodeSelectAction(imageBuilder2, detail2, item2, 2);
                        composer.j0(rememberedValue7);
                    }
                    final Function0 onSelect2 = (Function0) rememberedValue7;
                    final boolean i15 = composer.h(imageBuilder2) | composer.f(item2);
                    Object rememberedValue8 = composer.P();
                    if (i15 || rememberedValue8 == empty2) {
                        final f1_2 expansion2 = this.expansion;
                        final f1_2 selection2 = this.selection;
                        final EpisodeFocusAction episodeFocusAction2 = new EpisodeFocusAction(imageBuilder2, item2, selection2, expansion2, 2);
                        composer.j0(episodeFocusAction2);
                        rememberedValue8 = episodeFocusAction2;
                    }
                    AuthApi.episodeItem(null, item2, imageUrl2, floatValue2, contains2, onSelect2, focusRequester2, (Function0) rememberedValue8, composer, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
