/*
 * Wraps a single T2Money amount as a spending-limit request body.
 */
package se.lanvifen.target.data.remote.models.invoices

import se.lanvifen.target.data.remote.common.data.T2Money

data class SpendingLimitRequest(
    val amount: T2Money
)
