/*
 * Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the renamed name
 * app.coroutine.SkinWrapper: a renamed CompositionLocal (l3_2) over a real
 * staticCompositionLocalOf with the given default factory; current reads it, provides gives it a
 * value below a CompositionLocalProvider.
 */
package app.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

class SkinWrapper<T> private constructor(val local: ProvidableCompositionLocal<T>) : l3_2(local, null) {
    constructor(defaultFactory: () -> T) : this(staticCompositionLocalOf(defaultFactory))

    val current: T
        @Composable @ReadOnlyComposable get() = local.current

    infix fun provides(value: T): ProvidedValue<T> = local provides value
}
