/*
 * Wraps OkHttp's logging interceptor. It logs full bodies for Retrofit methods marked
 * DetailedLogging and basic lines for other Retrofit methods. Requests with no Retrofit invocation
 * tag also get full bodies. Output goes to Timber at verbose level under the OkHttp tag.
 */
package se.lanvifen.target.data.net

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

class HttpLoggingInterceptor : Interceptor {

    /**
     * Each thread gets its own delegate, because intercept sets level on every request and a
     * shared delegate would let concurrent calls overwrite each other's level.
     */
    private val interceptors = ThreadLocal<okhttp3.logging.HttpLoggingInterceptor>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag<Invocation>(Invocation::class.java)
        val interceptor = interceptors.get() ?: let {
            val httpLoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor(::logMessage)
            interceptors.set(httpLoggingInterceptor)
            httpLoggingInterceptor
        }
        val methodFromInvocation = invocation?.method()
        // This reflective check only sees DetailedLogging because that annotation has runtime
        // retention.
        if (methodFromInvocation != null
            && !methodFromInvocation.isAnnotationPresent(DetailedLogging::class.java)
        ) {
            interceptor.level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC
        } else {
            interceptor.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
        }
        return interceptor.intercept(chain)
    }

    companion object {
        private const val TAG = "OkHttp"

        private fun logMessage(message: String) {
            Timber.apply {
                tag(TAG)
                v(message)
            }
        }
    }
}
