package se.braveto.identityserver.haapi.android.sdk.internal

import java.net.HttpURLConnection

/**
 * contentType is null when the header is absent, and callers get an empty string instead.
 */
internal fun HttpURLConnection.safeContentType(): String =
    if (contentType != null) contentType else ""
