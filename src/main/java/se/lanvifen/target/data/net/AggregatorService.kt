/*
 * Marker annotation with binary retention: kept in class files, invisible to runtime reflection.
 */
package se.lanvifen.target.data.net

@Retention(AnnotationRetention.BINARY)
annotation class AggregatorService
