/*
 * The switch of one HTTP source in the settings' sources section (kind 0): a switch turned off
 * puts the source into the disabled set that the settings keep, turned on takes it out.
 */
package app.settings

import app.coroutine2.SettingsViewModel

class HostToggle(val viewModel: SettingsViewModel, val source: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(enabled: Any?) {
        setHttpSourcesEnabled(viewModel, listOf(source), enabled as Boolean)
    }
}
