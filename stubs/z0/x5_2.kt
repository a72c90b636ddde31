/*
 * Stand-in for a material3 scaling modifier's node under the obfuscated name z0.x5_2.
 */
package z0

interface x5_2
