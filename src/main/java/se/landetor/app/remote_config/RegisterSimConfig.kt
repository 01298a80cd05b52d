package se.landetor.app.remote_config

import com.squareup.moshi.JsonClass

/**
 * Remote config texts of the register-SIM item, header and confirmation, read by
 * RegisterSimConfigJsonAdapter. Every property defaults to null, so any subset of the keys
 * deserializes.
 */
@JsonClass(generateAdapter = true)
class RegisterSimConfig(
    val registerSimItemTitle: String? = null,
    val registerSimItemSubtitle: String? = null,
    val registerSimHeaderTitle: String? = null,
    val registerSimHeaderSubtitle: String? = null,
    val registerSimConfirmationMessage: String? = null,
    val action2: String? = null,
    val registerSimConfirmationMessageHighlighted: String? = null,
    val promoLink: String? = null,
    val promoLinkButtonTitle: String? = null,
)
