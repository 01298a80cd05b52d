package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Product Link request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ProductLinkApi
