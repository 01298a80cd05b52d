package se.curity.identityserver.haapi.android.driver.internal

/**
 * Utility class to enable [java.net.URI] comparison of origins similar to how web browsers do.
 */
internal data class Origin(val scheme: String, val host: String, val port: Int)
