/*
 * One external player the player picker lists: its name and the line under it.
 */
package app.components

class PlayerOption(@JvmField val title: String, @JvmField val subtitle: String)
