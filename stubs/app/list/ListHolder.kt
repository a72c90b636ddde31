/*
 * Plain stand-in for a library class under the renamed name app.list.ListHolder that hands a
 * listener on to its delegate, an androidx.core Consumer (SetterReference kind 6; no file builds one).
 */
package app.list

import androidx.core.util.Consumer

interface ListHolder {
    val delegate: Consumer<Function1<Any?, Any?>>
}
