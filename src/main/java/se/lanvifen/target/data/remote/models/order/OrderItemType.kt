/*
 * Item kinds matching OrderItemResponse subtypes; UNKNOWN carries the default annotation.
 */
package se.lanvifen.target.data.remote.models.order

import se.lanvifen.target.data.di.Default

enum class OrderItemType {
    SUBSCRIPTION_MOBILE_VOICE,

    @Default
    UNKNOWN,
}
