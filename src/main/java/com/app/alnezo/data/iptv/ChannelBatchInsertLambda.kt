/*
 * Converts and counts each parsed channel into a caller-owned list and counter, both of which
 * persist across calls.
 */
package com.app.alnezo.data.iptv

import com.app.alnezo.data.remote.model.IptvChannel
import app.db.entity.ChannelEntity
import kotlin.jvm.internal.Ref

/**
 * Batching accumulator for parsed channels.
 * Collects channels into batches and flushes each full batch to the database.
 */
class ChannelBatchInsertLambda(
  private val batch: MutableList<ChannelEntity>,
  private val repository: PlaylistManager,
  private val total: Ref.IntRef,
) {
  suspend operator fun invoke(channel: IptvChannel) {
    batch.add(repository.toEntity(channel))
    total.element++
    if (batch.size >= 1000) {
      repository.getSyncEvents().insertChannels(batch)
      batch.clear()
    }
  }
}
