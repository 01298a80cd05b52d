/*
 * Declares the price plan as an open class whose constructor properties hold every plan field,
 * several of them implementing IPriceplan.
 */
package se.landetor.app.db.room.entities.priceplans

import se.landetor.app.json.HexColor
import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.msisdns.RoamingInfo
import se.landetor.app.model.priceplans.Amount
import se.landetor.app.model.priceplans.Term

/**
 * Has no equals or hashCode, so instances compare by identity; includedInternationalMinutes is a
 * final override that subclasses cannot replace.
 */
open class Priceplan(
    override val id: Long,
    open val lang: String,
    override val priceplanGroupId: Long,
    @HexColor
    open val color: Int,
    open val subscription: Subscription,
    override val amount: Amount?,
    val includedData: Amount?,
    final override val includedInternationalMinutes: Amount?,
    override val displayName: String?,
    override val fullName: String,
    val shortDescription: String?,
    val plusServiceId: Long?,
    val sortOrder: Int,
    val isPurchasable: Boolean,
    val isVisible: Boolean,
    open val priceplanGroupName: String,
    val terms: List<Term>,
    val details: List<KeyValue>,
    val properties: List<KeyValue>,
    val roamingInfo: RoamingInfo?,
    val isRollover: Boolean
) : IPriceplan {
    companion object {
        /**
         * A const val, so its text is inlined at each use site at compile time.
         */
        const val KEY_VALID_TO = "GILTIGHETSTID"
    }
}
