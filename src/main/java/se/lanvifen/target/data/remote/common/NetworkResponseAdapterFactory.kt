/*
 * Adapts Retrofit methods that return Call<NetworkResponse<S, E>>. get extracts S, E and an error
 * converter, NetworkResponseAdapter wraps each call in NetworkResponseCall, and that call maps the
 * raw response or failure onto a NetworkResponse case. Both enqueue and execute hand the case back
 * inside a successful Retrofit Response, so callers read the outcome only from the
 * NetworkResponse. Cancel, clone and the status queries forward to the wrapped call.
 */
package se.lanvifen.target.data.remote.common

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets API methods return [NetworkResponse]: a call never throws, its outcome comes back as one of
 * the NetworkResponse cases. The error body is read with the converters, starting from the first,
 * so that EmptyDataClassOnEmptyBodyConverterFactory sees the method's ApiError annotation.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next adapter factory. For
        // Call<NetworkResponse<User, ApiErrorBody>>, successType is User and errorType is
        // ApiErrorBody; a raw NetworkResponse without type arguments is refused.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter(successType, errorConverter)
    }

    private class NetworkResponseAdapter(
        private val successType: Type,
        private val errorConverter: Converter<ResponseBody, Any>,
    ) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
        /**
         * Retrofit converts successful bodies to this type, so the wrapped call yields S, which
         * toNetworkResponse then wraps.
         */
        override fun responseType(): Type = successType

        override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
            NetworkResponseCall(call, successType, errorConverter)
    }

    private class NetworkResponseCall(
        private val delegate: Call<Any>,
        private val successType: Type,
        private val errorConverter: Converter<ResponseBody, Any>,
    ) : Call<NetworkResponse<Any, Any>> {

        override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
            // Both outcomes go to callback.onResponse and onFailure is never called, so transport
            // failures arrive as NetworkResponse cases.
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // An IOException counts as a network problem; any other throwable becomes
                    // UnknownError.
                    val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                    callback.onResponse(this@NetworkResponseCall, Response.success(result))
                }
            })
        }

        override fun execute(): Response<NetworkResponse<Any, Any>> {
            val result = try {
                toNetworkResponse(delegate.execute())
            } catch (e: IOException) {
                NetworkResponse.NetworkError(e)
            }
            return Response.success(result)
        }

        private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
            if (response.isSuccessful) {
                val body = response.body()
                return when {
                    body != null -> NetworkResponse.Success(body)
                    // A null body counts as success for Unit methods, as with a 204 reply; for
                    // other types it is EmptySuccess.
                    successType == Unit::class.java -> NetworkResponse.Success(Unit)
                    else -> NetworkResponse.EmptySuccess
                }
            }
            val errorBody = response.errorBody()
            val error = try {
                // A body with content length 0 is not converted, but an unknown length (-1) still
                // is. A converter failure returns UnknownError at once.
                errorBody?.takeIf { it.contentLength() != 0L }?.let { errorConverter.convert(it) }
            } catch (e: Exception) {
                return NetworkResponse.UnknownError(e)
            }
            return when {
                // For example, a 404 with a parsed body gives ApiError(body, 404), a 503 with an
                // empty body gives ServerError, and a 404 with an empty body gives UnknownError
                // wrapping HttpException.
                error != null -> NetworkResponse.ApiError(error, response.code())
                response.code() >= 500 -> NetworkResponse.ServerError(HttpException(response))
                else -> NetworkResponse.UnknownError(HttpException(response))
            }
        }

        /**
         * The clone wraps a fresh copy of the delegate with the same types and converter, so it
         * adapts results the same way.
         */
        override fun clone(): Call<NetworkResponse<Any, Any>> =
            NetworkResponseCall(delegate.clone(), successType, errorConverter)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
