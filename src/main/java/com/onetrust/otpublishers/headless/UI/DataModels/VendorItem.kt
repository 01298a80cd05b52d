package com.onetrust.otpublishers.headless.UI.DataModels

// consentState is one of Grant, Deny, NoToggle or AlwaysActive
data class VendorItem(
    val id: String,
    val name: String,
    var consentState: VendorItemConsentState
)
