/*
 * Stand-in for foundation's LazyGridScope under the obfuscated name e0.g_2: holds the real scope
 * that a lazy grid hands its content; p is items(count, key, contentType, itemContent), q is
 * items(count, key, itemContent), o is item(span,
 * content) through its default mask (bit 0 key, 1 span, 2 contentType). A span function gives
 * its GridItemSpan boxed (e0.b_2).
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

open class g_2(@JvmField val real: LazyGridScope) {
    /** items(count, key, contentType, itemContent) */
    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        real.items(
            count, key as ((Int) -> Any)?, null, (contentType as ((Int) -> Any?)?) ?: { null },
            itemContent.bare<@Composable LazyGridItemScope.(Int) -> Unit>(),
        )
    }

    companion object {
        /** items(count, key, itemContent) */
        @JvmStatic
        fun q(count: Int, scope: g_2, itemContent: Function4<*, *, *, *, *>, key: Function1<*, *>?) {
            @Suppress("UNCHECKED_CAST")
            scope.real.items(
                count, key as ((Int) -> Any)?, null, { null },
                itemContent.bare<@Composable LazyGridItemScope.(Int) -> Unit>(),
            )
        }

        /** item(key, span, contentType, content) with its default mask; the argument after content is the span */
        @JvmStatic
        fun o(defaults: Int, scope: g_2, content: Function3<*, *, *, *>, span: Function1<*, *>?) {
            @Suppress("UNCHECKED_CAST")
            val spanOf = span as ((Any?) -> Any?)?
            scope.real.item(
                null,
                if (defaults and 2 != 0 && spanOf == null || spanOf == null) null else { { (spanOf(this) as b_2).span } },
                null,
                content.bare<@Composable LazyGridItemScope.() -> Unit>(),
            )
        }
    }
}

/**
 * An unchecked cast: a composable lambda stand-in (k1.o_2) implements every arity, which a cast to
 * a function type would refuse (Kotlin checks the first FunctionN it implements).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.bare(): T = this as T
