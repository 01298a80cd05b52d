// Stands in for: the consent SDK's OTUIDisplayReason (see ../OTPublishersHeadlessSDK.kt).
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason

class OTUIDisplayReason(val description: String) {
    override fun toString(): String = description
}
