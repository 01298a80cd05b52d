/*
 * Registers polymorphic Moshi adapters so that cart JSON carrying a discriminator field decodes
 * into the matching sealed subtype. Any label that is not registered decodes to that hierarchy's
 * Unknown object.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun Moshi.Builder.addCartAdapterFactory(): Moshi.Builder {
    // Each factory reads its own field. Action uses actionType, while CartItemResponse and
    // ConfigurationResponse both use type. For example, type MSISDN_VOICE yields MsisdnVoice, and
    // any other type yields ConfigurationResponse.Unknown.
    return add(
        PolymorphicJsonAdapterFactory.of(Action::class.java, "actionType")
            .withSubtype(Action.SetCustomerConsentAction::class.java, "SET_CUSTOMER_CONSENT")
            .withSubtype(Action.SetCustomerByIdAction::class.java, "SET_CUSTOMER_BY_ID")
            .withSubtype(Action.AddSubscriptionMobileVoiceItemByAssetId::class.java, "ADD_SUBSCRIPTION_MOBILE_VOICE_ITEM_BY_ASSET_ID")
            .withDefaultValue(Action.Unknown)
    ).add(
        PolymorphicJsonAdapterFactory.of(CartItemResponse::class.java, "type")
            .withSubtype(CartItemResponse.SubscriptionMobileVoice::class.java, "SUBSCRIPTION_MOBILE_VOICE")
            .withDefaultValue(CartItemResponse.Unknown)
    ).add(
        PolymorphicJsonAdapterFactory.of(ConfigurationResponse::class.java, "type")
            .withSubtype(ConfigurationResponse.MsisdnVoice::class.java, "MSISDN_VOICE")
            .withDefaultValue(ConfigurationResponse.Unknown)
    )
}
