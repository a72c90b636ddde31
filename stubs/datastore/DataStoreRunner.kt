/*
 * Stand-in for DataStore's DataStoreImpl under the renamed name datastore.DataStoreRunner:
 * onFlowCompleted(runner) marks that the collection of its data flow has finished.
 */
package datastore

class DataStoreRunner {
    @JvmField var completed = false

    companion object {
        @JvmStatic
        fun onFlowCompleted(runner: DataStoreRunner) {
            runner.completed = true
        }
    }
}
