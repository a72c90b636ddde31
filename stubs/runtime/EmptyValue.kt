/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty (an Any) under the renamed
 * name runtime.EmptyValue.
 */
package runtime

typealias EmptyValue = Any
