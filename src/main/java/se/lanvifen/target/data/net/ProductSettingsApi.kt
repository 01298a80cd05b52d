package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Product Settings request.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductSettingsApi
