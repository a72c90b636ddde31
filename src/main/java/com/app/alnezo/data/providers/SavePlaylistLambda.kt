package com.app.mlounge.data.providers

import com.app.mlounge.data.remote.model.ChqStream
import app.extractor.ExtractResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds the streams for an extraction result on the IO dispatcher. */
internal suspend fun VidSrcShProvider.buildStreams(result: ExtractResult): List<ChqStream> =
    withContext(Dispatchers.IO) { PlatformCollector.collect(playlists, result, name) }
