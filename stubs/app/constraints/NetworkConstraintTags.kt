/* Stand-in for the log tag of WorkManager's NetworkRequestConstraintController under the renamed name app.constraints.NetworkConstraintTags. */
package app.constraints

import androidx.work.Logger

object NetworkConstraintTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}
