package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as a Residential request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ResidentialV2Api
