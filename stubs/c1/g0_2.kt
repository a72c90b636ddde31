/*
 * Stand-in for Compose runtime's ControlledComposition under the obfuscated name c1.g0_2; the
 * composition that records reads is c1.b0_2.
 */
package c1

interface g0_2
