/*
 * The streams found for a live channel or match when there are several, for the user to pick one:
 * the channel's name, the source and type they were found on, and the streams.
 */
package app.coroutine2

import com.app.mlounge.data.remote.model.NtvStreamItem

data class ServerSelectionTarget(val channelName: String, val sourceId: String, val sourceType: String, val streams: List<NtvStreamItem>)
