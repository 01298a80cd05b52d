/*
 * Sealed root of the driver's unchecked exceptions, with a message and optional cause.
 */
package se.curity.identityserver.haapi.android.driver

sealed class HaapiException(msg: String, cause: Throwable? = null): RuntimeException(msg, cause)
