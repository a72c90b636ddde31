/*
 * Stand-in under the obfuscated name eb.a_2 for a named SQL identifier: a is the name, which
 * MediaDispatcher quotes with backticks.
 */
package eb

class a_2(@JvmField val a: String)
