/*
 * The small data set of the live TV stub servers (NtvServer, IptvServer): four channels in two
 * groups and two countries, each on one NTV source and in the playlists, three sports matches with
 * their stream sources and streams, a programme now and one next for each channel (timed from the moment asked), the
 * logos of the manifests and two Xtream portal accounts.
 */
package stubserver

object LiveTvData {
    class Channel(val id: String, val name: String, val group: String, val country: String, val source: String, val tvgId: String)

    val channels = listOf(
        Channel("101", "BBC One", "News", "UK", "dlhd", "bbc1.uk"),
        Channel("102", "Sky Sports Main Event", "Sports", "UK", "dlhd", "skysports.uk"),
        Channel("201", "CNN International", "News", "US", "cdnlive", "cnn.us"),
        Channel("202", "ESPN", "Sports", "US", "cdnlive", "espn.us"),
    )

    /** The NTV sources and player servers on offer; hesgoales has no channels now. */
    val sources = listOf("dlhd", "cdnlive", "hesgoales")
    val servers = listOf(Triple("kobra", "Kobra", true), Triple("raptor", "Server Raptor", true), Triple("viper", "Viper", false))

    /** A match on a player server, whose streams the match site lists under its stream source, in these languages. */
    class Match(val id: String, val title: String, val category: String, val startsInMinutes: Long, val home: String, val away: String, val server: String,
        val source: String, val languages: List<String>)

    val matches = listOf(
        Match("m1", "Arsenal vs Chelsea", "football", 90, "Arsenal", "Chelsea", "kobra", "alpha", listOf("English", "Spanish")),
        Match("m2", "Lakers vs Celtics", "basketball", 30, "Lakers", "Celtics", "kobra", "alpha", listOf("English")),
        Match("m3", "Djokovic vs Alcaraz", "tennis", 60, "Djokovic", "Alcaraz", "raptor", "delta", listOf("French")),
    )

    /** The programme of each channel: one started 20 minutes ago, lasting an hour, then the next. */
    val programmes = mapOf(
        "bbc1.uk" to listOf("Breakfast", "Homes Under the Hammer"),
        "skysports.uk" to listOf("Premier League Live", "Soccer Saturday"),
        "cnn.us" to listOf("World News", "Connect the World"),
        "espn.us" to listOf("SportsCenter", "NBA Countdown"),
    )

    /** Logos of the global manifest, and the providers that have a manifest of their own. */
    val logos = mapOf("BBC One" to "bbc-one.png", "CNN International" to "cnn.png", "ESPN" to "espn.png")
    val providerLogos = mapOf("iptvorg" to mapOf("Sky Sports Main Event" to "iptvorg/sky-sports.png"))

    class Camera(val id: String, val title: String, val city: String, val country: String)

    /** EarthCam cameras by page id; each page names its camera's HLS playlist. */
    val cameras = listOf(Camera("timessquare", "Times Square", "New York", "United States"), Camera("abbeyroad", "Abbey Road", "London", "United Kingdom"))

    class Portal(val username: String, val password: String, val expiry: Long?, val maxConnections: Int)

    /** One account expiring at noon UTC on 1 June 2030 (Unix seconds), one unlimited. */
    val portals = listOf(Portal("viewer", "secret", 1906545600L, 2), Portal("family", "lounge", null, 4))

    /** The logins that the service lists for a portal scan: the two accounts and one the portal refuses. */
    val listedPortals = listOf("viewer" to "secret", "guest" to "expired", "family" to "lounge")
}
