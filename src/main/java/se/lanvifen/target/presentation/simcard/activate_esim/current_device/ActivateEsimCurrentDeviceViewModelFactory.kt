/*
 * Builds ActivateEsimCurrentDeviceViewModel from the msisdn, iccid and activation code supplied at
 * runtime.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.current_device

interface ActivateEsimCurrentDeviceViewModelFactory {
    fun create(msisdn: String, iccid: String, activationCode: String): ActivateEsimCurrentDeviceViewModel
}
