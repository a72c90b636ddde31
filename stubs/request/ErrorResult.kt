/*
 * Stand-in for Coil 3's ErrorResult under the renamed name request.ErrorResult: the failure.
 */
package request

class ErrorResult(@JvmField val real: coil3.request.ErrorResult) {
    @JvmField
    val throwable: Throwable = real.throwable
}
