/*
 * The choice that SelectAction kinds 7 to 9 hand on: NONE, no selection. Only NONE is named.
 */
package app.selection

enum class Selection { NONE }
