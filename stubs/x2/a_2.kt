/*
 * Stand-in for Compose's AccessibilityAction under the obfuscated name x2.a_2: its label and
 * action, which x2.c0_2.a sets as the real one.
 */
package x2

class a_2(@JvmField val label: String?, @JvmField val action: ((Any?) -> Any?)?)
