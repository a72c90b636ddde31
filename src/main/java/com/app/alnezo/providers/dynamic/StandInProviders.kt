/*
 * Stand-ins for the dynamic providers that DynamicProvidersFactory names but the first commit does
 * not hold: each keeps its provider name and finds no streams, as the sites they scrape are not
 * shown in the code. The factory builds them like the others, so the registry lists them and a
 * search reports them with no streams.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps

/** A provider that finds no streams; it logs that it was asked. */
abstract class StandInProvider(private val deps: ProviderDeps, override val name: String) : DynProvider {
    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> {
        deps.log(name, "no streams for $mediaType/$tmdbId (stand-in)")
        return emptyList()
    }
}

class DynEasyNewsProvider(deps: ProviderDeps) : StandInProvider(deps, "EasyNews")

class Dyn4KHDHubProvider(deps: ProviderDeps) : StandInProvider(deps, "4KHDHub")

class DynHdHubProvider(deps: ProviderDeps) : StandInProvider(deps, "HDHub") {
    companion object {
        /** A link that the page's pattern matched (its first group, else the match), resolved against the page's URL. */
        @JvmStatic
        fun mapMatch(provider: DynHdHubProvider, pageUrl: String, match: MatchResult): String =
            java.net.URI(pageUrl).resolve(match.groupValues.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: match.value).toString()
    }
}

class DynHiAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "HiAnime")

class DynReCloudAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "ReCloud")

class DynTryEmbedAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "TryEmbed")

class DynVidNestAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "VidNest")

class DynVidSparkProvider(deps: ProviderDeps) : StandInProvider(deps, "VidSpark")

class DynVidRockProvider(deps: ProviderDeps) : StandInProvider(deps, "VidRock")

class DynVidBoltProvider(deps: ProviderDeps) : StandInProvider(deps, "VidBolt")

class DynCnoProvider(deps: ProviderDeps) : StandInProvider(deps, "CNO")

class DynMovieBoxProvider(deps: ProviderDeps) : StandInProvider(deps, "MovieBox")

class DynRiveStreamProvider(deps: ProviderDeps) : StandInProvider(deps, "RiveStream")

class DynThugTvProvider(deps: ProviderDeps) : StandInProvider(deps, "ThugTV")

class DynFrameXtvProvider(deps: ProviderDeps) : StandInProvider(deps, "FrameXTV")

class DynVidQueenProvider(deps: ProviderDeps) : StandInProvider(deps, "VidQueen")

class DynPurStreamProvider(deps: ProviderDeps) : StandInProvider(deps, "PurStream")

class DynLookMovieProvider(deps: ProviderDeps) : StandInProvider(deps, "LookMovie")

class DynTrendiMoviesProvider(deps: ProviderDeps) : StandInProvider(deps, "TrendiMovies")

class DynVidLinkProvider(deps: ProviderDeps) : StandInProvider(deps, "VidLink")

class DynNetPlayzProvider(deps: ProviderDeps) : StandInProvider(deps, "NetPlayz")

class DynMeowTvProvider(deps: ProviderDeps) : StandInProvider(deps, "MeowTV")

class DynFsOnlineProvider(deps: ProviderDeps) : StandInProvider(deps, "FSOnline")

class DynCastleProvider(deps: ProviderDeps) : StandInProvider(deps, "Castle")

class DynVidVaultProvider(deps: ProviderDeps) : StandInProvider(deps, "VidVault")

class DynAnvProvider(deps: ProviderDeps) : StandInProvider(deps, "ANV")

class Dyn123AnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "123Anime")

class DynVuflixProvider(deps: ProviderDeps) : StandInProvider(deps, "Vuflix")

class DynVixSrcProvider(deps: ProviderDeps) : StandInProvider(deps, "VixSrc")

class DynTorrentioProvider(deps: ProviderDeps) : StandInProvider(deps, "Torrentio")

class DynTorrentClawProvider(deps: ProviderDeps) : StandInProvider(deps, "TorrentClaw")
