package com.app.mlounge.data.providers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resolves one listed player on the IO dispatcher. */
internal suspend fun VidSrcShProvider.resolvePlayerOnIo(embedPath: String, apiPath: String): Player? =
    withContext(Dispatchers.IO) { resolvePlayer(embedPath, apiPath) }
