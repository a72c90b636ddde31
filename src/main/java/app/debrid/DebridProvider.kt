/*
 * The debrid services a stream can be resolved through, in the order the provider picker lists
 * them, with the name it shows.
 */
package app.debrid

enum class DebridProvider(val displayName: String) {
    REAL_DEBRID("Real-Debrid"),
    ALL_DEBRID("AllDebrid"),
    PREMIUMIZE("Premiumize"),
    TORBOX("TorBox"),
    OFFCLOUD("Offcloud"),
}
