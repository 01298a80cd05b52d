/*
 * Configuration kinds, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class ConfigurationType {
    MSISDN_VOICE,
    @Default
    UNKNOWN
}
