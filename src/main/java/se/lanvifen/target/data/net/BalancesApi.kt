package se.lanvifen.target.data.net

/**
 * BINARY retention: kept in class files, not visible to getAnnotation at runtime.
 */
@Retention(AnnotationRetention.BINARY)
annotation class BalancesApi
