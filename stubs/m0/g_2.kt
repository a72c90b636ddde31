/*
 * Stand-in for Compose foundation's text context-menu session (TextContextMenuSession, which the
 * Compose 1.7.6 of this build does not have yet) under the obfuscated name m0.g_2: the menu on show,
 * which an item's action closes.
 */
package m0

interface g_2 {
    fun close()
}
