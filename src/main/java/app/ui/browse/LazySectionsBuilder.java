/*
 * Fills a list scope with the search sections in a fixed order: games header, movies, TV shows,
 * anime, game items, channels, videos, extra results and an optional footer. Each show flag gates
 * its own section. Each section's list is read from its k3_2 holder at the moment invoke runs,
 * except games, which is a plain List given at construction. Every section registers the list
 * size, a key function built from an ItemKeys selector, a content-type function, and item content
 * wrapped in k1.o_2.
 */
package app.ui.browse;

import app.core.u0_2;

import app.ui.compose.ItemContentTypes;

import app.detail.HeaderContent;
import app.detail.ItemRenderer;

import app.coroutine.k3_2;

import app.detail2.ItemKeys;
import app.detail2.ListItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.coroutine2.SearchViewModel;

/** Fills the search results list with one block of items per enabled section. */
public final class LazySectionsBuilder implements Function1 {
    public final boolean showGames;
    public final boolean showMovies;
    public final boolean showTvShows;
    public final boolean showAnime;
    /**
     * Unlike the other sections' k3_2 holders, this list stays the one passed to the constructor.
     */
    public final List games;
    public final boolean showChannels;
    public final boolean showVideos;
    public final boolean showExtra;
    public final SearchViewModel viewModel;
    /**
     * Shared by the games header and the game items, so both receive the same holder.
     */
    public final k3_2 selectedGame;
    public final k3_2 movies;
    public final Function1 onMovieClick;
    public final k3_2 tvShows;
    public final Function1 onTvShowClick;
    public final k3_2 anime;
    public final Function1 onAnimeClick;
    public final Function2 onGameClick;
    public final k3_2 channels;
    public final Function3 onChannelClick;
    public final k3_2 videos;
    public final Function1 onVideoClick;
    public final k3_2 extraResults;
    public final Function1 onExtraClick;
    public final Function1 onExtraAction;
    /**
     * Read as a Boolean, so a null value would throw NullPointerException when unboxed.
     */
    public final k3_2 footerVisible;

    public LazySectionsBuilder(boolean showGames, boolean showMovies, boolean showTvShows, boolean showAnime, List games,
            boolean showChannels, boolean showVideos, boolean showExtra, SearchViewModel viewModel, k3_2 selectedGame,
            k3_2 movies, Function1 onMovieClick, k3_2 tvShows, Function1 onTvShowClick, k3_2 anime,
            Function1 onAnimeClick, Function2 onGameClick, k3_2 channels, Function3 onChannelClick, k3_2 videos,
            Function1 onVideoClick, k3_2 extraResults, Function1 onExtraClick, Function1 onExtraAction,
            k3_2 footerVisible) {
        this.showGames = showGames;
        this.showMovies = showMovies;
        this.showTvShows = showTvShows;
        this.showAnime = showAnime;
        this.games = games;
        this.showChannels = showChannels;
        this.showVideos = showVideos;
        this.showExtra = showExtra;
        this.viewModel = viewModel;
        this.selectedGame = selectedGame;
        this.movies = movies;
        this.onMovieClick = onMovieClick;
        this.tvShows = tvShows;
        this.onTvShowClick = onTvShowClick;
        this.anime = anime;
        this.onAnimeClick = onAnimeClick;
        this.onGameClick = onGameClick;
        this.channels = channels;
        this.onChannelClick = onChannelClick;
        this.videos = videos;
        this.onVideoClick = onVideoClick;
        this.extraResults = extraResults;
        this.onExtraClick = onExtraClick;
        this.onExtraAction = onExtraAction;
        this.footerVisible = footerVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.g_2 scope = (e0.g_2) obj;
        boolean showGames = this.showGames;
        SearchViewModel viewModel = this.viewModel;
        k3_2 selectedGame = this.selectedGame;
        // showGames gates two blocks. The header is added here, before the movie section, while
        // the game items are added after anime, so any enabled movie, TV and anime items sit
        // between them.
        if (showGames) {
            ha.g_2 headerKey = new ha.g_2(10);
            HeaderContent header = new HeaderContent(viewModel, selectedGame, 3);
            e0.g_2.o(5, scope, new k1.o_2(true, 1127223339, header), headerKey);
        }
        if (this.showMovies) {
            // An empty list gives a size of 0 and the section is still registered, just with no
            // items.
            List value = (List) this.movies.getValue();
            // Each section uses its own ItemKeys selector and u0_2 tag. The same list is passed to
            // the key and content-type functions as the one whose size is given, so all three stay
            // consistent.
            ItemKeys keySelector = new ItemKeys(28);
            int size = value.size();
            u0_2 key = new u0_2(15, keySelector, value);
            ItemContentTypes contentType = new ItemContentTypes(17, value);
            // TmdbItemContent receives variant 0 here and 1 for TV shows, together with the shared
            // view model.
            TmdbItemContent content = new TmdbItemContent(value, viewModel, this.onMovieClick, 0);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        if (this.showTvShows) {
            List value = (List) this.tvShows.getValue();
            ItemKeys keySelector = new ItemKeys(22);
            int size = value.size();
            u0_2 key = new u0_2(18, keySelector, value);
            ItemContentTypes contentType = new ItemContentTypes(18, value);
            TmdbItemContent content = new TmdbItemContent(value, viewModel, this.onTvShowClick, 1);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        if (this.showAnime) {
            List value = (List) this.anime.getValue();
            ItemKeys keySelector = new ItemKeys(23);
            int size = value.size();
            u0_2 key = new u0_2(19, keySelector, value);
            ItemContentTypes contentType = new ItemContentTypes(12, value);
            // Anime and video items share ListItemContent, told apart by variants 3 and 4, and are
            // given no view model.
            ListItemContent content = new ListItemContent(value, 3, this.onAnimeClick);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        if (showGames) {
            ItemKeys keySelector = new ItemKeys(24);
            List games = this.games;
            int size = games.size();
            u0_2 key = new u0_2(13, keySelector, games);
            ItemContentTypes contentType = new ItemContentTypes(13, games);
            // Games, channels and extra results share ItemRenderer with variants 2, 3 and 4. Its
            // two trailing arguments are the selection holder and game callback here, the channel
            // callback and view model for channels, and two callbacks for extra results.
            ItemRenderer content = new ItemRenderer(games, selectedGame, this.onGameClick, 2);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        if (this.showChannels) {
            List value = (List) this.channels.getValue();
            ItemKeys keySelector = new ItemKeys(25);
            int size = value.size();
            u0_2 key = new u0_2(14, keySelector, value);
            ItemContentTypes contentType = new ItemContentTypes(14, value);
            ItemRenderer content = new ItemRenderer(value, this.onChannelClick, viewModel, 3);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        if (this.showVideos) {
            List value = (List) this.videos.getValue();
            ItemKeys keySelector = new ItemKeys(26);
            int size = value.size();
            u0_2 key = new u0_2(16, keySelector, value);
            ItemContentTypes contentType = new ItemContentTypes(15, value);
            ListItemContent content = new ListItemContent(value, 4, this.onVideoClick);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        if (this.showExtra) {
            List value = (List) this.extraResults.getValue();
            ItemKeys keySelector = new ItemKeys(27);
            int size = value.size();
            u0_2 key = new u0_2(17, keySelector, value);
            ItemContentTypes contentType = new ItemContentTypes(16, value);
            ItemRenderer content = new ItemRenderer(value, this.onExtraClick, this.onExtraAction, 4);
            scope.p(size, key, contentType, new k1.o_2(true, -1942245546, content));
        }
        // The footer is added last with a null key. It appears whenever the holder reports true,
        // regardless of whether any section had items.
        if ((Boolean) this.footerVisible.getValue()) {
            e0.g_2.o(7, scope, SearchComposables.footer, null);
        }
        return Unit.INSTANCE;
    }
}
