/*
 * The retro-game platforms the game library browses: each has the id the ROM host names it by and
 * the file extension of its ROMs.
 */
package com.app.mlounge.data.remote.model

enum class GamePlatform(val id: String, val label: String, private val extension: String) {
    SNES("snes", "SNES", "sfc"),
    NES("nes", "NES", "nes"),
    SEGA_GENESIS("sega-genesis", "Sega Genesis", "md");

    fun romExtension(): String = extension

    /** The name that the game callbacks pass a platform by: its id. */
    fun getName(): String = id

    companion object {
        /** The platform with this id or name; an unknown name gives SNES. */
        fun fromName(name: String?): GamePlatform =
            entries.firstOrNull { it.id.equals(name, true) || it.name.equals(name, true) } ?: SNES
    }
}
