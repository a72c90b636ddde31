/*
 * Stand-in for foundation's LazyItemScope under the renamed name app.lazylist.LazyItemScope.
 */
package app.lazylist

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
