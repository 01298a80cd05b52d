/*
 * Logs each outgoing request at debug level as a curl command framed by divider lines, then sends
 * the request unchanged. The body is copied into a buffer so it can be printed, decoded with its
 * content type's charset or UTF-8.
 */
package se.lanvifen.target.data.net.okhttp

import timber.log.Timber
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer


class CurlLoggerInterceptor : Interceptor {
    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        private val LINE_DIVIDER = "─".repeat(120)
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val sb = StringBuilder()
        val url = request.url.toString()
        val method = request.method.uppercase(Locale.ROOT)

        // A header name that appears more than once shows only its last value, because
        // request.header returns a single value per name.
        val headers = request.headers.names()
            .map { Pair(it, request.header(it)) }
            .joinToString("\n") { "--header '${it.first}: ${it.second}' \\" }

        // Without a content type the body is left out of the command
        val bodyString = request.body?.let { requestBody ->
            Buffer().also(requestBody::writeTo)
                .let { buffer ->
                    requestBody.contentType()?.let { contentType ->
                        val charset = contentType.charset() ?: UTF8
                        "--data-raw '${buffer.readString(charset)}'"
                    }
                }
        } ?: ""

        // trimIndent only strips common indentation and blank edge lines; the command itself gets
        // one line per header.
        val command = "curl --location --request $method '$url'\\ \n$headers $bodyString".trimIndent()

        sb.append("\n\n")
            .append(LINE_DIVIDER)
            .append("\n")
            .append(" $command ")
            .append("\n")
            .append(LINE_DIVIDER)
            .append("\n")

        Timber.d(sb.toString())

        return chain.proceed(request)
    }
}
