/*
 * Names the auto-payment states; parcels store them by name.
 */
package se.landetor.app.model.invoices

import se.lanvifen.target.data.di.Default

enum class AutoPaymentStatus {
    SUCCESS, PENDING, FAILED, ON, OFF, @Default NOTSET
}
