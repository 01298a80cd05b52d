package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as an Engagement request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class EngagementApi
