package com.onetrust.otpublishers.headless.UI.DataModels

/** Consent state of one vendor in the consent SDK's vendor list. */
enum class VendorItemConsentState {
    Grant,
    Deny,
    NoToggle,
    AlwaysActive,
}
