package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Refill request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class RefillApi
