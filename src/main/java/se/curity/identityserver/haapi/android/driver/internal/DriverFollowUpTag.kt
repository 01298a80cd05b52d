/*
 * Categorizes driver log entries by area, giving HaapiLogger each constant's own name, such as
 * "HAAPI_DRIVER_HTTP", as its tag.
 */
package se.curity.identityserver.haapi.android.driver.internal

import se.curity.identityserver.haapi.android.driver.HaapiLogger

internal enum class DriverFollowUpTag : HaapiLogger.FollowUpTag {
    HAAPI_DRIVER_ATTESTATION,
    HAAPI_DRIVER_DCR,
    HAAPI_DRIVER_FLOW,
    HAAPI_DRIVER_HTTP,
    HAAPI_DRIVER_STORAGE,
    HAAPI_DRIVER_KEYSTORE;
    override fun tagName(): String = name
}
