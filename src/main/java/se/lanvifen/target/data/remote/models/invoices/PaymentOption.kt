/*
 * Lists the known payment option kinds, with UNKNOWN marked by the Default annotation.
 */
package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.di.Default

enum class PaymentOption {
    SWISH,
    CARD,
    @Default
    UNKNOWN,
}
