/*
 * Item kinds, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class ItemType {
    SUBSCRIPTION_MOBILE_VOICE,
    @Default
    UNKNOWN
}
