package se.lanvifen.target.data.net

/**
 * Annotation to enable OkHttp cache.
 *
 * Used by [CacheInterceptor].
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheEnabled
