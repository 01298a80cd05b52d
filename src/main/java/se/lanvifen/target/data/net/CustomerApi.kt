package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Customer request.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomerApi
