/*
 * Stand-in for material3's LocalColorScheme and ColorScheme.fromToken under the renamed name
 * app.material.Store: LocalTheme is z0.o0_2.a, colorOf the packed colour of a token's role.
 */
package app.material

import app.tokens.ItemTokens

object Store {
    @JvmField val LocalTheme: app.coroutine.l3_2 = z0.o0_2.a

    @JvmStatic
    fun colorOf(scheme: ThemeScheme, token: ItemTokens.ColorToken): Long = token.role(scheme.real).value.toLong()
}
