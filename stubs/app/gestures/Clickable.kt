/*
 * Stand-in for foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) in its
 * default-argument form under the renamed name app.gestures.clickable: bit 0 of defaults leaves
 * enabled at true.
 */
package app.gestures

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun clickable(defaults: Int, onClickLabel: String?, onClick: Function0<*>, modifier: Modifier, enabled: Boolean): q1.o_2 =
    q1.o_2.of(q1.r_2.real(modifier).clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() })
