/*
 * Enumerates the cart action kinds, each tied to one Action subtype.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class ActionType {
    SET_CUSTOMER_CONSENT,
    SET_CUSTOMER_BY_ID,
    ADD_SUBSCRIPTION_MOBILE_VOICE_ITEM_BY_ASSET_ID,
    @Default UNKNOWN
}
