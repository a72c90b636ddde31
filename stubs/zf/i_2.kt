/*
 * Stand-in for Crashlytics' sessions subscriber (not served by the registry here) under the renamed
 * name zf.i_2: a.b() says whether its data collection is on.
 */
package zf

class i_2(@JvmField val a: DataCollection) {
    class DataCollection(private val on: Boolean) {
        fun b(): Boolean = on
    }
}
