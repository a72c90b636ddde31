/*
 * Stand-in for foundation's BoxScope under the renamed name app.ui.scope.FloatUtils: the receiver
 * of a content lambda that MediaItemContent's default case hands on without reading it.
 */
package app.ui.scope

import androidx.compose.foundation.layout.BoxScope

interface FloatUtils : BoxScope
