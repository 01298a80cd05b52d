/*
 * Runtime-retained marker that gives a function an API version string, readable through
 * reflection.
 */
package se.lanvifen.target.data.di

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiVersion(val version: String)
