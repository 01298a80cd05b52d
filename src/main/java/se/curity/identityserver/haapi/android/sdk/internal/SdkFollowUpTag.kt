/*
 * Defines the SDK's follow-up tags for HaapiLogger; tagName returns the constant's name, so
 * HAAPI_SDK_HTTP yields "HAAPI_SDK_HTTP".
 */
package se.curity.identityserver.haapi.android.sdk.internal

import se.curity.identityserver.haapi.android.driver.HaapiLogger

internal enum class SdkFollowUpTag : HaapiLogger.FollowUpTag {
    HAAPI_SDK_FLOW,
    HAAPI_SDK_HTTP,
    HAAPI_SDK_MAPPING,
    HAAPI_SDK_OAUTH,
    HAAPI_SDK_STORAGE,
    HAAPI_SDK_TEST;

    override fun tagName(): String {
        return name
    }
}
