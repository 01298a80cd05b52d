/*
 * Enumerates the activation timings a cart can report.
 */
package se.lanvifen.target.data.remote.models.cart

import se.lanvifen.target.data.di.Default

enum class ActivationMessage {
    DIRECT_ACTIVATION,
    NEXT_BILL_RUN_DATE,
    @Default UNKNOWN
}
