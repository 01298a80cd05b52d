@file:JvmName("UriUtilsKt")

package se.curity.identityserver.haapi.android.driver.internal

import java.net.URI

/**
 * Gets the [Origin] of the URI: its scheme, host and port.
 */
internal fun URI.origin(): Origin = Origin(scheme = scheme, host = host, port = port)
