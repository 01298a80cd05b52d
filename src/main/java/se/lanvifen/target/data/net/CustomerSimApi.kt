package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Customer Sim request.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomerSimApi
