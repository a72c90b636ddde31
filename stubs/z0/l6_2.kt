/*
 * Stand-in for material3's TooltipState under the obfuscated name z0.l6_2: the real interface;
 * z0.n6_2 is the state that implements it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package z0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

interface l6_2 : TooltipState
