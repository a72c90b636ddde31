/*
 * Stand-in for androidx.collection's MutableScatterMap under the renamed name app.collections.ObjectMap:
 * the same class, whose open-addressing values and metadata arrays a caller (SetterReference kind 8) walks.
 */
package app.collections

typealias ObjectMap = androidx.collection.MutableScatterMap<Any?, Any?>
