package se.lanvifen.target.presentation.customer.engagement.details

import se.lanvifen.target.data.remote.models.customer.engagements.EquipmentDetails

/**
 * Ascending activationDate with nulls first; non-EquipmentDetails elements throw
 * ClassCastException.
 */
class NetworkSectionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as EquipmentDetails).activationDate, (b as EquipmentDetails).activationDate)
    }
}
