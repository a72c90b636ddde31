/*
 * Stand-in for an R8-outlined helper under the renamed name logging.ErrorLogger: a provider's
 * catch block that logs "prefix + message" under the provider's tag and gives no streams.
 */
package logging

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.ProviderDeps

object ErrorLogger {
    @JvmStatic
    fun reportError(deps: ProviderDeps, prefix: String, message: String?, tag: String): List<ApiChqStream> {
        deps.log(tag, prefix + message)
        return emptyList()
    }
}
