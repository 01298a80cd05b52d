/*
 * Defines the cart update actions as a sealed hierarchy. Each subtype passes its fixed ActionType
 * to the base constructor, so the type tag always matches the class.
 */
package se.lanvifen.target.data.remote.models.cart

sealed class Action(val actionType: ActionType) {
    /**
     * A data-free singleton tagged ActionType.UNKNOWN, for actions that match no known type.
     */
    object Unknown : Action(ActionType.UNKNOWN)


    data class SetCustomerConsentAction(
        val consentType: ConsentType,
        val value: Boolean,
    ) : Action(
        ActionType.SET_CUSTOMER_CONSENT
    )

    data class SetCustomerByIdAction(val customerId: String) :
        Action(ActionType.SET_CUSTOMER_BY_ID)

    data class AddSubscriptionMobileVoiceItemByAssetId(
        val productId: String,
        val assetId: String
    ) : Action(ActionType.ADD_SUBSCRIPTION_MOBILE_VOICE_ITEM_BY_ASSET_ID)
}
