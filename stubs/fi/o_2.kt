/*
 * Stand-in for okio's zip entry under the obfuscated name fi.o_2: a is its canonical path.
 */
package fi

class o_2(@JvmField val a: ei.i0_2)
