/*
 * Marker annotation retained in class files only, invisible to runtime reflection.
 */
package se.lanvifen.target.data.net

@Retention(AnnotationRetention.BINARY)
annotation class CartsApi
