/*
 * Stand-in for compose-runtime's SnapshotIdSet (the ids a snapshot treats as invalid) under the
 * obfuscated name o1.k; app.ref.IndexedLambda (kind 4) hands it to a new o1.b_2.
 */
package o1

open class k
