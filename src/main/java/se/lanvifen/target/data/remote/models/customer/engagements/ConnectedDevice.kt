/*
 * Models a device in an engagement, with an optional price, installment and add-ons; UNKNOWN in
 * its type enum carries the project's @Default annotation.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default

data class ConnectedDevice(
    val id: String?,
    val type: Type,
    val hardwareType: HardwareType?,
    val name: String?,
    val price: Price?,
    val installment: Installment?,
    val addons: List<Addon>?
) {

    enum class Type {
        HARDWARE,

        @Default
        UNKNOWN
    }
}
