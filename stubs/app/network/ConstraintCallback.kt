/* Stand-in for WorkManager's network-request constraint callback (a ConnectivityManager.NetworkCallback) under the renamed name app.network.ConstraintCallback. */
package app.network

import android.net.ConnectivityManager

abstract class ConstraintCallback : ConnectivityManager.NetworkCallback()
