/*
 * Stand-in for Compose foundation's PressInteraction.Press under the renamed name app.model.Item:
 * the same stand-in as app.player.Item.
 */
package app.model

typealias Item = app.player.Item
