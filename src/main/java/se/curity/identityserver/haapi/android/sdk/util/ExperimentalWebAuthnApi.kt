/*
 * Marker annotation kept in class files but not visible through reflection.
 */
package se.curity.identityserver.haapi.android.sdk.util

@Retention(AnnotationRetention.BINARY)
@Suppress("unused")
annotation class ExperimentalWebAuthnApi
