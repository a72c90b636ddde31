/*
 * A shared one-permit semaphore, so only one holder runs at a time.
 */
package com.app.mlounge.data.providers

import kotlinx.coroutines.sync.Semaphore

/**
 * Single permit that serializes provider resolves.
 */
internal object RequestGate {
    val permit = Semaphore(1)
}
