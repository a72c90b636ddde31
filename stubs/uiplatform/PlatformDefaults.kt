/* Plain stand-in for the Compose platform object that AndroidComposeView reads before it fetches its content capture session (DispatchFunction kind 17): uiplatform.PlatformDefaults.instance. */
package uiplatform

class PlatformDefaults {
    companion object {
        @JvmField val instance = PlatformDefaults()
    }
}
