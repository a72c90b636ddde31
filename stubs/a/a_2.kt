/*
 * Stand-in for foundation's LazyDslKt (with material-icons' AutoMirrored ArrowBack, merged into
 * the same class) under the obfuscated name a.a_2: b is LazyColumn, c LazyRow, o the ArrowBack
 * icon. The default masks count modifier, state, contentPadding, reverseLayout, arrangement,
 * alignment, flingBehavior, userScrollEnabled, overscrollEffect and content.
 */
package a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import q1.r_2

object a_2 {
    @JvmStatic
    fun o(): d2.f_2 = d2.f_2(Icons.AutoMirrored.Filled.ArrowBack)

    private fun content(content: Function1<*, *>): LazyListScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?) -> Unit)(d0.i_2(this))
    }

    /** LazyColumn */
    @JvmStatic
    fun b(
        modifier: Modifier?, state: d0.z_2?, contentPadding: PaddingValues?, arrangement: b0.f_2?, alignment: q1.h_2?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        ComposerKt.call(composer) {
            LazyColumn(
                if (d(0)) Modifier else r_2.real(modifier!!),
                if (d(1) || state == null) rememberLazyListState() else state.real,
                if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                verticalArrangement = if (d(4) || arrangement == null) Arrangement.Top else arrangement.real as Arrangement.Vertical,
                horizontalAlignment = if (d(5) || alignment == null) Alignment.Start else alignment.real,
                userScrollEnabled = if (d(7)) true else userScrollEnabled,
                content = content(content),
            )
        }
    }

    /** LazyRow */
    @JvmStatic
    fun c(
        modifier: Modifier?, state: d0.z_2?, contentPadding: PaddingValues?, arrangement: b0.f_2?, alignment: q1.i_2?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        ComposerKt.call(composer) {
            LazyRow(
                if (d(0)) Modifier else r_2.real(modifier!!),
                if (d(1) || state == null) rememberLazyListState() else state.real,
                if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                horizontalArrangement = if (d(4) || arrangement == null) Arrangement.Start else arrangement.real as Arrangement.Horizontal,
                verticalAlignment = if (d(5) || alignment == null) Alignment.Top else alignment.real,
                userScrollEnabled = if (d(7)) true else userScrollEnabled,
                content = content(content),
            )
        }
    }
}
