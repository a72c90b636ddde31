/* Stand-in for Kotlin's Intrinsics.stringPlus under the renamed name strings.Texts: concat joins two values as a string. */
package strings

object Texts {
    @JvmStatic fun concat(first: String?, second: Any?): String = first + second
}
