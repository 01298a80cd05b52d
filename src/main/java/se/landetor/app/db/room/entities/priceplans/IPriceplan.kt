/*
 * Shared read-only shape of a price plan: ids, names, and an optional price and included-minutes
 * amount.
 */
package se.landetor.app.db.room.entities.priceplans

import se.landetor.app.model.priceplans.Amount

interface IPriceplan {
    val id: Long
    val priceplanGroupId: Long
    val fullName: String
    val displayName: String?
    val amount: Amount?
    val includedInternationalMinutes: Amount?
}
