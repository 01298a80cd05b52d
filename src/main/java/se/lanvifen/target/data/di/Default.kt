/*
 * Runtime-retained marker for fields only, so reflection can find which fields carry it.
 */
package se.lanvifen.target.data.di

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Default
