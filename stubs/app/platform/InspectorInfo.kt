/* Stand-in for ui's InspectableValueKt under the renamed name app.platform.InspectorInfo: none is NoInspectorInfo. */
package app.platform

object InspectorInfo {
    @JvmField val none = androidx.compose.ui.platform.NoInspectorInfo
}
