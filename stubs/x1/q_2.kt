/*
 * Stand-in for ui-graphics' Brush under the obfuscated name x1.q_2: the brush chain's root, which
 * x1.s0_2 (SolidColor) implements.
 */
package x1

interface q_2
