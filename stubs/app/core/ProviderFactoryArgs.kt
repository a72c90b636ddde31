/*
 * Stand-in for kotlinx.coroutines' internal ChildCancelledException under the renamed name
 * app.core.ProviderFactoryArgs: the cancellation that a latest-value collector gives the job it
 * replaces.
 */
package app.core

import kotlinx.coroutines.CancellationException

class ProviderFactoryArgs : CancellationException("Child of the scoped flow was cancelled")
