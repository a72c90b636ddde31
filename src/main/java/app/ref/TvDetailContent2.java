/*
 * Renders the season list area of a TV detail screen. On each call it chooses horizontal padding
 * from the compact flag, builds a spacing arrangement and a modifier, and passes a
 * SeasonEpisodesLazyContent lambda to a.a_2.c. The ten constructor values are captured once and read on
 * every call. The SeasonEpisodesLazyContent is kept between calls and rebuilt only when a tracked input
 * differs.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;
import app.theme.AppTheme;

import app.ui.layout.o1_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TvDetailContent2 implements Function3 {
    public final boolean $isCompact;
    public final TmdbTvDetailResponse $detail;
    public final k3_2 $errorState;
    public final k3_2 $loadingState;
    public final f1_2 $onBack;
    public final f1_2 $onSeasonSelected;
    public final int $seasonIndex;
    public final List $seasons;
    public final TvDetailViewModel $viewModel;
    public final Map $watchedCounts;

    /**
     * Parameter order differs from field order, so callers must pass seasonIndex first and
     * isCompact last.
     */
    public TvDetailContent2(int seasonIndex, f1_2 onBack, f1_2 onSeasonSelected, k3_2 loadingState, k3_2 errorState, TmdbTvDetailResponse detail, List seasons, Map watchedCounts, TvDetailViewModel viewModel, boolean isCompact) {
        this.$isCompact = isCompact;
        this.$seasons = seasons;
        this.$seasonIndex = seasonIndex;
        this.$watchedCounts = watchedCounts;
        this.$viewModel = viewModel;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$detail = detail;
        this.$onBack = onBack;
        this.$onSeasonSelected = onSeasonSelected;
    }

    @Override
    public final Object invoke(Object p_1, Object p_2, Object p_3) {
        d0.c_2 scope = (d0.c_2) p_1;
        c1.u_2 composer = (c1.u_2) p_2;
        int changed = (Integer) p_3;
        // This is only a null check: a null scope throws NullPointerException before any layout
        // work.
        scope.getClass();
        // Example: changed = 16 makes (changed & 0x11) equal 16, so the second argument is false,
        // while changed = 0 or 17 gives true. When S returns false, the body is skipped and
        // composer.V() runs instead.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            boolean isCompact = this.$isCompact;
            // Compact layouts use the fixed values 72 and 40. Otherwise start and end come from
            // the AppTheme font settings.
            o1_2 padding = isCompact ? b0.b_2.c(72, 0.0F, 40, 0.0F, 10) : b0.b_2.c(AppTheme.getFontSettings().start, 0.0F, AppTheme.getFontSettings().end, 0.0F, 10);
            b0.f_2 arrangement = b0.h_2.g(10);
            q1.r_2 modifier = b0.b_2.u(q1.o_2.b, 0.0F, 0.0F, 0.0F, 8, 7);
            List seasons = this.$seasons;
            boolean seasonsChanged = composer.h(seasons);
            int seasonIndex = this.$seasonIndex;
            boolean invalid = seasonsChanged | composer.d(seasonIndex);
            Map watchedCounts = this.$watchedCounts;
            // Inputs are checked through the composer in a fixed order. onBack and
            // onSeasonSelected are not part of this check, so a new callback alone reuses the
            // stored SeasonEpisodesLazyContent.
            boolean invalid1 = invalid | composer.h(watchedCounts) | composer.g(isCompact);
            TvDetailViewModel viewModel = this.$viewModel;
            boolean invalid2 = invalid1 | composer.h(viewModel);
            k3_2 loadingState = this.$loadingState;
            boolean invalid3 = invalid2 | composer.f(loadingState);
            k3_2 errorState = this.$errorState;
            boolean invalid4 = invalid3 | composer.f(errorState);
            TmdbTvDetailResponse detail = this.$detail;
            boolean invalid5 = invalid4 | composer.h(detail);
            // Recreate the list content only when one of its inputs changed.
            Object content = composer.P();
            // c1.p_2.a marks an empty stored value, so the first call always builds the content.
            if (invalid5 || content == c1.p_2.a) {
                SeasonEpisodesLazyContent listContent = new SeasonEpisodesLazyContent(seasonIndex, this.$onBack, this.$onSeasonSelected, loadingState, errorState, detail, seasons, watchedCounts, viewModel, isCompact);
                composer.j0(listContent);
                content = listContent;
            }
            // The two int arguments are passed through unchanged. content is either the stored
            // SeasonEpisodesLazyContent or the one just stored.
            a.a_2.c(modifier, null, padding, arrangement, null, null, false, null, (Function1) content, composer, 24582, 490);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
