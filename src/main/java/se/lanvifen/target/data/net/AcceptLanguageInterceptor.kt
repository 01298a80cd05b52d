/*
 * Adds an Accept-Language header to every outgoing request. It uses the configured tag when that
 * is enabled and not blank, and otherwise the tag that LocaleUtil derives from the JVM default
 * locale at the time of the call.
 */
package se.lanvifen.target.data.net

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import se.lanvifen.target.data.util.LocaleUtil

class AcceptLanguageInterceptor(
    private val useDefaultLanguageTag: Boolean,
    private val defaultLanguageTag: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // A null or blank configured tag falls back to the locale even when
            // useDefaultLanguageTag is true.
            val languageTag = if (useDefaultLanguageTag && !defaultLanguageTag.isNullOrBlank()) {
                defaultLanguageTag
            } else {
                LocaleUtil.getLanguageTag(Locale.getDefault())
            }
            // addHeader appends, so an Accept-Language header already on the request is kept next
            // to this one.
            addHeader("Accept-Language", languageTag)
        }.build()

        return chain.proceed(request)
    }
}
