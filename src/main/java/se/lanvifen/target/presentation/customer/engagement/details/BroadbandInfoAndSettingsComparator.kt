/*
 * Sorts elements by activationDate in ascending order, with null dates first; any element that is
 * not EquipmentDetails throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import se.lanvifen.target.data.remote.models.customer.engagements.EquipmentDetails

class BroadbandInfoAndSettingsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as EquipmentDetails).activationDate, (b as EquipmentDetails).activationDate)
    }
}
