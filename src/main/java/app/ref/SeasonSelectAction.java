/*
 * Holds a season index and the season object fixed at construction, and forwards both to
 * TvDetailViewModel.selectSeason when invoked. Kind 0 and every other kind make the same call and
 * return Unit, so each instance always selects the same one season.
 */
package app.ref;

import com.app.mlounge.data.remote.model.TmdbSeason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine2.TvDetailViewModel;

public final class SeasonSelectAction implements Function0 {
    public final int kind;
    public final TvDetailViewModel viewModel;
    public final int seasonIndex;
    public final TmdbSeason season;

    /**
     * The parameter order is view model, index, season, then kind.
     */
    public SeasonSelectAction(TvDetailViewModel viewModel, int seasonIndex, TmdbSeason season, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.seasonIndex = seasonIndex;
        this.season = season;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    int seasonIndex = this.seasonIndex;
                    TmdbSeason season = this.season;
                    viewModel.selectSeason(seasonIndex, season);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int seasonIndex = this.seasonIndex;
                    TmdbSeason season = this.season;
                    viewModel.selectSeason(seasonIndex, season);
                    return Unit.INSTANCE;
                }
        }
    }
}
