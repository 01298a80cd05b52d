/*
 * Builds a ReplaceSimCardViewModel from the msisdn, iccid and SimType the caller passes in.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import se.lanvifen.target.presentation.simcard.order.common.SimType

interface ReplaceSimCardViewModelFactory {
    fun create(msisdn: String, iccid: String, simType: SimType): ReplaceSimCardViewModel
}
