/*
 * Stand-in for Coil's image request state under the obfuscated name ga.h_2 (AsyncImagePainter
 * State).
 */
package ga

interface h_2
