/*
 * Lists product kinds. SUBSCRIPTION and HARDWARE map to lowercase JSON names, while CBB keeps its
 * constant name.
 */
package se.landetor.app.model

import com.squareup.moshi.Json

enum class ProductType {
    @Json(name = "subscription")
    SUBSCRIPTION,

    CBB,

    @Json(name = "hardware")
    HARDWARE
}
