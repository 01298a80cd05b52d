package se.lanvifen.target.data.net

/**
 * Annotation that indicates that network interceptor should log request and response bodies.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DetailedLogging
