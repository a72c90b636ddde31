/*
 * A service's answer with its HTTP status kept: data is the parsed body of a success (null
 * otherwise), response the whole response, errorBody the body of a failure. Factory lets a
 * Retrofit interface return it, so that a 4xx or 5xx answer arrives as a value, not an exception.
 */
package app.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiResponse<T>(val data: T?, val response: Response<T>, val errorBody: ResponseBody?) {
    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java) return null
            val wrapped = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(wrapped) != ApiResponse::class.java) return null
            val bodyType = getParameterUpperBound(0, wrapped as ParameterizedType)
            return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
                override fun responseType() = bodyType

                override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = WrappedCall(call)
            }
        }
    }

    private class WrappedCall<T>(private val call: Call<T>) : Call<ApiResponse<T>> {
        private fun wrap(response: Response<T>): Response<ApiResponse<T>> =
            Response.success(ApiResponse(response.body(), response, response.errorBody()))

        override fun execute(): Response<ApiResponse<T>> = wrap(call.execute())

        override fun enqueue(callback: Callback<ApiResponse<T>>) = call.enqueue(object : Callback<T> {
            override fun onResponse(c: Call<T>, response: Response<T>) = callback.onResponse(this@WrappedCall, wrap(response))

            override fun onFailure(c: Call<T>, t: Throwable) = callback.onFailure(this@WrappedCall, t)
        })

        override fun clone(): Call<ApiResponse<T>> = WrappedCall(call.clone())

        override fun isExecuted() = call.isExecuted

        override fun cancel() = call.cancel()

        override fun isCanceled() = call.isCanceled

        override fun request(): Request = call.request()

        override fun timeout(): Timeout = call.timeout()
    }
}
