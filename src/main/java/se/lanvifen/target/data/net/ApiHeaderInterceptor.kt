/*
 * Wraps a function as an OkHttp interceptor; the function alone produces the response, so it is
 * responsible for proceeding the chain.
 */
package se.lanvifen.target.data.net

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor(
    private val function: (Interceptor.Chain) -> Response
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = function(chain)
}
