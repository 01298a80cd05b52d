/*
 * Marker for parameters, functions and fields; it is kept in class files but is invisible to
 * runtime reflection.
 */
package se.lanvifen.target.data.di

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
annotation class MsisdnNumber
