package se.lanvifen.target.data.net.retrofit

/**
 * Names the single JSON field that a request value is wrapped in or that a response is read from.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class OneFieldJson(val value: String)
