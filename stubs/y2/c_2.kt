/*
 * Stand-in for a node's detach event under the obfuscated name y2.c_2.
 */
package y2

interface c_2
