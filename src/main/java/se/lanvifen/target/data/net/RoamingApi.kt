package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Roaming request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class RoamingApi
