/*
 * Feature flags for the app as read from JSON: a root switch plus optional groups per area, with
 * absent values left null so callers can tell unset from false.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps each JSON key to its property, and missing keys take the
 * constructor defaults.
 */
@JsonClass(generateAdapter = true)
data class AppFeatures(val enabled: Boolean? = null, val about: About? = null, val login: Login? = null, val engagement: Engagement? = null, val eSim: Esim? = null, val invoice: Invoice? = null, val more: More? = null, val shortcuts: Shortcuts? = null) {
    /**
     * enabled is non-null, so an About block without that key reads as false; the root, More and
     * Login share this type.
     */
    data class About(val enabled: Boolean = false, val loggingEnabled: Boolean? = null)
    data class Invoice(val canPayWithCardEnabled: Boolean? = null, val canShowPurchaseHistory: Boolean? = null, val canShowInvoiceSettings: Boolean? = null)
    data class Esim(val bankIdRequired: Boolean? = null, val canChangeDeliveryAddress: Boolean? = null)
    data class More(val about: About? = null, val canEditCards: Boolean? = null)
    data class Login(val appleReviewEnabled: Boolean? = null, val createAccountEnabled: Boolean? = null, val anonymousEnabled: Boolean? = null, val b2bMicroEnabled: Boolean? = null, val about: About? = null)
    data class Engagement(val addProductEnabled: Boolean? = null, val canChangeToSubscription: Boolean? = null, val canChangeSubscription: Boolean? = null, val showBroadbandAddons: Boolean? = null, val showLandetorDuo: Boolean? = null)
    data class Shortcuts(val enabled: Boolean? = null, val aboutAppEnabled: Boolean? = null)
}
