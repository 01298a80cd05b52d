/*
 * Lists the channels a sale can come through, with UNKNOWN marked Default.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class SalesChannel {
    ONLINE,
    FIRST_LINE,
    SECOND_LINE,
    STORE,
    RETAIL,
    @Default UNKNOWN
}
