/*
 * Requests replacement of the SIM card with the given ICCID through the repository, passing the
 * chosen options and an optional BankID order reference that defaults to null.
 */
package se.lanvifen.target.domain.use_case.simcard

import javax.inject.Inject
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import se.lanvifen.target.data.repository.SimCardRepository

class ReplaceSimCardUseCase {

    @Inject
    lateinit var repository: SimCardRepository

    @Inject
    lateinit var targetPreferences: TargetPreferences


    operator fun invoke(
        iccid: String,
        options: SimCardReplacementOptions,
        bankIdOrderRef: String? = null
    ) = repository.replaceSimCard(iccid, bankIdOrderRef, options)

}
