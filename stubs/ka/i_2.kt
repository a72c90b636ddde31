/*
 * Stand-in for Koin's definition qualifier under the obfuscated name ka.i_2, paired with the
 * class it binds.
 */
package ka

interface i_2
