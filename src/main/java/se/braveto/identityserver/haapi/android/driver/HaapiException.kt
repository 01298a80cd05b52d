package se.braveto.identityserver.haapi.android.driver

/**
 * Sealed, so subclasses must be in this package and module. Unchecked, so callers need not declare
 * it.
 */
sealed class HaapiException(msg: String): RuntimeException(msg)
