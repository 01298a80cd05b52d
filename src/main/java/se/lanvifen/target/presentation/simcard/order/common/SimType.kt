/*
 * Maps each screen-level SIM choice onto the replacement-option type defined by the remote SIM
 * card model.
 */
package se.lanvifen.target.presentation.simcard.order.common

import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions

enum class SimType {
    ESIM_DIGITAL,
    ESIM_PAPER,
    MBB_PHYSICAL,
    VOICE_PHYSICAL;

    /**
     * The two physical choices map to *_INACTIVE variants and the two eSIM choices to VOICE_ESIM_*
     * variants; the exhaustive when means any new constant must be given a mapping.
     */
    fun toType() = when (this) {
        MBB_PHYSICAL -> SimCardReplacementOptions.SimType.MBB_PHYSICAL_INACTIVE
        VOICE_PHYSICAL -> SimCardReplacementOptions.SimType.VOICE_PHYSICAL_INACTIVE
        ESIM_DIGITAL -> SimCardReplacementOptions.SimType.VOICE_ESIM_DIGITAL
        ESIM_PAPER -> SimCardReplacementOptions.SimType.VOICE_ESIM_PAPER
    }
}
