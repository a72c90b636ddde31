/*
 * Stand-in for Compose's KeyEvent (a value class over the platform event) under the obfuscated
 * name i2.b_2, boxed: a is the android.view.KeyEvent.
 */
package i2

class b_2(@JvmField val a: android.view.KeyEvent)
