package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Payment request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class PaymentsApi
