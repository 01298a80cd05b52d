/*
 * Short-circuits the OkHttp chain with a canned body for Retrofit calls whose method carries
 * ApiMocked. It reads the annotation through getCustomAnnotation, creates the named response class
 * with its no-argument constructor, and only when that mock is enabled returns its raw resource as
 * a JSON response without touching the network. Unannotated requests, disabled mocks and any
 * exception fall through to the real request.
 */
package se.lanvifen.target.data.net.mocked

import android.content.Context
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * OkHttp interceptor that allows stubbing of REST responses.
 * The interceptor intercepts Retrofit methods annotated with [ApiMocked] annotation
 * and substitutes response from the file from res/raw specified by value of annotation
 * @see ApiMocked
 */
class MockInterceptor(
    private val context: Context
) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val original = chain.request()
        try {
            // The mock class must have a no-argument constructor; if it has none, the exception
            // thrown here is caught below and the real request is sent.
            original.getCustomAnnotation(ApiMocked::class.java)?.value
                ?.let { it.java.getDeclaredConstructor()?.newInstance() }
                ?.also { mock ->
                    if (mock.enabled) {
                        val requestReceivedAt = System.currentTimeMillis()
                        val body = context.resources
                            .openRawResource(mock.rawResId)
                            .bufferedReader(Charsets.UTF_8)
                            .use { it.readText() }

                        Timber.d(
                            "Request with body:\n" +
                                    body
                        )

                        val jsonMediaType = "application/json".toMediaTypeOrNull()
                        // The original request is attached so callers still see the URL they asked
                        // for; the status message is left empty.
                        return Response.Builder()
                            .request(original)
                            .code(mock.responseCode)
                            .message("")
                            .protocol(Protocol.HTTP_1_1)
                            .sentRequestAtMillis(requestReceivedAt)
                            .receivedResponseAtMillis(System.currentTimeMillis())
                            .body(body.toResponseBody(jsonMediaType))
                            .build()
                    }
                }
        } catch (error: Exception) {
            // Errors such as a missing raw resource are only logged and never fail the call.
            Timber.e(error)
        }

        return chain.proceed(original)
    }
}
