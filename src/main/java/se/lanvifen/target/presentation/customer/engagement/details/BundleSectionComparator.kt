/*
 * Sorts elements by ascending activationDate, with nulls first; a non-EquipmentDetails element
 * throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import se.lanvifen.target.data.remote.models.customer.engagements.EquipmentDetails

class BundleSectionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as EquipmentDetails).activationDate, (b as EquipmentDetails).activationDate)
    }
}
