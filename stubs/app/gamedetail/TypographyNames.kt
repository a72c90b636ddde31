/*
 * Stand-in for two of material3 Typography's text styles under their obfuscated field names, as
 * the game detail screen reads them from MaterialTheme.typography: h (titleMedium) and l
 * (bodySmall), the same order that z0.o6_2 keeps.
 */
package app.gamedetail

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

val Typography.h: TextStyle get() = titleMedium

val Typography.l: TextStyle get() = bodySmall
