/*
 * Runtime-retained annotation naming the tracking parameter key of each getter.
 */
package se.lanvifen.target.analytics

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackParameter(val value: String)
