/*
 * Channel an order is sold through; UNKNOWN carries the @Default annotation.
 */
package se.lanvifen.target.data.remote.models.refill

import se.lanvifen.target.data.di.Default

enum class SalesChannel {
    ONLINE_ANDROID,
    @Default
    UNKNOWN
}
