package se.lanvifen.target.data.net

/**
 * Annotation that indicates that network authorization header should be removed.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NoAuthorization
