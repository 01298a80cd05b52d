/*
 * Enum read by Moshi; SUBSCRIPTION and DEVICE use capitalised JSON names, CBB its constant name.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.Json

import se.lanvifen.target.data.di.Default

enum class InvoiceProductType {
    @Json(name = "Subscription")
    SUBSCRIPTION,

    @Json(name = "Device")
    DEVICE,

    CBB,

    @Default
    Unknown,
}
