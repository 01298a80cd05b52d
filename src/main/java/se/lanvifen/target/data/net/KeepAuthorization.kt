package se.lanvifen.target.data.net

/**
 * Annotation that indicates that network authorization header should be kept.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class KeepAuthorization
