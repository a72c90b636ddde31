/*
 * Stand-ins for material3's TooltipState under the renamed names app.material.ButtonState and
 * ButtonCallback (one object is cast to both), links of the z0.l6_2 chain that z0.n6_2 implements:
 * isActive is the tooltip's isVisible.
 */
package app.material

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
interface ButtonState : z0.l6_2

@OptIn(ExperimentalMaterial3Api::class)
interface ButtonCallback : ButtonState {
    fun isActive(): Boolean = isVisible
}
