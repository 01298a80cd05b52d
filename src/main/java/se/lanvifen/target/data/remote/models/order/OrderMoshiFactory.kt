/*
 * Registers polymorphic Moshi adapters for order items, extra data requests, signature requests
 * and signature responses. Each adapter reads the JSON type field, maps a registered label to its
 * subtype, and returns that hierarchy's unknown object for any other label.
 */
package se.lanvifen.target.data.remote.models.order

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun Moshi.Builder.addOrderAdapterFactory(): Moshi.Builder {
    // Labels must equal the JSON values exactly; SUBSCRIPTION_MOBILE_VOICE also matches the
    // OrderItemType name.
    add(
        PolymorphicJsonAdapterFactory.of(OrderItemResponse::class.java, "type")
            .withSubtype(OrderItemResponse.SubscriptionMobileVoice::class.java, "SUBSCRIPTION_MOBILE_VOICE")
            .withDefaultValue(OrderItemResponse.Unknown)
    )
    add(
        PolymorphicJsonAdapterFactory.of(ExtraDataRequest::class.java, "type")
            .withSubtype(AppDataRequest::class.java, "APP_DATA")
            .withDefaultValue(UnknownExtraDataRequest)
    )
    add(
        PolymorphicJsonAdapterFactory.of(SignatureRequest::class.java, "type")
            .withSubtype(BankIdAutoStartSignatureRequest::class.java, "BANKID_AUTOSTART")
            .withDefaultValue(UnknownSignatureRequest)
    )
    add(
        PolymorphicJsonAdapterFactory.of(SignatureResponse::class.java, "type")
            .withSubtype(BankIdSignatureResponseV2::class.java, "BANK_ID")
            .withDefaultValue(UnknownSignatureResponse)
    )
    // Returning the same builder lets the call be chained.
    return this
}
