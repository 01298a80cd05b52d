package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as an Orders request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class OrdersApi
