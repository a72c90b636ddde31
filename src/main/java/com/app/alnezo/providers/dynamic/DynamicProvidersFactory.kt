/*
 * Maps lookup names to provider instances, all built on the `ProviderDeps` passed in. Every
 * provider receives the same deps object, so its HTTP client and logger are shared across the set.
 * One class can back several keys when it is given a different label, host and path.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.DynProviderFactory
import com.app.mlounge.providersapi.ProviderDeps

/** Entry point — handed a `ProviderDeps`, returns every dynamic provider keyed by its
 *  provider name. */
class DynamicProvidersFactory : DynProviderFactory {
    /**
     * Each call builds a new set of instances, so nothing is reused between calls. `mapOf` keeps
     * insertion order, so iteration follows the order listed here. If a key is repeated, the later
     * entry silently replaces the earlier one. For YaStream the key matches the provider's own
     * `name`, and that match is not checked anywhere in this code.
     */
    override fun create(deps: ProviderDeps): Map<String, DynProvider> = mapOf(
        "EasyNews" to DynEasyNewsProvider(deps),
        "4KHDHub" to Dyn4KHDHubProvider(deps),
        "HDHub" to DynHdHubProvider(deps),
        "HiAnime" to DynHiAnimeProvider(deps),
        "ReCloud" to DynReCloudAnimeProvider(deps),
        "TryEmbed" to DynTryEmbedAnimeProvider(deps),
        "VidNest" to DynVidNestAnimeProvider(deps),
        "VidZee" to DynVidZeeProvider(deps),
        "VidNestTV" to DynVidNestTvProvider(deps),
        "VidSpark" to DynVidSparkProvider(deps),
        "VidRock" to DynVidRockProvider(deps),
        "VidBolt" to DynVidBoltProvider(deps),
        "CNO" to DynCnoProvider(deps),
        "YaStream" to DynYaStreamProvider(deps),
        "MovieBox" to DynMovieBoxProvider(deps),
        "111477" to Dyn111477Provider(deps),
        "RiveStream" to DynRiveStreamProvider(deps),
        "ThugTV" to DynThugTvProvider(deps),
        "FrameXTV" to DynFrameXtvProvider(deps),
        "VidQueen" to DynVidQueenProvider(deps),
        "WatchOut" to DynWatchOutProvider(deps),
        "PurStream" to DynPurStreamProvider(deps),
        "LMScript" to DynLMScriptProvider(deps),
        "LookMovie" to DynLookMovieProvider(deps),
        "TrendiMovies" to DynTrendiMoviesProvider(deps),
        "VidLink" to DynVidLinkProvider(deps),
        "NetPlayz" to DynNetPlayzProvider(deps),
        "MeowTV" to DynMeowTvProvider(deps),
        "FSOnline" to DynFsOnlineProvider(deps),
        "Castle" to DynCastleProvider(deps),
        "VidVault" to DynVidVaultProvider(deps),
        "AniZone" to DynAniZoneProvider(deps),
        "ANV" to DynAnvProvider(deps),
        "123Anime" to Dyn123AnimeProvider(deps),
        "Vuflix" to DynVuflixProvider(deps),
        "VixSrc" to DynVixSrcProvider(deps),
        "Torrentio" to DynTorrentioProvider(deps),
        "TorrentClaw" to DynTorrentClawProvider(deps),
        // Both entries share one implementation, differing only in label, host and API path.
        "VidSrc" to DynVidSrcBuzzProvider(deps, "VidSrc", "https://vidsrc.buzz", "/pl/api.php"),
        "2Embed" to DynVidSrcBuzzProvider(deps, "2Embed", "https://videm.buzz", "/api.php"),
    )
}
