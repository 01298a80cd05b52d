/*
 * Parcelable request body for replacing a SIM card; by default it orders a physical inactive voice
 * card, does not bar the old card and gives LOST as the reason.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimCardReplacementOptions(
    val type: SimType = SimType.VOICE_PHYSICAL_INACTIVE,
    val barSimcard: Boolean = false,
    val barringReason: BarringReason = BarringReason.LOST,
    val deliveryAddress: Address? = null
) : Parcelable {

    enum class SimType {
        VOICE_PHYSICAL_INACTIVE,
        VOICE_ESIM_DIGITAL,
        VOICE_ESIM_PAPER,
        MBB_PHYSICAL_INACTIVE
    }

    enum class BarringReason {
        LOST,
        STOLEN,
        UNKNOWN
    }
}
