package se.curity.identityserver.haapi.android.sdk.internal

/**
 * Implementation of this interface can parse an input string into a generic type.
 */
internal fun interface StringToGeneric<T> {
    /**
     * As a fun interface, it lets callers pass a lambda wherever a parser is expected.
     */
    fun fromString(string: String): T
}
