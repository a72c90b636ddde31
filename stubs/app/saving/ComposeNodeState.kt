/*
 * Stand-in for runtime-saveable's SaverScope under the renamed name app.saving.ComposeNodeState:
 * the real interface, which a saver's save function receives.
 */
package app.saving

import androidx.compose.runtime.saveable.SaverScope

interface ComposeNodeState : SaverScope
