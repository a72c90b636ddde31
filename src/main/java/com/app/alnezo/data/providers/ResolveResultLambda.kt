/*
 * Defers resolving an extraction result through the owner's playlist store until invoked.
 */
package com.app.mlounge.data.providers

import app.extractor.ExtractResult

private class ResolveResultLambda(private val owner: VidApiProvider, private val result: ExtractResult) {
    suspend operator fun invoke() =
        PlatformCollector.collect(owner.playlists, result, owner.name)
}
