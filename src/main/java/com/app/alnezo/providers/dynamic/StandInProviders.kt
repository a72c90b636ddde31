/*
 * Stand-ins for the dynamic providers that DynamicProvidersFactory names but the first commit does
 * not hold: each keeps its provider name and finds no streams, as the sites they scrape are not
 * shown in the code. The factory builds them like the others, so the registry lists them and a
 * search reports them with no streams. The static helpers that the first commit's R8 lambda groups
 * (DynCaptureThunk, DynProviderInvoker, DynProviderThunk, DynResultMapper) call on them are the
 * plainest that their names and types give: a log line, a regex group, the shared client or
 * envelope, and no keys.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import okhttp3.OkHttpClient

/** A provider that finds no streams; it logs that it was asked. */
abstract class StandInProvider(val deps: ProviderDeps, override val name: String) : DynProvider {
    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> {
        deps.log(name, "no streams for $mediaType/$tmdbId (stand-in)")
        return emptyList()
    }

    /** Logs a message under the provider's name. */
    fun logLine(message: String): Any = deps.log(name, message)
}

class DynEasyNewsProvider(deps: ProviderDeps) : StandInProvider(deps, "EasyNews")

class Dyn4KHDHubProvider(deps: ProviderDeps) : StandInProvider(deps, "4KHDHub") {
    companion object {
        @JvmStatic fun firstGroupValue(match: MatchResult): String = match.groupValues[1]

        @JvmStatic fun secondGroupValue(match: MatchResult): String = match.groupValues[2]
    }
}

class DynHdHubProvider(deps: ProviderDeps) : StandInProvider(deps, "HDHub") {
    companion object {
        /** A link that the page's pattern matched (its first group, else the match), resolved against the page's URL. */
        @JvmStatic
        fun mapMatch(provider: DynHdHubProvider, pageUrl: String, match: MatchResult): String =
            java.net.URI(pageUrl).resolve(match.groupValues.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: match.value).toString()

        /** The matched link as it stands. */
        @JvmStatic fun toGmLink(provider: DynHdHubProvider, match: MatchResult): String = match.value

        @JvmStatic fun isHubdriveLink(link: String): Boolean = "hubdrive" in link
    }
}

class DynHiAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "HiAnime")

object `DynHiAnimeProvider$getStreams$2` {
    @JvmStatic fun logMessage(provider: DynHiAnimeProvider, message: String): Any = provider.logLine(message)
}

class DynReCloudAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "ReCloud")

class DynTryEmbedAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "TryEmbed")

class DynVidNestAnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "VidNest") {
    companion object {
        /** The VidNest envelope over the provider's client and log. */
        @JvmStatic fun createEnvelope(provider: DynVidNestAnimeProvider): VidNestEnvelope = VidNestEnvelope(provider.deps.http()) { provider.logLine(it) }

        /** No substitution is known: an empty map. */
        @JvmStatic fun createRevMap(): Map<Char, Char> = emptyMap()

        @JvmStatic fun logEnvelope(provider: DynVidNestAnimeProvider, message: String): Any = provider.logLine(message)
    }
}

class DynVidSparkProvider(deps: ProviderDeps) : StandInProvider(deps, "VidSpark") {
    companion object {
        /** The player script is not known: no keys. */
        @JvmStatic fun fetchPlayerKeys(provider: DynVidSparkProvider): List<String> = emptyList()

        @JvmStatic fun logMessage(provider: DynVidSparkProvider, message: String): Any = provider.logLine(message)
    }
}

class DynVidRockProvider(deps: ProviderDeps) : StandInProvider(deps, "VidRock") {
    companion object {
        /** The player script is not known: no keys. */
        @JvmStatic fun loadCandidateKeys(provider: DynVidRockProvider): List<String> = emptyList()

        @JvmStatic fun logMessage(provider: DynVidRockProvider, message: String): Any = provider.logLine(message)
    }
}

class DynVidBoltProvider(deps: ProviderDeps) : StandInProvider(deps, "VidBolt")

class DynCnoProvider(deps: ProviderDeps) : StandInProvider(deps, "CNO")

class DynMovieBoxProvider(deps: ProviderDeps) : StandInProvider(deps, "MovieBox")

class DynRiveStreamProvider(deps: ProviderDeps) : StandInProvider(deps, "RiveStream")

class DynThugTvProvider(deps: ProviderDeps) : StandInProvider(deps, "ThugTV")

class DynFrameXtvProvider(deps: ProviderDeps) : StandInProvider(deps, "FrameXTV") {
    companion object {
        /** The client that the app's deps give. */
        @JvmStatic fun buildFramexClient(provider: DynFrameXtvProvider): OkHttpClient = provider.deps.http()
    }
}

class DynVidQueenProvider(deps: ProviderDeps) : StandInProvider(deps, "VidQueen")

class DynPurStreamProvider(deps: ProviderDeps) : StandInProvider(deps, "PurStream")

class DynLookMovieProvider(deps: ProviderDeps) : StandInProvider(deps, "LookMovie") {
    companion object {
        @JvmStatic fun firstGroupValue(match: MatchResult): String = match.groupValues[1]
    }
}

class DynTrendiMoviesProvider(deps: ProviderDeps) : StandInProvider(deps, "TrendiMovies") {
    companion object {
        /** The matched text as it stands. */
        @JvmStatic fun islandFromMatch(provider: DynTrendiMoviesProvider, match: MatchResult): String = match.value
    }
}

class DynVidLinkProvider(deps: ProviderDeps) : StandInProvider(deps, "VidLink")

class DynNetPlayzProvider(deps: ProviderDeps) : StandInProvider(deps, "NetPlayz")

class DynMeowTvProvider(deps: ProviderDeps) : StandInProvider(deps, "MeowTV")

class DynFsOnlineProvider(deps: ProviderDeps) : StandInProvider(deps, "FSOnline")

class DynCastleProvider(deps: ProviderDeps) : StandInProvider(deps, "Castle")

object `DynCastleProvider$getStreams$2` {
    /** A name and value as a query parameter. */
    @JvmStatic fun mapPair(pair: Pair<*, *>): String = "${pair.first}=${pair.second}"

    @JvmStatic fun describePair(pair: Pair<*, *>): String = "${pair.first}: ${pair.second}"
}

class DynVidVaultProvider(deps: ProviderDeps) : StandInProvider(deps, "VidVault")

object `DynVidVaultProvider$getStreams$2` {
    @JvmStatic fun groupValue(match: MatchResult): String = match.groupValues[1]
}

class DynAnvProvider(deps: ProviderDeps) : StandInProvider(deps, "ANV")

class Dyn123AnimeProvider(deps: ProviderDeps) : StandInProvider(deps, "123Anime")

class DynVuflixProvider(deps: ProviderDeps) : StandInProvider(deps, "Vuflix")

class DynVixSrcProvider(deps: ProviderDeps) : StandInProvider(deps, "VixSrc")

class DynTorrentioProvider(deps: ProviderDeps) : StandInProvider(deps, "Torrentio")

class DynTorrentClawProvider(deps: ProviderDeps) : StandInProvider(deps, "TorrentClaw")
