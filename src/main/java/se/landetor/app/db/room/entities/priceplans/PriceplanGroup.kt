/*
 * Holds group data whose order comes from sortOrder, while equality and hashing use only id.
 */
package se.landetor.app.db.room.entities.priceplans

import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.priceplans.Term

/**
 * Order and equality use different fields, so two groups with the same sortOrder compare as 0 yet
 * stay unequal unless their ids match.
 */
open class PriceplanGroup(
    val id: Long,
    open val lang: String,
    val color: Int,
    val fullDescription: String?,
    val subscription: Subscription,
    val name: String,
    val shortDescription: String?,
    val sortOrder: Int,
    @get:JvmName("hasPurchasable")
    val hasPurchasable: Boolean,
    @get:JvmName("hasVisible")
    val hasVisible: Boolean,
    val isCtrl: Boolean,
    val details: List<KeyValue>,
    val terms: List<Term>,
    @get:JvmName("hasInternationalMinutes")
    val hasInternationalMinutes: Boolean
) : Comparable<PriceplanGroup> {

    override operator fun compareTo(other: PriceplanGroup): Int = sortOrder.compareTo(other.sortOrder)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the exact-class check, a subclass instance never equals a PriceplanGroup,
        // even with the same id.
        if (javaClass != other?.javaClass) return false

        other as PriceplanGroup

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id the way Long.hashCode does: id 0x100000002 gives 1 xor 2 = 3.
        return (id xor (id ushr 32)).toInt()
    }

    override fun toString(): String = name
}
