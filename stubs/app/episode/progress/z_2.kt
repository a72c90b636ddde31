/*
 * Stand-in for foundation's LazyLayoutItemContentFactory under the obfuscated name
 * app.episode.progress.z_2: a is the saveable-state holder, b gives the current item provider.
 */
package app.episode.progress

class z_2(@JvmField val a: n1.b_2, @JvmField val b: Function0<*>)
