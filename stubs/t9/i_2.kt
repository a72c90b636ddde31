/*
 * Stand-in for WorkManager's Data under the obfuscated name t9.i_2: real is the data; b is EMPTY.
 */
package t9

import androidx.work.Data

class i_2(@JvmField val real: Data) {
    companion object {
        @JvmField val b = i_2(Data.EMPTY)
    }
}
