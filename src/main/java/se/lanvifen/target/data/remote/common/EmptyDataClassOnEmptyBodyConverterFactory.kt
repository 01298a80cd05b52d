/*
 * Wraps the next response converter in the chain. A body with a content length of zero gives null
 * without calling that converter; any other body is decoded and passed through mapZalandoMessage.
 * Only T2ApiError results with isZalandoModel set are changed there: trailing slashes are cut from
 * type, and if the Retrofit method carries ApiError, each listed class is instantiated to find one
 * whose problem ends that type. The match supplies the localized message and is attached as base.
 */
package se.lanvifen.target.data.remote.common

import android.content.Context
import timber.log.Timber
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import se.lanvifen.target.data.di.ApiError
import java.lang.reflect.Type

/**
 * Returns null for an empty response body instead of passing it on to the next converter,
 * and fills in a localized message for Zalando problem errors matching one listed in [ApiError].
 */
class EmptyDataClassOnEmptyBodyConverterFactory(val context: Context) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val converter = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) return@Converter null
            val data = converter.convert(body)
            mapZalandoMessage(data, annotations)
        }
    }

    private fun mapZalandoMessage(data: Any?, annotations: Array<Annotation>): Any? {
        val apiError = data as? T2ApiError
        if (apiError == null || !apiError.isZalandoModel) return data
        var fixedData: T2ApiError = apiError
        return try {
            // Example: type "x/y/" becomes "x/y", so the suffix test below can match.
            fixedData = apiError.copy(type = apiError.type?.trimEnd('/'))
            val apiErrorTypes = annotations.filterIsInstance<ApiError>().firstOrNull()?.errors
            if (apiErrorTypes != null) {
                val type = fixedData.type.orEmpty()
                for (errorType in apiErrorTypes) {
                    // Each listed class needs a no-argument constructor, which may be private
                    // because isAccessible is set.
                    val constructor = errorType.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    val error = constructor.newInstance() as ApiErrors.ApiErrorBase
                    // The suffix match is case-sensitive, and the first match in list order wins.
                    if (type.endsWith(error.problem, false)) {
                        // The string resource receives type, detail and correlationId as format
                        // arguments, with an empty string for each null.
                        val message = context.getString(error.resourceId, fixedData.type.orEmpty(), fixedData.detail.orEmpty(), fixedData.correlationId.orEmpty())
                        return fixedData.copy(message = message, base = error)
                    }
                }
            }
            fixedData
        } catch (e: Throwable) {
            Timber.e(e)
            fixedData
        }
    }
}
