package se.lanvifen.target.data.net.mocked

import kotlin.reflect.KClass

/**
 * Annotation specifying a mock response for a service method. The [value] is the
 * [MockApiResponse] class whose raw resource is returned as the response.
 *
 * @see MockInterceptor
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMocked(val value: KClass<out MockApiResponse>)
