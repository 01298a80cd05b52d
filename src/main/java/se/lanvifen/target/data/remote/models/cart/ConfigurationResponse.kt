/*
 * Sealed configuration variants, each fixing its type; MsisdnVoice's conversionType may be null.
 */
package se.lanvifen.target.data.remote.models.cart

sealed class ConfigurationResponse(val type: ConfigurationType) {
    data class MsisdnVoice(val conversionType: ConversionType?) : ConfigurationResponse(ConfigurationType.MSISDN_VOICE)
    data object Unknown : ConfigurationResponse(ConfigurationType.UNKNOWN)
}
