/*
 * Supplies a default connect timeout for HTTP connections.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import java.net.HttpURLConnection
import java.time.Duration

internal val DEFAULT_CONNECT_TIMEOUT: Duration = Duration.ofSeconds(5)

internal fun HttpURLConnection.adjustTimeout() {
    // A zero connect timeout means wait forever, so only that case gets the five-second default.
    if (connectTimeout == 0) {
        connectTimeout = DEFAULT_CONNECT_TIMEOUT.toMillis().toInt()
    }
}
