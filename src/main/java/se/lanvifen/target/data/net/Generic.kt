package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a generic request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Generic
