package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a SalesProduct request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class SalesProductApi
