/*
 * Builds ChooseActivateEsimViewModel from a number, an iccid and the BankID-requirement flag.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.choose

interface ChooseActivateEsimViewModelFactory {

    fun create(msisdn: String, iccid: String, bankOrderRefRequired: Boolean): ChooseActivateEsimViewModel
}
