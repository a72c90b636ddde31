/*
 * The Ixrivo sync manager under the obfuscated name that MultiTaskLambda's case 5 casts it to: the
 * case marks an episode watched through the manager's account (a_3).
 */
package lb

typealias e0_2 = app.ixrivo.sync.IxrivoSyncManager
