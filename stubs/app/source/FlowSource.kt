/*
 * Stand-in for the flow that Compose's collectAsState collects, under the renamed name
 * app.source.FlowSource: flow is the real kotlinx.coroutines Flow.
 */
package app.source

import kotlinx.coroutines.flow.Flow

interface FlowSource {
    val flow: Flow<Any?>
}
