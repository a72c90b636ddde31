/*
 * Stand-in for ui's text input request wrapper under the obfuscated name s0.a_2: a is the request.
 */
package s0

class a_2(@JvmField val a: o_2)
