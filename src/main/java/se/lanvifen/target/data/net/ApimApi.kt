/*
 * Marker annotation kept in compiled class files but not readable through reflection at runtime.
 */
package se.lanvifen.target.data.net

@Retention(AnnotationRetention.BINARY)
annotation class ApimApi
