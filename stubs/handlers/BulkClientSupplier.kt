/*
 * Stand-in for the bounds provider that bring-into-view requests carry (foundation's { rect }
 * lambda) under the renamed name handlers.BulkClientSupplier: kind 15 hands back the rectangle it
 * holds.
 */
package handlers

class BulkClientSupplier(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
