/*
 * Lists the sales channels an order can come through; UNKNOWN alone carries the Default
 * annotation.
 */
package se.lanvifen.target.data.remote.models.order

import se.lanvifen.target.data.di.Default

enum class SalesChannel {
    ONLINE,
    FIRST_LINE,
    SECOND_LINE,
    STORE,
    RETAIL,
    @Default UNKNOWN
}
