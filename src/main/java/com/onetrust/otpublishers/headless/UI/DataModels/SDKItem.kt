package com.onetrust.otpublishers.headless.UI.DataModels

// consentState is one of Grant, Deny or NoToggle
data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: SDKItemConsentState
)
