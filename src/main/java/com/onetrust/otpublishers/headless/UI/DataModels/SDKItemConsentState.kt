package com.onetrust.otpublishers.headless.UI.DataModels

/** Consent state of one SDK in the consent SDK's list. */
enum class SDKItemConsentState {
    Grant,
    Deny,
    NoToggle,
}
