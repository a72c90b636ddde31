/*
 * Stand-in for Compose foundation's BringIntoViewResponder under the renamed name
 * app.sync.SyncSession (the responder a bring-into-view node hands to); app.scroll.ScrollContainer
 * (the scrollable's responder) is one.
 */
package app.sync

interface SyncSession
