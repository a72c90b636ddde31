/*
 * Stand-in for the target state of a seekable transition (navigation-compose's back-stack entry)
 * under the renamed name targets.SeekTarget: any state value.
 */
package targets

typealias SeekTarget = Any
