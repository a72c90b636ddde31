/*
 * Stand-in for Hilt's HiltViewModelFactory.CREATION_CALLBACK_KEY under its renamed name.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

object CreationKeys {
    @JvmField
    val CALLBACK_KEY: CreationExtras.Key<Function1<Any?, Any?>> = HiltViewModelFactory.CREATION_CALLBACK_KEY as CreationExtras.Key<Function1<Any?, Any?>>
}
