/*
 * Lists addon kinds and whether each one is shown in the app.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

import se.lanvifen.target.data.di.Default

/**
 * Only the first three constants pass true; every other constant falls back to false.
 */
enum class AddonType(val visibleInApp: Boolean = false) {
    HIDDEN_NUMBER(true),
    VOICE_MAIL(true),
    THIRD_PARTY_CONSENT(true),
    NUMERIC,
    BLOCK_MOBILE_CALLS,
    BLOCK_PAY_CALLS,
    BLOCK_ABROAD_CALLS,
    BLOCK_NUMBER_INFORMATION_CALLS,

    @Default
    UNKNOWN,
}
